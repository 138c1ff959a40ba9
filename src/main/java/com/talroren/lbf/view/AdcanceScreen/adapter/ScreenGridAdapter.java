/*
 * Feeds a GridView in one of two modes fixed at construction. Mode 0 shows strings as
 * AdvancedScreenGridItem cells, and mode 1 shows FundConceptBean entries as
 * AdcanceScreenGridSubtitleItem cells. Both modes share one list of selected positions, which
 * getView uses to check cells. The update methods replace the data and the selection together, and
 * callers then need notifyDataSetChanged to redraw.
 */
package com.talroren.lbf.view.AdcanceScreen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talroren.lbf.bean.fundScreen.FundConceptBean;
import com.talroren.lbf.view.AdcanceScreen.Item.AdcanceScreenGridSubtitleItem;
import com.talroren.lbf.view.AdcanceScreen.Item.AdvancedScreenGridItem;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 高级筛选和高级选股界面的grid的adapter
 *
 */
public class ScreenGridAdapter extends BaseAdapter {

    private Context context;

    /**
     * Used in mode 0; the constructor replaces this empty list with the caller's list.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Used in mode 1 and null until updateConcepts or setConcepts runs, so getCount in mode 1
     * needs one of them called first.
     */
    private List<FundConceptBean> conceptList;

    /**
     * Filled by copying, so the caller's list can change later without changing the selection held
     * here.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    /**
     * 0 for strings, 1 for concepts. getCount and getItem treat every value other than 1 as
     * strings, while getView builds cells only for 0 and 1.
     */
    private int mode;

    public ScreenGridAdapter(Context context, List<String> list,int mode) {
        this.context = context;
        this.stringList = list;
        this.mode = mode;
    }

    public void updateStrings(List<String> list, List<Integer> selectedPositions) {
        this.stringList = list;
        // Clear-then-add replaces the whole selection instead of merging it.
        this.selectedPositions.clear();
        this.selectedPositions.addAll(selectedPositions);
    }

    public void updateConcepts(List<FundConceptBean> list, List<Integer> selectedPositions) {
        this.conceptList = list;
        this.selectedPositions.clear();
        this.selectedPositions.addAll(selectedPositions);
    }

    @Override
    public int getCount() {
        if (mode == 1) {
            return conceptList.size();
        } else {
            return stringList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        if (mode == 1) {
            return conceptList.get(position);
        } else {
            return stringList.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is cast to the cell type of the current mode; mode has no setter,
        // so every view this adapter recycles was created in the same mode.
        switch (mode) {
            case 0:
                if (convertView == null) {
                    convertView = new AdvancedScreenGridItem(context);
                }
                ((AdvancedScreenGridItem) convertView).setData(stringList.get(position));
                ((AdvancedScreenGridItem) convertView).setChecked(false);
                // Each cell is unchecked first because a recycled view may carry another
                // position's checked state; with selection [2], only position 2 ends up checked.
                if (selectedPositions.contains(position)) {
                    ((AdvancedScreenGridItem) convertView).setChecked(true);
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = new AdcanceScreenGridSubtitleItem(context);
                }
                ((AdcanceScreenGridSubtitleItem) convertView).setData(conceptList.get(position));
                ((AdcanceScreenGridSubtitleItem) convertView).setChecked(false);
                if (selectedPositions.contains(position)) {
                    ((AdcanceScreenGridSubtitleItem) convertView).setChecked(true);
                }

        }
        // For a mode other than 0 or 1, the passed convertView is returned unchanged.
        return convertView;
    }

    public void setConcepts(List<FundConceptBean> list) {
        // Unlike updateConcepts, this leaves the current selection untouched.
        this.conceptList = list;
    }

    public void setSelectedPositions(List<Integer> positions) {
        // The selection is copied into the adapter's own list, so later edits to positions do not
        // affect it.
        this.selectedPositions.clear();
        selectedPositions.addAll(positions);
    }
}
