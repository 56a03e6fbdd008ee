/*
 * Forwards the binding component, root view and observable count to ViewDataBinding. Of the three
 * views the constructor receives, extraView and innerFrame are accepted but never stored, and
 * attaching a presenter is left to the subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter;

/**
 * This is the base binding for the media request layout. Only the container frame is kept as a
 * field.
 */
public abstract class RequestsMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected RequestsMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View extraView, FrameLayout innerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * This class declares no backing field, so the subclass must hold the presenter itself.
   */
  public abstract void setMediaRequest(@Nullable MediaRequestsPresenter mediaRequest);
}
