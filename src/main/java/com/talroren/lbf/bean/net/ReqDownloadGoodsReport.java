/*
 * BaseRequest subclass that names a file by attachsId and a fund by goodsCode; both start null and
 * are set after construction, and the constructor only forwards its two arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * @Desc: 下载研报
 */
public class ReqDownloadGoodsReport extends BaseRequest {

    /**
     * 文件id
     */
    private String attachsId;
    /**
     * 基金代码
     */
    private String goodsCode;

    public ReqDownloadGoodsReport(String location_id, String id) {
        super(location_id, id);
    }

    public String getAttachsId() {
        return attachsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setAttachsId(String attachsId) {
        this.attachsId = attachsId;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
}
