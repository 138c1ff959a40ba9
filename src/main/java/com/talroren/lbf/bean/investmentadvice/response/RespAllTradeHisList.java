/*
 * Holds one page of trade history as a list of TradeDetailBean entries plus an int total, each
 * read and written directly.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean;

import java.util.List;

public class RespAllTradeHisList extends BaseResponse {
    private List<TradeDetailBean> list;
    /**
     * Defaults to 0, and is set apart from list, so it need not equal list.size().
     */
    private int total;

    public List<TradeDetailBean> getList() {
        return list;
    }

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
