/*
 * Holds one banner entry: the image address to show and the address to open. Both are plain
 * strings set and read through accessors.
 */
package com.talroren.lbf.bean.bigv;

/**
 * 
 * banner图信息
 *
 */
public class BigVBannerImg {
    private String bannerPicUrl;
    private String bannerUrl;

    public String getBannerPicUrl() {
        return bannerPicUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerPicUrl(String bannerPicUrl) {
        this.bannerPicUrl = bannerPicUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

}
