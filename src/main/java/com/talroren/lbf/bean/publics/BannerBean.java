/*
 * Pairs a banner image address with the address to open, as two independent string properties over
 * BaseBean; both stay null until set.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

public class BannerBean extends BaseBean {
    private String goUrl; //Url
    private String picUrl;//图片URL

    public String getGoUrl() {
        return goUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
