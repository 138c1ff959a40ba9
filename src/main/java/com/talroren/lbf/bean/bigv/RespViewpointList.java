/*
 * Response for one page of the viewpoint feed, combining four parts: carousel banners, an icon
 * address, recommended accounts and the viewpoint entries. It reuses BigVBannerImg and
 * BigVRecommendList, so rows from this response and from the dedicated banner and recommendation
 * responses can be handled alike. Each list stays null until set.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 
 * 观点列表
 *
 */
public class RespViewpointList extends BaseResponse {
    /**
     * Same element type as RespQueryVBanner's bannerList, though the field name differs.
     */
    private ArrayList<BigVBannerImg> bannerPicList;//插入轮播图
    private String iconUrl;
    private ArrayList<BigVRecommendList> recommendList;//大V推荐
    /**
     * Each element is one ViewpointList entry, despite the plural class name.
     */
    private ArrayList<ViewpointList> viewpointList;//观点列表

    public ArrayList<BigVBannerImg> getBannerPicList() {
        return bannerPicList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ArrayList<BigVRecommendList> getRecommendList() {
        return recommendList;
    }

    public ArrayList<ViewpointList> getViewpointList() {
        return viewpointList;
    }

    public void setBannerPicList(ArrayList<BigVBannerImg> bannerPicList) {
        this.bannerPicList = bannerPicList;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRecommendList(ArrayList<BigVRecommendList> recommendList) {
        this.recommendList = recommendList;
    }

    public void setViewpointList(ArrayList<ViewpointList> viewpointList) {
        this.viewpointList = viewpointList;
    }

}
