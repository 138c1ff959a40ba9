/*
 * Purchase request for a product. It carries the pay amount, bank card, trade password, address
 * names and codes, an address detail line, and an address id with a flag. All of these are
 * strings, and nothing here enforces which of them must be filled.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqPurchaseCurrent）
 */
public class ReqPurchaseCurrent extends BaseRequest {
    private String productCode;
    /**
     * Province, city and area each come as a name and a code. The class stores them separately and
     * never derives one from the other.
     */
    private String provinceNm;
    private String cityNm;
    private String areaNm;
    private String provinceCd;
    private String cityCd;
    private String areaCd;
    /**
     * Free-text detail line that completes the address.
     */
    private String addressDetail;
    /**
     * The amount is a string, so the caller formats it, for example "100.00". No parsing or range
     * check happens here.
     */
    private String payAmount;
    /**
     * Stored and returned exactly as the caller sets it, with no transformation in this class.
     */
    private String tradepwd;
    private String bankCardId;
    /**
     * The flag is held as a string next to addressedId, and this class does not check that the two
     * agree.
     */
    private String isNewAddressed;
    private String addressedId;

    /**
     * The empty constructor relies on BaseRequest's no-argument constructor.
     */
    public ReqPurchaseCurrent() {
    }

    public ReqPurchaseCurrent(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProvinceNm() {
        return provinceNm;
    }

    public void setProvinceNm(String provinceNm) {
        this.provinceNm = provinceNm;
    }

    public String getCityNm() {
        return cityNm;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public String getProvinceCd() {
        return provinceCd;
    }

    public void setProvinceCd(String provinceCd) {
        this.provinceCd = provinceCd;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getAreaCd() {
        return areaCd;
    }

    public void setAreaCd(String areaCd) {
        this.areaCd = areaCd;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getIsNewAddressed() {
        return isNewAddressed;
    }

    public void setIsNewAddressed(String isNewAddressed) {
        this.isNewAddressed = isNewAddressed;
    }

    public String getAddressedId() {
        return addressedId;
    }

    public void setAddressedId(String addressedId) {
        this.addressedId = addressedId;
    }
}
