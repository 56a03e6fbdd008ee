/*
 * Declares the seventeen views and the bindable presenter of a context menu layout for a subclass
 * binding to fill. The subclass passes the views, already cast, to the protected constructor,
 * which keeps each in a final field so callers can reach them directly after inflation. The
 * presenter is read through getItem, and the abstract setItem leaves to the subclass how a new
 * presenter is stored and when the views rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ApprovedContextMenuBindingImpl binds.
 */
public abstract class ApprovedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView warningIcon;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.TextView installedOnText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView requesterText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout;

  @NonNull
  public final android.widget.ImageView warningHeaderIndicator;

  @NonNull
  public final android.widget.TextView warningLink;

  @NonNull
  public final android.widget.TextView approvedInfoText;

  @NonNull
  public final android.widget.TextView requestedInfoText;

  /**
   * Left null by this class; getItem reads it and only a subclass writes it, since setItem is
   * abstract.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter presenter;

  /**
   * Each view argument is stored in the field of the same name by position, so a subclass must
   * pass them in exactly this order; two TextViews swapped would still compile but land in the
   * wrong fields.
   */
  protected ApprovedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView warningIcon,
      android.widget.TextView categoryText,
      android.widget.ImageView closeButton,
      android.widget.TextView developerText,
      android.widget.TextView installedOnText,
      android.widget.ImageView iconImage,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView requesterText,
      android.widget.TextView titleText,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      android.widget.TextView versionText,
      com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout,
      android.widget.ImageView warningHeaderIndicator,
      android.widget.TextView warningLink,
      android.widget.TextView approvedInfoText,
      android.widget.TextView requestedInfoText) {
    // The superclass call has to run first, as Java requires; each final field is then set exactly
    // once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.warningIcon = warningIcon;
    this.categoryText = categoryText;
    this.closeButton = closeButton;
    this.developerText = developerText;
    this.installedOnText = installedOnText;
    this.iconImage = iconImage;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.requesterText = requesterText;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
    this.warningExpansionLayout = warningExpansionLayout;
    this.warningHeaderIndicator = warningHeaderIndicator;
    this.warningLink = warningLink;
    this.approvedInfoText = approvedInfoText;
    this.requestedInfoText = requestedInfoText;
  }

  /**
   * Returns the presenter field as it is, null until a subclass assigns it.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter getItem() {
    return presenter;
  }

  /**
   * Abstract, so whether a new presenter is registered for changes or triggers a rebind depends on
   * the subclass.
   */
  public abstract void setItem(@Nullable com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuPresenter item);
}
