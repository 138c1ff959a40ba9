/*
 * Holds an image URL and a link URL as a plain BaseBean, not a BaseResponse, so it has no response
 * code and is built with the implicit no-argument constructor.
 */
package com.talroren.lbf.bean.net;

import com.talroren.library.bean.base.BaseBean;

public class RespQueryAdveInstItem extends BaseBean {
    private String imageAppmUrl = null;
    private String url = null;

    public String getImageAppmUrl() {
        return imageAppmUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setImageAppmUrl(String imageAppmUrl) {
        this.imageAppmUrl = imageAppmUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
