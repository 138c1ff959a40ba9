/*
 * Holds one fund chosen while adding funds to a portfolio: name, code, type, flags, category and a
 * percent share. The percent is on a 0–100 scale, sometimes with a trailing '%', and the other
 * beans in this package strip the '%' before doing arithmetic with it. A bean can be built empty,
 * from a PortflDetailBean (whose percent is multiplied by 100), or from a category code. The
 * category-code form fills fields only for "003", which gives a cash entry.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 添加基金时选择的基金信息bean
 **/
public class FundSearchBean extends BaseBean {
    /**
     * "fundname":"基金名称",
     * "fundcode":"基金代码",
     * "fundtype":"基金类型"
     * "fundtypename":"基金类型名称",
     * "isoptional":"是否可选",
     * "productType":"产品类型",
     * "isT0":"是否支持T0赎回",
     * "portflSupportFlg":"是否支持组合",
     */

    //基金名称
    private String fundname = null;
    //基金代码
    private String fundcode = null;
    //基金类型
    private String fundtype = null;
    /**
     * Display name for fundtype. No constructor sets it; only setFundtypename does.
     */
    private String fundtypename = null;
    //是否可选
    private String isoptional = null;
    //产品类型
    private String productType = null;
    //是否支持T0赎回
    private String isT0 = null;
    //是否支持组合
    private String portflSupportFlg = null;
    //新增基金类型占比
    private String percent = null;
    /**
     * Category code and name. Only the "003" constructor sets them here, and PortflItemBean copies
     * them as its group code and name.
     */
    private String categoryCode;
    private String categoryName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Copies type, code and name, then rescales the percent: any '%' is removed and the value is
     * multiplied by 100 through NumberFormatUtils. A detail percent of 0.25 becomes 25 (0.25 ×
     * 100). No '%' is added back, unlike the cash entry's "100.00%".
     */
    public FundSearchBean(PortflDetailBean portflDetailBean) {
        //基金类型
        this.setFundtype(portflDetailBean.getFundType());
        //fundcode
        this.setFundcode(portflDetailBean.getFundCode());
        this.setFundname(portflDetailBean.getFundName());
        String percent = portflDetailBean.getPercent();
        percent = CommonUtils.valueOf(percent).replace("%", "");
        percent = NumberFormatUtils.multiply(percent, "100");
        percent = CommonUtils.valueOf(percent);
        this.setPercent(percent);
    }

    public FundSearchBean() {
    }

    /**
     * Only code "003" fills the bean, as a cash fund with code 000000, type 04, category 货币类 and a
     * full "100.00%" share. Any other code, including null, leaves every field null, because
     * "003".equals(code) is false.
     */
    public FundSearchBean(String code) {
        if ("003".equals(code)) {
            this.setFundname("现金");
            this.setFundcode("000000");
            this.setFundtype("04");
            this.setPercent("100.00%");
            this.setCategoryCode("003");
            this.setCategoryName("货币类");
        }
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public String getFundtype() {
        return fundtype;
    }

    public void setFundtype(String fundtype) {
        this.fundtype = fundtype;
    }

    public String getFundtypename() {
        return fundtypename;
    }

    public void setFundtypename(String fundtypename) {
        this.fundtypename = fundtypename;
    }

    /**
     * Reads and writes the portflSupportFlg field under the GroupSupportFlg name, so code using
     * the accessors sees that name rather than the field's.
     */
    public String getGroupSupportFlg() {
        return portflSupportFlg;
    }

    public void setGroupSupportFlg(String groupSupportFlg) {
        this.portflSupportFlg = groupSupportFlg;
    }

    public String getIsT0() {
        return isT0;
    }

    public void setIsT0(String isT0) {
        this.isT0 = isT0;
    }

    public String getIsoptional() {
        return isoptional;
    }

    public void setIsoptional(String isoptional) {
        this.isoptional = isoptional;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


}
