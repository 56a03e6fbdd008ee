/*
 * Connects a ProfileInfoViewModel to the profile access layout through a dirty-flag bitmask.
 * Setting a model, or a property change the model reports, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and calls only
 * the model getters whose bits are set. It pushes the results to the checked states, the title
 * text, the click listeners and the container's visibility. The three listener classes are cached
 * for each binding and pointed at each new model, and the constructor calls invalidateAll so the
 * first pass binds everything.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Binds a ProfileInfoViewModel to three checkable options, a title and a container whose
 * visibility the model sets. Each option's tap goes to its own model method.
 */
public class ItemProfileAccessBindingImpl extends ItemProfileAccessBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Guidelines, divider, headings and barrier in slots 6 to 13 are looked up by id only.
        // Bound views take 0 to 5, and the 14 slots given to mapBindings cover both ranges.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.profileAccessDivider, 10);
        sViewsWithIds.put(R.id.profileAccessTitle, 11);
        sViewsWithIds.put(R.id.userTypeHeading, 12);
        sViewsWithIds.put(R.id.userTypeBarrier, 13);
    }
    /**
     * The outermost layout from slot 0; nothing is bound to it, and only its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is created on the first pass that has a model and is reused on every later
     * pass.
     */
    private com.drararo.streamline3admin.databinding.ItemProfileAccessBindingImpl.ToggleClickListener mToggleListener;
    private com.drararo.streamline3admin.databinding.ItemProfileAccessBindingImpl.RevokeClickListener mRevokeListener;
    private com.drararo.streamline3admin.databinding.ItemProfileAccessBindingImpl.WithdrawClickListener mWithdrawListener;

    public ItemProfileAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array: tagged views go
        // to their tag index and views listed in sViewsWithIds go to their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProfileAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the view model. The base class takes the views in its
        // own parameter order, so each cast must match the index of its view.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.option1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, because change notifications and
        // binding passes can arrive from different calls.
        synchronized(this) {
                // 0x40 is in every mask, so all branches run on the next pass; the assignment
                // drops any earlier bits.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // Goes through setProfileInfo, so registration, the dirty bit and the rebind request
            // happen the same way as in a direct call.
            setProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo) {
        // Switches the change listener to the new model before storing it; null only unregisters
        // the old one.
        updateRegistration(0, ProfileInfo);
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // Bit 0x1 is in every branch mask, so a new model re-reads and reapplies everything;
            // for example, 0x1 & 0x45 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bound variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setProfileInfo, is observed. Returning true
        // tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Per the flag table: 412 sets 0x2 (adminElevationSwitchVisibility), 83 sets 0x4
     * (consoleAdmin), 314 sets 0x8 (requestsAdmin), 253 sets 0x10 (consoleUser), 409 sets 0x20
     * (userTypeDescription). 0 means all properties changed.
     */
    private boolean onChangeProfileInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // A whole-object change sets the same bit as replacing the model, so every value
                // is read again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userTypePanelVisibility) {
            synchronized(this) {
                // Bit 0x2 is only in the 0x43 mask, so only the container's visibility is read
                // again and reapplied.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.consoleAdminChecked) {
            synchronized(this) {
                // Bit 0x4 is only in the 0x45 mask, which re-reads isConsoleAdmin and resets
                // option1's checked state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.requestsAdminChecked) {
            synchronized(this) {
                // Bit 0x8 falls in the 0x49 mask, which re-reads isRequestsAdmin for option3.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.normalUserChecked) {
            synchronized(this) {
                // Bit 0x10 falls in the 0x51 mask, which re-reads isConsoleUser for option2.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeDescription) {
            synchronized(this) {
                // Bit 0x20 falls in the 0x61 mask, which re-reads the description for titleText.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so it requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no model: unchecked, no text, no
        // listeners and visibility 0.
        boolean profileInfoConsoleAdmin = false;
        // Reading the field once into a local keeps one model for the whole pass, even if
        // setProfileInfo runs during it.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel profileInfo = mProfileInfo;
        String profileInfoUserTypeDescription = null;
        int profileInfoAdminElevationSwitchVisibility = 0;
        boolean profileInfoRequestsAdmin = false;
        android.view.View.OnClickListener profileInfoOnConsoleAdminClick = null;
        android.view.View.OnClickListener profileInfoOnConsoleUserClick = null;
        android.view.View.OnClickListener profileInfoOnRequestsAdminClick = null;
        boolean profileInfoConsoleUser = false;

        // 0x41 = 0x40 | 0x1. Listeners follow only model replacement or full invalidation.
        if ((dirtyFlags & 0x41L) != 0) {



                // With a null model the listeners stay null, all three options end up unchecked,
                // and the title is null. rootLayout gets visibility 0, which is View.VISIBLE.
                if (profileInfo != null) {
                    // setValue points the cached listener at this model and returns it, so no new
                    // object is created on rebinds.
                    profileInfoOnConsoleAdminClick = (((mToggleListener == null) ? (mToggleListener = new ToggleClickListener()) : mToggleListener).setValue(profileInfo));
                    profileInfoOnConsoleUserClick = (((mRevokeListener == null) ? (mRevokeListener = new RevokeClickListener()) : mRevokeListener).setValue(profileInfo));
                    profileInfoOnRequestsAdminClick = (((mWithdrawListener == null) ? (mWithdrawListener = new WithdrawClickListener()) : mWithdrawListener).setValue(profileInfo));
                }
        }
        // 0x61 = 0x40 | 0x20 | 0x1: invalidation, a new model, or a userTypeDescription change.
        if ((dirtyFlags & 0x61L) != 0) {


                if (profileInfo != null) {
                    profileInfoUserTypeDescription = profileInfo.getUserTypeDescription();
                }
        }
        // 0x43 = 0x40 | 0x2 | 0x1: invalidation, a new model, or a visibility change reported by
        // the model.
        if ((dirtyFlags & 0x43L) != 0) {


                if (profileInfo != null) {
                    profileInfoAdminElevationSwitchVisibility = profileInfo.getAdminElevationSwitchVisibility();
                }
        }
        // 0x49 = 0x40 | 0x8 | 0x1 covers the requestsAdmin state.
        if ((dirtyFlags & 0x49L) != 0) {


                if (profileInfo != null) {
                    profileInfoRequestsAdmin = profileInfo.isRequestsAdmin();
                }
        }
        // 0x45 = 0x40 | 0x4 | 0x1. For example, after only a consoleAdminChecked notification
        // dirtyFlags is 0x4, and 0x4 & 0x45 = 0x4, so isConsoleAdmin is read. Meanwhile 0x4 & 0x49
        // = 0, so isRequestsAdmin is skipped.
        if ((dirtyFlags & 0x45L) != 0) {


                if (profileInfo != null) {
                    profileInfoConsoleAdmin = profileInfo.isConsoleAdmin();
                }
        }
        // 0x51 = 0x40 | 0x10 | 0x1 covers the consoleUser state.
        if ((dirtyFlags & 0x51L) != 0) {


                if (profileInfo != null) {
                    profileInfoConsoleUser = profileInfo.isConsoleUser();
                }
        }
        // option1's checked state and its click listener use different masks (0x45 and 0x41), so a
        // consoleAdmin change leaves the listener untouched.
        if ((dirtyFlags & 0x45L) != 0) {

            this.option1.setChecked(profileInfoConsoleAdmin);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Taps on option1, option2 and option3 call onConsoleAdminClick, onConsoleUserClick
            // and onRequestsAdminClick in turn.
            this.option1.setOnClickListener(profileInfoOnConsoleAdminClick);
            this.option2.setOnClickListener(profileInfoOnConsoleUserClick);
            this.option3.setOnClickListener(profileInfoOnRequestsAdminClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Each checked state is written under the same mask that gated its getter, so a
            // skipped getter never pushes its false default.
            this.option2.setChecked(profileInfoConsoleUser);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.option3.setChecked(profileInfoRequestsAdmin);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null description shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, profileInfoUserTypeDescription);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The model's value goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.rootLayout.setVisibility(profileInfoAdminElevationSwitchVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        /**
         * The model that taps go to; each setValue call replaces it.
         */
        private ProfileInfoViewModel value;
        /**
         * Returns null for a null model so no listener is installed; the instance is reused across
         * models.
         */
        public ToggleClickListener setValue(ProfileInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue is only called here with a non-null model, so value is set whenever this
            // listener is attached.
            this.value.onConsoleAdminClick(view); 
        }
    }
    /**
     * Works like ToggleClickListener, but sends taps to onConsoleUserClick.
     */
    public static class RevokeClickListener implements android.view.View.OnClickListener{
        private ProfileInfoViewModel value;
        public RevokeClickListener setValue(ProfileInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConsoleUserClick(view); 
        }
    }
    /**
     * Works like ToggleClickListener, but sends taps to onRequestsAdminClick.
     */
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        private ProfileInfoViewModel value;
        public WithdrawClickListener setValue(ProfileInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRequestsAdminClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): profileInfo.adminElevationSwitchVisibility
        flag 2 (0x4L): profileInfo.consoleAdmin
        flag 3 (0x8L): profileInfo.requestsAdmin
        flag 4 (0x10L): profileInfo.consoleUser
        flag 5 (0x20L): profileInfo.userTypeDescription
        flag 6 (0x40L): null
    flag mapping end*/
}
