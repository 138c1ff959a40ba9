/*
 * Confirms a member purchase using the order and card passed from the buy page: it asks for the
 * payment password and submits the purchase. The successful purchase reply, and every order query
 * after it, lands in onOrderQueried. That method either opens the result screen or posts a delayed
 * QueryOrderTask to query again, counting attempts in queryCount. A purchase rejected with code
 * 999 opens a tip dialog whose button either lets the user retype the password or just closes the
 * tip. Password input is disabled while a submission is in flight and re-enabled on failure.
 */
package com.talroren.lbf.activity.vip.buy.confirm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.vip.result.VipResultActivity;
import com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.bean.vip.net.ReqPurchaseMember;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;
import com.talroren.lbf.bean.vip.net.RespQryMemberOrder;
import com.talroren.lbf.databinding.ActivityVipConfirmBinding;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.lbf.util.UiUtil;
import com.talroren.lbf.widget.PayPasswordDialog;
import com.talroren.lbf.widget.TradeTipDialog;

import java.math.BigDecimal;

public class VipConfirmActivity extends ViewActivity implements VipConfirmView {
    private TradeTipDialog tipDialog;
    private PayPasswordDialog passwordDialog;
    private ActivityVipConfirmBinding binding = null;
    private VipConfirmPresenterImpl presenter = null;
    public final ObservableField<RespPurchaseMemberPage> orderData = new ObservableField();
    public final ObservableField<UserBingCardResp> cardData = new ObservableField();
    public final ObservableField<String> amountText = new ObservableField();
    /**
     * Counts order queries posted by QueryOrderTask. It starts at 0 and is never reset, so the
     * count runs across submissions within this activity.
     */
    private int queryCount;

    /**
     * An empty entry only shows a toast. Otherwise input is locked before submitting, so no
     * further entry is taken while the request runs.
     */
    class PasswordListener implements PayPasswordDialog.OnPasswordListener {
        PasswordListener() {
        }

        @Override
        public void onPasswordEntered(String result) {
            if (TextUtils.isEmpty(result)) {
                UiUtil.showToast(VipConfirmActivity.this.getApplicationContext(), VipConfirmActivity.this.getResources().getString(R.string.tip_payPwd));
                return;
            }
            VipConfirmActivity.this.passwordDialog.setInputEnabled(false);
            VipConfirmActivity.this.submitPurchase(result, "", "");
        }
    }

    /**
     * Used for sub-code 122044: it closes the tip and clears the password while the password
     * dialog stays open, so the user can type it again.
     */
    class RetryClickListener implements View.OnClickListener {
        RetryClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            VipConfirmActivity.this.tipDialog.dismiss();
            VipConfirmActivity.this.passwordDialog.clearPassword();
        }
    }

    /**
     * Used for sub-codes 122025 and 122014, where the password dialog has already been cancelled.
     */
    class DismissClickListener implements View.OnClickListener {
        DismissClickListener() {
        }

        @Override
        public void onClick(View arg0) {
            VipConfirmActivity.this.tipDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_confirm;
    }

    @Override
    protected void initVariables() {
        setTitleText("购买会员");
        this.binding.btnVipPay.setText("立即支付");
        this.tipDialog = new TradeTipDialog(this);
        this.passwordDialog = new PayPasswordDialog(this);
        // passwordListener is a field initializer, so it already exists when this runs.
        this.passwordDialog.setListener(this.passwordListener);
    }

    @Override
    protected void initViews() {
        this.binding = (ActivityVipConfirmBinding) dataBinding;
        this.binding.setActivity(this);
        this.presenter = new VipConfirmPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is read only when present; the buy page may pass null for either one.
            if (bundle.getSerializable("VIP_BUY_ORDER_OBJ") != null) {
                orderData.set((RespPurchaseMemberPage) bundle.getSerializable("VIP_BUY_ORDER_OBJ"));
            }
            if (bundle.getSerializable("VIP_BUY_CARD_OBJ") != null) {
                cardData.set((UserBingCardResp) bundle.getSerializable("VIP_BUY_CARD_OBJ"));
            }
        }
        UiUtil.setStatusBar("0", this);
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // Parses the amount string to a double and wraps it in a BigDecimal for formatting. A
            // missing order or a non-numeric amount is caught and leaves amountText unset.
            double amount = Double.valueOf(orderData.get().getAmount()).doubleValue();
            String sb = NumberUtils.formatAmount(new BigDecimal(amount));
            amountText.set(sb);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void initListeners() {
        this.binding.btnVipPay.setOnClickListener(this);
    }

    /**
     * The presenter calls this for a 999 reply to the purchase request. Sub-code 122044 keeps the
     * password dialog open and offers a retry. 122025 and 122014 close it and show the tip as
     * types 1 and 2. Any other sub-code shows a plain error. Every path ends with input
     * re-enabled.
     */
    @Override
    public void onPurchaseFailed(BaseResponse response) {
        hideLoading();
        if (com.talroren.lbf.util.CommonUtils.toStr((Object) response.getRespCode()).equals("999")) {
            if (com.talroren.lbf.util.CommonUtils.toStr((Object) response.getSubSysRepCode()).equals("122044")) {
                this.tipDialog.setTipType(0);
                this.tipDialog.setMessage(response.getRespMessage());
                this.tipDialog.setConfirmListener(this.retryListener);
                this.tipDialog.show();
            } else if (com.talroren.lbf.util.CommonUtils.toStr((Object) response.getSubSysRepCode()).equals("122025")) {
                this.passwordDialog.cancel();
                this.tipDialog.setTipType(1);
                this.tipDialog.setMessage(response.getRespMessage());
                this.tipDialog.setConfirmListener(this.dismissListener);
                this.tipDialog.show();
            } else if (com.talroren.lbf.util.CommonUtils.toStr((Object) response.getSubSysRepCode()).equals("122014")) {
                this.passwordDialog.cancel();
                this.tipDialog.setTipType(2);
                this.tipDialog.setMessage(response.getRespMessage());
                this.tipDialog.setConfirmListener(this.dismissListener);
                this.tipDialog.show();
            } else {
                showError(response.getRespMessage());
            }
            this.passwordDialog.setInputEnabled(true);
        } else {
            this.passwordDialog.setInputEnabled(true);
            showError(response.getRespMessage());
        }
        PayPasswordDialog dialog = this.passwordDialog;
        if (dialog != null) {
            dialog.setInputEnabled(true);
        }
    }

    /**
     * Called when the status is 2 or 3, and when polling gives up. It wraps the reply in
     * VipTradeResultVO for the result screen.
     */
    public void goToResult(RespQryMemberOrder vo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIP_RESULT_ORDER_OBJ", new VipTradeResultVO(vo));
        startActivityWithBundle(VipResultActivity.class.getName(), bundle);
    }

    /**
     * Shows loading, then builds the request from the order and card extras, with payMethod sent
     * empty. The reply returns through the presenter to onOrderQueried or onPurchaseFailed.
     */
    private void submitPurchase(String tradePwd, String validCode, String openId) {
        showLoading("2");
        ReqPurchaseMember reqPurchaseMember = new ReqPurchaseMember("/purchaseMember.app", "/purchaseMember.app");
        reqPurchaseMember.setAmount(orderData.get().getAmount());
        reqPurchaseMember.setBankId(cardData.get().getBankId());
        reqPurchaseMember.setMemberCardId(orderData.get().getMemberCardId());
        reqPurchaseMember.setTradeAccount(cardData.get().getTradeAccount());
        reqPurchaseMember.setPayMethod("");
        reqPurchaseMember.setTradepwd(tradePwd);
        this.presenter.purchase(reqPurchaseMember);
    }

    View.OnClickListener dismissListener = new DismissClickListener();

    PayPasswordDialog.OnPasswordListener passwordListener = new PasswordListener();

    /**
     * Runs on the main thread through View.postDelayed. It increments queryCount before each query
     * so that onOrderQueried can cap the number of attempts.
     */
    class QueryOrderTask implements Runnable {

        final RespQryMemberOrder order;

        QueryOrderTask(RespQryMemberOrder respQryMemberOrder) {
            this.order = respQryMemberOrder;
        }

        @Override
        public void run() {
            VipConfirmActivity vipConfirmActivity = VipConfirmActivity.this;
            vipConfirmActivity.queryCount = vipConfirmActivity.queryCount + 1;
            VipConfirmActivity.this.presenter.queryMemberOrder(this.order.getOrderId());
        }
    }

    /**
     * Wait in milliseconds before the next query, set in onOrderQueried.
     */
    private int pollDelay;

    @Override
    public void onOrderQueried(RespQryMemberOrder vo) {
        if (vo != null) {
            if ("000".equals(vo.getRespCode())) {
                String queryState = com.talroren.lbf.util.CommonUtils.toStr((Object) vo.getTxnStatus());
                if ("2".equals(queryState)) {
                    hideLoading();
                    this.passwordDialog.cancel();
                    goToResult(vo);
                } else if ("3".equals(queryState)) {
                    hideLoading();
                    this.passwordDialog.cancel();
                    goToResult(vo);
                } else if (this.queryCount > 4) {
                    this.passwordDialog.cancel();
                    hideLoading();
                    goToResult(vo);
                } else {
                    // order still pending: poll again, waiting longer after the first attempts
                    if (this.queryCount > 1) {
                        this.pollDelay = 3000;
                    } else {
                        this.pollDelay = 2000;
                    }
                    // The next task keeps this reply only for its orderId; the following reply's
                    // status is read fresh.
                    this.binding.layoutContent.postDelayed(new QueryOrderTask(vo), (long) this.pollDelay);
                }
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Only sets mode 0 and shows the dialog; the submission happens once the password is
        // entered.
        if (v.getId() == R.id.btnVipPay) {
            PayPasswordDialog dialog = this.passwordDialog;
            if (dialog != null) {
                dialog.setMode(0);
                this.passwordDialog.show();
            }
        }
    }

    /**
     * This is an instance field initializer, so it is set at construction, before any failure
     * reply can use it.
     */
    View.OnClickListener retryListener = new RetryClickListener();
}
