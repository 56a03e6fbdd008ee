/*
 * Binds a FailedEmailDeliveryItemViewModel to one row of a failed-email-delivery user list: the
 * background, name text and its right drawable, expand icon, failed-delivery text and two click
 * targets. setUser observes the model as local field 0, and property-change callbacks reach
 * onFieldChange, which sets one bit of mDirtyFlags per property. executeBindings, scheduled
 * through requestRebind, takes and clears those flags under the instance lock. It then reads and
 * applies only the values whose masks overlap them. Bit 0x80 is set only by invalidateAll and is
 * in every mask, so the constructor's call to it makes the first pass complete.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class RowUsersFailedEmailDeliveryListBindingImpl extends RowUsersFailedEmailDeliveryListBinding  {

    /**
     * No included layouts, so mapBindings resolves views only by binding tag and by the ids listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that have ids but no binding expressions at fixed slots 7 and 8 of the
     * bindings array; slots 0 to 6 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.warningImage, 7);
        sViewsWithIds.put(R.id.failedEmailDeliveryReasonLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private UserPrimaryClickListener mUserUserRowViewModelOnUserClickedAndroidViewViewOnClickListener;
    private UserSecondaryClickListener mUserUserRowViewModelOnEditClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 9-slot array, indexes 0 to 8, which the private
     * constructor casts into typed fields.
     */
    public RowUsersFailedEmailDeliveryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowUsersFailedEmailDeliveryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the view model, at index 0, is
        // observed. Each slot is cast to the type the superclass constructor expects at that
        // position, so the order must match it.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // These three views have no field in the superclass and are kept privately so
        // executeBindings can set their background, click listener and text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.avatarView.setTag(null);
        this.detailsLayout.setTag(null);
        this.nameText.setTag(null);
        this.expandIcon.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80: each mask tested in executeBindings (0xc1, 0x81, 0x85, 0x89,
     * 0x91, 0xa1, 0x83) contains 0x80, so this bit alone refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and is routed to setUser; any other id returns false, so the
     * caller knows that variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setUser((com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers field 0 on the new model, so change callbacks now come from it. Bit 0x1 is part
     * of every mask, so replacing the model refreshes all views.
     */
    @Override
    public void setUser(@Nullable com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row are applied in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The view model at index 0 is the only registered observable, so any other localFieldId
     * returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAdapterPosition((com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property id marks its own dirty bit
    private boolean onChangeUserAdapterPosition(com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel User, int fieldId) {
        // BR._all means an unspecified set of properties changed, so it sets 0x1, which every view
        // mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.statusDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids not listed above change nothing and return false, so no rebind follows.
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives while views are
     * being set sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: 0 for ints, null for
        // strings, drawables and listeners, so the row is cleared rather than left showing the
        // previous item.
        int userActivityDrawable = 0;
        int userDeactivatedVisibility = 0;
        int userTypeLabelRes = 0;
        java.lang.String userFailedDeliveryText = null;
        android.graphics.drawable.Drawable drawableValueBackgroundGetRoot = null;
        java.lang.String userUserFullName = null;
        com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel user = mUser;
        android.graphics.drawable.Drawable drawableTypeResourceId = null;
        UserPrimaryClickListener userUserRowViewModelOnUserClickedAndroidViewViewOnClickListener = null;
        UserSecondaryClickListener userUserRowViewModelOnEditClickedAndroidViewViewOnClickListener = null;
        int backgroundColorV = 0;

        // 0xff covers all eight bits; each inner mask is one property bit plus 0x1 (model
        // replaced) and 0x80 (invalidateAll).
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a BR.reason change sets only 0x40, and 0x40 & 0xc1 is non-zero while every
            // other mask gives zero, so only the failed-delivery text is re-read and reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (user != null) {
                    // read user.failedDeliveryText
                    userFailedDeliveryText = user.getFailedDeliveryText();
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (user != null) {
                    // read user::onEditClicked
                    if (mUserUserRowViewModelOnEditClickedAndroidViewViewOnClickListener == null) {
                        mUserUserRowViewModelOnEditClickedAndroidViewViewOnClickListener = new UserSecondaryClickListener();
                    }
                    userUserRowViewModelOnEditClickedAndroidViewViewOnClickListener = mUserUserRowViewModelOnEditClickedAndroidViewViewOnClickListener.setValue(user);
                    // read user::onUserClicked
                    if (mUserUserRowViewModelOnUserClickedAndroidViewViewOnClickListener == null) {
                        mUserUserRowViewModelOnUserClickedAndroidViewViewOnClickListener = new UserPrimaryClickListener();
                    }
                    userUserRowViewModelOnUserClickedAndroidViewViewOnClickListener = mUserUserRowViewModelOnUserClickedAndroidViewViewOnClickListener.setValue(user);
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (user != null) {
                    // read user.userFullName
                    userUserFullName = user.getUserFullName();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (user != null) {
                    // read user.activityDrawable
                    userActivityDrawable = user.getActivityDrawable();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (user != null) {
                    // read user.deactivatedVisibility
                    userDeactivatedVisibility = user.getDeactivatedVisibility();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (user != null) {
                    // read user.typeLabelRes
                    userTypeLabelRes = user.getTypeLabelRes();
                }
                // The int from getTypeLabelRes is used as a drawable resource id; with a null
                // model no lookup runs and the expand icon image is cleared.
                drawableTypeResourceId = user != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), userTypeLabelRes) : null;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (user != null) {
                    // The int from getBackgroundColor is passed to ContextCompat.getDrawable as a
                    // drawable resource id, not used as a colour value.
                    backgroundColorV = user.getBackgroundColor();
                }
                drawableValueBackgroundGetRoot = user != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), backgroundColorV) : null;
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // From here each setter runs only when its own mask matched, using the same masks as
            // the read phase above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableValueBackgroundGetRoot);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // With a null model both listeners are null, which removes click handling from these
            // views.
            this.mboundView1.setOnClickListener(userUserRowViewModelOnUserClickedAndroidViewViewOnClickListener);
            // User clicks (the row) go to mboundView1 and edit clicks to avatarView, as in the plain user row.
            this.avatarView.setOnClickListener(userUserRowViewModelOnEditClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userFailedDeliveryText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUserFullName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The activity drawable id goes through the static setRightDrawable helper on
            // UserRowViewModel onto the name text.
            com.drararo.streamline3admin.features.users.UserRowViewModel.setRightDrawable(this.nameText, userActivityDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, drawableTypeResourceId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The expand icon's visibility comes from getDeactivatedVisibility and is refreshed
            // when BR.userTypeIconVisibility (0x20) changes.
            this.expandIcon.setVisibility(userDeactivatedVisibility);
        }
    }
    // Listener Stub Implementations
    public static class UserPrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; onClick calls
         * onUserClicked on the stored model and only runs after a non-null model was set this way.
         */
        public UserPrimaryClickListener setValue(com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserClicked(arg0); 
        }
    }
    public static class UserSecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel value;
        /**
         * Same contract as the primary listener, but a click is forwarded to the model's
         * onEditClicked.
         */
        public UserSecondaryClickListener setValue(com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
