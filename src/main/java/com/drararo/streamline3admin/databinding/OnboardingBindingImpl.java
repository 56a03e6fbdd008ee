/*
 * Connects the onboarding layout's views to an OnboardingViewModel. The constructor maps 14 views,
 * clears their tags and calls invalidateAll, so a first binding pass is always pending.
 * setOnboardingPage stores the model, registers it in observable slot 0 and sets dirty bit 0x1,
 * and a change reported on that slot sets the same bit. executeBindings takes and clears the bits
 * under the object's lock. When any bit is set and the model is non-null, it wires the skip button
 * and applies the title and the indicator visibility.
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
 * Binding of fragment_onboarding: the root and the 13 views of OnboardingBinding, rebound when its variable changes.
 */
public class OnboardingBindingImpl extends OnboardingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 receives the root LinearLayout and slots 1 to 13 receive the views handed to the base
    // class. Because sViewsWithIds is null, every slot is filled from view tags rather than ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, and setOnboardingPage uses slot 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.skipButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.slideViewPager.setTag(null);
    this.tabLayout.setTag(null);
    this.pageNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full refresh. It is caught, together with the model bit, by the 0x3 mask
      // in executeBindings.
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
      setOnboardingPage((com.drararo.streamline3admin.features.splash.onboarding.OnboardingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnboardingPage(@Nullable com.drararo.streamline3admin.features.splash.onboarding.OnboardingViewModel value) {
    // Replaces any earlier model in slot 0, so only changes of the current model reach
    // onFieldChange.
    updateRegistration(0, value);
    this.onboardingPage = value;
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
      // Any change on the observed model sets the model bit, whatever fieldId it names, so every
      // property change reapplies all three bindings.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives while binding runs sets a
      // fresh bit and brings another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.splash.onboarding.OnboardingViewModel vm = this.onboardingPage;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so binding runs
    // once a model is set. With a null model nothing is touched and the views keep whatever they
    // last showed.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      this.skipButton.setOnClickListener(vm::onSkipClick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vm.getTitle());
      this.tabLayout.setVisibility(vm.getIndicatorVisibility());
    }
  }
}
