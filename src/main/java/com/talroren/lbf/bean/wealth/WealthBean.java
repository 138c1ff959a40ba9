/*
 * Describes one floor of the wealth page: its name, code and link, plus six separate lists of
 * WealthInnerBean, each under its own group name. It extends no base class. Every accessor hands
 * back or stores the list reference itself, so a caller that changes a returned list changes this
 * bean.
 */
package com.talroren.lbf.bean.wealth;

import java.util.ArrayList;

/**
 * 财富页楼层数据
 */
public class WealthBean {

    private String storeyName;
    /**
     * Which of the group lists are filled for a given floor is not decided here, so any of them
     * may be null.
     */
    private String code;
    private String storeyLink;
    /**
     * Underscored field names such as lideying_group1 are matched exactly by getLideying_group1
     * and setLideying_group1; renaming a field without its accessors breaks that pairing.
     */
    private ArrayList<WealthInnerBean> lideying_group1;
    private ArrayList<WealthInnerBean> gaoduangushou_group1;
    private ArrayList<WealthInnerBean> simuguquan_group1;
    private ArrayList<WealthInnerBean> yangguangsimu_group1;
    private ArrayList<WealthInnerBean> kefu_group1;
    private ArrayList<WealthInnerBean> banner_group;

    public ArrayList<WealthInnerBean> getBanner_group() {
        return banner_group;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<WealthInnerBean> getGaoduangushou_group1() {
        return gaoduangushou_group1;
    }

    public ArrayList<WealthInnerBean> getKefu_group1() {
        return kefu_group1;
    }

    public ArrayList<WealthInnerBean> getLideying_group1() {
        return lideying_group1;
    }

    public ArrayList<WealthInnerBean> getSimuguquan_group1() {
        return simuguquan_group1;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public String getStoreyName() {
        return storeyName;
    }

    public ArrayList<WealthInnerBean> getYangguangsimu_group1() {
        return yangguangsimu_group1;
    }

    public void setBanner_group(ArrayList<WealthInnerBean> banner_group) {
        this.banner_group = banner_group;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGaoduangushou_group1(ArrayList<WealthInnerBean> gaoduangushou_group1) {
        this.gaoduangushou_group1 = gaoduangushou_group1;
    }

    public void setKefu_group1(ArrayList<WealthInnerBean> kefu_group1) {
        this.kefu_group1 = kefu_group1;
    }

    public void setLideying_group1(ArrayList<WealthInnerBean> lideying_group1) {
        this.lideying_group1 = lideying_group1;
    }

    public void setSimuguquan_group1(ArrayList<WealthInnerBean> simuguquan_group1) {
        this.simuguquan_group1 = simuguquan_group1;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public void setStoreyName(String storeyName) {
        this.storeyName = storeyName;
    }

    public void setYangguangsimu_group1(ArrayList<WealthInnerBean> yangguangsimu_group1) {
        this.yangguangsimu_group1 = yangguangsimu_group1;
    }
}
