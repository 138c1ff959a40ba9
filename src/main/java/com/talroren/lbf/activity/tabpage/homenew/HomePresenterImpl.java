/*
 * Builds home-screen requests, sends them through the inherited requester, and routes each reply
 * to HomeView by its response id. Every request method only sends; onResponse matches getRespId
 * against the same strings the requests were built with, and an id it does not list is dropped.
 * The index-page request is the only one tracked: getData records it in pendingRequest, and both
 * onResponse branches and onError2 clear it. The setLoading(false) in getData is paired with
 * setLoading(true) on success. Exceptions inside onResponse are logged, not rethrown.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqQryMessageSummary;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.firstpage.FirstPageMarqueeBean;
import com.talroren.lbf.bean.firstpage.ReqMarketCenter;
import com.talroren.lbf.bean.firstpage.base.FirstPageQueryPrivacy;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.GetCommonDataBean;
import com.talroren.lbf.bean.net.ReqGetIndexPage;
import com.talroren.lbf.bean.net.ReqQueryAdveInst;
import com.talroren.lbf.bean.net.ReqShowSceneFrame;
import com.talroren.lbf.bean.net.ReqUpgradeVersion;
import com.talroren.lbf.bean.net.RespGetIndexPage;
import com.talroren.lbf.bean.net.RespQueryAdveInstOne;
import com.talroren.lbf.bean.net.RespShowSceneFrame;
import com.talroren.lbf.bean.net.RespUpgradeVersion;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.library.util.log.Logger;

public class HomePresenterImpl extends BasePresenter implements HomePresenter {
    /**
     * Same object as the base class view, kept typed as HomeView so the home-specific callbacks
     * can be called without casts.
     */
    private HomeView view = null;
    // id of the request whose failure must be reported to the view
    private String pendingRequest = "";

    public HomePresenterImpl(HomeView view) {
        this.view = view;
        // Also stored in the base class field, so BasePresenter code and this class work on the
        // same view.
        super.view = view;
    }

    /**
     * 请求应用场景
     **/
    @Override
    public void requestSceneFrame() {
        // The id "showSceneFrame" is the string onResponse matches to call showSceneFrame on
        // success or onSceneFrameError on failure; the second argument comes from a string
        // resource.
        ReqShowSceneFrame req = new ReqShowSceneFrame("showSceneFrame", ResourceUtils.getString2(R.string.showSceneFrame));
        requester.request(req, RespShowSceneFrame.class);
    }

    /**
     * 市场中心
     */
    @Override
    public void requestMarketCenter() {
        // Here the id and the second argument are the same path, and onResponse dispatches on that
        // path to showMarquee; a failed result code for it is ignored.
        ReqMarketCenter req = new ReqMarketCenter("/qryMarketCenter.app", "/qryMarketCenter.app");
        req.setDataType("SP");
        req.setShowType("1");
        requester.request(req, FirstPageMarqueeBean.class);

    }

    /**
     * 处理请求
     */
    @Override
    public void onResponse(BaseResponse resp) {
        try {
            // Only respCode "000" counts as success; any other code goes to the failure branch,
            // which reacts to just three ids.
            if ("000".equals(resp.getRespCode())) {
                if ("getIndexPage".equals(resp.getRespId())) {//获取首页皮肤
                    RespGetIndexPage respGetIndexPage = (RespGetIndexPage) resp;
                    // Clearing before updating the view means a later onError2 no longer treats
                    // the index page as outstanding.
                    pendingRequest = "";
                    // A null or empty storey list counts as no content: a list of size 0 shows the
                    // empty page instead of the index page.
                    if (respGetIndexPage.getStoreyList() != null && respGetIndexPage.getStoreyList().size() > 0) {
                        view.showIndexPage(respGetIndexPage);//显示首页皮肤数据
                    } else {
                        view.showEmptyIndexPage();
                    }
                    // setLoading(true) undoes the setLoading(false) made in getData once the reply
                    // has been shown.
                    view.hideLoading();
                    view.setLoading(true);

                } else if ("updateAppVersion".equals(resp.getRespId())) {//检测新版本
                    RespUpgradeVersion respUpgradeVersion = (RespUpgradeVersion) resp;
                    view.showUpgradeVersion(respUpgradeVersion);
                } else if ("showSceneFrame".equals(resp.getRespId())) {//应用场景
                    RespShowSceneFrame respShowSceneFrame = (RespShowSceneFrame) resp;
                    view.showSceneFrame(respShowSceneFrame);
                } else if ("mainqueryAdveInst".equals(resp.getRespId())) {
                    RespQueryAdveInstOne respQueryAdveInstOne = (RespQueryAdveInstOne) resp;
                    view.showAdvert(respQueryAdveInstOne);
                } else if ("/qryMessageSummary.app".equals(resp.getRespId())) {//获取首页消息汇总的数量
                    MessagesTagBean messagesTagBean = (MessagesTagBean) resp;
                    view.showMessageTag(messagesTagBean);
                } else if ("/getCommonData.app".equals(resp.getRespId())) {
                    GetCommonDataBean getCommonDataBean = (GetCommonDataBean) resp;
                    // The hotline is written to both the session and the local user info, so
                    // readers of either store see the same number.
                    UserSession.setCallPhone(getCommonDataBean.getHotLine());

                    LbwLocalUserInfo.setCallPhone(getCommonDataBean.getHotLine());
                } else if ("/qryMarketCenter.app".equals(resp.getRespId())) {//市场中心
                    FirstPageMarqueeBean firstPageMarqueeBean = (FirstPageMarqueeBean) resp;
                    view.showMarquee(firstPageMarqueeBean);
                } else if ("/modifyQualifiedInvestorflag.app".equals(resp.getRespId())) {
                    view.onQualifiedInvestorUpdated();
                } else if ("/queryPrivacy.app".equals(resp.getRespId())) {//隐私政策
                    FirstPageQueryPrivacy bean = (FirstPageQueryPrivacy) resp;
                    view.showPrivacy(bean);
                }
            } else {
                if ("getIndexPage".equals(resp.getRespId())) {
                    // Clears the pending id so onError2 won't report the same request again; the
                    // server's own message is shown rather than the generic network text.
                    pendingRequest = "";
                    view.showErrorMessage(resp.getRespMessage());
                } else if ("showSceneFrame".equals(resp.getRespId())) {
                    view.onSceneFrameError();
                } else if ("/modifyQualifiedInvestorflag.app".equals(resp.getRespId())) {
                    // The qualified-investor callback runs on failure codes too, so the view is
                    // notified whatever the result code.
                    view.onQualifiedInvestorUpdated();
                }
            }

        } catch (Exception e) {
            // Any exception here, such as a ClassCastException when a reply's id and class
            // disagree or a null resp, is logged and swallowed, so the view gets no callback for
            // that reply.
            Logger.error("HomeMainPresenter", "首页获取", e);
        }
    }

    /**
     * 获取我的消息
     */
    @Override
    public void requestMessageSummary() {
        // Id and path are the same string, which onResponse uses to call showMessageTag.
        ReqQryMessageSummary messageSummary = new ReqQryMessageSummary("/qryMessageSummary.app", "/qryMessageSummary.app");
        requester.request(messageSummary, MessagesTagBean.class);
    }

    //修改合格投资人
    @Override
    public void modifyQualifiedInvestor() {
        // Loading is shown only for this request; onResponse calls onQualifiedInvestorUpdated on
        // success and failure alike, and onError2 hides loading on a transport error.
        view.showLoading("");
        RequestZeroParameters requestZeroParameters = new RequestZeroParameters("/modifyQualifiedInvestorflag.app", "/modifyQualifiedInvestorflag.app");
        requester.request(requestZeroParameters, ResponseZeroParameters.class);
    }

    /**
     * 首页：获取首页皮肤数据（首页皮肤）
     */
    @Override
    public void getData() {
        // Marks loading off and records the pending id before sending, so a failure arriving in
        // onError2 can be attributed to this request.
        view.setLoading(false);
        pendingRequest = "getIndexPage";
        ReqGetIndexPage req = new ReqGetIndexPage("getIndexPage", ResourceUtils.getString2(R.string.getIndexPage));
        req.setPageNo("LDFUND-APPM-INDEX3.2");
        requester.request(req, RespGetIndexPage.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
    }

    /**
     * 检测新版本请求
     */
    @Override
    public void requestUpgradeVersion() {
        // Success passes the reply to showUpgradeVersion; a failed result code is ignored.
        ReqUpgradeVersion req = new ReqUpgradeVersion("updateAppVersion", ResourceUtils.getString2(R.string.updateAppVersion));
        requester.request(req, RespUpgradeVersion.class);
    }

    /**
     * 广告请求
     */
    @Override
    public void requestAdvert() {
        // The id "mainqueryAdveInst" routes the reply to showAdvert; the second argument is taken
        // from a string resource.
        ReqQueryAdveInst reqQueryAdveInst = new ReqQueryAdveInst("mainqueryAdveInst",
                ResourceUtils.getString2(R.string.mainqueryAdveInst));
        reqQueryAdveInst.setAdveinstId("LDFUND-APPM-FLOATBOX");//首页浮层广告
        requester.request(reqQueryAdveInst, RespQueryAdveInstOne.class);
    }

    @Override
    public void requestPrivacy() {
        // The reply is dispatched by path to showPrivacy; failure codes are ignored.
        RequestZeroParameters requestZeroParameters = new RequestZeroParameters("/queryPrivacy.app", "/queryPrivacy.app");
        requester.request(requestZeroParameters, FirstPageQueryPrivacy.class);
    }


    @Override
    public void requestCommonData() {
        // The reply updates no view; onResponse only copies its hotline into UserSession and
        // LbwLocalUserInfo.
        RequestZeroParameters requestZeroParameters = new RequestZeroParameters("/getCommonData.app", "/getCommonData.app");
        requester.request(requestZeroParameters, GetCommonDataBean.class);
    }

    /**
     * 错误处理
     */
    @Override
    public void onError2(Exception e) {
        // Hides loading for every failure, whichever request caused it.
        view.hideLoading();
        // The exception is not inspected; only whether an index-page request is still outstanding
        // decides whether showError and onIndexPageError reach the view.
        if ("getIndexPage".equals(pendingRequest)) {
            view.showError("网络错误");
            view.onIndexPageError();
            pendingRequest = "";
        }
    }
}
