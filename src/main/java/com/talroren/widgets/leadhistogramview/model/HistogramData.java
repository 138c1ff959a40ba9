/*
 * Histogram data: month counts as strings plus the bars, which can be set directly or converted
 * from HistogramItem objects.
 */
package com.talroren.widgets.leadhistogramview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度收益柱状图的数据：统计的月数、正收益和负收益月数，以及各月的柱子
 */
public class HistogramData {
    private String totalMonths;
    private String plusMonths;
    private String minusMonths;
    /**
     * Starts empty, so getEntries returns a list before anything is set.
     */
    private List<HistogramEntry> entries = new ArrayList<>();

    public void setTotalMonths(String totalMonths) {
        this.totalMonths = totalMonths;
    }

    public void setPlusMonths(String plusMonths) {
        this.plusMonths = plusMonths;
    }

    public void setMinusMonths(String minusMonths) {
        this.minusMonths = minusMonths;
    }

    public void setEntries(List<HistogramEntry> entries) {
        this.entries = entries;
    }

    public void setItems(List<HistogramItem> items) {
        // Replaces the list with a new one built from each item's month fields; a null list throws
        // NullPointerException in the loop.
        entries = new ArrayList<>();
        for (HistogramItem item : items) {
            entries.add(item.toEntry());
        }
    }

    public List<HistogramEntry> getEntries() {
        return entries;
    }
}
