/*
 * Describes one membership level: its growth figures, an upgrade flag with its text, and the list
 * of EquityBean benefits that level carries. Every number-like value, including the level ID and
 * growth values, is held as a String, so callers must parse before comparing or computing and must
 * allow for null or non-numeric text. The accessors only store and return references.
 */
package com.talroren.lbf.bean.vip.net;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会员 等级
 */
public class MemberLevelBean implements Serializable {
    /**
     * Growth values are text, so compare them after parsing rather than by string order, where
     * "10" sorts before "9".
     */
    private String currGrowthValue;//当前成长值（会员成长值）
    private ArrayList<EquityBean> equityBeanList;//权益
    private String growthValueProgress; //成长值进度
    private String memberLevel;  //会员等级ID： 1 普通客户等级 2 白银客户等级 3 黄金 4 白金 5 钻石
    private String memberLevelName;//会员等级名称
    private String needGrowthValue; //需要达到的成长值
    private String withUpgradeSign; //是否有升级动画 Y 有 N 没有
    private String withUpgradeSignDesc; //升级文本描述
    private String nMEstimateGrowthValue;//预计成长值

    public String getCurrGrowthValue() {
        return currGrowthValue;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * is null until setEquityBeanList is called.
     */
    public ArrayList<EquityBean> getEquityBeanList() {
        return equityBeanList;
    }

    public String getGrowthValueProgress() {
        return growthValueProgress;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getNeedGrowthValue() {
        return needGrowthValue;
    }

    public String getWithUpgradeSign() {
        return withUpgradeSign;
    }

    public String getWithUpgradeSignDesc() {
        return withUpgradeSignDesc;
    }

    /**
     * The lowercase n after get mirrors the field name exactly; keep getter, setter and field
     * spelled alike when renaming any of them.
     */
    public String getnMEstimateGrowthValue() {
        return nMEstimateGrowthValue;
    }

    public void setCurrGrowthValue(String currGrowthValue) {
        this.currGrowthValue = currGrowthValue;
    }

    public void setEquityBeanList(ArrayList<EquityBean> equityBeanList) {
        this.equityBeanList = equityBeanList;
    }

    public void setGrowthValueProgress(String growthValueProgress) {
        this.growthValueProgress = growthValueProgress;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setNeedGrowthValue(String needGrowthValue) {
        this.needGrowthValue = needGrowthValue;
    }

    public void setWithUpgradeSign(String withUpgradeSign) {
        this.withUpgradeSign = withUpgradeSign;
    }

    public void setWithUpgradeSignDesc(String withUpgradeSignDesc) {
        this.withUpgradeSignDesc = withUpgradeSignDesc;
    }

    public void setnMEstimateGrowthValue(String nMEstimateGrowthValue) {
        this.nMEstimateGrowthValue = nMEstimateGrowthValue;
    }
}
