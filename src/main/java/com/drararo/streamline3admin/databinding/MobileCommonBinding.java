/*
 * Declares the abstract binding for a mobile request item layout: a subclass receives the inflated
 * views and gets its presenter through setMobileItem, and only the root frame layout is kept as a
 * public field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter;

public abstract class MobileCommonBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    protected MobileCommonBinding(Object object,View view,int layout,FrameLayout rootLayout,View expanded, FrameLayout expandIcon){
        super(object, view, layout);
        this.rootLayout = rootLayout;
    }

    public abstract void setMobileItem(@Nullable MobileCommonPresenter mobileItem);
}
