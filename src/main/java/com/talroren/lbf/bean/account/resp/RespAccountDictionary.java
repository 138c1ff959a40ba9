/*
 * Carries the option lists for the account form: annual income, beneficiary, credit, occupation
 * and tax. Each list holds LabelBean entries and extends BaseResponse with only accessors. A list
 * stays null until its setter is called.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class RespAccountDictionary extends BaseResponse{
    private List<LabelBean> annualIncomeList;
    private List<LabelBean> benefitList;
    private List<LabelBean> creditList;
    private List<LabelBean> occupationList;
    /**
     * Unlike the other four lists, this one is declared as ArrayList, so its setter accepts only
     * an ArrayList and not any List.
     */
    private ArrayList<LabelBean> taxList;

    public List<LabelBean> getAnnualIncomeList() {
        return annualIncomeList;
    }

    public List<LabelBean> getBenefitList() {
        return benefitList;
    }

    public List<LabelBean> getCreditList() {
        return creditList;
    }

    public List<LabelBean> getOccupationList() {
        return occupationList;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this response.
     */
    public ArrayList<LabelBean> getTaxList() {
        return taxList;
    }

    public void setAnnualIncomeList(List<LabelBean> annualIncomeList) {
        this.annualIncomeList = annualIncomeList;
    }

    public void setBenefitList(List<LabelBean> benefitList) {
        this.benefitList = benefitList;
    }

    public void setCreditList(List<LabelBean> creditList) {
        this.creditList = creditList;
    }

    public void setOccupationList(List<LabelBean> occupationList) {
        this.occupationList = occupationList;
    }

    public void setTaxList(ArrayList<LabelBean> taxList) {
        this.taxList = taxList;
    }
}
