package com.talroren.lbf.activity.assets.alltradingcur;

import com.talroren.lbf.presenter.view.PresenterMarker;

// 功能：活期交易记录接口

public interface TradingCurPresenter extends PresenterMarker {


    // 要求根据持仓类型和类型获取单笔交易记录
    void requestTrades(int pageIndex, String orderType, String fundCode);
}
