/*
 * Response data holding the image paths for the home-page selected-items section and the
 * information section, on top of whatever b_2 provides.
 */
package com.talroren.lbf.bean;

import com.vise.xsnow.http.mode.b_2;

/**
 * 描述：获取的首页的LogoUrl
 */

public class LogoUrlResult extends b_2 {
    private String carefullySelectUrl;//精挑图片路径
    private String informationUrl;//资讯图片路径

    public String getCarefullySelectUrl() {
        return carefullySelectUrl;
    }

    public String getInformationUrl() {
        return informationUrl;
    }

    public void setCarefullySelectUrl(String carefullySelectUrl) {
        this.carefullySelectUrl = carefullySelectUrl;
    }

    public void setInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
    }
}
