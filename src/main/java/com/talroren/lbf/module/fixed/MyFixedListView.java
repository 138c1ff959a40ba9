package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 我的定投列表页面
 */
public interface MyFixedListView extends LoadingView {

    void onFixedListLoaded(RespFixedList list);

    void onError(String message);
}
