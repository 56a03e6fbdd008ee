/*
 * Declares the typed view references and the row variable for one denied-media list row, which a
 * concrete binding fills in and keeps current. The constructor gets views already found in the
 * inflated layout and stores ten of them in public final fields. The row object lives in
 * mDeniedList, is read through getDeniedList and is written only by the subclass's setDeniedList.
 * Callers use the view fields directly once construction has finished.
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

import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick;

/**
 * Row binding for a denied media item; it exposes ten views and holds a MediaDeniedRowClick
 * variable.
 */
public abstract class MediaDeniedRowBinding extends ViewDataBinding {
  /**
   * The concrete binding only changes this view's visibility, from the row's approve-warn value,
   * and never sets an image on it.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Shows the row's getTitle value and also receives the row's context-menu click listener.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailIcon;

  /**
   * Receives the value of getAssociationText, which the concrete binding re-reads when the
   * association property changes.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Written by setDeniedList before any dirty bit is raised, so the next executeBindings pass
   * reads the row that was set last.
   */
  @Bindable
  protected MediaDeniedRowClick mDeniedList;

  /**
   * Arguments are positional, and most of them share the ImageView type; swapping two icons
   * compiles but draws each image in the wrong place.
   */
  protected MediaDeniedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView detailText, ConstraintLayout detailTextLayout,
      ImageView badgeIcon, ImageView closeIcon, ImageView actionIcon, ImageView statusIcon,
      View badgeIconLayout, RelativeLayout itemLayout, ImageView thumbnailIcon,
      TextView subtitleText, ConstraintLayout statusTextLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.detailText = detailText;
    this.statusIcon = statusIcon;
    this.itemLayout = itemLayout;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
    this.thumbnailIcon = thumbnailIcon;
    this.titleText = titleText;
  }

  /**
   * Returns null until a row has been set, and again after a null row is set.
   */
  @Nullable
  public MediaDeniedRowClick getDeniedList() {
    return mDeniedList;
  }

  /**
   * Null is accepted; the subclass handles it.
   */
  public abstract void setDeniedList(@Nullable MediaDeniedRowClick mDeniedList);
}
