/*
 * Declares the pending-request context menu views and the view model variable they are bound to.
 * The constructor receives every view already looked up and stores each in a public final field,
 * so callers reach the views without searching the hierarchy. setContextMenu is left to a
 * subclass, which also decides how the stored view model reaches the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentMobilePendingAdminContextMenuBindingImpl binds.
 */
public abstract class FragmentMobilePendingAdminContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView warningIcon;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.TextView installCountText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView typeText;

  /**
   * recyclerView, titleLayout, warningExpansionLayout, warningHeaderIndicator and warningLink are
   * exposed here, but FragmentMobilePendingAdminContextMenuBindingImpl.executeBindings never
   * writes them, so their state is not tied to the view model.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView storeLinkText;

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
  public final android.widget.TextView requesterText;

  /**
   * Stays null until setContextMenu is called, and getContextMenu returns it as is, so callers
   * must allow for null.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuViewModel contextMenu;

  /**
   * Parameters are assigned to fields one for one in the same order. A subclass that passes views
   * in a different order could put a TextView into the wrong TextView field without any error.
   */
  protected FragmentMobilePendingAdminContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView warningIcon,
      android.widget.TextView categoryText,
      android.widget.ImageView closeButton,
      android.widget.TextView developerText,
      android.widget.TextView installCountText,
      android.widget.ImageView iconImage,
      android.widget.TextView typeText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView storeLinkText,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      android.widget.TextView versionText,
      com.drararo.streamline3admin.common.views.ExpansionLayout warningExpansionLayout,
      android.widget.ImageView warningHeaderIndicator,
      android.widget.TextView warningLink,
      android.widget.TextView requesterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningIcon = warningIcon;
    this.categoryText = categoryText;
    this.closeButton = closeButton;
    this.developerText = developerText;
    this.installCountText = installCountText;
    this.iconImage = iconImage;
    this.typeText = typeText;
    this.recyclerView = recyclerView;
    this.storeLinkText = storeLinkText;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
    this.warningExpansionLayout = warningExpansionLayout;
    this.warningHeaderIndicator = warningHeaderIndicator;
    this.warningLink = warningLink;
    this.requesterText = requesterText;
  }

  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuViewModel getContextMenu() {
    return contextMenu;
  }

  /**
   * The subclass stores the value, registers for its changes and schedules a rebind.
   */
  public abstract void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuViewModel contextMenu);
}
