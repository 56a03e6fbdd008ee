/*
 * Declares the empty-state layout's container view and its bindable description model, and leaves
 * the setter and the binding logic to a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.MediaDescriptionViewModel;

public abstract class MediaEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Set through setMediaState in the subclass and read there when the message text is rebound.
   */
  @Bindable
  protected MediaDescriptionViewModel mediaState;

  /**
   * layoutHorizontalSix comes first in the argument list but is not stored, so container is the
   * only view reachable.
   */
  protected MediaEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHorizontalSix, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Takes null, which the subclass turns into a cleared message.
   */
  public abstract void setMediaState(@Nullable MediaDescriptionViewModel mediaState);
}
