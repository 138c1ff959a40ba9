/*
 * Contract for submitting the confirmed identity information, with the outcome reported back
 * through IdInfoView.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletiontwo;

import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface IdInfoPresenter extends PresenterMarker{

    /**
     * 提交资料
     * @param idInformation 身份信息
     */
    void save(ReqSaveIdInformation idInformation);
}
