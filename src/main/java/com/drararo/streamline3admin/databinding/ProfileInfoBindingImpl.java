/*
 * Binds a ProfileInfoViewModel to two banner rows under a LinearLayout root: a divider with a
 * password-reset message, and a separator with a failed e-mail text. Setting the model sets dirty
 * bit 0x1 and requests a rebind, and so does any change the model reports through its observable
 * registration. invalidateAll sets 0x2 instead. executeBindings later takes and clears the flags
 * under the lock and, when either bit is set and a model is present, copies the model's
 * visibilities and texts into the four views.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binding of item_profile_info_banners: the password-reset and failed e-mail delivery banners of a profile.
 */
public class ProfileInfoBindingImpl extends ProfileInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout, and 1 to 4 are the views cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots this binding uses, matching the single slot 0
    // registered in setProfileInfo.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.divider.setTag(null);
    this.nameLabel.setTag(null);
    this.separator.setTag(null);
    this.emailLabel.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs; until a model is set, the views keep their
    // inflated state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setProfileInfo((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value) {
    // Slot 0 moves the property-change listener from any previous model to this one; a null value
    // only drops it.
    updateRegistration(0, (androidx.databinding.Observable) (Object) value);
    this.mProfileInfo = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Every change the registered model reports marks 0x1, whatever its field id, and returning
      // true has the base class schedule a rebind.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing under the lock means a flag set during this pass starts a fresh rebind
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel vm = this.mProfileInfo;
    // the password-reset banner, then the failed e-mail delivery banner, each shown only with its text
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      this.divider.setVisibility(vm.getPasswordResetVisibility());
      this.nameLabel.setVisibility(vm.getPasswordResetVisibility());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, vm.getPasswordResetMessage());
      this.separator.setVisibility(vm.getFailedEmailVisibility());
      this.emailLabel.setVisibility(vm.getFailedEmailVisibility());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, vm.getFailedEmailText());
    }
  }
}
