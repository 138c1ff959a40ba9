/*
 * Response bean holding a page of RespQueryDepthInformationItem rows in essayBeanList, with
 * pageIndex and size as Strings beside it.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.ArrayList;

/**
 * 应答（RespQueryDepthInformation）
 */
public class RespQueryDepthInformation extends BaseResponse {
    private String pageIndex;
    private String size;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and callers
     * of the getter can rely on ArrayList methods. The stored instance is returned, not a copy.
     */
    private ArrayList<RespQueryDepthInformationItem> essayBeanList;

    public RespQueryDepthInformation() {
    }

    public RespQueryDepthInformation(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ArrayList<RespQueryDepthInformationItem> getEssayBeanList() {
        return essayBeanList;
    }

    public void setEssayBeanList(ArrayList<RespQueryDepthInformationItem> essayBeanList) {
        this.essayBeanList = essayBeanList;
    }
}
