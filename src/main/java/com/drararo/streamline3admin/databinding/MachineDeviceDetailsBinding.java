/*
 * Keeps the root LinearLayout of a layout that also holds a ViewPager and a TabLayout. There are
 * no observable slots and no variables.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for the tabbed pager layout. It declares no variables, so there is no setter.
 */
public abstract class MachineDeviceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Subclasses pass rootLayout first, then the pager, then the tabs.
     */
    protected MachineDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ViewPager viewPager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
