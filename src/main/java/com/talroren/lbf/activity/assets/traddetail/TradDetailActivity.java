/*
 * Shows the details of one trade order and lets the user revoke it, buy again, redeem, or jump to
 * the related product, asset or trade-list pages. initViews reads the order keys from the intent
 * and asks TradDetailPresenter for the detail. The presenter answers through the
 * TradDetailResultView callbacks: onTradeDetail fills the key/value list and footer buttons and
 * may request activity data, which onTradeStatic turns into banner, float image and event dialog.
 * A revoke runs either through fingerprint verification (onSuccess, then getDealToken, then
 * onDealToken) or through the password dialog; both end in revokeOrder, and onRevoke reloads the
 * detail in the FIRST, APP_CANCEL_ORDER state. tradeDetail, sceneCode, intoType, fingerChanged and
 * fingerprintMsg are shared by these callbacks and the click handlers.
 */
package com.talroren.lbf.activity.assets.traddetail;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.util.PreferenceCache;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.activity.assets.alltradinglhb.AllTradingLHBActivity;
import com.talroren.lbf.activity.assets.alltradingqszg.AllTradingQSZGActivity;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.activity.incomevouchers.incomeprooforderlists.InComeProoforderActivity;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.activity.incomevouchers.incomeszichang.InComeZiChanActivity;
import com.talroren.lbf.adapter.KeyValueAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRevokeBean;
import com.talroren.lbf.bean.ReqFundRevokeBean;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.TradDetailStaticJson;
import com.talroren.lbf.bean.TradDetailStoreyList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.databinding.TradDetailBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.widget.DetailDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.ServiceChatDialog;
import com.talroren.share.common.umeng.ShareChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交易详情
 */
public class TradDetailActivity extends ViewActivity implements TradDetailResultView {
    TradDetailBinding binding = null;
    ImageView backImage;
    TextView firstActionText;
    TextView secondActionText;
    TradDetailPresenter presenter = null;
    KeyValueAdapter adapter;
    List<HashMap<String, Object>> dataList = null;
    /**
     * Starts as an empty placeholder so updateButtonVisibility and the click handlers can call its
     * getters before the first onTradeDetail replaces it.
     */
    RespFundNewTradeDetail tradeDetail = new RespFundNewTradeDetail("", "");
    /**
     * Defaults to "" so the comparisons in onFingerSwitch and onTradeDetail have a value before
     * the extras are read. onRevoke sets it to APP_CANCEL_ORDER, which stops the activity request
     * on the reload.
     */
    String sceneCode = "";
    String orderId = "";
    String equityNo;
    String orderType = "";
    String productType;
    /**
     * When this is "FIRST", the back arrow is hidden, the hardware back key is swallowed in
     * onKeyDown, and one header action text is shown. onRevoke forces it to FIRST after a
     * successful revoke.
     */
    String intoType;
    ServiceChatDialog helpDialog = null;
    PwdInputDialog payDialog = null;
    DetailDialog interestDialog = null;
    /**
     * Last switch state from onFingerSwitch. The revoke click reads it to choose fingerprint over
     * password, and it stays null until the presenter answers.
     */
    RespGetFingerSwitch fingerSwitch;
    /**
     * Password path of a revoke: an empty entry only shows a toast, otherwise revokeOrder is
     * called with empty payType and token, which selects its password branch.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(TradDetailActivity.this, getResources().getString(R.string.pay_pwd_is_null));
            } else {
                revokeOrder(password, "", "");//撤单
            }
        }
    };
    /**
     * Activity entry chosen by pickEventJson from the static response. It drives the banner, float
     * image, event dialog, invite link and share id, and is only replaced when a later pick finds
     * a match.
     */
    TradDetailStaticJson eventJson;
    PasswordHintDialog errorDialog;
    private FingerprintAuthManager fingerprintManager;
    /**
     * 指纹是否变化
     */
    boolean fingerChanged;
    /**
     * Message returned by a successful fingerprint check. It is copied into every revoke request
     * and stays null on the password-only path.
     */
    String fingerprintMsg;
    /**
     * Rebuilt on every onTradeDetail from the newest response and the current sceneCode and
     * intoType.
     */
    TradDetailCallbacks detailHelper;

    @Override
    protected void initActionBar() {
        // Replaces the standard bar content with a custom layout holding the back arrow and the
        // two jump texts. updateButtonVisibility and initData use those views later, so this setup
        // must have run first.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0.0f);
            }
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);//左箭头
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            View customView = getLayoutInflater().inflate(R.layout.traddetail_actionbar_customview, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);

            // The zero content insets on the parent Toolbar let the custom view span the full bar
            // width. The cast assumes the support bar hosts it in a Toolbar.
            actionBar.setCustomView(customView, layoutParams);
            ((Toolbar)customView.getParent()).setContentInsetsAbsolute(0, 0);
            // The three views are looked up from the bar's custom view, not from the activity
            // layout, because they live only in the inflated bar layout.
            backImage = (ImageView) actionBar.getCustomView().findViewById(R.id.title_left_btn);
            firstActionText = (TextView) actionBar.getCustomView().findViewById(R.id.title_detail_jump_assets);
            secondActionText = (TextView) actionBar.getCustomView().findViewById(R.id.title_detail_jump_all_tradings);
        }
    }

    @Override
    protected void initViews() {
        // The adapter keeps this same list instance, so onTradeDetail refreshes the list by
        // clearing and refilling it in place rather than replacing it.
        dataList = new ArrayList<>();
        presenter = new TradDetailPresenter(this);

        binding = (TradDetailBinding) dataBinding;
        binding.setActivity(this);

        // The key name is the member id, so the fingerprint key belongs to the logged-in member.
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());

        binding.chartInfo.btnRevoke.setText(R.string.trad_chart_buy_first);
        binding.chartInfo.btnBuyAgain.setText(R.string.trad_chart_buy_third);
        binding.chartInfo.thirdSolidButton.setText(R.string.trad_chart_redeem_first);
        binding.chartInfo.btnLookAgain.setText("再看看");
        adapter = new KeyValueAdapter(dataList, this);
        binding.detailList.setAdapter(adapter);

        // Without extras no detail request is sent, and the page keeps the placeholder detail.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            orderId = CommonUtils.toTrimmedString(bundle.get("orderId"));
            sceneCode = CommonUtils.toTrimmedString(bundle.getString("sceneCode"));
            equityNo = CommonUtils.toTrimmedString(bundle.getString("equityNo"));
            orderType = CommonUtils.toTrimmedString(bundle.getString("orderType"));
            productType = CommonUtils.toTrimmedString(bundle.getString("productType"));
            intoType = CommonUtils.toTrimmedString(bundle.getString("intoType"));

            // For orderType "SYPZ" the income-voucher string replaces the default user type. The
            // refresh click and onRevoke repeat the same choice.
            String userType = ResourceUtils.getString(R.string.trad_detail_use_type);
            if ("SYPZ".equals(orderType)) {
                userType = ResourceUtils.getString(R.string.incomevoucher_trad_detail);
            }
            ReqFundNewTradeDetail req = new ReqFundNewTradeDetail("fundNewTradeDetail", userType);//交易详情
            req.setOrderId(orderId);
            req.setSceneCode(sceneCode);
            req.setEquityNo(equityNo);
            req.setOrderType(orderType);
            req.setProductType(productType);
            // The result comes back through onTradeDetail, and server errors come back through
            // onResponse or showMessage.
            presenter.requestTradeDetail(req);
        }

        // The dialogs are created once here and reused by the click handler, the error dialog
        // listeners and the fingerprint callback.
        errorDialog = new PasswordHintDialog(this);
        payDialog = new PwdInputDialog(this);
        payDialog.setSubmitListener(passwordListener);
        interestDialog = new DetailDialog(this);
        // This first call runs against the placeholder detail. It runs again with real values once
        // onTradeDetail arrives.
        updateButtonVisibility();
        requestDeviceInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.traddetail_activity;
    }

    @Override
    protected void initData() {
        // Registers this activity for every action view on the page; onClickWidget switches on the
        // clicked view's id.
        backImage.setOnClickListener(this);
        firstActionText.setOnClickListener(this);
        secondActionText.setOnClickListener(this);
        binding.chartInfo.btnRevoke.setOnClickListener(this);
        binding.chartInfo.btnBuyAgain.setOnClickListener(this);
        binding.chartInfo.thirdSolidButton.setOnClickListener(this);
        binding.chartInfo.btnLookAgain.setOnClickListener(this);
        binding.footerInfo.footerFirstButton.setOnClickListener(this);
        binding.footerInfo.footerSecondButton.setOnClickListener(this);
        binding.footerInfo.footerThirdButton.setOnClickListener(this);
        binding.footerInfo.footerFourthButton.setOnClickListener(this);
        binding.footerInfo.revokeButton.setOnClickListener(this);
        binding.footerInfo.reserveCancelButton.setOnClickListener(this);
        binding.headerInfo.headerButton.setOnClickListener(this);

        binding.topImage.setOnClickListener(this);
        binding.listLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
    }

    public void updateButtonVisibility() {

        // Only the FIRST entry changes the header, and it only ever sets views VISIBLE. A text
        // shown by an earlier call therefore stays shown after later calls.
        if ("FIRST".equals(intoType)) {
            backImage.setVisibility(View.GONE);

            // Example: unifiedStatus "00", transStatus "4", productType "LHB" shows
            // firstActionText, which jumps to the product page. Status "00" with productType "ZYF"
            // shows secondActionText, which jumps to the assets page.
            if ("00".equals(tradeDetail.getUnifiedStatus())) {
                if ("4".equals(tradeDetail.getTransStatus()) && ("LMF".equals(tradeDetail.getProductType())
                        || "LHB".equals(tradeDetail.getProductType()) || "LMG".equals(tradeDetail.getProductType()))) {
                    firstActionText.setVisibility(View.VISIBLE);
                } else {
                    secondActionText.setVisibility(View.VISIBLE);
                }
            } else if ("03".equals(tradeDetail.getUnifiedStatus())) {
                if ("4".equals(tradeDetail.getTransStatus()) && "025".equals(tradeDetail.getTransTypeCode())
                        && ("BROKER".equals(tradeDetail.getProductType()) || "LMF".equals(tradeDetail.getProductType()))) {
                    secondActionText.setVisibility(View.VISIBLE);
                } else {
                    firstActionText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks for the switch state keyed by the device id; the answer lands in onFingerSwitch.
     */
    public void requestDeviceInfo() {
        //按设备号查询指纹开关
        presenter.getFingerSwitch(AppUtil.getDeviceId(this));

    }

    @Override
    public void onFingerSwitchSet() {

    }

    @Override
    public void onFingerSwitch(RespGetFingerSwitch resp) {
        // A null reply leaves both fingerSwitch and the header untouched.
        if (resp == null) {
            return;
        }
        fingerSwitch = resp;

        // With hardware available and a sceneCode other than APP_ORDER, headerLayout is hidden
        // when the switch is "1" and shown otherwise. In every other case its visibility stays as
        // it was.
        if (!"APP_ORDER".equals(sceneCode) && isFingerprintSupported()) {
            //更新指纹开关后的状态
            if ("1".equals(resp.getIsOn())) {
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTradeStatic(RespFundNewTradeStaticJson resp) {
        // A null reply, or one with no matching activity, leaves the banner and images as the
        // layout had them.
        if (resp == null) {
            return;
        }

        // pickEventJson does not clear an earlier pick, so a previous eventJson survives a reply
        // that matches nothing.
        pickEventJson(resp.getStoreyList());
        if (eventJson == null) {
            return;
        }

        // An empty banner URL hides the whole list layout. Otherwise the image is sized by width
        // ratio with a margin before loading.
        if (CommonUtils.isEmpty(eventJson.getEvent_banner_image())) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
            CommonUtils.setViewWidthRatioWithMargin(this, binding.bottomImage, 100, 345, 30);
            ImageLoader.loadUrl(eventJson.getEvent_banner_image(), binding.bottomImage);

        }
        if (eventJson != null) {
            if (CommonUtils.isEmpty(eventJson.getEvent_suspen_image())) {
                binding.topImage.setVisibility(View.GONE);
            } else {
                ImageLoader.loadUrl(eventJson.getEvent_suspen_image(), binding.topImage);
            }
            // A back image alone triggers the modal event dialog.
            if (!CommonUtils.isEmpty(eventJson.getEvent_back_image())) {
                showEventDialog();
            }
        }
    }

    @Override
    public void onDealToken(RespGetDealToken token) {
        // The token from a fingerprint success is sent with payType "1" and no password, which
        // selects the token branch of revokeOrder.
        if (token != null) {
            revokeOrder("", "1", token.getDealToken());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key keeps the user on the page after a FIRST entry, including after a
        // revoke, which sets intoType to FIRST.
        if (keyCode == KeyEvent.KEYCODE_BACK && "FIRST".equals(intoType)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadData() {
        super.loadData();
        addFooterView();
        // the footer's 首页 (ViewActivity's home button) takes the id of this page's home-tab case
        contentView.findViewById(R.id.btn_main_home).setId(R.id.footer_first_button);
    }

    @Override
    public void showMessage(String message) {
        // Forces the back arrow visible even on a FIRST entry, so a failed request still leaves a
        // way out.
        backImage.setVisibility(View.VISIBLE);
        showToast(message);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClickWidget(View v) {
        // Taps that come too soon after the previous one are dropped, so one tap cannot send two
        // revokes or open two pages.
        if (CommonUtils.isRapidClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.title_left_btn: // 导航左按钮
                onBackPressed();
                break;
            case R.id.trad_detail_revoked_secondary_linear:
            case R.id.trad_detail_fund_completed_secondary_linear:
                // The fingerprint flow needs available hardware and enrolled fingerprints as well
                // as a server switch of "1". If any of these fails, the password dialog opens in
                // mode 0.
                if (isFingerprintEnabled()) {
                    // The IV set here is the server's fingerprint message. The verify result then
                    // comes back through the listener in startFingerprintVerify.
                    if (null != fingerSwitch && "1".equals(fingerSwitch.getIsOn())) {
                        fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                        startFingerprintVerify();
                        break;
                    }
                    payDialog.setMode(0);
                    payDialog.show();
                    break;
                }
                if (payDialog == null) {
                    payDialog = new PwdInputDialog(this);
                }
                payDialog.setMode(0);
                payDialog.show();
                break;
            case R.id.request_repurchase_button:  // 再买一次
                // Records a statistics event tagged with the order id before reBuy opens the
                // purchase page.
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_deal_result_buy");
                event.setEventName("重新购买");
                event.setEventAct("button");
                shareComment = new EventBrowseComment();
                shareComment.setOrderId(tradeDetail.getOrderId());
                event.setComment(shareComment);
                StatisticsTracker.recordItemEvent(TradDetailActivity.class.getName(), event);
                reBuy();
                break;
            case R.id.request_all_tradings_button: // 查看全部交易
                openAllTrading();
                break;
            case R.id.title_detail_jump_assets: // 产品页
                jumpToProductPage();
                break;
            case R.id.title_detail_jump_all_tradings: // 我的资产
                jumpToAssetsPage();
                break;
            case R.id.footer_first_button:
                selectTab(0);
                break;
            case R.id.empty_layout_button://完善信息
                Bundle bundle = new Bundle();
                bundle.putString("authnameStatus", "0");
                jumpToPage("account.AccountActivity", bundle);
                break;
            case R.id.request_redeem_button: // 去赎回
                redeem();
                break;
            case R.id.button_header_right: // 客服，电话
            case R.id.trad_detail_trans_reacted:
                if (helpDialog == null) {
                    helpDialog = new ServiceChatDialog(this);
                }
                helpDialog.show();
                break;
            case R.id.trad_detail_order_detail_coiled_secondary_linear:
                interestDialog.showDetail(tradeDetail.getAppTransAmt(), tradeDetail.getDeduceCash(), tradeDetail.getEquityName(), tradeDetail.getConfirmAmt(), tradeDetail.getEquityType(),
                        tradeDetail.getInterestPercent());
                break;
            case R.id.share_view://弹窗页面
                if (!CommonUtils.isEmpty(eventJson.getEvent_invited_url())) {
                    UrlOpener.openUrl(this, eventJson.getEvent_invited_url());
                }
                break;
            case R.id.share_float_image_view: {
                showShareDialog();
            }
            break;
            case R.id.detail_refresh: {//重新加载
                // Hides the content while the detail is requested again from the fields stored at
                // start-up.
                contentView.setVisibility(View.GONE);
                String userType = ResourceUtils.getString(R.string.trad_detail_use_type);
                if ("SYPZ".equals(orderType)) {
                    userType = ResourceUtils.getString(R.string.incomevoucher_trad_detail);
                }
                ReqFundNewTradeDetail req = new ReqFundNewTradeDetail("fundNewTradeDetail", userType);//交易详情
                req.setOrderId(orderId);
                req.setSceneCode(sceneCode);
                req.setEquityNo(equityNo);
                req.setOrderType(orderType);
                presenter.requestTradeDetail(req);
            }
            break;
            default:
                break;
        }
    }

    private void jumpToProductPage() {
        // Each product type opens its own page. ZYF stores FUND_MAIN_JUMP_CODE "1" and opens the
        // product detail with clear-top, and the other types switch to tab 4 before starting the
        // asset page. Unlisted types do nothing.
        if ("ZYF".equals(tradeDetail.getProductType())) {
            PreferenceCache.putString("FUND_MAIN_JUMP_CODE", "1");
            Bundle bundle = new Bundle();
            bundle.putString("persFinaProCode", tradeDetail.getProductId());
            PageRouter.startPageClearTopWithArgs(this, "CurProDetailActivity", bundle);
        } else if ("LMF".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage("assetsfund.AssetsFundActivity");
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(RechargeActivity.class.getName());
        } else if ("LDB".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage("fixedincome.FixedIncomeActivity");
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(AssetsQszgActivity.class.getName());
        } else if ("SYPZ".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(InComeZiChanActivity.class.getName());
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(AssetsFundGroupActivity.class.getName());
        }
    }

    private void jumpToAssetsPage() {
        // This matches jumpToProductPage except for ZYF, which opens the current-asset page
        // without a tab switch or preference write.
        if ("ZYF".equals(tradeDetail.getProductType())) {
            startPage("assetscur.AssetsCurActivity");
        } else if ("LMF".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage("assetsfund.AssetsFundActivity");
        } else if ("LDB".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage("fixedincome.FixedIncomeActivity");
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(RechargeActivity.class.getName());
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(AssetsQszgActivity.class.getName());
        } else if ("SYPZ".equals(tradeDetail.getProductType())) {
            selectTab(4);
            selectTab(4);
            startPage(InComeZiChanActivity.class.getName());
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            selectTab(4);
            startPage(AssetsFundGroupActivity.class.getName());
        }
    }

    private void reBuy() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", tradeDetail.getOrderId());
        // Each buy page receives the order id and opens with clear-top. Types outside the seven
        // listed open nothing.
        if ("ZYF".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, "curbuy.CurProBuyActivity", bundle);
        } else if ("LMF".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, "buyfund.BuyFundActivity", bundle);
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, "buy.CurrencyBuyActivity", bundle);
        } else if ("LDB".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, "buyldb.BuyGuActivity", bundle);
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, "buysecuritiestrader.BuySecuritiesTraderActivity", bundle);
        } else if ("SYPZ".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, InComeVoucherBuyActivity.class.getName(), bundle);
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            PageRouter.startPageClearTopWithArgs(this, FundGroupBuyActivity.class.getName(), bundle);
        }
    }

    /**
     * 能否启用指纹
     *
     * @return 返回True
     */
    private boolean isFingerprintSupported() {
        // Checks the hardware only. It gates the header layout, while isFingerprintEnabled, which
        // also needs enrolled fingerprints, gates the revoke flow.
        if (fingerprintManager.isAvailable()) {
            return true;
        }
        return false;
    }

    private boolean isFingerprintEnabled() {
        boolean enabled = fingerprintManager.isAvailable()
                && fingerprintManager.hasEnrolledFingerprints();
        return enabled;
    }

    private void redeem() {//跳转到赎回
        // The bundle key and source field differ by type. ZYF sends productCode from productId,
        // LMF and BROKER send fundCode, LHB sends productCode from fundCode plus orderId, and LMG
        // sends FUND_GROUP_CODE. LDB, SYPZ and other types open nothing.
        if ("ZYF".equals(tradeDetail.getProductType())) {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", tradeDetail.getProductId());
            PageRouter.startPageClearTopWithArgs(this, "curredeem.CurRedeemActivity", bundle);
        } else if ("LMF".equals(tradeDetail.getProductType())) {
            Bundle bundle = new Bundle();
            bundle.putString("fundCode", tradeDetail.getFundCode());
            PageRouter.startPageClearTopWithArgs(this, "redeemfund.RedeemFundActivity", bundle);
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", tradeDetail.getFundCode());
            bundle.putString("orderId", tradeDetail.getOrderId());
            PageRouter.startPageClearTopWithArgs(this, FundT0RedeemActivity.class.getName(), bundle);
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            Bundle bundle = new Bundle();
            bundle.putString("fundCode", tradeDetail.getFundCode());
            PageRouter.startPageClearTopWithArgs(this, RedeemQszgActivity.class.getName(), bundle);
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            Bundle bundle = new Bundle();
            bundle.putString("FUND_GROUP_CODE", tradeDetail.getFundCode());
            PageRouter.startPageClearTopWithArgs(this, FundGroupSellActivity.class.getName(), bundle);
        }
    }

    @Override
    public void onRevoke(RespFundRevoke resp) {
        // When the last fingerprint attempt reported a change, the manager prepares its encryption
        // again after the revoke succeeds.
        if (fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        payDialog.dismiss();
        // These two assignments make the reload below skip the activity request and show the FIRST
        // header with the back arrow hidden.
        sceneCode = "APP_CANCEL_ORDER";
        intoType = "FIRST";
        //基金|组合撤单
        showToast(resp.getRespMessage());
        // Like initViews and the refresh button, this reload switches to the income-voucher type
        // for "SYPZ" orders, but it sends no productType.
        String userType = ResourceUtils.getString(R.string.trad_detail_use_type);
        if ("SYPZ".equals(orderType)) {
            userType = ResourceUtils.getString(R.string.incomevoucher_trad_detail);
        }
        ReqFundNewTradeDetail req = new ReqFundNewTradeDetail("fundNewTradeDetail", userType);//交易详情
        req.setOrderId(orderId);
        req.setSceneCode(sceneCode);
        req.setEquityNo(equityNo);
        req.setOrderType(orderType);
        presenter.requestTradeDetail(req);
    }

    /**
     * 获取基金详情信息
     */
    @Override
    public void onTradeDetail(RespFundNewTradeDetail resp) {
        // The new detail is stored before updateButtonVisibility and the binder run, so both read
        // the fresh values.
        tradeDetail = resp;
        updateButtonVisibility();
        // A null list hides both the list and its divider, and the old rows stay in dataList.
        if (resp.getList() != null) {
            dataList.clear();
            dataList.addAll(resp.getList());
            adapter.notifyDataSetChanged();//通知ListView数据发生了更改
            binding.detailList.setVisibility(View.VISIBLE);
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
            binding.detailList.setVisibility(View.GONE);
        }

        // The binder gets this response and the current sceneCode and intoType. Its showError,
        // showLoading and hideLoading run in that order each time.
        detailHelper = new TradeDetailBinder(this, binding, presenter, resp, sceneCode, intoType);
        detailHelper.showError();
        detailHelper.showLoading();
        detailHelper.hideLoading();
        // Flag "S" shows the revoke button and flag "A" shows the reservation-cancel button. Any
        // other flag hides both.
        if ("S".equals(tradeDetail.getFlag())) {
            binding.footerInfo.revokeButton.setText("撤单");
            binding.footerInfo.revokeButton.setVisibility(View.VISIBLE);
            binding.footerInfo.reserveCancelButton.setVisibility(View.GONE);
        } else if ("A".equals(tradeDetail.getFlag())) {
            binding.footerInfo.revokeButton.setVisibility(View.GONE);
            binding.footerInfo.reserveCancelButton.setText("取消预约");
            binding.footerInfo.reserveCancelButton.setVisibility(View.VISIBLE);
        } else {
            binding.footerInfo.revokeButton.setVisibility(View.GONE);
            binding.footerInfo.reserveCancelButton.setVisibility(View.GONE);
        }

        // 请求活动信息
        if ("00".equals(tradeDetail.getUnifiedStatus()) && !"APP_ORDER".equals(sceneCode) && !sceneCode.equals("APP_CANCEL_ORDER")) {
            // Activity data is requested only for unifiedStatus "00" outside the APP_ORDER and
            // APP_CANCEL_ORDER scenes. For example, the reload after onRevoke never requests it.
            presenter.requestTradeStatic();
        }
    }

    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        // After the base handling, the share request uses the share id of the picked activity. The
        // reply comes back through onShareFriends.
        super.onChannelSelected(shareChannel);
        // 请求分享
        presenter.requestShare(eventJson.getShareId());
    }

    @Override
    public void onShareFriends(RespShareFriends resp) {
        shareMiniProgram(resp);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Only respCode "999" is handled here, and every other code is ignored. Three sub-codes
        // open the hint dialog in modes 0, 1 and 2, and other sub-codes only show a toast.
        if (CommonUtils.toTrimmedString(resp.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(resp.getSubSysRepCode()).equals("122044")) {
                // Mode 0 pairs with retryListener, which keeps the password dialog open for
                // another try.
                errorDialog.showMode(0);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(retryListener);
                errorDialog.show();
            } else if (CommonUtils.toTrimmedString(resp.getSubSysRepCode()).equals("122025")) {
                // Modes 1 and 2 pair with cancelListener, which closes the password dialog as
                // well.
                errorDialog.showMode(1);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelListener);
                errorDialog.show();
            } else if (CommonUtils.toTrimmedString(resp.getSubSysRepCode()).equals("122014")) {
                errorDialog.showMode(2);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelListener);
                errorDialog.show();
            } else {
                showToast(resp.getRespMessage());
            }
        }
    }

    /**
     * Closes the hint and empties the password field while the password dialog stays up for
     * re-entry.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            payDialog.clearPassword();
        }
    };

    /**
     * Closes both the hint and the password dialog, which ends this revoke attempt.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            payDialog.dismiss();

        }
    };

    /**
     * 撤单
     */
    private void revokeOrder(String password, String payType, String dealToken) {

        // The product type picks the request: LHB goes to cancelFund, LMF goes to revokeFund, and
        // every other type goes to the portfolio revoke. The portfolio branch takes the order id
        // from the intent, while the other two take it from tradeDetail.
        if ("LHB".equals(tradeDetail.getProductType())) {
            ReqFundRevokeBean reqFundRevokeBean = new ReqFundRevokeBean("lhbRevoke",
                    ResourceUtils.getString(R.string.lhbchd));
            reqFundRevokeBean.setBussCode(tradeDetail.getTransTypeCode());//  业务编码
            reqFundRevokeBean.setRequestno(tradeDetail.getOrderId());//  原订单号
            // payType "1" marks the fingerprint path, which sends the deal token and a change flag
            // of "1" or "0" from fingerChanged instead of a password.
            if ("1".equals(payType)) {
                reqFundRevokeBean.setPayType("1");
                reqFundRevokeBean.setDealToken(dealToken);
                if (fingerChanged) {
                    reqFundRevokeBean.setFingerChangeFlg("1");
                } else {
                    reqFundRevokeBean.setFingerChangeFlg("0");
                }
            } else {
                reqFundRevokeBean.setDealpwd(password);// 密码
            }
            // The fingerprint message and device id go into the request on both the password and
            // token paths.
            reqFundRevokeBean.setFingerprintMsg(fingerprintMsg);
            reqFundRevokeBean.setImei(AppUtil.getDeviceId(this));
            presenter.cancelFund(reqFundRevokeBean);

        } else if ("LMF".equals(tradeDetail.getProductType())) {
            ReqFundRevokeBean reqFundRevokeBean = new ReqFundRevokeBean("fundRevoke",
                    ResourceUtils.getString(R.string.jjchd));
            reqFundRevokeBean.setBussCode(tradeDetail.getTransTypeCode());//  业务编码
            reqFundRevokeBean.setRequestno(tradeDetail.getOrderId());//  原订单号
            if ("1".equals(payType)) {
                reqFundRevokeBean.setPayType("1");
                reqFundRevokeBean.setDealToken(dealToken);
                if (fingerChanged) {
                    reqFundRevokeBean.setFingerChangeFlg("1");
                } else {
                    reqFundRevokeBean.setFingerChangeFlg("0");
                }
            } else {
                reqFundRevokeBean.setDealpwd(password);// 密码
            }
            reqFundRevokeBean.setFingerprintMsg(fingerprintMsg);
            reqFundRevokeBean.setImei(AppUtil.getDeviceId(this));
            presenter.revokeFund(reqFundRevokeBean);
        } else {
            // The same payType rule applies here, but the password goes into the trade-password
            // field.
            ReqPortflRevokeBean reqPortflRevokeBean = new ReqPortflRevokeBean("/portflRevoke.app", "/portflRevoke.app");
            reqPortflRevokeBean.setOrderId(orderId);//  原订单号
            reqPortflRevokeBean.setBusinCode(tradeDetail.getTransTypeCode());//  业务编码
            if ("1".equals(payType)) {
                reqPortflRevokeBean.setPayType("1");
                reqPortflRevokeBean.setDealToken(dealToken);
                if (fingerChanged) {
                    reqPortflRevokeBean.setFingerChangeFlg("1");
                } else {
                    reqPortflRevokeBean.setFingerChangeFlg("0");
                }
            } else {
                reqPortflRevokeBean.setTradePwd(password);// 密码
            }
            reqPortflRevokeBean.setFingerprintMsg(fingerprintMsg);
            reqPortflRevokeBean.setImei(AppUtil.getDeviceId(this));
            presenter.revokePortfolio(reqPortflRevokeBean);
        }

    }

    private void openAllTrading() {
        // Each type opens its own all-trades page, except ZYF, which opens its asset page.
        // Unlisted types do nothing.
        if ("ZYF".equals(tradeDetail.getProductType())) {
            startPage("assetscur.AssetsCurActivity");
        } else if ("LMF".equals(tradeDetail.getProductType())) {
            startPage("alltradingfund.AllTradingJjActivity");
        } else if ("LDB".equals(tradeDetail.getProductType())) {
            startPage("alltradingldb.AllTradingLDBActivity");
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            startPage(AllTradingLHBActivity.class.getName());
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            startPage(AllTradingQSZGActivity.class.getName());
        } else if ("SYPZ".equals(tradeDetail.getProductType())) {
            startPage(InComeProoforderActivity.class.getName());
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            startPage(AllTradingFundGroupActivity.class.getName());
        }
    }

    private void pickEventJson(ArrayList<TradDetailStoreyList> resp) {
        // Only LMF, LDB, LHB, BROKER and LMG have activity groups. For any other product type the
        // list stays null, and no activity is picked. Only the
        // first storey of the response is read.
        List<TradDetailStaticJson> fundDetailStatic = null;
        // Reads index 0 of the storeys, so the list must hold at least one storey.
        if ("LMF".equals(tradeDetail.getProductType())) {
            fundDetailStatic = resp.get(0).getFund_activity_group1();
        } else if ("LDB".equals(tradeDetail.getProductType())) {
            fundDetailStatic = resp.get(0).getLdb_activity_group1();
        } else if ("LHB".equals(tradeDetail.getProductType())) {
            fundDetailStatic = resp.get(0).getLhb_activity_group1();
        } else if ("BROKER".equals(tradeDetail.getProductType())) {
            fundDetailStatic = resp.get(0).getBroker_activity_group1();
        } else if ("LMG".equals(tradeDetail.getProductType())) {
            fundDetailStatic = resp.get(0).getZh_activity_group1();
        }
        if (fundDetailStatic == null) {
            return;
        }
        // 买入
        if ("020".equals(tradeDetail.getTransTypeCode()) ||
                "022".equals(tradeDetail.getTransTypeCode()) ||
                "152".equals(tradeDetail.getTransTypeCode()) ||
                "020_1".equals(tradeDetail.getTransTypeCode()) ||
                "3040".equals(tradeDetail.getTransTypeCode())
        ) {
            // 买入后页面的活动
            for (int i = 0; i < fundDetailStatic.size(); i++) {
                TradDetailStaticJson fundDetailJson = fundDetailStatic.get(i);
                // Buy codes take the entry with remark "00". The loop does not break, so the last
                // match in the list wins.
                if ("00".equals(fundDetailJson.getEvent_remark())) {
                    eventJson = fundDetailJson;
                }
            }
            // 赎回
        } else if ("024".equals(tradeDetail.getTransTypeCode())
                || "098".equals(tradeDetail.getTransTypeCode())
                || "154".equals(tradeDetail.getTransTypeCode())
                || "3041".equals(tradeDetail.getTransTypeCode())
                || "3042".equals(tradeDetail.getTransTypeCode())
        ) {
            for (int i = 0; i < fundDetailStatic.size(); i++) {
                TradDetailStaticJson fundDetailJson = fundDetailStatic.get(i);
                // Redeem codes take remark "01" the same way. Any other trade code leaves
                // eventJson unchanged.
                if ("01".equals(fundDetailJson.getEvent_remark())) {
                    eventJson = fundDetailJson;
                }
            }
        }
    }

    private void showEventDialog() {
        // The event dialog shows the back image full screen.
        View view = LayoutInflater.from(this).inflate(R.layout.com_main_event_dialog_view, null);
        ImageView eventBackground = view.findViewById(R.id.event_background);
        ImageView closeButton = view.findViewById(R.id.close_button);

        ImageLoader.loadUrl(eventJson.getEvent_back_image(), eventBackground);
        final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Outside touches are ignored and the back key is swallowed, so only the close button or a
        // tap on the image dismisses the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing shows the float image only when a URL exists for it.
                if (!CommonUtils.isEmpty(eventJson.getEvent_suspen_image())) {
                    binding.topImage.setVisibility(View.VISIBLE);
                }
            }
        });

        eventBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A tap on the image closes the dialog and opens the share dialog, and
                // onChannelSelected then requests the share.
                showShareDialog();
                if (!CommonUtils.isEmpty(eventJson.getEvent_suspen_image())) {
                    binding.topImage.setVisibility(View.VISIBLE);
                }
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored value under this key to an empty string each time the page is
        // destroyed.
        ZApplication.getPreferenceHelper().putString("rong_is_cancle", "");
    }

    public void startFingerprintVerify() {
        // setPayment(false) runs before authenticate for this revoke check.
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean changed, String msg, int code) {
                // The change flag is kept for revokeOrder and onRevoke. Any error falls back to
                // the password dialog in mode 0, with the tip hidden only for code 7.
                fingerChanged = changed;
                payDialog.setMode(0);
                // 错误码为 7 时不显示提示
                if (code == 7) {
                    payDialog.setTipVisible(false);
                } else {
                    payDialog.setTipVisible(true);
                }
                //指纹验证失败弹框密码弹框
                payDialog.show();
            }

            @Override
            public void onSuccess(boolean success, String msg) {
                // Keeps the message for revokeOrder, then asks for a deal token, which arrives in
                // onDealToken.
                fingerprintMsg = msg;
                presenter.getDealToken();

            }

            @Override
            public void onEncrypted(String enc) {
                // An encrypted result turns the switch on ("1") for this device, sending the
                // encrypted value with it.
                presenter.setFingerSwitch(AppUtil.getDeviceId(TradDetailActivity.this), "1", enc);
            }

            @Override
            public void onCancelled() {
            }
        });
    }
}
