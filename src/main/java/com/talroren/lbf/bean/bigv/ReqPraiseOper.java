/*
 * Request body that likes or unlikes a shared post, naming it by the sharer's member id and the
 * post id.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 
 * 观点点赞Request
 *
 */

public class ReqPraiseOper extends BaseRequest {
    private String cid; // 分享文章的成员编号 string 是
    private String eid; // 分享文章的编号 string 是
    /**
     * Sent as text, 1 to like and 0 to withdraw the like; no validation happens in this class.
     */
    private String operType; // 操作类型 string 是 1：点赞，0：取消点赞

    public ReqPraiseOper(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCid() {
        return cid;
    }

    public String getEid() {
        return eid;
    }

    public String getOperType() {
        return operType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }
}
