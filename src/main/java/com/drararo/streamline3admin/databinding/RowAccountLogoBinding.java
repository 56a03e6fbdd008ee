/*
 * Declares the account logo row's image view, its root view and the AccountLogoViewModel slot,
 * leaving the binding to a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel;

/**
 * Binding for the account logo: an avatar image inside a root ConstraintLayout, with
 * AccountLogoViewModel as its variable.
 */
public abstract class RowAccountLogoBinding extends ViewDataBinding {
  /**
   * RowAccountLogoBindingImpl fills this view through AccountLogoViewModel.loadAccountImage.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass's setViewModel writes this field, and its binding pass reads it once per pass.
   */
  @Bindable
  protected AccountLogoViewModel viewModel;

  /**
   * The image view comes before the root layout in this parameter list, and the subclass passes
   * its mapped views in that order.
   */
  protected RowAccountLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable AccountLogoViewModel viewModel);
}
