/*
 * Concrete binding that copies a ProfileInfoViewModel's spannable texts and one visibility value
 * into five included two-line rows and a standalone content view. Changes arrive three ways:
 * setProfileInfo swaps the model, the model reports single properties through onFieldChange, or
 * invalidateAll forces everything. Each of these only ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits, reads just the properties whose mask
 * matches, pushes the results into the rows and then runs the rows' own bindings. The static
 * include table and id map must agree with the slot indices that the private constructor casts.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a ProfileInfoViewModel onto five included two-line rows and a content view. Dirty bits:
 * 0x1 to 0x10 are one per included row, 0x20 is the view model reference, 0x40 to 0x800 are single
 * view-model properties, and 0x1000 is full invalidation.
 */
public class ItemProfileInfoBindingImpl extends ItemProfileInfoBinding  {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to know
     * which slots hold included layouts rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Id-to-slot table for views that carry ids but no expressions, so mapBindings can still place
     * them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // 12 is the total slot count: root 0, content view 1, included rows 2 to 6, guidelines 7
        // to 10, title 11.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(12);
        // The five rows are included under the root (slot 0) and land in slots 2 to 6. The three
        // arrays must stay the same length and in matching order.
        INCLUDED_LAYOUTS.setIncludes(
                0, new String[] {"item_profile_info_two_lines_text",
                                 "item_profile_info_two_lines_text",
                                 "item_profile_info_two_lines_text",
                                 "item_profile_info_two_lines_text",
                                 "item_profile_info_two_lines_text"},
                new int[] {2, 3, 4, 5, 6},
                new int[]
                        {
                                R.layout.item_profile_info_two_lines_text,
                                R.layout.item_profile_info_two_lines_text,
                                R.layout.item_profile_info_two_lines_text,
                                R.layout.item_profile_info_two_lines_text,
                                R.layout.item_profile_info_two_lines_text,
                        }
                );
        // These views have ids but no binding expressions. They are mapped to slots 7 to 11 so the
        // superclass constructor can receive them.
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 7 to 10 become the four Guideline constructor arguments and 11 the TextView; a
        // slot changed here needs the matching cast in the private constructor changed too.
        VIEW_ID_MAP.put(R.id.guideline, 7);
        VIEW_ID_MAP.put(R.id.guideline2, 8);
        VIEW_ID_MAP.put(R.id.guideline3, 9);
        VIEW_ID_MAP.put(R.id.guideline4, 10);
        VIEW_ID_MAP.put(R.id.profileInfoTitle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Only its visibility is ever set, always the opposite of the header row's.
     */
    @NonNull
    private final android.view.View contentView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, which the private constructor
     * then unpacks by index.
     */
    public ItemProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS,
                VIEW_ID_MAP));
    }
    /**
     * Worked mapping: bindings[6] becomes actionPanel, 3 contentPanel, 4 detailsPanel, 5
     * footerPanel and 2 headerPanel.
     */
    private ItemProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local field slots, 0 to 5, matching the cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, which
        // is why the slot indices below are not sequential.
        super(bindingComponent, root, 6
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[6]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[5]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[2]
                );
        // The root layout is held only so that its tag can be cleared; no expression in this class
        // targets it.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served mapBindings in locating this view, so it is cleared once the view is
        // held in a field.
        this.constraintRoot.setTag(null);
        this.contentView = (android.view.View) bindings[1];
        this.contentView.setTag(null);
        // Marks the root so the library can find this binding from it later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces the first executeBindings to compute every value, including the fixed labels
        // guarded by 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this), so
        // a setter and a bind pass never interleave on it.
        synchronized(this) {
            // Assigns rather than ORs. 0x1000 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x1000L;
        }
        // Each included row keeps its own dirty state, so each one is invalidated separately
        // before the rebind is scheduled.
        footerPanel.invalidateAll();
        detailsPanel.invalidateAll();
        actionPanel.invalidateAll();
        contentPanel.invalidateAll();
        headerPanel.invalidateAll();
        // Only schedules a pass. Nothing reaches the views until executeBindings runs, either from
        // that schedule or from executePendingBindings.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included row still has unapplied changes. Own flags are
     * checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (detailsPanel.hasPendingBindings()) {
            return true;
        }
        if (actionPanel.hasPendingBindings()) {
            return true;
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's own bits are all clear and none of the five rows has work
        // pending.
        return false;
    }

    /**
     * Entry point for setting the variable by id; the typed setter below does the actual work.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 421 returns false, so the caller knows no slot here took the value.
        boolean variableSet = true;
        // 421 is the binding id of the profile info variable
        if (BR.viewModel == variableId) {
            // An argument of the wrong type fails this cast with a ClassCastException, while null
            // passes through and clears the model.
            setProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo) {
        // Moves the observer in local slot 5 to the new view model, so its property changes reach
        // onChangeProfileInfo.
        updateRegistration(5, ProfileInfo);
        // executeBindings reads this field, not the argument, so the new model takes effect on the
        // next pass.
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // 0x20 is part of every profile mask, so replacing the view model rereads all six
            // properties.
            mDirtyFlags |= 0x20L;
        }
        // Informs anything observing this binding's own bindable viewModel property; this is
        // separate from the rebind below.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass. Several setter calls before it runs only accumulate bits, and the
        // one pass that follows clears them all.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included row explicitly, not only to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        // Null is forwarded as well, so clearing the owner here clears it on every row too.
        footerPanel.setLifecycleOwner(lifecycleOwner);
        detailsPanel.setLifecycleOwner(lifecycleOwner);
        actionPanel.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The library calls this with the registration slot, the changed object and the property id.
     * Returning true asks it to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots 0 to 4 are the included rows and slot 5 is the view model. Any other slot
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem0((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 1 :
                return onChangeItem1((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 2 :
                return onChangeItem2((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 3 :
                return onChangeItem3((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 4 :
                return onChangeItem4((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 5 :
                return onChangeProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (all properties) of an included row is tracked. Bits 0x1 to 0x10 feed no mask
     * in executeBindings; they only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeItem0(ItemProfileInfoTwoLinesTextBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeItem0, using bit 0x2 for slot 1; each row slot owns one distinct low
     * bit.
     */
    private boolean onChangeItem1(ItemProfileInfoTwoLinesTextBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(ItemProfileInfoTwoLinesTextBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(ItemProfileInfoTwoLinesTextBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(ItemProfileInfoTwoLinesTextBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to one bit: 405 footer 0x40, 90 createdBy 0x80, 195 lastActive 0x100,
     * 360 accountName 0x200, 3 current-user visibility 0x400, 2 AdminTitle 0x800. fieldId 0 means
     * every property changed and reuses 0x20. Other ids return false.
     */
    private boolean onChangeProfileInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo, int fieldId) {
        // Example: the model fires a userName change, so 0x40 is ORed in and true is returned. On
        // the next pass only the outer 0x1fe0 block and the 0x1060 masks contain 0x40, so only the
        // footer row's text is reread and reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.createdBy) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.lastActiveDate) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.streamlineAccountName) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.accessTypeVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.accessType) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads happen in the first block and writes in the blocks after it, each gated by the same
     * mask; the rows' own passes run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: the texts become null and the
        // visibility stays 0.
        android.text.SpannableString AdminTitle = null;
        android.text.SpannableString lastActive = null;
        android.text.SpannableString createdBy = null;
        int CurrentUserVisibility = 0;
        int contentViewVisibility = 0;
        android.text.SpannableString footer = null;
        android.text.SpannableString accountName = null;
        // Read once into a local, so every branch below sees the same model even if setProfileInfo
        // runs during the pass.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel profileInfo = mProfileInfo;
        // 0x1fe0 is the union of 0x20, the six property bits and 0x1000. Each nested mask is
        // 0x1000 | 0x20 | that property's bit; for example 0x1820 = 0x1000 + 0x800 + 0x20 for
        // AdminTitle.
        if ((dirtyFlags & 0x1fe0L) != 0) {


            // Example: after setProfileInfo only 0x20 is set, so every branch in this block passes
            // and all six values are reread. A lone 0x800 change passes only this branch.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.AdminTitle
                        AdminTitle = profileInfo.getConsoleAdminTitle();
                    }
            }
            if ((dirtyFlags & 0x10a0L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.createdBy
                        createdBy = profileInfo.getCreatedBySpan();
                    }
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.lastActive
                        lastActive = profileInfo.getLastActiveSpan();
                    }
            }
            // With a null view model CurrentUserVisibility stays 0, which equals View.VISIBLE. The
            // header row then shows and the content view goes GONE.
            if ((dirtyFlags & 0x1420L) != 0) {

                        // The null check guards only the read. The comparison below still runs on
                        // the default 0.
                        if (profileInfo != null) {
                            // read profileInfo.getCurrentUserVisibility()
                            CurrentUserVisibility = profileInfo.getCurrentUserVisibility();
                        }


                        // read profileInfo.getCurrentUserVisibility() == View.VISIBLE
                        boolean profileInfoGetCurrentUserVisibilityViewVISIBLE = (CurrentUserVisibility) == (android.view.View.VISIBLE);
                    if((dirtyFlags & 0x1420L) != 0) {
                        if(profileInfoGetCurrentUserVisibilityViewVISIBLE) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // the content view is hidden while the current user row is visible
                    contentViewVisibility = ((profileInfoGetCurrentUserVisibilityViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The userName property, bit 0x40, feeds the footer row through getUsernameSpan.
            if ((dirtyFlags & 0x1060L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.footer
                        footer = profileInfo.getUsernameSpan();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.accountName
                        accountName = profileInfo.getAccountNameSpan();
                    }
            }
        }
        // Only full invalidation sets the fixed row labels. They come from resources and never
        // depend on the view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            // read view.getResources().getString(R.string.profile_info_created)
            java.lang.String profileInfoCreated = this.getRoot().getResources().getString(R.string.profile_info_created);
            // read view.getResources().getString(R.string.profile_info_streamline3_account_name)
            java.lang.String profileInfoStreamline3AccountName = this.getRoot().getResources().getString(R.string.profile_info_streamline3_account_name);
            // read view.getResources().getString(R.string.profile_info_username)
            java.lang.String profileInfoUsername = this.getRoot().getResources().getString(R.string.profile_info_username);
            // read view.getResources().getString(R.string.profile_info_access_type)
            java.lang.String profileInfoAccessType = this.getRoot().getResources().getString(R.string.profile_info_access_type);
            // read view.getResources().getString(R.string.profile_info_last_active)
            java.lang.String profileInfoLastActive = this.getRoot().getResources().getString(R.string.profile_info_last_active);


            // Labels go through setText and model values through setSpannableText, so a property
            // change never overwrites a label.
            this.contentPanel.setText(profileInfoStreamline3AccountName);
            this.detailsPanel.setText(profileInfoCreated);
            this.footerPanel.setText(profileInfoUsername);
            this.headerPanel.setText(profileInfoAccessType);
            this.actionPanel.setText(profileInfoLastActive);
        }
        // Each write uses the same mask as its read, so a value left null because its read branch
        // was skipped is never written to a row.
        if ((dirtyFlags & 0x1120L) != 0) {

            // When the model is null, lastActive is null and is passed through unchanged; how the
            // row treats null is left to the row binding.
            this.actionPanel.setSpannableText(lastActive);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            this.detailsPanel.setSpannableText(createdBy);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            this.footerPanel.setSpannableText(footer);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // The header row's whole root view is hidden or shown, not just its text. The content
            // view is VISIBLE unless that row is VISIBLE.
            this.headerPanel.getRoot().setVisibility(CurrentUserVisibility);
            // Both visibilities are written under one mask, so the content view and the header row
            // cannot disagree after a pass.
            this.contentView.setVisibility(contentViewVisibility);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            this.contentPanel.setSpannableText(accountName);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // headerPanel gets the AdminTitle text here, and its root gets the visibility set
            // above.
            this.headerPanel.setSpannableText(AdminTitle);
        }
        // Included rows apply the labels, texts and visibility set above within this same pass.
        executeBindingsOn(footerPanel);
        executeBindingsOn(detailsPanel);
        executeBindingsOn(actionPanel);
        executeBindingsOn(contentPanel);
        executeBindingsOn(headerPanel);
    }
}
