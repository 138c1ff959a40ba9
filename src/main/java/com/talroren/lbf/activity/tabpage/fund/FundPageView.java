package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 选基金页
 */
public interface FundPageView extends LoadingView {
    /** 展示选基金首页数据 */
    void showPageIndex(RespFundPageIndex pageIndex);
}
