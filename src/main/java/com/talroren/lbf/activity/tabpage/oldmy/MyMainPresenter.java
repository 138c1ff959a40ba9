/*
 * Contract for the personal-center presenter: each method starts one server request whose reply
 * reaches the view.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 描述：个人中心界面presenter
 *
 */
public interface MyMainPresenter extends PresenterMarker{

    void requestCustInfo();

    void requestUserInfo();

    void requestRiskEvaluationUrl();

    void requestShareFriends();

    void requestRiskReviewUrl();

}
