/*
 * Callbacks a work-equity presenter uses to return one page of equities or a failure message, on
 * top of the loading calls.
 */
package com.talroren.lbf.activity.my.workequity;

import com.talroren.lbf.bean.my.QueryWorkEquityFlagListBean;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;

public interface WorkEquityFlagView extends LoadingView {

    /**
     * 查询权益回调通知接口
     */
    void showEquityList(List<QueryWorkEquityFlagListBean> data, String totalCount);

    /**
     * 查询失败提示
     */
    void showQueryError(String error);
}
