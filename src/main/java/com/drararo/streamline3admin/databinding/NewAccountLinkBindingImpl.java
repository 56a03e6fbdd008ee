/*
 * Binds the new-account link screen's views to a LinkNewAccountViewModel and keeps the two in
 * step. setNewAccount registers the view model in observer slot 0. Its property changes arrive in
 * onViewModelFieldChange, which sets one bit in dirtyFlags for each property. The rebind that
 * follows runs executeBindings, which reads only the getters whose mask overlaps the pending bits
 * and writes the results to the views. Edits go back the other way through the text watchers and
 * the two InverseBindingListener fields, which call the view model's setters, while clicks reach
 * it through small holder classes that are reused and repointed on each pass.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel;

/**
 * Fills the view fields of the NewAccountLinkBinding base from the constructor's array and adds
 * the observation, the dirty-flag bookkeeping and the listener wiring on top of them.
 */
public class NewAccountLinkBindingImpl extends NewAccountLinkBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 11 to 23, after slot 0 for
        // the root and slots 1 to 10 for the bound views; mapBindings uses this table to place
        // them in the array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.guidelineStart, 12);
        sViewsWithIds.put(R.id.guidelineEnd, 13);
        sViewsWithIds.put(R.id.guidelineTop, 14);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 15);
        sViewsWithIds.put(R.id.guidelineBottom, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.subtitleText, 18);
        sViewsWithIds.put(R.id.titleGap, 19);
        sViewsWithIds.put(R.id.usernameFieldLayout, 20);
        sViewsWithIds.put(R.id.passwordFieldLayout, 21);
        sViewsWithIds.put(R.id.navigationKeysLayout, 22);
        sViewsWithIds.put(R.id.progressOverlay, 23);
    }

    /**
     * Each listener holder is created on the first pass that has a view model and reused on every
     * later pass, so a rebind only changes which view model it points at.
     */
    private NextClickListener nextClickListener;
    private SubmitClickListener submitClickListener;
    private UsernameTextWatcher usernameTextWatcher;
    private CloseClickListener closeClickListener;
    private PasswordTextWatcher passwordTextWatcher;
    /**
     * Two-way path for passwordFieldEditText: its text is written to the view model through setPassword. The
     * edit is dropped while no view model is set.
     */
    private InverseBindingListener usernameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model field is read at the moment of the edit, so the text goes to
            // whichever view model is bound when the user types.
            String newUsername = TextViewBindingAdapter.getTextString(passwordFieldEditText);
            LinkNewAccountViewModel viewModelApply = viewModel;
            if (viewModelApply != null) {
                viewModelApply.setPassword(newUsername);
            }
        }
    };

    /**
     * Two-way path for passwordInput: its text is written through setUsername.
     */
    private InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPassword = TextViewBindingAdapter.getTextString(passwordInput);
            LinkNewAccountViewModel viewModelApply = viewModel;
            if (viewModelApply != null) {
                viewModelApply.setUsername(newPassword);
            }
        }
    };

    /**
     * Pending-work bits: 0x1 is a new or fully changed view model, 0x2 to 0x100 are one bit per
     * observed property in the order onViewModelFieldChange tests them, and 0x200 is a full
     * refresh. It starts at -1 with every bit set until the constructor's invalidateAll replaces
     * it, and every read and write happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, kept here because slot 0 is not passed to the base
     * class.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewAccountLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root once and returns a 24-slot array: tagged views
        // land at their tag's index and views listed in sViewsWithIds at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private NewAccountLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed fields, which matches the single slot 0
        // that setNewAccount registers. Each cast expects its index to hold a view of that type,
        // so the layout and sViewsWithIds must agree with this order.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[21]
                , (ProgressOverlay) bindings[23]
                , (android.widget.LinearLayout) bindings[2]
                , (TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[17]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[20]
        );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.linkText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.passwordFieldEditText.setTag(null);
        this.formLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.signInText.setTag(null);
        this.logoImage.setTag(null);
        this.passwordInput.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from the
        // view, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed in. Every mask in executeBindings contains
            // 0x200, so this one bit makes the next pass re-read and re-apply everything.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a change until executeBindings has taken the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setNewAccount((LinkNewAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewAccount(@Nullable LinkNewAccountViewModel NewAccount) {
        // Moves the slot 0 observer from the previous view model to the new one, or to none when
        // it is null, so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, NewAccount);
        this.viewModel = NewAccount;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new view model makes the next pass re-read all
            // getters and re-wire all listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((LinkNewAccountViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means every property of the view model changed
    private boolean onViewModelFieldChange(LinkNewAccountViewModel object, int fieldId) {
        // Each recognised property sets its own bit and returns true, which tells the base class
        // to rebind; an unlisted property returns false and leaves the views alone. Example: an
        // errorMessage change sets 0x10, and 0x211 is the only mask in executeBindings that
        // overlaps it, so only footerText is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.errorVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.errorTitle) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.errorMessage) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.username) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.signInBackgroundColor) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.signInButtonEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, then works on the local copy. A change
        // that lands during the pass sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the values applied when no view model is bound: null text, VISIBLE, color 0, a
        // disabled button, and null listeners, which detach the earlier ones.
        java.lang.String viewModelErrorTitle2 = null;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPassword2 = null;
        UsernameTextWatcher viewModelUsernameTextWatcher = null;
        int viewModelNextButtonColor = 0;
        int viewModelErrorVisibility2 = View.VISIBLE;
        boolean viewModelIsNextEnabled = false;
        int viewModelFormVisibility = View.VISIBLE;
        PasswordTextWatcher viewModelPasswordTextWatcher = null;
        android.view.View.OnClickListener viewModelNextAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUsername2 = null;
        java.lang.String viewModelErrorMessage2 = null;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel viewModel = this.viewModel;

        // 0x3ff covers all ten bits, so nothing is read when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 plus 0x1 plus the property's own bit; for example 0x241 fires on
            // a full refresh, on a new view model or on a password change.
            if (((dirtyFlags & 0x241L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword2 = viewModel.getPassword();
                }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.errorTitle
                    viewModelErrorTitle2 = viewModel.getErrorTitle();
                }
            }
            // Example: property 387 sets 0x2. Only mask 0x203 contains it, so only inverseErrorVisibility
            // is reread and applied to formLayout and logoImage.
            if (((dirtyFlags & 0x203L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.inverseErrorVisibility
                    viewModelFormVisibility = viewModel.getInverseErrorVisibility();
                }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility2 = viewModel.getErrorVisibility();
                }
            }
            // Example: with only 0x80 pending, 0x80 & 0x281 = 0x80, so nextButtonColor is read as
            // a color resource id and resolved through the root's context. With no view model it
            // becomes 0, a fully transparent color.
            if (((dirtyFlags & 0x281L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.nextButtonColor
                    viewModelNextButtonColor = viewModel.getNextButtonColor();
                }
                // resolve the color resource id
                viewModelNextButtonColor = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelNextButtonColor) : 0;
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage2 = viewModel.getErrorMessage();
                }
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername2 = viewModel.getUsername();
                }
            }
            // Listeners change only on a new view model (0x1) or a full refresh, never for a
            // single property bit. This branch runs only with a non-null view model, so each
            // setValue returns its holder.
            if (((dirtyFlags & 0x201L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::onCloseClicked
                    viewModelCloseAndroidViewViewOnClickListener = (((this.closeClickListener == null) ? (this.closeClickListener = new CloseClickListener()) : this.closeClickListener).setValue(viewModel));
                    // read viewModel::onPasswordChanged
                    viewModelPasswordTextWatcher = (((this.passwordTextWatcher == null) ? (this.passwordTextWatcher = new PasswordTextWatcher()) : this.passwordTextWatcher).setValue(viewModel));
                    // read viewModel::onNextClicked
                    viewModelNextAndroidViewViewOnClickListener = (((this.nextClickListener == null) ? (this.nextClickListener = new NextClickListener()) : this.nextClickListener).setValue(viewModel));
                    // read viewModel::onSubmitClicked
                    viewModelSubmitAndroidViewViewOnClickListener = (((this.submitClickListener == null) ? (this.submitClickListener = new SubmitClickListener()) : this.submitClickListener).setValue(viewModel));
                    // read viewModel::onUsernameChanged
                    viewModelUsernameTextWatcher = (((this.usernameTextWatcher == null) ? (this.usernameTextWatcher = new UsernameTextWatcher()) : this.usernameTextWatcher).setValue(viewModel));
                }
            }
            // Re-read when signInButtonEnabled sets 0x100.
            if (((dirtyFlags & 0x301L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isNextEnabled
                    viewModelIsNextEnabled = viewModel.isNextEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // titleText clicks go to onCloseClicked, subtitleText clicks to onSubmitClicked and
            // linkText clicks to onNextClicked; with no view model all three receive null and lose
            // their click handling.
            this.titleText.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.linkText.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
            // Each field gets its per-change watcher and its two-way listener: passwordFieldEditText
            // onPasswordChanged and usernameChangeListener, passwordInput (the username field)
            // onUsernameChanged and passwordChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.passwordFieldEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) viewModelPasswordTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, usernameChangeListener);
            // On each edit the adapter's watcher calls the OnTextChanged watcher first and then
            // the InverseBindingListener, so the view model gets both the raw change and the
            // field's full text.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) viewModelUsernameTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordChangeListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // convertColorToDrawable wraps the resolved color in a ColorDrawable, which becomes
            // subtitleText's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelNextButtonColor));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The button stays disabled whenever no view model is bound, because the default is
            // false.
            this.subtitleText.setEnabled(viewModelIsNextEnabled);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewModelErrorMessage2);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current text. Writing back the password the user just typed therefore does
            // not reset the field or start another round of change events.
            TextViewBindingAdapter.setText(this.passwordFieldEditText, viewModelPassword2);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // formLayout and logoImage follow getInverseErrorVisibility, refreshed on bit 0x2,
            // while actionsLayout below follows getErrorVisibility, refreshed on bit 0x4.
            this.formLayout.setVisibility(viewModelFormVisibility);
            this.logoImage.setVisibility(viewModelFormVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.actionsLayout.setVisibility(viewModelErrorVisibility2);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.signInText, viewModelErrorTitle2);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // passwordInput shows getUsername, the same value that passwordChangeListener writes
            // back through setUsername.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelUsername2);
        }
    }

    /**
     * Forwards passwordFieldEditText changes to onPasswordChanged. Requires setValue to have stored a
     * non-null view model.
     */
    public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value;

        public PasswordTextWatcher setValue(com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to a view so that
            // the listener is removed; the other holders use the same rule.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onPasswordChanged(text, start, before, count);
        }
    }

    /**
     * Forwards passwordInput (username) changes to onUsernameChanged. The same non-null requirement applies.
     */
    public static class UsernameTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value;

        public UsernameTextWatcher setValue(com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onUsernameChanged(text, start, before, count);
        }
    }

    /**
     * Forwards subtitleText clicks to onSubmitClicked on the stored view model, so a non-null
     * value must have been set first.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value;

        public SubmitClickListener setValue(com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClicked(view);
        }
    }

    /**
     * Forwards linkText clicks to onNextClicked and has the same non-null requirement.
     */
    public static class NextClickListener implements View.OnClickListener {
        private com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value;

        public NextClickListener setValue(com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClicked(view);
        }
    }

    /**
     * Forwards titleText clicks to onCloseClicked and has the same non-null requirement.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value;

        public CloseClickListener setValue(com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClicked(view);
        }
    }
}
