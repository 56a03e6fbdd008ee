/*
 * Declares the abstract binding for the profile options screen. It keeps the two included row
 * bindings as header and footer, plus a bindable ProfileInfoViewModel. Implementing setViewModel
 * is left to ItemProfileOptionsBindingImpl, which pushes view model state into both rows.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Outer binding that holds two instances of the same included layout, one as the header and one as
 * the footer.
 */
public abstract class ItemProfileOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ItemProfileOptionsTwoLinesTextBinding headerBinding;

  @NonNull
  public final ItemProfileOptionsTwoLinesTextBinding footerBinding;

  @Bindable
  protected ProfileInfoViewModel viewModel;

  /**
   * ItemProfileOptionsBindingImpl passes the include from slot 2 as headerBinding and the one from
   * slot 1 as footerBinding, so header and footer are not in layout slot order.
   */
  protected ItemProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileOptionsTwoLinesTextBinding headerBinding, Guideline topHorizontalOffset,
      Guideline bottomHorizontalOffset, Guideline offsetStart, Guideline offsetEnd,
      View headerBg, TextView headerText, ItemProfileOptionsTwoLinesTextBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registers the included binding as contained by this one. This runs right after each
    // assignment, so both are registered before the constructor returns.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }

  /**
   * In ItemProfileOptionsBindingImpl this also starts observing the view model for property
   * changes.
   */
  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
