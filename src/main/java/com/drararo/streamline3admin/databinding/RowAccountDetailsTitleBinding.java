/*
 * Declares the root view and the model slot for an account-title row, leaving the binding logic to
 * a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel;

/**
 * Holds the root layout and the optional account title model. The setter accepts null, and the
 * subclass decides what gets bound.
 */
public abstract class RowAccountDetailsTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * RowAccountDetailsTitleBindingImpl.setS3AccountViewModel writes this field, and its binding
   * pass reads it once per pass.
   */
  @Bindable
  protected AccountDetailsTitleViewModel mAccount;

  /**
   * _localFieldCount goes straight to the parent and sets how many observables the subclass can
   * register.
   */
  protected RowAccountDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setS3AccountViewModel(
      @Nullable AccountDetailsTitleViewModel mAccount);
}
