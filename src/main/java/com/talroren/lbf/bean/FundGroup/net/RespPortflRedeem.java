/*
 * Carries the reply to a portfolio redemption request: the request number, two progress texts, the
 * confirm date, and a trade status and message for later requests to check. It is built with the
 * return code and message for BaseResponse and then filled by the setters, and every field stays
 * null until set.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

/*
* 业务描述：赎回组合金额(后续展示赎回组合)
*/
public class RespPortflRedeem  extends BaseResponse{
	//赎回申请的编号
	private String requestNo;
	//赎回金额的大致到账时间描述
	private String scheduleDesc1;
	//赎回进度描述
	private String scheduleDesc2;
	//更直观的赎回时间描述yyyy-MM-dd
	private String confirmDate;

	//扩展:接入直接返回交易状态，用于后续请求的判断
	private String txnStatus;// 交易状态 空 未开始 1 申请中 2 赎回成功 3 赎回失败 5 确认部分失败确认
	//扩展:接入直接返回结果描述，用于后续请求的判断
	private String retMessage;// 回参信息
	
	/**
	 * The retMessage given here goes to BaseResponse only. getRetMessage below reads the field of
	 * the same name, which only setRetMessage fills.
	 */
	public RespPortflRedeem(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

  

	public String getRequestNo() {
		return requestNo;
	}

	public String getScheduleDesc1() {
		return scheduleDesc1;
	}

	public String getScheduleDesc2() {
		return scheduleDesc2;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public String getRetMessage() {
		return retMessage;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	public void setScheduleDesc1(String scheduleDesc1) {
		this.scheduleDesc1 = scheduleDesc1;
	}

	public void setScheduleDesc2(String scheduleDesc2) {
		this.scheduleDesc2 = scheduleDesc2;
	}

	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}
}
