/*
 * Paged message-list request that passes location and IP address to BaseRequest and adds the
 * message types to fetch, plus a page index and page size.
 */
package com.talroren.lbf.bean.messages;

import com.talroren.lbf.bean.base.BaseRequest;

import java.util.ArrayList;

public class ReqMessage extends BaseRequest {
    ArrayList<String> messageTypeList;//1:交易信息 2：优惠券发放信息 3：推广资讯 4：重要提示
    /**
     * Both ints default to 0 when their setters are not called, and no range is checked here.
     */
    private int pageIndex;// 页码
    private int pageCount;// 请求条数

    public ReqMessage(String location, String ipAddress) {
        super(location, ipAddress);
    }

    public ArrayList<String> getMessageTypeList() {
        return messageTypeList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setMessageTypeList(ArrayList<String> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
