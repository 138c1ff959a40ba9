/*
 * Response carrying the kinds of price rise, each one a RoseTypeBean name-and-type pair.
 */
package com.talroren.lbf.bean.themefund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespRoseList extends BaseResponse {

    /**
     * 涨幅列表
     */
    private List<RoseTypeBean> roseTypeList;

    /**
     * Returns null if the list was never set.
     */
    public List<RoseTypeBean> getRoseTypeList() {
        return roseTypeList;
    }

    public void setRoseTypeList(List<RoseTypeBean> roseTypeList) {
        this.roseTypeList = roseTypeList;
    }
}
