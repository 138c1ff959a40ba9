/*
 * Handles "common.page.open" by reading the "url" field from the page's JSON and choosing a
 * destination from its scheme. http and https URLs open an in-app page through PageRouter, with
 * the URL in a bundle. talroren and leadwealth URLs are routed by their parsed path to a
 * sub-handler built in the constructor. That sub-handler receives the same JSON and reads the URL
 * again for its own parameters. Other schemes, unregistered paths and a null parse result are
 * ignored, and the page gets no reply.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.js.wealth.LbwPageReservation;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbf.webview.call.wealth.ProductSpecialInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.WebViewBridge;

import java.util.HashMap;

/**
 * 跳转到APP即时内容
 * <p>
 * action="common.page.open"
 */
public class CommonPage extends JSNative {

    /**
     * Log tag, used only in the web-URL branch.
     */
    private static final String TAG = CommonPage.class.getSimpleName();

    /**
     * The sub-handler chosen by the latest talroren or leadwealth call; it becomes null when the
     * path is not registered.
     */
    private JSNative currentCall = null;

    /**
     * Maps a path to its handler. It is filled once per CommonPage instance, so every sub-handler
     * shares this instance's jsCallNative and webView.
     */
    private HashMap<String, JSNative> handlers = new HashMap<String, JSNative>();

    public CommonPage(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);

        // this.jsCallNative and this.webView are read after super() has set them, so every entry
        // is bound to the constructor arguments. Keys are compared exactly with UriInfo.getPath(),
        // and all of them begin with "/" except "getImageByCamera".
        handlers.put("/common.feedback", new FeedbackInfo(this.jsCallNative, this.webView));
        handlers.put("/product.fund", new FundInfo(this.jsCallNative, this.webView));
        handlers.put("/product.fund.buy", new FundBuy(this.jsCallNative, this.webView));
        handlers.put("/product.fixedincome", new FixedIncomeInfo(this.jsCallNative, this.webView));
        handlers.put("/product.current", new CurrentInfo(this.jsCallNative, this.webView));
        handlers.put("/common.share", new CampaignShareInfo(this.jsCallNative, this.webView));
        handlers.put("/common.home", new HomeInfo(this.jsCallNative, this.webView));
        handlers.put("/account.login", new LoginInfo(this.jsCallNative, this.webView));
        handlers.put("/account.selfselect", new PageMySelect(this.jsCallNative, this.webView));
        handlers.put("/product.fund.ranklist", new PageFundRankList(this.jsCallNative, this.webView));
        handlers.put("/product.fixedincome.list", new PageFixedincomeList(this.jsCallNative, this.webView));
        handlers.put("/product.t0.list", new PageT0List(this.jsCallNative, this.webView));
        handlers.put("/product.t0", new PageT0(this.jsCallNative, this.webView));
        handlers.put("/common.customservice", new PageCustomservice(this.jsCallNative, this.webView));
        handlers.put("/common.pdf", new OpenPdf(this.jsCallNative, this.webView));
        handlers.put("/product.broker.asset", new BrokerAssets(this.jsCallNative, this.webView));
        handlers.put("/product.current.list", new DueonDemand(this.jsCallNative, this.webView));
        handlers.put("/product.t0.buy", new CurrencyBuy(this.jsCallNative, this.webView));
        handlers.put("/product.broker.buy", new BrokerBuy(this.jsCallNative, this.webView));
        handlers.put("/product.fixed.list", new FixedIncomeMain(this.jsCallNative, this.webView));
        handlers.put("/product.fixedincome.buy", new FixedBuy(this.jsCallNative, this.webView));
        handlers.put("/common.openAccount.bandCard", new OpenOrBind(this.jsCallNative, this.webView));
        handlers.put("/common.my", new MyMain(this.jsCallNative, this.webView));
        handlers.put("/common.coupon", new MyConpon(this.jsCallNative, this.webView));
        handlers.put("/product.insurance.home", new InsuranceMain(this.jsCallNative, this.webView));
        handlers.put("/product.broker", new BrokerDetail(this.jsCallNative, this.webView));
        handlers.put("/product.fund.asset", new FundAssets(this.jsCallNative, this.webView));
        handlers.put("/product.fixed.asset", new FixedAssets(this.jsCallNative, this.webView));
        handlers.put("/common.fund.tab", new FundTab(this.jsCallNative, this.webView));
        handlers.put("/common.browser", new WebBrowser(this.jsCallNative, this.webView));
        handlers.put("/common.filtrate.fund.tool", new FiltrateFund(this.jsCallNative, this.webView));
        handlers.put("/product.revenue.voucher.list", new VoucherList(this.jsCallNative, this.webView));
        handlers.put("/product.revenue.voucher", new VoucherDetail(this.jsCallNative, this.webView));
        handlers.put("/common.search", new Search(this.jsCallNative, this.webView));
        // This key and the next are also registered in JSNativeRegistry; the instances here are
        // separate objects.
        handlers.put("/product.set.auto.invest", new SetInvest(this.jsCallNative, this.webView));
        handlers.put("/product.auto.inves.manage.list", new InvestList(this.jsCallNative, this.webView));
        handlers.put("/product.selelct.investment.preference", new FundGroupStart(this.jsCallNative, this.webView));
        handlers.put("/product.buy.portfolio", new FundGroupBuy(this.jsCallNative, this.webView));
        handlers.put("/product.fund.portfolio.detail", new FundGroupInfo(this.jsCallNative, this.webView));
        handlers.put("/product.create.portfolio", new FundGroupCreate(this.jsCallNative, this.webView));
        handlers.put("/product.portfolio.hold.detail", new FundGroupHoldInfo(this.jsCallNative, this.webView));
        handlers.put("/product.reservation", new LbwPageReservation(this.jsCallNative, this.webView));
        handlers.put("/product.select.fund", new FundMainInfo(this.jsCallNative, this.webView));
        handlers.put("/product.pte.fund.detail", new PteFundInfo(this.jsCallNative, this.webView));
        handlers.put("/product.gd.fixed.income.detail", new GdFixedIncomeInfo(this.jsCallNative, this.webView));
        handlers.put("/product.private.equity.detail", new PrivateEquityInfo(this.jsCallNative, this.webView));
        handlers.put("/product.current.lead.ying.detail", new LeadYingInfo(this.jsCallNative, this.webView));
        handlers.put("/product.fundpri.index", new PteFundListInfo(this.jsCallNative, this.webView));
        handlers.put("/product.fixed.index", new GdFixedIncomeListInfo(this.jsCallNative, this.webView));
        handlers.put("/product.pe.index", new PrivateEquityListInfo(this.jsCallNative, this.webView));
        handlers.put("/product.current.index", new LeadYIngListInfo(this.jsCallNative, this.webView));
        handlers.put("/product.special.topic", new ProductSpecialInfo(this.jsCallNative, this.webView));
        handlers.put("/redirect", new H5Redirect(this.jsCallNative, this.webView));
        handlers.put("/product.buy.portfolio.sure", new FundGroupSureBuy(this.jsCallNative, this.webView));
        handlers.put("/common.tab3", new ToTabThree(this.jsCallNative, this.webView));
        handlers.put("/product.private.raise", new PrivateRaise(this.jsCallNative, this.webView));
        handlers.put("/product.xw.electronic.account", new PageXwAccount(this.jsCallNative, this.webView));// 开立电子户
        handlers.put("getImageByCamera", new OpenCamera(this.jsCallNative, this.webView));// 拍照
        handlers.put("/account.IDCard.update", new DataCompletion(this.jsCallNative, this.webView));// 资料补录
        handlers.put("/product.topic.fund", new ThemeFundMain(this.jsCallNative, this.webView));// 专题基金列表
        handlers.put("/common.external.h5", new H5External(this.jsCallNative, this.webView));// 跳转外部h5页面
        handlers.put("/product.fund.channel", new FundChannel(this.jsCallNative, this.webView));// 渠道基金列表
        handlers.put("/common.tab", new CommonTab(this.jsCallNative, this.webView));//切换首页tab
        handlers.put("/account.address.list", new AddressList(this.jsCallNative, this.webView));//地址列表
    }

    @Override
    public void execute(String jsonCallback) {
        // Only the "url" field drives the routing; the full JSON is still passed on unchanged so
        // the sub-handler can read what it needs.
        String url = JsonUtils.getString(jsonCallback, "url");
        UriInfo uriInfo = UriParser.parse(url);
        // A null result from UriParser ends the call with no action and no reply.
        if (uriInfo != null) {
            // The string literal is the receiver of equals, so a null scheme simply fails every
            // comparison instead of throwing.
            if ("http".equals(uriInfo.getScheme()) || "https".equals(uriInfo.getScheme())) {
                Logger.log(TAG, "url= " + url);
                Bundle bundle = new Bundle();
                bundle.putString("url", CommonUtils.toTrimmedString((Object) url));
                // The page is started from the application context rather than an activity, with
                // the whole original URL, trimmed, passed under "url".
                PageRouter.startPageWithArgs(ZApplication.getInstance2().getApplicationContext(), "", bundle);
            } else if ("talroren".equals(uriInfo.getScheme())) {
                // For example, a URL whose parsed path is "/product.t0.buy" selects CurrencyBuy,
                // which then parses the same URL again to get its product code.
                currentCall = handlers.get(uriInfo.getPath());
                if (currentCall != null) {
                    currentCall.execute(jsonCallback);
                }
            } else if ("leadwealth".equals(uriInfo.getScheme())) {
                // The leadwealth scheme shares the talroren table, so the same path reaches the
                // same handler under either scheme.
                currentCall = handlers.get(uriInfo.getPath());
                if (currentCall != null) {
                    currentCall.execute(jsonCallback);
                }
            }
        }
    }
}
