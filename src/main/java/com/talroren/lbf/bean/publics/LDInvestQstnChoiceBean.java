/*
 * Describes one option of a risk-assessment question, combining the values received for the option
 * with local selection state kept on the same object.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 风险测评问题选项
 *
 */

public class LDInvestQstnChoiceBean extends BaseDataBean {
    private String id;
    private String inputFlag;//选项文本时是否可以输入
    private String itemName;//选择
    private String orderBy;//下一个选项排序

    //不用解析  本地自己添加的判断字段
        private String orderByCode;//选中的排序代码:取出字幕标记
    /**
     * selected and selectPos are separate fields, so setting one does not update the other. Code
     * that tracks a choice has to keep both in step.
     */
    private boolean selected;//是否被选中
    private int selectPos=-1;//选中的哪个选项 默认没选中,不用解析  本地自己

    public String getId() {
        return id;
    }

    public String getInputFlag() {
        return inputFlag;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderByCode() {
        return orderByCode;
    }

    /**
     * Returns -1 until setSelectPos is called, which lets callers tell an untouched option from
     * one at position 0.
     */
    public int getSelectPos() {
        return selectPos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputFlag(String inputFlag) {
        this.inputFlag = inputFlag;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderByCode(String orderByCode) {
        this.orderByCode = orderByCode;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
