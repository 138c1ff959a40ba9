/*
 * Screen callback receiving the ended-plan list; loading and error display come from LoadingView.
 */
package com.talroren.lbf.presenter.fixed;

import com.talroren.lbf.bean.fixed.RespFixedList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 已终止定投列表页面
 */
public interface FixedListView extends LoadingView {

    void onFixedListLoaded(RespFixedList bean);
}
