/*
 * Holds one banner item. pictureUrl is the image to show and url is a separate link string;
 * neither is checked.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.library.bean.base.BaseBean;

/**
 * 会员中心 banner 图片
 */
public class PictureBean extends BaseBean {
    private String pictureUrl;
    private String url;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
