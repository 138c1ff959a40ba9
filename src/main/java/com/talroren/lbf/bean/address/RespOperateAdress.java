/*
 * Response for an address-maintenance call: it holds one AddressBean beside the status fields
 * inherited from BaseResponse.
 */
package com.talroren.lbf.bean.address;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 
 * 地址维护Response
 *
 */
public class RespOperateAdress extends BaseResponse {

	private AddressBean addressBean;

	public AddressBean getAddressBean() {
		return addressBean;
	}

	public void setAddressBean(AddressBean addressBean) {
		this.addressBean = addressBean;
	}

}
