/*
 * Binds one row of a user list to a UserRowViewModel. The model is observed in slot 0, and each
 * property change sets a bit in mDirtyFlags. A later executeBindings pass then applies only the
 * view updates whose masks overlap the set bits. The constructor finds the views once from a
 * five-entry array, passing four to the superclass and keeping the LinearLayout here. Three small
 * static listener classes are created once, cached in fields, and pointed at the current model on
 * every rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.users.UserRowViewModel;

public class UserItemBinding extends RowUsersListBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.UserItemBinding.RowClickListener mJavaLangObjectNullViewModel;
    @Nullable
    private com.drararo.streamline3admin.databinding.UserItemBinding.RowLongClickListener mJavaLangObjectNullViewModelOne;
    @Nullable
    private com.drararo.streamline3admin.databinding.UserItemBinding.EditClickListener mJavaLangObjectNullViewModelTwo;
    // One bit per property that needs rebinding; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Five is the number of view slots mapBindings fills; the private constructor reads indices 0
     * to 4 from that array.
     */
    public UserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, index 0, that setUserViewModel registers the
        // model in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Each found view has its tag cleared so the tags no longer hold binding data once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.userRow.setTag(null);
        this.nameText.setTag(null);
        this.chevron.setTag(null);
        this.setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass does
        // not touch an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits; 0x40 is part of every mask
            // in executeBindings, so all views refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a full-rebind request, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was ignored.
        if (BR.viewModel == variableId) {
            setUserViewModel((com.drararo.streamline3admin.features.users.UserRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.drararo.streamline3admin.features.users.UserRowViewModel UserViewModel) {
        // Moves the property-change observation in slot 0 to the new model before it is stored, so
        // later changes reach onFieldChange.
        updateRegistration(0, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask in executeBindings, so replacing the model refreshes the
            // listeners, text, drawables and visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are not handled.
        switch (localFieldId) {
            case 0:
                return onChangeUserViewModel((com.drararo.streamline3admin.features.users.UserRowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserViewModel(com.drararo.streamline3admin.features.users.UserRowViewModel UserViewModel, int fieldId) {
        // Each recognised property sets its own bit. For example, a backgroundColor change sets
        // 0x2, and 0x2 & 0x43 is non-zero, so only the userRow background is redone; the text
        // block (0x45) is skipped because 0x2 & 0x45 is 0. An unknown field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.backgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.userFullName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.statusDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.userTypeIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.userTypeIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them inside one lock means a change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userViewModelBackgroundColor = 0;
        com.drararo.streamline3admin.databinding.UserItemBinding.RowClickListener javaLangObjectNullViewModel = null;
        int userViewModelTypeLabelRes = 0;
        int userViewModelDeactivatedVisibility = 0;
        java.lang.String userViewModelDisplayName = null;
        // Read once into a local so every block in this pass sees the same model even if a new one
        // is set concurrently.
        com.drararo.streamline3admin.features.users.UserRowViewModel UserViewModel = mUserViewModel;
        int userViewModelActivityDrawable = 0;
        com.drararo.streamline3admin.databinding.UserItemBinding.RowLongClickListener javaLangObjectNullViewModelOne = null;
        android.graphics.drawable.Drawable androidxCompatContentContextColorDrawableDeviceSelectionItemBinding2GetRoot = null;
        int userViewModelBackgroundColor1 = 0;
        android.graphics.drawable.Drawable androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelTypeLabelRes = null;
        com.drararo.streamline3admin.databinding.UserItemBinding.EditClickListener javaLangObjectNullViewModelTwo = null;

        if ((dirtyFlags & 0x43L) != 0) {


            if (UserViewModel != null) {
                // read userViewModel.backgroundColor
                userViewModelBackgroundColor = UserViewModel.getBackgroundColor();
            }


            // read ContextCompat.getDrawable(userViewModel.backgroundColor)
            userViewModelBackgroundColor1 = userViewModelBackgroundColor;
            // With no model the drawable stays null, so the row background is cleared rather than
            // left from a previously bound user.
            androidxCompatContentContextColorDrawableDeviceSelectionItemBinding2GetRoot = UserViewModel != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), userViewModelBackgroundColor1) : null;
        }
        if ((dirtyFlags & 0x45L) != 0) {

            if (UserViewModel != null) {
                // read userViewModel.displayName
                userViewModelDisplayName = UserViewModel.getDisplayName();
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {

            if (UserViewModel != null) {
                // read (userViewModel)::onEditClicked
                javaLangObjectNullViewModelTwo = (((mJavaLangObjectNullViewModelTwo == null) ? (mJavaLangObjectNullViewModelTwo = new com.drararo.streamline3admin.databinding.UserItemBinding.EditClickListener()) : mJavaLangObjectNullViewModelTwo).setValue(UserViewModel));
                // read (userViewModel)::showTypeTooltip
                javaLangObjectNullViewModelOne = (((mJavaLangObjectNullViewModelOne == null) ? (mJavaLangObjectNullViewModelOne = new com.drararo.streamline3admin.databinding.UserItemBinding.RowLongClickListener()) : mJavaLangObjectNullViewModelOne).setValue(UserViewModel));
                // read (userViewModel)::onUserClicked
                javaLangObjectNullViewModel = (((mJavaLangObjectNullViewModel == null) ? (mJavaLangObjectNullViewModel = new com.drararo.streamline3admin.databinding.UserItemBinding.RowClickListener()) : mJavaLangObjectNullViewModel).setValue(UserViewModel));
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            if (UserViewModel != null) {
                // read userViewModel.activityDrawable
                userViewModelActivityDrawable = UserViewModel.getActivityDrawable();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if (UserViewModel != null) {
                // read userViewModel.deactivatedVisibility
                userViewModelDeactivatedVisibility = UserViewModel.getDeactivatedVisibility();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            if (UserViewModel != null) {
                // read userViewModel.typeLabelRes
                userViewModelTypeLabelRes = UserViewModel.getTypeLabelRes();
            }


            // read ContextCompat.getDrawable(userViewModel.typeLabelRes)
            androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelTypeLabelRes = UserViewModel != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), userViewModelTypeLabelRes) : null;
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The row container opens the user, the avatar triggers edit, and a long press on the
            // chevron shows the type tooltip.
            this.mboundView0.setOnClickListener(javaLangObjectNullViewModel);
            this.avatar.setOnClickListener(javaLangObjectNullViewModelTwo);
            this.chevron.setOnLongClickListener(javaLangObjectNullViewModelOne);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userRow, androidxCompatContentContextColorDrawableDeviceSelectionItemBinding2GetRoot);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userViewModelDisplayName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Called with resource id 0 when there is no model, since the local keeps its default.
            UserRowViewModel.setRightDrawable(this.nameText, userViewModelActivityDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chevron, androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelTypeLabelRes);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no model the local stays 0, which equals View.VISIBLE, so the chevron is shown.
            this.chevron.setVisibility(userViewModelDeactivatedVisibility);
        }
    }

    // Listener Stub Implementations
    public static class EditClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the model the click is forwarded to; it is replaced on each rebind rather than
         * creating a new listener.
         */
        private com.drararo.streamline3admin.features.users.UserRowViewModel value;

        /**
         * Returning null for a null model lets the caller hand a null listener straight to the
         * view.
         */
        public EditClickListener setValue(com.drararo.streamline3admin.features.users.UserRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null model, which is the only case in
            // which this instance is attached to a view.
            this.value.onEditClicked(arg0);
        }
    }

    public static class RowLongClickListener implements android.view.View.OnLongClickListener {
        private com.drararo.streamline3admin.features.users.UserRowViewModel value;

        public RowLongClickListener setValue(com.drararo.streamline3admin.features.users.UserRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The tooltip call's boolean is returned as is, telling Android whether the long press
            // was consumed.
            return this.value.showTypeTooltip(arg0);
        }
    }

    public static class RowClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.users.UserRowViewModel value;

        /**
         * Same contract as the other stubs: a null model gives back null, so no listener is
         * attached.
         */
        public RowClickListener setValue(com.drararo.streamline3admin.features.users.UserRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the listener keeps no other state.
            this.value.onUserClicked(arg0);
        }
    }
}
