/*
 * Carries trade detail records as TradeDetailBean entries together with a total count.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean;

import java.util.List;

/**
 * 交易明细列表
 */
public class RespTradeDetailList extends BaseResponse {

    /**
     * 交易明细集合
     */
    private List<TradeDetailBean> list;

    /**
     * 总条数
     */
    private int total;

    public List<TradeDetailBean> getList() {
        return list;
    }

    /**
     * total is set separately and defaults to 0; it is not computed from list, so it can differ
     * from list.size().
     */
    public int getTotal() {
        return total;
    }

    public void setList(List<TradeDetailBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
