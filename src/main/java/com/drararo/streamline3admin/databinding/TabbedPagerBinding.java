/*
 * Abstract data binding base whose layout holds a ViewPager and a TabLayout inside a LinearLayout.
 * Only the LinearLayout is kept as a field, and there is no bound variable.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * The pager and tabs are received but not stored, so they are not reachable through this
     * binding.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ViewPager pager
        , TabLayout tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
