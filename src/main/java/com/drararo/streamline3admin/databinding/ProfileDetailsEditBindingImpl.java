/*
 * Keeps a profile editing screen in step with one ProfileDetailsEditViewModel: text fields, error
 * messages, the save button's colour and enabled state, and the click and text handlers all come
 * from that model. Seven fields also write typed text back into it through the inverse listeners.
 * When a model property fires, onFieldChange passes its id to onChangeProfileInfo, which sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, reads only the getters those bits select, and writes only the matching views.
 * mDirtyFlags and mProfileInfo are shared between these callbacks and the pass. The constructor
 * must end with invalidateAll so the first pass touches every view.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one ProfileDetailsEditViewModel, variable id 421, to the profile layout. Every expression
 * depends on that single model. So each dirty bit is either the model slot itself, one observed
 * property of it, or the full-rebind bit.
 */
public class ProfileDetailsEditBindingImpl extends ProfileDetailsEditBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. They take slots 23 to 36, after slots 0 to
     * 22 used by expressions, and the two ranges must not overlap.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are indexes into the array mapBindings returns. The
        // private constructor reads bindings[23] to bindings[36] by these same numbers, so
        // changing an index here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.settingsLogoImage, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        // Slots 26 to 29 are the four guidelines. The constructor passes them to the parent in
        // this order, which is the order of the parent constructor's Guideline parameters.
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.guideline2, 27);
        sViewsWithIds.put(R.id.guideline3, 28);
        sViewsWithIds.put(R.id.guideline4, 29);
        sViewsWithIds.put(R.id.profileOptionsTitle, 30);
        sViewsWithIds.put(R.id.timezoneFieldLayout, 31);
        sViewsWithIds.put(R.id.phoneNumberLabel, 32);
        sViewsWithIds.put(R.id.mobileNumberLabel, 33);
        sViewsWithIds.put(R.id.languageFieldLayout, 34);
        // Slot 35 is cast to ConstraintLayout in the constructor, so the view with this id must be
        // one.
        sViewsWithIds.put(R.id.navigationKeysLayout, 35);
        // Slot 36 is the highest index, and the constructor asks mapBindings for 37 slots to
        // match. An id added above 36 would need that count raised too.
        sViewsWithIds.put(R.id.progressOverlay, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.TitleTextWatcher mTitleWatcher;
    /**
     * Each stub field starts null. executeBindings creates it the first time it sees a non-null
     * model and reuses that instance afterwards, changing only the model it points at.
     */
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.MiddleNameTextWatcher mMiddleNameWatcher;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.FirstNameTextWatcher mFirstNameWatcher;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhoneTextWatcher mPhoneWatcher;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ChangePasswordClickListener mChangePasswordListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ActionClickListener mActionListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhotoClickListener mPhotoListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.CancelClickListener mCancelListener;
    /**
     * The pairing of stub and view is set only in executeBindings. A SaveClickListener, for
     * example, ends up on emailFieldEditText, while saveText gets the ChangePasswordClickListener.
     */
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.SaveClickListener mSaveListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EditClickListener mEditListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EmailTextWatcher mEmailWatcher;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ProfileClickListener mProfileListener;
    private com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.LastNameTextWatcher mLastNameWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mFirstNameInverse = new androidx.databinding.InverseBindingListener() {
        // Runs when emailFieldEditText's text changes through two-way binding and stores that text as
        // the model's emailAddress, the value emailFieldEditText displays. With no model bound the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of profileInfo.emailAddress
            //         is profileInfo.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailFieldEditText);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            // The check runs on the local copy, so the model tested is the one written to. With no
            // model the typed text stays only in the view. The next setProfileInfo sets bit 0x1,
            // and the following pass overwrites the field with the new model's emailAddress.
            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // getTextString gives the view text as a String. If setEmailAddress notifies
                // emailAddress, bit 0x100 is set and the next pass writes the same text back. The
                // setText adapter skips that write when the content is unchanged, so the edit does
                // not loop.
                profileInfo.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * executeBindings installs this on lastNameInput, together with TitleTextWatcher. That watcher
     * sends the same change to onFirstNameChanged before or after this write, in whatever order
     * the view calls its watchers.
     */
    private androidx.databinding.InverseBindingListener mLastNameInverse = new androidx.databinding.InverseBindingListener() {
        // Reads lastNameInput and stores it as firstName, the value lastNameInput displays;
        // nothing is written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.firstName
            //         is profileInfo.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // firstName is read back into lastNameInput under mask 0x1000011. So a setter that
                // notifies firstName leads to a pass that writes this same text, which the adapter
                // then skips.
                profileInfo.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the other inverse listeners, this one is installed only under the full-rebind bit. It
     * has no OnTextChanged callback beside it, so edits to emailInput reach the model only through
     * setLanguage.
     */
    private androidx.databinding.InverseBindingListener mLanguageInverse = new androidx.databinding.InverseBindingListener() {
        // Reads emailInput and stores it as language, the value emailInput displays; nothing is
        // written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.language
            //         is profileInfo.setLanguage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // setLanguage receives whatever is typed into emailInput. language comes back into
                // emailInput under mask 0x1200001, whose property bit 0x200000 is set by the
                // language id.
                profileInfo.setLanguage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Installed on phoneInput next to MiddleNameTextWatcher, which forwards the same change to
     * onLastNameChanged.
     */
    private androidx.databinding.InverseBindingListener mPhoneInverse = new androidx.databinding.InverseBindingListener() {
        // Reads phoneInput and stores it as lastName, the value phoneInput displays; nothing is
        // written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.lastName
            //         is profileInfo.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // lastName returns to phoneInput under mask 0x1000041. Its property bit 0x40 is
                // set when the lastName id fires.
                profileInfo.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Installed on cityInput next to PhoneTextWatcher, which forwards the change to
     * onMobileNumberChanged.
     */
    private androidx.databinding.InverseBindingListener mMiddleNameInverse = new androidx.databinding.InverseBindingListener() {
        // Reads cityInput and stores it as mobileNumber, the value cityInput displays; nothing is
        // written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.mobileNumber
            //         is profileInfo.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // The value written here is read back by getMobileNumber under mask 0x1100001. Bit
                // 0x100000 of that mask is set by the mobilePhoneNumber id, not by a mobileNumber
                // id.
                profileInfo.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Installed on zipInput next to LastNameTextWatcher, which forwards the change to
     * onTelephoneAreaCodeChanged.
     */
    private androidx.databinding.InverseBindingListener mTitleInverse = new androidx.databinding.InverseBindingListener() {
        // Reads zipInput and stores it as telephoneAreaCode, the value zipInput displays; nothing
        // is written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.telephoneAreaCode
            //         is profileInfo.setTelephoneAreaCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // telephoneAreaCode is shown in zipInput under mask 0x1004001. Bit 0x4000 is set
                // by the telephoneAreaCode id.
                profileInfo.setTelephoneAreaCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Installed on companyInput next to FirstNameTextWatcher, which forwards the change to
     * onTelephoneNumberChanged.
     */
    private androidx.databinding.InverseBindingListener mEmailAddressInverse = new androidx.databinding.InverseBindingListener() {
        // Reads companyInput and stores it as telephoneNumber, the value companyInput displays;
        // nothing is written without a model.
        @Override
        public void onChange() {
            // Inverse of profileInfo.telephoneNumber
            //         is profileInfo.setTelephoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyInput);
            // localize variables for thread safety
            // profileInfo
            com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
            // profileInfo != null
            boolean profileInfoJavaLangObjectNull = false;

            profileInfoJavaLangObjectNull = (profileInfo) != (null);
            if (profileInfoJavaLangObjectNull) {
                // getTelephoneNumber feeds companyInput under mask 0x1010001. Its bit 0x10000 is
                // set by the telephonePhoneNumber id.
                profileInfo.setTelephoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x1000000. Layout: 0x1 is the model slot, 0x2 through 0x800000
     * are one model property each, and 0x1000000 forces every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * 37 is the total slot count, one past the highest index 36 in sViewsWithIds.
     */
    public ProfileDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once. It fills the 37-slot array from tagged
        // views and from the ids in sViewsWithIds, so the private constructor only has to cast
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts and indexes here must match the slots mapBindings fills from the layout, or a view
     * is cast to the wrong type.
     */
    private ProfileDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the model, registered at local field id
        // 0, is the only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so they carry no leftover binding
        // marker.
        this.titleText.setTag(null);
        // Only views that carry an expression are cleared here. Views found solely through
        // sViewsWithIds are not in this list.
        this.subtitleText.setTag(null);
        this.emailFieldEditText.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        // The root ConstraintLayout is slot 0 and is held in this class rather than passed to the
        // parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.cityInput.setTag(null);
        this.cityLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipLayout.setTag(null);
        this.countryInput.setTag(null);
        this.countryLayout.setTag(null);
        this.companyInput.setTag(null);
        this.companyLayout.setTag(null);
        this.saveText.setTag(null);
        this.notesInput.setTag(null);
        this.notesText.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. Without it no view gets text, errors or listeners until a
        // property fires.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit. Every block in executeBindings also tests 0x1000000, so all
     * views refresh.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against property callbacks arriving on other threads.
        synchronized(this) {
                // The field is assigned rather than OR-ed: any bits already pending are dropped,
                // and nothing is lost because every block in executeBindings also tests 0x1000000.
                mDirtyFlags = 0x1000000L;
        }
        // Called after the lock is released. The pass it schedules snapshots the 0x1000000 set
        // above, together with anything callbacks add before then.
        requestRebind();
    }

    /**
     * True while any bit is set, including straight after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. For example, 0x200 alone, left by rightDrawableRes firing,
            // still reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has cleared mDirtyFlags and no callback has set a bit
        // since.
        return false;
    }

    /**
     * Only variable id 421 is accepted. Any other id returns false, so the caller knows the object
     * was not taken, and it is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true, so only the unmatched branch has to change it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException at this cast. A null
            // passes through and unbinds the model.
            setProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model. Passing null clears bound text, errors and listeners on the next
     * pass.
     */
    @Override
    public void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel ProfileInfo) {
        // Moves the observer at local field id 0 from the previous model to this one, so
        // onFieldChange hears only the current model.
        updateRegistration(0, ProfileInfo);
        // Stored after the registration moves and before the dirty bit is set, so the pass that
        // the bit triggers reads this model. The inverse listeners also read this field on every
        // edit.
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes every view, not only
            // those whose properties fired.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the variable itself being replaced.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. Bits set by several calls before the pass runs all accumulate
        // in mDirtyFlags and are handled by that one pass.
        super.requestRebind();
    }

    /**
     * Local field id 0 is the model. Any other id is not observed here and returns false, so no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setProfileInfo registers only one observable, at local field id 0, so the switch has a
        // single case.
        switch (localFieldId) {
            case 0 :
                // The cast holds because only setProfileInfo registers anything, and it registers
                // a ProfileDetailsEditViewModel at id 0.
                return onChangeProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit; true requests a rebind. fieldId 0
     * means all properties changed and sets the model bit, which every mask includes.
     */
    private boolean onChangeProfileInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel ProfileInfo, int fieldId) {
        // The all-properties id is checked before any single property id. Bit 0x1 then selects
        // every read and write block, the same as a model swap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the caller schedule a pass; the bit is already recorded in mDirtyFlags by
            // then.
            return true;
        }
        else if (fieldId == BR.userFullName) {
            // Bit 0x2 is tested only by mask 0x1000003, which reads storedUserName into notesText.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            // Bit 0x4 is tested only by mask 0x1000005, which reads storedUserToken into
            // subtitleText.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.firstNameError) {
            // firstNameError ends up on lastNameLayout through mask 0x1000009.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            // firstName ends up in lastNameInput through mask 0x1000011.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lastNameError) {
            // lastNameError ends up on phoneLayout through mask 0x1000021.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            // lastName ends up in phoneInput through mask 0x1000041.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorMessage) {
            // The emailErrorMessage id makes the pass reread getEmailError. That value is shown on
            // firstNameLayout through mask 0x1000081.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            // emailAddress ends up in emailFieldEditText through mask 0x1000101.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.rightDrawableRes) {
            synchronized(this) {
                    // Bit 0x200 feeds helpIconRes, the right drawable of emailFieldEditText.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.timeZone) {
            // The timeZone id makes the pass reread getTimeZoneName for notesInput, mask
            // 0x1000401.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCodeError) {
            // telephoneCountryCodeError ends up on countryLayout through mask 0x1000801.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneCountryCode) {
            // telephoneCountryCode ends up in countryInput through mask 0x1001001.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCodeError) {
            // telephoneAreaCodeError ends up on zipLayout through mask 0x1002001.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneAreaCode) {
            // telephoneAreaCode ends up in zipInput through mask 0x1004001.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.telephoneNumberError) {
            // The telephoneNumberError id makes the pass reread getTelephoneError for
            // companyLayout, mask 0x1008001.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.telephonePhoneNumber) {
            // The telephonePhoneNumber id makes the pass reread getTelephoneNumber for
            // companyInput, mask 0x1010001.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCodeError) {
            // mobileCountryCodeError ends up on addressLayout through mask 0x1020001.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCountryCode) {
            // mobileCountryCode ends up in addressInput through mask 0x1040001.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNumberError) {
            // mobileNumberError ends up on cityLayout through mask 0x1080001.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.mobilePhoneNumber) {
            // The mobilePhoneNumber id makes the pass reread getMobileNumber for cityInput, mask
            // 0x1100001.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            // language ends up in emailInput through mask 0x1200001.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.saveBackgroundColor) {
            // The saveBackgroundColor id makes the pass reread getNextButtonColor, which becomes
            // saveText's background, mask 0x1400001.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.saveEnabled) {
            synchronized(this) {
                    // Bit 0x800000 feeds saveEnabled, which alone decides whether saveText is
                    // enabled.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Property ids with no expression in this layout end here and schedule no rebind.
        return false;
    }

    /**
     * Two phases: read only the model properties whose bits are set, then push each to its view. A
     * view is touched only when its own mask matches, so unrelated views keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by callbacks during this pass land in the
        // fresh mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            // Example: a model swap followed by emailAddress firing leaves 0x101. That selects the
            // emailAddress block through 0x100 and every other block through 0x1. It does not
            // select the emailInput watcher block, which tests 0x1000000 alone.
            dirtyFlags = mDirtyFlags;
            // Clearing here, not at the end of the pass, is what lets bits set by callbacks during
            // the writes below land in mDirtyFlags and schedule another pass.
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setProfileInfo cannot swap the model halfway through the
        // pass.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel profileInfo = mProfileInfo;
        // These defaults apply when the model is null: texts and errors null, listeners null,
        // helpIconRes and nextButtonColor 0, saveEnabled false.
        java.lang.String profileInfoEmailAddress = null;
        java.lang.String profileInfoEmailAddressError = null;
        java.lang.String profileInfoFirstName = null;
        java.lang.String profileInfoFirstNameError = null;
        java.lang.String profileInfoLanguage = null;
        java.lang.String profileInfoLastName = null;
        java.lang.String profileInfoLastNameError = null;
        java.lang.String profileInfoMobileCountryCode = null;
        java.lang.String profileInfoMobileCountryCodeError = null;
        java.lang.String profileInfoMobileNumber = null;
        java.lang.String profileInfoMobileNumberError = null;
        java.lang.String profileInfoTelephoneAreaCode = null;
        java.lang.String profileInfoTelephoneAreaCodeError = null;
        java.lang.String profileInfoTelephoneCountryCode = null;
        java.lang.String profileInfoTelephoneCountryCodeError = null;
        java.lang.String profileInfoTelephoneNumber = null;
        java.lang.String profileInfoTelephoneError = null;
        java.lang.String profileInfoTimeZoneName = null;
        java.lang.String profileInfoStoredUserName = null;
        java.lang.String profileInfoStoredUserToken = null;
        int profileInfoHelpIconRes = 0;
        int profileInfoNextButtonColor = 0;
        boolean profileInfoSaveEnabled = false;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ProfileClickListener profileInfoOnCancelClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhotoClickListener profileInfoOnLanguageClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.TitleTextWatcher profileInfoOnFirstNameChanged = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.MiddleNameTextWatcher profileInfoOnLastNameChanged = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.LastNameTextWatcher profileInfoOnTelephoneAreaCodeChanged = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.FirstNameTextWatcher profileInfoOnTelephoneNumberChanged = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ChangePasswordClickListener profileInfoOnSaveClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.CancelClickListener profileInfoOnTelephoneCountryCodeClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.SaveClickListener profileInfoOnEmailEditClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EmailTextWatcher profileInfoOnEmailChanged = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ActionClickListener profileInfoOnMobileCountryCodeClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EditClickListener profileInfoOnTimeZoneClick = null;
        com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhoneTextWatcher profileInfoOnMobileNumberChanged = null;

        // 0x1ffffff covers all 25 bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each mask is the property bit plus 0x1 (model replaced) plus 0x1000000 (full
            // rebind). Example: 0x1000101 = 0x1000000 + 0x100 + 0x1, so emailAddress is reread
            // when it fires, when the model changes, or on invalidateAll.
            if ((dirtyFlags & 0x1000101L) != 0) {
                // When the model is null the local keeps its null default. The write below then
                // clears the field instead of leaving the previous model's text on screen.
                if (profileInfo != null) {
                    // read profileInfo.emailAddress
                    profileInfoEmailAddress = profileInfo.getEmailAddress();
                }
            }
            // Mask 0x1400001 pairs bit 0x400000, set by the saveBackgroundColor id, with the
            // getNextButtonColor read.
            if ((dirtyFlags & 0x1400001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.nextButtonColor
                    profileInfoNextButtonColor = profileInfo.getNextButtonColor();
                }
            }
            // Listeners depend only on which model is bound, so they refresh on bit 0x1 or
            // 0x1000000, never on a single property change.
            if ((dirtyFlags & 0x1000001L) != 0) {
                // With a null model every listener local stays null, and the views below get null
                // listeners.
                if (profileInfo != null) {
                    // listener stubs are cached and rebound to the current profileInfo
                    profileInfoOnCancelClick = (((mProfileListener == null) ? (mProfileListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ProfileClickListener()) : mProfileListener).setValue(profileInfo));
                    // Each stub is created once, cached in its field and repointed at the current
                    // model by setValue. The local names follow the model method each stub calls,
                    // not the stub class name; PhotoClickListener calls onLanguageClick.
                    profileInfoOnLanguageClick = (((mPhotoListener == null) ? (mPhotoListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhotoClickListener()) : mPhotoListener).setValue(profileInfo));
                    // TitleTextWatcher goes to lastNameInput below, so typing there reaches
                    // onFirstNameChanged.
                    profileInfoOnFirstNameChanged = (((mTitleWatcher == null) ? (mTitleWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.TitleTextWatcher()) : mTitleWatcher).setValue(profileInfo));
                    profileInfoOnLastNameChanged = (((mMiddleNameWatcher == null) ? (mMiddleNameWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.MiddleNameTextWatcher()) : mMiddleNameWatcher).setValue(profileInfo));
                    profileInfoOnTelephoneAreaCodeChanged = (((mLastNameWatcher == null) ? (mLastNameWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.LastNameTextWatcher()) : mLastNameWatcher).setValue(profileInfo));
                    // FirstNameTextWatcher goes to companyInput below, so typing there reaches
                    // onTelephoneNumberChanged.
                    profileInfoOnTelephoneNumberChanged = (((mFirstNameWatcher == null) ? (mFirstNameWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.FirstNameTextWatcher()) : mFirstNameWatcher).setValue(profileInfo));
                    // The stub fields keep their last model when a later pass sees null. That pass
                    // leaves these locals null and hands the views null, so the stale stubs are
                    // detached rather than called.
                    profileInfoOnSaveClick = (((mChangePasswordListener == null) ? (mChangePasswordListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ChangePasswordClickListener()) : mChangePasswordListener).setValue(profileInfo));
                    profileInfoOnTelephoneCountryCodeClick = (((mCancelListener == null) ? (mCancelListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.CancelClickListener()) : mCancelListener).setValue(profileInfo));
                    profileInfoOnEmailEditClick = (((mSaveListener == null) ? (mSaveListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.SaveClickListener()) : mSaveListener).setValue(profileInfo));
                    profileInfoOnEmailChanged = (((mEmailWatcher == null) ? (mEmailWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EmailTextWatcher()) : mEmailWatcher).setValue(profileInfo));
                    profileInfoOnMobileCountryCodeClick = (((mActionListener == null) ? (mActionListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.ActionClickListener()) : mActionListener).setValue(profileInfo));
                    profileInfoOnTimeZoneClick = (((mEditListener == null) ? (mEditListener = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.EditClickListener()) : mEditListener).setValue(profileInfo));
                    profileInfoOnMobileNumberChanged = (((mPhoneWatcher == null) ? (mPhoneWatcher = new com.drararo.streamline3admin.databinding.ProfileDetailsEditBindingImpl.PhoneTextWatcher()) : mPhoneWatcher).setValue(profileInfo));
                }
            }
            // Each read block stands on its own and touches no view, so the order of these blocks
            // does not matter; only the write blocks further down change views.
            if ((dirtyFlags & 0x1080001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.mobileNumberError
                    profileInfoMobileNumberError = profileInfo.getMobileNumberError();
                }
            }
            if ((dirtyFlags & 0x1010001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneNumber
                    profileInfoTelephoneNumber = profileInfo.getTelephoneNumber();
                }
            }
            if ((dirtyFlags & 0x1040001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.mobileCountryCode
                    profileInfoMobileCountryCode = profileInfo.getMobileCountryCode();
                }
            }
            if ((dirtyFlags & 0x1200001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.language
                    profileInfoLanguage = profileInfo.getLanguage();
                }
            }
            if ((dirtyFlags & 0x1000401L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.timeZoneName
                    profileInfoTimeZoneName = profileInfo.getTimeZoneName();
                }
            }
            if ((dirtyFlags & 0x1000021L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.lastNameError
                    profileInfoLastNameError = profileInfo.getLastNameError();
                }
            }
            if ((dirtyFlags & 0x1008001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneError
                    profileInfoTelephoneError = profileInfo.getTelephoneError();
                }
            }
            if ((dirtyFlags & 0x1020001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.mobileCountryCodeError
                    profileInfoMobileCountryCodeError = profileInfo.getMobileCountryCodeError();
                }
            }
            if ((dirtyFlags & 0x1000041L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.lastName
                    profileInfoLastName = profileInfo.getLastName();
                }
            }
            // isSaveEnabled returns a primitive, so with a null model the local keeps its default
            // false.
            if ((dirtyFlags & 0x1800001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.saveEnabled
                    profileInfoSaveEnabled = profileInfo.isSaveEnabled();
                }
            }
            if ((dirtyFlags & 0x1000011L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.firstName
                    profileInfoFirstName = profileInfo.getFirstName();
                }
            }
            if ((dirtyFlags & 0x1001001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneCountryCode
                    profileInfoTelephoneCountryCode = profileInfo.getTelephoneCountryCode();
                }
            }
            if ((dirtyFlags & 0x1000009L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.firstNameError
                    profileInfoFirstNameError = profileInfo.getFirstNameError();
                }
            }
            if ((dirtyFlags & 0x1002001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneAreaCodeError
                    profileInfoTelephoneAreaCodeError = profileInfo.getTelephoneAreaCodeError();
                }
            }
            if ((dirtyFlags & 0x1000005L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.storedUserToken
                    profileInfoStoredUserToken = profileInfo.getStoredUserToken();
                }
            }
            // Bit 0x80 comes from the emailErrorMessage id. This value is written to
            // firstNameLayout, not to a layout around emailFieldEditText.
            if ((dirtyFlags & 0x1000081L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.emailAddressError
                    profileInfoEmailAddressError = profileInfo.getEmailError();
                }
            }
            if ((dirtyFlags & 0x1000003L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.storedUserName
                    profileInfoStoredUserName = profileInfo.getStoredUserName();
                }
            }
            if ((dirtyFlags & 0x1004001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneAreaCode
                    profileInfoTelephoneAreaCode = profileInfo.getTelephoneAreaCode();
                }
            }
            if ((dirtyFlags & 0x1000201L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.helpIconRes
                    profileInfoHelpIconRes = profileInfo.getHelpIconRes();
                }
            }
            if ((dirtyFlags & 0x1000801L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.telephoneCountryCodeError
                    profileInfoTelephoneCountryCodeError = profileInfo.getTelephoneCountryCodeError();
                }
            }
            if ((dirtyFlags & 0x1100001L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.mobileNumber
                    profileInfoMobileNumber = profileInfo.getMobileNumber();
                }
            }
        }
        // Listener and watcher wiring. It runs only when the model slot or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x1000001L) != 0) {

            // With a null model every argument here is null, so click listeners are removed. The
            // text watchers below keep only their inverse listeners, which then drop edits.
            this.titleText.setOnClickListener(profileInfoOnCancelClick);
            // emailFieldEditText gets both a click listener and a text watcher. Clicks go to
            // onEmailEditClick through SaveClickListener.
            this.emailFieldEditText.setOnClickListener(profileInfoOnEmailEditClick);
            // emailFieldEditText is wired to the email handlers: text changes go to onEmailChanged,
            // and mFirstNameInverse writes the text back as emailAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailFieldEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnEmailChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mFirstNameInverse);
            // setTextWatcher replaces the watcher it added to this view on an earlier pass, so
            // repeated model swaps do not stack watchers. Because this block runs before the
            // setText calls below, any of those calls that changes a field's text passes through
            // the watcher just installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnFirstNameChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mLastNameInverse);
            this.emailInput.setOnClickListener(profileInfoOnLanguageClick);
            // phoneInput's change callback calls onLastNameChanged, and mPhoneInverse writes the
            // text to lastName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnLastNameChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneInverse);
            // addressInput is click-driven here: taps go to onMobileCountryCodeClick, and its text
            // is only written from mobileCountryCode.
            this.addressInput.setOnClickListener(profileInfoOnMobileCountryCodeClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnMobileNumberChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mMiddleNameInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnTelephoneAreaCodeChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleInverse);
            // countryInput is click-driven too: taps go to onTelephoneCountryCodeClick, and it has
            // no watcher.
            this.countryInput.setOnClickListener(profileInfoOnTelephoneCountryCodeClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, profileInfoOnTelephoneNumberChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEmailAddressInverse);
            // saveText's listener is attached regardless of saveEnabled; the enabled flag is set
            // separately further down.
            this.saveText.setOnClickListener(profileInfoOnSaveClick);
            // notesInput taps go to onTimeZoneClick through EditClickListener, and its text comes
            // from timeZoneName.
            this.notesInput.setOnClickListener(profileInfoOnTimeZoneClick);
        }
        // Every write mask equals the mask of the read block that fills its local. That is what
        // keeps a write from pushing a null default instead of the model's value, so the two must
        // change together.
        if ((dirtyFlags & 0x1000005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, profileInfoStoredUserToken);
        }
        if ((dirtyFlags & 0x1000101L) != 0) {

            // When the text already matches what emailFieldEditText shows, the setText adapter
            // skips the write. An echo from mFirstNameInverse therefore does not fire the watchers
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailFieldEditText, profileInfoEmailAddress);
        }
        // setRightDrawable is a static method on UserRowViewModel used here as the adapter. It
        // receives the raw int, 0 included.
        if ((dirtyFlags & 0x1000201L) != 0) {

            // helpIconRes is 0 when no model is bound.
            com.drararo.streamline3admin.features.users.UserRowViewModel.setRightDrawable(this.emailFieldEditText, profileInfoHelpIconRes);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {

            // A null error removes the message from firstNameLayout.
            this.firstNameLayout.setError(profileInfoEmailAddressError);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {

            // lastNameInput shows firstName, the same property mLastNameInverse writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, profileInfoFirstName);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {

            // As with every layout here, a null error clears the message.
            this.lastNameLayout.setError(profileInfoFirstNameError);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {

            // On the first pass this runs before mLanguageInverse is installed below, so the
            // initial text of emailInput does not reach setLanguage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, profileInfoLanguage);
        }
        // Depends on no model value, so it is installed only when the full-rebind bit is set: on
        // the first pass and after invalidateAll. emailInput gets the inverse listener alone, with
        // no OnTextChanged callback.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Later full rebinds pass the same listener again, and the adapter replaces the old
            // watcher instead of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mLanguageInverse);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {

            // phoneInput shows lastName, the property mPhoneInverse writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileInfoLastName);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {

            this.phoneLayout.setError(profileInfoLastNameError);
        }
        if ((dirtyFlags & 0x1040001L) != 0) {

            // addressInput shows mobileCountryCode. Nothing writes this text back, since
            // addressInput has no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, profileInfoMobileCountryCode);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {

            this.addressLayout.setError(profileInfoMobileCountryCodeError);
        }
        if ((dirtyFlags & 0x1100001L) != 0) {

            // cityInput shows the getMobileNumber value that mMiddleNameInverse writes through
            // setMobileNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, profileInfoMobileNumber);
        }
        if ((dirtyFlags & 0x1080001L) != 0) {

            this.cityLayout.setError(profileInfoMobileNumberError);
        }
        if ((dirtyFlags & 0x1004001L) != 0) {

            // zipInput shows telephoneAreaCode, the property mTitleInverse writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, profileInfoTelephoneAreaCode);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {

            this.zipLayout.setError(profileInfoTelephoneAreaCodeError);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {

            // countryInput shows telephoneCountryCode and has no watcher that writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, profileInfoTelephoneCountryCode);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {

            this.countryLayout.setError(profileInfoTelephoneCountryCodeError);
        }
        if ((dirtyFlags & 0x1010001L) != 0) {

            // companyInput shows telephoneNumber, the property mEmailAddressInverse writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, profileInfoTelephoneNumber);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {

            this.companyLayout.setError(profileInfoTelephoneError);
        }
        // convertColorToDrawable wraps the int in a ColorDrawable, so nextButtonColor must be a
        // colour value, not a resource id.
        if ((dirtyFlags & 0x1400001L) != 0) {

            // With no model the color is 0, which converts to a transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.saveText, androidx.databinding.adapters.Converters.convertColorToDrawable(profileInfoNextButtonColor));
        }
        // Save stays disabled while saveEnabled is false or no model is bound.
        if ((dirtyFlags & 0x1800001L) != 0) {

            // Only the enabled flag is bound here. The background above comes from nextButtonColor
            // independently.
            this.saveText.setEnabled(profileInfoSaveEnabled);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {

            // notesInput shows timeZoneName and sends taps to onTimeZoneClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, profileInfoTimeZoneName);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {

            // notesText shows storedUserName, refreshed when the userFullName id fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, profileInfoStoredUserName);
        }
    }
    // Listener Stub Implementations
    public static class TitleTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards text changes to onFirstNameChanged; this stub is attached to lastNameInput.
         */
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of a stub that would
         * dereference null. Here it is only ever called with a non-null model.
         */
        public TitleTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            // Stores the model even when it is null; only the return value signals that none is
            // bound.
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dereferences value without a check; it is reached only after setValue returned this, so
         * value is set.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onFirstNameChanged(s, start, before, count); }
    }
    /**
     * Forwards text changes to onLastNameChanged; attached to phoneInput.
     */
    public static class MiddleNameTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model this stub forwards to. Only setValue writes it, and it keeps its last value
         * after the views stop using the stub.
         */
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public MiddleNameTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            // Returning this lets executeBindings create, repoint and assign the stub in a single
            // expression.
            return value == null ? null : this;
        }
        /**
         * No null check is needed, because executeBindings attaches this stub only after setValue
         * has returned it for a non-null model.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onLastNameChanged(s, start, before, count); }
    }
    /**
     * Forwards text changes to onTelephoneNumberChanged; attached to companyInput.
     */
    public static class FirstNameTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        /**
         * setValue runs on every pass with bit 0x1 or 0x1000000, so the stub always targets the
         * model that was current at that pass.
         */
        public FirstNameTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * s, start, before and count are the platform TextWatcher arguments, passed through
         * unchanged.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onTelephoneNumberChanged(s, start, before, count); }
    }
    /**
     * Forwards text changes to onMobileNumberChanged; attached to cityInput.
     */
    public static class PhoneTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public PhoneTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * This fires for setText calls on cityInput as well as for typing, because it runs inside
         * the view's TextWatcher.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onMobileNumberChanged(s, start, before, count); }
    }
    /**
     * Forwards clicks to onSaveClick; attached to saveText.
     */
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public ChangePasswordClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is the clicked view, saveText, passed to onSaveClick unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onSaveClick(arg0); }
    }
    /**
     * Forwards clicks to onMobileCountryCodeClick; attached to addressInput.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public ActionClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is addressInput, whose text is bound one-way from mobileCountryCode.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onMobileCountryCodeClick(arg0); }
    }
    /**
     * Forwards clicks to onLanguageClick; attached to emailInput.
     */
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public PhotoClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * emailInput also carries mLanguageInverse, so a tap reaches onLanguageClick and typed
         * text reaches setLanguage.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onLanguageClick(arg0); }
    }
    /**
     * Forwards clicks to onTelephoneCountryCodeClick; attached to countryInput.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public CancelClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is countryInput, which has a click listener but no text watcher.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onTelephoneCountryCodeClick(arg0); }
    }
    /**
     * Forwards clicks to onEmailEditClick; attached to emailFieldEditText.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public SaveClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is emailFieldEditText, the same view whose text changes go to EmailTextWatcher.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onEmailEditClick(arg0); }
    }
    /**
     * Forwards clicks to onTimeZoneClick; attached to notesInput.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public EditClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is notesInput, whose text comes from timeZoneName.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onTimeZoneClick(arg0); }
    }
    /**
     * Forwards text changes to onEmailChanged; attached to emailFieldEditText.
     */
    public static class EmailTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public EmailTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onEmailAddressChanged with the raw TextWatcher arguments on every text change of
         * emailFieldEditText, including changes made by setText in executeBindings.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onEmailAddressChanged(s, start, before, count); }
    }
    /**
     * Forwards clicks to onCancelClick; attached to titleText.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public ProfileClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * arg0 is titleText, so onCancelClick receives the title view.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onCancelClick(arg0); }
    }
    /**
     * Forwards text changes to onTelephoneAreaCodeChanged; attached to zipInput.
     */
    public static class LastNameTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value;
        public LastNameTextWatcher setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * zipInput edits reach onTelephoneAreaCodeChanged here and setTelephoneAreaCode through
         * mTitleInverse.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ this.value.onTelephoneAreaCodeChanged(s, start, before, count); }
    }
}
