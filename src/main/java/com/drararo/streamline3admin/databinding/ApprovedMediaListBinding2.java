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
public abstract class ApprovedMediaListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView approveUserImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected MediaApprovedListRowViewModel mViewModel;

  /**
   * listContentLayout, verticalSpacer32Dp and rootLayout are accepted but not stored, so this
   * binding exposes listLayout rather than its root layout. Five ImageViews share the argument
   * list, so a misordered call still compiles.
   */
  protected ApprovedMediaListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView approveUserImg, TextView titleText, ConstraintLayout listContentLayout,
      ImageView typeIcon, ImageView locationImage, ImageView pinIcon,
      View verticalSpacer32Dp, RelativeLayout listLayout, ImageView userIcon,
      TextView firstLabel, ConstraintLayout rootLayout, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveUserImg = approveUserImg;
    this.titleText = titleText;
    this.typeIcon = typeIcon;
    this.locationImage = locationImage;
    this.pinIcon = pinIcon;
    this.listLayout = listLayout;
    this.userIcon = userIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable MediaApprovedListRowViewModel viewModel);
}
