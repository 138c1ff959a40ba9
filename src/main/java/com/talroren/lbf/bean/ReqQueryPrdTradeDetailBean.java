/*
 * Query bean for first-subscription trade details, keyed by order ID, a trade-detail query type
 * and product code. It extends BaseBean rather than BaseRequest and declares no constructor, so it
 * is built through the implicit no-argument constructor and takes no token or customer ID when
 * created.
 */
package com.talroren.lbf.bean;

/**
 * 首次认购查询
 */

public class ReqQueryPrdTradeDetailBean extends BaseBean {
  /**
   * 订单ID
   */
  private String orderId;
  /**
   * 产品交易查询类型
   * 例：FUND_BUY 基金认购
   */
  private String prdTradeDetailType;
  /**
   * 产品代码
   * 例：F150366
   */
  private String productCode;

  public String getOrderId() {
    return orderId;
  }

  public String getPrdTradeDetailType() {
    return prdTradeDetailType;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPrdTradeDetailType(String prdTradeDetailType) {
    this.prdTradeDetailType = prdTradeDetailType;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }
}
