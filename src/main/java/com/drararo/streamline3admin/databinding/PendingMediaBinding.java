/*
 * Declares the abstract data binding for the pending media layout. Its title and footer text,
 * TabViewPagerNoSlide pager, progress overlay and coordinator are kept as final fields, along with
 * a bindable pending list view model whose setter the concrete binding class implements.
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
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel;

public abstract class PendingMediaBinding extends ViewDataBinding {
  @Bindable
  protected MediaPendingListViewModel pendingItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabViewPagerNoSlide mainBodyViewPager;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView footerText;

  protected PendingMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ConstraintLayout constraintLayout, View view,
      TabViewPagerNoSlide mainBodyViewPager, ProgressOverlay progressOverlay,
      CoordinatorLayout coordinatorLayout, TextView textView1) {
    // The super call runs first because Java requires it, and only then are the passed views kept
    // in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
    this.mainBodyViewPager = mainBodyViewPager;
    this.progressOverlay = progressOverlay;
    this.coordinator = coordinatorLayout;
    this.footerText = textView1;
  }

  /**
   * This accepts null as well as a view model, as the annotation allows.
   */
  public abstract void setPendingItem(@Nullable MediaPendingListViewModel pendingItem);
}
