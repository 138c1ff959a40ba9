/*
 * Three display callbacks, one for each request the information presenter sends: the news page,
 * the ads and the news types.
 */
package com.talroren.lbf.mvp.information;

import com.talroren.lbf.bean.information.RespNewType;
import com.talroren.lbf.bean.information.RespNewsADList;
import com.talroren.lbf.bean.information.RespTabNews;

/**
 * 资讯页：资讯列表、资讯分类、广告
 */
public interface TabInformationView {
    void showNewsList(RespTabNews list);

    void showAds(RespNewsADList resp);

    void showNewsTypes(RespNewType list);
}
