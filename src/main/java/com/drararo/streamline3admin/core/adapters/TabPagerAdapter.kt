/*
 * Backs a view pager with two lists kept in step by index, so that the fragment and title added by
 * one addTab call share a position. The pager then reads the count, each page and each title by
 * that position.
 */
package com.drararo.streamline3admin.core.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Index i here pairs with index i in titles, and getItem and getPageTitle rely on that match.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf();

    fun addTab(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun removeTab(fragment: Fragment, title: String) {
        fragments.remove(fragment)
        titles.remove(title)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
