/*
 * Runs the recharge screen for one product, from loading its details to showing the trade result.
 * checkLoginState asks the presenter for product details, and onProductDetailReceived then sets up
 * the card area, the default card and the optional prefilled amount, and starts the permission and
 * coupon-count queries. Each edit of the amount re-checks card limits, asks for the best coupon
 * and updates the payable amount. The submit button sends an SMS request first. Its reply leads to
 * SMS code entry, fingerprint or trade password, then submitBuy, and then delayed order-status
 * queries until the status is final. The callbacks share state held in fields: productDetail,
 * selectedCard, equityMaxResp, hasEquity, reqOrderId and pollCount.
 */
package com.talroren.lbf.activity.currency.buy;

import com.talroren.lbf.util.PreferenceCache;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.activity.my.workequity.WorkEquityDialog;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespPurchaseFund;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.CurrencyBuyBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.math.DecimalCompareUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 活期宝购买
 */
public class CurrencyBuyActivity extends ViewActivity implements BuyView, BuyPermissionChecker.BuyPermissionCallback {
  /**
   * Assigned in initViews from the base class's dataBinding, so every callback and listener below
   * assumes initViews has already run.
   */
  CurrencyBuyBinding viewBinding = null;
  /** 主逻辑 */
  BuyPresenterImpl presenter = null;
  /** 产品信息 */
  RespBuyProductDetail productDetail = new RespBuyProductDetail();
  /** 权益是否可以使用 */
  RespQueryBuyEquityCountBean equityCountResp = new RespQueryBuyEquityCountBean();
  /** 最大权益 */
  RespQueryEquityMax equityMaxResp = new RespQueryEquityMax();
  /** 购买结果 */
  RespPurchaseFund purchaseResp = new RespPurchaseFund();
  /** 银行卡选择 */
  GeneralBankListDialog cardSelectDialog = null;
  /** 交易密码 */
  PwdInputDialog passwordDialog = null;
  /** 福利券 */
  WorkEquityDialog equityPresenter = null;
  /** 产品编号 */
  String productCode;
  /** 支付金额 */
  String payableAmount;
  /** 是否可用福利券 */
  boolean hasEquity = false;
  /** 选择银行卡 */
  UserBingCardResp selectedCard = new UserBingCardResp();
  /** Web页网址 */
  String webUrl;
  /** 重试次数 */
  int pollCount;
  /** 交易延迟 */
  int pollDelay;
  /**
   * Used only to post delayed order-status queries. Built with no Looper argument inside an
   * activity field initializer, so it binds to the thread that creates the activity and runs the
   * posted Runnables there.
   */
  Handler handler =
      new Handler() {
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
        }
      };

  /**
   * Copied from the product detail reply and passed to sendNetBankSms on submit, so it stays null
   * until that reply has arrived.
   */
  private String sceneCode;
  /** 订单号 */
  String orderId;
  /** 指纹是否变更 */
  boolean fingerChanged;
  /** 权限验证 */
  BuyPermissionChecker permissionChecker;
  /** 指纹信息 */
  String fingerprintMsg;
  /** 指纹开关 */
  RespGetFingerSwitch fingerSwitchResp;
  /** 指纹管理器 */
  private FingerprintAuthManager fingerprintManager;
  /** 提示弹窗 */
  PasswordHintDialog tipDialog;
  /** 发送短信的请求订单号 */
  String reqOrderId;
  /** 交易密码监听 */
  PwdInputDialog.OnPasswordSubmitListener passwordCallback =
      new PwdInputDialog.OnPasswordSubmitListener() {
        // Empty input gets a toast and goes no further. Otherwise the dialog's next button is
        // disabled so a second tap cannot submit twice, and showMessage, hideLoading or
        // onBaseResponse enables it again. An empty payType makes submitBuy take the password
        // path.
        @Override
        public void onSubmit(String input) {
          if (TextUtils.isEmpty(input)) {
            AppUtil.showToast(
                CurrencyBuyActivity.this,
                CurrencyBuyActivity.this.getResources().getString(2131755224));
            return;
          }

          if (passwordDialog != null) {
            passwordDialog.setNextEnabled(false);
          }
          submitBuy(input, "", "");
        }
      };
  /** 选择卡片回调 */
  GeneralBankListDialog.OnBankCardSelectedListener cardSelectCallback =
      new GeneralBankListDialog.OnBankCardSelectedListener() {
        // Copies the chosen card and refreshes the card row. It then checks the amount already
        // typed against the new card's single limit, because a card change can make an accepted
        // amount too large. The submit button's focusability serves as its enabled state.
        @Override
        public void onCardSelected(UserBingCardResp selectedCard) {
          CurrencyBuyActivity.this.selectedCard = selectedCard;

          viewBinding.bankNameText.setText(selectedCard.getBankName());
          viewBinding.balanceText.setText("尾号" + selectedCard.getTailNum());
          viewBinding.rateText.setText(selectedCard.getLimitDesc());
          com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(selectedCard.getBankIco(), viewBinding.currencyIcon);

          String amount = viewBinding.amountEdit.getText().toString();
          // Example: with amount "6000", singleLimit "5000" and canPromote "N", checkSingleLimit
          // returns false, so the button becomes unfocusable.
          if (!CommonUtils.isEmpty((Object) amount)
              && CurrencyBuyActivity.this.checkSingleLimit(Double.parseDouble(CommonUtils.toStringSafe(amount)))) {
            viewBinding.submitButton.setFocusable(true);
          } else {
            viewBinding.submitButton.setFocusable(false);
          }
        }
      };
  /** 使用权益回调 */
  WorkEquityDialog.OnEquitySelectedListener equityCallback =
      new WorkEquityDialog.OnEquitySelectedListener() {
        // An empty equityNo means the coupon was cleared. hasEquity turns false, the deduction
        // shows 0.00, and payableAmount goes back to the full amount. Otherwise the coupon amount
        // is subtracted. Example: amount "100" with equityAmount "5" gives 95.0, so payableAmount
        // is "95.0" and the notice reads formatAmount(95.0) plus "元". Any exception thrown in here
        // is printed and the update stops.
        @Override
        public void onSelected(String equityNo, String equityAmount, String bonusCoupon) {
          try {
            equityMaxResp.setEquityNo(equityNo);
            equityMaxResp.setEquityAmount(CommonUtils.toStringSafe(equityAmount));

            if (StringUtils.isEmpty(equityNo)) {
              hasEquity = false;
              viewBinding.tipText.setText("0.00元");
              viewBinding.tipText.setTextColor(
                  CurrencyBuyActivity.this.getResources().getColor(R.color.color_c8b4b4));
              viewBinding.noticeText.setText("0.00");
              // The notice shows the full amount again only when it is nonzero and the coupon
              // count reply allowed coupons (flag "1"). Otherwise it stays "0.00".
              if (!"".equals(viewBinding.amountEdit.getText().toString())) {
                double amount = Double.parseDouble(viewBinding.amountEdit.getText().toString());
                // String concatenation of a double keeps Java's double form, so 100 becomes
                // "100.0".
                payableAmount = "" + amount;
                if (amount != 0d && "1".equals(equityCountResp.getFlag())) {
                  viewBinding.noticeText.setText(NumberFormatUtils.formatAmount(amount));
                }
              }
            } else {
              hasEquity = true;
              viewBinding.tipText.setTextColor(
                  CurrencyBuyActivity.this.getResources().getColor(R.color.color_f74c4c));
              viewBinding.tipText.setText(equityAmount + "元");

              // BigDecimal parsing of the text throws on an empty field. The catch below then ends
              // the update after tipText has already been changed.
              BigDecimal decimal = new BigDecimal(viewBinding.amountEdit.getText().toString());

              decimal = decimal.subtract(new BigDecimal(CommonUtils.toStringSafe(equityAmount)));
              double temp = decimal.doubleValue();

              payableAmount = "" + temp;
              viewBinding.noticeText.setText(NumberFormatUtils.formatAmount(temp) + "元");
              // Recorded only on the deduction branch, after equityMaxResp holds the new amount
              // that the event reports.
              trackCouponEvent();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      };

  /**
   * The base class inflates this layout, and the cast of dataBinding in initViews depends on it.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.currency_buy_v4;
  }

  /**
   * Builds the binding, presenter, coupon dialog, permission checker and the dialogs before
   * initData registers listeners on them. It also reads productCode and orderId from the launch
   * extras.
   */
  @Override
  protected void initViews() {
    // These values go into the application-wide store through putValue under the keys given here.
    ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_BING_VALUE", "活期充值");
    ZApplication.getInstance().putValue("card_type", "t");
    setTitleText("充值");
    viewBinding = (CurrencyBuyBinding) dataBinding;
    viewBinding.setActivity(this);

    presenter = new BuyPresenterImpl(this);
    equityPresenter = new WorkEquityDialog(this);
    permissionChecker = new BuyPermissionChecker(this);
    // Draws the bank-limit link underlined and anti-aliased.
    viewBinding.bankLimitText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    viewBinding.bankLimitText.getPaint().setAntiAlias(true);

    // 指纹相关
    fingerprintManager = FingerprintAuthManager.getInstance(this);
    // The fingerprint manager gets this activity and the member id as its key name before any
    // authenticate call.
    fingerprintManager.setActivity(this);
    fingerprintManager.setKeyName(UserSession.getMemberId());

    // Without extras, productCode and orderId stay null and the detail query in checkLoginState is
    // sent with nulls.
    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      productCode = CommonUtils.toStringSafe(bundle.get("productCode"));
      orderId = CommonUtils.toStringSafe(bundle.get("orderId"));
    }
    // The amount field gets focus, the keyboard and a cursor at position 0 as the screen opens.
    viewBinding.amountEdit.requestFocus();
    CommonUtils.showKeyboard(viewBinding.amountEdit);
    CommonUtils.setCursorPosition(viewBinding.amountEdit, 0);

    // The submit button starts unfocusable. Only AmountTextWatcher or the card callback makes it
    // focusable, once an amount passes the checks.
    viewBinding.submitButton.setFocusable(false);
    viewBinding.submitButton.setText(ResourceUtils.getString2(2131755135));

    tipDialog = new PasswordHintDialog(this);

    // One dialog carries three listeners: password submit, SMS code confirm and code resend.
    passwordDialog = new PwdInputDialog(this);
    passwordDialog.setSubmitListener(passwordCallback);
    passwordDialog.setVerifyListener(passwordConfirmListener);
    passwordDialog.setSendCodeListener(passwordResendListener);

    // This statistics comment carries the product code and is attached to the purchase and submit
    // events.
    shareComment = new EventBrowseComment();
    shareComment.setProductId(productCode);
  }

  /**
   * Every click goes to onClickWidget. The card row starts non-clickable until the detail reply
   * allows card changes (isChangeCard "1").
   */
  @Override
  protected void initData() {
    viewBinding.bankLimitText.setOnClickListener(this);
    viewBinding.forgetPasswordText.setOnClickListener(this);
    viewBinding.submitButton.setOnClickListener(this);
    viewBinding.deductionTipIcon.setOnClickListener(this);
    viewBinding.couponLayout.setOnClickListener(this);
    viewBinding.dateLayout.setOnClickListener(this);
    viewBinding.currencyLayout.setOnClickListener(this);
    viewBinding.bindCardText.setOnClickListener(this);
    viewBinding.currencyLayout.setOnClickListener(this);
    viewBinding.currencyLayout.setClickable(false);
    // From here on, each edit of the amount runs AmountTextWatcher.afterTextChanged.
    viewBinding.amountEdit.addTextChangedListener(new AmountTextWatcher());

    // The coupon dialog reports its selection through equityCallback.
    equityPresenter.setSelectListener(equityCallback);
  }

  /**
   * After the base login check, this query starts the data flow. Its reply arrives in
   * onProductDetailReceived.
   */
  @Override
  protected void checkLoginState() {
    super.checkLoginState();
    presenter.queryLhbRechargeDetail(productCode, orderId);
  }

  /** 启动指纹 */
  public void startFingerprint() {
    fingerprintManager.setPayment(false);
    fingerprintManager.authenticate(
        new FingerprintAuthManager.ResultListener() {
          @Override
          public void onError(boolean changed, String errorMessage, int errorCode) {
            fingerChanged = changed;
            passwordDialog.setMode(0);
            if (7 == errorCode) {
              passwordDialog.setTipVisible(false);
            } else {
              passwordDialog.setTipVisible(true);
            }
            passwordDialog.show();
          }

          @Override
          public void onSuccess(boolean changed, String fingerprintMsg) {
            CurrencyBuyActivity.this.fingerprintMsg = fingerprintMsg;
            presenter.queryDealToken();
          }

          @Override
          public void onEncrypted(String deviceId) {
            presenter.setFingerSwitch(
                AppUtil.getDeviceId(CurrencyBuyActivity.this),
                "1",
                deviceId);
          }

          @Override
          public void onCancelled() {}
        });
  }

  /**
   * Builds the purchase request from the product, the typed amount and the selected card. payType
   * "1" sends the deal token and the fingerprint-change flag, and any other value sends the trade
   * password. pollCount is reset before the call, so status polling counts from this order. A
   * statistics event is recorded for the path taken.
   */
  public void submitBuy(String password, String payType, String dealToken) {
    // productDetail can be null here because onProductDetailReceived assigns the reply even when
    // it is null.
    if (productDetail == null || selectedCard == null) {
      return;
    }

    BuyFunBean buyFun = new BuyFunBean("recharge", ResourceUtils.getString2(2131755781));
    buyFun.setFundcode(productCode);
    buyFun.setFundName(productDetail.getPrdInfoBean().getPrdName());
    buyFun.setBalance(viewBinding.amountEdit.getText().toString());
    buyFun.setFundType(productDetail.getPrdInfoBean().getPrdType());
    buyFun.setBankCardNo(selectedCard.getCardNo());
    buyFun.setBankId(selectedCard.getBankId());
    // Coupon id and deduction go into the request only while hasEquity is true. Otherwise the
    // request carries no coupon.
    if (hasEquity) {
      buyFun.setVouchersId(equityMaxResp.getEquityNo());
      buyFun.setDeduceCash(equityMaxResp.getEquityAmount());
    }
    if ("1".equals(payType)) {
      buyFun.setPayType("1");
      buyFun.setDealToken(dealToken);
      // fingerChanged comes from the last fingerprint error and is sent as "1" or "0".
      if (fingerChanged) {
        buyFun.setFingerChangeFlg("1");
      } else {
        buyFun.setFingerChangeFlg("0");
      }
    } else {
      buyFun.setTradepwd(password);
    }
    // fingerprintMsg is set on both paths. On the password path it holds whatever an earlier
    // fingerprint success left, or null.
    buyFun.setFingerprintMsg(fingerprintMsg);
    buyFun.setImei(AppUtil.getDeviceId(this));
    // Reset to zero so the retry ceiling in onPurchaseFundReceived applies to this order only.
    pollCount = 0;
    presenter.purchaseFund(buyFun);

    // 购买统计事件
    EventInfoItemEvent event = new EventInfoItemEvent();
    event.setComment(shareComment);
    // The fingerprint and password paths record different event ids and actions.
    if ("1".equals(payType)) {
      event.setEventId("event_lhb_buy_touch_ID");
      event.setEventAct("click");
    } else {
      event.setEventId("event_lhb_buy_deal_password");
      event.setEventAct("button");
      event.setEventName("确定");
    }
    event.setComment(shareComment);
    HashMap<String, String> map = new HashMap<>();
    map.put("val", viewBinding.amountEdit.getText().toString());
    StatisticsTracker.recordItemEvent(CurrencyBuyActivity.class.getName(), event);
  }

  /**
   * Opens the trade detail page for the order in the latest purchaseResp, with fixed order type,
   * scene and entry values. Every final purchase outcome and the end of polling lead here.
   */
  @Override
  public void showEmptyState() {
    Bundle bundle = new Bundle();
    bundle.putString("orderId", purchaseResp.getOrderId());
    bundle.putString("orderType", "LHB");
    bundle.putString("sceneCode", "APP_PURCHASE");
    bundle.putString("productType", "LHB");
    bundle.putString("intoType", "FIRST");
    jumpToPage(TradDetailActivity.class.getName(), bundle);
  }

  /**
   * Enables the dialog's next button again, because onSubmit disabled it, then hides loading and
   * shows the message.
   */
  @Override
  public void showMessage(String message) {
    if (passwordDialog != null) {
      passwordDialog.setNextEnabled(true);
    }
    hideLoading();
    showToast(message);
  }

  /**
   * The reply is assigned even when it is null, but the screen is set up only when product info is
   * present. The card area depends on three flags. No account shows "open account". An account
   * without a bound card shows "add card". A bound account with no valid cards shows "bind new
   * card". Otherwise the card row appears with a default card. It ends by starting the permission
   * check and the coupon-count query.
   */
  @Override
  public void onProductDetailReceived(RespBuyProductDetail response) {
    productDetail = response;

    if (response != null && response.getPrdInfoBean() != null) {
      sceneCode = response.getSceneCode();
      // A stored entrance value, if there is one, is reported once with the product code and name,
      // then removed from the cache so a later reload does not report it again.
      String entrance = CommonUtils.toStringSafe((Object) PreferenceCache.getValue("UM_EVENT_ENTRENCE_VALUE"));
      if (!CommonUtils.isEmpty((Object) entrance)) {
        HashMap<String, String> map = new HashMap<>();
        map.put("entrence2_0", entrance);
        map.put(
            "productIdAndName2_0",
            entrance + ":" + response.getPrdInfoBean().getPrdCode() + response.getPrdInfoBean().getPrdName());
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_entrence_t0");
        StatisticsTracker.recordEventWithMap(CurrencyBuyActivity.class.getName(), event, map);
        PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
      }

      // productCode is replaced by the server's code, and every later request uses this value.
      productCode = response.getPrdInfoBean().getPrdCode();
      viewBinding.dateText.setText(response.getPrdInfoBean().getProfitDate());
      // The product's buy description becomes the hint of the amount field, passed with the size
      // 15.
      viewBinding.amountEdit.setSizedHint(viewBinding.amountEdit, response.getPrdInfoBean().getBuyDesc(), 15);

      if ("1".equals(response.getIsOpenAccount())) {
        // 已开户
        if ("1".equals(response.getIsBindCard())) {
          // 已绑卡
          GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
          builder.setContext(this);
          builder.addPrimaryCards(response.getValidCardList());
          builder.addSecondaryCards(response.getInvalidCardList());
          builder.setListener(cardSelectCallback);
          builder.addTempCards(response.getLhbCardList());
          builder.setScene(3);
          cardSelectDialog = builder.build();

          // Example: three valid cards and no default card with a bank id select the first valid
          // card. A default card with a nonempty bankId wins whenever one exists.
          if (response.getValidCardList() != null && response.getValidCardList().size() > 0) {
            viewBinding.currencyLayout.setVisibility(View.VISIBLE);
            viewBinding.dateLayout.setVisibility(View.GONE);

            if (response.getDefaultInfo() != null
                && response.getDefaultInfo().getDefaultCardInfo() != null
                && !StringUtils.isEmpty(response.getDefaultInfo().getDefaultCardInfo().getBankId())) {
              // buyType "1" also prefills the default amount. That setText runs AmountTextWatcher
              // at once.
              if ("1".equals(response.getBuyType())) {
                viewBinding.amountEdit.setText(response.getDefaultInfo().getDefaultBuyAmt());
              }

              selectedCard = response.getDefaultInfo().getDefaultCardInfo();
            } else {
              if (response.getValidCardList() != null && response.getValidCardList().size() > 0) {
                selectedCard = response.getValidCardList().get(0);
              }
            }

            // The card row shows the chosen card's icon, name, tail number and limit text.
            if (selectedCard != null) {
              com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(selectedCard.getBankIco(), viewBinding.currencyIcon);
              viewBinding.bankNameText.setText(selectedCard.getBankName());
              viewBinding.balanceText.setText("尾号" + selectedCard.getTailNum());
              viewBinding.rateText.setText(selectedCard.getLimitDesc());

              // The card row is clickable, with an editable-looking background, only when the
              // server allows card changes (isChangeCard "1").
              if ("1".equals(response.getIsChangeCard())) {
                viewBinding.currencyLayout.setClickable(true);
                viewBinding.currencyLayout.setBackgroundResource(R.drawable.corner_edittext_empty);
              } else {
                viewBinding.currencyLayout.setBackgroundResource(2131231001);
                viewBinding.currencyLayout.setClickable(false);
              }
            }
          } else {
            // The dateLayout row becomes the call to action. onClickWidget decides where a tap on
            // it goes from the same flags.
            viewBinding.currencyLayout.setVisibility(View.GONE);
            viewBinding.dateLayout.setVisibility(View.VISIBLE);
            viewBinding.openActionText.setText("请绑新卡");
            viewBinding.totalText.setText("没有满足条件的支付方式，");
          }
        } else {
          viewBinding.currencyLayout.setVisibility(View.GONE);
          viewBinding.dateLayout.setVisibility(View.VISIBLE);
          viewBinding.openActionText.setText("请添加银行卡");
          viewBinding.totalText.setText("您暂无银行卡，");
        }
      } else {
        viewBinding.currencyLayout.setVisibility(View.GONE);
        viewBinding.dateLayout.setVisibility(View.VISIBLE);
        viewBinding.openActionText.setText("请开户");
        viewBinding.totalText.setText("您还没有开户，");
      }

      // The change-card indicator follows isChangeCard for every account state, including the
      // states with no card row.
      if ("1".equals(response.getIsChangeCard())) {
        viewBinding.changeCardIndicator.setVisibility(View.VISIBLE);
      } else {
        viewBinding.changeCardIndicator.setVisibility(View.GONE);
      }

      // Both queries go out only after productCode has been replaced above.
      presenter.checkBuyPermissions(productCode);
      ReqQueryBuyEquityCountBean bean =
          new ReqQueryBuyEquityCountBean("queryBuyEquityCount", ResourceUtils.getString2(R.string.queryBuyEquityCount));
      bean.setProductId(productCode);
      bean.setProductType(productDetail.getProductType());
      bean.setProductCategory("5");
      // The buy amount is whatever the field holds now, including a default amount prefilled
      // above.
      bean.setBuyAmount(viewBinding.amountEdit.getText().toString());
      presenter.queryBuyEquityCount(bean);
    }
  }

  /**
   * Hands the permission reply, this activity and the product detail to permissionChecker. Its
   * outcome comes back through the BuyPermissionCallback methods this class implements.
   */
  @Override
  public void onPermissionsValidated(RespBuyPermissionsValidation response) {
    permissionChecker.checkBuyPermission(response, this, productDetail);
  }

  /** 是否可以获取 */
  @Override
  public void onEquityCountReceived(RespQueryBuyEquityCountBean response) {
    equityCountResp = response;
    if ("1".equals(response.getFlag())) {
      // 可使用
      viewBinding.rateLayout.setVisibility(View.VISIBLE);
      if (productDetail != null
          && productDetail.getDefaultInfo() != null
          && "1".equals(productDetail.getBuyType())) {
        viewBinding.amountEdit.setText(productDetail.getDefaultInfo().getDefaultBuyAmt());
      }
    } else {
      viewBinding.rateLayout.setVisibility(View.GONE);
    }
  }

  /**
   * resultCode 1 carries a coupon choice in the intent extras and mirrors equityCallback. Here the
   * payable amount is computed into locals only and payableAmount keeps its old value. Any
   * exception, including a null data intent, is swallowed silently.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == 1) {
      try {
        equityMaxResp.setEquityNo(CommonUtils.toStringSafe((Object) data.getStringExtra("equityNo")));
        equityMaxResp.setEquityAmount(CommonUtils.toStringSafe((Object) data.getStringExtra("equityAmount")));

        if (StringUtils.isEmpty(data.getStringExtra("equityNo"))) {
          hasEquity = false;
          viewBinding.tipText.setText("0.00元");
          viewBinding.tipText.setTextColor(getResources().getColor(R.color.color_c8b4b4));
          viewBinding.noticeText.setText("0.00");
          if (!"".equals(viewBinding.amountEdit.getText().toString())) {
            double amount = Double.parseDouble(viewBinding.amountEdit.getText().toString());
            String payable = "" + amount;
            if (amount != 0d && "1".equals(equityCountResp.getFlag())) {
              viewBinding.noticeText.setText(NumberFormatUtils.formatAmount(amount));
            }
          }
        } else {
          hasEquity = true;
          viewBinding.tipText.setTextColor(getResources().getColor(R.color.color_f74c4c));
          viewBinding.tipText.setText(data.getStringExtra("equityAmount") + "元");

          // The coupon amount is parsed to a double first, and that double is passed on to
          // BigDecimal below.
          double tempEmount = Double.parseDouble(CommonUtils.toStringSafe(data.getStringExtra("equityAmount")));

          BigDecimal decimal = new BigDecimal(viewBinding.amountEdit.getText().toString());

          // new BigDecimal(double) takes the exact binary value, so 0.1 becomes
          // 0.1000000000000000055..., and formatAmount rounds it for display.
          decimal = decimal.subtract(new BigDecimal(tempEmount));
          double temp = decimal.doubleValue();
          String payable = "" + temp;
          viewBinding.noticeText.setText(NumberFormatUtils.formatAmount(temp) + "元");
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Stores the purchase reply and prepares encryption again if the fingerprint changed. Status "1"
   * or "0" closes the password dialog and opens trade detail. Status "2" posts an order query
   * after 2000 ms while pollCount is at most 1, and after 3000 ms once it is higher. Any other
   * status gets no further action here.
   */
  @Override
  public void onFundOrderReceived(RespPurchaseFund response) {
    purchaseResp = response;
    if (fingerChanged) {
      fingerprintManager.prepareEncryption();
    }

    if ("1".equals(purchaseResp.getTxnStatus())) {
      passwordDialog.cancel();
      hideLoading();
      showEmptyState();
    } else if ("0".equals(purchaseResp.getTxnStatus())) {
      passwordDialog.cancel();
      hideLoading();
      showEmptyState();
    } else if ("2".equals(purchaseResp.getTxnStatus())) {
      // 处理中,延时查询订单
      if (pollCount > 1) {
        pollDelay = 3000;
      } else {
        pollDelay = 2000;
      }
      // The Runnable increments pollCount before querying, so the next reply sees the updated
      // count when it picks its delay.
      handler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              pollCount++;
              ReqQryFundOrdBean bean =
                  new ReqQryFundOrdBean("qryFundOrd", ResourceUtils.getString2(R.string.api_qryFundOrd));
              bean.setOrderId(purchaseResp.getOrderId());
              presenter.queryFundOrder(bean);
            }
          },
          pollDelay);
    }
  }

  /**
   * 查询交易结果
   */
  @Override
  public void onPurchaseFundReceived(RespPurchaseFund response) {
    // Handles order-status replies the same way, with a retry ceiling added. Example: pollCount
    // starts at 0 from submitBuy, and each reply with status "2" posts one query. The delays are
    // 2000 ms at counts 0 and 1, then 3000 ms at 2, 3 and 4. When a reply arrives with pollCount
    // 5, the code stops asking and opens trade detail anyway.
    purchaseResp = response;

    if ("1".equals(purchaseResp.getTxnStatus())) {
      passwordDialog.cancel();
      hideLoading();
      showEmptyState();
    } else if ("0".equals(purchaseResp.getTxnStatus())) {
      passwordDialog.cancel();
      hideLoading();
      showEmptyState();
    } else if ("2".equals(purchaseResp.getTxnStatus())) {
      // 处理中,延时查询订单
      if (pollCount > 4) {
        // 超过重试次数,直接跳详情
        passwordDialog.cancel();
        hideLoading();
        showEmptyState();
      } else {
        if (pollCount > 1) {
          pollDelay = 3000;
        } else {
          pollDelay = 2000;
        }
        handler.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                pollCount++;
                ReqQryFundOrdBean bean =
                    new ReqQryFundOrdBean("qryFundOrd", ResourceUtils.getString2(R.string.api_qryFundOrd));
                bean.setOrderId(purchaseResp.getOrderId());
                presenter.queryFundOrder(bean);
              }
            },
            pollDelay);
      }
    }
  }

  /**
   * Last step of the fingerprint path: the deal token buys with payType "1" and no password. A
   * null reply ends the flow.
   */
  @Override
  public void onDealTokenReceived(RespGetDealToken response) {
    if (response != null) {
      submitBuy("", "1", response.getDealToken());
    }
  }

  /**
   * With the switch on (isOn "1"), the fingerprint message from the reply is passed to setIv
   * before authentication starts. With any other value, the password dialog opens in mode 0.
   */
  @Override
  public void onFingerSwitchReceived(RespGetFingerSwitch response) {
    if (response != null) {
      fingerSwitchResp = response;
      if (fingerSwitchResp != null && "1".equals(fingerSwitchResp.getIsOn())) {
        fingerprintManager.setIv(fingerSwitchResp.getFingerprintMsg());
        startFingerprint();
      } else {
        // 弹出传统的对话框
        passwordDialog.setMode(0);
        passwordDialog.show();
      }
    }
  }

  /**
   * Keeps reqOrderId, which the confirm and resend listeners send back. isSignPay "N" opens the
   * dialog in mode 1. Any other value goes to fingerprint if the device supports it, otherwise to
   * the password dialog in mode 0.
   */
  @Override
  public void onNetBankSmsSent(RespNetBankSendSms response) {
    if (response != null) {
      reqOrderId = response.getReqOrderId();
      if ("N".equals(response.getIsSignPay())) {
        passwordDialog.setMode(1);
        passwordDialog.show();
      } else {
        if (isFingerprintAvailable()) {
          presenter.queryFingerSwitch(AppUtil.getDeviceId(this));
        } else {
          // 弹出传统的对话框
          passwordDialog.setMode(0);
          passwordDialog.show();
        }
      }
    }
  }

  /**
   * Shows the failure message inside the password dialog, so the dialog stays open.
   */
  @Override
  public void onFailedResponse(BaseResponse response) {
    passwordDialog.showError(response.getRespMessage());
  }

  /**
   * Only respCode "999" is handled here, by sub-code. 122044 shows tip mode 0 and leaves the
   * password dialog open, and its button clears the input for another try. 122025 and 122014 close
   * the password dialog and show modes 1 and 2 with a button that closes both. Other sub-codes
   * show a toast. The next button is enabled again in every case.
   */
  @Override
  public void onBaseResponse(BaseResponse response) {
    hideLoading();
    if (CommonUtils.toStringSafe((Object) response.getRespCode()).equals("999")) {
      if (CommonUtils.toStringSafe((Object) response.getSubSysRepCode()).equals("122044")) {
        tipDialog.showMode(0);
        tipDialog.setTitle(response.getRespMessage());
        tipDialog.setPrimaryClickListener(cancelClickListener);
        tipDialog.show();
      } else if (CommonUtils.toStringSafe((Object) response.getSubSysRepCode()).equals("122025")) {
        if (passwordDialog != null) {
          passwordDialog.cancel();
        }
        tipDialog.showMode(1);
        tipDialog.setTitle(response.getRespMessage());
        tipDialog.setPrimaryClickListener(confirmClickListener);
        tipDialog.show();
      } else if (CommonUtils.toStringSafe((Object) response.getSubSysRepCode()).equals("122014")) {
        if (passwordDialog != null) {
          passwordDialog.cancel();
        }
        tipDialog.showMode(2);
        tipDialog.setTitle(response.getRespMessage());
        tipDialog.setPrimaryClickListener(confirmClickListener);
        tipDialog.show();
      } else {
        showToast(response.getRespMessage());
      }
    }

    if (passwordDialog != null) {
      passwordDialog.setNextEnabled(true);
    }
  }

  @Override
  public void onRechargeSuccess() {}

  /**
   * An empty URL is ignored. Otherwise the page opens in the common web view.
   */
  @Override
  public void onRiskUrlReceived(String url) {
    if (!CommonUtils.isEmpty((Object) url)) {
      webUrl = url;
      Bundle bundle = new Bundle();
      bundle.putString("url", webUrl);
      jumpToPage("webview.WebviewCommonActivity", bundle);
    }
  }

  /**
   * Any path that ends loading also enables the password dialog's next button again, which unlocks
   * the disabled submit.
   */
  @Override
  public void hideLoading() {
    super.hideLoading();
    if (passwordDialog != null) {
      passwordDialog.setNextEnabled(true);
    }
  }

  /**
   * Passes the chosen tag to the presenter's risk or collection URL request.
   */
  @Override
  public void onOptionSelected(int tag) {
    presenter.requestRiskOrCollectUrl(tag);
  }

  /**
   * Fast repeated taps return early. Each case that reads productDetail returns first if it is
   * null.
   */
  @Override
  public void onClickWidget(View v) {
    if (CommonUtils.isFastClick()) {
      return;
    }

    Bundle bundle;
    EventInfoItemEvent event;
    switch (v.getId()) {
      case R.id.bankLimitText:
        if (productDetail == null) {
          return;
        }
        bundle = new Bundle();
        bundle.putString("proType", productDetail.getAnchor());
        jumpToPage(BankLimitActivity.class.getName(), bundle);
        break;
      case R.id.currencyLayout:
        // 点击卡片
        if (productDetail == null) {
          return;
        }
        // The card dialog opens with the current card's bank id, and only when changes are
        // allowed.
        if ("1".equals(productDetail.getIsChangeCard())) {
          if (cardSelectDialog != null) {
            cardSelectDialog.selectCard(selectedCard.getBankId());
          }
        }
        break;
      // A tap on the call-to-action row routes by account state. No account goes to OCR, and an
      // account without a card goes to card binding. A bound account with no valid card opens the
      // card dialog. Valid cards exist here only while this row is hidden.
      case R.id.dateLayout:
        if (productDetail == null) {
          return;
        } else {
          if ("1".equals(productDetail.getIsOpenAccount())) {
            if ("0".equals(productDetail.getIsBindCard())) {
              // 绑卡
              startPage("bindbank.BindBankActivity");
            } else {
              if (productDetail.getValidCardList() != null && productDetail.getValidCardList().size() > 0) {
                // 有可用银行卡时不处理
              } else {
                // 没有可用银行卡,弹出选卡
                if (cardSelectDialog != null) {
                  cardSelectDialog.selectCard(selectedCard.getBankId());
                }
              }
            }
          } else {
            startPage(OCRFirstPageActivity.class.getName());
          }
        }
        break;
      case R.id.couponLayout:
        // 选择福利券
        if (productDetail == null) {
          return;
        }
        if (productDetail.getPrdInfoBean() == null) {
          return;
        }
        // An empty field is sent as "0", so the coupon dialog always gets a number.
        String buyAmount = viewBinding.amountEdit.getText().toString();
        if (buyAmount.equals("")) {
          buyAmount = "0";
        }
        equityPresenter.open(
            productDetail.getPrdInfoBean().getPrdCode(),
            equityMaxResp.getEquityNo(),
            productDetail.getPrdInfoBean().getPrdType(),
            buyAmount,
            "5");
        break;
      case R.id.forgetPasswordText:
        startPage("forgetpasstrad.ForgetPassTradActivity");
        break;
      case R.id.submitButton:
        // The event is recorded before validation, so rejected taps are counted too.
        event = new EventInfoItemEvent();
        event.setEventId("event_lhb_buy_sure");
        event.setEventAct("button");
        event.setEventName("确认充值");
        event.setComment(shareComment);
        StatisticsTracker.recordItemEvent(CurrencyBuyActivity.class.getName(), event);
        // A valid amount and a card start the payment chain with an SMS request. The reply goes to
        // onNetBankSmsSent.
        if (isAmountValid()) {
          if (selectedCard != null) {
            presenter.sendNetBankSms(selectedCard.getBankId(),sceneCode,viewBinding.amountEdit.getText().toString());
          }
        }
        break;
      case R.id.deductionTipIcon:
        // Tells the user that the paid amount equals the investment amount minus the coupon
        // deduction.
        CommonUtils.showAlertDialog(this, "", "实付金额＝投资金额－福利券抵扣", "确定", false);
        break;
      default:
        break;
    }
  }

  /**
   * Opens the first data-completion page.
   */
  @Override
  public void onUpdateInfo() {
    startPage(DataCompletionOneActivity.class.getName());
  }


  /**
   * With no card, the amount passes. canPromote "Y" always passes and shows how high the limit can
   * be raised, in units of ten thousand. "N" compares the amount with singleLimit. Example: limit
   * 5000 and amount 6000 fail with the over-limit message, and amount 4000 passes with the message
   * hidden. Any other value passes with the message hidden.
   */
  private boolean checkSingleLimit(double amount) {
    if (selectedCard == null) {
      return true;
    }

    // singleLimit is parsed before the branch, so it has to be numeric even when canPromote is
    // "Y".
    double limitDecimal = Double.parseDouble(CommonUtils.toStringSafe(selectedCard.getSingleLimit()));
    if ("Y".equals(selectedCard.getCanPromote())) {
      viewBinding.limitText.setVisibility(View.VISIBLE);
      viewBinding.limitText.setText(
          "单笔限额最高可提升至"
              + getProTransAmount10k()
              + "万，需要先到示例公司官网操作（www.company.example）");
      return true;
    } else if ("N".equals(selectedCard.getCanPromote())) {
      if (amount > limitDecimal) {
        viewBinding.limitText.setVisibility(View.VISIBLE);
        viewBinding.limitText.setText("购买金额超过支付限额，请换卡或绑定其他银行卡。");
        return false;
      } else {
        viewBinding.limitText.setVisibility(View.GONE);
        return true;
      }
    } else {
      viewBinding.limitText.setVisibility(View.GONE);
      return true;
    }
  }

  /**
   * Converts proTransAmt to ten-thousands. Dividing by 10000 always ends in a finite decimal, so
   * divide needs no rounding mode. Example: "50000" gives 5, and "12345" gives 1.2345.
   */
  private BigDecimal getProTransAmount10k() {
    BigDecimal proTransAmount = new BigDecimal(selectedCard.getProTransAmt());
    return proTransAmount.divide(new BigDecimal(10000));
  }

  /**
   * Checks run in order: product info, empty text, zero, below min, above max. Each failure shows
   * its own toast except the first three. A max of 0 means no upper limit. Example: min 100, max 0
   * and amount 5000000 pass. Non-numeric text or limits reach the catch and return false.
   */
  private boolean isAmountValid() {
    try {
      if (productDetail == null) {
        return false;
      }

      if (productDetail.getPrdInfoBean() == null) {
        return false;
      }

      String temp = viewBinding.amountEdit.getText().toString();

      if (StringUtils.isEmpty(temp)) {
        return false;
      }

      // The text is trimmed before parsing, so surrounding spaces do not make it fail.
      double amount = Double.parseDouble(AppUtil.trimString(temp));
      double min = Double.parseDouble(CommonUtils.toStringSafe(productDetail.getPrdInfoBean().getMinvalue()));
      double max = Double.parseDouble(CommonUtils.toStringSafe(productDetail.getPrdInfoBean().getMaxvalue()));

      if (amount == 0) {
        AppUtil.showToast(this, this.getResources().getString(2131755213));
        return false;
      } else if (amount < min) {
        AppUtil.showToast(this, this.getResources().getString(2131755277));
        return false;
      } else if (amount > max) {
        if (max == 0d) {
          return true;
        } else {
          AppUtil.showToast(this, this.getResources().getString(2131755278));
          return false;
        }
      } else {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Recomputes on every edit. Work happens only for an opened account with a bound card and at
   * least one valid card, and every other state keeps submit unfocusable. Exceptions such as
   * non-numeric text are printed and leave the screen as it was.
   */
  class AmountTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
      try {
        // Returns early whenever the detail bean has no product info, for example before the
        // detail reply has arrived.
        if (productDetail.getPrdInfoBean() == null) {
          return;
        }
        String amount = viewBinding.amountEdit.getText().toString();

        if ("1".equals(productDetail.getIsOpenAccount())) {
          // 已开户
          if ("1".equals(productDetail.getIsBindCard())) {
            if (productDetail.getValidCardList() != null && productDetail.getValidCardList().size() > 0) {
              if (!StringUtils.isEmpty(amount)) {
                double temp = Double.parseDouble(amount);
                double max = Double.parseDouble(CommonUtils.toStringSafe(productDetail.getPrdInfoBean().getMaxvalue()));

                // Asks for the best coupon only for a nonzero amount once coupons are allowed. The
                // reply goes to onEquityMaxReceived.
                if (temp != 0d && "1".equals(equityCountResp.getFlag())) {
                  ReqQueryEquityMaxBean bean =
                      new ReqQueryEquityMaxBean(amount, ResourceUtils.getString2(R.string.qryFundConfirmBuy));
                  bean.setProductId(productDetail.getPrdInfoBean().getPrdCode());
                  bean.setProductType(productDetail.getPrdInfoBean().getPrdType());
                  bean.setProductCategory("5");
                  bean.setBuyAmount(amount);
                  presenter.queryEquityMax(bean);
                }

                int compareResult = DecimalCompareUtils.compare(amount, productDetail.getPrdInfoBean().getMaxvalue());
                // A max of 0 is treated as no limit. When compare yields 1, the field is cleared
                // and the toast shows the max. Clearing the field runs this watcher again with
                // empty text, which resets the deduction texts and makes submit unfocusable.
                if (max != 0d && compareResult == 1) {
                  // 超过最大金额
                  viewBinding.submitButton.setFocusable(false);
                  viewBinding.amountEdit.setText("");
                  String msg =
                      String.format(
                          CurrencyBuyActivity.this.getResources().getString(2131755279),
                          productDetail.getPrdInfoBean().getMaxvalue()
                              + "");
                  showToast(msg);
                }
              } else {
                viewBinding.tipText.setText("0.00元");
                viewBinding.noticeText.setText("0.00");
              }

              // 按钮按下判断,需要检查银行卡的单笔限额
              if (StringUtils.isEmpty(amount) || !checkSingleLimit(Double.parseDouble(amount))) {
                viewBinding.submitButton.setFocusable(false);
              } else {
                viewBinding.submitButton.setFocusable(true);
              }

            } else {
              viewBinding.submitButton.setFocusable(false);
            }
          } else {
            viewBinding.submitButton.setFocusable(false);
          }
        } else {
          // 未开户
          viewBinding.submitButton.setFocusable(false);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The deduction text updates from any reply. equityMaxResp and the payable notice change only
   * when the reply's respId equals the current field text, so a reply for an earlier amount is not
   * applied to them. Example: field "100", respId "100" and equityAmount "5.00" give a notice of
   * formatAmount(95.0). Only the exact string "0.00" counts as no coupon.
   */
  @Override
  public void onEquityMaxReceived(RespQueryEquityMax response) {
    String amount = CommonUtils.toStringSafe(viewBinding.amountEdit.getText());

    if (response == null) {
      return;
    }
    viewBinding.tipText.setText(response.getEquityAmount() + "元");
    if (!response.getEquityAmount().equals("0.00")) {
      hasEquity = true;
      viewBinding.tipText.setTextColor(getResources().getColor(R.color.color_f74c4c));
    } else {
      hasEquity = false;
    }

    if (amount.equals(response.getRespId())) {
      equityMaxResp = response;
      equityMaxResp.setEquityAmount(CommonUtils.toStringSafe(response.getEquityAmount()));
      viewBinding.tipText.setText(equityMaxResp.getEquityAmount() + "元");
      if (!response.getEquityAmount().equals("0.00")) {
        hasEquity = true;
        viewBinding.tipText.setTextColor(getResources().getColor(R.color.color_f74c4c));
      } else {
        hasEquity = false;
      }

      double merAmount = NumberFormatUtils.parseAmount(response.getEquityAmount());

      BigDecimal decimal = new BigDecimal(viewBinding.amountEdit.getText().toString());
      // Converting merAmount through new BigDecimal(double) carries its binary value into the
      // subtraction. The display is then rounded by formatAmount.
      decimal = decimal.subtract(new BigDecimal(merAmount));
      double temp = decimal.doubleValue();
      String payable = "" + temp;
      viewBinding.noticeText.setText(NumberFormatUtils.formatAmount(temp));
    }
  }

  /** 关闭提示并重置密码输入 */
  View.OnClickListener cancelClickListener =
      new View.OnClickListener() {
        // Used for sub-code 122044: closes the tip and clears the password field so the user can
        // type the password again.
        @Override
        public void onClick(View view) {
          tipDialog.dismiss();
          passwordDialog.clearInput();
        }
      };
  /** 关闭提示和密码框 */
  View.OnClickListener confirmClickListener =
      new View.OnClickListener() {
        // Used for sub-codes 122025 and 122014: closes both the tip and the password dialog.
        @Override
        public void onClick(View view) {
          tipDialog.dismiss();
          passwordDialog.dismiss();
        }
      };

  /**
   * 确认验证码
   */
  PwdInputDialog.OnPasswordSubmitListener passwordConfirmListener =
          new PwdInputDialog.OnPasswordSubmitListener() {
            // Sends the SMS code with action "CS" and the reqOrderId stored by onNetBankSmsSent.
            // Verify is disabled first so the same code cannot be sent twice.
            @Override
            public void onSubmit(String input) {
              passwordDialog.setVerifyEnabled(false);
              trackSubmitEvent();
              presenter.confirmBankCardAndResend("CS", reqOrderId, input);
            }
          };

  /**
   * Both conditions must hold: the manager reports the hardware available, and at least one
   * fingerprint is enrolled.
   */
  private boolean isFingerprintAvailable() {
    return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
  }

  /**
   * 重新发送验证码
   */
  PwdInputDialog.OnPasswordSubmitListener passwordResendListener =
          new PwdInputDialog.OnPasswordSubmitListener() {
            // Starts the dialog's countdown and asks for a new code with action "RS" and an empty
            // code.
            @Override
            public void onSubmit(String input) {
              passwordDialog.startCountdown();
              trackSubmitEvent();
              presenter.confirmBankCardAndResend("RS", reqOrderId, "");
            }
          };

  /**
   * Shared by the confirm and resend listeners, so both record the same event id.
   */
  private void trackSubmitEvent() {
    EventInfoItemEvent event = new EventInfoItemEvent();
    event.setEventId("event_lhb_buy_submit_code");
    event.setEventAct("button");
    event.setEventName("确定");
    StatisticsTracker.recordItemEvent(CurrencyBuyActivity.class.getName(), event);
  }

  /**
   * A reply containing "CS" moves on to fingerprint when it is available. Otherwise the dialog
   * plays its switch animation. "RS" and empty input need nothing here.
   */
  @Override
  public void onBankCardResent(String input) {
    if (!CommonUtils.isEmpty((Object)input)) {
      if (input.contains("CS")) {
        if(isFingerprintAvailable()) {
          passwordDialog.dismiss();
          presenter.queryFingerSwitch(AppUtil.getDeviceId(this));
        } else {
          passwordDialog.playSwitchAnimation();
        }
      } else if(input.contains("RS")) {
        // 重新发送验证码无需额外处理
      }
    }
  }

  /**
   * Reads equityMaxResp after equityCallback has just set it, so the event reports the chosen
   * deduction.
   */
  private void trackCouponEvent() {
    EventInfoItemEvent event = new EventInfoItemEvent();
    event.setEventId("event_lhb_buy_use_coupon");
    event.setEventAct("click");
    HashMap<String, String> map = new HashMap<>();
    map.put("val", equityMaxResp.getEquityAmount());
    StatisticsTracker.recordEventWithMap(CurrencyBuyActivity.class.getName(), event, map);
  }

  /**
   * Closes the screen.
   */
  @Override
  public void onPrimaryAction() {
    finish();
  }
}
