/*
 * Holds the reply to a portfolio redemption percentage query as a list of FundTypePercentBean
 * entries, with the return code and message kept by BaseResponse. The list stays null until set.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.FundGroup.FundTypePercentBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespPortflRedeemPercentDetail extends BaseResponse{
	private  List<FundTypePercentBean> portflList;
	public RespPortflRedeemPercentDetail(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public List<FundTypePercentBean> getPortflList() {
		return portflList;
	}

	public void setPortflList(List<FundTypePercentBean> portflList) {
		this.portflList = portflList;
	}
}
