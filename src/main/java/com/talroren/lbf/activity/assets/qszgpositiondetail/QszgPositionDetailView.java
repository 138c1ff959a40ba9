/*
 * Callbacks the presenter uses to hand the activity the position, a page of trade records, or an
 * error message.
 */
package com.talroren.lbf.activity.assets.qszgpositiondetail;

import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.bean.net.RespQryMBrokInfoPosition;
import com.talroren.lbf.presenter.view.LoadingView;

public interface QszgPositionDetailView extends LoadingView {
    void showPosition(RespQryMBrokInfoPosition respFundSeriesList);

    void showOrderList(RespFundtradeListQszg respFundtradeList);

    void showError20(String msg);
}
