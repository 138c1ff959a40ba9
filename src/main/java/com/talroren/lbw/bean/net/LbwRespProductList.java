/*
 * Carries the product lists returned for the wealth page, one list per product kind, plus login,
 * qualification and risk values and a user status. The four list getters create an empty ArrayList
 * on first call when the field is null, so callers can iterate without null checks. The string and
 * status getters return null when unset.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwBeanRegular;
import com.talroren.lbw.bean.product.LbwFixedProdBean;
import com.talroren.lbw.bean.product.LbwPefundBean;
import com.talroren.lbw.bean.product.LbwPvofundBean;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.util.ArrayList;
import java.util.List;

/** 首页-》理财》固收产品列表返回bean */
public class LbwRespProductList extends LbwBaseResponse {

  /** 高端定存 */
  private List<LbwFixedProdBean> fixedProdList;
  /** 私募固收 */
  private List<LbwPvofundBean> pvoFundList;
  /** 私募股权 */
  private List<LbwPefundBean> peFundList;
  /** 定期理财 */
  private List<LbwBeanRegular> termFundList;

  /**
   * Login, qualification and risk results are kept as raw strings, with no parsing or defaults.
   */
  private String isLogin;
  private String isQualification;
  private String riskResult;

  /**
   * Uses the enum nested in LbwLocalUserInfo; stays null unless setUserStatus runs.
   */
  private LbwLocalUserInfo.USERSTATUS userStatus;

  public LbwRespProductList(String respCode, String respMessage) {
    super(respCode, respMessage);
  }

  /**
   * Returns the stored list itself, so items added through it change this response; for example,
   * after setFixedProdList(null) the next call stores and returns a new empty list.
   */
  public List<LbwFixedProdBean> getFixedProdList() {
    if (null == fixedProdList) fixedProdList = new ArrayList<>();
    return fixedProdList;
  }

  public String getIsLogin() {
    return isLogin;
  }

  public String getIsQualification() {
    return isQualification;
  }

  public List<LbwPefundBean> getPeFundList() {
    if (null == peFundList) peFundList = new ArrayList<>();
    return peFundList;
  }

  public List<LbwPvofundBean> getPvoFundList() {
    if (null == pvoFundList) pvoFundList = new ArrayList<>();
    return pvoFundList;
  }

  public String getRiskResult() {
    return riskResult;
  }

  public List<LbwBeanRegular> getTermFundList() {
    if (null == termFundList) termFundList = new ArrayList<>();
    return termFundList;
  }

  public LbwLocalUserInfo.USERSTATUS getUserStatus() {
    return userStatus;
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

  public void setUserStatus(LbwLocalUserInfo.USERSTATUS userStatus) {
    this.userStatus = userStatus;
  }
}
