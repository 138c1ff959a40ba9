/*
 * Tree of options on the library BaseBean. Each node has a label, a value and an optional list of
 * child nodes of the same type.
 */
package com.talroren.lbf.bean.fixed.pub;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 周期选项：显示文字 label、取值 value，下级选项 children
 */
public class PeriodBean extends BaseBean {

    private String label;

    private String value;

    /**
     * Null until set. The tree has no depth limit, and nothing here checks for cycles.
     */
    private ArrayList<PeriodBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<PeriodBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<PeriodBean> children) {
        this.children = children;
    }
}
