/*
 * Declares the abstract data binding for a layout with a fragment container, progress overlay,
 * coordinator layout and toolbar, and leaves the settings view model setter to the concrete
 * binding class.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.SettingsActivityViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ProgressOverlay progressOverlay,
      CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
    // Only the binding component, root view and local field count reach the ViewDataBinding base,
    // which sizes its observed-field tracking from that count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettings(@Nullable SettingsActivityViewModel settings);
}
