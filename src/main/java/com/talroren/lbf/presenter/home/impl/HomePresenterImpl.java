/*
 * Runs all home-screen requests. Each send builds a JSON request and a fresh Callback that
 * remembers whether it is the home detail and which category position it serves, so separate list
 * loads keep their own tabs. Successful replies are routed to the view by response type. Follow
 * changes are delegated to an inner FundFollowPresenterImpl, whose result comes back here as a
 * FundFollowView and is forwarded to the view.
 */
package com.talroren.lbf.presenter.home.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.home.RespFeaturedZoneFundList;
import com.talroren.lbf.bean.home.RespHomeNewDetail;
import com.talroren.lbf.bean.home.RespPremiumFundList;
import com.talroren.lbf.bean.home.RespVersionInfo;
import com.talroren.lbf.presenter.home.HomePresenter;
import com.talroren.lbf.presenter.home.HomeView;
import com.talroren.lbf.presenter.tabpage.FundFollowView;
import com.talroren.lbf.presenter.tabpage.impl.FundFollowPresenterImpl;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页：详情(/queryHomeNewDetail.app)、版本(/queryVersionInfo.app)、精选专区基金(/queryFeaturedZoneFundList.app)、
 * 精品分类基金(/queryPremiumFundList.app)；关注基金沿用 FundFollowPresenterImpl
 */
public class HomePresenterImpl implements HomePresenter, FundFollowView {
    private final HomeView view;
    /**
     * Created with this object as its view, so follow results return through onFollowStateChanged.
     */
    private final FundFollowPresenterImpl followPresenter = new FundFollowPresenterImpl(this);

    public HomePresenterImpl(HomeView view) {
        this.view = view;
    }

    @Override
    public void getHomeDetail() {
        // No body is sent, and -1 marks that no category position applies.
        send("homeNewDetail", "/queryHomeNewDetail.app", null, RespHomeNewDetail.class, -1);
    }

    @Override
    public void getVersionInfo() {
        send("versionInfo", "/queryVersionInfo.app", null, RespVersionInfo.class, -1);
    }

    @Override
    public void getFeaturedZoneFundList(String featuredZoneId, int index) {
        Map<String, String> body = new HashMap<>();
        body.put("featuredZoneId", featuredZoneId);
        send("featuredZoneFundList", "/queryFeaturedZoneFundList.app", body, RespFeaturedZoneFundList.class, index);
    }

    @Override
    public void getPremiumFundList(String categoryCode, int index) {
        Map<String, String> body = new HashMap<>();
        body.put("categoryCode", categoryCode);
        send("premiumFundList", "/queryPremiumFundList.app", body, RespPremiumFundList.class, index);
    }

    @Override
    public void updateFollowState(String fundCode, boolean follow, int index) {
        // The index is passed through to the follow presenter and returns as position in
        // onFollowStateChanged.
        followPresenter.updateFollowState(fundCode, follow, index);
    }

    @Override
    public void onFollowStateChanged(RespEmptyLbf resp, int position, String fundCode) {
        view.onFundFollowChanged(resp, position, fundCode);
    }

    private void send(String reqId, String reqUrl, Map<String, String> body, Class<? extends BaseResponse> clazz, int index) {
        ReqEmptyLBF req = new ReqEmptyLBF(reqId, reqUrl, false);
        // Null means no parameters, in which case setBodyString is not called at all.
        if (body != null) {
            req.setBodyString(JsonUtils.toJson(body));
        }
        // The home detail is recognized by the requested class, not by the reply, so failure
        // handling is fixed before any response type is known.
        Callback callback = new Callback(clazz == RespHomeNewDetail.class, index);
        // A new source per request ties the reply to this callback's index; a shared source would
        // need the index kept elsewhere.
        new NetDataLBFSource(callback, callback).request(req, clazz);
    }

    /**
     * 每次请求一个回调，记住该次的分类位置
     */
    private class Callback implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
        private final boolean homeDetail;
        private final int index;

        Callback(boolean homeDetail, int index) {
            this.homeDetail = homeDetail;
            this.index = index;
        }

        @Override
        public void onResponse(BaseResponse resp) {
            // A code other than "0" is treated as a failure before the type checks; a success of
            // any other type is dropped.
            if (!"0".equals(resp.getRespCode())) {
                onFailed(resp.getRespMessage());
            } else if (resp instanceof RespHomeNewDetail) {
                view.onHomeDetailLoaded((RespHomeNewDetail) resp);
            } else if (resp instanceof RespVersionInfo) {
                view.onVersionInfo((RespVersionInfo) resp);
            } else if (resp instanceof RespFeaturedZoneFundList) {
                view.onFeaturedZoneLoaded((RespFeaturedZoneFundList) resp, index);
            } else if (resp instanceof RespPremiumFundList) {
                view.onPremiumFundLoaded((RespPremiumFundList) resp, index);
            }
        }

        @Override
        public void onError(Exception error) {
            onFailed("网络异常，请稍后重试");
        }

        private void onFailed(String msg) {
            // Only the home detail falls back to the cache plus the screen's error display; every
            // other request just toasts the message.
            if (homeDetail) {
                // 首页详情取不到时先展示上次缓存的首页
                view.loadCachedHomeData();
                view.showNetError(msg);
            } else {
                ToastUtils.showShortToast(msg);
            }
        }
    }
}
