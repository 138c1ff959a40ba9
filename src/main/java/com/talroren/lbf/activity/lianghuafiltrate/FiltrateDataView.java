/*
 * Callbacks the presenter uses: metadata loaded, fund selection results shown, and loading
 * control.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import com.talroren.lbf.bean.fundScreen.SelectFundByRuleBeanList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金筛选响应
 */
interface FiltrateDataView extends LoadingView {

    void onDataLoaded();

    void showSelectFundResult(SelectFundByRuleBeanList selectFundByRuleBeanList);
}
