/*
 * Hands a url to whatever app handles ACTION_VIEW and then closes itself.
 */
package com.talroren.lbf.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talroren.library.util.log.Logger;

/**
 * 无界面页：把uri_browser交给系统浏览器打开后关闭
 */
public class EmptyBrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("uri_browser");
        // A missing or empty uri_browser launches nothing.
        if (!TextUtils.isEmpty(url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Logger.error("EmptyBrowserActivity", "", e);
            }
        }
        // Runs on every path, including a failed launch, so this screen never stays open.
        finish();
    }
}
