/*
 * Feeds a pager with fragments and tab titles kept in two parallel lists, filled through addPage
 * before the adapter is attached; the pager then reads the count, each fragment and each title by
 * index.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabsAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();


    public FragmentTabsAdapter(FragmentManager fm) {

        super(fm);
    }

    /**
     * Appends to both lists together so that index i in each describes the same page; getItem and
     * getPageTitle rely on that alignment.
     */
    public void addPage(Fragment fragment, String title) {

        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {

        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
