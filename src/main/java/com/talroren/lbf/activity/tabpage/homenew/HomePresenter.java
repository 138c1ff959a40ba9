/*
 * Declares the home screen's presenter operations; each method only starts a request, and results
 * reach the view through the implementation's response handling rather than through return values.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 描述：首页请求数据
 */
public interface HomePresenter extends PresenterMarker {
    public void getData();

    public void requestUpgradeVersion();
    /**
     * 请求应用场景
     **/
    public void requestSceneFrame();
    /**
     * 市场中心
     */
    public void requestMarketCenter();

    public void requestMessageSummary();

    public void modifyQualifiedInvestor();


    public void requestCommonData();

    public void requestAdvert();
    /** 请求隐私弹窗文案*/
    public void requestPrivacy();
}
