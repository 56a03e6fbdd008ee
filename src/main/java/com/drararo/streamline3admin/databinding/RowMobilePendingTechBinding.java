/*
 * Holds the view references that a pending tech row binding writes to, plus the bindable
 * MobilePendingTechRow that a subclass stores. The constructor keeps seven of the twelve views it
 * receives in public final fields and passes only the component, root and observed-field count on
 * to ViewDataBinding. setViewModel is left to the subclass, which registers the row and schedules
 * rebinds.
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

import com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow;

/**
 * Row binding for a pending mobile request, bound to a MobilePendingTechRow.
 */
public abstract class RowMobilePendingTechBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Set by the subclass's setViewModel and read at the start of each binding pass.
   */
  @Bindable
  protected MobilePendingTechRow mViewModel;

  /**
   * imageLayouts, layoutChoice, pinIcon, verticalSpacer32Dp and rootLayout are accepted but not
   * stored. Unlike MediaApprovedListRowBinding, which takes similar views, this class exposes no
   * pinIcon, and titleText comes after the images.
   */
  protected RowMobilePendingTechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, LinearLayout imageLayouts,  LinearLayout layoutChoice,
      ImageView secondImage, ImageView thirdImage, ImageView pinIcon,
      TextView titleText, View verticalSpacer32Dp, RelativeLayout mboundView0,
      TextView firstLabel, ConstraintLayout rootLayout, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    // The root RelativeLayout, passed in as mboundView0, is exposed as listLayout.
    this.listLayout = mboundView0;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable MobilePendingTechRow viewModel);
}
