/*
 * Record on the library BaseBean with an id, a url and an imageAppmUrl, all Strings filled through
 * setters after the implicit no-arg constructor runs.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金专题
 */
public class FundMainSpeciaBean extends BaseBean {
    private String specialId;
    /**
     * url and imageAppmUrl are held unchecked, so an empty or malformed link is stored as given.
     */
    private String url;
    private String imageAppmUrl;

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageAppmUrl() {
        return imageAppmUrl;
    }

    public void setImageAppmUrl(String imageAppmUrl) {
        this.imageAppmUrl = imageAppmUrl;
    }
}
