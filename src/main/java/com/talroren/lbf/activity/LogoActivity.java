package com.talroren.lbf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.activity.base.PageRouter;

/**
 * 启动页：首次运行（或升级后）进入欢迎页，否则进入首页
 */
public class LogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version = VersionHelper.getVersionName(this);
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
