/*
 * Declares a binding over an AppBarLayout, a content FrameLayout, a ProgressOverlay and a Toolbar
 * but stores none of them: the constructor only hands the root and field count to ViewDataBinding,
 * so the views are reached through the root view. Its single abstract setter takes a
 * UsersPresenter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.UsersPresenter;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, FrameLayout contentFrame, ProgressOverlay progressOverlay,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable UsersPresenter user);
}
