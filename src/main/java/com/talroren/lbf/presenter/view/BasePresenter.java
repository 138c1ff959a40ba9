/*
 * Base for presenters that send BaseRequest calls through a RequestDispatcher they create for
 * themselves, and report progress to an optional LoadingView. Errors pass through handle,
 * onError2, onRequestError and onError in turn, so a subclass can override any step; the last one
 * hides loading and shows a toast. A response with respCode 777 clears the view's session and
 * broadcasts a page update instead of reaching the subclass. Every other response goes to
 * handleResponse.
 */
package com.talroren.lbf.presenter.view;

import android.content.Context;
import android.content.Intent;

import com.android.volley.NoConnectionError;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.ReqManagerCustSelfChoiceFund;
import com.talroren.lbf.bean.fund.RespManagerCustSelfChoiceFund;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.RequestSender;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;

public abstract class BasePresenter implements ErrorHandler<Exception>, ResponseListener<BaseResponse> {
    protected RequestSender<BaseRequest> requester = null;
    protected LoadingView view = null;


    public BasePresenter() {
        // Passes this presenter as both listeners, so every reply and failure comes back here.
        requester = new RequestDispatcher(this, this);
    }

    public LoadingView getBaseView() {
        return view;
    }

    public void setBaseView(LoadingView baseView) {
        view = baseView;
    }

    @Override
    public void handle(Exception error) {
        onError2(error);
    }

    public void onError2(Exception error) {
        onRequestError(error);
    }

    public void onRequestError(Exception error) {
        onError(error);
    }

    public void onError(Exception error) {
        Logger.error(getClass().getSimpleName(), "onErrorResponse", error);
        if (view != null) {
            view.hideLoading();
            // A connection failure shows its toast only when the view has no cached data to fall
            // back on; any other error type always shows the second message.
            if (error instanceof NoConnectionError) {
                if (!view.hasCachedData()) {
                    ToastUtils.showShortToast(ResourceUtils.getString(2131756151));
                }
            } else {
                ToastUtils.showShortToast(ResourceUtils.getString(2131756152));
            }
        }
    }

    public void updateSelfChoiceFund(String fundCode, String fundCancel, String custId) {
        // Unlike onError, this uses view without a null check, so setBaseView must be called
        // first.
        view.showLoading(null);
        ReqManagerCustSelfChoiceFund req = new ReqManagerCustSelfChoiceFund(custId, ResourceUtils.getString(R.string.managerCustSelfChoiceFund));
        req.setFundcode(fundCode);
        req.setOperationcode(fundCancel);
        // The reply arrives later through onResponse and then handleResponse, typed as
        // RespManagerCustSelfChoiceFund.
        requester.request(req, RespManagerCustSelfChoiceFund.class);

    }


    @Override
    public void onResponse(BaseResponse baseResponse) {
        if ("777".equals(baseResponse.getRespCode())) {
            if (view != null) {
                view.clearSession();
                view.hideLoading();
            }
            // The broadcast is sent only when the view is itself a Context. The clear extra set to
            // true goes to whatever listens for ACTION_UPDATE_MY_PAGE.
            if (null != view && view instanceof Context) {
                Intent intent = new Intent();
                intent.putExtra("clear", true);
                intent.setAction("ACTION_UPDATE_MY_PAGE");
                ((Context) view).sendBroadcast(intent);
            }
        } else {
            handleResponse(baseResponse);
        }
    }

    public abstract void handleResponse(BaseResponse baseResponse);

}
