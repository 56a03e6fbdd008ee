/*
 * Declares the twenty-two views and the bindable info value of an approved-info layout for a
 * subclass binding to fill. The subclass passes the views, already cast, to the protected
 * constructor, which keeps each in a final field so callers reach them directly after inflation.
 * The info value sits in a protected field: getInfo reads it, and the abstract setInfo leaves to
 * the subclass how a new value is stored and when the views rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ApprovedInfoBinding binds.
 */
public abstract class ApprovedInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.ImageView thumbnailImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView requesterText;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final android.widget.TextView storeLinkText;

  @NonNull
  public final android.widget.LinearLayout warningLayout;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.ScrollView requestFormScrollView;

  @NonNull
  public final android.widget.TextView sizeText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View rowDivider;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.TextView stateText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView hintText;

  /**
   * Null until a subclass assigns it; getInfo returns it unchanged.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information.ApprovedInfo info;

  /**
   * Views are stored by parameter position, so the subclass must pass them in exactly this order;
   * with fourteen TextView parameters, a swap still compiles but puts views in the wrong fields.
   */
  protected ApprovedInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryText,
      android.widget.TextView footerText,
      android.widget.TextView developerText,
      android.widget.ImageView thumbnailImage,
      android.widget.TextView nameText,
      android.widget.TextView requesterText,
      android.widget.TextView messageText,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      android.widget.TextView storeLinkText,
      android.widget.LinearLayout warningLayout,
      android.widget.TextView dateText,
      android.widget.ScrollView requestFormScrollView,
      android.widget.TextView sizeText,
      android.view.View rowDivider,
      android.widget.TextView countText,
      android.widget.TextView actionButton,
      android.widget.FrameLayout titleLayout,
      android.widget.TextView stateText,
      android.widget.TextView statusText,
      android.webkit.WebView webView,
      android.widget.TextView descriptionText,
      android.widget.TextView hintText) {
    // _localFieldCount tells the superclass how many observed local slots to reserve for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.footerText = footerText;
    this.developerText = developerText;
    this.thumbnailImage = thumbnailImage;
    this.nameText = nameText;
    this.requesterText = requesterText;
    this.messageText = messageText;
    this.progressOverlay = progressOverlay;
    this.storeLinkText = storeLinkText;
    this.warningLayout = warningLayout;
    this.dateText = dateText;
    this.requestFormScrollView = requestFormScrollView;
    this.sizeText = sizeText;
    this.rowDivider = rowDivider;
    this.countText = countText;
    this.actionButton = actionButton;
    this.titleLayout = titleLayout;
    this.stateText = stateText;
    this.statusText = statusText;
    this.webView = webView;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }

  /**
   * Returns the stored value as it is, with no lookup or copy.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information.ApprovedInfo getInfo() {
    return info;
  }

  /**
   * Abstract, so whether setting info registers it for change events or requests a rebind depends
   * on the subclass.
   */
  public abstract void setInfo(@Nullable com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information.ApprovedInfo info);
}
