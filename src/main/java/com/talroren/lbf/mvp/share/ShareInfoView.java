/*
 * Receives the share content only when the query succeeds.
 */
package com.talroren.lbf.mvp.share;

import com.talroren.lbf.bean.net.resp.RespShareInfo;

/**
 * 网页分享内容回调
 */
public interface ShareInfoView {
    void respShareInfo(RespShareInfo respShareInfo);
}
