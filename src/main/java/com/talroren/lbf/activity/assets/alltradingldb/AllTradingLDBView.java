/*
 * Receives the LDB presenter's results: a trade page, the summary totals, a voucher page for a
 * WebView, or an error message.
 */
package com.talroren.lbf.activity.assets.alltradingldb;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface AllTradingLDBView extends LoadingView {
    void showError5(String msg);

    void showTradeList(List<Map<String, Object>> tradeList, String respId);

    void showTotalAsset(String inAsset, String outAsset, String nowDate, String totalRecords);

    void showBenefitFile(String htmlPage);
}
