/*
 * Callbacks through which the detail presenter delivers a fetched trade detail or an error
 * message.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import com.talroren.lbf.bean.ldb.RespOfflineTradeDetail;
import com.talroren.lbf.presenter.view.LoadingView;

public interface TradeDetailView extends LoadingView {
    void showDetail(RespOfflineTradeDetail detailBean);
    void showMessage(String message);
}
