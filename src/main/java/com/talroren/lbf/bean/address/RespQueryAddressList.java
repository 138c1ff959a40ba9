/*
 * Response on the lbf BaseResponse holding a list of AddressBean. The list is null until
 * setAddressBeanList is called, and the setter keeps the reference it is given.
 */
package com.talroren.lbf.bean.address;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 地址列表
 */
public class RespQueryAddressList extends BaseResponse {
    private List<AddressBean> addressBeanList;

    public List<AddressBean> getAddressBeanList() {
        return addressBeanList;
    }

    public void setAddressBeanList(List<AddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
    }
}
