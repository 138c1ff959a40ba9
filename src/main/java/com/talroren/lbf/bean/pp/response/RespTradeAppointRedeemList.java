/*
 * Wraps a single list of TradeAppointRedeemBean entries with no total count, unlike the paged
 * responses beside it. The list is stored and returned by reference and is null until set.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.pub.TradeAppointRedeemBean;

import java.util.List;

/**
 * @name：查询可进行预约赎回的交易列表
 */
public class RespTradeAppointRedeemList extends BaseResponse {

    private List<TradeAppointRedeemBean> list;

    public List<TradeAppointRedeemBean> getList() {
        return list;
    }

    public void setList(List<TradeAppointRedeemBean> list) {
        this.list = list;
    }
}
