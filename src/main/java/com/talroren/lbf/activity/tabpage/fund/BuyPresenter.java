package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 选基金页请求；结果经 FundPageView.showPageIndex 回到页面
 */
public interface BuyPresenter extends PresenterMarker {
    void getData();
}
