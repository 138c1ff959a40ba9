/*
 * Opens one jsBridge web fragment with the activity's extras and routes back presses to whichever
 * web fragment last registered itself.
 */
package com.talroren.lbf.activity;

import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.webview.BaseWebJsFragment;
import com.talroren.lbf.webview.jsbridgeweb.fragment.WebViewJsBridgeFragment;
import com.talroren.lbf.webview.jsbridgeweb.impl.FragmentBack;

/**
 * jsBridge H5容器：承载WebViewJsBridgeFragment，启动参数(url、title、jump_data...)原样交给fragment
 */
public class EasyWebviewActivity extends AppCompatActivity implements FragmentBack {

    private BaseWebJsFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_webview);
        // On recreation the fragment manager restores the existing fragment, so adding only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            WebViewJsBridgeFragment fragment = new WebViewJsBridgeFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_appcontent, fragment).commit();
        }
    }

    @Override
    public void onBackEvent(BaseWebJsFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the registered fragment first; the activity's default back runs only when
        // none is registered or that fragment returns false.
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
