package com.talroren.lbf.activity.assets.alltradingcur;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

// 功能：显示单笔记录 view

public interface TradingCurView extends LoadingView {

    // 展示错误信息
    void showError2(String error);

    // 展示根据基金代码获取的单笔交易记录
    void showTrades(List<Map<String, Object>> list, String code);

}
