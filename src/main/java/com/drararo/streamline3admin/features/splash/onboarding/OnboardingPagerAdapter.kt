/*
 * Supplies a ViewPager2 with one LayoutPageFragment per layout id in slideLayouts, so the page
 * count equals the array length and each position indexes the array directly.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    private val slideLayouts: IntArray, fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = slideLayouts.size

    override fun createFragment(position: Int): LayoutPageFragment =
        LayoutPageFragment.newInstance(slideLayouts[position])
}
