/*
 * Callbacks for the home screen: detail, version info, category fund lists and follow changes. The
 * category position is passed back so the screen knows which tab a result belongs to.
 */
package com.talroren.lbf.presenter.home;

import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.home.RespFeaturedZoneFundList;
import com.talroren.lbf.bean.home.RespHomeNewDetail;
import com.talroren.lbf.bean.home.RespPremiumFundList;
import com.talroren.lbf.bean.home.RespVersionInfo;

/**
 * 首页
 */
public interface HomeView {
    void onHomeDetailLoaded(RespHomeNewDetail detail);

    /** 首页请求失败时先展示本地缓存 */
    void loadCachedHomeData();

    void onVersionInfo(RespVersionInfo versionInfo);

    void onFeaturedZoneLoaded(RespFeaturedZoneFundList fundList, int selectedIndex);

    void onPremiumFundLoaded(RespPremiumFundList fundList, int selectedIndex);

    void onFundFollowChanged(RespEmptyLbf emptyLbf, int selectedIndex, String fundCode);

    /**
     * Returns a boolean, which the presenter ignores.
     */
    boolean showNetError(String msg);
}
