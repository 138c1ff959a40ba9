/*
 * Sends three requests for the information tab through one NetDataLBFSource, and all of them come
 * back in the single onResponse callback. A non-"0" code shows the server message as a toast and
 * leaves the view untouched. A "0" response is routed to the matching view method by its runtime
 * type. Network exceptions show a fixed toast and also never reach the view.
 */
package com.talroren.lbf.mvp.information.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.information.RespNewType;
import com.talroren.lbf.bean.information.RespNewsADList;
import com.talroren.lbf.bean.information.RespTabNews;
import com.talroren.lbf.mvp.information.TabInformationPresenter;
import com.talroren.lbf.mvp.information.TabInformationView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯页：按分类分页查询资讯(/queryTabNews.app)，资讯分类(/queryNewType.app)，资讯广告(/queryNewsADList.app)
 */
public class TabInformationPresenterImpl implements TabInformationPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TabInformationView view;
    /**
     * One source serves all three requests, which is why onResponse must dispatch by response type
     * rather than by caller.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TabInformationPresenterImpl(TabInformationView view) {
        this.view = view;
    }

    @Override
    public void loadNews(int pageIndex, String typeId) {
        Map<String, String> body = new HashMap<>();
        // The page index travels as text, so page 2 becomes "2"; no bounds are checked here.
        body.put("pageIndex", String.valueOf(pageIndex));
        body.put("typeId", typeId);
        // The paged query carries a JSON body, while the type and ad queries below send none.
        ReqEmptyLBF req = new ReqEmptyLBF("tabNews", "/queryTabNews.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespTabNews.class);
    }

    @Override
    public void loadNewsTypes() {
        source.request(new ReqEmptyLBF("newType", "/queryNewType.app", false), RespNewType.class);
    }

    @Override
    public void loadAds() {
        source.request(new ReqEmptyLBF("newsADList", "/queryNewsADList.app", false), RespNewsADList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The code check comes first, so an error response of any type never reaches a view
        // method.
        if (!"0".equals(resp.getRespCode())) {
            ToastUtils.showShortToast(resp.getRespMessage());
        } else if (resp instanceof RespTabNews) {
            view.showNewsList((RespTabNews) resp);
        } else if (resp instanceof RespNewType) {
            view.showNewsTypes((RespNewType) resp);
        } else if (resp instanceof RespNewsADList) {
            view.showAds((RespNewsADList) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
