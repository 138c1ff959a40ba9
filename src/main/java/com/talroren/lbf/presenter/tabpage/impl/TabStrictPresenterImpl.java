/*
 * Loads the strict-selection tab and its fund lists through one shared source that answers to this
 * presenter. loadData asks for the whole page with an empty request. loadFundList posts the
 * category code and type value as JSON. Both replies arrive at the same onResponse, which first
 * rejects any non-zero code with a toast and then picks the view callback by response type.
 */
package com.talroren.lbf.presenter.tabpage.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.home.RespStrictFundList;
import com.talroren.lbf.bean.home.RespTabStrict;
import com.talroren.lbf.presenter.tabpage.TabStrictPresenter;
import com.talroren.lbf.presenter.tabpage.TabStrictView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 严选页：查询整页数据(/queryStrictSelection.app)，按分类或主题查询基金(/queryStrictFundList.app)
 */
public class TabStrictPresenterImpl implements TabStrictPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TabStrictView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TabStrictPresenterImpl(TabStrictView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        source.request(new ReqEmptyLBF("strictSelection", "/queryStrictSelection.app", false), RespTabStrict.class);
    }

    @Override
    public void loadFundList(String categoryCode, String typeValue) {
        Map<String, String> body = new HashMap<>();
        // Both keys are always put, so the argument the caller leaves null is still placed in the
        // map.
        body.put("categoryCode", categoryCode);
        body.put("fundType", typeValue);
        ReqEmptyLBF req = new ReqEmptyLBF("strictFundList", "/queryStrictFundList.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespStrictFundList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if (!"0".equals(resp.getRespCode())) {
            ToastUtils.showShortToast(resp.getRespMessage());
        } else if (resp instanceof RespTabStrict) {
            view.onTabStrictLoaded((RespTabStrict) resp);
        } else if (resp instanceof RespStrictFundList) {
            view.onStrictFundListLoaded((RespStrictFundList) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Errors only show a toast; neither view callback runs, so the page keeps whatever it
        // showed before.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
