/*
 * Wraps the home banner item list so it can be read or replaced as one value; the list is null
 * until set.
 */
package com.talroren.lbf.bean.home;

import com.talroren.lbf.bean.net.RespHomeBannerItem;
import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * @描述 动态获取Banner
 */
public class Banner extends BaseBean {
    protected ArrayList<RespHomeBannerItem> adInfoBeans;

    public ArrayList<RespHomeBannerItem> getAdInfoBeans() {
        return adInfoBeans;
    }

    public void setAdInfoBeans(ArrayList<RespHomeBannerItem> adInfoBeans) {
        this.adInfoBeans = adInfoBeans;
    }
}
