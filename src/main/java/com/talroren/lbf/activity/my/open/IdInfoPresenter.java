/*
 * Presenter contract with one action, which sends the user's confirmed ID information to be saved.
 */
package com.talroren.lbf.activity.my.open;

import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface IdInfoPresenter extends PresenterMarker {

    //上传保存信息
    void saveIdInformation(ReqSaveIdInformation req);

}
