/*
 * Declares the abstract binding for a selectable device row. The checked text and its layout are
 * kept as public final views, and mViewModel holds the bindable row model. setViewModel is left to
 * a subclass that does the actual binding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceRowViewModel;

/**
 * Row binding for one selectable device, bound to SelectDeviceRowViewModel. Both views passed to
 * the constructor are stored.
 */
public abstract class RowSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final RelativeLayout deviceLayout;

  /**
   * Protected so that the subclass can write it in setViewModel; it is null until then.
   */
  @Bindable
  protected SelectDeviceRowViewModel mViewModel;

  /**
   * checkedText comes before deviceLayout; the two differ in type, so a swap fails to compile.
   */
  protected RowSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, RelativeLayout deviceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.deviceLayout = deviceLayout;
  }

  public abstract void setViewModel(@Nullable SelectDeviceRowViewModel viewModel);
}
