/*
 * Declares the container view and the EmptyStateViewModel slot for an empty-state row, leaving the
 * binding to a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel;

/**
 * Binds an EmptyStateViewModel to one container. Every other view is reachable only through
 * container.
 */
public abstract class RowAccountInfoEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass setter stores the model here, and its binding pass reads it once per pass.
   */
  @Bindable
  protected EmptyStateViewModel s3Account;

  /**
   * The container passed in becomes the public field, and _localFieldCount goes to the parent.
   */
  protected RowAccountInfoEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The subclass shows null text when this is given null.
   */
  public abstract void setS3Account(@Nullable EmptyStateViewModel s3Account);
}
