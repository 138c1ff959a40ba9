/*
 * Carries the reply to a portfolio redemption detail query: the portfolio code and name and the
 * held shares, one PortflRedeem per entry. It is built with the return code and message for
 * BaseResponse and filled through setters.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.FundGroup.PortflRedeem;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 定义一个投资组合赎回 解析详情 */
public class RespPortflRedeemDetail extends BaseResponse {
	/** 组合码 */
	private String portflCode;
	/** 组合名称 */
	private String portflName;
	/** 组合持有份额列表 */
	private List<PortflRedeem> portflRedeemList;

	public RespPortflRedeemDetail(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public String getPortflCode() {
		return portflCode;
	}

	public String getPortflName() {
		return portflName;
	}

	/**
	 * Returns the stored list itself, which stays null until setPortflRedeemList is called.
	 */
	public List<PortflRedeem> getPortflRedeemList() {
		return portflRedeemList;
	}

	public void setPortflCode(String portflCode) {
		this.portflCode = portflCode;
	}

	public void setPortflName(String portflName) {
		this.portflName = portflName;
	}

	public void setPortflRedeemList(List<PortflRedeem> portflRedeemList) {
		this.portflRedeemList = portflRedeemList;
	}
	
}
