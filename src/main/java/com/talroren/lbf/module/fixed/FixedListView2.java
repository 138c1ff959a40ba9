/*
 * Receives either the loaded plan list or an error message, plus loading state from LoadingView.
 */
package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 单只基金的定投列表页面
 */
public interface FixedListView2 extends LoadingView {

    void onFixedListLoaded(RespFixedList list);

    void onError(String message);
}
