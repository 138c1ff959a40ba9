/*
 * Feeds a FragmentStatePagerAdapter from a caller-supplied fragment list, so the pager's page
 * count and page content come straight from that list. The list is held, not copied, so later
 * edits to it show through.
 */
package com.talroren.lbf.adapter.main;

import android.content.Context;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CustomNewsPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments;

    public CustomNewsPagerAdapter(Context context, FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Fragments are returned by index with no range check, so the position must be below
        // getCount().
        return fragments.get(position);
    }

}
