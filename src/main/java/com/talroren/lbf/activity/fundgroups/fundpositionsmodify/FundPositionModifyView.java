package com.talroren.lbf.activity.fundgroups.fundpositionsmodify;

import com.talroren.lbf.bean.FundGroup.RtnChangePositionDetailBean;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金组合调仓明细View
 */
interface FundPositionModifyView extends LoadingView {
    /**
     * 显示调仓明细
     *
     * @param detail 调仓明细
     */
    void showDetail(RtnChangePositionDetailBean detail);
}
