/*
 * Callbacks a presenter uses to deliver LHB transaction pages, or an error message, to the screen.
 */
package com.talroren.lbf.activity.assets.alltradinglhb;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface  TradingLhbView extends LoadingView {
    /**
     * 返回交易记录
     */
    void showTradeList(List<Map<String, Object>> list, String fundCode);
    void showError6(String message);
}
