/*
 * Data item pairing imgUrl with loadUrl, both Strings stored without checks; it extends
 * BaseDataBean, not BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（RespQueryBannerItem）
 */
public class RespQueryBannerItem extends BaseDataBean {
    /**
     * Either field stays null until set.
     */
    private String loadUrl;
    private String imgUrl;

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
