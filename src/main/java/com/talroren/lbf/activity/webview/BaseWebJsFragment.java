/*
 * Base fragment for pages shown in a BridgeWebView. A subclass assigns bridgeWebview and then
 * calls initWebView, which builds a WebJSResourceMan bound to this fragment and passes it to the
 * web view with this fragment as the page-load callback. On resume the web view's timers restart.
 * On every start, a host activity that implements FragmentBack is told about this fragment. The
 * share flow opens a channel dialog and hands the chosen channel to shareListener, which
 * subclasses can override.
 */
package com.talroren.lbf.activity.webview;

import android.os.Bundle;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.WebJSLoadPage;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.webview.listener.PageLoadListener;
import com.talroren.lbf.webview.jsbridgeweb.WebJSResourceMan;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.webview.jsbridgeweb.impl.FragmentBack;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

/**
 * 有关Webview的Fragment继承
 */
public abstract class BaseWebJsFragment extends BaseFragment implements WebJSLoadPage, PageLoadListener {
    public final String TAG = BaseWebJsFragment.class.getSimpleName();
    private final int MESSAGE_SAVE = 170;
    protected WebJSResourceMan webJSResourceMan;
    protected BridgeWebView bridgeWebview = null;
    protected TextView tvLog = null;
    private FragmentBack fragmentBack;

    protected StringBuilder logString = new StringBuilder();
    protected CacheManager aCache;
    // 分享弹框与用户选中的分享渠道
    protected ShareDialog dialogUmengShare;
    protected ShareChannel channel;

    /**
     * Converts dp with the current display metrics and truncates toward zero: 10.5dp at density
     * 2.0 gives 21, and at density 1.5 gives 15 (15.75 cut down). The fragment must be attached,
     * because getResources needs a host.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * These are empty defaults, so subclasses override only the page-load callbacks they need.
     */
    @Override
    public void pageStarted(WebView webview, String url) {

    }

    @Override
    public void onPageFinished(WebView webview, String url) {

    }

    /**
     * bridgeWebview must already be assigned, or this call fails. Each call creates a new
     * WebJSResourceMan and initialises it with this fragment before the web view receives it.
     */
    public void initWebView() {
        webJSResourceMan = new WebJSResourceMan();
        webJSResourceMan.init(this);
        bridgeWebview.setWebJSIntercept(getActivity(), webJSResourceMan, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aCache = CacheManager.getInstance(getActivity());
        // fragmentBack is kept only when the host implements FragmentBack. Otherwise it stays null
        // and onStart skips the back registration.
        if (this.getActivity() instanceof FragmentBack) {
            fragmentBack = (FragmentBack) this.getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bridgeWebview is null until a subclass assigns it, so a resume before that does nothing
        // to the web view.
        if (bridgeWebview != null) {
            bridgeWebview.resumeTimers();
            bridgeWebview.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not just the first, so the host is told again whenever this
        // fragment comes back after being stopped.
        if (fragmentBack != null) {
            fragmentBack.onBackEvent(this);
        }
    }

    /**
     * 返回键响应
     */
    public abstract boolean onBackPressed();

    /**
     * 回到首页并切换到第index个tab
     */
    public void startMain(int index) {
        ActivityNavigator.openTab(getActivity(), index);
    }

    /**
     * 弹出分享渠道选择框，选中后回调shareListener
     */
    public void shareDialog() {
        // Each call replaces dialogUmengShare with a new dialog. The pick goes through
        // shareListener, so overriding that method changes what a selection does.
        dialogUmengShare = new ShareDialog(getActivity(), 0);
        dialogUmengShare.setShareListener(new ChannelCallback() {
            @Override
            public void onChannelSelected(ShareChannel shareChannel) {
                shareListener(shareChannel);
            }
        });
        dialogUmengShare.show();
    }

    /**
     * By default this only records the selected channel in the channel field.
     */
    public void shareListener(ShareChannel shareChannel) {
        channel = shareChannel;
    }
}
