/*
 * A ViewPager whose own touch handling is switched off, so pages change only through calls such as
 * setCurrentItem.
 */
package com.drararo.streamline3admin.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager under a tab bar that ignores swipes: the page changes only when a tab is picked or code
 * sets the current item.
 */
public class TabViewPagerNoSlide extends ViewPager {

    public TabViewPagerNoSlide(Context context) {
        super(context);
    }

    public TabViewPagerNoSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting lets every touch reach the page's child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming touches means a drag never scrolls between pages.
        return false;
    }
}
