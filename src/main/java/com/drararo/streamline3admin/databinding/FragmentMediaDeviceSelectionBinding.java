/*
 * Holds the views that the device selection layout exposes to code, plus the bindable selection
 * model that its binding expressions read. A concrete subclass supplies setSelection and the logic
 * that writes the model's values into these views. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores nine of the views it receives as
 * public final fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel;

/**
 * Holds the device selection screen's views and the MediaDeviceSelectionViewModel its layout
 * reads. A concrete subclass implements setSelection.
 */
public abstract class FragmentMediaDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView associationView;

  /**
   * No binding logic ever writes to this list, so its adapter and contents must be set by code
   * outside the binding.
   */
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final ImageView statusIconView;

  /**
   * Like devicesList, this overlay is never written by the binding logic, so code outside the
   * binding drives it.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through setSelection, so the layout's expressions stay in step with the model.
   */
  @Bindable
  protected MediaDeviceSelectionViewModel selection;

  /**
   * The subclass calls this with views it has already taken from the inflated hierarchy. The super
   * call must come first, and _localFieldCount sets how many observable objects the binding can
   * register.
   */
  protected FragmentMediaDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView associationView, RecyclerView devicesList, LinearLayout dropdown, LinearLayout footer,
      ImageView statusImageView, ImageView statusIconView, ProgressOverlay progressOverlay,
      CheckBox cbSelectAll, ImageView titleImage, TextView titleLabel, ConstraintLayout topBar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationView = associationView;
    this.devicesList = devicesList;
    this.statusImageView = statusImageView;
    this.statusIconView = statusIconView;
    this.progressOverlay = progressOverlay;
    this.cbSelectAll = cbSelectAll;
    this.titleImage = titleImage;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setSelection(@Nullable MediaDeviceSelectionViewModel selection);
}
