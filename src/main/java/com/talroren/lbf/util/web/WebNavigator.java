package com.talroren.lbf.util.web;

import android.content.Context;
import android.os.Bundle;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.bean.publics.TodoBean;
import com.talroren.lbf.mvp.todo.TodoFlowHandler;
import com.talroren.lbf.mvp.todo.TodoFlowView;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.CreateContainerBean;

/**
 * 网页跳转：在通用网页页面里打开链接（以 "/" 开头的路径接在服务器地址后），
 * 以及基金详情、PDF、搜索等页面。
 */
public class WebNavigator {

    /**
     * Page name of the common web page, shared by openUrl and launch.
     */
    private static final String WEB_PAGE = "webview.WebviewCommonActivity";

    public static void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    public static void openUrl(Context context, String url, String title) {
        if (context == null || url == null || url.trim().length() == 0) {
            return;
        }
        String target = url.trim();
        // Example: '/h5/a.html' becomes the host from AppStorage followed by '/h5/a.html'; full
        // links are left as they are.
        if (target.startsWith("/")) {
            target = AppStorage.getInstance().getServerHost() + target;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", target);
        // The title key is left out entirely when title is null.
        if (title != null) {
            bundle.putString("title", title);
        }
        PageRouter.startPageWithArgs(context, WEB_PAGE, bundle);
    }

    /**
     * Every overload from here to openNewLink reduces to openUrl(context, url, title), passing a
     * null title where none is taken.
     */
    public static void openUrl(Context context, String url, String title, boolean flag) { openUrl(context, url, title); }

    public static void open(Context context, String url) { openUrl(context, url, null); }
    public static void open(Context context, String url, String title) { openUrl(context, url, title); }
    public static void open(Context context, String url, String title, boolean flag) { openUrl(context, url, title); }
    public static void openWeb(Context context, String url) { openUrl(context, url, null); }
    public static void openWeb(Context context, String url, boolean flag) { openUrl(context, url, null); }
    public static void openWeb(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWeb(Context context, String url, String title, boolean flag) { openUrl(context, url, title); }
    public static void openWebPage(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWebTitle(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWebView(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWebWithTitle(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWithTitle(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openTitledUrl(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openWebWithFlag(Context context, String url, String title, boolean flag) { openUrl(context, url, title); }
    public static void openLoginWebView(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openLink(Context context, String url) { openUrl(context, url, null); }
    public static void openLink(Context context, String url, String title) { openUrl(context, url, title); }
    public static void openNewLink(Context context, String url) { openUrl(context, url, null); }

    /** 基金详情 */
    public static void openFundDetail(Context context, String fundCode) {
        // Unlike openUrl there are no null checks here; the fund code goes under 'proId'.
        Bundle bundle = new Bundle();
        bundle.putString("proId", fundCode);
        PageRouter.startPageWithArgs(context, "funddetail.FundDetailActivity", bundle);
    }

    public static void openFund(Context context, String fundCode) {
        openFundDetail(context, fundCode);
    }

    /** PDF 文件 */
    public static void openPdf(Context context, String url, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("FILE_PDF_URL", url);
        bundle.putString("FILE_PDF_NAME", name);
        PageRouter.startPageWithArgs(context, "PdfViewReaderActivity", bundle);
    }

    public static void openFile(Context context, String url, String name) {
        openPdf(context, url, name);
    }

    public static void openSearch(Context context) {
        // Starts the search page with no arguments; openFundSearch and openAddPage also end here.
        PageRouter.startPage(context, "search.SearchActivity");
    }

    public static void openFundSearch(Context context) {
        openSearch(context);
    }

    /** jsBridge H5容器，参数见 WebViewJsBridgeFragment */
    public static void openContainer(Context context, Bundle bundle) {
        // The bundle reaches the container page unchanged.
        PageRouter.startPageWithArgs(context, "EasyWebviewActivity", bundle);
    }

    public static void openShareContainer(Context context, CreateContainerBean bean) {
        Bundle bundle = new Bundle();
        // putSerializable requires CreateContainerBean to be Serializable; the container receives
        // it under 'jump_data'.
        bundle.putSerializable("jump_data", bean);
        openContainer(context, bundle);
    }

    /** 通用网页页面，参数(url、title...)由调用方放入bundle */
    public static void launch(Context context, Bundle bundle) {
        // Unlike openUrl, nothing is checked or added, so the caller must put 'url' and any other
        // keys in the bundle.
        PageRouter.startPageWithArgs(context, WEB_PAGE, bundle);
    }

    /** 服务器上的页面路径 */
    public static void openPath(Context context, String path, String title) {
        // A path starting with '/' gets the server host through openUrl.
        openUrl(context, path, title);
    }

    /** 公告内容为文件地址 */
    public static void openContent(Context context, String url, String title) {
        // The link goes to the PDF page, with the title used as the file name.
        openPdf(context, url, title);
    }

    /** 忘记(重设)登录密码 */
    public static void openLoginPasswordPage(Context context, boolean flag) {
        PageRouter.startPage(context, "forgetpassword.ForgetPassActivity");
    }

    /** 忘记(重设)交易密码 */
    public static void openTradePasswordPage(Context context, boolean flag, Bundle bundle) {
        // The caller's bundle is passed through as the page's arguments.
        PageRouter.startPageWithArgs(context, "forgetpasstrad.ForgetPassTradActivity", bundle);
    }

    /** 添加基金：进入基金搜索 */
    public static void openAddPage(Context context) {
        openSearch(context);
    }

    /** 办理待办：交给 handler 提交服务端，结果回调 view(handler 创建时已持有) */
    public static void openTodo(Context context, TodoBean todo, TodoFlowHandler handler, TodoFlowView view) {
        if (todo == null || handler == null) {
            return;
        }
        handler.handleTodo(todo);
    }

    /** 待办列表页：页面本身即 handler 的回调对象 */
    public static void handleTodo(Context context, TodoBean todo, TodoFlowHandler handler, Context host) {
        // Same null checks and handler call as openTodo.
        if (todo == null || handler == null) {
            return;
        }
        handler.handleTodo(todo);
    }
}
