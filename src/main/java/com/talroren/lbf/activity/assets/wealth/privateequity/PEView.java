/*
 * Callbacks through which the presenter hands each successful reply to the screen, one per request
 * type; loading and error display come from LoadingView, which PEPresenterImpl also calls.
 */
package com.talroren.lbf.activity.assets.wealth.privateequity;

import com.talroren.lbf.bean.net.RespPefundAssetDetail;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 私募股权-基金产品
 */
public interface PEView extends LoadingView {


    void onAssetDetail(RespPefundAssetDetail respPefundAssetDetail);

    void onTradeList(RespQryHighEndTradeList respQryHighEndTradeList);

    void onAdvisorInfo(RespQueryAdvisorInfo respQueryAdvisorInfo);
}
