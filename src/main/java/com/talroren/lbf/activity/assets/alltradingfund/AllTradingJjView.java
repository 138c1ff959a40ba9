/*
 * Callbacks through which the presenter hands the activity one page of trade rows, or an error
 * message.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface AllTradingJjView
    extends LoadingView {

    void showTradeList(List<Map<String, Object>> resultList, String id);
    void showError3(String error);
}
