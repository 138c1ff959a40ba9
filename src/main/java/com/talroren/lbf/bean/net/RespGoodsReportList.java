/*
 * Wraps a list of GoodsReportBean with a count beside the status from BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.GoodsReportBean;

import java.util.ArrayList;

/**
 * 理财产品投资列表
 */
public class RespGoodsReportList extends BaseResponse {

    /**
     * Null until set. The size below starts at 0 and is set separately, so it is not guaranteed to
     * match this list's length.
     */
    private ArrayList<GoodsReportBean> goodsReportList = null;

    private int size = 0;

    /**
     * Only retCode and retMsg go to BaseResponse; the list and the count keep their initial null
     * and 0.
     */
    public RespGoodsReportList(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    /**
     * @return 返回 goodsReportList
     */
    public ArrayList<GoodsReportBean> getGoodsReportList() {
        return goodsReportList;
    }

    /**
     * @return 返回 size
     */
    public int getSize() {
        return size;
    }

    /**
     * @param goodsReportList {@link #goodsReportList}
     */
    public void setGoodsReportList(ArrayList<GoodsReportBean> goodsReportList) {
        this.goodsReportList = goodsReportList;
    }

    /**
     * @param size {@link #size}
     */
    public void setSize(int size) {
        this.size = size;
    }
}
