/*
 * Declares the abstract binding for a loading layout: it keeps a loading indicator and a content
 * layout passed in at construction, plus a bindable progress view model that only a concrete
 * subclass fills through the abstract setter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.LoadingIndicatorView;
import com.drararo.streamline3admin.features.requests.mobile.common.ProgressIndicatorViewModel;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected ProgressIndicatorViewModel mMobileRequestViewModel;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingIndicatorView loadingIndicator, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.contentLayout = contentLayout;
  }

  public abstract void setMobileRequestViewModel(@Nullable ProgressIndicatorViewModel mMobileRequestViewModel);
}
