/*
 * Declares the binding for an app bar layout with a toolbar, a container and a progress overlay,
 * configured by a ConfigurePasscodeViewModel given through setPasscodeSettings.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class AppBarPasscodeBinding extends ViewDataBinding {
  /**
   * The four view arguments are not kept in any field, so callers reach these views only through
   * the root view; the base class gets just the binding component, root and local field count.
   */
  protected AppBarPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, ProgressOverlay progressOverlay,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPasscodeSettings(@Nullable com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeViewModel passcodeSettings);
}
