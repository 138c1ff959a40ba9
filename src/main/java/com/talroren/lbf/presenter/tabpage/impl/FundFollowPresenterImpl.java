/*
 * Changes the follow state of one fund and reports back which list row it belongs to. Unlike the
 * other presenters, it creates a new NetDataLBFSource and a new FollowCallback for every call.
 * Each reply therefore carries its own fund code and position, even when several rows are toggled
 * before any reply arrives. Failures never reach the view: a non-zero code and a network error
 * both end in a short toast.
 */
package com.talroren.lbf.presenter.tabpage.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fund.req.ReqFundFollowState;
import com.talroren.lbf.presenter.tabpage.FundFollowPresenter;
import com.talroren.lbf.presenter.tabpage.FundFollowView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 关注/取消关注基金(/updateFundFollowState.app)；成功后把列表位置和基金代码交回页面
 */
public class FundFollowPresenterImpl implements FundFollowPresenter {
    private final FundFollowView view;

    public FundFollowPresenterImpl(FundFollowView view) {
        this.view = view;
    }

    @Override
    public void updateFollowState(final String fundCode, boolean isFollow, final int position) {
        ReqFundFollowState req = new ReqFundFollowState("fundFollowState", "/updateFundFollowState.app", false);
        req.setFundCode(fundCode);
        req.setFollow(isFollow);
        // The callback captures fundCode and position now, because a shared field would be
        // overwritten by a later tap.
        FollowCallback callback = new FollowCallback(fundCode, position);
        new NetDataLBFSource(callback, callback).request(req, RespEmptyLbf.class);
    }

    /**
     * 每次请求一个回调，记住该次的基金代码和位置
     */
    private class FollowCallback implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
        private final String fundCode;
        private final int position;

        FollowCallback(String fundCode, int position) {
            this.fundCode = fundCode;
            this.position = position;
        }

        @Override
        public void onResponse(BaseResponse resp) {
            if ("0".equals(resp.getRespCode())) {
                view.onFollowStateChanged((RespEmptyLbf) resp, position, fundCode);
            } else {
                ToastUtils.showShortToast(resp.getRespMessage());
            }
        }

        @Override
        public void onError(Exception error) {
            ToastUtils.showShortToast("网络异常，请稍后重试");
        }
    }
}
