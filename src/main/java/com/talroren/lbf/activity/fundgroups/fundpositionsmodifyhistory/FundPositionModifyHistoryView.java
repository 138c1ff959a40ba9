package com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory;

import com.talroren.lbf.bean.FundGroup.RtnChangePositionHistoryBean;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金组合调仓历史View
 */
interface FundPositionModifyHistoryView extends LoadingView {
    /**
     * 显示调仓历史
     *
     * @param history 调仓历史
     */
    void showHistory(RtnChangePositionHistoryBean history);

    /**
     * 结束刷新与加载
     */
    void finishLoading(String event);
}
