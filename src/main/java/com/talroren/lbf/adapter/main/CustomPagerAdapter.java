/*
 * Serves a caller-supplied list of fragments to a FragmentStatePagerAdapter, like a plain pager
 * adapter. It also narrows each page when there is more than one page.
 */
package com.talroren.lbf.adapter.main;

import android.content.Context;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CustomPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Fragment> fragments;

    public CustomPagerAdapter(Context context, FragmentManager fm, ArrayList fragments) {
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
        return fragments.get(position);
    }

    /**
     * ViewPager reads this as a fraction of its own width. One fragment fills the whole pager
     * (1.0). With two or more, each page takes 0.95, leaving 5% of the width for the next page to
     * show at the edge.
     */
    @Override
    public float getPageWidth(int position) {
        float pageWidth = 0;

        if (fragments.size() == 1) {
            pageWidth = 1f;
        } else {
            pageWidth = 0.95f;
        }
        return pageWidth;
    }
}
