/*
 * Looks up the dividend tip for a product and date and hands the response to DividendPopupView. It
 * builds the same request as CumulativeGainPresenterImpl; the two differ only in which view
 * receives the result.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.DividendPopupPresenter;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.DividendPopupView;
import com.talroren.lbf.bean.fund.rate.RespDividendPopup;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class DividendPopupPresenterImpl extends AccountBasePresenter implements DividendPopupPresenter {
    private final DividendPopupView view;

    public DividendPopupPresenterImpl(DividendPopupView view) {
        this.view = view;
    }

    @Override
    public void requestDividendPopup(String productCode, String date) {
        Map<String, String> body = new HashMap<>();
        // The product code goes under the "fundCode" key, the key CumulativeGainPresenterImpl also
        // uses, so both presenters send identical bodies.
        body.put("fundCode", productCode);
        body.put("date", date);
        send("dividendPopup", "/queryDividendPopup.app", body, RespDividendPopup.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.showDividendPopup((RespDividendPopup) resp);
    }
}
