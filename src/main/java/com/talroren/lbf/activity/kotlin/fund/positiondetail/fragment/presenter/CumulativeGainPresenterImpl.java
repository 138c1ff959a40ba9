/*
 * Sends one dividend tip query for a fund code and date and passes the response to
 * CumulativeGainView. The request body is a map built on each call and sent under the key
 * "dividendPopup". It goes to the same endpoint DividendPopupPresenterImpl uses; only the view
 * callback differs.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.CumulativeGainView;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CumulativeGainPresenterImpl extends AccountBasePresenter implements CumulativeGainPresenter {
    private final CumulativeGainView view;

    public CumulativeGainPresenterImpl(CumulativeGainView view) {
        this.view = view;
    }

    @Override
    public void requestDividendPopup(String fundCode, String date) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("date", date);
        send("dividendPopup", "/queryDividendPopup.app", body, RespDividendPopup.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Every successful response is cast to RespDividendPopup, since this presenter sends only
        // that one request.
        view.showCumulativeGainPopup((RespDividendPopup) resp);
    }
}
