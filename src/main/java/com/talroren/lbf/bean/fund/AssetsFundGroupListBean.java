/*
 * Carries the fund-group list returned for the assets page. It extends BaseResponse, so every
 * instance is built with an error code and message through the only constructor, and the payload
 * fields are filled in afterwards by setters. The payload is a size string plus a list of
 * AssetsFundGroupBean entries. AssetsFundGroupBean is a non-static inner class, so each entry is
 * tied to an enclosing AssetsFundGroupListBean instance and must be created as outer.new
 * AssetsFundGroupBean(). All values, including amounts and dates, are held as plain strings with
 * no parsing or checks.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 资产页基金列表返回类
 */
public class AssetsFundGroupListBean extends BaseResponse {
    /**
     * Kept as text and set on its own; nothing here ties it to assetBeanList, so the two can
     * disagree if only one of them is updated.
     */
    private String size;
    /**
     * Public as well as reachable through the getter and setter, so outside code can read or
     * replace it directly; it stays null until assigned.
     */
    public List<AssetsFundGroupBean> assetBeanList;

    /**
     * There is no no-argument constructor, so any code that creates this bean must pass both error
     * values, which go straight to BaseResponse.
     */
    public AssetsFundGroupListBean(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }

    public List<AssetsFundGroupBean> getAssetBeanList() {
        return assetBeanList;
    }

    public String getSize() {
        return size;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this bean.
     */
    public void setAssetBeanList(List<AssetsFundGroupBean> assetBeanList) {
        this.assetBeanList = assetBeanList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * 详细组合基金列表返回类
     */
    public class AssetsFundGroupBean {
        /**
         * Each field of a single group entry is a string that starts null and changes only through
         * its setter, so numeric-looking values such as the gain and market-value fields must be
         * parsed by the caller before any arithmetic.
         */
        private String currentGain;
        private String dayGain;
        private String expiresDate;
        private String gainExpires;
        private String inComeIsAllUpdate;
        private String inComeIsAllUpdateDesc;
        private String incomeDay;
        private String portflCode;
        private String portflName;
        private String portflStatus;
        private String positionMarketVal;
        private String prodPackTemUrl;
        private String sumGain;
        private String usableUnits;
        private String useableStatus;

        public String getCurrentGain() {
            return currentGain;
        }

        public String getDayGain() {
            return dayGain;
        }

        public String getExpiresDate() {
            return expiresDate;
        }

        public String getGainExpires() {
            return gainExpires;
        }

        public String getInComeIsAllUpdate() {
            return inComeIsAllUpdate;
        }

        public String getInComeIsAllUpdateDesc() {
            return inComeIsAllUpdateDesc;
        }

        public String getIncomeDay() {
            return incomeDay;
        }

        public String getPortflCode() {
            return portflCode;
        }

        public String getPortflName() {
            return portflName;
        }

        public String getPortflStatus() {
            return portflStatus;
        }

        public String getPositionMarketVal() {
            return positionMarketVal;
        }

        public String getProdPackTemUrl() {
            return prodPackTemUrl;
        }

        public String getSumGain() {
            return sumGain;
        }

        public String getUsableUnits() {
            return usableUnits;
        }

        public String getUseableStatus() {
            return useableStatus;
        }

        public void setCurrentGain(String currentGain) {
            this.currentGain = currentGain;
        }

        public void setDayGain(String dayGain) {
            this.dayGain = dayGain;
        }

        public void setExpiresDate(String expiresDate) {
            this.expiresDate = expiresDate;
        }

        public void setGainExpires(String gainExpires) {
            this.gainExpires = gainExpires;
        }

        public void setInComeIsAllUpdate(String inComeIsAllUpdate) {
            this.inComeIsAllUpdate = inComeIsAllUpdate;
        }

        public void setInComeIsAllUpdateDesc(String inComeIsAllUpdateDesc) {
            this.inComeIsAllUpdateDesc = inComeIsAllUpdateDesc;
        }

        public void setIncomeDay(String incomeDay) {
            this.incomeDay = incomeDay;
        }

        public void setPortflCode(String portflCode) {
            this.portflCode = portflCode;
        }

        public void setPortflName(String portflName) {
            this.portflName = portflName;
        }

        public void setPortflStatus(String portflStatus) {
            this.portflStatus = portflStatus;
        }

        public void setPositionMarketVal(String positionMarketVal) {
            this.positionMarketVal = positionMarketVal;
        }

        public void setProdPackTemUrl(String prodPackTemUrl) {
            this.prodPackTemUrl = prodPackTemUrl;
        }

        public void setSumGain(String sumGain) {
            this.sumGain = sumGain;
        }

        public void setUsableUnits(String usableUnits) {
            this.usableUnits = usableUnits;
        }

        public void setUseableStatus(String useableStatus) {
            this.useableStatus = useableStatus;
        }
    }
}
