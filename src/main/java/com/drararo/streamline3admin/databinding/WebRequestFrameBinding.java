/*
 * Wraps the frame layout of the web requests screen and declares a setter for its presenter, which
 * a concrete subclass implements.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebRequestFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Only container is kept as a field. detailsFrame and rejectedMediaFrame are accepted but not
     * stored, so they cannot be reached through this binding.
     */
    protected WebRequestFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View detailsFrame, FrameLayout rejectedMediaFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter model);

}
