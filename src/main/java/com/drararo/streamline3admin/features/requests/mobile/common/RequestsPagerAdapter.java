/*
 * Supplies a fragment-state view pager with pages in the order they were added, each page a
 * fragment paired with its tab title.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RequestsPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * addPage keeps the two lists parallel, so one position indexes the same page in both. A
     * position outside the lists throws from ArrayList.get.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public RequestsPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public void addPage(Fragment fragment, String title)
    {
        fragments.add(fragment);

        titles.add(title);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }
}
