/*
 * Holds trend data for a fund: an index name, a total count and a list of trend points. The total
 * reads 0 until it is set, and it holds only what the setter stored. It is not computed from the
 * list, so it can differ from getTrendBeanList().size().
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwPvoFundTrendBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetPvoFundTrend extends LbwBaseResponse {

    //指数名称
    private String indexName;

    //总数
    private int total;

    //列表数据
    private List<LbwPvoFundTrendBean> trendBeanList = null;

    public LbwRespGetPvoFundTrend(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getIndexName() {
        return indexName;
    }

    public int getTotal() {
        return total;
    }

    public List<LbwPvoFundTrendBean> getTrendBeanList() {
        // Stores an empty list on first read when the field is null.
        if (trendBeanList == null) {
            trendBeanList = new ArrayList<>();
        }
        return trendBeanList;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTrendBeanList(List<LbwPvoFundTrendBean> trendBeanList) {
        this.trendBeanList = trendBeanList;
    }
}
