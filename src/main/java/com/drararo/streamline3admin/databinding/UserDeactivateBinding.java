/*
 * Keeps the deactivate-user screen's views in step with a DeactivateUserViewModel.
 * setDeactivateUser registers the view model in observer slot 0. Its property changes set bits in
 * dirtyFlags through onViewModelFieldChange, and the executeBindings pass that follows re-reads
 * only the getters whose mask overlaps those bits before writing to the views. The reason field
 * flows back through a watcher that calls onNotesChanged and through notesChangeListener, which
 * calls setNotes. The two click holders and the notes watcher are repointed only when the view
 * model itself changes.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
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
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel;

/**
 * Fills the DeactivateUserBinding base's view fields from a 10-slot array and adds observation,
 * dirty-flag tracking and listener wiring.
 */
public class UserDeactivateBinding extends DeactivateUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 6 to 9; slot 0 is the root and
        // slots 1 to 5 are the bound views.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.deactivateNotesInputLayout, 7);
        sViewsWithIds.put(R.id.navigationKeysLayout, 8);
        sViewsWithIds.put(R.id.progressOverlay, 9);
    }

    private ReactivateClickListener reactivateListenerHolder;
    private DeactivateClickListener deactivateListenerHolder;
    private DeactivateNotesWatcher notesWatcher;
    /**
     * Two-way path for reasonInput: the field's text goes to setNotes on whichever view model is
     * bound at that moment, and the edit is dropped when none is bound.
     */
    private InverseBindingListener notesChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newNotes = TextViewBindingAdapter.getTextString(reasonInput);
            DeactivateUserViewModel viewModelApply = viewModel;
            if (viewModelApply != null) {
                viewModelApply.setNotes(newNotes);
            }
        }
    };

    /**
     * Pending-work bits: 0x1 is a new or fully changed view model, 0x2 username, 0x4 notes, 0x8
     * confirmBackgroundColor, 0x10 confirmButtonEnabled and 0x20 a full refresh. It starts at -1
     * until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserDeactivateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserDeactivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot used by setDeactivateUser, and each cast
        // relies on the layout placing a view of that type at the given index.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (ProgressOverlay) bindings[9]
                , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.reasonInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that the views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so this bit alone causes a full
            // re-read.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setDeactivateUser((com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeactivateUser(@Nullable com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel DeactivateUser) {
        // Moves the slot 0 observer to the new view model, or to none when it is null. Bit 0x1 is
        // in every mask, so all getters and listeners are refreshed on the next pass.
        updateRegistration(0, DeactivateUser);
        this.viewModel = DeactivateUser;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means every property of the view model changed
    private boolean onViewModelFieldChange(com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel object, int fieldId) {
        // Example: a confirmButtonEnabled change sets 0x10, and 0x31 is the only mask that
        // overlaps it, so only subtitleText's enabled state is refreshed, from getHasNotes.
        // Unlisted properties return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.username) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.notes) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.confirmBackgroundColor) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.confirmButtonEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that bits set during the pass wait for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when no view model is bound: null text, color 0, a disabled button
        // and null listeners.
        java.lang.String viewModelNotes = null;
        int viewModelButtonColor = 0;
        android.view.View.OnClickListener viewModelReactivateAndroidViewViewOnClickListener = null;
        DeactivateNotesWatcher viewModelNotesWatcher = null;
        DeactivateClickListener viewModelDeactivateAndroidViewViewOnClickListener = null;
        SpannableString viewModelConfirmationText = null;
        com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel viewModel = this.viewModel;
        boolean viewModelHasNotes = false;

        // 0x3f covers all six bits, so nothing is read when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (((dirtyFlags & 0x25L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
            }
            // Example: with 0x8 pending, 0x8 & 0x29 = 0x8, so the color resource id is read and
            // resolved through the root's context. With no view model the color is 0, which is
            // fully transparent.
            if (((dirtyFlags & 0x29L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.buttonColor
                    viewModelButtonColor = viewModel.getButtonColor();
                }
                // resolve the color resource id
                viewModelButtonColor = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelButtonColor) : 0;
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.hasNotes
                    viewModelHasNotes = viewModel.getHasNotes();
                }
            }
            // A username change (0x2) refreshes confirmationText; because it is a SpannableString,
            // its styling carries over to confirmText.
            if (((dirtyFlags & 0x23L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.confirmationText
                    viewModelConfirmationText = viewModel.getConfirmationText();
                }
            }
            // Listeners are rebuilt only on a new view model (0x1) or a full refresh (0x20).
            if (((dirtyFlags & 0x21L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::onCancelClick
                    viewModelReactivateAndroidViewViewOnClickListener = (((this.reactivateListenerHolder == null) ? (this.reactivateListenerHolder = new ReactivateClickListener()) : this.reactivateListenerHolder).setValue(viewModel));
                    // read viewModel::onDeactivateClick
                    viewModelDeactivateAndroidViewViewOnClickListener = (((this.deactivateListenerHolder == null) ? (this.deactivateListenerHolder = new DeactivateClickListener()) : this.deactivateListenerHolder).setValue(viewModel));
                    // read viewModel::onNotesChanged
                    viewModelNotesWatcher = (((this.notesWatcher == null) ? (this.notesWatcher = new DeactivateNotesWatcher()) : this.notesWatcher).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // titleText and iconImage both call onCancelClick, subtitleText calls
            // onDeactivateClick, and with no view model all three get null.
            this.titleText.setOnClickListener(viewModelReactivateAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(viewModelReactivateAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelDeactivateAndroidViewViewOnClickListener);
            // On each edit the adapter calls the notes watcher first and then notesChangeListener,
            // so the view model gets the raw change and then the full text.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) viewModelNotesWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, notesChangeListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelButtonColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The confirm button is enabled only while getHasNotes is true, and stays disabled
            // when no view model is bound.
            this.subtitleText.setEnabled(viewModelHasNotes);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // setText skips text with unchanged contents, so the notes that notesChangeListener
            // just wrote back do not reset the field.
            TextViewBindingAdapter.setText(this.reasonInput, viewModelNotes);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.confirmText, viewModelConfirmationText);
        }
    }

    /**
     * Forwards titleText and iconImage clicks to onCancelClick. setValue returns null for a null
     * view model so that the view's listener is cleared, and onClick needs a non-null value to
     * have been stored.
     */
    public static class ReactivateClickListener implements View.OnClickListener {
        private com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value;

        public ReactivateClickListener setValue(com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view);
        }
    }

    /**
     * Forwards subtitleText clicks to onDeactivateClick and has the same setValue rule.
     */
    public static class DeactivateClickListener implements View.OnClickListener {
        private com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value;

        public DeactivateClickListener setValue(com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onDeactivateClick(view);
        }
    }

    /**
     * Forwards every reasonInput edit to onNotesChanged with the adapter's start, before and count
     * arguments, and needs a non-null stored view model.
     */
    public static class DeactivateNotesWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value;

        public DeactivateNotesWatcher setValue(com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onNotesChanged(text, start, before, count);
        }
    }
}
