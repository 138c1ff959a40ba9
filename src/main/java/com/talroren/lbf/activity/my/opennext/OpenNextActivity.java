/*
 * Asks for the login password in the account-opening flow. On submit it passes the password,
 * together with the name and certificate number it was launched with, to
 * openbindbank.OpenBindBankActivity. When the device supports fingerprint authentication, it also
 * shows a fingerprint-payment switch. The presenter's query result is cached in fingerSwitch and
 * sets the icon. Tapping the icon turns the switch off directly, or on only after a successful
 * fingerprint authentication. Each successful change triggers refreshFingerSwitch, which queries
 * the server again.
 */
package com.talroren.lbf.activity.my.opennext;

import android.os.Bundle;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.databinding.OpenNextBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class OpenNextActivity extends ViewActivity implements OpenNextView {
    OpenNextPresenter presenter;
    OpenNextBinding binding;
    FingerprintAuthManager fingerprintManager;
    /**
     * Last switch state returned by the server. It stays null until the first query succeeds, and
     * while it is null, taps on the icon do nothing.
     */
    RespGetFingerSwitch fingerSwitch;
    String customerName;
    String certificateNo;

    @Override
    protected int getLayoutId() {
        return R.layout.open_next;
    }

    @Override
    protected void initData() {
        binding.submitButton.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch responseObj) {
        // A null reply is ignored and the previous state and icon are kept.
        if (responseObj != null) {
            fingerSwitch = responseObj;
            // isOn "1" shows the on icon; any other value, including null, shows the off icon.
            if ("1".equals(fingerSwitch.getIsOn())) {
                binding.iconImage.setImageResource(R.mipmap.me_card_on);
            } else {
                binding.iconImage.setImageResource(R.mipmap.me_card_off);
            }
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void refreshFingerSwitch() {
        // Flips the icon from the cached state, which is now outdated, so the change shows at
        // once, then queries again. The query reply replaces fingerSwitch and sets the icon again.
        if (fingerSwitch != null) {
            if ("1".equals(fingerSwitch.getIsOn())) {
                binding.iconImage.setImageResource(R.mipmap.me_card_off);
            } else {
                binding.iconImage.setImageResource(R.mipmap.me_card_on);
            }
        }
        presenter.queryFingerSwitch(AppUtil.getDeviceId(this));
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.submitButton:
                String password = binding.passwordEdit.getText().toString().trim();
                // 如果密码为空，提示用户输入
                if (AppUtil.isBlank(password)) {
                    showToast(ResourceUtils.getResString(R.string.input_login_password));
                } else {
                    //检查密码长度
                    if (AppUtil.trimString(password).length() < 6) {
                        showToast(ResourceUtils.getResString(R.string.form_errow_psw));
                    } else {
                        String pass = AppUtil.trimString(password);
                        //准备传递的参数 Bundle
                        Bundle bundle = new Bundle();
                        // The name and certificate number are passed on unchanged and are null
                        // when this screen was opened without extras.
                        bundle.putString("name", customerName);
                        bundle.putString("codeNo", certificateNo);
                        bundle.putString("pass", pass);
                        //跳转到 openbindbank.OpenBindBankActivity
                        openActivity("openbindbank.OpenBindBankActivity", bundle);
                    }
                }
                break;
            case R.id.hintText:
                // 拨打电话
                CommonUtils.showCallDialog(this);
                break;
            case R.id.iconImage:
                //已获取指纹开关状态
                if (fingerSwitch != null) {
                    //如果开关是打开的
                    if ("1".equals(fingerSwitch.getIsOn())) {
                        //设置指纹识别的开关为关闭
                        presenter.setFingerSwitch(AppUtil.getDeviceId(this), "0", "");
                        //检查手机是否录入指纹
                        //如果没有录入
                    } else {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            // Without enrolled fingerprints, only a hint is shown and the switch
                            // is not changed.
                            showToast("设备尚未录入指纹，前往设置中录入指纹可享指纹支付功能");
                        } else {
                            //使用会员ID作为指纹信息的KeyName
                            String name = UserSession.getMemberId();
                            fingerprintManager.setKeyName(name);
                            fingerprintManager.setPayment(true);
                            fingerprintManager.authenticate(
                                new FingerprintAuthManager.ResultListener() {
                                    @Override
                                    public void onEncrypted(String data) {
                                    }

                                    @Override
                                    public void onSuccess(boolean isBackup, String data) {
                                        //指纹认证成功，调用设置指纹开关方法
                                        presenter.setFingerSwitch(AppUtil.getDeviceId(OpenNextActivity.this), "1", data);
                                    }

                                    @Override
                                    public void onError(boolean isBackup, String message, int status) {
                                        // Only status 7 produces a message. Other errors leave the
                                        // screen unchanged and give no feedback.
                                        if (status == 7) {
                                            showToast("指纹验证失败次数过多，请稍后重试");
                                        }
                                    }

                                    @Override
                                    public void onCancelled() {
                                        // A cancellation is reported as a failed verification and
                                        // sends nothing.
                                        showToast("指纹验证失败");
                                    }
                                });
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化视图的方法
     */
    @Override
    protected void initViews() {
        //从布局文件中获取绑定的视图
        binding = (OpenNextBinding)dataBinding;
        //设置视图的绑定上下文为当前活动
        binding.setActivity(this);
        //创建 presenter
        presenter = new OpenNextPresenterImpl(this);
        //将当前活动实例添加到应用程序的堆栈中
        AppUtil.addToSecondaryStack("0", this);
        //设置标题文本
        setTitleText("开户");
        //设置提交按钮的文本
        binding.submitButton.setText(R.string.sure);
        //设置密码输入框的提示文本
        binding.passwordEdit.setHint(getResources().getString(R.string.login_password_hint));
        //设置提示文本为联系电话
        binding.hintText.setText(UserSession.getCallPhone());

        // 从传递进来的数据中提取客户信息（如姓名和证件号码）。
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            customerName = bundle.getString("name");
            certificateNo = bundle.getString("codeNo");
        }
        // 初始化指纹识别管理器，并进行一些基本设置，
        // 包括设置活动实例和指纹识别的KeyName。
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());
        // Registered even when the fingerprint layout is hidden. Taps then do nothing, because no
        // query runs and fingerSwitch stays null.
        binding.iconImage.setOnClickListener(this);
        // 检查设备是否支持指纹识别功能，根据情况显示或隐藏相关的布局。
        if (fingerprintManager.isAvailable()) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            // 查询指纹开关状态
            presenter.queryFingerSwitch(AppUtil.getDeviceId(OpenNextActivity.this));
        } else {
            binding.firstLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }
}
