/*
 * Base binding for a row that shows a status message. It holds listLayout and the bindable
 * WebCommonRowViewModel, and RowWebEmptyStateBindingImpl implements setViewModel to store the
 * model and schedule a rebind of the message text. getViewModel returns whatever setViewModel last
 * stored, which may be null.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel;

/**
 * Row binding bound to WebCommonRowViewModel.
 */
public abstract class RowWebEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @Bindable
  protected WebCommonRowViewModel mViewModel;

  /**
   * acquireLayout comes first in argument order but is not stored. Only listLayout is exposed.
   */
  protected RowWebEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acquireLayout, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  public abstract void setViewModel(@Nullable WebCommonRowViewModel viewModel);

  @Nullable
  public WebCommonRowViewModel getViewModel() {
    return mViewModel;
  }
}
