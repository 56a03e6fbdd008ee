/*
 * Setters and onFieldChange only record what changed, as bits in mDirtyFlags under the object
 * lock, and then ask for a rebind. executeBindings later takes those bits and clears them in one
 * step. It reads from the model only the properties whose masks are hit, pushes the values into
 * the included rows, and finally runs each include's own pending work. invalidateAll resets the
 * flags to the full-invalidate bit and invalidates every include, so the constructor's call makes
 * the first pass set icons, subtitles, titles and the click listener together. One listener stub
 * is created lazily and reused, always holding the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds a ProfileInfoViewModel into seven included row bindings and the saveText click. Dirty bits
 * 0x1 to 0x40 track the includes, 0x80 to 0x4000 the model and its properties, and 0x8000 a full
 * invalidate.
 */
public class ProfileInfoFormBindingImpl extends ProfileInfoFormBinding  {

    /**
     * Tells mapBindings which slots of the bindings array are filled by inflated include layouts
     * rather than plain views; it is built once in the static block below and shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry an id but have no binding
     * expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the bindings-array size passed to mapBindings. The included layouts sit under
        // root slot 0 at slots 2 to 8, and the three arrays must stay aligned by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0 is the parent that holds the includes. The three arrays are read in parallel, so
        // the second entry, slot 3, is the only one using the info layout, matching the
        // ItemProfileInfoTwoLinesTextBinding cast on bindings[3] in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_details_two_lines_text", "item_profile_info_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text", "item_profile_details_two_lines_text"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_info_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text,  com.drararo.streamline3admin.R.layout.item_profile_details_two_lines_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 are views found only by id, with no expressions bound to them.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guideline, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guideline2, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guideline3, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.profileDetailTitle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ProfileClickListener ProfileClickListener;

    /**
     * Walks the inflated view tree once through mapBindings into a 13-slot array, then hands that
     * array to the private constructor, which casts each slot to its field type.
     */
    public ProfileInfoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional against the superclass constructor's parameters, which is why the
     * slot indexes jump around (4, 2, 9, 10 and so on); swapping two arguments of the same type
     * would bind the wrong view without any error.
     */
    private ProfileInfoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots: localFieldIds 0 to 6 are the included bindings and 7 is the view
        // model.
        super(bindingComponent, root, 8
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[4]
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[8]
            , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[3]
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[7]
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.drararo.streamline3admin.databinding.IconTitleBinding) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings located this view, so the view no longer carries
        // that marker.
        this.rootLayout.setTag(null);
        this.saveText.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll touches each include field; it
        // only schedules the first pass instead of binding right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the only bit that runs the icon-and-subtitle block, and it is in every
                // other mask as well. Each include is also invalidated so it redraws on the next
                // pass.
                mDirtyFlags = 0x8000L;
        }
        emailRow.invalidateAll();
        avatarSection.invalidateAll();
        nameRow.invalidateAll();
        footerRow.invalidateAll();
        countryRow.invalidateAll();
        addressRow.invalidateAll();
        phoneRow.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any include counts as pending here, because those bindings are executed
        // from this executeBindings.
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first include with work ends the check; the order of these checks never changes the
        // result.
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        if (avatarSection.hasPendingBindings()) {
            return true;
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (footerRow.hasPendingBindings()) {
            return true;
        }
        if (countryRow.hasPendingBindings()) {
            return true;
        }
        if (addressRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so a caller offering the value to several
     * bindings can tell this one did not take it; a null value under the right id is still
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id.
            setProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo) {
        // localFieldId 7 must match case 7 in onFieldChange.
        updateRegistration(7, ProfileInfo);
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // model.
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // 0x80 alone is part of every property mask, so all seven values and the click
            // listener are re-read on the next pass, but the icon block, gated only on 0x8000, is
            // not.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so their observation follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emailRow.setLifecycleOwner(lifecycleOwner);
        this.avatarSection.setLifecycleOwner(lifecycleOwner);
        this.nameRow.setLifecycleOwner(lifecycleOwner);
        this.footerRow.setLifecycleOwner(lifecycleOwner);
        this.countryRow.setLifecycleOwner(lifecycleOwner);
        this.addressRow.setLifecycleOwner(lifecycleOwner);
        this.phoneRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the same slot order as the casts. Bits 0x1 to 0x40 set by include
        // changes are outside every mask in executeBindings; they only keep hasPendingBindings
        // true until the next pass.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 1 :
                return onSecondItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 2 :
                return onThirdItemChange((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 3 :
                return onFourthItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 4 :
                return onFifthItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 5 :
                return onSixthItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 6 :
                return onSeventhItemChange((com.drararo.streamline3admin.databinding.IconTitleBinding) object, fieldId);
            case 7 :
                return onProfileInfoChange((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include is recorded. Returning true lets the
     * caller request a rebind; any specific property id returns false and leaves the binding as it
     * is.
     */
    private boolean onFirstItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding FirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding SecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other include handlers, but for the one include of the
     * ItemProfileInfoTwoLinesTextBinding type; its bit 0x4 is handled no differently.
     */
    private boolean onThirdItemChange(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding ThirdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding FourthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding FifthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding SixthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeventhItemChange(com.drararo.streamline3admin.databinding.IconTitleBinding SeventhItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id to bit: 166 to 0x100 firstName, 197 to 0x200 lastNameSpan, 136 to 0x400
     * emailAddress, 380 to 0x800 timeZoneName, 275 to 0x1000 telephoneText, 230 to 0x2000
     * mobileNumberText, 193 to 0x4000 language.
     */
    private boolean onProfileInfoChange(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo, int fieldId) {
        // A whole-model change sets 0x80, which makes every property read on the next pass; a
        // single property notification sets only its own bit, so only that one row is touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.timeZone) {
            // A notification under timeZone makes the pass re-read getTimeZoneName, so the model
            // must raise this id whenever the value behind that getter changes.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            // Likewise, phoneNumber drives getTelephoneText and mobileNumber drives
            // getMobileNumberText; a notification sent under the getter's own name would fall
            // through and return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter in this pass works on the same model, even if
        // setProfileInfo replaces it meanwhile.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel profileInfo = mProfileInfo;
        // Each value starts as null and is only assigned when its mask is hit. Its setter below
        // uses the same mask, so a row whose property did not change is never written at all.
        java.lang.String profileInfoEmailAddress = null;
        com.drararo.streamline3admin.databinding.ProfileInfoFormBindingImpl.ProfileClickListener ProfileInfoViewModelOnEditClickAndroidDatabindingAdaptersViewBindingAdapterOnClickProfileInfo = null;
        java.lang.String profileInfoMobileNumberText = null;
        java.lang.String profileInfoFirstName = null;
        java.lang.String profileInfoTimeZoneName = null;
        android.text.SpannableString profileInfoLastNameSpan = null;
        java.lang.String profileInfoLanguage = null;
        java.lang.String profileInfoTelephoneText = null;

        // 0xff80 is flags 7 to 15. When only include bits are dirty, the model is not read at all.
        if ((dirtyFlags & 0xff80L) != 0) {


            // Each mask is 0x8000 plus 0x80 plus one property bit. For example, 0x8480 is
            // invalidate, model and emailAddress. A null model leaves every value null, so the
            // titles are cleared.
            if (((dirtyFlags & 0x8480L) != 0) && (profileInfo != null)) {
                    // read profileInfo.emailAddress
                profileInfoEmailAddress = profileInfo.getEmailAddress();
            }
            // Example: a timeZone notification leaves dirtyFlags at 0x800. Then 0x800 & 0x8880 is
            // nonzero, so this read and the footerRow title both run, while 0x800 & 0x8480 is zero
            // and the email row is skipped.
            if (((dirtyFlags & 0x8880L) != 0) && (profileInfo != null)) {
                    // read profileInfo.timeZoneName
                profileInfoTimeZoneName = profileInfo.getTimeZoneName();
            }
            // The edit listener is refreshed only on a model swap or a full invalidate, never on a
            // property change.
            if (((dirtyFlags & 0x8080L) != 0) && (profileInfo != null)) {
                    // read profileInfo::onEditClick
                ProfileInfoViewModelOnEditClickAndroidDatabindingAdaptersViewBindingAdapterOnClickProfileInfo = (((this.ProfileClickListener == null) ? (this.ProfileClickListener = new com.drararo.streamline3admin.databinding.ProfileInfoFormBindingImpl.ProfileClickListener()) : this.ProfileClickListener).setValue(profileInfo));
            }
            // The getter is getLastName, but the value it returns is held as a SpannableString,
            // matching the setSpannableText call below.
            if (((dirtyFlags & 0x8280L) != 0) && (profileInfo != null)) {
                    // read profileInfo.lastNameSpan
                profileInfoLastNameSpan = profileInfo.getLastName();
            }
            // Example: mobileNumber sets 0x2000, and 0x2000 & 0xa080 is nonzero, so the text is
            // re-read and addressRow's title is reset; no other row is touched.
            if (((dirtyFlags & 0xa080L) != 0) && (profileInfo != null)) {
                    // read profileInfo.mobileNumberText
                profileInfoMobileNumberText = profileInfo.getMobileNumberText();
            }
            if (((dirtyFlags & 0x8180L) != 0) && (profileInfo != null)) {
                    // read profileInfo.firstName
                profileInfoFirstName = profileInfo.getFirstName();
            }
            if (((dirtyFlags & 0xc080L) != 0) && (profileInfo != null)) {
                    // read profileInfo.language
                profileInfoLanguage = profileInfo.getLanguage();
            }
            if (((dirtyFlags & 0x9080L) != 0) && (profileInfo != null)) {
                    // read profileInfo.telephoneText
                profileInfoTelephoneText = profileInfo.getTelephoneText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // Icons and subtitles are fixed resources, set only on a full invalidate. Each row's
            // icon and subtitle here must agree with the title it gets below. For example, nameRow
            // gets the email icon and hint here and emailAddress at its setTitle.
            this.nameRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_email_gray_24dp));
            this.nameRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.hint_email_address));
            this.emailRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_myprofile));
            this.emailRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_first_name));
            this.phoneRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_language_gray_24dp));
            this.phoneRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_language));
            // avatarSection takes only a text label in this block, with no icon or subtitle.
            this.avatarSection.setText(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_last_name));
            this.addressRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_phone));
            this.addressRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_mobile_number));
            this.countryRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_call_gray_24dp));
            this.countryRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_telephone_number));
            this.footerRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drararo.streamline3admin.R.drawable.ic_public_gray_24dp));
            this.footerRow.setSubtitle(getRoot().getResources().getString(com.drararo.streamline3admin.R.string.profile_info_timezone));
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            this.nameRow.setTitle(profileInfoEmailAddress);
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            this.emailRow.setTitle(profileInfoFirstName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.phoneRow.setTitle(profileInfoLanguage);
        }
        if ((dirtyFlags & 0x8280L) != 0) {
            // avatarSection is the ItemProfileInfoTwoLinesTextBinding include, so it takes a SpannableString
            // rather than a title and subtitle.
            this.avatarSection.setSpannableText(profileInfoLastNameSpan);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            this.addressRow.setTitle(profileInfoMobileNumberText);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            this.countryRow.setTitle(profileInfoTelephoneText);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // When the model is null the local is still null here, so passing it removes the
            // earlier listener from saveText.
            this.saveText.setOnClickListener(ProfileInfoViewModelOnEditClickAndroidDatabindingAdaptersViewBindingAdapterOnClickProfileInfo);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            this.footerRow.setTitle(profileInfoTimeZoneName);
        }
        // Includes run after this pass has set their values, so they render what was just assigned
        // in the same frame.
        executeBindingsOn(emailRow);
        executeBindingsOn(avatarSection);
        executeBindingsOn(nameRow);
        executeBindingsOn(footerRow);
        executeBindingsOn(countryRow);
        executeBindingsOn(addressRow);
        executeBindingsOn(phoneRow);
    }
    // Listener Stub Implementations
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; setValue replaces it on every rebind that hits 0x8080.
         */
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value;
        /**
         * Returns null for a null model so saveText gets no listener. The instance is reused
         * across rebinds.
         */
        public ProfileClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): thirdItem
        flag 3 (0x8L): fourthItem
        flag 4 (0x10L): fifthItem
        flag 5 (0x20L): sixthItem
        flag 6 (0x40L): seventhItem
        flag 7 (0x80L): profileInfo
        flag 8 (0x100L): profileInfo.firstName
        flag 9 (0x200L): profileInfo.lastNameSpan
        flag 10 (0x400L): profileInfo.emailAddress
        flag 11 (0x800L): profileInfo.timeZoneName
        flag 12 (0x1000L): profileInfo.telephoneText
        flag 13 (0x2000L): profileInfo.mobileNumberText
        flag 14 (0x4000L): profileInfo.language
        flag 15 (0x8000L): null
    flag mapping end*/
}
