/*
 * Shows WebviewCommonFragment in the content container and keeps the fragment that registers
 * through bindWebView for back presses.
 */
package com.talroren.lbf.activity.webview;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.FragmentBaseActivity;
import com.talroren.lbf.activity.base.webview.BaseWebViewFragment;
import com.talroren.lbf.fragment.base.BaseWebViewCallback;

/**
 * 通用H5页面：承载WebviewCommonFragment，启动参数(url、title、share_id...)原样交给fragment
 */
public class WebviewCommonActivity extends FragmentBaseActivity implements BaseWebViewCallback {

    private BaseWebViewFragment webViewFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_common;
    }

    @Override
    protected void initViews() {
        WebviewCommonFragment fragment = new WebviewCommonFragment();
        // The intent's whole extras bundle becomes the fragment's arguments; if the intent has no
        // extras, the arguments are null.
        fragment.setArguments(getIntent().getExtras());
        showFragment(fragment, R.id.fragment_container_appcontent);
    }

    @Override
    public void bindWebView(BaseWebViewFragment fragment) {
        webViewFragment = fragment;
    }

    /**
     * 返回键交给页面：能后退则后退，否则关闭
     */
    @Override
    public void onBackPressed() {
        if (webViewFragment != null) {
            // Once a fragment is bound, the back press goes only to needsBridge and the default
            // handling is skipped; before that, the default back behaviour applies.
            webViewFragment.needsBridge();
        } else {
            super.onBackPressed();
        }
    }
}
