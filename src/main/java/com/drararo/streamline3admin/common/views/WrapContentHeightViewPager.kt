/*
 * A pager that ignores touch input and, when its height is not fixed by the parent, sizes itself
 * to the current page. The page's height comes from measuring the current fragment's view with
 * unlimited height. The adapter must be a TabPagerAdapter.
 */
package com.drararo.streamline3admin.common.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter as ViewPagerAdapter

class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here and in onTouchEvent means swipes are neither intercepted nor
        // handled, so pages change only from code.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {

        var mHeightMeasureSpec = heightMeasureSpec

        var mode = View.MeasureSpec.getMode(mHeightMeasureSpec)
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        if (adapter != null && (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST)) {
            // This cast throws if a different adapter type has been set.
            val adapter = adapter as ViewPagerAdapter
            val tempFragment = adapter.getItem(currentItem)
            var h =0
            // If the fragment has no view yet, h stays 0.
            tempFragment.view?.let {
                it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                h = it.measuredHeight
                if (h < 0) {
                    h = 0
                }
            }

            // A 300 px page makes the pager exactly 300 px tall; an EXACTLY spec from the parent
            // is passed through unchanged.
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)

    }
}
