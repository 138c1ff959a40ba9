/*
 * Carries the reply to a fund portfolio purchase detail query: the card lists offered for payment,
 * the chosen payment mode, account and card status flags, amount and timing text, the default
 * purchase info and the product info. An instance is built with the return code and message, which
 * go to BaseResponse. It is then filled field by field through the setters and read back through
 * the getters. No accessor checks or converts anything, and each field stays null until its setter
 * is called. Codes and amounts are kept as Strings, so callers compare and parse them themselves.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.BuyInfoBean;
import com.talroren.lbf.bean.net.PrdInfoBean;
import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.List;
import java.util.Map;

/** 基金组合购买详情返回 */
public class RespBuyDetailPortfl extends BaseResponse {
    /** 卡列表(所有卡) */
    private List<UserBingCardResp> cardList;

    /** 定义投零宝卡种 */
    private List<UserBingCardResp> lhbCardList;

    /**
     * Held separately from cardList. No accessor here derives one list from the other, so each
     * must be set on its own.
     */
    private List<UserBingCardResp> validCardList;

    /**
     * Counterpart of validCardList, also set on its own and null until setInvalidCardList is
     * called.
     */
    private List<UserBingCardResp> invalidCardList;

    /** 支付方式 */
    private String validPayment;
    /** 默认支付方式 1:存在(记录文件中所存在的有效卡) 2:不存在(则是未签约的卡) */
    private String flag;
    /** 购买方式 (1 网银 2:绑定储蓄卡支付 3:投零宝支付) */
    private String buyCardType;
    /** 最小定投*/ 
    private String startAmount;
    /** 到账时间*/ 
    private String transferTime;
    /** 定义投零宝 货币基金的编码*/ 
    private String lhbFundCode;
    /** 转化的购买协议*/ 
    private Map<String,String> transformeProtocolMap;
    /** 是否开户*/ 
    private String isOpenAccount;
    /** 是否有有效的绑卡*/ 
    private String isBindCard;

    /**
     * Flag kept as a String like isBindCard; no accepted values are checked here.
     */
    private String isChangeCard;
    /** 是否有效时间内*/ 
    private String validDateFlg;
    /** 操作类型*/ 
    private String sceneCode;

    /** 购买详情 */
    private BuyInfoBean defaultInfo;

    /** 穿透安全验证标识 */
    private String anchor;

    /**
     * Product details sent with the purchase detail, set apart from defaultInfo, which holds the
     * purchase side.
     */
    private PrdInfoBean prdInfoBean;
    /** 0 基金 1 组合*/ 
    private String productType;
    
    
	/**
	 * Only the return code and message are passed in, and both go to BaseResponse; every field
	 * declared here starts null.
	 */
	public RespBuyDetailPortfl(String retCode, String retMessage) {
        super(retCode, retMessage);
    }
    
   
	public List<UserBingCardResp> getCardList() {
		return cardList;
	}


	public List<UserBingCardResp> getLhbCardList() {
		return lhbCardList;
	}

	 

	public List<UserBingCardResp> getValidCardList() {
		return validCardList;
	}


	public List<UserBingCardResp> getInvalidCardList() {
		return invalidCardList;
	}


	public String getValidPayment() {
		return validPayment;
	}


	public String getFlag() {
		return flag;
	}


	public String getBuyCardType() {
		return buyCardType;
	}


	public String getStartAmount() {
		return startAmount;
	}


	public String getTransferTime() {
		return transferTime;
	}


	public String getLhbFundCode() {
		return lhbFundCode;
	}


	/**
	 * Returns the stored map itself, not a copy, so changes a caller makes through it change this
	 * response too.
	 */
	public Map<String, String> getTransformeProtocolMap() {
		return transformeProtocolMap;
	}


	public String getIsOpenAccount() {
		return isOpenAccount;
	}


	public String getIsBindCard() {
		return isBindCard;
	}


	public String getIsChangeCard() {
		return isChangeCard;
	}


	public String getValidDateFlg() {
		return validDateFlg;
	}


	public String getSceneCode() {
		return sceneCode;
	}


	public BuyInfoBean getDefaultInfo() {
		return defaultInfo;
	}


	public String getAnchor() {
		return anchor;
	}


	public PrdInfoBean getPrdInfoBean() {
		return prdInfoBean;
	}


	public String getProductType() {
		return productType;
	}



	/**
	 * Stores the caller's list reference without copying, so later edits to that list show through
	 * getCardList.
	 */
	public void setCardList(List<UserBingCardResp> cardList) {
		this.cardList = cardList;
	}


	public void setLhbCardList(List<UserBingCardResp> lhbCardList) {
		this.lhbCardList = lhbCardList;
	}


	public void setValidCardList(List<UserBingCardResp> validCardList) {
		this.validCardList = validCardList;
	}


	public void setInvalidCardList(List<UserBingCardResp> invalidCardList) {
		this.invalidCardList = invalidCardList;
	}


	public void setValidPayment(String validPayment) {
		this.validPayment = validPayment;
	}


	public void setFlag(String flag) {
		this.flag = flag;
	}


	public void setBuyCardType(String buyCardType) {
		this.buyCardType = buyCardType;
	}


	public void setStartAmount(String startAmount) {
		this.startAmount = startAmount;
	}


	public void setTransferTime(String transferTime) {
		this.transferTime = transferTime;
	}


	public void setLhbFundCode(String lhbFundCode) {
		this.lhbFundCode = lhbFundCode;
	}


	/**
	 * Like the list setters, keeps the given map reference as it is; passing null clears it.
	 */
	public void setTransformeProtocolMap(Map<String, String> transformeProtocolMap) {
		this.transformeProtocolMap = transformeProtocolMap;
	}


	public void setIsOpenAccount(String isOpenAccount) {
		this.isOpenAccount = isOpenAccount;
	}


	public void setIsBindCard(String isBindCard) {
		this.isBindCard = isBindCard;
	}


	public void setIsChangeCard(String isChangeCard) {
		this.isChangeCard = isChangeCard;
	}


	public void setValidDateFlg(String validDateFlg) {
		this.validDateFlg = validDateFlg;
	}


	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}


	public void setDefaultInfo(BuyInfoBean defaultInfo) {
		this.defaultInfo = defaultInfo;
	}


	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}


	public void setPrdInfoBean(PrdInfoBean prdInfoBean) {
		this.prdInfoBean = prdInfoBean;
	}


	public void setProductType(String productType) {
		this.productType = productType;
	}
	 
	 
	 
}
