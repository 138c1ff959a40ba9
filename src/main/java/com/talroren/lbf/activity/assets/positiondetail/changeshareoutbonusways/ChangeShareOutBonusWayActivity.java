/*
 * Runs the screen that switches a held fund's dividend method between the two options and submits
 * the change with either a fingerprint-backed deal token or a typed trade password. A row click
 * opens a confirm dialog. Confirming either asks the presenter for the server's fingerprint
 * switch, when the device can read fingerprints, or shows the password dialog. The fingerprint
 * path goes through onFingerSwitchReceived, startFingerprintVerify and onDealTokenReceived, and
 * both paths end in submitDividend. The presenter reports results back through the
 * ChangeShareOutBonusWayView callbacks, which update the check marks and close the screen or show
 * error dialogs.
 */
package com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.BaseDialog;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

public class ChangeShareOutBonusWayActivity extends ViewActivity implements ChangeShareOutBonusWayView {
    private String fundCode;
    private LinearLayout cashDividendLayout;
    private LinearLayout reinvestLayout;
    private ImageView cashCheckImage;
    private ImageView reinvestCheckImage;
    /**
     * Holds the current method as "1" or "0", read from the intent: "1" shows the top check image
     * and "0" the bottom one, while null or any other value leaves both images as the layout sets
     * them.
     */
    private String selectedIndex;
    /**
     * Copied from the backup flag of the fingerprint error callback and sent as FingerChangeFlg
     * "1" or "0" on token-paid requests.
     */
    boolean fingerprintVerified;
    /**
     * Set when fingerprint authentication succeeds and attached to every dividend request,
     * including password ones, where it stays null if fingerprint never succeeded.
     */
    String fingerprintMsg;
    PasswordHintDialog tipDialog;
    PwdInputDialog passwordDialog = null;
    private String tradeAccount;
    private FingerprintAuthManager fingerprintManager;
    RespGetFingerSwitch fingerSwitch;
    private ChangeShareOutBonusWayPresenter presenter;
    private ConfirmDialog confirmDialog;

    /**
     * Both checks must pass; with no hardware or no enrolled fingerprint the confirm button falls
     * back to the password dialog.
     */
    private boolean isFingerprintAvailable() {
        return this.fingerprintManager.isAvailable() && this.fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * A new dialog is built on each call, and the field keeps the latest so onDividendSetSuccess
     * can cancel it; only the right button gets a listener here.
     */
    private void showConfirmDialog(String message) {
        this.confirmDialog = new ConfirmDialog(this);
        this.confirmDialog.setContentText(message);
        this.confirmDialog.setLeftText("取消");
        this.confirmDialog.setRightText("确定");
        this.confirmDialog.setRightClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // With fingerprint available, no dialog is shown yet: the server's switch reply
                // decides, in onFingerSwitchReceived, between scanning and the password dialog.
                if (ChangeShareOutBonusWayActivity.this.isFingerprintAvailable()) {
                    ChangeShareOutBonusWayActivity.this.presenter.requestFingerSwitch(AppUtil.getDeviceId((Context) ChangeShareOutBonusWayActivity.this));
                    return;
                }
                ChangeShareOutBonusWayActivity changeShareOutBonusWayActivity = ChangeShareOutBonusWayActivity.this;
                // initViews normally creates this dialog already; the check only creates one when
                // the field is still null.
                if (changeShareOutBonusWayActivity.passwordDialog == null) {
                    changeShareOutBonusWayActivity.passwordDialog = new PwdInputDialog(ChangeShareOutBonusWayActivity.this);
                }
                ChangeShareOutBonusWayActivity.this.passwordDialog.setMode(0);
                ChangeShareOutBonusWayActivity.this.passwordDialog.show();
                // Clearing after show drops digits left from an earlier attempt.
                ChangeShareOutBonusWayActivity.this.passwordDialog.clearPassword();
            }
        });
        this.confirmDialog.show();
    }

    @Override // com.talroren.lbf.activity.base.ViewActivity
    protected void initData() {
        this.cashDividendLayout.setOnClickListener(this);
        this.reinvestLayout.setOnClickListener(this);
        this.passwordDialog.setSubmitListener(this.passwordListener);
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void onDividendSetSuccess() {
        // Flips the local selection to match what submitDividend sent: for example, "0" becomes
        // "1" with the top check shown, and anything else becomes "0" with the bottom check shown.
        // Both dialogs are then closed before the screen finishes.
        if ("0".equals(this.selectedIndex)) {
            this.cashCheckImage.setVisibility(View.VISIBLE);
            this.reinvestCheckImage.setVisibility(View.INVISIBLE);
            this.selectedIndex = "1";
        } else {
            this.cashCheckImage.setVisibility(View.INVISIBLE);
            this.reinvestCheckImage.setVisibility(View.VISIBLE);
            this.selectedIndex = "0";
        }
        BaseDialog baseDialog = this.confirmDialog;
        if (baseDialog != null) {
            baseDialog.cancel();
        }
        PwdInputDialog pwdInputDialog = this.passwordDialog;
        if (pwdInputDialog != null) {
            pwdInputDialog.dismiss();
        }
        showToast("修改成功");
        finish();
    }

    public void startFingerprintVerify() {
        // Marks this authentication as not a payment before scanning starts; the callbacks below
        // carry the result.
        this.fingerprintManager.setPayment(false);
        this.fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override // com.example.leadfingerprint.FingerprintAuthManager.ResultListener
            public void onError(boolean backup, String message, int statusFlag) {
                // On any error the password dialog is the fallback, and the backup flag is kept
                // for FingerChangeFlg; statusFlag 7 hides the dialog's tip, while every other flag
                // shows it.
                ChangeShareOutBonusWayActivity.this.fingerprintVerified = backup;
                ChangeShareOutBonusWayActivity.this.passwordDialog.setMode(0);
                if (statusFlag == 7) {
                    ChangeShareOutBonusWayActivity.this.passwordDialog.setTipVisible(false);
                } else {
                    ChangeShareOutBonusWayActivity.this.passwordDialog.setTipVisible(true);
                }
                ChangeShareOutBonusWayActivity.this.passwordDialog.show();
            }

            @Override // com.example.leadfingerprint.FingerprintAuthManager.ResultListener
            public void onSuccess(boolean backup, String fingerprintMsg) {
                // The message is stored before the token request so submitDividend can attach it
                // when the token reply arrives in onDealTokenReceived.
                ChangeShareOutBonusWayActivity.this.fingerprintMsg = fingerprintMsg;
                ChangeShareOutBonusWayActivity.this.presenter.requestDealToken();
            }

            // Cancelling leaves no dialog open and sends nothing.
            @Override // com.example.leadfingerprint.FingerprintAuthManager.ResultListener
            public void onCancelled() {
            }

            @Override // com.example.leadfingerprint.FingerprintAuthManager.ResultListener
            public void onEncrypted(String iv) {
                // Sends the iv to the server with isOn "1"; the reply reaches onFingerSwitchSet,
                // which does nothing.
                ChangeShareOutBonusWayActivity.this.presenter.setFingerSwitch(AppUtil.getDeviceId((Context) ChangeShareOutBonusWayActivity.this), "1", iv);
            }
        });
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void showMessage(String message) {
        showToast(message);
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void onFingerSwitchSet() {
    }

    @Override // com.talroren.lbf.activity.base.ViewActivity
    public void onClickWidget(View view) {
        // Clicking the row that is already selected does nothing: the bottom row is ignored when
        // selectedIndex is "0" and the top row when it is "1". With a null selectedIndex, both
        // rows open the confirm dialog.
        int id = view.getId();
        if (id == R.id.rl_bottom_check_one) {
            if (!"0".equals(this.selectedIndex)) {
                showConfirmDialog("修改分红方式为“红利再投”，分红方式确认前将不能再次修改");
            }
        } else if (id == R.id.rl_top_check_one && !"1".equals(this.selectedIndex)) {
            showConfirmDialog("修改分红方式为“现金分红”，分红方式确认前将不能再次修改");
        }
    }

    @Override // com.talroren.lbf.activity.base.ViewActivity
    protected void initViews() {
        setTitleText("修改分红方式");
        // The presenter and fingerprint manager are set up before any click can reach them, and
        // the fingerprint key is scoped to the current member id.
        this.presenter = new ChangeShareOutBonusWayPresenterImpl(this);
        this.fingerprintManager = FingerprintAuthManager.getInstance(this);
        this.fingerprintManager.setActivity(this);
        this.fingerprintManager.setKeyName(UserSession.getMemberId());
        this.cashDividendLayout = (LinearLayout) findViewById(R.id.rl_top_check_one);
        this.cashCheckImage = (ImageView) findViewById(R.id.top_check_one);
        this.reinvestLayout = (LinearLayout) findViewById(R.id.rl_bottom_check_one);
        this.reinvestCheckImage = (ImageView) findViewById(R.id.bottom_check_one);
        // Without extras, fundCode, tradeAccount and selectedIndex stay null and both check images
        // keep their layout state.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.fundCode = extras.getString("fundCode");
            this.selectedIndex = extras.getString("currentSelectedIndex");
            this.tradeAccount = extras.getString("tradeacco");
            if ("1".equals(this.selectedIndex)) {
                this.cashCheckImage.setVisibility(View.VISIBLE);
                this.reinvestCheckImage.setVisibility(View.INVISIBLE);
            } else if ("0".equals(this.selectedIndex)) {
                this.cashCheckImage.setVisibility(View.INVISIBLE);
                this.reinvestCheckImage.setVisibility(View.VISIBLE);
            }
        }
        this.tipDialog = new PasswordHintDialog(this);
        // Created here so initData can attach the submit listener and showConfirmDialog can reuse
        // the same instance.
        this.passwordDialog = new PwdInputDialog(this);
    }

    @SuppressLint({"InflateParams"})
    private void submitDividend(String passward, String type, String dealToken) {
        // The password path (type "") needs a non-empty password, while the token path (type "1")
        // skips that check; for example, submitting an empty password shows the enter-password
        // toast and sends nothing.
        if (!TextUtils.isEmpty(passward) || "1".equals(type)) {
            ReqFundSetDividendBean params = new ReqFundSetDividendBean("/fundSetDividend.app", ResourceUtils.getString(R.string.T8220));
            params.setFundCodeList(this.fundCode);
            // Always requests the opposite of the current method: "0" sends "1", and anything
            // else, null included, sends "0".
            if ("0".equals(this.selectedIndex)) {
                params.setDividendmethod("1");
            } else {
                params.setDividendmethod("0");
            }
            params.setTradeacco(this.tradeAccount);
            // The token path sends payType "1", the token and the fingerprint-change flag but no
            // password; the password path sends only dealpwd.
            if ("1".equals(type)) {
                params.setPayType("1");
                params.setDealToken(dealToken);
                if (this.fingerprintVerified) {
                    params.setFingerChangeFlg("1");
                } else {
                    params.setFingerChangeFlg("0");
                }
            } else {
                params.setDealpwd(passward);
            }
            params.setFingerprintMsg(this.fingerprintMsg);
            params.setImei(AppUtil.getDeviceId((Context) this));
            this.presenter.sendDividendRequest(params);
            return;
        }
        showToast(ResourceUtils.getString(R.string.enter_transaction_password));
    }

    /**
     * Closes the hint and clears the typed digits but leaves the password dialog open for another
     * try.
     */
    View.OnClickListener fingerRetryListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            ChangeShareOutBonusWayActivity.this.tipDialog.dismiss();
            ChangeShareOutBonusWayActivity.this.passwordDialog.clearPassword();
        }
    };
    /**
     * Closes the hint and the password dialog, which ends the attempt.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            ChangeShareOutBonusWayActivity.this.tipDialog.dismiss();
            ChangeShareOutBonusWayActivity.this.passwordDialog.dismiss();
        }
    };
    /**
     * Typed passwords always go through the password path, with an empty type and token.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override // com.talroren.lbf.widget.PwdInputDialog.OnPasswordSubmitListener
        public void onSubmit(String data) {
            ChangeShareOutBonusWayActivity.this.submitDividend(data, "", "");
        }
    };

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void onFingerSwitchReceived(RespGetFingerSwitch respGetFingerSwitch) {
        // A null reply shows nothing; the presenter has already hidden the loading indicator.
        if (respGetFingerSwitch != null) {
            this.fingerSwitch = respGetFingerSwitch;
            RespGetFingerSwitch respGetFingerSwitch2 = this.fingerSwitch;
            // Only isOn "1" loads the stored fingerprint message as the manager's iv and starts
            // scanning; any other value falls back to the password dialog.
            if (respGetFingerSwitch2 != null && "1".equals(respGetFingerSwitch2.getIsOn())) {
                this.fingerprintManager.setIv(this.fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                this.passwordDialog.setMode(0);
                this.passwordDialog.show();
            }
        }
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void onDealTokenReceived(RespGetDealToken respGetDealToken) {
        // A null reply submits nothing.
        if (respGetDealToken != null) {
            submitDividend("", "1", respGetDealToken.getDealToken());
        }
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayView
    public void onDividendError(BaseResponse baseResponse) {
        // Acts only on respCode "999", and the presenter routes only "999" dividend replies here.
        // Three sub-system codes each pick a hint dialog mode and button listener, and any other
        // sub-code shows the server message as a toast.
        if (CommonUtils.toTrimmedString((Object) baseResponse.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString((Object) baseResponse.getSubSysRepCode()).equals("122044")) {
                this.tipDialog.showMode(0);
                this.tipDialog.setTitle(baseResponse.getRespMessage());
                // Mode 0 uses the retry listener, which keeps the password dialog; modes 1 and 2
                // use dismissListener, which closes both dialogs.
                this.tipDialog.setPrimaryClickListener(this.fingerRetryListener);
                this.tipDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) baseResponse.getSubSysRepCode()).equals("122025")) {
                this.tipDialog.showMode(1);
                this.tipDialog.setTitle(baseResponse.getRespMessage());
                this.tipDialog.setPrimaryClickListener(this.dismissListener);
                this.tipDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) baseResponse.getSubSysRepCode()).equals("122014")) {
                this.tipDialog.showMode(2);
                this.tipDialog.setTitle(baseResponse.getRespMessage());
                this.tipDialog.setPrimaryClickListener(this.dismissListener);
                this.tipDialog.show();
            } else {
                showToast(baseResponse.getRespMessage());
            }
        }
    }

    @Override // com.talroren.lbf.activity.base.ViewActivity
    protected int getLayoutId() {
        return R.layout.activity_changesharebonus;
    }
}
