/*
 * Holds the portfolio code returned when a portfolio is created; the code stays null until
 * setPortflCode is called.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 创建投资组合
 *
 */
public class RespCreatePortfl extends BaseResponse{
	// 组合码
	private String portflCode;

	public RespCreatePortfl(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public String getPortflCode() {
		return portflCode;
	}

	public void setPortflCode(String portflCode) {
		this.portflCode = portflCode;
	}
}
