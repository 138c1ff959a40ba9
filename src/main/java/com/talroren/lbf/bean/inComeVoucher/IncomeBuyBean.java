/*
 * Purchase-start data for an income voucher product: account and card flags, buy type, product
 * type, period text, an anchor, default purchase info, product info and the usable and unusable
 * card lists. Its fields match InComeBuyDetailBean except that this one has no scene code. Nothing
 * is derived or checked, and every accessor reads or writes one field directly.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.BuyInfoBean;
import com.talroren.lbf.bean.net.PrdInfoBean;
import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.List;

public class IncomeBuyBean extends BaseResponse {

    /**
     * Only the comment limits the value to Y or N; the field accepts any string, including null,
     * so callers should compare against Y or N explicitly.
     */
    private String isBindCard;//是否绑卡(Y,N) N-未绑卡；Y-已绑卡
    private String anchor;//锚点
    private String buyType;//申购类型
    private BuyInfoBean defaultInfo;//默认信息
    private String productType;//产品类型
    private String isChangeCard;//是否更换过卡(Y,N) N-未更换；Y-已更换
    private String periodDesc;//期限
    /**
     * Null until setPrdInfoBean is called, so callers reading product details from it need a null
     * check.
     */
    private PrdInfoBean prdInfoBean;
    private String isOpenAccount;//是否开户(Y,N)
    /**
     * Both card lists are stored by reference, and the getters hand back the same list objects, so
     * callers that modify them change this bean.
     */
    private List<UserBingCardResp> validCardList;//可用卡列表
    private List<UserBingCardResp> invalidCardList;//不可用卡列表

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

    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }

}
