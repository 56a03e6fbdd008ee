/*
 * Binds a ProfileInfoViewModel to a profile settings screen made of a root and a content
 * ConstraintLayout, several id-only views and eight included child bindings. The constructor
 * unpacks the inflated views, then invalidateAll marks everything dirty. setProfileInfo registers
 * the view model at local field 7, so its property changes reach onFieldChange, which routes each
 * change source to an onChange method that sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits, reads only the view-model values whose bits are set, pushes them into views
 * and children, then runs each child's pending bindings. After construction, every read and write
 * of mDirtyFlags happens under the binding's own lock.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Extends SettingsProfileInfoBinding, which holds the view and child-binding fields that the
 * private constructor fills through its super call.
 */
public class SettingsProfileBinding extends SettingsProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 256 come from the child bindings, 128 from a new or wholly
     * changed view model, 512 to 131072 from single view-model properties, and 262144 from
     * invalidateAll. The initial -1 keeps every bit set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    static {
        // Declares that view slot 4 (contentLayout) holds eight included layouts, placed in
        // binding slots 6 to 13 in the order of the names and layout ids, so mapBindings fills
        // those slots with child bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(4, new String[]{"item_profile_info_banners", "item_profile_info_reactivate_account", "item_profile_info_awaiting_activation", "item_profile_info_deactivated", "item_profile_info", "item_profile_details", "item_profile_access", "item_profile_options"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_profile_info_banners, R.layout.item_profile_info_reactivate_account, R.layout.item_profile_info_awaiting_activation, R.layout.item_profile_info_deactivated, R.layout.item_profile_info, R.layout.item_profile_details, R.layout.item_profile_access, R.layout.item_profile_options});
        // Views that have an id but no binding expression get the fixed slots 5 and 14 to 17, so
        // the constructor can hand them to the superclass.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.myDevicesLayout, 5);
        VIEWS_BY_ID.put(R.id.imageView, 14);
        VIEWS_BY_ID.put(R.id.settingsLogoImage, 15);
        VIEWS_BY_ID.put(R.id.snackbarPanel, 16);
        VIEWS_BY_ID.put(R.id.progressOverlay, 17);
    }

    public SettingsProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 18 slots: 0 is the root, 1 to 3 are text views, 4 is
        // the content layout, and the rest are the id-only views and included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_BY_ID));
    }

    private SettingsProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9, (ItemProfileAccessBinding) bindings[12], (ItemProfileOptionsBinding) bindings[13], (TextView) bindings[2], (ItemProfileInfoAwaitingActivationBinding) bindings[8], (TextView) bindings[3], (ImageView) bindings[14], (View) bindings[5], (ProfileInfoFormBinding) bindings[11], (ProfileInfoBinding) bindings[6], (ItemProfileInfoDeactivatedBinding) bindings[9], (ItemProfileInfoBinding) bindings[10], (ProgressOverlay) bindings[17], (ItemProfileInfoReactivateAccountBinding) bindings[7], (ImageView) bindings[15], (CoordinatorLayout) bindings[16], (TextView) bindings[1]);
        // mapBindings found these views through their layout tags; the tags are cleared once the
        // views are held in fields, and setRootTag then tags the root with this binding.
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views receive values even before setProfileInfo is
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks each child outside it. The first pending
        // child stops the scan and makes the whole binding pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileBanner.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (profileAvatar.hasPendingBindings()) {
            return true;
        }
        if (profileActions.hasPendingBindings()) {
            return true;
        }
        if (profileSection.hasPendingBindings()) {
            return true;
        }
        if (profileForm.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (profileFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits. 262144 (0x40000) is part of
            // every mask in executeBindings, so the next pass recomputes every view-model value.
            // Each child is invalidated as well, and requestRebind schedules the pass.
            mDirtyFlags = 262144;
        }
        profileBanner.invalidateAll();
        statusBinding.invalidateAll();
        profileAvatar.invalidateAll();
        profileActions.invalidateAll();
        profileSection.invalidateAll();
        profileForm.invalidateAll();
        profileHeader.invalidateAll();
        profileFooter.invalidateAll();
        requestRebind();
    }

    private boolean onChangeAccessBinding(ItemProfileAccessBinding binding, int fieldId) {
        // For a child binding, only a whole-binding change (BR._all) is handled. Any other field
        // id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsBinding(ItemProfileOptionsBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2, like the other child bits, lies outside the outer mask 0x7fe80. It only
                // leads to a pass in which executeBindingsOn refreshes the children.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAwaitingBinding(ItemProfileInfoAwaitingActivationBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsBinding(ProfileInfoFormBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannersBinding(ProfileInfoBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeactivatedBinding(ItemProfileInfoDeactivatedBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileInfoBinding(ItemProfileInfoBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactivateBinding(ItemProfileInfoReactivateAccountBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileInfoModel(ProfileInfoViewModel ProfileInfoViewModel, int fieldId) {
        // Each bindable property maps to its own bit. _all sets 128, which every mask in
        // executeBindings includes, so it refreshes every value. Example: BR.accountName sets 8192
        // (0x2000); among the apply masks only 0x42080 holds that bit, so only emailText is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.userFullName) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == BR.userTypeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == BR.adminUserTypeIndicator) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == BR.userTypeIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == BR.accountName) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == BR.reactivateAccountVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == BR.awaitingActivationVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == BR.accountAccessVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId != BR.accountOptionsVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all eight children, so any LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileBanner.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.profileAvatar.setLifecycleOwner(lifecycleOwner);
        this.profileActions.setLifecycleOwner(lifecycleOwner);
        this.profileSection.setLifecycleOwner(lifecycleOwner);
        this.profileForm.setLifecycleOwner(lifecycleOwner);
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
        this.profileFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 and 8 are child bindings, and 7 is the view model. Each case
        // casts object to the type expected at that id.
        switch (localFieldId) {
            case 0:
                return onChangeBannersBinding((ProfileInfoBinding) object, fieldId);
            case 1:
                return onChangeOptionsBinding((ItemProfileOptionsBinding) object, fieldId);
            case 2:
                return onChangeDeactivatedBinding((ItemProfileInfoDeactivatedBinding) object, fieldId);
            case 3:
                return onChangeReactivateBinding((ItemProfileInfoReactivateAccountBinding) object, fieldId);
            case 4:
                return onChangeAwaitingBinding((ItemProfileInfoAwaitingActivationBinding) object, fieldId);
            case 5:
                return onChangeAccessBinding((ItemProfileAccessBinding) object, fieldId);
            case 6:
                return onChangeDetailsBinding((ProfileInfoFormBinding) object, fieldId);
            case 7:
                return onChangeProfileInfoModel((ProfileInfoViewModel) object, fieldId);
            case 8:
                return onChangeProfileInfoBinding((ItemProfileInfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setProfileInfo(@Nullable ProfileInfoViewModel profileInfo) {
        // updateRegistration stops observing any earlier view model at local field 7 and observes
        // this one, so its property changes arrive as case 7. A null argument only clears the
        // observation, and the next pass then writes null texts and 0 visibilities.
        updateRegistration(7, profileInfo);
        this.profileInfo = profileInfo;
        synchronized (this) {
            // Bit 128 makes the next pass reapply every view-model value and hand the new view
            // model to all eight children.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false so the caller knows nothing was
        // set. A value of another type fails the cast in setProfileInfo's call.
        if (BR.viewModel != variableId) {
            return false;
        }
        setProfileInfo((ProfileInfoViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means bits set while this pass runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model. When it is null, strings stay null and
        // ints stay 0, which is View.VISIBLE, so the driven views are shown with empty text.
        ProfileInfoViewModel profileInfo = this.profileInfo;
        Drawable drawable = null;
        String accountName;
        int elevationControlVisibility;
        int awaitingActivationVisibility;
        String userTypeTitle;
        int optionsVisibility;
        String userFullName;
        int consoleUserVisibility;
        int dividerVisibility;
        int reactivateVisibility;
        // 0x7fe80 covers bit 128, every property bit and the full-invalidation bit. Changes from
        // child bindings alone skip all reads here.
        if ((0x7fe80 & dirtyFlags) != 0) {
            // Each inner mask is 0x40080 plus one property bit. A value is re-read on a full
            // invalidation, on a new view model or on its own property change, and the same mask
            // gates where it is applied below.
            if ((dirtyFlags & 0x42080) != 0) {
                accountName = profileInfo != null ? profileInfo.getAccountName() : null;
            } else {
                accountName = null;
            }
            if ((dirtyFlags & 0x50080) != 0) {
                elevationControlVisibility = profileInfo != null ? profileInfo.getElevationControlVisibility() : 0;
            } else {
                elevationControlVisibility = 0;
            }
            if ((dirtyFlags & 0x48080) != 0) {
                awaitingActivationVisibility = profileInfo != null ? profileInfo.getAwaitingActivationVisibility() : 0;
            } else {
                awaitingActivationVisibility = 0;
            }
            if ((dirtyFlags & 0x40880) != 0) {
                userTypeTitle = profileInfo != null ? profileInfo.getUserTypeTitle() : null;
            } else {
                userTypeTitle = null;
            }
            if ((dirtyFlags & 0x60080) != 0) {
                optionsVisibility = profileInfo != null ? profileInfo.getOptionsVisibility() : 0;
            } else {
                optionsVisibility = 0;
            }
            if ((dirtyFlags & 0x40280) != 0) {
                userFullName = profileInfo != null ? profileInfo.getUserFullName() : null;
            } else {
                userFullName = null;
            }
            if ((dirtyFlags & 0x41080) != 0) {
                consoleUserVisibility = profileInfo != null ? profileInfo.getConsoleUserVisibility() : 0;
            } else {
                consoleUserVisibility = 0;
            }
            if ((dirtyFlags & 0x44080) != 0) {
                reactivateVisibility = profileInfo != null ? profileInfo.getReactivateVisibility() : 0;
                // Example: getReactivateVisibility returns 8 (View.GONE), so this flag is false
                // and dividerVisibility becomes View.VISIBLE (0). profileActions and statusBinding
                // are then hidden, while the other four sections show.
                boolean reactivatedVisibilityFalse = reactivateVisibility == View.VISIBLE;
                if ((dirtyFlags & 0x44080) != 0) {
                    if (reactivatedVisibilityFalse) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // When the reactivate view is VISIBLE, the
                // divider and the sections driven by dividerVisibility are hidden. Any other
                // reactivate value shows them.
                dividerVisibility = reactivatedVisibilityFalse ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the block that sets these visibilities
                // uses the same 0x44080 mask.
                dividerVisibility = 0;
                reactivateVisibility = 0;
            }
            if ((dirtyFlags & 0x40480) != 0) {
                int userTypeIcon = profileInfo != null ? profileInfo.getUserTypeIcon() : 0;
                // The icon is a drawable resource id resolved against the root view's context.
                // With no view model the drawable stays null, which clears the start drawable of
                // nameText.
                drawable = profileInfo != null ? ContextCompat.getDrawable(getRoot().getContext(), userTypeIcon) : null;
            }
        } else {
            // Nothing tied to the view model is dirty, and every apply step below is gated by a
            // mask inside 0x7fe80, so these values only give the locals a definite assignment.
            drawable = null;
            userTypeTitle = null;
            accountName = null;
            userFullName = null;
            elevationControlVisibility = 0;
            optionsVisibility = 0;
            consoleUserVisibility = 0;
            awaitingActivationVisibility = 0;
            dividerVisibility = 0;
            reactivateVisibility = 0;
        }
        if ((dirtyFlags & 0x50080) != 0) {
            // elevationControlVisibility is applied to the root of the profileHeader child, not to
            // a view inside it.
            this.profileHeader.getRoot().setVisibility(elevationControlVisibility);
        }
        if ((0x40080 & dirtyFlags) != 0) {
            // Children receive the view model only on bit 128 or on a full invalidation, never on
            // a single property change.
            this.profileHeader.setProfileInfo(profileInfo);
            this.profileFooter.setViewModel(profileInfo);
            this.profileAvatar.setViewModel(profileInfo);
            this.profileForm.setProfileInfo(profileInfo);
            this.profileBanner.setProfileInfo(profileInfo);
            this.profileActions.setProfileInfoViewModel(profileInfo);
            this.profileSection.setProfileInfo(profileInfo);
            this.statusBinding.setViewModel(profileInfo);
        }
        if ((dirtyFlags & 0x60080) != 0) {
            this.profileFooter.getRoot().setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x40480) != 0) {
            // nameText takes three independent values: its start drawable (bit 1024), its text
            // from userTypeTitle (bit 2048) and its visibility (bit 4096).
            TextViewBindingAdapter.setDrawableStart(this.nameText, drawable);
        }
        if ((dirtyFlags & 0x40880) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userTypeTitle);
        }
        if ((dirtyFlags & 0x41080) != 0) {
            this.nameText.setVisibility(consoleUserVisibility);
        }
        if ((dirtyFlags & 0x48080) != 0) {
            this.profileAvatar.getRoot().setVisibility(awaitingActivationVisibility);
        }
        if ((dirtyFlags & 0x42080) != 0) {
            TextViewBindingAdapter.setText(this.emailText, accountName);
        }
        if ((dirtyFlags & 0x44080) != 0) {
            // myDevicesLayout and three children follow dividerVisibility, while profileActions
            // and statusBinding follow reactivateVisibility, so whenever one group is VISIBLE the
            // other is not.
            this.myDevicesLayout.setVisibility(dividerVisibility);
            this.profileForm.getRoot().setVisibility(dividerVisibility);
            this.profileBanner.getRoot().setVisibility(dividerVisibility);
            this.profileActions.getRoot().setVisibility(reactivateVisibility);
            this.profileSection.getRoot().setVisibility(dividerVisibility);
            this.statusBinding.getRoot().setVisibility(reactivateVisibility);
        }
        if ((dirtyFlags & 0x40280) != 0) {
            TextViewBindingAdapter.setText(this.titleText, userFullName);
        }
        // Runs on every pass, including passes caused only by a child's own change. The children's
        // variables and root visibilities were already set above, so they bind the new view model
        // in this same pass.
        executeBindingsOn(this.profileBanner);
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.profileAvatar);
        executeBindingsOn(this.profileActions);
        executeBindingsOn(this.profileSection);
        executeBindingsOn(this.profileForm);
        executeBindingsOn(this.profileHeader);
        executeBindingsOn(this.profileFooter);
    }
}
