/*
 * Holds product special-page and share data: product id, type, image, special name, a share
 * switch, and share title, content, image and URL, plus a psId. All values are strings that stay
 * null until their setters run. A no-argument constructor and a code-and-message constructor both
 * exist, so instances can be made with or without response header values.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwRespQueryProductSpecialInfo extends LbwBaseResponse {

  private String productId;
  /** 1-开启，2-关闭 */
  private String isShare;

  private String productImg;
  private String shareTitle;
  private String shareContent;
  private String psId;
  private String shareImg;
  private String shareUrl;
  private String productType;

  private String specialName;
    /**
     * Passes empty strings as response code and message, so an instance built this way carries no
     * response header values.
     */
    public LbwRespQueryProductSpecialInfo() {
        super("","");
    }

    public LbwRespQueryProductSpecialInfo(String respCode, String respMessage) {
    super(respCode, respMessage);
  }

  /**
   * Returns the raw switch string; only 1 and 2 are documented, and other values pass through
   * unchecked.
   */
  public String getIsShare() {
    return isShare;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductImg() {
    return productImg;
  }

  public String getProductType() {
    return productType;
  }

  public String getPsId() {
    return psId;
  }

  public String getShareContent() {
    return shareContent;
  }

  public String getShareImg() {
    return shareImg;
  }

  public String getShareTitle() {
    return shareTitle;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public String getSpecialName() {
    return specialName;
  }

  public void setIsShare(String isShare) {
    this.isShare = isShare;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductImg(String productImg) {
    this.productImg = productImg;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setPsId(String psId) {
    this.psId = psId;
  }

  public void setShareContent(String shareContent) {
    this.shareContent = shareContent;
  }

  public void setShareImg(String shareImg) {
    this.shareImg = shareImg;
  }

  public void setShareTitle(String shareTitle) {
    this.shareTitle = shareTitle;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public void setSpecialName(String specialName) {
    this.specialName = specialName;
  }


}
