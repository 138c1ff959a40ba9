/*
 * Hosts the login flow: initViews clears stored user data, reads the isneedback extra and puts a
 * QuickLoginFragment into R.id.content, and the fragments then call back through QuickLoginView. A
 * successful login copies the server's user fields into both UserSession and LbwLocalUserInfo,
 * registers push, sends broadcasts and finishes the activity. When the activity is started with
 * the extra web_login set to "webview_logion", outcomes ("login", "register", "login_close") are
 * also reported through BroadcastSender, and registration runs as a result-returning child
 * activity instead of a plain page start.
 */
package com.talroren.lbf.activity.login;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.base.fragment.FragmentFactory;
import com.talroren.lbf.activity.login.quick.QuickLoginFragment;
import com.talroren.lbf.activity.my.register.RegisterActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.RespQuickLogin;
import com.talroren.lbf.broadcastreceiver.BroadcastSender;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.PushRegistrar;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.userinfo.UserInfoUpdater;
import com.talroren.lbw.bean.product.search.UpdateUserBean;
import com.talroren.lbw.bean.product.search.UserInfoBean;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.umeng.umcrash.R;

import io.reactivex.functions.Consumer;

/**
 * 登录和注册界面
 *
 */
public class LoginActivity extends ViewActivity implements QuickLoginView {
    /** 启动参数 isneedback：登录成功后是否回调监听 */
    boolean needBack = false;

    /**
     * Hands UserInfoUpdater an update of type "000" whose user info carries result "0"; it is
     * called only from onLoginSuccess, after push registration.
     */
    private void resetUserInfo() {
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.setType("000");
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setResult("0");
        updateUserBean.setUserInfo(userInfoBean);
        UserInfoUpdater.getInstance().updateUser(updateUserBean);
    }

    /**
     * Broadcasts "login" only in web mode; the null check on extras keeps a plain launch from
     * throwing, and in that case nothing is sent.
     */
    public void sendLoginBroadcast() {
        if (getIntent().getExtras() != null
                && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            BroadcastSender.sendLoginBroadcast("login");
        }
    }

    /**
     * Reached from onQuickLogin when the status is "00". Push is registered before either branch
     * because both branches finish the activity; web mode broadcasts "register" instead of opening
     * RegisterSuccessActivity.
     */
    public void handleRegisterSuccess() {
        PushRegistrar.registerPush(this);
        AppUtil.setJPushAlias((Context) LoginActivity.this);

        if (getIntent().getExtras() != null
                && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            BroadcastSender.sendLoginBroadcast("register");
            this.finish();
        } else {
            startPage("RegisterSuccessActivity");
            this.finish();
        }
    }

    @Override
    public void onUserInfo(com.syreno.libs.bean.user.UserInfoBean user) {
        // Every field is written in sequence inside one try block, so if a getter or setter throws
        // partway, the fields written before it stay set and the rest keep their old values; the
        // error is only printed.
        try {
            UserSession.setUsername(user.getCustMobile());
            UserSession.setIsLogin("1");
            UserSession.setToken(user.getToken());
            UserSession.setNickname(user.getNickName());
            UserSession.setUserphone(user.getEncCustMobile());
            UserSession.setAuthnameStatus(user.getAuthnameStatus());
            UserSession.setAuthnameldbStatus(user.getAuthnameLDBstatus());
            UserSession.setCertificateNumber(user.getCertificateNumber());
            UserSession.setCustName(user.getCustName());
            UserSession.setMemberId(user.getMemberId());

            // LbwLocalUserInfo gets the encrypted mobile as its phone, while UserSession's
            // username above takes the plain mobile.
            LbwLocalUserInfo.setEncCustId(user.getEn_memberID());
            LbwLocalUserInfo.setToken(user.getToken());
            LbwLocalUserInfo.setPhone(user.getEncCustMobile());
            LbwLocalUserInfo.setMemberId(user.getMemberId());

            StatisticsTracker.onAppPause((Context) LoginActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginSuccess() {
        /** 登录成功 **/
        showToast("登录成功");
        PushRegistrar.registerPush(this);
        AppUtil.setJPushAlias((Context) LoginActivity.this);
        resetUserInfo();
        // 发送登录广播
        sendLoginBroadcast();
        // 通知“我的”页面刷新
        sendBroadcast(new Intent("ACTION_UPDATE_MY_PAGE"));

        // With isneedback true and a listener registered in AppUtil, the caller's listener is
        // refreshed before the activity closes.
        if (needBack) {
            if (null != AppUtil.listener) {
                AppUtil.listener.refresh();
                finish();
            }
        }
        finish();
    }

    @Override
    public void goRegister() {
        // In web mode the register page gets the same web_login marker and is started for result
        // with request code 1, which onActivityResult matches.
        if (getIntent().getExtras() != null
                && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_login", "webview_logion");
            intent.putExtras(bundle);
            LoginActivity.this.startActivityForResult(intent, 1);
        } else {
            startPage("register.RegisterActivity");//注册页面
        }
    }

    @Override
    public void sendLoginClose() {
        if (getIntent().getExtras() != null
                && "webview_logion".equals(getIntent().getExtras().getString("web_login", null))) {
            BroadcastSender.sendLoginBroadcast("login_close");
        }
    }

    @Override
    public void requestCallPermission() {
        // Below Android 6.0 (API 23) permissions are granted at install time, so the call dialog
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            c.f.a.b_2 rxPermission = new c.f.a.b_2(this);
            rxPermission.d(Manifest.permission.CALL_PHONE).subscribe(new
                                                                             Consumer<c.f.a.a_2>() {
                                                                                 @Override
                                                                                 public void accept(c.f.a.a_2 permission) throws Exception {
                                                                                     if (permission.b) {
                                                                                         CommonUtils.showCallDialog(LoginActivity.this);
                                                                                     } else if (permission.c) {
                                                                                         ToastUtils.showShortToast("您拒绝了打电话功能,请在开启打电话权限!");
                                                                                     } else {
                                                                                         ToastUtils.showShortToast("您拒绝了打电话功能,请在开启打电话权限!");
                                                                                     }
                                                                                 }
                                                                             });
        } else {
            CommonUtils.showCallDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the web-mode registration started by goRegister uses request code 1; a result code
        // of 2 from it closes login and broadcasts "register", and any other combination is
        // ignored.
        if (1 == requestCode && 2 == resultCode) {
            finish();
            BroadcastSender.sendLoginBroadcast("register");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaves the LOGINBACK_KEY marker in the application instance, then sendLoginClose reports
        // the close, which happens only in web mode.
        ZApplication.getInstance().put("LOGINBACK_KEY", "LOGINBACK_VALUE");
        sendLoginClose();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through onBackPressed so the marker and close broadcast are
        // also produced on that path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initViews() {
        //清除app中的用户信息
        AppUtil.clearUserInfo((Context) this);
        //判断需要返回
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // isneedback defaults to false when extras exist but lack the key; with no extras at
            // all needBack keeps its field default of false.
            needBack = data.getBoolean("isneedback", false);
        }

        //加载快捷登录fragment
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, FragmentFactory.getFragment(QuickLoginFragment.class.getName(), null));
        transaction.replace(R.id.content, new QuickLoginFragment());
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return 2131493491;
    }


    /**
     * 快速登录成功后
     *
     * @param responseBean 登录返回信息
     */
    @Override
    public void onQuickLogin(RespQuickLogin responseBean) {
        UserSession.setEncryptMemberId(responseBean.getEn_memberID());
        UserSession.setUsername(responseBean.getCustMobile());
        // Here both the username and the phone take the plain mobile, unlike onUserInfo, which
        // stores the encrypted mobile as the phone.
        UserSession.setUserphone(responseBean.getCustMobile());
        UserSession.setIsLogin("1");
        UserSession.setToken(responseBean.getToken());
        UserSession.setMemberId(responseBean.getMemberId());

        LbwLocalUserInfo.setEncCustId(responseBean.getEn_memberID());
        LbwLocalUserInfo.setToken(responseBean.getToken());
        LbwLocalUserInfo.setPhone(responseBean.getCustMobile());

        if (CommonUtils.toTrimmedString((Object) responseBean.getUserStatus()).equals("01")) {//01 已有账号
            StatisticsTracker.onAppPause((Context) LoginActivity.this);
            onLoginSuccess();
        } else if (CommonUtils.toTrimmedString((Object) responseBean.getUserStatus()).equals("00")) {//00 无账号
            StatisticsTracker.onAppResume(LoginActivity.this);
            handleRegisterSuccess();
        }
    }
}
