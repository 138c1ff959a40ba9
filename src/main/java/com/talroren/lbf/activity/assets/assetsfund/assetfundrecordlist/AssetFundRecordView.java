/*
 * Callbacks the presenter uses: a successful trade-list reply, or the server's message for any
 * other code.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist;

import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface AssetFundRecordView extends LoadingView {
    void showTradeList(RespFundtradeList resp) ;

    void showMessage(String msg);
}
