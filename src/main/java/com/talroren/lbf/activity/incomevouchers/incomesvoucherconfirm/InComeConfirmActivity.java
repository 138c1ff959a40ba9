/*
 * Confirmation screen for buying an income voucher. initViews reads product, amount and card
 * details from the intent extras, initVariables binds them to the layout and shows the amount in
 * Chinese capitals, and the confirm button starts payment. With payMethod "1" the user types a
 * trade password that is submitted through the presenter; otherwise the presenter first asks for a
 * net-bank SMS code, and the same PwdInputDialog then collects that code. An order whose status is
 * not yet final is queried again after a delay on handler; a final status, or the retry limit in
 * onBuyProofResult, opens the trade detail page.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeBuyProofConfirmBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeOrdReq;
import com.talroren.lbf.bean.inComeVoucher.IncomebuyProofConfirmResq;
import com.talroren.lbf.databinding.ActionButtonsBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AmountToChinese;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.math.BigDecimal;

public class InComeConfirmActivity extends ViewActivity implements InComeConfirmView {

    private TextView productNameView;
    private TextView productCodeView;
    private ImageView iconView;
    private TextView bankNameView;
    private TextView cardTailView;
    private TextView amountView;
    private TextView totalAmountView;
    private ViewButtonRedSolid confirmButton;
    private PwdInputDialog passwordDialog;//输入交易密码组件
    /**
     * Default used when the intent carries no extras; initVariables parses it as a double, so it
     * must hold numeric text.
     */
    private String price = "1000";//购买金额
    private String productName;//产品名称
    private String productCode;//产品代码
    private String bankName;//银行卡名称
    private String cardTail;//银行卡尾号
    private String iconUrl;//图标地址
    private String fundType;//类型
    /**
     * Appended right after productCode inside the parentheses, e.g. code 000001 and suffix OF
     * display as (000001OF).
     */
    private String codeSuffix;//代码后缀
    private String cardNo;//银行卡号
    private String bankId;//银行卡ID
    /**
     * Chooses the payment path in onClickWidget; only "1" leads to the password dialog.
     */
    private String payMethod;//支付方式
    private String tradeAccount;//交易账号
    private String fullProductName;//产品名称
    private String productType;//产品类型
    private String sceneCode;//场景码
    private InComeConfirmPresenter presenter;
    private PasswordHintDialog errorDialog;
    /**
     * Set from the SMS reply in showSmsDialog and sent with every later confirm or resend of the
     * code.
     */
    String reqOrderId;
    /**
     * Counts order-status queries sent by retryOrderQuery; onBuyProofResult uses it to choose the
     * delay and to stop polling.
     */
    private int retryCount;
    private int delayMillis;
    private ActionButtonsBinding binding;
    /**
     * Created on the thread that constructs the activity, so delayed re-queries run on that
     * thread's looper.
     */
    Handler handler = new Handler();

    /**
     * 打开交易明细页面
     */
    private void openTradeDetail(String orderId) {
        // Fixed order type SYPZ, scene APP_PURCHASE and intoType FIRST go with every order; only
        // the order id and productType vary.
        Bundle bundle  = new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putString("orderType","SYPZ");//SYPZ=收益凭证
        bundle.putString("sceneCode","APP_PURCHASE");
        bundle.putString("intoType","FIRST");
        bundle.putString("productType",productType);
        jumpToPage(TradDetailActivity.class.getName(),bundle);
    }
    /**
     * 购买订单查询，订单未得到最终结果时延时轮询查询交易结果
     */
    private void retryOrderQuery(String orderId){
        // Incremented before the request goes out, so when its reply reaches onBuyProofResult the
        // count already includes this query.
        retryCount ++;
        // The txtPayOrderStatesearch id makes the presenter keep the loading indicator on and
        // deliver the reply to onBuyProofResult.
        IncomeOrdReq aReq = new IncomeOrdReq(ResourceUtils.getString2(R.string.txtPayOrderStatesearch),ResourceUtils.getString2(R.string.txtPayOrderStatesearch));
        aReq.setOrderId(orderId);
        aReq.setOrderType("SYPZ");
        aReq.setSceneCode("APP_PURCHASE");
        presenter.queryOrderStatus(aReq);
    }
    //密码输入控件
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String value) {
            if (TextUtils.isEmpty(value)) {
                AppUtil.showToastMessage(getApplicationContext(), getResources().getString(R.string.please_enter_transaction_password));
            } else {
                // Disabled to block a second submit while waiting; onBuyFailure re-enables it.
                passwordDialog.setNextEnabled(false);
                submitWithTradePassword(value);
            }
        }
    };
    //清除密码按钮
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Used for sub code 122044: the password dialog stays open and its input is cleared so
            // the user can type again.
            errorDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };
    //关闭提示弹窗按钮
    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Used for sub codes 122025 and 122014, where onBuyFailure has already cancelled the
            // password dialog.
            errorDialog.dismiss();
        }
    };
    //密码验证码输入，提交验证码获取回调
    PwdInputDialog.OnPasswordSubmitListener smsCodeListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String mpSmsValCode) {
            passwordDialog.setVerifyEnabled(false);
            // CS sends the typed code together with reqOrderId; the presenter appends CS to the
            // request id, and that id comes back as the flag in onSmsSent.
            presenter.resendSmsCode("CS", reqOrderId, mpSmsValCode);
        }
    };
    //重新发送验证码回调
    PwdInputDialog.OnPasswordSubmitListener resendListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String mpSmsValCode) {
            // The countdown starts at once, before any reply arrives; RS sends an empty code.
            passwordDialog.startCountdown();
            presenter.resendSmsCode("RS", reqOrderId, "");
        }
    };

    @Override
    public void onSmsSent(String flag) {
        if (!CommonUtils.isEmpty(flag)) {
            // flag is the full response id, so it contains the operator type that was passed to
            // resendSmsCode; an RS reply needs no action because resendListener already started
            // the countdown.
            if (flag.contains("CS") ) {
                passwordDialog.playSwitchAnimation();
            }else if(flag.contains("RS")){
            }
        }
    }

    /**
     * 使用交易密码提交购买收益凭证产品
     */
    private void submitWithTradePassword(String aPassword) {
        String password = AppUtil.trimString(aPassword);
        // The btnNextStep string resource is the id the presenter matches to route the reply to
        // onBuyProofPayResult, or to onBuyFailure on "999".
        IncomebuyProofConfirmResq aReq = new IncomebuyProofConfirmResq(ResourceUtils.getString2(R.string.btnNextStep), ResourceUtils.getString2(R.string.btnNextStep));
        aReq.setProductCode(productCode);
        aReq.setProductName(productName);
        aReq.setBalance(price);
        aReq.setTradepwd(password);
        aReq.setProductType(fundType);
        aReq.setBankCardNo(cardNo);
        aReq.setBankId(bankId);
        aReq.setPayMethod(payMethod);
        aReq.setTradeAccount(tradeAccount);
        aReq.setProductName(fullProductName);
        aReq.setProductType(productType);
        presenter.submitBuyProof(aReq);
        // The analytics event is recorded right after sending, before any reply arrives, and
        // carries the shareComment built in initViews.
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("analytic_buy_revenue_voucher");
        event.setComment(shareComment);
        StatisticsTracker.recordItemEvent(InComeConfirmActivity.class.getName(), event);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // binding is assigned in initViews, so that method has to run before this one.
        productNameView = binding.noteText;
        productCodeView = binding.valueText;
        iconView = binding.iconImage;
        bankNameView = binding.titleText;
        cardTailView = binding.hintText;
        amountView = binding.amountText;
        totalAmountView = binding.subtitleText;
        confirmButton = binding.confirmButton;
        confirmButton.setText(R.string.submit_order);
        binding.divider.setVisibility(View.VISIBLE);
        productNameView.setText(productName);
        productCodeView.setText("(" + productCode +codeSuffix+ ")");
        ImageLoader.getInstance().displayImage(iconUrl, iconView);//从网络加载LOGO
        amountView.setText(NumberFormatUtils.c(Double.parseDouble(price))+"元");
        bankNameView.setText(bankName);
        cardTailView.setText("(尾号" + cardTail + ")");
        //购买收益凭证产品金额转大写
        try{
            // new BigDecimal(double) takes the exact binary value of the double; 1000 converts to
            // exactly 1000.
            double random = Double.valueOf(price);
            BigDecimal b = new BigDecimal(random);
            String totalAmount = AmountToChinese.toChineseCapital(b);
            totalAmountView.setText(totalAmount);
        }catch (Exception e){
            e.printStackTrace();
        }
        errorDialog = new PasswordHintDialog(this);//密码输入错误显示信息
        // One dialog serves both password entry and SMS code entry; setMode picks between them
        // before each show.
        passwordDialog  = new PwdInputDialog(this);//密码输入组件
        passwordDialog.setSubmitListener(passwordListener);//交易密码输入回调
        passwordDialog.setVerifyListener(smsCodeListener);//验证码输入回调
        passwordDialog.setSendCodeListener(resendListener);//重新发送验证码输入回调
    }

    @Override
    public void onClickWidget(View aView) {
        switch (aView.getId()) {
            case R.id.confirmButton:
                // Any other payMethod, null included, requests a net-bank SMS first; showSmsDialog
                // opens the dialog once that reply arrives.
                if ("1".equals(payMethod)) {//走密码支付
                    passwordDialog.setMode(0);
                    passwordDialog.show();
                } else {
                    presenter.requestNetBankSms(bankId, sceneCode ,price);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The loading indicator is closed whenever the screen pauses or is destroyed, even while
        // an order query is still scheduled on handler.
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        hideLoading();
        super.onPause();
    }

    @Override
    protected void initViews() {
        setTitleText("购买");
        presenter = new InComeConfirmPresenterImpl(this);
        // dataBinding is cast to the binding for this layout; initVariables reads its views from
        // it.
        binding= (ActionButtonsBinding)dataBinding;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, every field except price stays null and price keeps its default.
            price = CommonUtils.toDouble(bundle.get("price")).toString();
            productName = CommonUtils.toTrimmedString(bundle.get("name"));
            productCode = CommonUtils.toTrimmedString(bundle.get("code"));
            bankName = CommonUtils.toTrimmedString(bundle.get("bank"));
            cardTail = CommonUtils.toTrimmedString(bundle.get("tail"));
            iconUrl = CommonUtils.toTrimmedString(bundle.get("icon"));
            fundType = CommonUtils.toTrimmedString(bundle.get("type"));
            codeSuffix = CommonUtils.toTrimmedString(bundle.get("dsd"));
            cardNo = CommonUtils.toTrimmedString(bundle.get("cardNo"));
            bankId = CommonUtils.toTrimmedString(bundle.get("bankId"));
            tradeAccount = CommonUtils.toTrimmedString(bundle.get("tradeAccount"));
            fullProductName = CommonUtils.toTrimmedString(bundle.get("productName"));
            productType = CommonUtils.toTrimmedString(bundle.get("productType"));
            sceneCode = CommonUtils.toTrimmedString(bundle.get("sceneCode"));

        }
        EventBrowseComment eventcomment = new EventBrowseComment();
        eventcomment.setProductId(productCode);
        // shareComment holds the product id and is attached to the purchase analytics event.
        shareComment=eventcomment;
    }
    @Override
    protected void initData() {
        // confirmButton is assigned in initVariables, so that method has to run before this.
        confirmButton.setOnClickListener(this);
    }
    @Override
    public void onBuyProofResult(IncomeBuyProofConfirmBean aBean) {
        if (aBean != null) {
            if(!"000".equals(CommonUtils.toTrimmedString(aBean.getRespCode()))){
                passwordDialog.setNextEnabled(true);
                AppUtil.showToastMessage(getApplicationContext(), aBean.getRespMessage());
            }else {
                int txnStatus;
                // A missing status counts as 2, which is not final, so the order is queried again.
                if (aBean.getTxnStatus() == null) {
                    txnStatus = 2;
                } else {
                    // A status that is not an integer string throws NumberFormatException.
                    txnStatus = Integer.parseInt(aBean.getTxnStatus().toString());
                }
                String orderId = aBean.getOrderId() == null ? "" : aBean.getOrderId().toString();
                // Statuses 0 and 1 are both final and handled the same way: close the loading
                // indicator and the dialog, then open the trade detail.
                if (txnStatus == 0) {
                    hideLoading();
                    passwordDialog.cancel();
                    openTradeDetail(CommonUtils.toTrimmedString(aBean.getOrderId()));
                } else if (txnStatus == 1) {
                    hideLoading();
                    passwordDialog.cancel();
                    openTradeDetail(CommonUtils.toTrimmedString(aBean.getOrderId()));
                }else {
                    // With retryCount starting at 0, a pending purchase reply schedules query 1
                    // after 2 s, and its pending reply schedules query 2 after 2 s. Queries 3 to 5
                    // then follow after 3 s each. If query 5 is still pending, retryCount is 5 and
                    // the trade detail opens with the order unresolved.
                    if(retryCount > 4){//超过4次订单查询
                        passwordDialog.cancel();
                        hideLoading();
                        openTradeDetail(CommonUtils.toTrimmedString(aBean.getOrderId()));
                    }else {
                        if(retryCount > 1){
                            delayMillis = 3000;//延时3秒，轮询
                        }else {
                            delayMillis = 2000;//延时2秒
                        }
                        // The runnable captures orderId, which is "" when the reply has none.
                        handler.postDelayed(new Runnable(){
                            public void run() {
                                retryOrderQuery(orderId);
                            }
                        },delayMillis);
                    }
                }
            }
        }
    }

    @Override
    public void onBuyProofPayResult(IncomeBuyProofConfirmBean aBean) {
        if (aBean != null) {
            // Handles the first reply to a password purchase; it has no retry limit because later
            // polling replies go to onBuyProofResult instead.
            if ("000".equals(aBean.getRespCode())) {//请求成功
                int txnStatus;
                if (aBean.getTxnStatus() == null) {
                    txnStatus = 2;
                } else {
                    txnStatus = Integer.parseInt(aBean.getTxnStatus().toString());
                }
                String orderId = aBean.getOrderId() == null ? "" : aBean.getOrderId().toString();
                if (txnStatus == 0) {
                    hideLoading();
                    passwordDialog.cancel();
                    openTradeDetail(CommonUtils.toTrimmedString(aBean.getOrderId()));
                }else if (txnStatus == 1) {
                    hideLoading();
                    passwordDialog.cancel();
                    openTradeDetail(CommonUtils.toTrimmedString(aBean.getOrderId()));
                } else {
                    // On a first purchase retryCount is 0 here, so the first re-query follows
                    // after 2000 ms.
                    if(retryCount > 1){
                        delayMillis = 3000;//延时3秒，轮询
                    }else {
                        delayMillis = 2000;//延时2秒
                    }
                    // The loading indicator stays up while polling, because the presenter does not
                    // hide it for successful order query replies.
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            retryOrderQuery(orderId);
                        }

                    },delayMillis);
                }
            }
        }
    }

    @Override
    public void onSmsFailure(BaseResponse response) {
        // The error text is shown inside the code dialog rather than in a separate popup.
        passwordDialog.showError(response.getRespMessage());
    }

    @Override
    public void onBuyFailure(BaseResponse aReponse) {
        hideLoading();
        // Each of the three sub codes gets its own errorDialog mode; only 122044 keeps the
        // password dialog open.
        if (CommonUtils.toTrimmedString(aReponse.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(aReponse.getSubSysRepCode()).equals("122044")) {
                errorDialog.showMode(0);
                errorDialog.setTitle(aReponse.getRespMessage());
                errorDialog.setPrimaryClickListener(confirmClickListener);
                errorDialog.show();
            }else if (CommonUtils.toTrimmedString(aReponse.getSubSysRepCode()).equals("122025")) {
                passwordDialog.cancel();
                errorDialog.showMode(1);
                errorDialog.setTitle(aReponse.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelClickListener);
                errorDialog.show();
            }else if (CommonUtils.toTrimmedString(aReponse.getSubSysRepCode()).equals("122014")) {
                passwordDialog.cancel();
                errorDialog.showMode(2);
                errorDialog.setTitle(aReponse.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelClickListener);
                errorDialog.show();
            }else {
                showError(aReponse.getRespMessage());
            }
            // The next button is re-enabled on every path so the user can submit again.
            passwordDialog.setNextEnabled(true);
        }else {
            passwordDialog.setNextEnabled(true);
            showError(aReponse.getRespMessage());
        }
        if(passwordDialog!=null){
            passwordDialog.setNextEnabled(true);
        }
    }

    @Override
    public void showSmsDialog(RespNetBankSendSms aResponse) {
        if (aResponse != null) {
            reqOrderId = aResponse.getReqOrderId();
            // isSignPay "N" selects mode 1; any other value, null included, selects mode 0, the
            // same mode used for password entry.
            if ("N".equals(aResponse.getIsSignPay())) {
                passwordDialog.setMode(1);
            }else {
                passwordDialog.setMode(0);
            }
            passwordDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_confirmorder;
    }
}
