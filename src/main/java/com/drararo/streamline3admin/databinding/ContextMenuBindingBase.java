/*
 * Abstract base that holds references to the views of a denied-request context menu layout, plus
 * one bindable view-model field. A subclass constructor looks the views up and passes them in a
 * fixed parameter order, and the constructor stores each one in a final public field. The view
 * model is read through getContextMenu. It is written only through the abstract setContextMenu
 * that a subclass supplies, so this class itself never binds data to any view.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that RequestDeniedContextMenuBinding binds.
 */
public abstract class ContextMenuBindingBase extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the same view objects serve
   * for the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView approveWarnIcon;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.ImageView moreButton;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.TextView installCountText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.ImageView notReviewableIcon;

  @NonNull
  public final android.widget.LinearLayout reviewRequestLayout;

  @NonNull
  public final android.widget.TextView notReviewableText;

  @NonNull
  public final android.widget.ImageView warningIcon;

  @NonNull
  public final android.widget.LinearLayout reasonLayout;

  @NonNull
  public final android.widget.TextView reasonText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView requesterText;

  @NonNull
  public final android.widget.ImageView reviewStatusIcon;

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
  public final android.widget.TextView processedInfoText;

  @NonNull
  public final android.widget.TextView requestedInfoText;

  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel contextMenu;

  /**
   * Arguments are positional and many share a type. Swapping two ImageView or TextView arguments
   * still compiles but wires the wrong views, so the order here must match the subclass call
   * exactly.
   */
  protected ContextMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView approveWarnIcon,
      android.widget.TextView categoryText,
      android.widget.ImageView moreButton,
      android.widget.TextView developerText,
      android.widget.TextView installCountText,
      android.widget.ImageView iconImage,
      android.widget.ImageView notReviewableIcon,
      android.widget.LinearLayout reviewRequestLayout,
      android.widget.TextView notReviewableText,
      android.widget.ImageView warningIcon,
      android.widget.LinearLayout reasonLayout,
      android.widget.TextView reasonText,
      androidx.recyclerview.widget.RecyclerView reviewButton,
      android.widget.TextView requesterText,
      android.widget.ImageView reviewStatusIcon,
      android.widget.TextView titleText,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      android.widget.TextView versionText,
      com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout,
      android.widget.ImageView warningHeaderIndicator,
      android.widget.TextView warningLink,
      android.widget.TextView processedInfoText,
      android.widget.TextView requestedInfoText) {
    // The base constructor receives the binding component, the root view and the observed-object
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.approveWarnIcon = approveWarnIcon;
    this.categoryText = categoryText;
    this.moreButton = moreButton;
    this.developerText = developerText;
    this.installCountText = installCountText;
    this.iconImage = iconImage;
    this.notReviewableIcon = notReviewableIcon;
    this.reviewRequestLayout = reviewRequestLayout;
    this.notReviewableText = notReviewableText;
    this.warningIcon = warningIcon;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    // The RecyclerView arrives under the parameter name reviewButton and is stored in
    // recyclerView, so a caller must pass it as the thirteenth view argument.
    this.recyclerView = reviewButton;
    this.requesterText = requesterText;
    this.reviewStatusIcon = reviewStatusIcon;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
    this.warningExpansionLayout = warningExpansionLayout;
    this.warningHeaderIndicator = warningHeaderIndicator;
    this.warningLink = warningLink;
    this.processedInfoText = processedInfoText;
    this.requestedInfoText = requestedInfoText;
  }

  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel getContextMenu() {
    // Returns null until a subclass stores a view model, and again after null is stored.
    return contextMenu;
  }

  /**
   * Null is accepted. What a null model does to the bound views depends on the subclass
   * implementation.
   */
  public abstract void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuViewModel contextMenu);
}
