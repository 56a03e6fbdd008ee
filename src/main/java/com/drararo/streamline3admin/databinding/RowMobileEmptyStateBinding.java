/*
 * Declares the list layout that a common request item row exposes, and the
 * RequestsMobileItemViewModel field that subclasses fill through setCommonItem.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel;

/**
 * Binds a RequestsMobileItemViewModel through setCommonItem and exposes a single view.
 */
public abstract class RowMobileEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  /**
   * No getter is declared, so only subclasses and classes in this package can read the bound item.
   */
  @Bindable
  protected RequestsMobileItemViewModel mCommonItem;

  /**
   * emptyLayout is dropped, so listLayout is the only view this binding exposes.
   */
  protected RowMobileEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  /**
   * The annotation allows null as the item.
   */
  public abstract void setCommonItem(@Nullable RequestsMobileItemViewModel commonItem);
}
