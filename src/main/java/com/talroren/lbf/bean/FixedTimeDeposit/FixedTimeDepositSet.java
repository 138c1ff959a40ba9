/*
 * Extends BaseResponse with what a plan setup needs in one object: entry and product codes,
 * minimum and maximum amounts, account and card flags, and lists of valid and invalid cards. It
 * also holds default authorization texts, cycle codes with descriptions, the next pay date, a
 * default BuyInfoBean and a PrdInfoBean. It only stores values: each field is set by its own
 * setter and read back unchanged, and the only constructor passes the return code and message to
 * BaseResponse.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.BuyInfoBean;
import com.talroren.lbf.bean.net.PrdInfoBean;
import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.List;

/**
 * 定投设置
 */
public class FixedTimeDepositSet  extends BaseResponse{

    //买入页面类型 0-基金详情跳转  9-定投页跳转
    private String buyType;
    //产品类型 1-公募,2-基金定投
    private String productType;
    //场景类型
    private String sceneCode;
    //定额投资最小金额
    private String fixInvMinAmt;
    //定额投资最大金额
    private String fixInvMaxAmt;
    //是否想要获取定投用户默认信息 1-是;0-否
    private String anchor;
    //是否已绑卡 1-是;0-否
    private String isBindCard;
    //是否更换过绑定银行卡 1-是;0-否
    private String isChangeCard;
    //是否已开户 1-是;0-否
    private String isOpenAccount;
    //无效银行卡列表UserBingCardResp
    private List<UserBingCardResp> invalidCardList;
    //有效银行卡列表UserBingCardResp
    private List<UserBingCardResp> validCardList;
    //定投默认授权周期
    private String periodDesc;
    //定投默认授权交易日期
    private String validDateFlg;
    //定投默认授权付款方式描述
    private String validPayment;
    //定投周期类型 00-日，01-周，02-月
    private String tradeCycleType;
    //定投周期类型描述
    private String tradeCycleTypeDesc;
    //定投周期，日-0-31，周-0-4，月-1-31
    private String tradeCycle;
    //定投周期描述
    private String tradeCycleDesc;
    //下次交易日
    private String nextPayDate;
    //定投产品默认信息
    private BuyInfoBean defaultInfo;
    //获取产品信息
    private PrdInfoBean prdInfoBean;

    public FixedTimeDepositSet(String returnCode, String message) {
        super(returnCode, message);
    }

    public String getAnchor() {
        return anchor;
    }

    public String getBuyType() {
        return buyType;
    }

    /**
     * Returns the stored BuyInfoBean as is. It can be null if never set, so guard before reading
     * from it.
     */
    public BuyInfoBean getDefaultInfo() {
        return defaultInfo;
    }

    /**
     * The minimum and maximum are text, and this class does not compare them. To check an entry of
     * 100 against a minimum of "10" and a maximum of "5000", parse all three first, because string
     * comparison puts "100" before "50".
     */
    public String getFixInvMaxAmt() {
        return fixInvMaxAmt;
    }

    public String getFixInvMinAmt() {
        return fixInvMinAmt;
    }

    /**
     * Valid and invalid cards come as two separate lists, nothing keeps a card out of both, and
     * each list is null if unset.
     */
    public List<UserBingCardResp> getInvalidCardList() {
        return invalidCardList;
    }

    /**
     * anchor, isBindCard, isChangeCard and isOpenAccount hold "1" or "0" as text, so test them
     * with "1".equals(...). Boolean.parseBoolean gives false for both values.
     */
    public String getIsBindCard() {
        return isBindCard;
    }

    public String getIsChangeCard() {
        return isChangeCard;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    /**
     * The accessor pair is named after the type, but it behaves like the others: the reference is
     * stored and returned without copying.
     */
    public PrdInfoBean getPrdInfoBean() {
        return prdInfoBean;
    }

    public String getProductType() {
        return productType;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleDesc() {
        return tradeCycleDesc;
    }

    /**
     * Nothing here checks getTradeCycle against this type, so a mismatched pair such as "01" with
     * "20" is stored as given.
     */
    public String getTradeCycleType() {
        return tradeCycleType;
    }

    public String getTradeCycleTypeDesc() {
        return tradeCycleTypeDesc;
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

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setDefaultInfo(BuyInfoBean defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public void setFixInvMaxAmt(String fixInvMaxAmt) {
        this.fixInvMaxAmt = fixInvMaxAmt;
    }

    public void setFixInvMinAmt(String fixInvMinAmt) {
        this.fixInvMinAmt = fixInvMinAmt;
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

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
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

    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleDesc(String tradeCycleDesc) {
        this.tradeCycleDesc = tradeCycleDesc;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }

    public void setTradeCycleTypeDesc(String tradeCycleTypeDesc) {
        this.tradeCycleTypeDesc = tradeCycleTypeDesc;
    }

    /**
     * Stores the caller's list itself, so later additions by the caller also appear through
     * getValidCardList.
     */
    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }

    public void setValidDateFlg(String validDateFlg) {
        this.validDateFlg = validDateFlg;
    }

    public void setValidPayment(String validPayment) {
        this.validPayment = validPayment;
    }
}
