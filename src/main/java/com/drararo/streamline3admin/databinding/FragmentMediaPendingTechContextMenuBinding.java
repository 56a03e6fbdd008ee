/*
 * Declares the typed view references and the single presenter variable for the pending-media
 * context menu layout, leaving the binding logic to a subclass. The protected constructor receives
 * every view already resolved and stores each in a final field, so these references never change
 * after construction. The presenter sits in mContextMenu and is read back through getContextMenu.
 * setContextMenu is abstract, so the subclass both stores a new presenter and schedules the view
 * refresh it requires.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentMediaPendingTechContextMenuBindingImpl binds.
 */
public abstract class FragmentMediaPendingTechContextMenuBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so code using these references can skip null checks
   * once the binding exists.
   */
  @NonNull
  public final android.widget.ImageView approveWarnLayout;

  @NonNull
  public final android.widget.ImageView itemLayout;

  @NonNull
  public final android.widget.TextView associationTextView;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView detailsLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier moreButtonBarrier;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView requestNotesIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notesLayout;

  @NonNull
  public final android.widget.TextView notesTextView;

  @NonNull
  public final android.widget.TextView requestNotesTitle;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView linkText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout;

  @NonNull
  public final android.widget.ImageView warningHeaderIndicator;

  @NonNull
  public final android.widget.TextView warningLink;

  @NonNull
  public final android.widget.TextView requestedTextView;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setContextMenu is
   * first called, which is why getContextMenu is Nullable.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter mContextMenu;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks; the
   * subclass passes 1, for the presenter alone. The views arrive in a fixed parameter order that a
   * subclass must match exactly when it casts them from its bindings array, because views of the
   * same type would otherwise be silently swapped.
   */
  protected FragmentMediaPendingTechContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView approveWarnLayout,
      android.widget.ImageView itemLayout,
      android.widget.TextView associationTextView,
      android.widget.ImageView statusIcon,
      android.widget.TextView detailsLayout,
      androidx.constraintlayout.widget.Barrier moreButtonBarrier,
      android.widget.ImageView iconImage,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView requestNotesIcon,
      androidx.constraintlayout.widget.ConstraintLayout notesLayout,
      android.widget.TextView notesTextView,
      android.widget.TextView requestNotesTitle,
      android.widget.ImageView thumbnail,
      android.widget.TextView linkText,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout,
      android.widget.ImageView warningHeaderIndicator,
      android.widget.TextView warningLink,
      android.widget.TextView requestedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveWarnLayout = approveWarnLayout;
    this.itemLayout = itemLayout;
    this.associationTextView = associationTextView;
    this.statusIcon = statusIcon;
    this.detailsLayout = detailsLayout;
    this.moreButtonBarrier = moreButtonBarrier;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.requestNotesIcon = requestNotesIcon;
    this.notesLayout = notesLayout;
    this.notesTextView = notesTextView;
    this.requestNotesTitle = requestNotesTitle;
    this.thumbnail = thumbnail;
    this.linkText = linkText;
    this.titleLayout = titleLayout;
    this.warningExpansionLayout = warningExpansionLayout;
    this.warningHeaderIndicator = warningHeaderIndicator;
    this.warningLink = warningLink;
    this.requestedTextView = requestedTextView;
  }

  /**
   * Returns whatever setContextMenu last stored, or null before the first call; reading it neither
   * registers an observer nor triggers a binding pass.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter getContextMenu() {
    return mContextMenu;
  }

  /**
   * An implementation must store the presenter and mark the binding dirty, otherwise the views
   * keep showing values from the previous presenter.
   */
  public abstract void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter contextMenu);
}
