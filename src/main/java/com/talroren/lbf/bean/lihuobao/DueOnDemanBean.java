/*
 * Response for the on-demand product page. It carries guide banner and broker list links, the
 * current buyer count, the minimum investment, and the code and yearly rise of the fund bought.
 * Two product lists share the ProductInfo element, each entry describing one product with its
 * broker split type, currency, risk and yield. Values stay as strings for the reader to parse.
 */
package com.talroren.lbf.bean.lihuobao;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * Top-level fields have no access modifier, so code in this package can read or write them
 * directly as well as through the getters.
 */
public class DueOnDemanBean extends BaseResponse {
    //立货宝转账营业厅列表链接图片
       String  brokerListUrl;
    //券商列表
    ArrayList<ProductInfo> brokersList;
    //当前内购人数
    String  buyPeople;
    //引导页 banner 图地址
    String  guideImgUrl;
    //引导页 图片链接地址
    String guideUrl;
    /**
     * Holds ProductInfo entries like brokersList and is stored and returned the same way.
     */
    ArrayList<ProductInfo> hbFundList;

    //最低投资金额
    String  investMinFund;
    //立货宝用户购买的对应的基金代码
    String   lhbProductCode;
    //近一年涨幅
    String lhbYearlyRose;
    //基金代码
    String   productId;


    /**
     * Non-static inner class: each instance keeps a reference to an enclosing DueOnDemanBean. Code
     * outside must create it as outer.new ProductInfo(), and it cannot exist without an outer
     * bean.
     */
    public class ProductInfo {
        //券商拆分类型代码
        String  brokerProductTypeCode;
        //券商拆分类型名称
        String   brokerProductTypeName;
        //货币
        String   currency;
        //基金类型名称
        String   fundtypename;
        //购买最低金额
        String  minAmount;
        //产品代码
        String   productCode;
        //产品名称
        String   productName;
        //产品类型
        String   productType;
        //风险类型
        String   riskyName;
        //风险等级
        String   riskyType;
        //基金产品单位(份/万份)
        String   unit;
        //预期收益率
        String  yieldRate;

        public String getBrokerProductTypeCode() {
            return brokerProductTypeCode;
        }

        public String getBrokerProductTypeName() {
            return brokerProductTypeName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFundtypename() {
            return fundtypename;
        }

        /**
         * minAmount is text, so parse it before any numeric comparison.
         */
        public String getMinAmount() {
            return minAmount;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public String getRiskyName() {
            return riskyName;
        }

        /**
         * riskyType and riskyName are set separately, and nothing keeps the level and its name in
         * step.
         */
        public String getRiskyType() {
            return riskyType;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * The yield rate is stored as given, so whether it carries a percent sign depends on the
         * sender.
         */
        public String getYieldRate() {
            return yieldRate;
        }

        public void setBrokerProductTypeCode(String brokerProductTypeCode) {
            this.brokerProductTypeCode = brokerProductTypeCode;
        }

        public void setBrokerProductTypeName(String brokerProductTypeName) {
            this.brokerProductTypeName = brokerProductTypeName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFundtypename(String fundtypename) {
            this.fundtypename = fundtypename;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setRiskyName(String riskyName) {
            this.riskyName = riskyName;
        }

        public void setRiskyType(String riskyType) {
            this.riskyType = riskyType;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }

    public String getBrokerListUrl() {
        return brokerListUrl;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries changes this bean. The
     * result is null until set.
     */
    public ArrayList<ProductInfo> getBrokersList() {
        return brokersList;
    }

    public String getBuyPeople() {
        return buyPeople;
    }

    public String getGuideImgUrl() {
        return guideImgUrl;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public ArrayList<ProductInfo> getHbFundList() {
        return hbFundList;
    }

    /**
     * The minimum investment is kept as text, so "1000" and "1000.00" are distinct strings here.
     */
    public String getInvestMinFund() {
        return investMinFund;
    }

    public String getLhbProductCode() {
        return lhbProductCode;
    }

    /**
     * The yearly rise is text, in whatever form the sender used.
     */
    public String getLhbYearlyRose() {
        return lhbYearlyRose;
    }

    public String getProductId() {
        return productId;
    }

    public void setBrokerListUrl(String brokerListUrl) {
        this.brokerListUrl = brokerListUrl;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here; setHbFundList behaves the same way.
     */
    public void setBrokersList(ArrayList<ProductInfo> brokersList) {
        this.brokersList = brokersList;
    }

    public void setBuyPeople(String buyPeople) {
        this.buyPeople = buyPeople;
    }

    public void setGuideImgUrl(String guideImgUrl) {
        this.guideImgUrl = guideImgUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setHbFundList(ArrayList<ProductInfo> hbFundList) {
        this.hbFundList = hbFundList;
    }

    public void setInvestMinFund(String investMinFund) {
        this.investMinFund = investMinFund;
    }

    public void setLhbProductCode(String lhbProductCode) {
        this.lhbProductCode = lhbProductCode;
    }

    public void setLhbYearlyRose(String lhbYearlyRose) {
        this.lhbYearlyRose = lhbYearlyRose;
    }

    /**
     * productId is separate from lhbProductCode, and each getter returns only its own field.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }
}
