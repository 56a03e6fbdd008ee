/*
 * Abstract base for a notifications settings binding that keeps a public reference to the list
 * LinearLayout and hands the local field count on to ViewDataBinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  /**
   * Of the three views passed in, only listLayout is kept. vp and tabs cannot be reached through
   * this binding.
   */
  protected SettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, ViewPager vp, TabLayout tabs) {
    // _localFieldCount sizes the observer slots that a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }
}
