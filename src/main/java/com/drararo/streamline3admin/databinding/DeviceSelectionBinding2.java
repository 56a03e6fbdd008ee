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
public abstract class DeviceSelectionBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written only through setSelection, so the layout's expressions stay in step with the model.
   */
  @Bindable
  protected MediaDeviceSelectionViewModel selection;

  protected DeviceSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView devicesList, LinearLayout dropdown, LinearLayout footer,
      ImageView refreshIcon, ImageView closeIcon, ProgressOverlay progressOverlay,
      CheckBox selectAllBox, ImageView filterIcon, TextView subtitle, ConstraintLayout topBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.devicesList = devicesList;
    this.refreshIcon = refreshIcon;
    this.closeIcon = closeIcon;
    this.progressOverlay = progressOverlay;
    this.selectAllBox = selectAllBox;
    this.filterIcon = filterIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setSelection(@Nullable MediaDeviceSelectionViewModel selection);
}
