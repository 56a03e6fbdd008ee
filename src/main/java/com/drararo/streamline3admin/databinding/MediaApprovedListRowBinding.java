/*
 * Declares the views an approved media row exposes and its single bindable model slot, and leaves
 * the binding logic to a subclass. The constructor receives every view of the layout in one fixed
 * order, keeps nine of them in public final fields and passes the first three arguments on to
 * ViewDataBinding, which schedules and runs rebinds.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel;

/**
 * Row binding for an approved media list entry, bound to MediaApprovedListRowViewModel.
 */
public abstract class MediaApprovedListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Holds the model last given to setViewModel. It is null until the first call and after a null
   * one, and the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected MediaApprovedListRowViewModel viewModel;

  /**
   * listContentLayout, verticalSpacer32Dp and rootLayout are accepted but not stored, so this
   * binding exposes listLayout rather than its root layout. Five ImageViews share the argument
   * list, so a misordered call still compiles.
   */
  protected MediaApprovedListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, TextView titleText, ConstraintLayout listContentLayout,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      View verticalSpacer32Dp, RelativeLayout listLayout, ImageView fifthImage,
      TextView firstLabel, ConstraintLayout rootLayout, TextView secondLabel) {
    // The local field count sizes the slots that updateRegistration indexes, and the subclass
    // passes 1 for its single observed model.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.listLayout = listLayout;
    this.fifthImage = fifthImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MediaApprovedListRowViewModel viewModel);
}
