package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 组合中的单只基金
 * "percent":"占比", "fundType":"基金大类代码", "fundCode":"基金代码", "fundName":"基金名称"
 **/
public class PortflDetailBean extends BaseBean {
    private String fundCode;
    private String fundName;
    private String fundType;
    private String percent;
    private String categoryCode;

    public PortflDetailBean() {
    }

    /**
     * 由搜索到的基金生成，占比去掉"%"后除以100（FundSearchBean(PortflDetailBean)中乘100的逆运算）
     */
    public PortflDetailBean(FundSearchBean item) {
        this.fundCode = item.getFundcode();
        this.fundName = item.getFundname();
        this.fundType = item.getFundtype();
        this.categoryCode = item.getCategoryCode();
        this.percent = NumberFormatUtils.divide(CommonUtils.valueOf(item.getPercent()).replace("%", ""), "100");
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * 基金大类代码即分类代码，列表按它着色
     */
    public void setFundTypeCode(String fundTypeCode) {
        this.categoryCode = fundTypeCode;
    }
}
