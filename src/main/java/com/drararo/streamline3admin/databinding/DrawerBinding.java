/*
 * Exposes a dashboard screen's drawer layout as a fixed field. It also declares the setter through
 * which a concrete binding receives the dashboard presenter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararo.streamline3admin.features.dashboard.DashboardPresenter;

public abstract class DrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  /**
   * Abstract; a null presenter is accepted, and the implementation decides how it reaches the
   * views.
   */
  public abstract void setDashboardViewModel(@Nullable DashboardPresenter dashboardViewModel);
}
