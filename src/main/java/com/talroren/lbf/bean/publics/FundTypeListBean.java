/*
 * Describes one asset class in a strategy allocation, comparing its share before and after an
 * adjustment and listing the funds it holds. The before and after values are primitive floats that
 * default to 0, and their display strings are separate fields that nothing here keeps in step.
 * fundList holds RespStrategyFund entries and is stored and returned by reference, so a change
 * made through either side is seen by the other.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

/**
 * 智能配置  策略配置   配置列表 FundTypeListBean
 */

public class FundTypeListBean extends BaseBean {
    //调整前占比
    private float beforePer;
    //调整前占比文案
    private String beforePerFormat;
    //调整后占比
    private float afterPer;
    //调整后占比文案
    private String afterPerFormat;
    //产品
    private List<RespStrategyFund> fundList;

    //fundNo",
    //fundName",
    //fundPeriod",产品期限
    //fundProfit",年化收益
    //riskLevel",风险等级
    //riskLevelLabel",风险等级
    //estRet",预期收益率
    private String fundType;//资产名称
    /**
     * The setters treat fundTypeName and fundType as unrelated values, and neither is derived from
     * the other.
     */
    private String fundTypeName; // 资产类型名称
    //变化标识
    private int changeFlag = 0;//0默认一致

    public float getAfterPer() {
        return afterPer;
    }

    public String getAfterPerFormat() {
        return afterPerFormat;
    }

    public float getBeforePer() {
        return beforePer;
    }

    public String getBeforePerFormat() {
        return beforePerFormat;
    }

    /**
     * Returns 0 until setChangeFlag is called, since the field starts at 0. Any other value
     * carries only the meaning given by the caller that set it.
     */
    public int getChangeFlag() {
        return changeFlag;
    }

    public List<RespStrategyFund> getFundList() {
        return fundList;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public void setAfterPer(float afterPer) {
        this.afterPer = afterPer;
    }

    public void setAfterPerFormat(String afterPerFormat) {
        this.afterPerFormat = afterPerFormat;
    }

    public void setBeforePer(float beforePer) {
        this.beforePer = beforePer;
    }

    public void setBeforePerFormat(String beforePerFormat) {
        this.beforePerFormat = beforePerFormat;
    }

    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setFundList(List<RespStrategyFund> fundList) {
        this.fundList = fundList;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }
}
