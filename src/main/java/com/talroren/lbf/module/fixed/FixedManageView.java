/*
 * Receives either the loaded plan detail or an error message, with LoadingView's loading
 * callbacks.
 */
package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.RespFixedDetail;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定投详情页面
 */
public interface FixedManageView extends LoadingView {

    void onFixedDetailLoaded(RespFixedDetail bean);

    void onError(String message);
}
