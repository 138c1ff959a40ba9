/*
 * Callbacks the placement presenter makes, one per reply type: detail, net-value trend, trade page
 * and advisor info, plus showRequestError for failed trade requests. Loading and error display
 * come from LoadingView.
 */
package com.talroren.lbf.activity.assets.wealth.placement;

import com.talroren.lbf.bean.wealth.net.RespPfundAssetDetail;
import com.talroren.lbf.bean.wealth.net.RespPfundNetTrend;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.presenter.view.LoadingView;

public interface AssetsPlacementView extends LoadingView {

    void showAssetDetail(RespPfundAssetDetail data);

    void showNetTrend(RespPfundNetTrend data);

    void showTradeList(RespQryHighEndTradeList data);

    void showRequestError(String message);

    void showAdvisorInfo(RespQueryAdvisorInfo reg);
}
