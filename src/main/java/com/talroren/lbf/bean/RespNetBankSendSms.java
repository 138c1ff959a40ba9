/*
 * Response bean for the first-subscription quick authentication request, holding signing status,
 * pay channel code, real product type and a request order ID. It declares no constructor, so it is
 * built through BaseResponse's no-argument constructor.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 首次认购快速认证申请反参
 */

public class RespNetBankSendSms extends BaseResponse {
  /**
   * 客户签约开关
   * 例：0 未签约 1已签约
   */
  private String isSignPay;
  /**
   * 支付渠道代码
   * 例：1招行通16农总13通联
   */
  private String payChnlCode;
  /**
   * 产品类型
   * 例：2普通现金
   */
  private String realProductType;
  /**
   * 借款号
   * 例：1000000000
   */
  private String reqOrderId;

  public String getIsSignPay() {
    return isSignPay;
  }

  public String getPayChnlCode() {
    return payChnlCode;
  }

  public String getRealProductType() {
    return realProductType;
  }

  public String getReqOrderId() {
    return reqOrderId;
  }

  /**
   * The signing status is kept as a String code and returned as set; nothing here maps it to a
   * boolean.
   */
  public void setIsSignPay(String isSignPay) {
    this.isSignPay = isSignPay;
  }

  public void setPayChnlCode(String payChnlCode) {
    this.payChnlCode = payChnlCode;
  }

  public void setRealProductType(String realProductType) {
    this.realProductType = realProductType;
  }

  /**
   * The order ID is a String, so leading zeros or long values survive without numeric conversion.
   */
  public void setReqOrderId(String reqOrderId) {
    this.reqOrderId = reqOrderId;
  }
}
