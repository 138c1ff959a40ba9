package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.activity.fundmain.FundMainPresenter;

/**
 * 选基金页请求：与基金首页同一请求（FundMainPresenter），结果经 FundPageView.showPageIndex 回到页面
 */
public interface BuyPresenter extends FundMainPresenter {
}
