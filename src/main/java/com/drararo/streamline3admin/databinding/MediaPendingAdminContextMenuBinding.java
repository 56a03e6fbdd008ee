/*
 * Declares the nineteen views of a pending media request row and its bindable menu item model. A
 * subclass implements setMenuItem and the binding that fills them. Some views get values on every
 * rebind. Others, such as the barrier, the list and the warning header parts, are only captured so
 * that other code can reach them.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MediaPendingAdminContextMenuBindingImpl binds.
 */
public abstract class MediaPendingAdminContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView warningIcon;

  /**
   * The subclass gives it a click handler that calls onCancelClicked on the item.
   */
  @NonNull
  public final android.widget.ImageView moreButton;

  @NonNull
  public final android.widget.TextView associationText;

  /**
   * Receives the item's getTextColorRes value as its image resource.
   */
  @NonNull
  public final android.widget.ImageView statusIcon;

  /**
   * Its click handler calls onDetailsClicked on the item.
   */
  @NonNull
  public final android.widget.TextView openButton;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier moreButtonBarrier;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView requestNotesIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notesLayout;

  @NonNull
  public final android.widget.TextView notesText;

  @NonNull
  public final android.widget.TextView requestNotesTitle;

  /**
   * Filled through loadThumbnail, with a placeholder drawable.
   */
  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * Shows the item's title and calls onOpenUrlClicked when clicked.
   */
  @NonNull
  public final android.widget.TextView thumbnailAction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout;

  @NonNull
  public final android.widget.ImageView warningHeaderIndicator;

  @NonNull
  public final android.widget.TextView warningLink;

  /**
   * Shows the item's requested info text.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Replaced through setMenuItem. On the next rebind, null clears the texts and removes the three
   * click handlers.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel menuItem;

  /**
   * The subclass passes its mapped slots in exactly this order, and each view is stored unchanged
   * in a final field.
   */
  protected MediaPendingAdminContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView warningIcon,
      android.widget.ImageView moreButton,
      android.widget.TextView associationText,
      android.widget.ImageView statusIcon,
      android.widget.TextView openButton,
      androidx.constraintlayout.widget.Barrier moreButtonBarrier,
      android.widget.ImageView backgroundImage,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView requestNotesIcon,
      androidx.constraintlayout.widget.ConstraintLayout notesLayout,
      android.widget.TextView notesText,
      android.widget.TextView requestNotesTitle,
      android.widget.ImageView thumbnail,
      android.widget.TextView thumbnailAction,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout,
      android.widget.ImageView warningHeaderIndicator,
      android.widget.TextView warningLink,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningIcon = warningIcon;
    this.moreButton = moreButton;
    this.associationText = associationText;
    this.statusIcon = statusIcon;
    this.openButton = openButton;
    this.moreButtonBarrier = moreButtonBarrier;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.requestNotesIcon = requestNotesIcon;
    this.notesLayout = notesLayout;
    this.notesText = notesText;
    this.requestNotesTitle = requestNotesTitle;
    this.thumbnail = thumbnail;
    this.thumbnailAction = thumbnailAction;
    this.titleLayout = titleLayout;
    this.warningExpansionLayout = warningExpansionLayout;
    this.warningHeaderIndicator = warningHeaderIndicator;
    this.warningLink = warningLink;
    this.titleText = titleText;
  }

  /**
   * Returns the item last set, or null before any is set.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel getMenuItem() {
    return menuItem;
  }

  /**
   * Accepts null, which leaves the row with no item and no click handlers.
   */
  public abstract void setMenuItem(@Nullable com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel menuItem);
}
