/*
 * One page of member orders plus the total page count, which is text and must be parsed before use
 * in paging arithmetic.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.VipMemberOrderBean;

import java.util.ArrayList;

/**
 * 查询会员订单列表 响应报文
 */
public class RespQryMemberOrderList extends BaseResponse {
    private ArrayList<VipMemberOrderBean> memberOrders;
    private String totalPages;

    public ArrayList<VipMemberOrderBean> getMemberOrders() {
        return memberOrders;
    }

    /**
     * The accessor pair uses the name totalPage while the field is totalPages, so tools that map
     * by accessor see totalPage and tools that map by field see totalPages.
     */
    public String getTotalPage() {
        return totalPages;
    }

    public void setMemberOrders(ArrayList<VipMemberOrderBean> memberOrders) {
        this.memberOrders = memberOrders;
    }

    public void setTotalPage(String totalPages) {
        this.totalPages = totalPages;
    }
}
