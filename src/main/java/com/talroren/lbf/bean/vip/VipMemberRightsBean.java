/*
 * Pairs an icon picture url with a link url for one member-rights entry. Both are plain strings
 * and stay null until set.
 */
package com.talroren.lbf.bean.vip;

import com.talroren.library.bean.base.BaseBean;

/**
 * 会员权益：图标与说明链接
 */
public class VipMemberRightsBean extends BaseBean {
    private String picture;
    private String url;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
