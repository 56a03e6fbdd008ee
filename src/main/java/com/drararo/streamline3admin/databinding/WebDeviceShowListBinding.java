/*
 * Declares the device list binding: its view fields and the presenter variable it binds. A
 * concrete subclass locates the views and passes them in order to the protected constructor. The
 * constructor keeps eight of them as public final fields. The subclass also implements
 * setViewModel, which stores the presenter and schedules a rebind of those views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListPresenter;

/**
 * Binding for the device list screen. Every field is final and assigned once in the constructor,
 * so each keeps pointing at the same view for the life of this binding.
 */
public abstract class WebDeviceShowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * Kept as a field, but no binding expression in the implementing class ever writes to it.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  /**
   * Filled from the constructor parameter recyclerView. Like progressOverlay, executeBindings
   * leaves it untouched.
   */
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Holds the presenter last passed to setViewModel, and may be null. executeBindings reads it
   * once per pass.
   */
  @Bindable
  protected DeviceShowListPresenter viewModel;

  /**
   * Views arrive by position. The three ImageView and three TextView parameters are interleaved,
   * so reordering them compiles but swaps views. headerBackground, mainContainer and
   * subtitleLayout are accepted but not stored.
   */
  protected WebDeviceShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBackground, ImageView logoImage, ConstraintLayout mainContainer,
      ProgressOverlay progressOverlay, RecyclerView recyclerView, ImageView iconImage,
      ImageView statusImage, TextView titleText, ConstraintLayout subtitleLayout,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressOverlay = progressOverlay;
    this.deviceList = recyclerView;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Null is accepted. With null, the implementation writes null text, a zero visibility and
   * resource id, and no click listener to the views.
   */
  public abstract void setViewModel(@Nullable DeviceShowListPresenter viewModel);
}
