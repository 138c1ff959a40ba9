/*
 * Hosts the login screens: initViews reads the isneedback extra and puts LoginSmsFragment into
 * R.id.content, and the fragments report back through the LoginCallback methods. onLoginResult and
 * onUserInfo copy login data into UserCache and LbwUserInfo, and onLoginResult then branches on
 * loginStatus to onLoginSuccess or finishAfterWebLogin. A "web_login" extra equal to
 * "webview_logion" switches on the register, login and login_close tracking events. onLoginSuccess
 * broadcasts ACTION_UPDATE_MY_PAGE and, when isneedback was set, runs AppUtils.callback before the
 * activity finishes.
 */
package com.syreno.login.login;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.leadstatistics.analytics.UmUtil;
import com.syreno.libs.base.BaseActivity;
import com.syreno.libs.bean.user.LbwUserInfo;
import com.syreno.libs.bean.user.UserInfoBean;
import com.syreno.libs.cache.UserCache;
import com.talroren.lbf.activity.base.fragment.FragmentFactory;
import com.syreno.libs.helper.TrackUtils;
import com.syreno.libs.utils.AppUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.ToastUtils;
import com.syreno.login.R;
import com.syreno.login.bean.response.RespLoginBean;
import com.syreno.login.login.sms.LoginSmsFragment;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity implements LoginCallback {
    /**
     * Set from the isneedback extra in initViews; onLoginSuccess reads it to decide whether
     * AppUtils.callback runs.
     */
    boolean needBack = false;

    /**
     * Always finishes; the extra check only decides whether the register event is tracked first.
     */
    public void finishAfterWebLogin() {
        if (getIntent().getExtras() != null && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            TrackUtils.track("register");
            finish();
            return;
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
    }

    /**
     * Only tracks; onBackPressed does the finishing after calling it.
     */
    @Override
    public void onLoginClose() {
        if (getIntent().getExtras() != null && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            TrackUtils.track("login_close");
        }
    }

    /**
     * On API 23 and later, CALL_PHONE is requested at runtime through c.f.a.b_2 and the call is
     * placed only when the result's b is true; older versions grant it at install time, so the
     * call is placed directly.
     */
    @Override
    public void onCallPhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new c.f.a.b_2(LoginActivity.this).d(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<c.f.a.a_2>() {
                        @Override
                        public void accept(c.f.a.a_2 permission) throws Exception {
                            //判断权限是否申请成功
                            if (permission.b) {
                                AppUtils.callPhone(LoginActivity.this);
                                return;
                            }

                            if (permission.c) {
                                ToastUtils.show("您拒绝了打电话功能,请在开启打电话权限!");
                            } else {
                                ToastUtils.show("您拒绝了打电话功能,请在开启打电话权限!");
                            }
                        }
                    });
            // Returning here limits the direct call below to versions without runtime permissions.
            return;
        }

        AppUtils.callPhone(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 coming back with result code 2 closes the activity and tracks
        // register; any other result is ignored.
        if (1 == requestCode && 2 == resultCode) {
            finish();
            TrackUtils.track("register");
        }
    }

    @Override
    public void onBackPressed() {
        // Tracks login_close on the web login path, then finishes.
        super.onBackPressed();
        onLoginClose();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to onBackPressed on key down; super.onKeyDown is not called for any
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void initViews() {
        Bundle bd = getIntent().getExtras();
        // Extras may be absent, in which case needBack keeps its false default.
        if (bd != null) {
            needBack = bd.getBoolean("isneedback", false);
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content, FragmentFactory.getFragment(LoginSmsFragment.class.getName(), null));
        ft.replace(R.id.content, new LoginSmsFragment());

        ft.commit();
    }

    /**
     * Tracks login only on the web login path; onLoginSuccess calls it.
     */
    public void trackLogin() {
        if (getIntent().getExtras() != null && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            TrackUtils.track("login");
        }
    }

    //登录成功 进行的操作放到这里来
    private void afterLoginHook() {
    }

    @Override
    public void onRegister() {
    }

    /**
     * Credentials are stored before the branch, so the cache is written even when loginStatus is
     * neither "01" nor "00".
     */
    @Override
    public void onLoginResult(RespLoginBean loginBean) {
        UserCache.setEnMemberId(loginBean.getEnMemberId());
        UserCache.setCustMobile(loginBean.getCustMobile());
        UserCache.setEncCustMobile(loginBean.getCustMobile());
        // The cache's own logged-in marker is "1", independent of the response's loginStatus.
        UserCache.setLoginStatus("1");
        UserCache.setToken(loginBean.getToken());
        UserCache.setMemberId(loginBean.getMemberId());

        LbwUserInfo.setEncCustId(loginBean.getEnMemberId());
        LbwUserInfo.setToken(loginBean.getToken());
        LbwUserInfo.setPhone(loginBean.getCustMobile());


        // "01" calls UmUtil.onAppStop then onLoginSuccess; "00" calls UmUtil.onAppStart and
        // finishes through finishAfterWebLogin; nullToEmpty keeps a null status from throwing.
        if (StringUtils.nullToEmpty(loginBean.getLoginStatus()).equals("01")) {
            UmUtil.onAppStop(this);
            onLoginSuccess();

        }else if (StringUtils.nullToEmpty(loginBean.getLoginStatus()).equals("00")){
            UmUtil.onAppStart(this);
            finishAfterWebLogin();
        }

    }

    /**
     * Any exception while copying is caught and printed, leaving the fields already written in
     * place; this method neither finishes nor shows a toast.
     */
    @Override
    public void onUserInfo(UserInfoBean bean) {
        try {
            UserCache.setCustMobile(bean.getCustMobile());
            UserCache.setLoginStatus("1");
            UserCache.setToken(bean.getToken());
            UserCache.setNickName(bean.getNickName());
            UserCache.setEncCustMobile(bean.getEncCustMobile());
            UserCache.setAuthnameStatus(bean.getAuthnameStatus());
            UserCache.setAuthnameLdbStatus(bean.getAuthnameLDBstatus());
            UserCache.setCertificateNumber(bean.getCertificateNumber());
            UserCache.setCustName(bean.getCustName());
            UserCache.setMemberId(bean.getMemberId());
            LbwUserInfo.setEncCustId(bean.getEn_memberID());
            LbwUserInfo.setToken(bean.getToken());
            LbwUserInfo.setPhone(bean.getEncCustMobile());
            LbwUserInfo.setCustId(bean.getMemberId());

            UmUtil.onAppStop(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the toast, tracks, and sends the ACTION_UPDATE_MY_PAGE broadcast before finishing;
     * with needBack set and a non-null AppUtils.callback, the callback runs before finish.
     */
    @Override
    public void onLoginSuccess() {

        showToast("登录成功");
        afterLoginHook();
        trackLogin();

        Intent intent = new Intent("ACTION_UPDATE_MY_PAGE");
        sendBroadcast(intent);
        if (needBack) {
            if (AppUtils.callback != null) {
                AppUtils.callback.onAction();
                finish();
            }

        }

        finish();
    }
}
