/*
 * Presenter contract the net value screen calls to request one page of history.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface NetValueRequest extends PresenterMarker {


    /**
     * 基金历史净值
     */
    void requestNavList(String fundCode, String pageIndex);
}
