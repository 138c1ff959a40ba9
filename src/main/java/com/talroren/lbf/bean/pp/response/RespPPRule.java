/*
 * Holds the trading rules of one product: fee rates, the lock period and the performance extract
 * standard as BigDecimal, each beside a Format string; buy and redeem limits as PPRuleBean; and
 * buy and redeem discount lists of DiscountBean. Every member is a plain field with accessors, so
 * no value is computed, rounded or checked here. BigDecimal keeps the numbers' decimal digits
 * exactly as they were set when they are read back, which a double would not.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.DiscountBean;
import com.talroren.lbf.bean.publics.PPRuleBean;

import java.math.BigDecimal;
import java.util.List;

public class RespPPRule extends BaseResponse {
    /**
     * Each BigDecimal below sits beside a Format string that is set on its own, so changing the
     * number does not update its twin; for example, setting manageFee leaves manageFeeFormat as it
     * was.
     */
    private BigDecimal administrativeServiceFee;
    private String administrativeServiceFeeFormat;
    /**
     * Stored as a free string; nothing here limits it to any set of values.
     */
    private String businessType;
    /**
     * Buy and redeem discounts are held in two separate lists, stored and returned by reference,
     * and each reads back as null until it is set.
     */
    private List<DiscountBean> buyDiscountList;
    /**
     * buyLimit and redeemLimit are separate PPRuleBean references; assigning one object to both
     * would make a change made through one getter visible through the other.
     */
    private PPRuleBean buyLimit;

    /**
     * Held as BigDecimal even though it is a period, so any fractional part passed in is kept as
     * given.
     */
    private BigDecimal lockPeriod;
    private String lockPeriodFormat;
    private BigDecimal manageFee;
    private String manageFeeFormat;
    private BigDecimal performanceExtractStandard;
    private String performanceExtractStandardFormat;
    private List<DiscountBean> redeemDiscountList;
    private PPRuleBean redeemLimit;
    private BigDecimal saleServiceFee;
    private String saleServiceFeeFormat;
    private BigDecimal trustFee;
    private String trustFeeFormat;

    public BigDecimal getAdministrativeServiceFee() {
        return administrativeServiceFee;
    }

    public String getAdministrativeServiceFeeFormat() {
        return administrativeServiceFeeFormat;
    }

    public String getBusinessType() {
        return businessType;
    }

    public List<DiscountBean> getBuyDiscountList() {
        return buyDiscountList;
    }

    public PPRuleBean getBuyLimit() {
        return buyLimit;
    }

    /**
     * Returns the stored BigDecimal, which is immutable, so a caller cannot change the rule
     * through the returned value.
     */
    public BigDecimal getLockPeriod() {
        return lockPeriod;
    }

    public String getLockPeriodFormat() {
        return lockPeriodFormat;
    }

    public BigDecimal getManageFee() {
        return manageFee;
    }

    public String getManageFeeFormat() {
        return manageFeeFormat;
    }

    public BigDecimal getPerformanceExtractStandard() {
        return performanceExtractStandard;
    }

    public String getPerformanceExtractStandardFormat() {
        return performanceExtractStandardFormat;
    }

    public List<DiscountBean> getRedeemDiscountList() {
        return redeemDiscountList;
    }

    public PPRuleBean getRedeemLimit() {
        return redeemLimit;
    }

    public BigDecimal getSaleServiceFee() {
        return saleServiceFee;
    }

    public String getSaleServiceFeeFormat() {
        return saleServiceFeeFormat;
    }

    public BigDecimal getTrustFee() {
        return trustFee;
    }

    public String getTrustFeeFormat() {
        return trustFeeFormat;
    }

    public void setAdministrativeServiceFee(BigDecimal administrativeServiceFee) {
        this.administrativeServiceFee = administrativeServiceFee;
    }

    public void setAdministrativeServiceFeeFormat(String administrativeServiceFeeFormat) {
        this.administrativeServiceFeeFormat = administrativeServiceFeeFormat;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBuyDiscountList(List<DiscountBean> buyDiscountList) {
        this.buyDiscountList = buyDiscountList;
    }

    public void setBuyLimit(PPRuleBean buyLimit) {
        this.buyLimit = buyLimit;
    }

    public void setLockPeriod(BigDecimal lockPeriod) {
        this.lockPeriod = lockPeriod;
    }

    public void setLockPeriodFormat(String lockPeriodFormat) {
        this.lockPeriodFormat = lockPeriodFormat;
    }

    public void setManageFee(BigDecimal manageFee) {
        this.manageFee = manageFee;
    }

    public void setManageFeeFormat(String manageFeeFormat) {
        this.manageFeeFormat = manageFeeFormat;
    }

    public void setPerformanceExtractStandard(BigDecimal performanceExtractStandard) {
        this.performanceExtractStandard = performanceExtractStandard;
    }

    public void setPerformanceExtractStandardFormat(String performanceExtractStandardFormat) {
        this.performanceExtractStandardFormat = performanceExtractStandardFormat;
    }

    public void setRedeemDiscountList(List<DiscountBean> redeemDiscountList) {
        this.redeemDiscountList = redeemDiscountList;
    }

    public void setRedeemLimit(PPRuleBean redeemLimit) {
        this.redeemLimit = redeemLimit;
    }

    public void setSaleServiceFee(BigDecimal saleServiceFee) {
        this.saleServiceFee = saleServiceFee;
    }

    public void setSaleServiceFeeFormat(String saleServiceFeeFormat) {
        this.saleServiceFeeFormat = saleServiceFeeFormat;
    }

    public void setTrustFee(BigDecimal trustFee) {
        this.trustFee = trustFee;
    }

    public void setTrustFeeFormat(String trustFeeFormat) {
        this.trustFeeFormat = trustFeeFormat;
    }
}
