/*
 * Gathers what the purchase step needs for one product. That covers product info and type,
 * purchase mode, default purchase info, fund and protocol documents, account and card-binding
 * flags, limit flags and a scene code that sorts the buyer's eligibility. Cards come in four
 * separate lists: all cards, valid, invalid and other-bank. There are two constructors: the one
 * without arguments passes empty strings for the error code and message to BaseResponse, and the
 * other forwards the values it is given. Flags are text codes, and lists and nested beans are
 * stored and returned by reference, null until set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundProdFile;

import java.util.List;

public class RespBuyProductDetail extends BaseResponse {
    private String anchor;// 锚点
    /**
     * The note calls this a joined field of both codes, so one value may carry more than one code;
     * comparing the whole string with a single code would not catch the combined case.
     */
    private String buyCardType;//01买当前持有银行，02买他行（买当前持有银行和他行的拼接字段）
    private String buyType;//（BB-购买,CH-换购）
    /**
     * cardList, validCardList, invalidCardList and lhbCardList are filled independently. Nothing
     * in this class keeps them consistent or stops one card from appearing in more than one of
     * them.
     */
    private List<UserBingCardResp> cardList;//购买卡列表
    private BuyInfoBean defaultInfo;//默认购买信息
    private String flag;//0-支持网点购卡,1-不支持网点购卡
    private List<FundProdFile> fundFiles;//基金文件列表
    private List<UserBingCardResp> invalidCardList;//无效卡列表
    private String isBindCard;//是否绑卡（0否 1是）
    private String isOpenAccount;//是否开户（0否 1是）
    private String isPiFof;//0否，1是
    private String isSupportPurchase;// 是否支持购买
    private String isChangeCard;//1是 0否
    private List<UserBingCardResp> lhbCardList;//他行卡列表
    private String offlinePurchaseMsg;// 提示信息
    private String periodDesc;//保养期
    private PrdInfoBean prdInfoBean;//产品信息
    private String productType;//01公募基金,02保险理财
    private List<FilesBean> protocolList;//协议列表
    private String riskReviewFlag;//风评有效日期内是否可重新评测 0否 1是
    /**
     * One field carries codes from several groups listed in the note, both two-digit ones such as
     * 02 to 05 and single digits. They are compared as text, so "2" and "02" are different values.
     */
    private String sceneCode;// 购买状态码,唯一区分投资者1-未开户，投资者4-机构无理财资质(02-WAIT_OPEN，03-NO_INVESTOR,04-CY_NONAPP,05-NO_CY), 0 同意，2身份证过有效期，3年龄过小，4-证件类型错误，5拒绝理由（0-同意，1-当时状态无需冲销，2-不符合适当性，3-业务规则不允许）
    /**
     * An amount kept as text; any arithmetic or minimum check needs it parsed first, for example
     * into a BigDecimal.
     */
    private String startAmount;// 初始投资金额
    private String transferTime;
    /**
     * 投资文件
     */
    private FilesBean transformeProtocolMap;
    private List<UserBingCardResp> validCardList;//有效卡列表
    /**
     * The note names 1 as the default, but this field starts as null here, so that default has to
     * come from the server data or the caller.
     */
    private String validDateFlg;//默认1，非保险额度超过当日、当月限额说明信息  1：可超限；0-不可超限
    /**
     * 是否启用稳健性支付限额(1启用-不支持邮储卡支付  2启用-支持双通道(邮储、他行卡)支付  默认为0-不启用)
     */
    private String validPayment;

    /**
     * Passes empty strings for the error code and message instead of taking them as arguments; the
     * second constructor at the end of the class forwards real values.
     */
    public RespBuyProductDetail() {
        super("", "");
    }

    public String getAnchor() {
        return anchor;
    }

    public String getBuyCardType() {
        return buyCardType;
    }

    public String getBuyType() {
        return buyType;
    }

    public List<UserBingCardResp> getCardList() {
        return cardList;
    }

    public BuyInfoBean getDefaultInfo() {
        return defaultInfo;
    }

    public String getFlag() {
        return flag;
    }

    public List<FundProdFile> getFundFiles() {
        return fundFiles;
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

    public String getIsPiFof() {
        return isPiFof;
    }

    public String getIsSupportPurchase() {
        return isSupportPurchase;
    }

    public List<UserBingCardResp> getLhbCardList() {
        return lhbCardList;
    }

    public String getOfflinePurchaseMsg() {
        return offlinePurchaseMsg;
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

    public List<FilesBean> getProtocolList() {
        return protocolList;
    }

    public String getRiskReviewFlag() {
        return riskReviewFlag;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getStartAmount() {
        return startAmount;
    }

    public String getTransferTime() {
        return transferTime;
    }

    /**
     * Returns the single FilesBean held in transformeProtocolMap, or null if it was never set; no
     * list or map is involved.
     */
    public FilesBean getTransformeProtocolMap() {
        return transformeProtocolMap;
    }

    public List<UserBingCardResp> getValidCardList() {
        return validCardList;
    }

    public String getValidDateFlg() {
        return validDateFlg;
    }

    public String getValidPayment() {
        return validPayment;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setBuyCardType(String buyCardType) {
        this.buyCardType = buyCardType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCardList(List<UserBingCardResp> cardList) {
        this.cardList = cardList;
    }

    public void setDefaultInfo(BuyInfoBean defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFundFiles(List<FundProdFile> fundFiles) {
        this.fundFiles = fundFiles;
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

    public void setIsPiFof(String isPiFof) {
        this.isPiFof = isPiFof;
    }

    public void setIsSupportPurchase(String isSupportPurchase) {
        this.isSupportPurchase = isSupportPurchase;
    }

    public void setLhbCardList(List<UserBingCardResp> lhbCardList) {
        this.lhbCardList = lhbCardList;
    }

    public void setOfflinePurchaseMsg(String offlinePurchaseMsg) {
        this.offlinePurchaseMsg = offlinePurchaseMsg;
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

    public void setProtocolList(List<FilesBean> protocolList) {
        this.protocolList = protocolList;
    }

    public void setRiskReviewFlag(String riskReviewFlag) {
        this.riskReviewFlag = riskReviewFlag;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setStartAmount(String startAmount) {
        this.startAmount = startAmount;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public void setTransformeProtocolMap(FilesBean transformeProtocolMap) {
        this.transformeProtocolMap = transformeProtocolMap;
    }

    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }

    public void setValidDateFlg(String validDateFlg) {
        this.validDateFlg = validDateFlg;
    }

    public void setValidPayment(String validPayment) {
        this.validPayment = validPayment;
    }

    /**
     * Forwards the given error code and message unchanged to BaseResponse; every other field stays
     * null.
     */
    public RespBuyProductDetail(String errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
