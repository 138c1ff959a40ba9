/*
 * Centered dialog that asks for the login password of the phone number held in UserSession, with a
 * side flow that requests an SMS verification code. The constructor builds the window, finds the
 * views and wires three handlers. Send-code validates the phone field and posts a code request;
 * when a code is sent, it runs a background countdown thread that reports the remaining seconds to
 * timerHandler, which relabels and enables the button. Confirm posts the password with the session
 * phone to the login endpoint and, on a mark of "0", closes and opens NineActivity. The context
 * must be an Activity, since several calls cast it.
 */
package com.talroren.lbf.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.NineActivity;
import com.talroren.lbf.bean.CheckLoginBean;
import com.talroren.lbf.bean.YanBean;
import com.talroren.lbf.bean.result.CommonBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class LoginDialog {

    private Dialog dialog;
    private Context context;

    Animation shakeAnimation;

    private EditText passwordInput;

    private RelativeLayout cancelLayout;
    private RelativeLayout confirmLayout;
    RelativeLayout passwordLayout;
    RelativeLayout phoneLayout;

    private Button sendCodeButton;
    EditText phoneInput;
    String smsNumber;

    /**
     * Seconds left in the resend countdown, shared between the countdown thread and its reset; it
     * returns to 60 each time a run reaches 0.
     */
    int countdown = 60;

    /**
     * Created with the no-argument constructor, so messages are handled on the thread that builds
     * the dialog, letting the countdown thread's posts update the button there.
     */
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the seconds left: any nonzero value keeps the button disabled and
            // shows the count, while 0 restores the original label and re-enables it.
            int count = msg.what;
            sendCodeButton.setEnabled(false);
            if (count == 0) {
                sendCodeButton.setText("获取验证码");
                sendCodeButton.setEnabled(true);
            } else {
                sendCodeButton.setText("(" + count + ")秒后重新获取");
            }
        }
    };

    int mode;

    /**
     * 构造方法
     *
     * @param context
     */
    public LoginDialog(final Context context) {
        mode = mode;
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
        dialog = new Dialog(context, R.style.MyDialogWithoutTitle_Transparent);
        this.context = context;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        window.setAttributes(params);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Centered and sized to its content, with the wrap-content layout applied again after the
        // content view is set.
        window.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams windowParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setLayout(windowParams.width, windowParams.height);
        dialog.setContentView(R.layout.dialog_login);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        passwordLayout = (RelativeLayout) dialog.findViewById(R.id.layout_password);
        sendCodeButton = (Button) dialog.findViewById(R.id.btn_send_code);
        passwordInput = (EditText) dialog.findViewById(R.id.input_dialog_code);
        EditText mobilePhoneView = (EditText) dialog.findViewById(R.id.input_dialog_mobilePhone);
        cancelLayout = (RelativeLayout) dialog.findViewById(R.id.cancel_layout);
        confirmLayout = (RelativeLayout) dialog.findViewById(R.id.confirm_layout);
        phoneLayout = (RelativeLayout) dialog.findViewById(R.id.layout_phone);
        phoneInput = (EditText) dialog.findViewById(R.id.input_dialog_phone);
        // Gives the password field focus at build time, so the soft keyboard opened below targets
        // it.
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        passwordInput.requestFocusFromTouch();

        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneStr = phoneInput.getText().toString();
                // An empty phone field shakes, shows a prompt toast and sends nothing; the text is
                // not trimmed, so spaces alone pass.
                if ("".equals(phoneStr)) {
                    phoneInput.startAnimation(shakeAnimation);
                    AppUtil.showToastMessage(context, "请输入电话");
                    return;
                }
                // The code request carries the phone typed in phoneInput, not the session phone,
                // with a fixed type value.
                YanBean yanBean = new YanBean();
                yanBean.setPhone(phoneStr);
                yanBean.setType("2");
                String req = AppUtil.toJson(yanBean);
                String url = ApiUtils.buildApiUrl(context, R.string.code_url);
                HttpRequest.sendRequest(context, url, req, new ResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        CommonBeanResult<HashMap> resultBean = AppUtil.parseJson(result, new TypeReference<CommonBeanResult<HashMap>>() {
                        });
                        if (resultBean != null) {
                            if (resultBean.getResult() != null) {
                                Map tempMap = resultBean.getResult();
                                // A missing "mark" or "msm_number" becomes an empty string, and an
                                // empty mark falls to the countdown branch.
                                String mark = tempMap.get("mark") == null ? "" : tempMap.get("mark").toString();
                                HashMap sysMap = (HashMap) resultBean.getSys();
                                smsNumber = sysMap.get("msm_number") == null ? "" : sysMap.get("msm_number").toString();
                                // A mark of "1" only shows a toast and starts no countdown; any
                                // other mark, including none, shows the sent toast and starts the
                                // countdown.
                                if ("1".equals(mark)) {
                                    AppUtil.showToastMessage(context, "该手机号存在,已激活!");
                                } else {
                                    AppUtil.showToast((Activity) context, "验证码已经发送到你的手机，请注意查收！");
                                    // Each pass decrements countdown, posts it, then sleeps one
                                    // second. From 60 the button shows 59 down to 1; about 59
                                    // seconds later the 0 message restores it, and countdown is
                                    // reset to 60 before the loop ends.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            while (true) {
                                                countdown--;
                                                if (countdown == 0) {
                                                    timerHandler.sendEmptyMessage(0);
                                                    countdown = 60;
                                                    break;
                                                } else {
                                                    timerHandler.sendEmptyMessage(countdown);
                                                }
                                                try {
                                                    sleep(1000);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }.start();
                                }
                            } else {
                                // A reply without a result shows a failure toast; a reply that
                                // doesn't parse at all shows nothing.
                                AppUtil.showToastMessage(context, "获取验证码失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        // Appends the failure text from HttpRequest to the toast.
                        AppUtil.showToastMessage(context, "获取验证码失败" + result);
                    }
                });
            }
        });
        // Prefills the code phone field from the session; the phone row is shown and the password
        // row hidden at start, and nothing in this class swaps them back.
        String phoneStr = UserSession.getClientPhone();
        phoneInput.setText(phoneStr);
        phoneLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.GONE);
        // Casts context to Activity to open the keyboard on the password field.
        AppUtil.showSoftInput((Activity) context, passwordInput);
        cancelLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard first, so it closes even when validation fails.
                AppUtil.hideSoftInput((Activity) context, passwordInput);
                String pwd = passwordInput.getText().toString();
                // An empty password shakes the field, shows a toast, refocuses the field and stops
                // before any request.
                if ("".equals(pwd)) {
                    passwordInput.startAnimation(shakeAnimation);
                    AppUtil.showToastMessage(context, "请输入登录密码");
                    passwordInput.setFocusable(true);
                    passwordInput.requestFocus();
                    return;
                }
                CheckLoginBean loginBean = new CheckLoginBean();
                // Login always uses the session phone, so edits in phoneInput affect only the code
                // request.
                loginBean.setClient_phone(UserSession.getClientPhone());
                loginBean.setLogin_password(pwd);
                String argument = AppUtil.toJson(loginBean);
                String url = ApiUtils.buildApiUrl(context, R.string.login_url);
                HttpRequest.sendRequest(context, url, argument, new ResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            CommonBeanResult<HashMap> commonBeanResult = AppUtil.parseJson(result, new TypeReference<CommonBeanResult<HashMap>>() {
                            });
                            if (commonBeanResult != null) {
                                Map map = commonBeanResult.getResult();
                                if (map != null) {
                                    String description = map.get("description") == null ? "" : map.get("description").toString();
                                    String mark = map.get("mark") == null ? "" : map.get("mark").toString();
                                    // A mark of "0" closes the dialog, shows the description with
                                    // a prompt for a new gesture and opens NineActivity with "fix"
                                    // set to true. Any other mark shows the description and leaves
                                    // the dialog open for another try.
                                    if (mark.equals("0")) {
                                        dialog.dismiss();
                                        AppUtil.showToastMessage(context, description + ",请输入新手势");
                                        Intent intent = new Intent(context, NineActivity.class);
                                        intent.putExtra("fix", true);
                                        context.startActivity(intent);
                                    } else {
                                        AppUtil.showToastMessage(context, description);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse or cast failures are only logged, and the dialog stays as it
                            // was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                    }
                });
            }
        });
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Casts context to Activity and applies AppUtil's adjust-pan setting to it, so that
        // setting is applied again on every show.
        AppUtil.setSoftInputAdjustPan((Activity) context);
        passwordInput.setFocusable(true);
        dialog.show();
    }
}
