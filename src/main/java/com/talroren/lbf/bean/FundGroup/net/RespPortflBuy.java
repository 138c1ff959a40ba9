/*
 * Carries the reply to a portfolio purchase: the portfolio, the paying bank card, the trade amount
 * and times, payment and trade status codes with their texts, progress texts and the per-fund
 * trade lines. It is built with the return code and message for BaseResponse, then filled through
 * setters and read through getters, with no checks or conversion in between. Status codes and
 * amounts stay as Strings, so the txnStatus codes listed on that field are matched by the caller.
 * Every field that is not set stays null.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 组合购买返回
 *
 */
public class RespPortflBuy extends BaseResponse{
	private String portflCode;//组合码
	private String portflName;// 组合名称
	private String bankName;// 银行名称
	private String bankUrl;// 银行图标
	private String bankTail;// 银行尾号
	private String transType;// 交易类型
	private String transTypeCode;// 交易类型码值
	private String transAmt;// 交易金额
	private String transTime;// 交易时间
	private String flag;// 标识-当前查询这条数据，接入以后直接返回这个来判断
	private String txnStatus;// 交易状态 0 未开始 1 交易确认中 2 交易成功 3 交易失败 4 确认失败 5 交易取消 6 部分交易 7
								// 确认部分成功
	private String repealTime;// 撤单时间
	/**
	 * Separate from txnStatus; no link between the two is kept here, so each must be set on its
	 * own.
	 */
	private String transStatus;// 付款状态
	private String transStatusDes;// 付款状态：中文说明
	private String excepAccountDate;// 预计到账日期
	private String retDes;// 回参描述
	/**
	 * Separate from the retMessage passed to the constructor, which reaches only BaseResponse.
	 * getRetMessage here reads this field, so it returns null until setRetMessage is called, even
	 * when the constructor got a message.
	 */
	private String retMessage;// 回参信息
	private String acceptanceDate;// 受理日期
	private String confirmDate;// 确认日期
	private String orderId;// 订单号
	private String schedule;// 进度条
	private String scheduleDes1;// 进度描述
	/**
	 * Raw order rows as key-value maps. It is read and written only through getOrderListMap and
	 * setOrderListMap, whose names differ from the field's.
	 */
	private List<HashMap<String, Object>> list;
	/**
	 * Typed per-fund trade lines, kept apart from the raw map rows in list; neither is built from
	 * the other here.
	 */
	private List<PortfolioTradeDetailBean> tradeDetailList;
	private String scheduleDes2;// 进度描述
	private String scheduleDes3;// 进度描述
	private String profitDate;// 收益日
	/**
	 * Kept beside txnStatus and transStatus; this class does no mapping among the three status
	 * fields.
	 */
	private String unifiedStatus;// 统一交易状态

	public RespPortflBuy(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

  

	public String getPortflCode() {
		return portflCode;
	}

	public String getPortflName() {
		return portflName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankUrl() {
		return bankUrl;
	}

	public String getBankTail() {
		return bankTail;
	}

	public String getTransType() {
		return transType;
	}

	public String getTransTypeCode() {
		return transTypeCode;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public String getTransTime() {
		return transTime;
	}

	public String getFlag() {
		return flag;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public String getRepealTime() {
		return repealTime;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public String getTransStatusDes() {
		return transStatusDes;
	}

	public String getExcepAccountDate() {
		return excepAccountDate;
	}

	public String getRetDes() {
		return retDes;
	}

	public String getRetMessage() {
		return retMessage;
	}

	public String getAcceptanceDate() {
		return acceptanceDate;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSchedule() {
		return schedule;
	}

	/**
	 * Returns scheduleDes1. The accessor name uses Desc while the field uses Des, and the same
	 * holds for the second and third progress texts.
	 */
	public String getScheduleDesc1() {
		return scheduleDes1;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers that change it change this response.
	 */
	public List<HashMap<String, Object>> getOrderListMap() {
		return list;
	}

	public String getScheduleDesc2() {
		return scheduleDes2;
	}

	public String getScheduleDesc3() {
		return scheduleDes3;
	}

	public String getProfitDate() {
		return profitDate;
	}

	public String getUnifiedStatus() {
		return unifiedStatus;
	}

	public void setUnifiedStatus(String unifiedStatus) {
		this.unifiedStatus = unifiedStatus;
	}

	public List<PortfolioTradeDetailBean> getTradeDetailList() {
		return tradeDetailList;
	}

	public void setTradeDetailList(List<PortfolioTradeDetailBean> tradeDetailList) {
		this.tradeDetailList = tradeDetailList;
	}

	public void setPortflCode(String portflCode) {
		this.portflCode = portflCode;
	}

	public void setPortflName(String portflName) {
		this.portflName = portflName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankUrl(String bankUrl) {
		this.bankUrl = bankUrl;
	}

	public void setBankTail(String bankTail) {
		this.bankTail = bankTail;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTransTypeCode(String transTypeCode) {
		this.transTypeCode = transTypeCode;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	public void setRepealTime(String repealTime) {
		this.repealTime = repealTime;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public void setTransStatusDes(String transStatusDes) {
		this.transStatusDes = transStatusDes;
	}

	public void setExcepAccountDate(String excepAccountDate) {
		this.excepAccountDate = excepAccountDate;
	}

	public void setRetDes(String retDes) {
		this.retDes = retDes;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}

	public void setAcceptanceDate(String acceptanceDate) {
		this.acceptanceDate = acceptanceDate;
	}

	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setScheduleDesc1(String scheduleDes1) {
		this.scheduleDes1 = scheduleDes1;
	}

	/**
	 * Keeps the given list reference as it is; passing null clears the order rows.
	 */
	public void setOrderListMap(List<HashMap<String, Object>> list) {
		this.list = list;
	}

	public void setScheduleDesc2(String scheduleDes2) {
		this.scheduleDes2 = scheduleDes2;
	}

	public void setScheduleDesc3(String scheduleDes3) {
		this.scheduleDes3 = scheduleDes3;
	}

	public void setProfitDate(String profitDate) {
		this.profitDate = profitDate;
	}
}
