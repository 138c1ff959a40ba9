/*
 * Sends the next date query, with the cycle and start date in a JSON body, and reports the result
 * through the view. Server failures and transport failures both go to view.showError, so the page
 * decides how errors appear.
 */
package com.talroren.lbf.mvp.fixed.date;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespNextFixDate;
import com.talroren.lbf.mvp.fixed.NextFixDatePresenter;
import com.talroren.lbf.mvp.fixed.NextFixDateView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询下次定赎日期：code "0" 交给页面展示，其余提示服务端信息
 */
public class NextFixDatePresenterImpl implements NextFixDatePresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final NextFixDateView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public NextFixDatePresenterImpl(NextFixDateView view) {
        this.view = view;
    }

    @Override
    public void loadNextFixDate(String cycleType, String cycle, String startDate) {
        // The API path serves as both the request id and the address.
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/next-date", "/api/provider/trade/fixed-redeem/next-date", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("cycleType", cycleType);
        body.put("cycle", cycle);
        body.put("startDate", startDate);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespNextFixDate.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode())) {
            // Code "0" is the only check before the reply is cast to RespNextFixDate, the class
            // passed to request.
            view.onNextFixDateLoaded((RespNextFixDate) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }
}
