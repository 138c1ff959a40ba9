/*
 * Reuses FundMainPresenterImpl unchanged, giving this page the fund home page's requests and
 * response handling.
 */
package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.activity.fundmain.FundMainPresenterImpl;

/**
 * 选基金首页数据：基金首页的请求与应答处理（FundMainPresenterImpl）
 */
public class BuyPresenterImpl extends FundMainPresenterImpl implements BuyPresenter {

    public BuyPresenterImpl(FundPageView view) {
        super(view);
    }
}
