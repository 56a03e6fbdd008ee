/*
 * Abstract data-binding class for a tabbed layout that exposes only its root LinearLayout, while a
 * concrete subclass inflates the views and passes them to the constructor.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TabViewPagerNoSlide viewPager, TabLayout tabLayout) {
    // The base ViewDataBinding records the binding component, root view and count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
