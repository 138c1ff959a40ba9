/*
 * Holds one activity label string with a getter and setter, and unlike the other beans it does not
 * extend BaseBean.
 */
package com.talroren.lbw.bean.index;

/**
 * 【功能说明】活动标签
 *
 */
public class LbwGolfActLabelBean {
    private String actLabel;

    public String getActLabel() {
        return actLabel;
    }

    public void setActLabel(String actLabel) {
        this.actLabel = actLabel;
    }
}
