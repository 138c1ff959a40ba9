/*
 * Callbacks the home presenter drives, one per reply type or failure case. Calls the presenter
 * also makes, such as showLoading, hideLoading and showError, are inherited through LoadingView,
 * so implementations must provide both sets.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import com.talroren.lbf.bean.firstpage.FirstPageMarqueeBean;
import com.talroren.lbf.bean.firstpage.base.FirstPageQueryPrivacy;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.net.RespGetIndexPage;
import com.talroren.lbf.bean.net.RespQueryAdveInstOne;
import com.talroren.lbf.bean.net.RespShowSceneFrame;
import com.talroren.lbf.bean.net.RespUpgradeVersion;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 描述：首页展示
 */
public interface HomeView extends LoadingView {
    public void showIndexPage(RespGetIndexPage indexPage);

    public void showAdvert(RespQueryAdveInstOne resp);

    public void showSceneFrame(RespShowSceneFrame respShowSceneFrame);

    public void showMessageTag(MessagesTagBean messagesTagBean);

    public void onSceneFrameError();

    public void onIndexPageError();

    public void showMarquee(FirstPageMarqueeBean firstPageMarqueeBean);

    public void onQualifiedInvestorUpdated();

    public void showUpgradeVersion(RespUpgradeVersion resp);

    /**
     * The presenter passes false when the index-page request starts and true after a successful
     * reply has been shown.
     */
    public void setLoading(boolean loading);

    public void showErrorMessage(String respMessage);

    /**
     * Called on success when the storey list is null or empty.
     */
    public void showEmptyIndexPage();

    /** 显示隐私弹窗文案*/
    public void showPrivacy(FirstPageQueryPrivacy bean);
}
