/*
 * Declares the abstract binding for a media loading view that exposes a loading indicator and a
 * content container. A subclass implements setMediaRequest to hold the progress model in the
 * bindable mediaRequest field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.LoadingIndicatorView;
import com.drararo.streamline3admin.features.requests.media.common.MediaProgressViewModel;

public abstract class MediaLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout contentContainer;

  @Bindable
  protected MediaProgressViewModel mediaRequest;

  protected MediaLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingIndicatorView loadingIndicator, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    // The constructor's contentLayout argument is stored as contentContainer; both view fields are
    // final and set only here.
    this.contentContainer = contentLayout;
  }

  public abstract void setMediaRequest(@Nullable MediaProgressViewModel mediaRequest);
}
