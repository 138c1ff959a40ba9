/*
 * Holds the product list page response. It has three status strings: qualified investor, latest
 * risk assessment result and logged in. It also has five lists, one for each product kind:
 * current, term, fixed, private equity and private fund. Each list has its own bean type, so a
 * screen reads the list that matches the section it draws. No getter supplies a default, so any
 * list or status that was not sent stays null.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwBeanCurrent;
import com.talroren.lbw.bean.product.LbwBeanRegular;
import com.talroren.lbw.bean.product.LbwFixedProdBean;
import com.talroren.lbw.bean.product.LbwPefundBean;
import com.talroren.lbw.bean.product.LbwPvofundBean;

import java.util.List;

public class LbwRespGetProductListPage extends LbwBaseResponse {
    //是否是合格投资者
    private String isQualification;

    //最新风险测评结果
    private String riskResult;

    //是否登录
    private String isLogin;

    //活期
    private List<LbwBeanCurrent> currentFundList;
    //定期
    private List<LbwBeanRegular> termFundList;
    //固定
    private List<LbwFixedProdBean> fixedProdList;
    //私募股权
    private List<LbwPefundBean> peFundList;
    //私募基金
    private List<LbwPvofundBean> pvoFundList;

    /**
     * Both arguments go to the base response. All eight fields of this class are left null here.
     */
    public LbwRespGetProductListPage(String bankCard, String message) {
        super(bankCard, message);
    }

    /**
     * Returns null, not an empty list, when no current products were set. The other four list
     * getters behave the same way.
     */
    public List<LbwBeanCurrent> getCurrentFundList() {
        return currentFundList;
    }

    public List<LbwFixedProdBean> getFixedProdList() {
        return fixedProdList;
    }

    /**
     * Kept as a string rather than a boolean, so callers compare the text themselves. Null means
     * it was never set.
     */
    public String getIsLogin() {
        return isLogin;
    }

    public String getIsQualification() {
        return isQualification;
    }

    public List<LbwPefundBean> getPeFundList() {
        return peFundList;
    }

    public List<LbwPvofundBean> getPvoFundList() {
        return pvoFundList;
    }

    public String getRiskResult() {
        return riskResult;
    }

    public List<LbwBeanRegular> getTermFundList() {
        return termFundList;
    }

    public void setCurrentFundList(List<LbwBeanCurrent> currentFundList) {
        this.currentFundList = currentFundList;
    }

    public void setFixedProdList(List<LbwFixedProdBean> fixedProdList) {
        this.fixedProdList = fixedProdList;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsQualification(String isQualification) {
        this.isQualification = isQualification;
    }

    public void setPeFundList(List<LbwPefundBean> peFundList) {
        this.peFundList = peFundList;
    }

    public void setPvoFundList(List<LbwPvofundBean> pvoFundList) {
        this.pvoFundList = pvoFundList;
    }

    public void setRiskResult(String riskResult) {
        this.riskResult = riskResult;
    }

    public void setTermFundList(List<LbwBeanRegular> termFundList) {
        this.termFundList = termFundList;
    }
}
