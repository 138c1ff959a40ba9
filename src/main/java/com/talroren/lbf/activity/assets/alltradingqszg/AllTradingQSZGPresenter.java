package com.talroren.lbf.activity.assets.alltradingqszg;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 全部交易记录-》列表接口
 */
public interface AllTradingQSZGPresenter extends PresenterMarker {
    /**
     * 页面加载
     *
     * @param page 页码
     */
    void loadPage(int page, String fundCode);
}
