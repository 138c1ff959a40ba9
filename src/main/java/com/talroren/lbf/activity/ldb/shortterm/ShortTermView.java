/*
 * Declares the callbacks the presenter calls on the product list screen, adding filter, product,
 * reload and refresh-stop calls to the loading view.
 */
package com.talroren.lbf.activity.ldb.shortterm;

import com.talroren.lbf.bean.fixed.FilterConditionsBean;
import com.talroren.lbf.bean.fixed.FixedIncomeListBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface ShortTermView extends LoadingView {

    void hideLoading4();

    void showFilter(FilterConditionsBean bean);

    void showProducts(FixedIncomeListBean list);

    void reloadData();

    void finishRefresh();
}
