/*
 * Hands the binding component, root view and observable count to ViewDataBinding and keeps the
 * linear layout. The pager and tab layout arguments arrive in the same positional call but are not
 * stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;

/**
 * Tabbed pager screen. Of its three views only the root linear layout is exposed.
 */
public abstract class RequestsMobileBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region Initialization

    protected RequestsMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout2
        , TabViewPagerNoSlide viewPager
        , TabLayout tabLayout
    ) {
        // No bindable variable or setter is declared here, so there is nothing for a subclass to
        // bind unless it adds its own.
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout holds the view passed as linearLayout2.
        this.rootLayout = linearLayout2;
    }
    // endregion
}
