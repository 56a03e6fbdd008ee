/*
 * Declares the binding for a pending mobile request screen, bound to a MobilePendingListViewModel
 * through setPendingCommon. It exposes the title and footer labels, the non-sliding tab view pager
 * and the progress overlay.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListViewModel;

public abstract class MobilePendingCommonBinding extends ViewDataBinding {
  @Bindable
  protected MobilePendingListViewModel pendingCommon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TabViewPagerNoSlide mainBodyViewPager;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView footerLabel;

  /**
   * The root CoordinatorLayout argument is separate from _root, which goes to the base class; it
   * is kept in no field, and neither are headerLayout or tabFooter.
   */
  protected MobilePendingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel, ConstraintLayout headerLayout, View tabFooter,
      TabViewPagerNoSlide mainBodyViewPager, ProgressOverlay progressOverlay, CoordinatorLayout root,
      TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleLabel takes the headerLabel argument, while footerLabel keeps its own name.
    this.titleLabel = headerLabel;
    this.mainBodyViewPager = mainBodyViewPager;
    this.progressOverlay = progressOverlay;
    this.footerLabel = footerLabel;
  }

  public abstract void setPendingCommon(@Nullable MobilePendingListViewModel pendingCommon);
}
