/*
 * One row of a detail table, pairing a title with its value as two strings.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 详细信息中的一行：名称与值
 */
public class RowsBean extends BaseDataBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The value stays text even when it looks numeric, and no formatting is applied here.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
