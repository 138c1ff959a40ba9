/*
 * Purchase-page data for an income voucher product. It covers account, card-binding and
 * card-change flags, buy type, product type, period text, an anchor, a scene code, default
 * purchase info, product info and separate lists of usable and unusable cards. It has the same
 * fields as IncomeBuyBean plus sceneCode. Flags are strings, not booleans, so whatever value is
 * set is kept as is and must be tested by callers.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.BuyInfoBean;
import com.talroren.lbf.bean.net.PrdInfoBean;
import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.List;

public class InComeBuyDetailBean extends BaseResponse {

    /**
     * Kept as a string and null until set; nothing in this class limits it to a fixed set of
     * values.
     */
    private String isBindCard;
    private String anchor;
    private String buyType;
    private BuyInfoBean defaultInfo;
    private String productType;
    private String isChangeCard;
    private String periodDesc;
    private PrdInfoBean prdInfoBean;
    private String isOpenAccount;
    private String sceneCode;
    /**
     * Valid and invalid cards sit in two lists that this class never cross-checks, so a card could
     * appear in both or neither, and either list may be null.
     */
    private List<UserBingCardResp> validCardList;
    private List<UserBingCardResp> invalidCardList;

    public String getAnchor() {
        return anchor;
    }

    public String getBuyType() {
        return buyType;
    }

    public BuyInfoBean getDefaultInfo() {
        return defaultInfo;
    }

    public List<UserBingCardResp> getInvalidCardList() {
        return invalidCardList;
    }

    public String getIsBindCard() {
        return isBindCard;
    }

    public String getIsChangeCard() {
        return isChangeCard;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    public PrdInfoBean getPrdInfoBean() {
        return prdInfoBean;
    }

    public String getProductType() {
        return productType;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Returns the stored list itself, so any edit by the caller changes this bean's list.
     */
    public List<UserBingCardResp> getValidCardList() {
        return validCardList;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setDefaultInfo(BuyInfoBean defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public void setInvalidCardList(List<UserBingCardResp> invalidCardList) {
        this.invalidCardList = invalidCardList;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public void setIsChangeCard(String isChangeCard) {
        this.isChangeCard = isChangeCard;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public void setPeriodDesc(String periodDesc) {
        this.periodDesc = periodDesc;
    }

    public void setPrdInfoBean(PrdInfoBean prdInfoBean) {
        this.prdInfoBean = prdInfoBean;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }

}
