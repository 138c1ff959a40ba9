/*
 * Response that carries three strings: a medium image URL, a link and a theme. Each is set and
 * read through plain accessors on top of BaseResponse's error code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述：广告广告信息录入详细接口
 */
public class RespQueryAdveInst extends BaseResponse {
    /** 精彩活动图片中图 */
    private String imageAppmUrl=null;
    /** 精彩活动地址*/
    private String url=null;
    /** 精彩活动主题*/
    private String adveContTheme=null;

    /**
     * Only the error fields are set here; the image URL, link and theme stay null until their
     * setters run.
     */
    public RespQueryAdveInst(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public String getImageAppmUrl() {
        return imageAppmUrl;
    }

    public void setImageAppmUrl(String imageAppmUrl) {
        this.imageAppmUrl = imageAppmUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdveContTheme() {
        return adveContTheme;
    }

    public void setAdveContTheme(String adveContTheme) {
        this.adveContTheme = adveContTheme;
    }
}
