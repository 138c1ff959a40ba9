/*
 * Callbacks that HighendPresenterImpl uses to hand each successful reply to the screen; showError
 * and the loading calls come from LoadingView.
 */
package com.talroren.lbf.activity.assets.wealth.highend;

import com.talroren.lbf.bean.net.RespFixedProdAssetDetail;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.presenter.view.LoadingView;

public interface HighendView extends LoadingView {
    /**
     * 显示顾问信息
     *
     *
     */
    void showAdvisorInfo(RespQueryAdvisorInfo response);

    /**
     * 显示资产详情
     *
     *
     */
    void showAssetDetail(RespFixedProdAssetDetail response);

    /**
     * 显示交易列表
     *
     *
     */
    void showTradeList(RespQryHighEndTradeList response);
}
