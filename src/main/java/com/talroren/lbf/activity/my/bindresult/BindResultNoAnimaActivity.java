/*
 * Shows the outcome of a bank-card binding, picked by the "openAccountResult" intent extra: "T" is
 * success, "I" is pending, and any other value (a missing extra included) is an error that shows
 * the "errorMessage" extra. initViews reads the extras first and then calls showBindResult, so
 * errorMessage is set before the error branch reads it. On success, and only when fingerprint is
 * available, it asks FingerSwitchPresenterImpl for the switch state. The answer comes back in
 * onFingerSwitchLoaded, which shows the card row linking to the account page only when the switch
 * is not "1".
 */
package com.talroren.lbf.activity.my.bindresult;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.broadcastreceiver.BroadcastSender;
import com.talroren.lbf.databinding.RedButtonCardBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

public class BindResultNoAnimaActivity extends ViewActivity implements FingerSwitchView {

    /**
     * Cast from the base class's dataBinding in initViews, so no view may be touched through it
     * before initViews runs.
     */
    RedButtonCardBinding binding;

    /**
     * Starts empty so the error branch has text even without extras; Bundle.getString turns it
     * into null when the bundle lacks the key.
     */
    String errorMessage = "";

    FingerSwitchPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.bind_result;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        binding = (RedButtonCardBinding) dataBinding;
        // The presenter keeps this activity as its view and reports through onFingerSwitchLoaded,
        // showLoading, hideLoading and showError.
        presenter = new FingerSwitchPresenterImpl(this);
        setTitleText("\u7ed1\u5b9a\u94f6\u884c\u5361");
        setBackVisible(true);
        // Joins the secondary stack under "1" so that AppUtil.finishSecondaryStack, run by the
        // success button, can close this screen.
        AppUtil.addToSecondaryStack("1", this);

        // Button and hint start hidden; each of the three branches in showBindResult makes the
        // button visible again, while the hint stays hidden.
        binding.nextButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("orderId");
            bundle.getString("productType");
            errorMessage = bundle.getString("errorMessage");
        }

        showBindResult();
    }

    /**
     * Hands this activity to the shared FingerprintAuthManager before asking isAvailable; the
     * answer gates the switch request in the success branch.
     */
    private boolean isFingerprintSupported() {
        FingerprintAuthManager fingerprintAuthManager = FingerprintAuthManager.getInstance(this);
        fingerprintAuthManager.setActivity(this);
        return fingerprintAuthManager.isAvailable();
    }

    private void showBindResult() {
        // Read straight from the intent; null or any value other than "T" or "I" falls to the
        // error branch.
        String openAccountResult = getIntent().getStringExtra("openAccountResult");
        if ("T".equals(openAccountResult)) {
            // 成功
            binding.logoImage.setBackgroundResource(R.drawable.bg_bindcard_success);
            binding.titleText.setText("\u606d\u559c\u60a8");
            binding.contentText.setText("\u606d\u559c\uff0c\u60a8\u5df2\u7ed1\u5361\u6210\u529f");
            binding.nextButton.setText(R.string.completed);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Broadcasts the bind first, then finishes the secondary stack this activity
                    // joined in initViews.
                    BroadcastSender.sendBindBroadcast();
                    AppUtil.finishSecondaryStack();
                }
            });
            binding.nextButton.setVisibility(View.VISIBLE);

            // The request is keyed by the device id and sent only here, so onFingerSwitchLoaded
            // never runs for pending or error results.
            if (isFingerprintSupported()) {
                String imei = AppUtil.getDeviceId(this);
                presenter.requestFingerSwitch(imei);
            }

        } else if ("I".equals(openAccountResult)) {
            // 待银行确认
            binding.logoImage.setBackgroundResource(R.drawable.bg_waiting_icon);
            binding.titleText.setText("\u5f88\u62b1\u6b49");
            binding.contentText.setText("\u7ed1\u5361\u7ed3\u679c\u5f85\u94f6\u884c\u786e\u8ba4...");
            binding.nextButton.setText(2131755086);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pending and error buttons act alike: select tab 4, open MyMainActivity by
                    // class name, then close this screen.
                    selectTab(4);
                    startPage(MyMainActivity.class.getName());
                    finish();
                }
            });
            binding.nextButton.setVisibility(View.VISIBLE);
            // Pending and error hide the card row and its divider, so the fingerprint entry is
            // reachable only after success.
            binding.cardLayout.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
        } else {
            // 出错
            binding.logoImage.setBackgroundResource(R.drawable.bg_bindcard_failure);
            binding.titleText.setText("\u51fa\u9519\u5566");
            binding.contentText.setText(errorMessage);
            binding.nextButton.setText(2131755085);
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(4);
                    startPage(MyMainActivity.class.getName());
                    finish();
                }
            });
            // Tapping the error text opens the dialer with the number from UserSession;
            // ACTION_DIAL does not place the call, and a failure to start it is only printed.
            binding.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UserSession.getCallPhone()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.cardLayout.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch resp) {
        // A null response leaves the row as it is. "1" hides the row and divider; any other value,
        // null included, shows them and wires the row to the account page with authnameStatus "0".
        if (resp != null) {
            if ("1".equals(resp.getIsOn())) {
                binding.cardLayout.setVisibility(View.GONE);
                binding.lineView.setVisibility(View.GONE);
            } else {
                binding.cardLayout.setVisibility(View.VISIBLE);
                binding.lineView.setVisibility(View.VISIBLE);
                binding.cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("authnameStatus", "0");
                        jumpToPage("account.AccountActivity", bundle);
                    }
                });
            }
        }
    }

    /*
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back selects tab 0 and finishes, yet still passes the key on to the superclass; every
        // other key goes straight to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                selectTab(0);
                finish();
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickWidget(View v) {
    }
}
