/*
 * Extends BaseResponse with a list of FixOrderInfoBean records and a size count kept as text. The
 * count is set separately and is not computed from the list, so the two can disagree.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class FixInvestOrderListBean  extends BaseResponse{
    /*定投记录列表*/
    private List<FixOrderInfoBean> list;
    //条目数
    private String size;

    public FixInvestOrderListBean(String returnCode, String message) {
        super(returnCode, message);
    }

    public List<FixOrderInfoBean> getList() {
        return list;
    }

    public String getSize() {
        return size;
    }

    public void setList(List<FixOrderInfoBean> list) {
        this.list = list;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
