/*
 * One titled section of a product detail page: a name, a type string and the list of
 * LbwBeanDetailItem entries shown under it.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 产品详情段落信息
 */
public class LbwSectionInfoBean extends BaseBean {

    /**
     * 项目属性
     */
    private ArrayList<LbwBeanDetailItem> itemList;
    /**
     * 段落名称   标题
     */
    private String sectionName;

    /**
     * 类型
     */
    private String sectionType;

    /**
     * Returns the stored list itself, which may be null; there is no lazy empty list as in
     * LbwRiskLevelBean.
     */
    public ArrayList<LbwBeanDetailItem> getItemList() {
        return itemList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionType() {
        return sectionType;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getItemList.
     */
    public void setItemList(ArrayList<LbwBeanDetailItem> itemList) {
        this.itemList = itemList;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }
}
