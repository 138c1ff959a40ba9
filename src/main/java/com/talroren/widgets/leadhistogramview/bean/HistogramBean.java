/*
 * Plain holder for monthly return analysis: the number of months in total, with gains and with
 * losses, kept as strings, plus a list of per-month items, with setters only.
 */
package com.talroren.widgets.leadhistogramview.bean;

import java.util.List;

/**
 * 月度收益分析：统计的月数、正收益和负收益月数，以及各月收益
 */
public class HistogramBean {
    private String totalMonths;
    private String plusMonths;
    private String minusMonths;
    private List<HistogramItemBean> itemList;

    public void setTotalMonths(String totalMonths) {
        this.totalMonths = totalMonths;
    }

    public void setPlusMonths(String plusMonths) {
        this.plusMonths = plusMonths;
    }

    public void setMinusMonths(String minusMonths) {
        this.minusMonths = minusMonths;
    }

    public void setItemList(List<HistogramItemBean> itemList) {
        this.itemList = itemList;
    }
}
