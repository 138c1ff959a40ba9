/*
 * Carries a list of strategies as ProductBean entries plus a total count.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.ProductBean;

import java.util.List;

/** @描述: 获取策略列表 */
public class RespStrategyList extends BaseResponse {
    /**
     * 产品列表
     */
    private List<ProductBean> list;

    /** 总条数 */
    private int total;

    public List<ProductBean> getList() {
        return list;
    }

    /**
     * total is an independent int, default 0, and is not taken from list.size().
     */
    public int getTotal() {
        return total;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
