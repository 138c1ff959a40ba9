/*
 * Shared base for the fixed-plan presenters: subclasses call request, and the single source
 * reports back to this object. Every reply first hides the loading view. A code "0" goes to the
 * subclass's onSuccess, any other code shows the server message, and a transport error shows a
 * fixed network-error message.
 */
package com.talroren.lbf.presenter.fixed;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 定投、定赎请求的公共部分：经 NetDataLBFSource 发送；应答先关加载框，code "0" 交给 onSuccess，其余提示服务端信息
 */
public abstract class FixedRequestPresenter implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final LoadingView loadingView;
    /**
     * One source per presenter, with this object as both listener and error listener, so every
     * request a subclass sends lands in the same onResponse.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    protected FixedRequestPresenter(LoadingView view) {
        this.loadingView = view;
    }

    protected void request(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {
        source.request(req, clazz);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        loadingView.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            onSuccess(resp);
        } else {
            loadingView.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        loadingView.hideLoading();
        loadingView.showError("网络异常，请稍后重试");
    }

    protected abstract void onSuccess(BaseResponse resp);
}
