/*
 * Response to a follow or unfollow call. Its only payload is a status string, which the field note
 * gives as ok on success.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 
 * 关注/取消关注Response
 *
 */
public class RespFollow extends BaseResponse {
    
    private  String followSts;//	关注状态	成功：ok

    public String getFollowSts() {
        return followSts;
    }

    public void setFollowSts(String followSts) {
        this.followSts = followSts;
    }
    
    

}
