/*
 * Declares the two manager queries the screen sends, each keyed by a manager id and a fund code.
 */
package com.talroren.lbf.activity.fund.manager;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface FundManagerPresenter extends PresenterMarker {
    /**
     * 基金经理查询
     */
    void requestManagerDetail(String id, String fundCode);
    /**
     * 基金经理列表查询
     */
    void requestManagerList(String id, String fundCode);

}
