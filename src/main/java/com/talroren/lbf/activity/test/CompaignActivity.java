/*
 * Test page with a WebView: it loads the url extra, the left button reloads the page and the right
 * button goes back. initData needs initViews to have run first, since binding is set there.
 */
package com.talroren.lbf.activity.test;

import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.databinding.CompaignActivityBinding;

/**
 * 活动页测试：按url打开活动H5，左键重新加载，右键返回上一页
 */
public class CompaignActivity extends ViewActivity {

    private CompaignActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compaign;
    }

    @Override
    protected void initViews() {
        binding = (CompaignActivityBinding) dataBinding;
        binding.setActivity(this);
        // JavaScript is turned on before any page loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onClickWidget(View view) {
        if (view == binding.leftButton) {
            binding.webView.reload();
        } else if (view == binding.rightButton && binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }
}
