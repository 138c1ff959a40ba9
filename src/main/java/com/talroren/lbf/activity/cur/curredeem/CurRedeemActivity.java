/*
 * Screen for redeeming a current product: it loads redemption details for the product code passed
 * in the intent extras, lets the user pick a policy and enter an amount, then asks for a trade
 * password before submitting. initViews builds the binding, presenter and dialogs that initData
 * and every later callback rely on, and checkLoginState triggers the detail query. Replies come
 * back through the CurRedeemView callbacks. These fill the labels, set the per-policy redeem
 * limit, open the order detail screen on a result, or show tips and re-enable the password
 * dialog's submit button after an error.
 */
package com.talroren.lbf.activity.cur.curredeem;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqRedempteCurrent;
import com.talroren.lbf.bean.net.RespQryRedempteDetail;
import com.talroren.lbf.bean.net.RespRedempteCurrent;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.CurRedeemBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.SelectableListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 赎回活期 */
public class CurRedeemActivity extends ViewActivity implements CurRedeemView {
    /**
     * Read from the "productCode" intent extra in initViews and sent with the detail query; the
     * redeem request uses the code from the loaded detail instead.
     */
    private String productCode;
    /**
     * Set by bindPolicy from the selected policy's "policyCode" entry and sent with the redeem
     * request.
     */
    private String policyNo;
    private String insuredAddress;
    /**
     * The selected policy's "amount" entry as text, compared with today's quota in bindPolicy.
     */
    private String amount;
    /**
     * Trimmed text from the amount field, captured on the redeem click and submitted once the
     * password is entered.
     */
    private String redeemAmount;
    private String tradePassword;
    CurRedeemPresenter presenter;
    CurRedeemBinding binding;

    /**
     * Holds an empty placeholder until onDetailLoaded replaces it, so submitRedeem and bindPolicy
     * have an object to read.
     */
    RespQryRedempteDetail detail = new RespQryRedempteDetail("", "");
    RespRedempteCurrent redeemResult = new RespRedempteCurrent("", "");
    /**
     * Created only when the detail has at least one policy; the policy click does nothing while it
     * is null.
     */
    SelectableListDialog policyListPopup;
    private boolean agreementChecked = false;
    PwdInputDialog passwordDialog = null;
    /**
     * Upper bound for the entered amount, set by bindPolicy to the smaller of today's quota and
     * the policy amount. It stays 0.0 until a policy is bound, so before that every positive entry
     * is rejected.
     */
    double maxRedeemAmount;
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String pwd) {
            // An empty password only shows a toast and leaves the dialog open for another try.
            if (TextUtils.isEmpty(pwd)) {
                AppUtil.showToast(CurRedeemActivity.this, getResources().getString(R.string.activity_login_hint_password));
                return;
            }
            // Next is disabled so the same password cannot be submitted twice; hideLoading,
            // showMessage or showError turn it back on once a reply arrives.
            if (CurRedeemActivity.this.passwordDialog != null) CurRedeemActivity.this.passwordDialog.setNextEnabled(false);

            tradePassword = AppUtil.trimString(pwd);
            submitRedeem(redeemAmount, tradePassword);
        }
    };

    /**
     * Opens the trade detail screen for the redeem order with fixed order type, scene and entry
     * values; onRedeemResult calls it for statuses 1, 2 and 3.
     */
    private void openOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", "ZYF");
        bundle.putString("sceneCode", "APP_REDEEM");
        bundle.putString("intoType", "FIRST");
        openActivity(TradDetailActivity.class.getName(), bundle);
    }

    /**
     * Builds the redeem request from the product code and bank card in the loaded detail, the
     * bound policy number, the entered amount and the password. The presenter routes the reply by
     * the service code set here.
     */
    private void submitRedeem(String amount, String password) {
        ReqRedempteCurrent r = new ReqRedempteCurrent(
                ResourceUtils.getString(R.string.test_service_cproredeem_code),
                ResourceUtils.getString(R.string.test_service_cproredeem_code));
        r.setProductCode(detail.getPersFinaProCode());
        r.setPolicyNo(policyNo);
        r.setTradepwd(password);
        r.setRedempteAmount(amount);
        r.setBankCardId(detail.getBankId());
        presenter.submitRedeem(r);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cur_redeem;
    }

    @Override
    protected void initData() {
        // Uses binding assigned in initViews, so initViews must have run first.
        binding.btnRedeem.setOnClickListener(this);
        binding.layoutAgreement.setOnClickListener(this);
        binding.layoutPolicy.setOnClickListener(this);
        // The redeem button starts unfocusable, and only the agreement toggle makes it focusable;
        // its click listener stays active either way.
        binding.btnRedeem.setFocusable(false);
        binding.etAmount.addTextChangedListener(new AmountTextWatcher());
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // The detail query starts after the base login check, using the product code read in
        // initViews.
        presenter.queryDetail(productCode);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
        // Re-enables the Next button that the password listener disabled, so the user can retry
        // after a failure message.
        if (CurRedeemActivity.this.passwordDialog != null) CurRedeemActivity.this.passwordDialog.setNextEnabled(true);
    }

    @Override
    public void onClickWidget(View v) {
        // Clicks are ignored while offline or when CommonUtils reports a rapid repeat click.
        if (AppUtil.isNetworkConnected(this) && !CommonUtils.isRapidClick()) {
            switch (v.getId()) {
                case R.id.my_policy:
                    // Defaults the selection to the first policy so the popup opens with it
                    // marked.
                    if (selectedPolicy == null
                            && detail.getRedeemList() != null
                            && detail.getRedeemList().size() > 0) {
                        selectedPolicy = detail.getRedeemList().get(0);
                    }
                    if (policyListPopup != null) policyListPopup.showWithSelection(selectedPolicy);
                    break;
                case R.id.redeem_button:
                    // Blank, zero, negative or above-limit amounts all show the same toast and
                    // stop. If parsing throws, the trace is printed and the flow goes on to the
                    // login check. Example: with a limit of 3000, an entry of 3000.01 is rejected
                    // and 3000 passes.
                    redeemAmount = binding.etAmount.getText().toString();
                    if (AppUtil.isBlank(redeemAmount)) {
                        showToast(getResources().getString(R.string.cur_redeem_amount));
                        return;
                    }
                    try {
                        if (Double.parseDouble(redeemAmount) <= 0.0) {
                            showToast(getResources().getString(R.string.cur_redeem_amount));
                            return;
                        } else if (Double.parseDouble(redeemAmount) > maxRedeemAmount) {
                            showToast(getResources().getString(R.string.cur_redeem_amount));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    redeemAmount = AppUtil.trimString(redeemAmount);
                    // The password dialog is shown from the Refreshable handed to requireLogin,
                    // not directly.
                    AppUtil.requireLogin(
                            this,
                            new Refreshable() {
                                @Override
                                public void refresh() {
                                    passwordDialog.show();
                                }
                            });
                    break;
                case R.id.agreement_checkbox:
                    // Toggles the check icon, the agreementChecked flag and the redeem button's
                    // focusability together.
                    if (!agreementChecked) {
                        binding.ivAgreementCheck.setImageResource(R.drawable.ic_img_checkbox_on);
                        agreementChecked = true;
                        binding.btnRedeem.setFocusable(true);
                    } else {
                        binding.ivAgreementCheck.setImageResource(R.drawable.ic_img_checkbox_off);
                        agreementChecked = false;
                        binding.btnRedeem.setFocusable(false);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        // The binding, presenter and both dialogs created here are used by initData and all later
        // callbacks.
        binding = (CurRedeemBinding) dataBinding;
        binding.setActivity(this);
        presenter = new CurRedeemPresenterImpl(this);
        setTitleText("赎回");
        binding.btnRedeem.setText(R.string.cur_agreed_read);
        // A transparent highlight hides the colour flash when a clickable clause is pressed, and
        // the long-click listener consumes long presses by returning true.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
        tipDialog = new PasswordHintDialog(this);
        // 创建支付密码输入框
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(passwordListener);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            productCode = CommonUtils.toTrimmedString(b.get("productCode"));
        }
    }

    @Override
    public void onRedeemResult(RespRedempteCurrent data) {
        // The password dialog is dismissed before the null check, so it closes even when no result
        // arrives.
        passwordDialog.dismiss();
        if (data == null) return;
        redeemResult = data;
        // Statuses 1, 2 and 3 all open the order detail; any other status leaves the user on this
        // screen.
        if (redeemResult.getRedeemStatus().equals("2")) {
            openOrderDetail(redeemResult.getRedeemOrderId());
        } else if (redeemResult.getRedeemStatus().equals("3")) {
            openOrderDetail(redeemResult.getRedeemOrderId());
        } else if (redeemResult.getRedeemStatus().equals("1")) {
            openOrderDetail(redeemResult.getRedeemOrderId());
        }
    }

    @Override
    public void onDetailLoaded(RespQryRedempteDetail data) {
        if (data == null) return;
        detail = data;
        // This runs inside the presenter's try block. If todayQuota is not numeric, the parse
        // throws, the exception is only logged, and the rest of the screen stays unfilled.
        binding.tvTodayQuota.setText(
                NumberFormatUtils.formatWithThousandsSeparators(
                        Double.parseDouble(detail.getTodayQuota())) + "元");
        binding.tvBackBankDate.setText(detail.getBackBankDate());
        binding.tvProductName.setText(detail.getPersFinaProName());
        binding.tvPayBankName.setText(detail.getPayBankName());
        binding.tvBankTailNum.setText(detail.getPayBanktailNum());

        // With policies present, the first is bound at once and a new selection popup is built
        // over the same list; choosing an item rebinds the policy and recomputes the limit.
        if (detail.getRedeemList() != null && detail.getRedeemList().size() > 0) {
            bindPolicy(detail.getRedeemList().get(0));

            policyListPopup =
                    new SelectableListDialog(this, detail.getRedeemList(), "policyCode",
                            new SelectableListDialog.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(Map<String, Object> item) {
                                    selectedPolicy = item;
                                    bindPolicy(selectedPolicy);
                                }
                            });
        }

        ImageLoader.getInstance().displayImage(detail.getPayBankIcon(), binding.ivBankIcon);

        // Clearing before appending keeps a repeat load from doubling the agreement text.
        binding.tvAgreement.setText("");

        // Index 0 is a lead-in item with no url, so its span is drawn black and ignores clicks;
        // the clauses follow in server order.
        List<Map<String, Object>> stringList = new ArrayList<>();
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("name", "我已阅读并同意 ");
        stringList.add(stringMap);

        if (detail.getClauseList() != null && detail.getClauseList().size() > 0) {
            binding.tvAgreement.setText("");
            stringList.addAll(detail.getClauseList());

            if (!CommonUtils.isEmpty(detail.getClauseList()) && detail.getClauseList().size() > 0) {
                for (int i = 0; i < stringList.size(); i++) {
                    final Map<String, Object> clause = stringList.get(i);
                    String pos;
                    // Formatting depends on position: the trimmed lead-in gets one trailing space,
                    // middle clauses end with a comma mark, and the last ends with an ideographic
                    // space. With clauses A and B the text reads 我已阅读并同意 <<A>> 、<<B>> followed by
                    // U+3000.
                    if (i == 0) {
                        pos = CommonUtils.toTrimmedString(clause.get("name")) + " ";
                    } else if (i < stringList.size() - 1) {
                        pos =
                                "<<"
                                        + CommonUtils.toTrimmedString(clause.get("name"))
                                        + ">> " + "、";
                    } else {
                        pos =
                                "<<"
                                        + CommonUtils.toTrimmedString(clause.get("name"))
                                        + ">>\u3000";
                    }

                    // The index is copied to a final local so the anonymous span can pick its
                    // colour.
                    final int position = i;
                    SpannableString string = new SpannableString(pos);
                    string.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(final View widget) {
                                    // A clause opens the common web view, titled with its name,
                                    // only when its url entry is non-empty.
                                    if (!CommonUtils.isEmpty(clause.get("url"))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(
                                                "title", CommonUtils.toTrimmedString(clause.get("name")));
                                        bundle.putString(
                                                "url", CommonUtils.toTrimmedString(clause.get("url")));
                                        CurRedeemActivity.this.openActivity(
                                                WebviewCommonActivity.class.getName(), bundle);
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    if (position == 0) {
                                        ds.setColor(CurRedeemActivity.this.getResources().getColor(R.color.black));
                                        ds.setUnderlineText(false); // 去除超链接的下划线
                                        ds.clearShadowLayer();
                                    } else {
                                        ds.setColor(
                                                CurRedeemActivity.this.getResources().getColor(R.color.c_ff6050));
                                        ds.setUnderlineText(false); // 去除超链接的下划线
                                        ds.clearShadowLayer();
                                    }
                                }
                            },
                            0,
                            pos.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    binding.tvAgreement.append(string);
                    // 添加该action代码才能使超链接生效
                    binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    @Override
    public void showError(BaseResponse baseResp) {
        // Branches on the sub-system code. 122044 keeps the password dialog open and offers a
        // retry that clears the entered password. 122025 and 122014 cancel the password dialog and
        // use the cancel listener, differing only in tip mode. Any other code falls back to a
        // toast.
        if (CommonUtils.toTrimmedString(baseResp.getSubSysRepCode()).equals("122044")) {
            tipDialog.showMode(0);
            tipDialog.setTitle(baseResp.getRespMessage());
            tipDialog.setPrimaryClickListener(tipRetryListener);
            tipDialog.show();
        } else if (CommonUtils.toTrimmedString(baseResp.getSubSysRepCode()).equals("122025")) {
            if(passwordDialog != null)
                passwordDialog.cancel();
            tipDialog.showMode(1);
            tipDialog.setTitle(baseResp.getRespMessage());
            tipDialog.setPrimaryClickListener(tipCancelListener);
            tipDialog.show();
        } else if (CommonUtils.toTrimmedString(baseResp.getSubSysRepCode()).equals("122014")) {
            if(passwordDialog != null)
                passwordDialog.cancel();
            tipDialog.showMode(2);
            tipDialog.setTitle(baseResp.getRespMessage());
            tipDialog.setPrimaryClickListener(tipCancelListener);
            tipDialog.show();
        } else {
            showToast(baseResp.getRespMessage());
        }

        // Runs after every branch so Next is usable again after any error.
        if (CurRedeemActivity.this.passwordDialog != null) {
            CurRedeemActivity.this.passwordDialog.setNextEnabled(true);
        }
    }
    PasswordHintDialog tipDialog;

    /**
     * Retry keeps the password dialog open and only empties its input.
     */
    View.OnClickListener tipRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tipDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };

    /**
     * Closes both dialogs, ending this redeem attempt.
     */
    View.OnClickListener tipCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tipDialog.dismiss();
            passwordDialog.dismiss();
        }
    };

    /**
     * The presenter calls hideLoading first for every reply, so this override re-enables the
     * password Next button whatever the outcome.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (CurRedeemActivity.this.passwordDialog != null) {
            CurRedeemActivity.this.passwordDialog.setNextEnabled(true);
        }
    }

    /**
     * The policy map last picked in the popup, or the first policy once the policy click defaults
     * it; null until then.
     */
    Map<String, Object> selectedPolicy;

    /**
     * Copies the policy fields to the screen and recomputes the limit. Example: quota 5000 and
     * amount 3000 give a hint and limit of 3000, while quota 2000 gives 2000. Equal values take
     * the quota branch. If either value fails to parse, the hint and limit keep their previous
     * values.
     */
    private void bindPolicy(Map<String, Object> policy) {
        policyNo = CommonUtils.toTrimmedString(policy.get("policyCode"));
        insuredAddress = CommonUtils.toTrimmedString(policy.get("insuredAddress"));
        amount = CommonUtils.toTrimmedString(policy.get("amount"));

        binding.tvInsuredAddress.setText(insuredAddress);
        binding.tvPolicyNo.setText(policyNo);

        try {
            Double todayQuotaD = Double.parseDouble(detail.getTodayQuota());
            Double amountD = Double.parseDouble(amount);
            if (todayQuotaD > amountD) {
                binding.etAmount.setHint("最多可赎回" + amount + "元");
                maxRedeemAmount = amountD;
            } else {
                binding.etAmount.setHint("最多可赎回" + detail.getTodayQuota() + "元");
                maxRedeemAmount = todayQuotaD;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(
                CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cuts input to two decimals: 12.345 has three digits after the point, so it becomes
            // 12.34 with the caret at the end. The setText call re-enters this watcher, which then
            // finds nothing to change.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString()
                            .subSequence(0,
                                    s.toString().indexOf(".") + 3);
                    binding.etAmount.setText(s);
                    binding.etAmount.setSelection(s.length());
                }
            }
            // A lone point becomes 0. with the caret after it.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                binding.etAmount.setText(s);
                binding.etAmount.setSelection(2);
            }

            // A leading zero may only be followed by a point: typing 05 resets the field to 0,
            // while 0.5 is kept.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    binding.etAmount.setText(s.subSequence(0, 1));
                    binding.etAmount.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
