package com.talroren.lbf.activity.assets.traddetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * Description:交易详情
 */
public interface TradDetailView extends PresenterMarker {
}
