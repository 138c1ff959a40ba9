/*
 * Receives either a loaded trade list tagged with its response id or an error message from the
 * fund-group presenter.
 */
package com.talroren.lbf.activity.assets.alltradingfundgroup;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface AllTradingFundGroupView extends LoadingView {
    void showError4(String msg);

    void showTradeList(List<Map<String, Object>> tradeList, String type);

}
