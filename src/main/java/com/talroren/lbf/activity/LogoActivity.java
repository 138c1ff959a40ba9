/*
 * Fetches four startup settings at once, stores each answer with AnalyticsUtil.putString, then
 * leaves the splash page. requestSettings sends all four requests. Every success callback, failure
 * callback and PageUrl result calls next, which counts down the shared waiting field. Only the
 * call that brings waiting to zero chooses the next page. It passes along the launch intent's
 * extras and then finishes this activity.
 */
package com.talroren.lbf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.syreno.libs.config.UrlConfig;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.bean.LogoUrlResult;
import com.talroren.lbf.bean.logo.RespQueryAppWebUrl;
import com.talroren.lbf.bean.recharge.ReqNormal;
import com.talroren.lbf.bean.webview.RespQueryAllGwReqrulBw;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.presenter.view.HttpRequestPresenter;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.util.json.JsonUtils;

/**
 * 启动页：取启动配置（网关白名单、应用网页地址、资讯页与严选页地址）存入配置，都应答后
 * 首次运行（或升级后）进入欢迎页，否则进入首页
 */
public class LogoActivity extends Activity {

    /** 尚未应答的启动配置请求 */
    private int waiting = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 排在应用启动的网络服务（NetService，JSON 请求的队列）之后发出
        new Handler().post(this::requestSettings);
    }

    /**
     * The four requests go out back to back without waiting on each other. The order their replies
     * arrive in does not matter, because every path ends in next.
     */
    private void requestSettings() {
        new RequestDispatcher(reply -> {
            // A reply of another type still calls next, so it counts as answered and does not hold
            // the page back.
            if (reply instanceof RespQueryAllGwReqrulBw) {
                AnalyticsUtil.putString("queryAllGwReqrulBw", JsonUtils.toJson(((RespQueryAllGwReqrulBw) reply).getGwReqrulBwBeanList()));
            }
            next();
        }, error -> next()).request(new ReqNormal("queryAllGwReqrulBw", "/queryAllGwReqrulBw.app"), RespQueryAllGwReqrulBw.class);
        new NetDataLBFSource(reply -> {
            // Addresses are stored only when respCode is "0". On any other code nothing is stored
            // here and startup still goes on.
            if (reply instanceof RespQueryAppWebUrl && "0".equals(reply.getRespCode())) {
                RespQueryAppWebUrl urls = (RespQueryAppWebUrl) reply;
                AnalyticsUtil.putString("serviceAgreementUrl", urls.getUserUrl());
                AnalyticsUtil.putString("privacyAgreementUrl", urls.getPrivacyUrl());
                AnalyticsUtil.putString("config_url_" + UrlConfig.TYPE_RISK_TEST, urls.getRisk_url());
                AnalyticsUtil.putString("qualifiedInvestorHome", urls.getQualifiedInvestorHome());
                AnalyticsUtil.putString("qualifiedInvestorsFundDetail", urls.getQualifiedInvestorsFundDetail());
            }
            next();
        }, error -> next()).request(new ReqEmptyLBF("queryAppWebUrl", "/queryAppWebUrl.app"), RespQueryAppWebUrl.class);
        new PageUrl().request("queryInformationUrl");
        new PageUrl().request("queryCarefullySelectUrl");
    }

    /** 资讯页或严选页的地址，存在其接口名下 */
    private class PageUrl extends HttpRequestPresenter {
        /**
         * The interface name is both the stored key and the request path. For
         * "queryInformationUrl", the request goes to "queryInformationUrl.app" and its
         * informationUrl is stored under "queryInformationUrl". Any other name stores the
         * carefullySelectUrl field instead.
         */
        void request(final String api) {
            sendRequest(new ReqNormal(api, api + ".app"), LogoUrlResult.class, new ResultCallback<LogoUrlResult>() {
                @Override
                public void onFailure(int code, String message) {
                    next();
                }

                @Override
                public void onSuccess(LogoUrlResult reply) {
                    AnalyticsUtil.putString(api, "queryInformationUrl".equals(api) ? reply.getInformationUrl() : reply.getCarefullySelectUrl());
                    next();
                }
            });
        }
    }

    private void next() {
        // With four requests, waiting goes 4, 3, 2, 1, 0, so only the fourth reply gets past this
        // check.
        if (--waiting > 0) {
            return;
        }
        String version = VersionHelper.getVersionName(this);
        // A stored "version" equal to the current version name sends the user to the home page. A
        // missing or different value, such as after an upgrade, sends the user to WelcomeActivity.
        if (version.equals(BaseLBFApplication.getStore().getString("version"))) {
            PageRouter.startPageWithArgs(this, "HomeActivity", getIntent().getExtras());
        } else {
            Intent intent = new Intent(this, WelcomeActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
        finish();
    }
}
