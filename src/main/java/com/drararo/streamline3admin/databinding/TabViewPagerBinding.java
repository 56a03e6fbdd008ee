/*
 * Gives callers a fixed reference to the root linear layout of a screen built from a tab strip and
 * a non-sliding pager, set once when the binding is constructed.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabViewPagerNoSlide contentPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
