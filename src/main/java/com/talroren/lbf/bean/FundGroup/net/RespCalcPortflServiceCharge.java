/*
 * Holds the fee returned after the service charge is recalculated, next to the code and message
 * kept by BaseResponse.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 重新计算手续费
 *
 */
public class RespCalcPortflServiceCharge extends BaseResponse{
	//手续费
	private String fee;

	public RespCalcPortflServiceCharge(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}
}
