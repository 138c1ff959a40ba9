/*
 * Runs the screen for selling fund shares, either immediately (TODAY) or by appointment (BESPEAK).
 * initViews asks the presenters for fund data and the redeem form; onRedeemFormLoaded picks the
 * redeem type, filters and checks a share, and builds two sale channels (bank card and treasure)
 * from that checked share. Ratio buttons, the max-amount dialog or typing fill the text of c, and
 * in TODAY mode each change triggers a fee query answered in onFeeLoaded. Confirming validates the
 * amount, may show fee details, runs a pre-check for the treasure channel, asks for a password or
 * fingerprint and submits. onRedeemSubmitted then opens a result screen. The fields redeemForm,
 * redeemType, checkedShare and currentShare are shared by nearly every step, and checkedShare must
 * be set before any view setup because the channels are copied from it.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.library.util.log.Logger;
import com.talroren.baselbf.date.DateUtils;
import com.talroren.library.util.log.LogUtil;
import com.talroren.baselbf.utils.BigDecimalUtil;
import com.talroren.baselbf.utils.DoubleUtil;
import com.talroren.baselbf.util.TitleHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.position.RedeemShareAdapter;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;
import com.talroren.lbf.bean.fund.rate.RespFundSellRate;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespRedeemForm;
import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;
import com.talroren.lbf.bean.publics.fund.RedeemShareBean;
import com.talroren.lbf.config.env.AppEnvironment;
import com.talroren.lbf.databinding.ActivityRedeemFundNewBinding;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.enums.RedeemType;
import com.talroren.lbf.presenter.fund.FeeView;
import com.talroren.lbf.presenter.fund.FundDetailPresenter;
import com.talroren.lbf.presenter.fund.impl.FundDetailPresenterImpl;
import com.talroren.lbf.presenter.fund.redeem.RedeemFormPresenter;
import com.talroren.lbf.presenter.fund.redeem.SellRateView;
import com.talroren.lbf.presenter.fund.redeem.impl.RedeemFormPresenterImpl;
import com.talroren.lbf.mvp.redeem.RedeemFormView;
import com.talroren.lbf.mvp.redeem.AppointRedeemPresenter;
import com.talroren.lbf.mvp.redeem.impl.AppointRedeemPresenterImpl;
import com.talroren.lbf.common.check.buy.BuyPrecheck;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.util.ResourceUtil;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.util.ViewStateUtils;
import com.talroren.lbf.util.ValueCheckUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.dialog.FeeDetailDialog;
import com.talroren.lbf.widget.dialog.FeeRateDialog;
import com.talroren.lbf.widget.dialog.MaxAmountDialog;
import com.talroren.lbf.widget.dialog.PPSellBankCardDialog;
import com.talroren.lbf.widget.dialog.listener.AmountInputListener;
import com.talroren.lbf.widget.dialog.listener.ToNextListener;
import com.talroren.widgets.leadpictureselect.lib.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 基金卖出页面，支持立即赎回与预约赎回
 */
public class RedeemFundNewActivity extends ViewActivity implements FeeView, RedeemFormView, SellRateView {
    private ActivityRedeemFundNewBinding binding;
    private RedeemFormPresenter redeemFormPresenter;
    private FundDetailPresenter fundDetailPresenter;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 赎回表单数据
     */
    private RespRedeemForm redeemForm;

    /**
     * Rate data from onSellRateLoaded; it decides whether the rate tip m is shown and what
     * FeeRateDialog lists.
     */
    private RespFundSellRate sellRate;


    /**
     * 可赎回份额
     */
    private RedeemShareAdapter shareAdapter;

    /**
     * 可赎回份额列表中当前赎回项
     */
    private PPRedeemShareBean currentShare;

    /**
     * 已勾选的赎回项
     */
    private PPRedeemShareBean checkedShare;
    /**
     * Loads the redeem form in initViews and later submits the order, whose result comes back
     * through onRedeemSubmitted.
     */
    private AppointRedeemPresenter tradeOrderPresenter;
    /**
     * 赎回类型
     */
    RedeemType redeemType;
    /**
     * 是否全部赎回
     */
    boolean isFullRedeem;
    private RespFundRedeemFee redeemFee;//手续费相关数据
    private FeeDetailDialog feeDetailDialog; //费用明细弹框
    private MaxAmountDialog maxAmountDialog; //最大额赎回弹框
    private PasswordDialog tradeVerifier;//开通验密弹框
    /**
     * Set by updateMaxRedeemAmount as the rounded share count times the fund's nav, so it stays 0
     * until a share and the form are both known.
     */
    private Double maxRedeemAmount = 0d; //最大可赎回金额
    private Double maxRedeemShare = 0d; //最大可赎回份额

    /**
     * Presenters are created before any load so their callbacks have a view to report to; with no
     * extras nothing is requested and the screen stays empty.
     */
    @Override
    protected void initViews() {
        this.binding = (ActivityRedeemFundNewBinding) this.dataBinding;
        tradeOrderPresenter = new AppointRedeemPresenterImpl(this);
        redeemFormPresenter = new RedeemFormPresenterImpl(this);
        fundDetailPresenter = new FundDetailPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fundCode = StringUtil.toSafeString(bundle.getString("fundCode"));
            fundDetailPresenter.loadFundData(fundCode);
            tradeOrderPresenter.loadRedeemForm(fundCode);
        }
        // Limits c to two decimal places, matching the two-decimal share amounts produced by the
        // ratio buttons and the max-amount dialog.
        StringUtil.setDecimalLimit(binding.c, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redeem_fund_new;
    }

    @Override
    protected void bindListeners() {
        // Picking another share clears every check, marks the picked one and rebuilds the view,
        // which also rebuilds the channels and currentShare from the new checkedShare.
        binding.o.setOnItemClickListener((parent, view, position, id) -> {
            List<PPRedeemShareBean> shares = shareAdapter.getList();
            clearShareChecks(shares);
            shares.get(position).setImgCheck(true);
            checkedShare = shares.get(position);
            if (RedeemType.TODAY == redeemType) {
                setupTodayView(redeemForm);
            } else {
                setupBespeakView(redeemForm);
            }
            // The maximum and the last chosen ratio are recomputed so the amount follows the new
            // share, e.g. ratio 0.5 on 800 shares gives 400.0.
            updateMaxRedeemAmount();
            shareAdapter.notifyDataSetChanged();
            setRedeemRatioAmount(redeemRatio);
        });
        binding.f.setOnClickListener(this);
        binding.F.setOnClickListener(this);
        binding.m.setOnClickListener(this);
        binding.n.setOnClickListener(this);
        binding.A.setOnClickListener(this);
        binding.B.setOnClickListener(this);
        binding.C.setOnClickListener(this);
        binding.D.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        // Only afterTextChanged does work, so each edit, whether typed or set by code, runs
        // onAmountTextChanged once.
        binding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAmountTextChanged();
            }
        });
        binding.E.setOnClickListener(this);
    }

    /**
     * Handles three cases: empty text, a zero value and a positive value; only the positive case
     * can start a fee query.
     */
    private void onAmountTextChanged() {
        String text = binding.c.getText().toString();
        // Empty text drops the ratio highlight and re-checks the rate tip, which is only shown
        // while nothing is entered.
        if (TitleHelper.isEmpty(text)) {
            // 用户已经完全删除文本
            highlightSelectedRatio(null);
            binding.b.setFocusable(false);
            updateSellRateView();
            binding.k.setVisibility(View.GONE);
            binding.d.setVisibility(View.INVISIBLE);
        } else {
            // 用户开始手动输入
            binding.m.setVisibility(View.GONE);
            binding.d.setVisibility(View.VISIBLE);
            if (ValueCheckUtils.isZero(text)) {
                highlightSelectedRatio(null);
                binding.b.setFocusable(false);
                binding.k.setVisibility(View.GONE);
            } else {
                // Fees are only queried for immediate sales with a known channel; the trade
                // account of currentShare picks the holding, and the reply goes to onFeeLoaded.
                if (redeemType == RedeemType.TODAY && currentShare != null) {
                    // 查费用
                    redeemFormPresenter.queryRedeemFee(fundCode, currentShare.getTradeAccount(), text);
                }
                binding.b.setFocusable(true);
            }
        }

        ViewStateUtils.showInputTip(binding.q, text);
    }

    /**
     * Besides the toast, the failure is forwarded to the password dialog when one was created, so
     * it can react to a rejected submission.
     */
    @Override
    public void onRequestFailed(BaseResponse response) {
        showToast(response.getRespMessage());
        if (tradeVerifier != null)
            tradeVerifier.onPayFailed(response);
    }

    @Override
    public void onRedeemFormLoaded(RespRedeemForm resp) {
        // The response is stored before the null check, so a null reply also clears any earlier
        // form.
        redeemForm = resp;
        if (resp == null) {
            showErrorDialog("获取赎回信息失败");
            return;
        }
        RedeemShareBean shareBean = resp.getRedeemShare();
        boolean isShareValid = false;
        // The form counts as usable when at least one of the appointment or normal share lists has
        // entries.
        if ((shareBean.getAppointShareList() == null || shareBean.getAppointShareList().isEmpty()) && (shareBean.getNormalShareList() == null || shareBean.getNormalShareList().isEmpty())) {
            isShareValid = false;
        } else {
            isShareValid = true;
        }
        if (!isShareValid) {
            showErrorDialog("获取赎回信息失败");
            return;
        }
        //第一步 -> 基金信息相关
        FundNewInfo fundNewInfo = redeemForm.getFundInfo();
        binding.x.setText(fundNewInfo.getFundName());
        binding.w.setText(fundNewInfo.getFundCode());
        binding.y.setText(fundNewInfo.getFundTypeName());
        // The type switch F starts hidden and is only shown when both redeem modes are allowed.
        binding.F.setVisibility(View.GONE);
        //第二步 -> setupShareList
        if (shareBean.isNormalRedeem() && shareBean.isAppointRedeem()) {
            // 显示赎回按钮
            binding.F.setVisibility(View.VISIBLE);
            redeemType = RedeemType.TODAY;
            setupShareList();
            setupTodayView(redeemForm);
        } else {
            //两个都不满足或者一个满足一个不满足,就直接设置正常赎回
            if (shareBean.isNormalRedeem()) {
                redeemType = RedeemType.TODAY;
                setupShareList();
                setupTodayView(redeemForm);
            } else {
                redeemType = RedeemType.BESPEAK;
                setupShareList();
                setupBespeakView(resp);
            }
        }
        // Run after the views are filled so the scroll content can be padded once heights are
        // measured.
        adjustScrollContent(binding.p, binding.K, binding.r);
    }

    /**
     * Clears the check on every bean; the flags live on the form's beans, so they also decide
     * which share setupShareList keeps checked later.
     */
    private void clearShareChecks(List<PPRedeemShareBean> shareBeans) {
        for (PPRedeemShareBean share : shareBeans) {
            share.setImgCheck(false);
        }
    }

    /**
     * The text of c is sent as a share count; only appointments send a trade date, taken from
     * currentShare, and the remaining flags are fixed values.
     */
    private void submitRedeemOrder(String pass, String asset, FingerPrintBean fingerPrintBean) {
        String share = binding.c.getText().toString();
        String day = "";
        boolean bespeak = false;
        if (redeemType == RedeemType.BESPEAK) {
            bespeak = true;
            day = currentShare.getTradeDate();
        }
        // The talroren flag is true for the bank-card channel and false for the treasure channel.
        boolean talrorenRedeem = !currentShare.getLocalTreasure();
        tradeOrderPresenter.submitRedeem(share, currentShare.getTradeAccount(), pass, isFullRedeem, talrorenRedeem, bespeak, day, false, "");
    }

    private void showErrorDialog(String content) {
        StringUtil.showTipDialog(this, "", content, "确定", false);
    }

    /**
     * The fast-click guard drops rapid repeat taps, so a double tap on confirm cannot open two
     * verifications.
     */
    @Override
    public void onClickWidget(View v) {
        if (StringUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnConfirm:
                String share = StringUtil.toSafeString(binding.c.getText());
                //先验证输入的值是否合法
                if (validateRedeemAmount(share)) {
                    if (RedeemType.TODAY == redeemType) {
                        if (null == redeemFee) {
                            return;
                        }
                        if (feeDetailDialog == null) {
                            FundNewInfo fundNewInfo = redeemForm.getFundInfo();
                            feeDetailDialog = new FeeDetailDialog(context, redeemFee.getRedeemFeeList(), fundNewInfo.getNavFormat(), fundNewInfo.getNavDateFormat());
                        }
                        // A null or false highest-fare flag submits directly; true shows the fee
                        // details first and submits only from the dialog's next action.
                        if (TitleHelper.isNull(redeemFee.getHighestFareRatio()) || !redeemFee.getHighestFareRatio()) {
                            submitRedeemAmount();
                        } else {
                            feeDetailDialog.setOnNextListener(new ToNextListener() {
                                @Override
                                public void toNext() {
                                    submitRedeemAmount();
                                }
                            });
                            showFeeDetailDialog();
                        }
                    } else {
                        submitRedeemAmount();
                    }
                }
                break;
            case R.id.layoutShareList:
                if (bankCardDialog != null) {
                    bankCardDialog.show();
                }
                break;
            // Each ratio button writes that share of the checked holding into c and highlights
            // itself, e.g. 0.25 of 1000 shares gives 250.0.
            case R.id.btnAll:
                //全部
                setRedeemRatioAmount(1d);
                //最大可赎回份额
                highlightSelectedRatio(binding.D);
                break;
            case R.id.btnhalf:
                //一半
                setRedeemRatioAmount(0.5d);
                highlightSelectedRatio(binding.C);
                break;
            case R.id.btnThreeTenths:
                //3/10
                setRedeemRatioAmount(0.3d);
                highlightSelectedRatio(binding.B);
                break;
            case R.id.btnQuarter:
                //1/4
                setRedeemRatioAmount(0.25d);
                highlightSelectedRatio(binding.A);
                break;
            case R.id.ivRateDetail:
                //基金费率
                showRateDialog();
                break;
            case R.id.layoutMaxAmount:
                //最大金额
                if (ValueCheckUtils.isNullOrZero(maxRedeemShare)) {
                    updateMaxRedeemAmount();
                }
                if (redeemForm == null) {
                    return;
                }
                // The dialog is built once; later opens only update its maximum amount.
                if (maxAmountDialog == null) {
                    FundNewInfo fundNewInfo = redeemForm.getFundInfo();
                    maxAmountDialog = new MaxAmountDialog(this, maxRedeemAmount, currentShare.getShareFormat(), fundNewInfo, new AmountInputListener() {
                        @Override
                        public void onAmountInput(String data) {
                            String maxStr = DecimalUtil.format(maxRedeemAmount);
                            highlightSelectedRatio(null);
                            // An input equal to the maximum fills in the full share count instead
                            // of dividing by nav, so rounding cannot leave shares behind.
                            if (BigDecimalUtil.compare(data, maxStr) == 0) {
                                String maxShareStrStr = DecimalUtil.format(currentShare.getShare());
                                binding.c.setText(maxShareStrStr);
                                return;
                            } else {
                                // Other amounts become shares by dividing by nav to two decimals,
                                // e.g. 600 at nav 1.2 gives 500.0.
                                data = "" + DecimalUtil.divide(DecimalUtil.parseRound(data, 2), redeemForm.getFundInfo().getNav(), 2);
                            }
                            binding.c.setText(data);
                        }
                    });
                    maxAmountDialog.setCheckedBackground(2131231829);
                } else {
                    maxAmountDialog.setMaxAmount(maxRedeemAmount);
                }
                maxAmountDialog.show();
                break;
            case R.id.costShow:
                if (redeemFee == null) {
                    return;
                }
                if (feeDetailDialog == null) {
                    FundNewInfo fundNewInfo = redeemForm.getFundInfo();
                    feeDetailDialog = new FeeDetailDialog(context, redeemFee.getRedeemFeeList(), fundNewInfo.getNavFormat(), fundNewInfo.getNavDateFormat());
                }
                // The next listener is cleared so that viewing the details from here can never
                // submit an order.
                feeDetailDialog.setOnNextListener(null);
                showFeeDetailDialog();
                break;
            case R.id.btnReset:
                binding.c.setText("");
                break;
            // Switching mode hides K and r, rebuilds the share list and view for the other type,
            // then recomputes the maximum and reapplies the last ratio.
            case R.id.tvRedeemTypeChange:
                binding.K.setVisibility(View.GONE);
                binding.r.setVisibility(View.INVISIBLE);
                //切换预约赎回和立即赎回
                if (RedeemType.TODAY == redeemType) {
                    redeemType = RedeemType.BESPEAK;
                    setupShareList();
                    setupBespeakView(redeemForm);
                } else {
                    redeemType = RedeemType.TODAY;
                    setupShareList();
                    setupTodayView(redeemForm);
                }
                updateMaxRedeemAmount();
                setRedeemRatioAmount(redeemRatio);
                // Scroll padding is reset because the content height changes with the mode.
                ViewStateUtils.resetScrollContent(binding.p, binding.K, binding.r);
        }
    }

    /**
     * 提交赎回金额
     */
    private void submitRedeemAmount() {
        // Any exception while reading the text or starting the checks is only printed, so no
        // verification appears.
        try {
            String share = StringUtil.toSafeString(binding.c.getText());
            checkRiskAndRedeem(share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卖出到利活宝时先做购买前校验，再进行交易验密
     *
     * @param share -
     */
    private void checkRiskAndRedeem(String share) {
        // The treasure channel must pass the purchase pre-check first, and the password dialog
        // opens only when the pre-check calls toNext; the bank-card channel goes straight to
        // verification.
        if (currentShare.getLocalTreasure()) {
            BuyPrecheck precheck = new BuyPrecheck(this, this, ParityBitEnum.BUY_MUTUAL_FUND, new BuyPrecheck.NextStepCallback() {
                @Override
                public void toNext() {
                    showTradeVerify();
                }
            });
            precheck.start();
        } else {
            showTradeVerify();
        }
    }

    /**
     * 更新最大可赎回金额
     */
    private void updateMaxRedeemAmount() {
        // Rounds the share count of currentShare to two decimals and multiplies by nav, e.g. 1000
        // shares at nav 1.2 give a maximum of 1200.0.
        if (redeemForm == null) {
            return;
        }
        if (currentShare == null) {
            return;
        }
        Double maxShare = DecimalUtil.round(currentShare.getShare(), 2);
        maxRedeemAmount = DecimalUtil.multiply(maxShare, redeemForm.getFundInfo().getNav(), 2);
        maxRedeemShare = maxShare;
        LogUtil.debug(TAG, "maxRedeemAmount = " + maxRedeemAmount);
    }

    /**
     * Checks in order: empty, non-positive, equal to the available shares (full redemption), above
     * them, then the minimum for immediate sales only.
     */
    private boolean validateRedeemAmount(String amo) {
        try {
            // Reset on every call so a failed or partial amount never keeps an earlier
            // full-redemption flag.
            isFullRedeem = false;
            if (StringUtil.isEmpty(amo)) {
                showToast(ResourceUtil.getString(R.string.please_enter_redeem_amount));
                return false;
            }
            if (Double.parseDouble(amo) <= 0) {
                showToast(getResources().getString(R.string.redeem_amount_error));
                return false;
            }
            amo = amo.replace(",", "");
            String canAmount = DecimalUtil.format(currentShare.getShare());
            String minAmount = StringUtil.toSafeString(redeemForm.getTradeLimit().getMinValue());
            Double amount = StringUtil.toDouble(amo);
            Double canShare = StringUtil.toDouble(canAmount);
            Double minShare = StringUtil.toDouble(minAmount);
            // Comparing raw bit patterns orders non-negative doubles the same way as their values,
            // and the amount is known to be positive here.
            if (Double.doubleToLongBits(amount) == Double.doubleToLongBits(canShare)) {
                isFullRedeem = true;
                return true;
            }
            if (Double.doubleToLongBits(amount) > Double.doubleToLongBits(canShare)) {
                showToast("可赎回份额不足");
                return false;
            }
            // Appointments skip the minimum; e.g. with 100 available and minimum 10, 5 fails for
            // TODAY but passes for BESPEAK, and 100.5 fails for both.
            if (redeemType == RedeemType.TODAY) {
                if (Double.doubleToLongBits(amount) < Double.doubleToLongBits(minShare)) {
                    showToast("最低赎回" + redeemForm.getTradeLimit().getMinValueFormat());
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showTradeVerify() {
        // The dialog is created once and cannot be cancelled; its listener is replaced each time
        // so it always submits with the current state.
        if (tradeVerifier == null) {
            tradeVerifier = new PasswordDialog(this, this);
            tradeVerifier.setCancelable(false);
        }
        tradeVerifier.setOnPasswordInputListener(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                // A password submission passes an empty asset value, while a fingerprint
                // submission passes "1" with an empty password.
                submitRedeemOrder(password,"",null);
            }

            @Override
            public void onFingerprintVerified(FingerPrintBean fingerPrintBean) {
                submitRedeemOrder("","1",fingerPrintBean);
            }
        });
        String amount = StringUtil.toSafeString(binding.c.getText());
        // The dialog shows the fund name and the text of c with the unit 份 (shares).
        tradeVerifier.showDialog(redeemForm.getFundInfo().getFundName(), amount, "份");
    }


    /**
     * 活期赎回
     */
    private void setupTodayView(RespRedeemForm resp) {
        // Needs checkedShare to be set, because setBankCardList copies it and sets the
        // currentShare that showShareSummary reads.
        setTitleText("卖出");
        binding.b.setText("卖出");
        binding.E.setVisibility(View.VISIBLE);
        binding.e.setVisibility(View.VISIBLE);
        redeemType = RedeemType.TODAY;
        binding.G.setText("卖出份额");
        // Hides i, which only setupBespeakView shows for the appointment date notice.
        binding.i.setVisibility(View.GONE);
        setBankCardList(resp.getRedeemShare().getNormalShareList());
        showShareSummary(currentShare);
        binding.F.setText("预约赎回");
    }

    /**
     * 预约赎回
     */
    private void setupBespeakView(RespRedeemForm resp) {
        // Like setupTodayView it needs checkedShare; it also hides E, so the fee detail action is
        // not offered for appointments.
        setTitleText("预约卖出");
        binding.E.setVisibility(View.GONE);
        redeemType = RedeemType.BESPEAK;
        binding.I.setText("选择预约份额");
        binding.G.setText("预约卖出");
        setBankCardList(resp.getRedeemShare().getAppointShareList());
        showShareSummary(currentShare);
        binding.b.setText("预约卖出");
        binding.F.setText("立即赎回");
        try {
            // The appointment date of checkedShare is reformatted for display; a parse failure is
            // only printed and these texts keep their earlier content.
            Date date = DateUtils.parse(DateUtils.SOURCE_PATTERN, checkedShare.getAppointDate());
            String dayStr = DateUtils.format(DateUtils.DISPLAY_PATTERN, date);
            binding.s.setText("今日暂未开放交易，可预约" + dayStr + "卖出");
            binding.t.setText("今日暂未开放交易，可预约" + dayStr + "卖出");
            binding.i.setVisibility(View.VISIBLE);
            binding.a.setText("若该基金" + dayStr + "发生巨额赎回等原因导致赎回失败时，则未赎回份额顺延至次交易日赎回");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Built once in setBankCardList and then reused with new channel lists.
     */
    PPSellBankCardDialog bankCardDialog = null;
    PPSellBankCardDialog.SellBankCardDialogBuilder bankCardBuilder;

    /**
     * 设置可赎回列表
     */
    private void setupShareList() {
        // Keeps only shares with a positive amount from the list that matches redeemType.
        RedeemShareBean redeemShares = redeemForm.getRedeemShare();
        List<PPRedeemShareBean> shareList = new ArrayList<>();
        if (RedeemType.TODAY == redeemType) {
            if (redeemShares.getNormalShareList() != null && !redeemShares.getNormalShareList().isEmpty()) {
                for (PPRedeemShareBean ppRedeemShareBean : redeemShares.getNormalShareList()) {
                    if (ppRedeemShareBean.getShare() > 0) {
                        shareList.add(ppRedeemShareBean);
                    }
                }
                binding.I.setText("选择卖出份额");
            }
        } else {
            if (redeemShares.getAppointShareList() != null && !redeemShares.getAppointShareList().isEmpty()) {
                for (PPRedeemShareBean ppRedeemShareBean : redeemShares.getAppointShareList()) {
                    if (ppRedeemShareBean.getShare() > 0) {
                        shareList.add(ppRedeemShareBean);
                    }
                }
            }
        }
        // j, t and s start hidden and are shown again below depending on mode and how many shares
        // remain.
        binding.j.setVisibility(View.GONE);
        binding.t.setVisibility(View.GONE);
        binding.s.setVisibility(View.GONE);
        // An already checked share is kept, otherwise the first one is checked; with no usable
        // share checkedShare stays as it was.
        if (!shareList.isEmpty()) {
            if (!selectCheckedShare(shareList)) {
                shareList.get(0).setImgCheck(true);
                checkedShare = shareList.get(0);
            }
            // The list and its adapter are only set up when there is a real choice of more than
            // one share.
            if (shareList.size() > 1) {
                if (redeemType == RedeemType.BESPEAK) {
                    binding.j.setVisibility(View.VISIBLE);
                    binding.I.setText("选择预约份额");
                    binding.t.setVisibility(View.VISIBLE);
                    binding.s.setVisibility(View.GONE);
                } else {
                    binding.j.setVisibility(View.VISIBLE);
                    binding.I.setText("选择卖出份额");
                }
                shareAdapter = new RedeemShareAdapter(RedeemFundNewActivity.this, shareList, redeemType);
                binding.o.setAdapter(shareAdapter);
            } else {
                // With a single appointment share, notice s is shown in place of t.
                if (redeemType == RedeemType.BESPEAK) {
                    binding.t.setVisibility(View.GONE);
                    binding.s.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The treasure branch shows the red suffix when getBankCardLaterThenTreasure is negative; the
     * bank branch shows it when the value is positive.
     */
    private void showShareSummary(PPRedeemShareBean shareBean) {
        if (shareBean.getLocalTreasure()) {
            binding.u.setText("卖出到利活宝");
            binding.z.setVisibility(View.VISIBLE);
            binding.J.setText(shareBean.getTreasureReceiptDateFormat() + "到账");
            binding.g.setImageResource(R.mipmap.ic_treasure);
            String stringBuilder = shareBean.getTreasureReceiptDateFormat() + "前到账，可用于购买其他基金，" + shareBean.getTreasureInterestDateFormat() + "开始计息";
            if (shareBean.getBankCardLaterThenTreasure() < 0) {
                // The sign is dropped to show a day count, e.g. -2 is shown as "2天".
                String diff = DecimalUtil.format(shareBean.getBankCardLaterThenTreasure());
                String diff1 = diff.replace("-", "");
                Spanned span = Html.fromHtml(stringBuilder + "。" + "<font size=\"12\" color=\"#dc2828\">（到账比银行卡晚" + diff1 + "天）</font>");
                binding.J.setText(span);
            } else {
                binding.J.setText(String.format("%s。", stringBuilder));
            }
        } else {
            binding.z.setVisibility(View.GONE);
            StringBuffer buffer = new StringBuffer();
            buffer.append("卖出到银行卡").append("(").append(shareBean.getBankAccountFormat()).append(")");
            binding.u.setText(buffer.toString());
            Glide.with(this).load(currentShare.getIcon()).into(binding.g);
            String stringBuffer = "预计" + shareBean.getReceiptDateFormat() + "前到账";
            if (shareBean.getBankCardLaterThenTreasure() > 0) {
                String diff = DecimalUtil.format(shareBean.getBankCardLaterThenTreasure());
                String diff1 = diff.replace("-", "");
                Spanned span = Html.fromHtml(stringBuffer + "，" + "<font size=\"12\" color=\"#dc2828\">比利活宝晚" + diff1 + "天。</font>");
                binding.J.setText(span);
            } else {
                binding.J.setText(String.format("%s。", stringBuffer));
            }

        }
        // The hint shows the checked holding's full share count as the upper limit.
        String str = "最多可卖出" + checkedShare.getShareFormat() + "份";
        ViewStateUtils.setHint(binding.c, str, 15);
    }

    /**
     * 卖出比例
     */
    private Double redeemRatio = 0d;
    /**
     * The ratio button currently highlighted, restyled to normal when another is picked.
     */
    private TextView selectedRatioView;

    /**
     * 设置可赎回比例
     */
    private void setRedeemRatioAmount(Double percent) {
        // Multiplies the checked share count by the ratio to two decimals, e.g. 1000 × 0.3 is
        // written as "300.0"; setting the text runs the watcher and so the fee query.
        if (checkedShare == null) {
            return;
        }
        redeemRatio = percent;
        Double money = DecimalUtil.multiply(checkedShare.getShare(), percent, 2);
        if (!DoubleUtil.isEmpty(money)) {
            binding.c.setText(String.valueOf(money));
        }
    }

    /**
     * Returns on the first checked bean, so if several were checked only the first becomes
     * checkedShare.
     */
    private boolean selectCheckedShare(List<PPRedeemShareBean> shareList) {
        for (PPRedeemShareBean bean : shareList) {
            if (bean.getImgCheck()) {
                checkedShare = bean;
                return true;
            }
        }
        return false;
    }

    /**
     * Picking a channel changes only currentShare and its summary; checkedShare, and so the share
     * count used for ratios, stays the same.
     */
    PPSellBankCardDialog.CardSelectListener bankCardSelectListener = new PPSellBankCardDialog.CardSelectListener() {
        @Override
        public void onCardSelected(PPRedeemShareBean shareBean) {
            currentShare = shareBean;
            showShareSummary(shareBean);
        }
    };

    /**
     * 保存赎回中可用的卖出通道
     *
     * @param shareList shareList
     */
    private void setBankCardList(List<PPRedeemShareBean> shareList) {
        // Builds two channels for the checked share: a Gson round-trip copy marked as treasure,
        // and the original.
        try {
            List<PPRedeemShareBean> shareBeans = new ArrayList<>();
            // 复制已勾选项作为卖出到利活宝的通道
            PPRedeemShareBean treasureShare = new Gson().fromJson(new Gson().toJson(checkedShare), PPRedeemShareBean.class);
            treasureShare.setLocalTreasure(true);
            // The faster channel goes first and becomes currentShare; a zero difference puts
            // treasure first.
            if (checkedShare.getBankCardLaterThenTreasure() >= 0) {
                shareBeans.add(treasureShare);
                shareBeans.add(checkedShare);
            } else {
                shareBeans.add(checkedShare);
                shareBeans.add(treasureShare);
            }
            currentShare = shareBeans.get(0);
            if (bankCardDialog == null) {
                bankCardBuilder = new PPSellBankCardDialog.SellBankCardDialogBuilder();
                bankCardBuilder.setContext(this);
                bankCardBuilder.setCards(shareBeans);
                bankCardBuilder.setListener(bankCardSelectListener);
                bankCardDialog = bankCardBuilder.build();
            } else {
                bankCardDialog.setCards(shareBeans);
            }
            // Selection is cleared so the dialog does not keep an earlier channel after the list
            // changes.
            bankCardDialog.clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("TRYCATCH_Exception", "方法 setBankList()异常" + e.getMessage());
        }
    }

    /**
     * Created in updateRateTipView; until then showRateDialog does nothing.
     */
    FeeRateDialog feeRateDialog;

    private void showRateDialog() {
        if (feeRateDialog == null) {
            return;
        }
        feeRateDialog.show();
    }

    /**
     * 高亮选中项
     */
    private void highlightSelectedRatio(TextView selected) {
        // Restores the previous button to the normal style first; passing null only does that and
        // leaves no new highlight.
        if (selectedRatioView != null) {
            selectedRatioView.setTextColor(ContextCompat.getColor(this, R.color.blue_text_button_normal));
            selectedRatioView.setBackground(ContextCompat.getDrawable(this, R.drawable.background_rectangle_normal));
        }
        if (selected != null) {
            selectedRatioView = selected;
            selectedRatioView.setTextColor(ContextCompat.getColor(this, R.color.black));
            selectedRatioView.setBackground(ContextCompat.getDrawable(this, R.drawable.background_sellrate_checked_share));
        }
    }

    @Override
    public void onSellRateLoaded(RespFundSellRate assetRate) {
        sellRate = assetRate;
        updateSellRateView();
    }

    /**
     * 根据卖出费率数据决定费率提示是否显示
     */
    private void updateSellRateView() {
        // No rate data, or a null or zero maximum rate, hides the tip m.
        if (TitleHelper.isNull(sellRate)) {
            binding.m.setVisibility(View.GONE);
            return;
        }
        if (ValueCheckUtils.isNullOrZero(sellRate.getMaxRate())) {
            binding.m.setVisibility(View.GONE);
        } else {
            updateRateTipView();
        }
    }

    private void updateRateTipView() {
        //如果用户输入了金额,就算有费率也不显示
        if (TitleHelper.isEmpty(binding.c.getText().toString())) {
            if (sellRate.getRedeemRateList() == null || sellRate.getRedeemRateList().isEmpty()) {
                binding.m.setVisibility(View.GONE);
            } else {
                binding.m.setVisibility(View.VISIBLE);
                Spanned span = Html.fromHtml("卖出费率：" + sellRate.getMinRateFormat() + "-" + sellRate.getMaxRateFormat() + "，" +
                        "持有" + "<font size=\"12\" color=\"#dc2828\">" + "不满" + sellRate.getMaxHoldDay() + "天，将收取" + sellRate.getMaxRateFormat() + "</font>" + "的费率");
                binding.H.setText(span);
                feeRateDialog = new FeeRateDialog(context, sellRate.getRedeemRateList(), new ToNextListener() {
                    @Override
                    public void toNext() {
                        StringBuffer buffer = new StringBuffer();
                        // Its next action opens the trading-rules web page on the environment base
                        // URL for this fund code and name, on the rules tab.
                        buffer.append(AppEnvironment.getInstance().getBaseUrl()).append("/html5/product/tradingRules?fundCode=")
                                .append(fundCode).append("&fundName=")
                                .append(redeemForm.getFundInfo().getFundName())
                                .append("&activeTab=1");
                        WebNavigator.openWebPage(context, buffer.toString(), "费率说明");
                    }
                });
            }
        } else {
            //有金额则不显示
            binding.m.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFeeLoaded(RespFundRedeemFee fee) {
        // The fee is stored even when hidden, since confirm and the detail dialog read it later.
        redeemFee = fee;
        if (ValueCheckUtils.isZero(binding.c.getText().toString())) {
            binding.k.setVisibility(View.GONE);
        } else {
            // In appointment mode the visibility of k is left unchanged.
            if (RedeemType.TODAY == redeemType) {
                if (ValueCheckUtils.isZero(fee.getFeeFormat())) {
                    binding.k.setVisibility(View.GONE);
                } else {
                    binding.k.setVisibility(View.VISIBLE);
                    binding.v.setText(fee.getFeeFormat());
                }
            }
        }
    }

    /**
     * The dialog is built once with the first fee list, so the total and list are refreshed from
     * the latest redeemFee before each show.
     */
    private void showFeeDetailDialog() {
        if (feeDetailDialog == null) {
            return;
        }
        feeDetailDialog.setHighlightColor(ResourceUtil.getColor(R.color.black));
        feeDetailDialog.setTotalFee(redeemFee.getFeeFormat());
        feeDetailDialog.setFeeList(redeemFee.getRedeemFeeList());
        feeDetailDialog.show();
    }

    @Override
    public void onRedeemSubmitted(RespPurchase resp) {
        // A null result does nothing and leaves the password dialog open; otherwise tradeVerifier
        // exists because a submission only follows showTradeVerify.
        if (resp != null) {
            tradeVerifier.dismiss();
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", StringUtil.toSafeString(resp.getOrderNo()));
        bundle.putString("ASSET_TYPE", "1");
        bundle.putBoolean("isRedeem", true);
        // Appointments open the appointment result screen and immediate sales the general trade
        // result screen, both with the order number.
        if (redeemType == RedeemType.BESPEAK) {
            startActivityByName("com.talroren.lbf.activity.assets.tradresult.PPFundAppointTradResultActivity", bundle);
        } else {
            startActivityByName("com.talroren.lbf.activity.assets.tradresult.TradeResultActivity", bundle);
        }
        // Finishing removes the sell screen so going back does not return to a submitted form.
        finish();
    }

    /**
     * 如果内容自适应高度小于scrollView的高度,就会出现一个上下的跳跃
     */
    public void adjustScrollContent(ScrollView scrollView, View fullUpView, final View bottomView) {
        // Posted with a 20 ms delay so the views have been measured before their heights are read.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                View innerView = scrollView.getChildAt(0);
                if (innerView == null) {
                    return;
                }
                int innerHeight = innerView.getHeight();
                int scrollViewHeight = scrollView.getHeight();
                LogUtil.debug("RedeemFundNewActivity", "innerHeight  = " + innerHeight);
                LogUtil.debug("RedeemFundNewActivity", "scrollViewHeight  = " + scrollViewHeight);
                // When content is shorter than the scroll view the gap is filled, e.g. scroll 1800
                // and content 1500 make fullUpView 300 high.
                if (innerHeight < scrollViewHeight) {
                    if (fullUpView != null) {
                        //填充底部布局到这样和上面的模块就可以紧密的结合在一起,不会有上下跳跃的bug
                        int fullUpHeight = scrollViewHeight - innerHeight;
                        Log.d("RedeemFundNewActivity", "fullUpHeight  = " + fullUpHeight);
                        ViewGroup.LayoutParams params = fullUpView.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = fullUpHeight;
                        fullUpView.setLayoutParams(params);
                        fullUpView.setVisibility(View.VISIBLE);
                    }
                }
                // The bottom view is shown in every case where the inner view exists, whether or
                // not padding was added.
                bottomView.setVisibility(View.VISIBLE);
            }

        }, 20);

    }
}
