/*
 * Holds the views of a pending-request detail layout and one bindable RequestInfo value. A
 * subclass's constructor passes the eighteen views in, and they are stored once in public final
 * fields, so callers reach them directly instead of looking them up by id. The RequestInfo is read
 * through getInformation, and the abstract setInformation is where a subclass stores it and
 * refreshes the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that PendingRequestDetailBindingImpl binds.
 */
public abstract class PendingRequestDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor, so it points at the
   * same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.ImageView appIcon;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.TextView developerText;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.ScrollView requestFormScrollView;

  @NonNull
  public final android.widget.TextView requesterText;

  @NonNull
  public final android.widget.TextView requestButton;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView lastUpdatedText;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView warningText;

  /**
   * Only subclasses write this field, through their setInformation. Until then getInformation
   * returns null.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo mInformation;

  /**
   * The views are matched by position, so the subclass must pass them in exactly this order. Any
   * two TextViews that swap places still compile but end up in the wrong fields.
   */
  protected PendingRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView messageText,
      android.widget.ImageView appIcon,
      android.widget.TextView categoryText,
      android.widget.TextView developerText,
      android.widget.TextView versionText,
      android.widget.TextView infoText,
      com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay,
      android.widget.TextView detailText,
      android.widget.ScrollView requestFormScrollView,
      android.widget.TextView requesterText,
      android.widget.TextView requestButton,
      android.widget.FrameLayout titleLayout,
      android.widget.TextView statusText,
      android.widget.TextView lastUpdatedText,
      android.webkit.WebView webView,
      android.widget.TextView warningText) {
    // The binding component, root view and observable slot count go to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.appIcon = appIcon;
    this.categoryText = categoryText;
    this.developerText = developerText;
    this.versionText = versionText;
    this.infoText = infoText;
    this.progressOverlay = progressOverlay;
    this.detailText = detailText;
    this.requestFormScrollView = requestFormScrollView;
    this.requesterText = requesterText;
    this.requestButton = requestButton;
    this.titleLayout = titleLayout;
    this.statusText = statusText;
    this.lastUpdatedText = lastUpdatedText;
    this.webView = webView;
    this.warningText = warningText;
  }

  /**
   * Returns the last value stored in mInformation, or null if none has been stored yet. It reads
   * the field directly and triggers no binding work.
   */
  @Nullable
  public com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo getInformation() {
    return mInformation;
  }

  /**
   * Abstract, so storing the value and scheduling any view update happen in the concrete subclass.
   * This class only declares the contract and the getter.
   */
  public abstract void setInformation(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information.RequestInfo information);
}
