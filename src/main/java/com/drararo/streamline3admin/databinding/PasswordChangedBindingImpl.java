/*
 * Connects a PasswordChangedPresenter to a screen's views and keeps them in step through one
 * shared field, mDirtyFlags, which is only read or written while synchronized on this. setChange
 * stores the presenter, registers it for property notifications and marks bit 0x1. onFieldChange
 * and onChangeChange turn later notifications into further bits. executeBindings runs after
 * requestRebind and rewrites only the views whose mask matches the pending bits: titleText gets
 * the password rules, messageText the new-password hint, and a click on submitText goes to
 * onCancelClicked through one reused ChangeClickListener.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangedPresenter;

/**
 * Binds PasswordChangedPresenter to the password change screen. The rootLayout and submitText
 * fields are declared here, not in the superclass, because only this class uses them.
 */
public class PasswordChangedBindingImpl extends PasswordChangedBinding {

    /**
     * No included layouts, so mapBindings finds views only through their tags and the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Each slot is cast to a fixed type in the
     * private constructor, so an entry here and its cast must name the same index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.guidelineHeader, 9);
        sViewsWithIds.put(R.id.guidelineBody, 10);
        sViewsWithIds.put(R.id.headerImage, 11);
        sViewsWithIds.put(R.id.changePasswordLogoImage, 12);
        // Slot 13 is the highest index in use, which is why the public constructor asks
        // mapBindings for an array of 14.
        sViewsWithIds.put(R.id.progressOverlay, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView submitText;
    // variables
    private PasswordChangedBindingImpl.ChangeClickListener mChangeClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the array that the private constructor then
     * reads.
     */
    public PasswordChangedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13. Slots 1 to 3 are bound through tags, and 4 to 13 through
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable slots, matching the single registration at local field id
     * 0 in setChange. The casts must follow the superclass parameter order, or a field would
     * receive the wrong view.
     */
    private PasswordChangedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[10]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[5]
            , (ImageView) bindings[11]
            , (ProgressOverlay) bindings[13]
            , (TextView) bindings[1]
            );
        // These views were located through their layout tags. Clearing the tags leaves them free
        // for other use.
        this.titleText.setTag(null);
        // Slot 0 is the root RelativeLayout itself, kept here because only this class uses it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[3];
        this.submitText.setTag(null);
        this.messageText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. With no presenter set yet, both texts are written as null and
        // submitText gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask below, so a full rebind refreshes both texts and the
                // listener.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock, so scheduling the pass never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to write.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the viewModel id is handled. Any other id returns false, so a caller can tell that this
     * layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the id of the bound presenter variable
        if (BR.viewModel == variableId) {
            setChange((PasswordChangedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which unregisters the old presenter and, on the next pass, clears both texts
     * and the click listener.
     */
    @Override
    public void setChange(@Nullable PasswordChangedPresenter Change) {
        // Registers the presenter at local field id 0 so its property notifications reach
        // onChangeChange.
        updateRegistration(0, Change);
        this.mChange = Change;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the presenter
            // refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its viewModel variable changed, separately
        // from the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local id 0 is ever registered. Returning true makes the base class schedule a rebind,
     * and false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChange((PasswordChangedPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to dirty bits: 0 sets 0x1 (all properties), 404 sets 0x2, 72 sets 0x4. Any
     * other id is ignored.
     */
    private boolean onChangeChange(PasswordChangedPresenter Change, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == BR._all) {
            // Each branch only ORs in a bit, so several notifications before the next pass merge
            // into one rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the presenter's getters only for bits that are set, then writes the matching views.
     * All reads come before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePasswordRules = null;
        java.lang.String changeNewPasswordHint = null;
        // Copied once, so the whole pass works with a single presenter even if setChange runs
        // meanwhile.
        com.drararo.streamline3admin.features.settings.password.change.PasswordChangedPresenter change = mChange;
        PasswordChangedBindingImpl.ChangeClickListener changeOnCancelClickListener = null;

        // 0xf covers all four bits. When none is set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // Masks are the value's bit plus 0x1 and 0x8. For example, property 72 sets 0x4, which
            // matches only 0xd, so only the rules text is refreshed.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null presenter the texts become null and the listener is removed.
                    if (change != null) {
                        // read change::onCancelClick
                        changeOnCancelClickListener = (((mChangeClickListener == null) ? (mChangeClickListener = new PasswordChangedBindingImpl.ChangeClickListener()) : mChangeClickListener).setValue(change));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (change != null) {
                        // read change.passwordRules
                        changePasswordRules = change.getPasswordRules();
                    }
            }
            // For example, a userFullName notification sets 0x2. 0x2 & 0xb is nonzero, while 0x2 &
            // 0xd and 0x2 & 0x9 are zero, so only messageText is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (change != null) {
                        // read change.newPasswordHint
                        changeNewPasswordHint = change.getNewPasswordHint();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleText shows the password rules, even though the name suggests a title.
            TextViewBindingAdapter.setText(this.titleText, changePasswordRules);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The submitText view receives the presenter's onCancelClicked handler.
            this.submitText.setOnClickListener(changeOnCancelClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.messageText, changeNewPasswordHint);
        }
    }
    // Listener Stub Implementations
    public static class ChangeClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setValue during executeBindings. The same listener object is reused across passes
         * and only the presenter it points to is swapped.
         */
        private PasswordChangedPresenter value;
        /**
         * Returns null for a null presenter, so onClick only runs with a non-null value.
         */
        public PasswordChangedBindingImpl.ChangeClickListener setValue(PasswordChangedPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
}
