/*
 * Declares the row binding for a pending tech request. The protected constructor receives twelve
 * views in a fixed order and keeps nine of them as public final fields, under names that differ
 * from the parameters. The WebPendingTechRowViewModel it binds is held in mPendingTech and set
 * through the abstract setPendingTech.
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

import com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel;

/**
 * Binding for a pending tech request row with avatar, name, status, contact icons, detail text and
 * time.
 */
public abstract class WebPendingTechRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the row model passed to setPendingTech. That setter permits null, so this field may be
   * null.
   */
  @Bindable
  protected WebPendingTechRowViewModel mPendingTech;

  /**
   * Arguments are positional. usernameLayout, buttonRequestApproval and menu take a slot but get
   * no field.
   */
  protected WebPendingTechRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView fullName, ConstraintLayout usernameLayout,
      ImageView statusImage, ImageView buttonCallRep, ImageView iconImage,
      View buttonRequestApproval, ConstraintLayout infoLayout, ImageView menuIcon,
      TextView detailText, ConstraintLayout menu, TextView timeText) {
    // The three views that are not stored still hold their positions in the argument list. A
    // subclass must pass them in place, or every later view shifts into the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatar;
    this.nameText = fullName;
    // Field names differ from argument names. statusIcon is statusImage, phoneIcon is
    // buttonCallRep, emailIcon is iconImage, contactLayout is infoLayout and actionIcon is
    // menuIcon.
    this.statusIcon = statusImage;
    this.phoneIcon = buttonCallRep;
    this.emailIcon = iconImage;
    this.contactLayout = infoLayout;
    this.actionIcon = menuIcon;
    this.detailText = detailText;
    this.timeText = timeText;
  }

  /**
   * Accepts null. How the model reaches the views is left to the implementing class.
   */
  public abstract void setPendingTech(@Nullable WebPendingTechRowViewModel mPendingTech);
}
