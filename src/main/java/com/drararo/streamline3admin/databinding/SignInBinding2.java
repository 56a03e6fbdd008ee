/*
 * Binds the sign-in layout to a SigninViewModel. Clicks on help, forgot-password, sign-in, cancel
 * and back go to the model, the model's visibility and error values drive the buttons and texts,
 * and the two EditTexts are two-way bound to username and password. setSignInState registers the
 * model in observer slot 0 and sets bit 0x1, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits, refreshes the views from the model on either bit, and attaches
 * the text watchers only on 0x2.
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
 * Binding of fragment_signin: the root and the 23 views of SignInBinding, rebound when its variable changes.
 */
public class SignInBinding2 extends SignInBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a model that was set or changed, and 0x2 a full rebind. All bits start set until
   * the constructor's invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = -1L;

  // Two-way texts: typing is written back to signInState.username / password.
  private final androidx.databinding.InverseBindingListener usernameAttrChanged = () -> {
    // Without a model the typed text is dropped. The watcher stays attached and writes again once
    // a model is set, because it reads signInState on every call.
    if (signInState != null) {
      signInState.setUsername(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameFieldEditText));
    }
  };

  private final androidx.databinding.InverseBindingListener passwordAttrChanged = () -> {
    if (signInState != null) {
      signInState.setPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordFieldEditText));
    }
  };

  public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots: the root at 0 and the 23 base-class views at 1 to 23. There are no
    // includes and no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags that were used to find the bound views during mapping, for the root
    // and for each view this binding touches.
    this.mboundView0.setTag(null);
    this.signInButton.setTag(null);
    this.forgotPasswordText.setTag(null);
    this.registerText.setTag(null);
    this.cancelButton.setTag(null);
    this.usernameFieldEditText.setTag(null);
    this.passwordFieldLayout.setTag(null);
    this.progressOverlay.setTag(null);
    this.backButton.setTag(null);
    this.formLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.helpText.setTag(null);
    this.logoImage.setTag(null);
    this.passwordFieldEditText.setTag(null);
    this.subtitleText.setTag(null);
    this.usernameFieldLayout.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, and marks a full rebind so the first pass both
    // binds the model and attaches the text watchers.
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
      setSignInState((com.drararo.streamline3admin.features.signin.SigninViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSignInState(@Nullable com.drararo.streamline3admin.features.signin.SigninViewModel value) {
    // Moves slot 0's listener from the previous model to the new one. A null value only removes
    // it.
    updateRegistration(0, value);
    this.signInState = value;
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
    // Ignores which slot or property changed. Any notification from the registered model sets 0x1
    // and reports a change, so every property change refreshes all model-driven views.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.signin.SigninViewModel vm = this.signInState;
    // Either bit refreshes the model-driven views. With a null vm the block is skipped and the
    // views keep their current state. For example, a later setSignInState leaves only 0x1, so this
    // block runs and the watcher block is skipped.
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      // The method references bind to this vm, so a replaced model takes effect only on the next
      // pass. Help and forgot-password clicks both go to onHelpClick.
      this.helpText.setOnClickListener(vm::onHelpClick);
      this.forgotPasswordText.setOnClickListener(vm::onHelpClick);
      this.signInButton.setOnClickListener(vm::onSigninClick);
      this.cancelButton.setOnClickListener(vm::onSigninClickAutoSignIn);
      this.cancelButton.setVisibility(vm.getRememberMeVisibility());
      this.backButton.setOnClickListener(vm::onAutoSignIn);
      this.backButton.setVisibility(vm.getSecondaryVisibility());
      // registerText and subtitleText show the error title and the error message, and both follow
      // getErrorVisibility.
      this.registerText.setText(vm.getErrorTitle());
      this.registerText.setVisibility(vm.getErrorVisibility());
      this.subtitleText.setText(vm.getErrorMessage());
      this.subtitleText.setVisibility(vm.getErrorVisibility());
      // TextViewBindingAdapter.setText leaves a field untouched when its text already matches, so
      // a value written back by the watchers does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameFieldEditText, vm.getUsername());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordFieldEditText, vm.getPassword());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The watchers are attached only on a full rebind, so each field gets them once per
      // invalidateAll rather than on every model change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameFieldEditText, null, null, null, usernameAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordFieldEditText, null, null, null, passwordAttrChanged);
    }
  }
}
