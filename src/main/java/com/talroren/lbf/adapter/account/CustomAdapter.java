/*
 * Pages a caller-supplied list of prebuilt fragments in a ViewPager. The page count is the list
 * size, and each position returns the fragment at that index after logging the request.
 */
package com.talroren.lbf.adapter.account;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

public class CustomAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;

    /**
     * The raw-typed list is stored without copying, so its elements must all be Fragments.
     */
    public CustomAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {

        Logger.log("CustomAdapter", "Fragment getItem position = " + position);
        return fragments.get(position);
    }
}
