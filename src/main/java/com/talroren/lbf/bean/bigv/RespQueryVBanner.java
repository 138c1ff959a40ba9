/*
 * Response for the header banner query, holding a list of BigVBannerImg entries and a separate
 * icon address.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 
 * 获取头Banner图
 *
 */
public class RespQueryVBanner extends BaseResponse {
    private ArrayList<BigVBannerImg> bannerList;//	bannerList
    /**
     * Kept separate from the banner entries; RespViewpointList also carries a field of this name.
     */
    private String iconUrl;

    public ArrayList<BigVBannerImg> getBannerList() {
        return bannerList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setBannerList(ArrayList<BigVBannerImg> bannerList) {
        this.bannerList = bannerList;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    
    

}
