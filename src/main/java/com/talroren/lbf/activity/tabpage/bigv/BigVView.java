/*
 * Callbacks through which the presenter hands the fragment parsed responses and failures, on top
 * of LoadingView's indicator.
 */
package com.talroren.lbf.activity.tabpage.bigv;

import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.bigv.RespFollow;
import com.talroren.lbf.bean.bigv.RespViewpointList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * Description: 大V模块View
 */
interface BigVView extends LoadingView {
    //请求观点数据
    void onViewpointsLoaded(RespViewpointList response);

    /**
     * Receives the server message for a non-success response.
     */
    void showLoadError(String message);

    /**
     * 点赞响应
     *
     * @param response
     */
    public void onPraiseResult(ResponseZeroParameters response);

    /**
     * 关注响应
     *
     * @param response
     */
    public void onFollowResult(RespFollow response);
}
