/*
 * Declares the view fields and the bound MobileDeniedRowViewModel for one row of the mobile denied
 * requests list. A subclass supplies the views in constructor order and implements
 * setDeniedRequest to observe the model and refresh the row. getDeniedRequest returns whatever was
 * last set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedRowViewModel;

/**
 * Binding for one row of the mobile denied requests list. Only some of the views passed in are
 * kept as fields.
 */
public abstract class RowMobileDeniedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * Only subclasses write this, through setDeniedRequest. It stays null until a model is set.
   */
  @Bindable
  protected MobileDeniedRowViewModel deniedRequest;

  /**
   * Arguments are positional, and several share a type. iconLayout, infoLayout, statusBackground,
   * topLine and textLayout are accepted but not kept in any field.
   */
  protected RowMobileDeniedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout iconLayout,
      LinearLayout infoLayout, ImageView infoImage, ImageView statusImage,
      ImageView statusBackground, TextView titleText, ImageView thumbnailImage, View topLine,
      RelativeLayout itemLayout, TextView subtitleText, ConstraintLayout textLayout,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    // Names cross here. statusImage holds the view passed as infoImage, and actionImage holds the
    // one passed as statusImage. Check this mapping before touching either field.
    this.statusImage = infoImage;
    this.actionImage = statusImage;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  /**
   * May return null, either before any model is set or after null is passed to the setter.
   */
  @Nullable
  public MobileDeniedRowViewModel getDeniedRequest() {
    return deniedRequest;
  }

  /**
   * Accepts null, so readers of deniedRequest must check for it.
   */
  public abstract void setDeniedRequest(@Nullable MobileDeniedRowViewModel deniedRequest);
}
