/*
 * Fetches a web page's share content through a RequestDispatcher created for each call, with an
 * anonymous listener and error handler. It uses the BaseResponse and BaseRequest from the
 * lbf.bean.base package, whose success code here is "000" rather than "0". A reply with that code
 * goes to the view; anything else becomes a toast.
 */
package com.talroren.lbf.mvp.share.impl;

import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.resp.RespShareInfo;
import com.talroren.lbf.mvp.share.ShareInfoPresenter;
import com.talroren.lbf.mvp.share.ShareInfoView;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;

/**
 * 查询网页的分享内容，成功("000")时回调 respShareInfo
 */
public class ShareInfoPresenterImpl implements ShareInfoPresenter {
    private final ShareInfoView view;

    public ShareInfoPresenterImpl(ShareInfoView view) {
        this.view = view;
    }

    @Override
    public void requestShareInfo(String url) {
        // A new dispatcher is built for each call, and its callbacks capture the view.
        RequestDispatcher dispatcher = new RequestDispatcher(new ResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // A reply with any other code only toasts its message.
                if ("000".equals(response.getRespCode())) {
                    view.respShareInfo((RespShareInfo) response);
                } else {
                    ToastUtils.show(response.getRespMessage());
                }
            }
        }, new ErrorHandler<Exception>() {
            @Override
            public void handle(Exception e) {
                // A request error toasts the exception's own message.
                ToastUtils.show(e.getMessage());
            }
        });
        ReqShareInfo req = new ReqShareInfo("queryShareInfo", "/queryShareInfo.app");
        req.url = url;
        dispatcher.request(req, RespShareInfo.class);
    }

    /** 请求体：url 为 Base64 编码后的网页地址 */
    static class ReqShareInfo extends BaseRequest {
        /**
         * Sent exactly as the caller passes it.
         */
        String url;

        ReqShareInfo(String reqId, String reqUrl) {
            super(reqId, reqUrl);
        }
    }
}
