/*
 * A LoadingView, whose showError reports failures, that also receives the end date.
 */
package com.talroren.lbf.mvp.fixed.redeem;

import com.talroren.lbf.bean.result.RespDataStr;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定赎结束日期
 */
public interface FixedRedeemView extends LoadingView {

    void onEndDateLoaded(RespDataStr bean);
}
