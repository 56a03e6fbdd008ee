/*
 * Holds the nine views of the media information layout and its nullable details model. A subclass
 * supplies setInfo and the binding logic.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MediaMoreInfoBinding binds.
 */
public abstract class MediaInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView warnIcon;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.ImageView typeIcon;

  @NonNull
  public final android.view.View rowDivider;

  @NonNull
  public final android.widget.ImageView thumbnailImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView infoText;

  /**
   * Null until a model is given to setInfo, and it can be set back to null.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsViewModel info;

  /**
   * Each view is stored exactly as passed and is final, so a subclass must hand over its mapped
   * slots in this parameter order.
   */
  protected MediaInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView warnIcon,
      android.widget.TextView headerText,
      android.widget.ImageView statusIcon,
      android.widget.ImageView typeIcon,
      android.view.View rowDivider,
      android.widget.ImageView thumbnailImage,
      android.widget.TextView nameText,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      android.widget.TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warnIcon = warnIcon;
    this.headerText = headerText;
    this.statusIcon = statusIcon;
    this.typeIcon = typeIcon;
    this.rowDivider = rowDivider;
    this.thumbnailImage = thumbnailImage;
    this.nameText = nameText;
    this.titleLayout = titleLayout;
    this.infoText = infoText;
  }

  /**
   * Returns the model last stored, or null before any model is set.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsViewModel getInfo() {
    return info;
  }

  /**
   * Abstract, so the subclass decides how a new or null model is observed and applied to the
   * views.
   */
  public abstract void setInfo(@Nullable com.drararo.streamline3admin.features.requests.media.common.more.info.MediaInformationDetailsViewModel info);
}
