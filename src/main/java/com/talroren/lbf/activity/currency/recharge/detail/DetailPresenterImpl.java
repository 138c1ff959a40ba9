/*
 * Fetches the 利活宝 product detail for the logged-in member and draws its yield chart. getData sends
 * the request. handleResponse passes a "000" reply to DetailView.showProductDetail and any other
 * code's message to showError22. DetailFragment calls drawYieldChart with one of the product's two
 * rate lists.
 */
package com.talroren.lbf.activity.currency.recharge.detail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespQueryProductDetail;
import com.talroren.lbf.bean.recharge.ReqIsFirstBuyLhb;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CharPadHq;

import java.util.HashMap;
import java.util.List;

public class DetailPresenterImpl extends BasePresenter implements DetailPresenter {
    DetailView view43 = null;
    public DetailPresenterImpl(DetailView view) {
        this.view43 = view;
        this.view = view;
    }

    public void drawYieldChart(List<HashMap<String, Object>> list, CharPadHq chartView) {
        // Animation stops before the size checks, so even a list too short to draw halts a running
        // animation.
        chartView.stopAnimation();
        try {
            if (list == null || list.size() <= 0) return;
            // 少于7条数据不绘制，多于7条只绘制最近7条
            if (list.size() < 7) return;
            // Only the newest seven points are kept: a 10-entry list becomes subList(3, 10), which
            // is entries 3 through 9. Exactly seven entries are passed whole, and fewer than seven
            // set nothing.
            if (list.size() > 7) {
                List<HashMap<String, Object>> list2 = list.subList(list.size() - 7, list.size());
                chartView.setData(list2, "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String time, String y) {
                    }
                });
            } else {
                chartView.setData(list, "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String time, String y) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        view43.hideLoading();
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                RespQueryProductDetail respBody = (RespQueryProductDetail) baseResponse;
                view43.showProductDetail(respBody);
            } else {
                view43.showError22(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getData() {
        view43.showLoading((String)null);
        // Reuses the first-buy request class with a different action name. The reply must be a
        // RespQueryProductDetail for the cast in handleResponse to succeed.
        ReqIsFirstBuyLhb req = new ReqIsFirstBuyLhb("lhbAgainRechargeDetail", ResourceUtils.getString2(R.string.lhbAgainRechargeDetail));
        req.setClientId(UserSession.getMemberId());
        requester.request(req, RespQueryProductDetail.class);
    }
}
