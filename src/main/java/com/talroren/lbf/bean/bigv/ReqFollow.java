/*
 * Request body that follows or unfollows a member, adding the target member id and an operation
 * code to BaseRequest's common fields.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 
 * 关注/取消关注Request
 *
 */
public class ReqFollow extends BaseRequest {
    private  String followMid ;//	成员编号
    /**
     * Sent as text, 1 to follow and 0 to unfollow; nothing here rejects other values.
     */
    private  String operType ;//	操作类型	1:关注	0:取消关注

    public ReqFollow(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFollowMid() {
        return followMid;
    }

    public String getOperType() {
        return operType;
    }

    public void setFollowMid(String followMid) {
        this.followMid = followMid;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

}
