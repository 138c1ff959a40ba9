/*
 * Runs the screen where a user either sets up a new recurring fund investment plan or edits an
 * existing one, chosen by the "flag" extra (mode 0 or 1). checkLoginState asks the presenter for
 * product detail, and onSetLoaded then fills in the fund, cycle and amount limits, loads cycle
 * options and agreement files, and checks account opening, card binding and payment method. Each
 * failed check switches the bank row to an open-account, bind-card or bind-new-card prompt. The
 * amount watcher and these checks report keys 8, 1, 2 and 4 to AgreementSpanHelper. Confirming
 * validates the amount, then runs either fingerprint verification (switch lookup, then deal token)
 * or the trade-password dialog. Both paths end in submitOrder, whose result comes back through
 * onAfterSetLoaded on success or onResponse on errors.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.PreferenceCache;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestCycelConfigInfo;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositAfterSet;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositSet;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderBean;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fund.FundProdFile;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.FixedDepositBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.view.leadwheelpicker.CycleSelectDialog;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PdfFileDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 定期定投设置页面
 */

public class FixedTimeDepositActivity extends ViewActivity implements SetsView, PermissionChecker.PermissionCallback, AgreementSpanHelper.AgreementSpanListener {

    /**
     * Used only as the logger tag when the success event is posted in onAfterSetLoaded.
     */
    private static final String tag = FixedTimeDepositDetailActivity.class.getSimpleName();

    private FixedDepositBinding binding;//定期定投视图
    /**
     * Starts as an empty object so that the amount watcher and checkAmountValid can call its
     * getters before any card is chosen; showBoundCard or the card selector replaces it.
     */
    private UserBingCardResp boundCard = new UserBingCardResp();//绑定银行卡
    private String fundCode;//基金编码
    /**
     * Filled from the plan settings in onSetLoaded. While it is empty, checkAmountValid skips its
     * zero, minimum and balance checks and the hint reads "0元起".
     */
    private String minAmount;// 首次最低金额
    /**
     * Checked by the amount watcher only when it parses to a value above zero.
     */
    private String maxAmount;//最高投资总金额上限
    /**
     * Cycle kind and value start from the loaded settings, are overwritten by the cycle picker,
     * and are sent with both the new-plan and the modify request.
     */
    private String tradeCycleType;
    private String tradeCycle;
    private String productCode;
    /**
     * Comes from the intent extras; passed to the product-detail load and, in modify mode, to the
     * modify request.
     */
    private String protocol;
    private String remarks;
    private PdfFileDialog fileListDialog;//协议展示
    private FixedTimeDepositSetPresenter presenter;
    private FixedTimeDepositSet depositSet;//定投设置信息
    private CycleSelectDialog cyclePicker;//购买周期选择对话框
    private GeneralBankListDialog cardSelector = null;//银行卡选择对话框
    private PermissionChecker permissionPresenter;//权限判断
    private ReqFixedInvestOrderBean orderRequest;//定投订单请求
    private AgreementSpanHelper buttonStatePresenter;
    private int mode = 0;//用以标记本页面的进入状态。0代表新设置定投计划；1代表对已设置的定投计划的修改、调整。
    private String anchor;//银行限额页面的产品类型

    private FingerprintAuthManager fingerprintManager;
    private PasswordHintDialog permissionDialog;
    private PwdInputDialog pinDialog;

    /**
     * 记录当前银行卡信息
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener = new GeneralBankListDialog.OnBankCardSelectedListener() {
        // Called by the card selector. Storing the card in boundCard makes later amount checks and
        // submitOrder use it; the labels follow the same two layouts as showBoundCard.
        @Override
        public void onCardSelected(UserBingCardResp card) {
            boundCard = card;
            // Card type "1" shows its own name, the bank and tail in parentheses, and an available
            // balance; any other card shows bank and tail plus its limit text.
            if ("1".equals(boundCard.getLhbCardType())) {
                binding.tvBankName.setText(boundCard.getLhbName());
                binding.tvBankTail.setText(" (" + boundCard.getBankName() + " 尾号" + boundCard.getTailNum() + ")");
                binding.tvBankTail.setVisibility(View.VISIBLE);
                binding.tvCardDesc.setText("可用余额:" + NumberFormatUtils.formatTwoDecimalsTruncateOrZero(boundCard.getCurrshare()) + "元");
            } else {
                binding.tvBankName.setText(boundCard.getBankName() + " 尾号" + boundCard.getTailNum());
                binding.tvBankTail.setVisibility(View.GONE);
                binding.tvCardDesc.setText(boundCard.getLimitDesc());
            }
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString((Object) card.getBankIco()), binding.ivBankIcon);
        }
    };
    /**
     * Holds the last non-empty message passed to showErrorMessage, which is opened as a web page.
     */
    private String url = "";

    /**
     * 记录当前账户状态
     */

    private int statusCode = -1;
    /**
     * Chooses what tapping the bank row does in onClickWidget: 0 opens the account-opening page, 1
     * opens the card-binding page, 2 opens the card selector. The three state methods and
     * checkAccountState set it.
     */
    private int actionState = 0;

    /**
     * 密码输入完成回调
     */
    PwdInputDialog.OnPasswordSubmitListener pinListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String pin) {
            // An empty password only shows a toast, and the dialog stays open for another try.
            if (TextUtils.isEmpty(pin)) {
                AppUtil.showToastMessage(getApplicationContext(), getResources().getString(R.string.T0028_str));
            } else {
                // The next button stays disabled until onResponse turns it back on, which blocks a
                // second submit while a request is pending.
                pinDialog.setNextEnabled(false);//进入校验时，暂禁
                submitOrder(pin, "", "");
            }
        }
    };

    /**
     * No bound card. statusCode 1 makes showOpenAccountDialog offer card binding, key 2 is
     * reported as unmet, the bank row shows an add-card hint, and actionState 1 sends taps to the
     * binding page.
     */
    private void showNoCardState() {
        statusCode = 1;
        buttonStatePresenter.setCheckState(2, false);
        binding.ivBankIcon.setVisibility(View.GONE);
        binding.tvBankHint.setVisibility(View.VISIBLE);
        binding.tvBankHint.setText(Html.fromHtml(
                "<font size=\"15\" color=\"#96969B\">您暂无银行卡，</font>" +
                        "<font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"));
        binding.tvBankTail.setVisibility(View.GONE);
        binding.tvCardDesc.setVisibility(View.GONE);
        actionState = 1;
    }

    /**
     * Cards exist but none is a usable payment method. statusCode is left unchanged, but
     * actionState 2 still lets the user open the selector, which checkAccountState builds before
     * calling this.
     */
    private void showNoPaymentMethodState() {
        buttonStatePresenter.setCheckState(4, false);
        binding.ivBankIcon.setVisibility(View.GONE);
        binding.tvBankHint.setVisibility(View.VISIBLE);
        binding.tvBankHint.setText(Html.fromHtml(
                "<font size=\"15\" color=\"#96969B\">没有满足条件的支付方式，</font>" +
                        "<font size=\"15\" color=\"#DC2828\">请绑新卡</font>"));
        binding.tvBankTail.setVisibility(View.GONE);
        binding.tvCardDesc.setVisibility(View.GONE);
        actionState = 2;
    }

    /**
     * 判断输入金额是否符合要求
     *
     * @return false 表示无效输入
     */
    private boolean checkAmountValid() {
        String bal = CommonUtils.toTrimmedString(binding.etAmount.getText()).trim();
        if (!AppUtil.isNumeric(bal)) {
            ToastUtils.showShortToast(getResources().getString(R.string.T0035_str));
            return false;
        }

        // Parsing happens only after the isNumeric check has passed, so parseDouble is not reached
        // with non-numeric text.
        bal = AppUtil.trimString(bal);
        double balvalue = Double.parseDouble(bal);
        if (!TextUtils.isEmpty(minAmount)) {
            double mindouble = Double.parseDouble(minAmount);
            if (balvalue == 0) {
                ToastUtils.showShortToast(getResources().getString(R.string.T0013_str));
                return false;
            }
            if (balvalue < mindouble) {
                ToastUtils.showShortToast(getResources().getString(R.string.T0029_str));
                return false;
            }
            // The balance limit applies only to type "1" cards. Other cards are checked against
            // their single limit only by the text watcher.
            if ("1".equals(boundCard.getLhbCardType()) && balvalue > Double.parseDouble(CommonUtils.toTrimmedString(boundCard.getCurrshare()))) {
                ToastUtils.showShortToast(String.format(getResources().getString(R.string.T0631_str), boundCard.getCurrshare()));
                return false;
            }
        }
        return true;
    }

    /**
     * 更新金额提示
     */
    private void updateAmountHint() {
        // Example: minAmount "50000" goes through formatAmount and becomes "5万元起", "100" becomes
        // "100元起", and an empty minimum shows "0元起".
        double tempAmount = TextUtils.isEmpty(minAmount) ? 0 : Double.parseDouble(CommonUtils.toTrimmedString(minAmount));

        String hintText = TextUtils.isEmpty(minAmount) ? "0元起" : (formatAmount(tempAmount, minAmount) + "起");
        binding.etAmount.setSizedHint(binding.etAmount, hintText, 15);

        //是修改定投基金，串过来的参数
        if (1 == mode) {
            // In modify mode this overwrites whatever the user typed with the plan's stored
            // amount, which also triggers the amount watcher again.
            binding.etAmount.setText(depositSet.getDefaultInfo().getDefaultBuyAmt());
        }
    }

    /**
     * Fingerprint is offered only when the hardware is usable and at least one fingerprint is
     * enrolled; otherwise confirm goes straight to the password dialog.
     */
    private boolean isFingerprintAvailable() {
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * statusCode must be set to 0 before onAlreadyMapped, because showOpenAccountDialog switches
     * on it to pick the open-account wording and target page.
     */
    private void showNotOpenedState() {
        statusCode = 0;
        onAlreadyMapped();
        buttonStatePresenter.setCheckState(1, false);
        binding.ivBankIcon.setVisibility(View.GONE);
        binding.tvBankHint.setVisibility(View.VISIBLE);
        binding.tvBankHint.setText(Html.fromHtml(
                "<font size=\"15\" color=\"#96969B\">您还没有开户,</font>" +
                        "<font size=\"15\" color=\"#DC2828\">请开户</font>"));
        binding.tvBankTail.setVisibility(View.GONE);
        binding.tvCardDesc.setVisibility(View.GONE);
        actionState = 0;
    }

    /**
     * Returns true only when the account is opened, a card is bound and a valid payment method
     * exists. Each failed stage leaves the bank row in its prompt state, and callers skip the
     * permission check and card display.
     */
    private boolean checkAccountState() {
        if (!"1".equals(depositSet.getIsOpenAccount())) {
            showNotOpenedState();
            return false;
        }
        if (!"1".equals(depositSet.getIsBindCard())) {
            showNoCardState();
            // An opened account whose validity flag is "N" also gets the update-info prompt from
            // PermissionChecker.
            if("1".equals(depositSet.getIsOpenAccount()) &&  "N".equals(depositSet.getValidDateFlg()))  {
                permissionPresenter.showUpdateInfoDialog();
            }
            return false;
        }
        // Built before the payment-method check, so even the no-payment state (actionState 2) has
        // a selector for onClickWidget to open.
        GeneralBankListDialog.GeneralBankListDialogBuilder builder =
                new GeneralBankListDialog.GeneralBankListDialogBuilder();
        builder.setContext(this);
        builder.addPrimaryCards(depositSet.getValidCardList());
        builder.addSecondaryCards(depositSet.getInvalidCardList());
        builder.setListener(cardSelectListener);
        builder.setScene(1);
        cardSelector = builder.build();
        if ("0".equals(depositSet.getValidPayment())) {
            showNoPaymentMethodState();
            if("1".equals(depositSet.getIsOpenAccount()) &&  "N".equals(depositSet.getValidDateFlg()))  {
                permissionPresenter.showUpdateInfoDialog();
            }
            return false;
        }
        //都没有问题
        buttonStatePresenter.setCheckState(1, true);
        buttonStatePresenter.setCheckState(2, true);
        buttonStatePresenter.setCheckState(4, true);
        actionState = 2;

        return true;
    }

    /**
     * A null date shows "--". The span starts at index 10, which is the length of the prefix
     * "预计下次扣款日期: " (eight characters, a colon and a space), so only the date text is coloured red.
     */
    private void showNextPayDate(String time) {
        if (time == null) {
            time = "--";
        }
        String replaceText = "预计下次扣款日期: " + time + " (遇非交易日自动顺延)";
        SpannableStringBuilder builder = new SpannableStringBuilder(replaceText);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textRed)),
                10, 10 + time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNextPayDate.setText(builder);
    }

    @Override
    protected void initData() {
        // The four rows share onClickWidget, which tells them apart by view id.
        binding.btnNext.setOnClickListener(this);
        binding.tvBankLimit.setOnClickListener(this);
        binding.layoutBank.setOnClickListener(this);
        binding.layoutCycle.setOnClickListener(this);

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any exception here, including a card single limit that does not parse, falls
                // into the catch block and reports key 8 as unmet.
                try {
                    String bal = binding.etAmount.getText().toString();
                    double balvalue = NumberFormatUtils.parseDoubleSafe(bal);
                    double minvalue = NumberFormatUtils.parseDoubleSafe(minAmount);
                    double maxvalue = NumberFormatUtils.parseDoubleSafe(maxAmount);
                    double limit = Double.parseDouble(boundCard.getSingleLimit());
                    // Checks run in order, minimum, card limit, then maximum, and the first
                    // failure sets the tip. Example with minimum 100, card limit 5000 and maximum
                    // 0: "50" reads below the minimum, "6000" exceeds the card limit, and "300"
                    // passes, because a maximum of 0 is not checked.
                    if (bal.length() > 0) {
                        if (balvalue < minvalue) {
                            String content = String.format("低于起投金额");
                            binding.tvAmountTip.setText(content);

                            buttonStatePresenter.setCheckState(8, false);
                        } else if (balvalue > limit) {
                            String content = String.format("高于银行卡限额，请更改金额或使用其他银行卡");
                            binding.tvAmountTip.setText(content);
                            buttonStatePresenter.setCheckState(8, false);
                        } else if (maxvalue > 0 && balvalue > maxvalue) {
                            String content = String.format("超过最高限额");
                            binding.tvAmountTip.setText(content);
                            buttonStatePresenter.setCheckState(8, false);

                        } else {
                            binding.tvAmountTip.setText("定投费率以实际买入确认费率为准");
                            buttonStatePresenter.setCheckState(8, true);
                        }
                    } else {
                        binding.tvAmountTip.setText("定投费率以实际买入确认费率为准");
                        buttonStatePresenter.setCheckState(8, false);
                    }
                } catch (Exception e) {
                    buttonStatePresenter.setCheckState(8, false);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 展示周期选择对话框
     *
     * @param config 当前基金定投配置
     */
    private void showCyclePicker(FixInvestCycelConfigInfo config) {
        // The dialog is only created here. It is shown later from the cycle row in onClickWidget,
        // starting at cycleIndex and cycleSubIndex.
        cyclePicker = new CycleSelectDialog(this, config.getList(), cycleIndex, cycleSubIndex) {
            @Override
            public void onConfirm(String cycleDesc, String subCycleDesc, String typeValue,
                                  String weekCycleValue) {
                // When the main and sub descriptions match, the second label is cleared so the
                // same text is not shown twice.
                if (cycleDesc != null && cycleDesc.equals(subCycleDesc)) {
                    binding.tvCycleType.setText(cycleDesc);
                    binding.tvCycleDesc.setText("");
                } else {
                    binding.tvCycleType.setText(cycleDesc);
                    binding.tvCycleDesc.setText(subCycleDesc);
                }
                tradeCycleType = typeValue;
                tradeCycle = weekCycleValue;
                // Sends the new cycle to the presenter. The text it returns arrives through
                // showToast and is shown as the next debit date.
                presenter.loadInvestCycle(weekCycleValue, typeValue);
            }
        };
    }

    /**
     * 周期选择的初始位置
     */
    private int cycleIndex = 0;
    /**
     * Start positions for the picker's two wheels.
     */
    private int cycleSubIndex = 0;

    @Override
    public void checkLoginState() {
        super.checkLoginState();
        // Relies on the presenter created in initViews. The product-detail result comes back
        // through onSetLoaded.
        presenter.loadProductDetail(fundCode, productCode, protocol);
    }

    /**
     * 展示开户、绑卡提示
     */
    public void showOpenAccountDialog() {
        // statusCode 0 offers account opening and 1 offers card binding. Any other value is reset
        // to -1, and only the update-info prompt may appear.
        switch (statusCode) {
            case 0:
                showBindDialog("未开户，开户后才能投资理财，是否立即开户。", statusCode);
                break;
            case 1:
                showBindDialog("未绑定银行卡，绑定银行卡后才能投资理财，是否立即绑卡。", statusCode);
                break;
            default:
                statusCode = -1;
                if("1".equals(depositSet.getIsOpenAccount()) &&  "N".equals(depositSet.getValidDateFlg()))  {
                    permissionPresenter.showUpdateInfoDialog();
                }
                break;
        }
    }

    /**
     * Message from a successful fingerprint match, sent with every order.
     */
    private String fingerprintMsg;
    /**
     * Last switch state from the server. "1" in its isOn field turns on the fingerprint path.
     */
    RespGetFingerSwitch fingerSwitch;
    /**
     * Set when fingerprint verification reports an error. It sets the FingerChangeFlg sent with
     * fingerprint orders and makes onAfterSetLoaded call prepareEncryption.
     */
    boolean fingerChanged;

    @Override
    protected void onDestroy() {
        // Dismissing the dialogs keeps their windows from outliving the destroyed activity.
        super.onDestroy();
        if (pinDialog != null) {
            pinDialog.dismiss();
        }
        if (null != permissionDialog) {
            permissionDialog.dismiss();
        }
    }


    /**
     * A successful match asks the presenter for a deal token, and onDealTokenLoaded then submits
     * with pay type "1". Any error falls back to the password dialog.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onSuccess(boolean fingerChanged, String fingerprintMsg) {
                FixedTimeDepositActivity.this.fingerprintMsg = fingerprintMsg;
                presenter.loadDealToken();
            }

            @Override
            public void onError(boolean fingerChanged, String fingerprintMsg, int errorCode) {
                FixedTimeDepositActivity.this.fingerChanged = fingerChanged;
                pinDialog.setMode(0);
                // Error code 7 hides the dialog's tip line; every other error code shows it.
                if (errorCode == 7) {
                    pinDialog.setTipVisible(false);
                } else {
                    pinDialog.setTipVisible(true);
                }
                pinDialog.show();
            }

            @Override
            public void onCancelled() {
            }

            // The encrypted value is reported to the server with the device id and switch value
            // "1".
            @Override
            public void onEncrypted(String encodeMsg) {
                //编码完成回调
                presenter.setFingerSwitch(AppUtil.getDeviceId((Context) FixedTimeDepositActivity.this),
                        "1", encodeMsg);
            }
        });
    }

    /**
     * 展示协议文件列表
     *
     * @param infos 协议内容信息
     */
    @Override
    public void onFileInfosClicked(List<FundProdFile.FileInfoBeans> infos) {
        // A new dialog is built on each tap from the file list passed in.
        PdfFileDialog.Builder builder = new PdfFileDialog.Builder();
        builder.setContext(this);
        builder.setActivity(this);
        builder.addFiles(infos);
        fileListDialog = builder.build();
        fileListDialog.show();
    }

    @Override
    public void onFileUnavailable() {

    }

    @Override
    public void onClickWidget(View view) {
        // The confirm case validates the amount first. Only a valid amount goes on to the
        // fingerprint-switch lookup (answered in onFingerSwitchLoaded) or to the password dialog.
        switch (view.getId()) {
            case R.id.vNextBtn:
                //确认设置，先校验输入金额
                if (checkAmountValid()) {
                    if (isFingerprintAvailable()) {
                        presenter.loadFingerSwitch(AppUtil.getDeviceId((Context) this));
                    } else {
                        pinDialog.setMode(0);
                        //不支持或未录入指纹时，使用交易密码
                        pinDialog.show();
                    }
                }
                break;
            case R.id.vAddBank:
                //开户、绑卡或切换银行卡
                switch (actionState) {
                    case 0:
                        startPage(OCRFirstPageActivity.class.getName());
                        break;
                    case 1:
                        startPage("bindbank.BindBankActivity");
                        break;
                    case 2:
                        if ("1".equals(depositSet.getIsChangeCard())) {
                            if (cardSelector != null) {
                                cardSelector.selectCard(boundCard.getBankId());
                            }
                        }
                        break;
                }

                break;
            case R.id.vAgain:
                if (cyclePicker != null) {
                    cyclePicker.show();
                }
                break;
            case R.id.vBankList:
                // Passes the product type from the loaded settings so the bank-limit page can
                // filter by it.
                Bundle bundleLimit = new Bundle();
                bundleLimit.putString("proType", anchor);
                jumpToPage(BankLimitActivity.class.getName(), bundleLimit);
                break;
        }
    }

    private void showBoundCard(FixedTimeDepositSet set) {
        // Modify mode always uses the plan's stored card. New plans take the first valid card, and
        // with no valid card the current boundCard is kept.
        if (mode == 1) {
            //是修改定投基金，串过来的参数
            boundCard = set.getDefaultInfo().getDefaultCardInfo();
        } else if (null != set.getValidCardList() && set.getValidCardList().size() > 0) {
            boundCard = set.getValidCardList().get(0);
        }
        if ("1".equals(boundCard.getLhbCardType())) {
            binding.tvBankName.setText(boundCard.getLhbName());
            binding.tvBankTail.setText(" (" + boundCard.getBankName() + " 尾号" + boundCard.getTailNum() + ")");
            binding.tvBankTail.setVisibility(View.VISIBLE);
            binding.tvCardDesc.setText("可用余额:" + NumberFormatUtils.formatTwoDecimalsTruncateOrZero(boundCard.getCurrshare()) + "元");
        } else {
            binding.tvBankName.setText(boundCard.getBankName() + " 尾号" + boundCard.getTailNum());
            binding.tvBankTail.setVisibility(View.GONE);
            binding.tvCardDesc.setText(boundCard.getLimitDesc());
        }

        // Unlike the selection callback, this also switches the row from hint mode back to card
        // mode by showing the icon and description and hiding the hint.
        binding.ivBankIcon.setVisibility(View.VISIBLE);
        binding.ivBankArrow.setImageResource(R.drawable.lq_bankbg);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString((Object) boundCard.getBankIco()), binding.ivBankIcon);
        binding.tvCardDesc.setVisibility(View.VISIBLE);
        binding.tvBankHint.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_fixed_deposit;
    }

    @Override
    protected void initViews() {
        // These preference keys are written on every entry to this screen, before the view is set
        // up.
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_BING_VALUE", "设置定投");


        ZApplication.getPreferenceHelper().put("card_type", "L");
        // dataBinding comes from the base class for getLayoutId's layout. The presenter,
        // AgreementSpanHelper and PermissionChecker all take this activity as their callback or
        // work on the same binding.
        binding = (FixedDepositBinding) dataBinding;
        presenter = new FixedTimeDepositSetPresenter(this);
        buttonStatePresenter = new AgreementSpanHelper(binding);
        permissionPresenter = new PermissionChecker(this, this);
        binding.btnNext.setText("确定");
        binding.btnNext.setFocusable(false);

        permissionDialog = new PasswordHintDialog(this);
        pinDialog = new PwdInputDialog(this);
        // Every password submit goes through pinListener, which calls submitOrder.
        pinDialog.setSubmitListener(pinListener);

        // Without extras, mode stays 0 and fundCode, protocol and remarks stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getInt("flag");
            fundCode = extras.getString("fundCode");
            protocol = extras.getString("protocol");
            remarks = extras.getString("remarks");

        }
        if (mode == 0) {
            setTitleText("设置定投计划");
        } else if (mode == 1) {
            setTitleText("修改定投计划");
        }

        //金额输入框最多两位小数
        CommonUtils.limitDecimalInput(binding.etAmount, 2);
        binding.tvBankLimit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvBankLimit.getPaint().setAntiAlias(true);//抗锯齿

        // Disabling the row, besides hiding the arrow, stops onClickWidget from receiving taps, so
        // the plan's stored card cannot be changed.
        if (mode == 1) {//修改定投时不可更换银行卡
            binding.ivBankArrow.setVisibility(View.GONE);
            binding.layoutBank.setClickable(false);
            binding.layoutBank.setEnabled(false);
        }

        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        // Fingerprint keys are tied to the current member id.
        fingerprintManager.setKeyName(UserSession.getMemberId());

        // This analytics comment, carrying the fund code, is attached to the event recorded on
        // each submit.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);
    }

    /**
     * 根据输入参数，提交定期定投订单
     */
    private void submitOrder(String pinText, String payType, String dealToken) {
        String pin = AppUtil.trimString(pinText);
        if (mode == 0) {
            orderRequest = new ReqFixedInvestOrderBean("/fixInvestOrder.app", "/fixInvestOrder.app");
            orderRequest.setFundCode(fundCode);
            orderRequest.setFundName(depositSet.getPrdInfoBean().getPrdName());
            //请求里的金额不用update，用原输入值即可
            orderRequest.setBalance(CommonUtils.toTrimmedString(binding.etAmount.getText()).trim());
            orderRequest.setFundType(depositSet.getProductType());//产品统计类型
            orderRequest.setBankCardNo(boundCard.getCardNo());//银行卡卡号
            orderRequest.setLhbFundCode(boundCard.getLhbFundCode());
            orderRequest.setPayMethod("0");//支付方式
            orderRequest.setBankId(boundCard.getBankId());//所选支付方式序号
            orderRequest.setTradeCycle(tradeCycle);//周期数值
            orderRequest.setTradeCycleType(tradeCycleType);//周期种类
            orderRequest.setCustId(UserSession.getMemberId());
            orderRequest.setRemarks(binding.etRemarks.getText().toString().trim());
            if ("1".equals(payType)) {
                orderRequest.setPayType("1");
                orderRequest.setDealToken(dealToken);
                if (fingerChanged) {
                    orderRequest.setFingerChangeFlg("1");
                } else {
                    orderRequest.setFingerChangeFlg("0");
                }
            } else {
                orderRequest.setTradepwd(pin);//密码
            }

            // The fingerprint message is attached on both the password and the fingerprint path;
            // it is null until a fingerprint match has succeeded.
            orderRequest.setFingerprintMsg(fingerprintMsg);
            orderRequest.setImei(AppUtil.getDeviceId((Context) this));//设备信息
            presenter.submitOrder(orderRequest);
        } else if (1 == mode) {

            // A modify request carries no card number, bank id or fund name, because the card is
            // fixed in modify mode and the plan is found by protocol.
            orderRequest = new ReqFixedInvestOrderBean("/fixInvestModify.app", "/fixInvestModify.app");
            orderRequest.setBalance(CommonUtils.toTrimmedString(binding.etAmount.getText()).trim());
            orderRequest.setProtocol(protocol);
            orderRequest.setTradeAcco(boundCard.getTradeAccount());
            orderRequest.setFundCode(fundCode);
            orderRequest.setTradeCycle(tradeCycle);//周期数值
            orderRequest.setTradeCycleType(tradeCycleType);//周期种类
            orderRequest.setRemarks(binding.etRemarks.getText().toString().trim());
            if ("1".equals(payType)) {
                orderRequest.setPayType("1");
                orderRequest.setDealToken(dealToken);
                if (fingerChanged) {
                    orderRequest.setFingerChangeFlg("1");
                } else {
                    orderRequest.setFingerChangeFlg("0");
                }
            } else {
                orderRequest.setTradepwd(pin);//密码
            }

            orderRequest.setFingerprintMsg(fingerprintMsg);
            orderRequest.setImei(AppUtil.getDeviceId((Context) this));//设备信息
            presenter.submitOrder(orderRequest);
        }
        // Recorded right after the request is handed to the presenter, before any result is known.
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("analytic_buy_auto_invest");
        eventInfoItemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(FixedTimeDepositActivity.class.getName(), eventInfoItemEvent);
    }

    @Override
    public void showErrorMessage(String message) {
        // An empty message is ignored. Any other message is stored in url and opened as the "url"
        // extra of the web view page.
        if (CommonUtils.isEmpty((Object) message)) return;
        url = message;
        Bundle bundle  = new Bundle();
        bundle.putString("url", url);
        jumpToPage("webview.WebviewCommonActivity", bundle);
    }

    @Override
    public void onPermissionValidated(RespBuyPermissionsValidation result) {
        // Passes the server's buy-permission answer and the loaded plan settings to
        // PermissionChecker, which calls back into this class through onAlreadyMapped,
        // onUpdateInfo, onCancel or onOptionSelected.
        permissionPresenter.checkPermission(result, depositSet);
    }

    /**
     * 当开户状态出现问题，
     * 例如，未开户、未绑卡等，
     * 弹出此提示信息。
     *
     * @param isBindBank 0 表示去开户，其他表示去绑卡
     */
    private void showBindDialog(String content, final int isBindBank) {

        final String cls;
        String title;
        if (isBindBank == 0) {
            cls = OCRFirstPageActivity.class.getName();
            title = "立即开户";
        } else {
            cls = "bindbank.BindBankActivity";
            title = "立即绑卡";
        }

        final InfoDialog dialog = new InfoDialog(this);
        dialog.setContentText(content);
        dialog.setTitle("取消");
        dialog.setRightText(title);
        // Cancelling the card-binding prompt still shows the update-info prompt when the account
        // is opened and its validity flag is "N". Cancelling the open-account prompt does nothing
        // more.
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(isBindBank != 0 && "1".equals(depositSet.getIsOpenAccount()) &&  "N".equals(depositSet.getValidDateFlg()))
                {
                    permissionPresenter.showUpdateInfoDialog();
                }
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startPage(cls);
            }
        });
        // If showing the dialog throws, the exception is caught and logged instead of ending the
        // activity.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示开户、绑卡提示
     */
    @Override
    public void onAlreadyMapped() {
        // Reached from showNotOpenedState and from PermissionChecker. The prompt shown depends on
        // the statusCode at the time of the call.
        showOpenAccountDialog();
    }

    @Override
    public void showToast(String string) {
        // Text passed in here is shown as the next debit date, not as a toast.
        showNextPayDate(string);
    }

    /**
     * 跳转到资料补全页面
     */
    @Override
    public void onUpdateInfo() {
        startPage(DataCompletionOneActivity.class.getName());
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onOptionSelected(int mark) {
        // The selected option mark is passed to the presenter to fetch a risk-evaluation URL.
        presenter.loadRiskEvaluationUrl(mark);
    }

    @Override
    public void onCycelConfigLoaded(FixInvestCycelConfigInfo data) {
        // A null cycle config leaves cyclePicker null, so tapping the cycle row does nothing.
        if (null != data) {
            showCyclePicker(data);
        }
    }

    @Override
    public void onAgreementLoaded(RtnAgreementListFiles infos) {
        buttonStatePresenter.showAgreementFiles(infos, binding.tvAgreement, this);
    }

    @Override
    public void onSetLoaded(FixedTimeDepositSet bean) {
        // depositSet is stored before the null check, so later callbacks see the new settings even
        // when product info is missing. Missing product info skips all loading and display below.
        depositSet = bean;
        if (bean.getPrdInfoBean() == null) return;
        presenter.loadCycleConfig();
        presenter.loadAgreementFiles(fundCode, "fix_invest_protocol");

        binding.tvFundName.setText(bean.getPrdInfoBean().getPrdName());
        binding.tvFundCode.setText(bean.getPrdInfoBean().getPrdCode());

        // The entry value is read once and removed after the event is recorded, so re-entering
        // without a new entry value records nothing.
        String enStr = CommonUtils.toTrimmedString((Object) PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty((Object) enStr)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("entrence2_0", enStr);
            map.put("productIdAndName2_0", enStr + ":" +
                    bean.getPrdInfoBean().getPrdCode() + bean
                    .getPrdInfoBean().getPrdName());
            EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("event_entrence_autoInvest");
            StatisticsTracker.recordEventWithMap(FixedTimeDepositActivity.class.getName(), eventInfoItemEvent, map);
            //埋点之后删除入口记录
            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }

        binding.tvCycleType.setText(bean.getTradeCycleTypeDesc());
        if (bean.getTradeCycleTypeDesc() != null && bean.getTradeCycleTypeDesc().equals(bean.getTradeCycleDesc())) {
            binding.tvCycleDesc.setText("");
        } else {
            binding.tvCycleDesc.setText(bean.getTradeCycleDesc());
        }

        // These limits and cycle values must be set before checkAccountState and updateAmountHint,
        // which read them.
        tradeCycleType = bean.getTradeCycleType();
        tradeCycle = bean.getTradeCycle();
        minAmount = bean.getFixInvMinAmt();
        maxAmount = bean.getFixInvMaxAmt();
        anchor = bean.getAnchor();
        //是修改定投基金，串过来的参数
        if (mode == 1) {
            binding.etRemarks.setText(remarks);
            binding.etAmount.setText(bean.getDefaultInfo().getDefaultBuyAmt());
        }


        // Permission validation and the card display run only when every account check passes. The
        // next debit date and the amount hint are set either way.
        if (checkAccountState()) {
            presenter.validateBuyPermission(fundCode);
            showBoundCard(bean);
        }
        showNextPayDate(bean.getNextPayDate());
        updateAmountHint();
    }

    @Override
    public void onResponse(BaseResponse bean) {
        //返回码为999时，按子系统错误码分别处理
        hideLoading();
        // Code 999 is split by sub-code: 122044 shows mode 0 with a button that also clears the
        // password, while 122025 and 122014 close the password dialog and show modes 1 and 2.
        // Other codes show the server message.
        if (CommonUtils.toTrimmedString((Object) bean.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString((Object) bean.getSubSysRepCode()).equals("122044")) {
                permissionDialog.showMode(0);
                permissionDialog.setTitle(bean.getRespMessage());
                permissionDialog.setPrimaryClickListener(cancelListener);
                permissionDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) bean.getSubSysRepCode()).equals("122025")) {
                pinDialog.cancel();
                permissionDialog.showMode(1);
                permissionDialog.setTitle(bean.getRespMessage());
                permissionDialog.setPrimaryClickListener(confirmListener);
                permissionDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) bean.getSubSysRepCode()).equals("122014")) {
                pinDialog.cancel();
                permissionDialog.showMode(2);
                permissionDialog.setTitle(bean.getRespMessage());
                permissionDialog.setPrimaryClickListener(confirmListener);
                permissionDialog.show();
            } else {
                showMessage(bean.getRespMessage());
            }
            // Turns the next button back on after it was disabled in pinListener, so the user can
            // submit again after an error.
            pinDialog.setNextEnabled(true);
        } else {
            pinDialog.setNextEnabled(true);
            showMessage(bean.getRespMessage());
        }
        if (pinDialog != null) {
            pinDialog.setNextEnabled(true);
        }
    }

    /**
     * Closes the hint and clears the typed password, leaving the password dialog open for another
     * try.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            permissionDialog.dismiss();
            pinDialog.clearPassword();
        }
    };
    /**
     * Only closes the hint; the password dialog was already cancelled for these codes.
     */
    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            permissionDialog.dismiss();
        }
    };

    @Override
    public void onAfterSetLoaded(FixedTimeDepositAfterSet bean) {
        // After a fingerprint error, encryption is prepared again whatever the order result is.
        if (fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        if (bean != null) {
            Bundle bundle = new Bundle();
            if ("000".equals(bean.getRespCode())) {
                int tradeStatus = 0;
                // Modify results carry their state in the status field and new orders in the
                // trade-status field. A missing value counts as 0, a failed result.
                if (mode == 1) {
                    if (null != bean.getStatus()) {
                        tradeStatus = Integer.parseInt(bean.getStatus().toString());
                    }

                } else {
                    if (bean.getTradeStatus() != null) {
                        tradeStatus = Integer.parseInt(bean.getTradeStatus().toString());
                    }

                }
                // Status 1 passes RESULT "S" and status 0 passes "F". Any other status, or a
                // response code other than "000", passes no RESULT, and only TIME is sent.
                if (1 == tradeStatus) {
                    hideLoading();
                    pinDialog.cancel();
                    bundle.putString("RESULT", "S");
                    bundle.putInt("FLAG", mode);
                } else if (0 == tradeStatus) {
                    hideLoading();
                    pinDialog.cancel();
                    bundle.putString("RESULT", "F");
                    bundle.putInt("FLAG", mode);
                }

            }
            bundle.putString("TIME", bean.getNextPayDate());
            jumpToPage(FixedTimeDepositResultActivity.class.getName(), bundle);

            // Every non-null response opens the result page, posts this success event on EventBus
            // and finishes the activity. A null response does nothing.
            EventBus.getDefault()
                    .post(new KeyValuePair("Success",
                            "ManagerFixedTimeDepositActivity"));
            com.orhanobut.logger.Logger.t(tag).d("EventBus--postManagerFixedTimeDepositActivity",
                    new Object[0]);
            finish();
        }
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch resp) {
        if (null != resp) {
            fingerSwitch = resp;
            // Switch value "1" loads the stored value into the fingerprint manager before
            // verification. Any other value falls back to the password dialog, and a null response
            // does nothing.
            if (null != fingerSwitch && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                pinDialog.setMode(0);
                pinDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenLoaded(RespGetDealToken data) {
        // Submits with pay type "1" and the token, so the order is sent without a password.
        if (null != data) {
            submitOrder("", "1", data.getDealToken());
        }
    }

    /**
     * 把资源进行单位化
     */
    private String formatAmount(double sourceAmount, String amount) {
        String unit = "万元";
        String unit_one = "元";
        String newAmout = "";

        if (sourceAmount >= 10000) {
            BigDecimal divisor = new BigDecimal(10000);
            BigDecimal divisor2 = new BigDecimal(100);
            BigDecimal divisor3 = new BigDecimal(10);

            // The amount is divided by 10000 without rounding, so the following remainder checks
            // work on the exact 万 value.
            double integerPart = new BigDecimal(sourceAmount).divide(divisor).doubleValue();


            BigDecimal bigger = BigDecimal.valueOf(integerPart);

            // This is the remainder of the value times 10000 modulo 10000. Together with
            // decimalPart, it selects which of the four output formats is used.
            double normalpart = bigger.multiply(divisor).doubleValue() % divisor.doubleValue();
            double decimalPart = new BigDecimal(normalpart).multiply(divisor3).doubleValue() % divisor3.doubleValue();

            // A whole number of 万, as with 20000, drops the decimal point by casting to long and
            // yields "2万元".
            if (normalpart == 0 && decimalPart == 0) {
                newAmout = (long) bigger.doubleValue() + unit;
            } else if (decimalPart == 0 && normalpart != 0) {
                String begin = (bigger + "").substring(0, (bigger + "").indexOf(".") + 1);
                newAmout = bigger.toPlainString() + unit;
            } else if (decimalPart != 0 && normalpart == 0) {
                String begin = (bigger + "").substring(0, (bigger + "").indexOf(".") + 1);
                newAmout = begin + "0" + decimalPart + unit;
            } else {
                newAmout = bigger + unit;
            }
        } else {
            newAmout = amount + unit_one;
        }

        return newAmout;
    }
}
