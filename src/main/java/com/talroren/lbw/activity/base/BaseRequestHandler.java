/*
 * Base class for request callbacks that routes network results back to a screen. The constructor
 * builds a network data source with this object as both the error handler and the response
 * listener. An error hides the loader and shows a toast. A response either triggers the
 * expired-session path or goes to the subclass's handleResponse. Subclasses set activityView to
 * receive these calls.
 */
package com.talroren.lbw.activity.base;

import com.android.volley.NoConnectionError;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.toast.ToastUtils;
import com.talroren.lbw.bean.base.LbwBaseRequest;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.data.LbwDataSource;
import com.talroren.lbw.data.net.LbwNetDataSource;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;

public abstract class BaseRequestHandler implements ErrorHandler<Exception>, ResponseListener<LbwBaseResponse> {
    protected LbwDataSource<LbwBaseRequest> dataSource = null;
    protected ActivityView activityView = null;

    public BaseRequestHandler() {
        this.dataSource = new LbwNetDataSource(this, this);
    }

    @Override
    public void handle(Exception error) {
        // Forwards to onError, so overriding onError changes this path as well.
        onError(error);
    }

    public void onError(Exception error) {
        Logger.error(getClass().getSimpleName(), "onErrorResponse", error);
        // When activityView is not set, the error is only logged.
        if (activityView != null) {
            activityView.hideLoading();
            if (error instanceof NoConnectionError) {
                //仅在 shouldCheckLogin 为 false 时显示 网络错误提示
                if (!activityView.shouldCheckLogin()) {
                    //网络连接断开
                    ToastUtils.showShortToast(ResourceUtils.getString4(R.string.lbw_toast_common_net_error));
                }
            } else {
                //服务器错误
                ToastUtils.showShortToast(ResourceUtils.getString4(R.string.lbw_toast_common_server_error));
            }
        }
    }

    @Override
    public void onResponse(LbwBaseResponse baseResp) {
        // Response code "777" is treated as an expired session. The cached user is cleared before
        // the screen is told, and this branch requires activityView to be set.
        if ("777".equals(baseResp.getRespCode())) {
            // 清空user缓存
            LbwLocalUserInfo.clearUser();
            // 通知页面登录已过期
            activityView.onSessionExpired(baseResp.getRespMessage());
            // 隐藏loading
            activityView.hideLoading();
        } else {
            handleResponse(baseResp);
        }
    }

    /**
     * 处理登录未过期时的响应
     */
    public abstract void handleResponse(LbwBaseResponse resp);
}
