/*
 * Callbacks the yield presenter uses to hand a parsed reply to the screen, with isDown true when
 * the reply answers a page-one refresh.
 */
package com.talroren.lbf.activity.fund.daygain;

import com.talroren.lbf.bean.net.RespQryFundDividends;
import com.talroren.lbf.bean.net.RespQryFundHisRanking;
import com.talroren.lbf.presenter.view.LoadingView;

interface DayGainView extends LoadingView {
    /**
     * 显示历史收益数据
     */
    void showHisRanking(RespQryFundHisRanking resp, boolean isDown);

    /**
     * 显示结转信息
     */
    void showDividends(RespQryFundDividends respQryFundDividends, boolean isDown);
}
