package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.configuration.MachineDeviceDetailsConfigurationViewModel;

/**
 * Base binding for the machine configuration details screen, tied to
 * MachineDeviceDetailsConfigurationViewModel. Every field is final and is assigned once, in the
 * constructor.
 */
public abstract class MachineConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView gatesList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MachineDeviceDetailsConfigurationViewModel mViewModel;

  /**
   * Arguments are positional. Swapping two views of the same type, such as two TextViews, still
   * compiles but wires the wrong field. addIcon and thirdText are taken only to keep this order
   * and are dropped.
   */
  protected MachineConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, ConstraintLayout rootLayout, TextView fifthText, TextView firstText,
      RecyclerView gatesList, TextView secondText, ImageView downIcon, ImageView secondIcon,
      TextView thirdText, ProgressOverlay progressOverlay, CoordinatorLayout coordinatorLayout,
      TextView fourthText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.gatesList = gatesList;
    this.secondText = secondText;
    this.downIcon = downIcon;
    this.secondIcon = secondIcon;
    this.progressOverlay = progressOverlay;
    this.coordinatorLayout = coordinatorLayout;
    this.fourthText = fourthText;
    this.titleText = titleText;
  }

  /**
   * Accepts null. What the layout shows then is up to the subclass.
   */
  public abstract void setViewModel(@Nullable MachineDeviceDetailsConfigurationViewModel viewModel);
}
