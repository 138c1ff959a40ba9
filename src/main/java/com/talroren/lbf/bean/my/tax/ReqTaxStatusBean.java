/*
 * Request bean that gathers a customer's English names, birth date, sex, birthplace parts,
 * living-country fields and resident type, plus a list of CustTaxStateBean tax residence entries.
 * Setters store values as given, and getters return the same references. The entry list starts as
 * an empty ArrayList, so a fresh request can be appended to at once, but setCustPayTaxStateBeans
 * may replace it with another list or with null. The no-argument constructor passes null for both
 * BaseRequest constructor arguments.
 */
package com.talroren.lbf.bean.my.tax;

import com.syreno.libs.base.bean.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class ReqTaxStatusBean extends BaseRequest {

    /**
     * 英文姓、名
     */
    private String custFamilyNameEN;
    private String custSecNameEN;

    /**
     * 出生日期
     */
    private String birthDate;

    /**
     * 性别
     */
    private String custSex;

    /**
     * 出生地  县/区
     */
    private String custBornCity;
    /**
     * 出生地  省/州
     */
    private String custLinvingProvince;

    /**
     * 出生地  国家
     */
    private String custBornCountry;

    /**
     * custLivingCountry and livingCountry are two separate fields. Setting one does not touch the
     * other, so a caller filling the request must set whichever the receiver expects.
     */
    private String custLivingCountry;
    private String residentType;
    private String livingCountry;
    // 出生国家 详细地址
    private String custBornDetail;


    /**
     * Starts empty rather than null, so getCustPayTaxStateBeans on a new request returns a list
     * that callers can add entries to directly.
     */
    private List<CustTaxStateBean> custPayTaxStateBeans = new ArrayList<>();


    public String getBirthDate() {
        return birthDate;
    }

    public String getCustBornCity() {
        return custBornCity;
    }

    public String getCustBornCountry() {
        return custBornCountry;
    }

    public String getCustBornDetail() {
        return custBornDetail;
    }

    public String getCustFamilyNameEN() {
        return custFamilyNameEN;
    }

    public String getCustLinvingProvince() {
        return custLinvingProvince;
    }

    public String getCustLivingCountry() {
        return custLivingCountry;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through the returned list change
     * this request.
     */
    public List<CustTaxStateBean> getCustPayTaxStateBeans() {
        return custPayTaxStateBeans;
    }

    public String getCustSecNameEN() {
        return custSecNameEN;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getLivingCountry() {
        return livingCountry;
    }

    public String getResidentType() {
        return residentType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCustBornCity(String custBornCity) {
        this.custBornCity = custBornCity;
    }

    public void setCustBornCountry(String custBornCountry) {
        this.custBornCountry = custBornCountry;
    }

    public void setCustBornDetail(String custBornDetail) {
        this.custBornDetail = custBornDetail;
    }

    public void setCustFamilyNameEN(String custFamilyNameEN) {
        this.custFamilyNameEN = custFamilyNameEN;
    }

    public void setCustLinvingProvince(String custLinvingProvince) {
        this.custLinvingProvince = custLinvingProvince;
    }

    public void setCustLivingCountry(String custLivingCountry) {
        this.custLivingCountry = custLivingCountry;
    }

    /**
     * Replaces the list reference outright. After passing null, getCustPayTaxStateBeans returns
     * null, and callers that add to it would fail.
     */
    public void setCustPayTaxStateBeans(List<CustTaxStateBean> custPayTaxStateBeans) {
        this.custPayTaxStateBeans = custPayTaxStateBeans;
    }

    public void setCustSecNameEN(String custSecNameEN) {
        this.custSecNameEN = custSecNameEN;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public void setLivingCountry(String livingCountry) {
        this.livingCountry = livingCountry;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    /**
     * Passes the request type value and description to BaseRequest unchanged.
     */
    public ReqTaxStatusBean(String requestTypeValue, String descStr) {
        super(requestTypeValue, descStr);
    }

    /**
     * Supplies null for both BaseRequest arguments, so whatever BaseRequest does with null values
     * applies to requests built this way.
     */
    public ReqTaxStatusBean() {
        super(null, null);
    }
}
