/*
 * Holds the loading indicator and content layout of a web request row, together with the bindable
 * ProgressViewModel. A subclass passes both views in through the protected constructor and
 * implements setWebRequestModel. getWebRequestModel returns the stored field, so it is null until
 * a model is set or after null is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.LoadingIndicatorView;
import com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel;

/**
 * Base for the web request layout binding. Both views are assigned once in the constructor and are
 * non-null.
 */
public abstract class RowWebNetworkStateBinding extends ViewDataBinding {

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Protected so the subclass setter can write it. Outside code reads it through the getter.
   */
  @Bindable
  protected ProgressViewModel mWebRequestModel;

  /**
   * The local field count is passed unchanged to ViewDataBinding, which sizes its observer slots
   * from it.
   */
  protected RowWebNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingIndicatorView loadingIndicator, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.contentLayout = contentLayout;
  }

  /**
   * Subclasses store the model in mWebRequestModel and schedule a rebind. Null is accepted.
   */
  public abstract void setWebRequestModel(@Nullable ProgressViewModel webRequestModel);

  @Nullable
  public ProgressViewModel getWebRequestModel() {
    return mWebRequestModel;
  }
}
