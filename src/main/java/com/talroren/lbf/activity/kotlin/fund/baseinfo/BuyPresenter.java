/*
 * Read-only holder of one tab's flag and its checked and selected states; flag starts as "N" and
 * both booleans start as false.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo;

/**
 * 基金档案页签项：flag 为 "Y"、或已勾选、或已选中的页签参与显示
 */
public class BuyPresenter {
    private String flag = "N";
    private boolean checked;
    private boolean selected;

    public String flag() {
        return flag;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return selected;
    }
}
