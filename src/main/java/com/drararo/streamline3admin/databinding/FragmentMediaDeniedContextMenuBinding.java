/*
 * Declares the views and the bindable presenter of the denied-request context menu layout, leaving
 * setContextMenu for a subclass to implement. A subclass maps the layout into an array, casts each
 * slot and passes twenty-eight views to the constructor, which stores them in public final fields
 * of the same names. Callers read views directly through these fields, and the current presenter
 * through getContextMenu.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentMediaDeniedContextMenuBindingImpl binds.
 */
public abstract class FragmentMediaDeniedContextMenuBinding extends ViewDataBinding {
  /**
   * The subclass gives this view the same visibility value as its own actionsLayout.
   */
  @NonNull
  public final android.widget.ImageView detailsLayout;

  @NonNull
  public final android.widget.ImageView viewButton;

  @NonNull
  public final android.widget.TextView associationText;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView detailsButton;

  /**
   * This view and several others below come from resource-id slots in the subclass rather than
   * binding tags.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier moreButtonBarrier;

  /**
   * Located by resource id only; executeBindings assigns it no value.
   */
  @NonNull
  public final com.drararo.streamline3admin.common.views.ExpansionLayout myProfileExpansionLayout;

  @NonNull
  public final android.widget.ImageView myProfileHeaderIndicator;

  @NonNull
  public final android.widget.TextView myProfileLink;

  @NonNull
  public final android.widget.ImageView notReviewableIcon;

  /**
   * Shown or hidden by reviewRequestVisibility in the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout reviewRequestLayout;

  @NonNull
  public final android.widget.TextView notReviewableText;

  @NonNull
  public final android.widget.ImageView statusBadge;

  @NonNull
  public final android.widget.ImageView warningIcon;

  @NonNull
  public final android.widget.LinearLayout reasonLayout;

  @NonNull
  public final android.widget.TextView reasonText;

  /**
   * Filled from the slot mapped for resource id recyclerView, not from a binding tag.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerView;

  @NonNull
  public final android.widget.ImageView requestNotesIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notesLayout;

  @NonNull
  public final android.widget.TextView notesText;

  @NonNull
  public final android.widget.TextView requestNotesTitle;

  @NonNull
  public final android.widget.ImageView reviewStatusIcon;

  /**
   * Despite its type this view gets a visibility and a click listener that calls onOpenClick on
   * the presenter.
   */
  @NonNull
  public final android.widget.TextView multipleDevicesLayout;

  /**
   * The subclass loads a thumbnail into this view from rowIconUrl, with a placeholder drawable.
   */
  @NonNull
  public final android.widget.ImageView rowIcon;

  /**
   * Receives rowTitle text and a click listener that calls onCopyUrlClick.
   */
  @NonNull
  public final android.widget.TextView rowTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView processedInfo;

  @NonNull
  public final android.widget.TextView requestedInfo;

  /**
   * Assigned only through setContextMenu, so the change observer always follows the stored
   * presenter.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuPresenter contextMenu;

  /**
   * Parameters must stay in the order the subclass casts its slots; a reorder here without the
   * same reorder there assigns views to the wrong fields or fails a cast.
   */
  protected FragmentMediaDeniedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView detailsLayout,
      android.widget.ImageView viewButton,
      android.widget.TextView associationText,
      android.widget.ImageView statusIcon,
      android.widget.TextView detailsButton,
      androidx.constraintlayout.widget.Barrier moreButtonBarrier,
      com.drararo.streamline3admin.common.views.ExpansionLayout myProfileExpansionLayout,
      android.widget.ImageView myProfileHeaderIndicator,
      android.widget.TextView myProfileLink,
      android.widget.ImageView notReviewableIcon,
      android.widget.LinearLayout reviewRequestLayout,
      android.widget.TextView notReviewableText,
      android.widget.ImageView statusBadge,
      android.widget.ImageView warningIcon,
      android.widget.LinearLayout reasonLayout,
      android.widget.TextView reasonText,
      androidx.recyclerview.widget.RecyclerView menuRecyclerView,
      android.widget.ImageView requestNotesIcon,
      androidx.constraintlayout.widget.ConstraintLayout notesLayout,
      android.widget.TextView notesText,
      android.widget.TextView requestNotesTitle,
      android.widget.ImageView reviewStatusIcon,
      android.widget.TextView multipleDevicesLayout,
      android.widget.ImageView rowIcon,
      android.widget.TextView rowTitle,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      android.widget.TextView processedInfo,
      android.widget.TextView requestedInfo) {
    // super runs first so ViewDataBinding is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayout = detailsLayout;
    this.viewButton = viewButton;
    this.associationText = associationText;
    this.statusIcon = statusIcon;
    this.detailsButton = detailsButton;
    this.moreButtonBarrier = moreButtonBarrier;
    this.myProfileExpansionLayout = myProfileExpansionLayout;
    this.myProfileHeaderIndicator = myProfileHeaderIndicator;
    this.myProfileLink = myProfileLink;
    this.notReviewableIcon = notReviewableIcon;
    this.reviewRequestLayout = reviewRequestLayout;
    this.notReviewableText = notReviewableText;
    this.statusBadge = statusBadge;
    this.warningIcon = warningIcon;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.menuRecyclerView = menuRecyclerView;
    this.requestNotesIcon = requestNotesIcon;
    this.notesLayout = notesLayout;
    this.notesText = notesText;
    this.requestNotesTitle = requestNotesTitle;
    this.reviewStatusIcon = reviewStatusIcon;
    this.multipleDevicesLayout = multipleDevicesLayout;
    this.rowIcon = rowIcon;
    this.rowTitle = rowTitle;
    this.titleLayout = titleLayout;
    this.processedInfo = processedInfo;
    this.requestedInfo = requestedInfo;
  }

  /**
   * Returns the presenter last passed to setContextMenu, or null if none was set or null was
   * passed.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuPresenter getContextMenu() {
    return contextMenu;
  }

  /**
   * The implementation registers for the presenter's property changes, stores it, marks it dirty
   * and schedules a rebind; null is accepted.
   */
  public abstract void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuPresenter contextMenu);
}
