/*
 * Abstract data-binding class for the context menu of a denied web request. It exposes the menu's
 * icons, texts, layouts and item list as public final view fields and holds one @Bindable
 * WebDeniedContextMenuViewModel. A concrete subclass passes every inflated view to the constructor
 * and implements setContextMenu to bind the model to those views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuViewModel;

public abstract class WebDeniedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final LinearLayout notReviewableLayout;

  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final ImageView reasonIcon;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  /**
   * Holds the recyclerView constructor argument, stored under the name itemList, so code reading
   * the binding uses itemList.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout requestNotesLayout;

  @NonNull
  public final TextView requestNotesText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView detailsLink;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected WebDeniedContextMenuViewModel contextMenu;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order. Swapping
   * two of the same type, such as two ImageViews, would still compile but bind the wrong view to a
   * field.
   */
  protected WebDeniedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIcon, Barrier barrierOne, ImageView closeButton, TextView descriptionText, View viewOne,
      ImageView favicon, ExpansionLayout expansionOne, ImageView iconEight, TextView labelEight,
      ImageView iconNine, LinearLayout notReviewableLayout, TextView copyAll, ImageView platformIcon, ImageView reasonIcon,
      LinearLayout reasonLayout, TextView reasonText, RecyclerView recyclerView, ImageView iconTen,
      ConstraintLayout requestNotesLayout, TextView requestNotesText, TextView labelNine, ImageView statusIcon,
      TextView detailsLink, ImageView thumbnail, ConstraintLayout menuFour, TextView titleText,
      TextView urlText, TextView userNameText) {
    // Java requires this call first, so the base ViewDataBinding records the component, root and
    // local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.favicon = favicon;
    this.notReviewableLayout = notReviewableLayout;
    this.platformIcon = platformIcon;
    this.reasonIcon = reasonIcon;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.itemList = recyclerView;
    this.requestNotesLayout = requestNotesLayout;
    this.requestNotesText = requestNotesText;
    this.statusIcon = statusIcon;
    this.detailsLink = detailsLink;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.urlText = urlText;
    this.userNameText = userNameText;
  }

  /**
   * Accepts null, as the annotation marks; the subclass implementation decides how the views
   * respond to the model.
   */
  public abstract void setContextMenu(@Nullable WebDeniedContextMenuViewModel contextMenu);
}
