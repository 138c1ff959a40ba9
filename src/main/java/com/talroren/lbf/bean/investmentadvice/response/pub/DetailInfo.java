/*
 * Holds one titled group of detail rows, a title plus a list of RowsBean, stored as given with no
 * checks.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 详细信息
 */
public class DetailInfo extends BaseDataBean {
    private List<RowsBean> rows;
    private String title;

    /**
     * Returns the list passed to setRows, not a copy, or null if none was set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
