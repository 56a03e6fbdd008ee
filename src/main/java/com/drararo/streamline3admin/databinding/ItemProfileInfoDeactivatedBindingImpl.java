/*
 * Concrete binding for the deactivated-profile layout. It fills six included rows, each with a
 * fixed title from string resources and a spannable value from the view model.
 * setProfileInfoViewModel, per-property callbacks through onFieldChange, and invalidateAll only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots the bits, rereads
 * just the matching values and pushes titles and texts into the rows before running each row's own
 * bindings. The 18-slot include table and id map in the static block must stay in step with the
 * slot indices cast in the private constructor.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds ProfileInfoViewModel onto six included two-line rows. The view model supplies the text of
 * each row, and fixed string resources supply the row titles.
 */
public class ItemProfileInfoDeactivatedBindingImpl extends ItemProfileInfoDeactivatedBinding {

    /**
     * Lists which slots hold included layouts, grouped under the section that contains them;
     * mapBindings reads it while walking the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views that carry ids but no expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 is the size of the bindings array. Slot 0 is the root, 1 and 2 are the two section
        // layouts, 3 to 8 are the included rows and 9 to 17 are the views in sViewsWithIds. It
        // must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The rows in slots 3, 4 and 5 are included inside the section in slot 1.
        sIncludes.setIncludes(1,
                new String[]{"item_profile_info_two_lines_text", "item_profile_info_two_lines_text", "item_profile_info_two_lines_text"},
                new int[]{3, 4, 5},
                new int[]{R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text});
        // Slots 6 and 7 use the plain two-line layout inside section 2. Slot 8 uses the note
        // layout, which is why it is cast to TextSpannableBinding rather than
        // ItemProfileInfoTwoLinesTextBinding.
        sIncludes.setIncludes(2,
                new String[]{"item_profile_info_two_lines_text", "item_profile_info_two_lines_text", "item_profile_info_two_lines_note_text"},
                new int[]{6, 7, 8},
                new int[]{R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_text, R.layout.item_profile_info_two_lines_note_text});
        // These views have ids but no expressions; their slots follow on after the included rows.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 become the first four Guideline arguments, 13 the TextView and 14 to 17
        // the last four Guideline arguments. A slot changed here needs the matching cast changed
        // as well.
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.profileInfoTitle, 13);
        sViewsWithIds.put(R.id.secondGuideline, 14);
        sViewsWithIds.put(R.id.secondGuideline2, 15);
        sViewsWithIds.put(R.id.secondGuideline3, 16);
        sViewsWithIds.put(R.id.secondGuideline4, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The two section layouts are held only so that their tags can be cleared in the constructor;
     * no expression targets them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstSectionLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondSectionLayout;

    /**
     * mapBindings walks the inflated root and returns the 18-slot array that the private
     * constructor unpacks by index.
     */
    public ItemProfileInfoDeactivatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Row mapping: bindings[4] becomes nameRow, 7 emailRow, 6 phoneRow, 8 avatarRow, 5 roleRow and
     * 3 passwordRow. The first section therefore holds passwordRow, nameRow and roleRow, and the
     * second holds phoneRow, emailRow and avatarRow.
     */
    private ItemProfileInfoDeactivatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local field ids: 0 to 5 for the row bindings and 6 for the
        // view model, matching the cases in onFieldChange. The arguments follow the super
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 7
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[4]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[7]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[6]
                , (com.drararo.streamline3admin.databinding.TextSpannableBinding) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) bindings[3]
        );
        // Each view's tag is cleared once mapBindings has found it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSectionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstSectionLayout.setTag(null);
        this.secondSectionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondSectionLayout.setTag(null);
        // Marks the root so the library can find this binding from it later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts at 0x2000, so the first pass sets all titles and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // synchronized(this) guards every access to mDirtyFlags in this class, so a bind pass
        // never sees a partly updated set of bits.
        synchronized (this) {
            // 0x2000 lies above every per-field bit (0x1 to 0x1000) and appears in every mask in
            // executeBindings, so it forces every step. It is assigned rather than OR-ed because
            // it already implies everything else.
            mDirtyFlags = 0x2000L;
        }
        // The rows keep their own dirty state, so a full invalidate has to reach each of them.
        passwordRow.invalidateAll();
        nameRow.invalidateAll();
        roleRow.invalidateAll();
        phoneRow.invalidateAll();
        emailRow.invalidateAll();
        avatarRow.invalidateAll();
        // Only schedules the pass. Until that pass runs, hasPendingBindings reports true because
        // mDirtyFlags is nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each row; a single pending row is enough to return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passwordRow.hasPendingBindings()) {
            return true;
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (roleRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        if (avatarRow.hasPendingBindings()) {
            return true;
        }
        // False means neither this binding nor any of the six rows would change anything on the
        // next pass.
        return false;
    }

    /**
     * Null is forwarded too, which clears the owner on every row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every included row so all of them observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        passwordRow.setLifecycleOwner(lifecycleOwner);
        nameRow.setLifecycleOwner(lifecycleOwner);
        roleRow.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
        emailRow.setLifecycleOwner(lifecycleOwner);
        avatarRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Ids with no case return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                // Slot 0 expects a TextSpannableBinding, unlike slots 1 to 5; an object of another
                // type registered there would fail this cast.
                return onChangeAccountModel((com.drararo.streamline3admin.databinding.TextSpannableBinding) object, fieldId);
            case 1:
                return onChangeNameModel((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 2:
                return onChangeEmailModel((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 3:
                return onChangeLoginModel((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 4:
                return onChangeNoteModel((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 5:
                return onChangeStatusModel((com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding) object, fieldId);
            case 6:
                return onChangeProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountModel(com.drararo.streamline3admin.databinding.TextSpannableBinding AccountModel, int fieldId) {
        // Rows report only whole-object changes. Bits 0x1 to 0x20 are in no mask of
        // executeBindings, so they only keep hasPendingBindings true until the next pass clears
        // them.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeAccountModel, using bit 0x2; each of these row handlers owns one
     * distinct low bit.
     */
    private boolean onChangeNameModel(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding NameModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailModel(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding EmailModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginModel(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding LoginModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteModel(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding NoteModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModel(com.drararo.streamline3admin.databinding.ItemProfileInfoTwoLinesTextBinding StatusModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfo, int fieldId) {
        // Each view-model property id gets its own bit so that executeBindings reloads only the
        // matching text. An unlisted property id returns false.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            // Example: a BR._all change ORs 0x40, the same bit a new view model sets. All six
            // texts are reread on the next pass and the titles stay.
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.deactivatedAccountName) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.lastActiveDate) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.deactivationDate) {
            // Of all the masks in executeBindings, only 0x3fc0 and phoneRow's read and write masks
            // contain this bit, so the other five rows are left untouched.
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.deactivatedBy) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.deactivationNote) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads run first and writes after them, each gated by the same mask; titles are written only
     * when 0x2000 is set, and the rows' own passes run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not match the rows they feed. EmailModelSpannableText goes to
        // nameRow, RoleModelSpannableText to emailRow, NoteModelSpannableText to phoneRow,
        // PhoneModelSpannableText to avatarRow, PhoneModelSpannableText2 to roleRow and
        // StatusModelSpannableText1 to passwordRow.
        android.text.SpannableString EmailModelSpannableText = null;
        java.lang.String RoleRowTitle = null;
        android.text.SpannableString NoteModelSpannableText = null;
        android.text.SpannableString RoleModelSpannableText = null;
        java.lang.String EmailModelTitle = null;
        android.text.SpannableString PhoneModelSpannableText = null;
        java.lang.String NameModelName = null;
        android.text.SpannableString StatusModelSpannableText1 = null;
        java.lang.String AvatarRowTitle1 = null;
        // Read once, so every branch below sees the same view model even if the setter runs
        // meanwhile.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel profileInfoViewModel = mProfileInfoViewModel;
        java.lang.String PhoneModelTitle = null;
        java.lang.String PasswordRowTitle1 = null;
        android.text.SpannableString PhoneModelSpannableText2 = null;

        // 0x3fc0 covers bits 0x40 to 0x2000: a new view model, any of its six properties, or a
        // full invalidate.
        if ((dirtyFlags & 0x3fc0L) != 0) {
            // 0x2140 = 0x2000 | 0x100 | 0x40, meaning a full invalidate, property 103, or a new
            // view model. accountNameSpan goes to nameRow; with a null view model it stays null
            // and the row text is cleared.
            if ((dirtyFlags & 0x2140L) != 0) {

                    // read profileInfo != null ? profileInfo.accountNameSpan : null
                    if (profileInfoViewModel != null) {
                        EmailModelSpannableText = profileInfoViewModel.getAccountNameSpan();
                    }
            }
            // 0x2840 uses bit 0x800 from property 104; deactivatedBySpan goes to emailRow.
            if ((dirtyFlags & 0x2840L) != 0) {

                    // read profileInfo != null ? profileInfo.deactivatedBySpan : null
                    if (profileInfoViewModel != null) {
                        // getDeactivatedBySpan is called only when its mask matches, so a change
                        // to an unrelated property makes no call here.
                        RoleModelSpannableText = profileInfoViewModel.getDeactivatedBySpan();
                    }
            }
            // 0x2440 uses bit 0x400 from property 109; deactivatedDateSpan goes to phoneRow.
            if ((dirtyFlags & 0x2440L) != 0) {

                    // read profileInfo != null ? profileInfo.deactivatedDateSpan : null
                    if (profileInfoViewModel != null) {
                        NoteModelSpannableText = profileInfoViewModel.getDeactivatedDateSpan();
                    }
            }
            // 0x3040 uses bit 0x1000 from property 110; deactivatedNotesSpan goes to avatarRow.
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read profileInfo != null ? profileInfo.deactivatedNotesSpan : null
                    if (profileInfoViewModel != null) {
                        PhoneModelSpannableText = profileInfoViewModel.getDeactivatedNotesSpan();
                    }
            }
            // 0x2240 uses bit 0x200 from property 195; lastActiveSpan goes to roleRow.
            if ((dirtyFlags & 0x2240L) != 0) {

                    // read profileInfo != null ? profileInfo.lastActiveSpan : null
                    if (profileInfoViewModel != null) {
                        PhoneModelSpannableText2 = profileInfoViewModel.getLastActiveSpan();
                    }
            }
            // 0x20c0 uses bit 0x80 from property 405; usernameSpan goes to passwordRow.
            if ((dirtyFlags & 0x20c0L) != 0) {

                    // read profileInfo != null ? profileInfo.usernameSpan : null
                    if (profileInfoViewModel != null) {
                        StatusModelSpannableText1 = profileInfoViewModel.getUsernameSpan();
                    }
            }
        }
        // Titles come from string resources that do not depend on the view model, so they are set
        // only on a full invalidate, never on a view-model change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read @string/profile_info_streamline3_account_name
            NameModelName = getRoot().getResources().getString(R.string.profile_info_streamline3_account_name);
            // read @string/profile_info_deactivated_by
            EmailModelTitle = getRoot().getResources().getString(R.string.profile_info_deactivated_by);
            // read @string/profile_info_deactivation_date
            PhoneModelTitle = getRoot().getResources().getString(R.string.profile_info_deactivation_date);
            // read @string/profile_info_deactivation_note
            AvatarRowTitle1 = getRoot().getResources().getString(R.string.profile_info_deactivation_note);
            // read @string/profile_info_last_active
            RoleRowTitle = getRoot().getResources().getString(R.string.profile_info_last_active);
            // read @string/profile_info_username
            PasswordRowTitle1 = getRoot().getResources().getString(R.string.profile_info_username);
            // Titles go through setText and values through setSpannableText, so a view-model
            // change never overwrites a title.
            this.nameRow.setText(NameModelName);
            this.emailRow.setText(EmailModelTitle);
            this.phoneRow.setText(PhoneModelTitle);
            this.avatarRow.setText(AvatarRowTitle1);
            this.roleRow.setText(RoleRowTitle);
            this.passwordRow.setText(PasswordRowTitle1);
        }
        // Each row's text is set under the same mask used to read it, so a row is never set from a
        // value not read in this pass.
        if ((dirtyFlags & 0x2140L) != 0) {
            // Each write uses the same mask as its read, so a value left null because its read
            // branch was skipped is never written to a row.
            this.nameRow.setSpannableText(EmailModelSpannableText);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.emailRow.setSpannableText(RoleModelSpannableText);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            this.phoneRow.setSpannableText(NoteModelSpannableText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.avatarRow.setSpannableText(PhoneModelSpannableText);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            this.roleRow.setSpannableText(PhoneModelSpannableText2);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            this.passwordRow.setSpannableText(StatusModelSpannableText1);
        }
        // The rows run after their titles and texts are set, so the new values render in this same
        // pass.
        executeBindingsOn(passwordRow);
        executeBindingsOn(nameRow);
        executeBindingsOn(roleRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(emailRow);
        executeBindingsOn(avatarRow);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing null moves the slot 6 registration off the old model. After the next pass every row
     * text is null, while the titles stay.
     */
    @Override
    public void setProfileInfoViewModel(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ProfileInfoViewModel) {
        // Slot 6 routes this object's property changes to onChangeProfileInfo.
        updateRegistration(6, ProfileInfoViewModel);
        // The field is written after registration, and executeBindings reads it once per pass.
        this.mProfileInfoViewModel = ProfileInfoViewModel;
        synchronized (this) {
            // 0x40 alone is in every text mask but not in the title mask. A new view model
            // therefore refreshes all six texts and leaves the titles as they are.
            mDirtyFlags |= 0x40L;
        }
        // 421 is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass. Repeated setter calls before it runs only accumulate bits, and that
        // one pass clears them all.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            // An argument that is not a ProfileInfoViewModel throws ClassCastException here; null
            // passes through and clears the model.
            setProfileInfoViewModel((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        // True tells the caller that the id belonged to this binding and the value was taken.
        return variableSet;
    }
}
