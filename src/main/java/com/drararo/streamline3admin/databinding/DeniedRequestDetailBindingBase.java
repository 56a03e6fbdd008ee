/*
 * Declares the abstract parent of a detail binding. It holds 26 views, located by a concrete
 * subclass and passed in one by one, as public final fields that callers reach directly instead of
 * by findViewById. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each view once. The bindable information field holds the current
 * RequestInformation: getDetails returns it, and subclasses must supply setDetails to replace it
 * and refresh the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DeniedRequestDetailBinding binds.
 */
public abstract class DeniedRequestDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView requesterText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.ImageView notReviewableIcon;

  @NonNull
  public final android.widget.LinearLayout warningIcon;

  @NonNull
  public final android.widget.TextView notReviewableText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.TextView storeLinkText;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final android.widget.TextView installCountText;

  @NonNull
  public final android.widget.LinearLayout storeLinkContainer;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.ScrollView requestFormScrollView;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.ImageView appIcon;

  @NonNull
  public final android.view.View rowDivider;

  @NonNull
  public final android.widget.TextView unsuitableText;

  @NonNull
  public final android.widget.TextView detailsLink;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Held like the other views; the constructor does no setup beyond storing it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView reviewerText;

  @NonNull
  public final android.widget.TextView noteText;

  /**
   * Protected so that a subclass's setDetails can write it. Null until a subclass sets it.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information.RequestInformation information;

  /**
   * The subclass must pass the views in exactly this parameter order. Two views of the same type
   * in swapped positions would compile but land in the wrong fields.
   */
  protected DeniedRequestDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView requesterText,
      android.widget.ImageView iconImage,
      android.widget.ImageView notReviewableIcon,
      android.widget.LinearLayout warningIcon,
      android.widget.TextView notReviewableText,
      android.widget.TextView nameText,
      android.widget.TextView versionText,
      android.widget.TextView storeLinkText,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      android.widget.TextView installCountText,
      android.widget.LinearLayout storeLinkContainer,
      android.widget.TextView categoryText,
      android.widget.ScrollView requestFormScrollView,
      android.widget.TextView developerText,
      android.widget.ImageView appIcon,
      android.view.View rowDivider,
      android.widget.TextView unsuitableText,
      android.widget.TextView detailsLink,
      android.widget.FrameLayout titleLayout,
      android.widget.TextView footerText,
      android.widget.TextView contentText,
      android.webkit.WebView webView,
      android.widget.TextView reviewerText,
      android.widget.TextView noteText) {
    // The superclass gets the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.requesterText = requesterText;
    this.iconImage = iconImage;
    this.notReviewableIcon = notReviewableIcon;
    this.warningIcon = warningIcon;
    this.notReviewableText = notReviewableText;
    this.nameText = nameText;
    this.versionText = versionText;
    this.storeLinkText = storeLinkText;
    this.progressOverlay = progressOverlay;
    this.installCountText = installCountText;
    this.storeLinkContainer = storeLinkContainer;
    this.categoryText = categoryText;
    this.requestFormScrollView = requestFormScrollView;
    this.developerText = developerText;
    this.appIcon = appIcon;
    this.rowDivider = rowDivider;
    this.unsuitableText = unsuitableText;
    this.detailsLink = detailsLink;
    this.titleLayout = titleLayout;
    this.footerText = footerText;
    this.contentText = contentText;
    this.webView = webView;
    this.reviewerText = reviewerText;
    this.noteText = noteText;
  }

  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information.RequestInformation getDetails() {
    // Returns the stored value as is; reading it does not trigger a rebind or any registration.
    return information;
  }

  /**
   * Subclasses decide how a new value reaches the views, including what happens on null.
   */
  public abstract void setDetails(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information.RequestInformation details);
}
