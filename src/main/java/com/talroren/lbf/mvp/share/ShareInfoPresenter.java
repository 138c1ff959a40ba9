/*
 * One call fetches the share content for a web page.
 */
package com.talroren.lbf.mvp.share;

/**
 * 查询网页的分享内容，url 为 Base64 编码后的网页地址
 */
public interface ShareInfoPresenter {
    void requestShareInfo(String url);
}
