/*
 * Shown after registration, it offers quick account opening or browsing first. The quick-open
 * button sets "register_toopen" to "1", records an analytics entry label and opens the OCR first
 * page. The later button sets that flag to "0" and "ismain_nine" to "false", then opens home tab
 * 0. Back also opens home tab 0 and finishes this screen.
 */
package com.talroren.lbf.activity.my;

import android.view.KeyEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

public class RegisterSuccessActivity extends ViewActivity {
    ViewButtonRedSolid solidButton;
    ViewButtonRedStroke strokeButton;

    @Override
    protected void initData() {
        this.solidButton.setOnClickListener(this);
        this.strokeButton.setOnClickListener(this);
        // Hides the view with this id on this screen.
        findViewById(2131298502).setVisibility(View.GONE);
    }

    @Override
    public void onClickWidget(View v) {
        int id = v.getId();
        // The later button opens home tab 0 but, unlike the back key, does not finish this screen.
        if (id == R.id.btnLater) {
            ZApplication.getPreferenceHelper().put("ismain_nine", "false");
            ZApplication.getPreferenceHelper().put("register_toopen", "0");
            PageRouter.openHomeTab(this, 0);
        } else if (id == R.id.btnQuickOpenAccount) {
            // OpenBindResultNoAnimaActivity reads this "1" on success to select tab 0 and finish
            // instead of sending the bind broadcast.
            ZApplication.getPreferenceHelper().put("register_toopen", "1");
            ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_BING_VALUE", "注册成功/快速开户");
            startPage(OCRFirstPageActivity.class.getName());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key (4) returns to the first home tab
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens home tab 0 and finishes this screen, then still passes the key to the
            // base class.
            PageRouter.openHomeTab(this, 0);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "注册", null);
        this.solidButton = (ViewButtonRedSolid) findViewById(R.id.btnQuickOpenAccount);
        this.strokeButton = (ViewButtonRedStroke) findViewById(R.id.btnLater);
        this.solidButton.setText("10秒快速开户");
        this.strokeButton.setText("先逛逛");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }
}
