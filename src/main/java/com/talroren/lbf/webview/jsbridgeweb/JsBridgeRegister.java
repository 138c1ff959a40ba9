/*
 * Binds every JavaScript-callable handler name to a fresh native handler object on one bridge web
 * view. A page script calls a name and the library routes the call to the object registered here.
 * Most handlers get the native host and the same web view, so they can reach back into the screen
 * or the page. The rest are built with no arguments and receive only what the library hands them
 * on each call. Registration must run before page script invokes any of these names.
 */
package com.talroren.lbf.webview.jsbridgeweb;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.CloseWeb;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.CommonToTab;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.GetAppVersion;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.GetLoginStatus;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.GetUerHeadImg;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.HiddenNativeNavigationBar;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JSCallNatvieShare;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpBuyLhb;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpCreateFixed;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpFixedPosition;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpForgetDealPassword;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpFundBuy;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpFundDetail;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpFundGroupDetail;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpInvedmentHome;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpInvedmentPosition;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpLHB;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpLogin;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpMXVerification;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPPAppointTradeList;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPPFundPositionDetail;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPPProtocolList;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPPTradeList;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPublicPortfolioTradeList;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPublicPortfolioTradePosition;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpPublicSearch;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpQualifiedBuy;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpQualifiedNoramlBuy;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpQualifiedUnderlineBuy;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.LeadAppType;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.MonthlyReportSharing;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.OpenAccount;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.OpenNewWeb;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.OpenPdf;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.PEJumpScheduleList;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.PhotoBase64Save;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.ReadPDFFinish;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SelectFund;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SendLogout;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SetPPStatusBarColor;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SetProtocolSelection;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SettingNativeTitle;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.SettingTitle;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.ShowShare;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.ShowTitleRightShare;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.StatusBarHeight;
import com.talroren.library.util.log.Logger;

/**
 * Holds no state; everything happens inside the one static method.
 */
public class JsBridgeRegister {
    /**
     * Each call creates new handler instances, so two web views registered through this method
     * never share handler objects. Handlers that need a host all receive the same
     * jsBridgeCallNative, which ties them to whatever screen supplied it.
     */
    public static void register(BridgeWebView bridgeWebView, JSBridgeCallNative jsBridgeCallNative) {
        // The view's id is read before anything is registered, so a null bridgeWebView fails here
        // and leaves no handlers bound.
        Logger.debug("JsBridgeRegister", "开始注册jsBridge的register方法 bridgeWebview = " + bridgeWebView.getId());
        // Names come either from a handler class's static handlerName or from a string literal.
        // Page scripts must use exactly that string, and matching is case-sensitive. Two
        // registrations under the same string leave the library's handler map holding the later
        // one, so names must stay distinct.
        bridgeWebView.registerHandler(LeadAppType.handlerName, new LeadAppType());
        bridgeWebView.registerHandler(JumpFundDetail.handlerName, new JumpFundDetail());
        bridgeWebView.registerHandler(JumpFundGroupDetail.handlerName, new JumpFundGroupDetail());
        // This handler and the next are registered under literals rather than the class's
        // handlerName constant, so changing the class constant would not change the name pages
        // call.
        bridgeWebView.registerHandler("jumpPublicPortfolioTradePosition", new JumpPublicPortfolioTradePosition(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler("jumpPublicPortfolioTradeList", new JumpPublicPortfolioTradeList(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(JumpFundBuy.handlerName, new JumpFundBuy(jsBridgeCallNative, bridgeWebView));
        // Built without a host or view, so anything it does cannot come through the
        // jsBridgeCallNative passed to this method.
        bridgeWebView.registerHandler(GetLoginStatus.handlerName, new GetLoginStatus());
        bridgeWebView.registerHandler(JumpLogin.handlerName, new JumpLogin(jsBridgeCallNative, bridgeWebView));
        // The JavaScript name "sendLogout" is spelled here, not read from SendLogout, so the two
        // can drift apart.
        bridgeWebView.registerHandler("sendLogout", new SendLogout());
        bridgeWebView.registerHandler(ShowTitleRightShare.handlerName, new ShowTitleRightShare(jsBridgeCallNative, bridgeWebView));
        // The page-facing name "showAPPShare" differs from the class name ShowShare. Searching the
        // page code for the class name will not find its callers.
        bridgeWebView.registerHandler("showAPPShare", new ShowShare());
        bridgeWebView.registerHandler(SettingTitle.handlerName, new SettingTitle(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(SettingNativeTitle.handlerName, new SettingNativeTitle(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(GetAppVersion.handlerName, new GetAppVersion());
        // Receives the host and the view, the same as every other handler built with two arguments
        // in this method.
        bridgeWebView.registerHandler(CloseWeb.handlerName, new CloseWeb(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(OpenNewWeb.handlerName, new OpenNewWeb());
        bridgeWebView.registerHandler(StatusBarHeight.handlerName, new StatusBarHeight());
        bridgeWebView.registerHandler(CommonToTab.handlerName, new CommonToTab());
        bridgeWebView.registerHandler(JumpLHB.handlerName, new JumpLHB());
        bridgeWebView.registerHandler(HiddenNativeNavigationBar.handlerName, new HiddenNativeNavigationBar(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(JumpMXVerification.handlerName, new JumpMXVerification(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(SetPPStatusBarColor.handlerName, new SetPPStatusBarColor());
        bridgeWebView.registerHandler(JumpQualifiedBuy.handlerName, new JumpQualifiedBuy(jsBridgeCallNative, bridgeWebView));
        bridgeWebView.registerHandler(JumpQualifiedUnderlineBuy.handlerName, new JumpQualifiedUnderlineBuy(jsBridgeCallNative, bridgeWebView));
        // The class name's spelling differs from JumpQualifiedNormal..., and the page calls
        // whatever string handlerName holds, not the class name.
        bridgeWebView.registerHandler(JumpQualifiedNoramlBuy.handlerName, new JumpQualifiedNoramlBuy(jsBridgeCallNative, bridgeWebView));
        // 开立基金账户
        bridgeWebView.registerHandler(OpenAccount.handlerName, new OpenAccount(jsBridgeCallNative, bridgeWebView));
        // 分享
        bridgeWebView.registerHandler(JSCallNatvieShare.handlerName, new JSCallNatvieShare(jsBridgeCallNative, bridgeWebView));
        //  跳转至生命周期
        bridgeWebView.registerHandler(PEJumpScheduleList.handlerName, new PEJumpScheduleList(jsBridgeCallNative, bridgeWebView));
        // 月报分享
        bridgeWebView.registerHandler(MonthlyReportSharing.handlerName, new MonthlyReportSharing(jsBridgeCallNative, bridgeWebView));
        // 保存图片
        bridgeWebView.registerHandler(PhotoBase64Save.handlerName, new PhotoBase64Save(jsBridgeCallNative, bridgeWebView));
        // The page must call "getUerHeadImg" with this exact spelling. Correcting it here alone
        // would leave existing page calls unmatched.
        bridgeWebView.registerHandler("getUerHeadImg", new GetUerHeadImg(jsBridgeCallNative, bridgeWebView));
        // 跳转至基金交易列表
        bridgeWebView.registerHandler("jumpPPTradeList", new JumpPPTradeList(jsBridgeCallNative, bridgeWebView));
        // 跳转至基金持仓份额界面
        bridgeWebView.registerHandler("jumpPPFundPositionDetail", new JumpPPFundPositionDetail(jsBridgeCallNative, bridgeWebView));
        // 跳转至基金交易预约列表界面
        bridgeWebView.registerHandler("jumpPPAppointTradeList", new JumpPPAppointTradeList(jsBridgeCallNative, bridgeWebView));
        // 跳转至协议列表页
        bridgeWebView.registerHandler("jumpPPProtocolList", new JumpPPProtocolList(jsBridgeCallNative, bridgeWebView));
        // 跳转至持仓界面
        bridgeWebView.registerHandler("JumpInvedmentPosition", new JumpInvedmentPosition(jsBridgeCallNative, bridgeWebView));
        // 跳转首页
        bridgeWebView.registerHandler("JumpInvedmentHome", new JumpInvedmentHome());
        // 打开PDF
        bridgeWebView.registerHandler("openPDF", new OpenPdf());
        // 打开忘记交易密码界面
        bridgeWebView.registerHandler("jumpForgetDealPassword", new JumpForgetDealPassword());
        // 跳转到固收预约持仓界面
        bridgeWebView.registerHandler("jumpFixedPosition", new JumpFixedPosition(jsBridgeCallNative, bridgeWebView));
        // 跳转到开始预约界面
        bridgeWebView.registerHandler("jumpCreatFixed", new JumpCreateFixed(jsBridgeCallNative, bridgeWebView));
        // 跳转到申购界面
        bridgeWebView.registerHandler("jumpBuyLhb", new JumpBuyLhb(jsBridgeCallNative, bridgeWebView));
        // 跳转到搜索
        bridgeWebView.registerHandler("jumpPublicSearch", new JumpPublicSearch(jsBridgeCallNative, bridgeWebView));
        // 协议是否已经被选择
        bridgeWebView.registerHandler("setProtocolSelection", new SetProtocolSelection(jsBridgeCallNative, bridgeWebView));
        // 选择基金
        bridgeWebView.registerHandler("selectFund", new SelectFund(jsBridgeCallNative, bridgeWebView));
        // 通知app读取pdf完毕
        bridgeWebView.registerHandler("readPDFFinish", new ReadPDFFinish());
    }
}
