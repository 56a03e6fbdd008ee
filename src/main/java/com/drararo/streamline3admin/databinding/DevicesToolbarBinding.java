/*
 * Declares the abstract binding for the devices screen toolbar. It keeps no view fields, and a
 * subclass implements setDevice to attach the screen presenter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.DevicesScreenPresenter;

public abstract class DevicesToolbarBinding extends ViewDataBinding {
  protected DevicesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout devicesAppbar, FrameLayout headerLayoutRoot, ProgressOverlay progressBar,
      Toolbar toolbar) {
    // Passes only the binding component, the root view and the local field count on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable DevicesScreenPresenter device);
}
