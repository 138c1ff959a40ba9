/*
 * Holds a response with one ArrayList of RespQueryBannerItem entries, which starts null. The field
 * and its accessors use the concrete ArrayList type, so a plain List cannot be passed to the
 * setter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQueryBanner extends BaseResponse {
    private ArrayList<RespQueryBannerItem> bannerCommenRespBeanList = null;

    public RespQueryBanner(String code, String desc) {
        super(code, desc);
    }

    public ArrayList<RespQueryBannerItem> getBannerCommenRespBeanList() {
        return bannerCommenRespBeanList;
    }

    public void setBannerCommenRespBeanList(ArrayList<RespQueryBannerItem> bannerCommenRespBeanList) {
        this.bannerCommenRespBeanList = bannerCommenRespBeanList;
    }

}
