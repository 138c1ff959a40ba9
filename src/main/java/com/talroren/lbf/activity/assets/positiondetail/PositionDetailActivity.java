/*
 * Shows one held fund in detail, with a header of position figures, a NAV chart and a tab bar that
 * switches between an overview area ("Z") and a paged trade list ("J"). It also lets the user
 * change the fund's dividend method. The activity only asks PositionDetailPresenterImpl for data,
 * and the presenter answers through the PositionDetailView callbacks (showPositionDetails,
 * showNavChart, showTradeList, showMessage and the others). Paging state is shared between the
 * refresh listener and those callbacks: pageIndex, loadingMore, hasMore and tabType. A dividend
 * change runs as a chain of asynchronous steps: method picked, then fingerprint switch queried,
 * then fingerprint or password, then deal token, then submitDividend, then onDividendSet reloads
 * everything.
 */
package com.talroren.lbf.activity.assets.positiondetail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundPositionDetails;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.bean.net.RespQueryFundNavChart;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.databinding.ActivityPositionDetailBinding;
import com.talroren.lbf.databinding.PositionDetailHeaderBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CharPadPosition;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.TitledListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each presenter request started here comes back through one of the PositionDetailView methods
 * below, on success or through showMessage or showResponseFailure on failure.
 */
public class PositionDetailActivity extends ViewActivity implements PositionDetailView {
    //presenter
    PositionDetailPresenter presenter = null;

    //binding
    ActivityPositionDetailBinding binding;

    //header view
    View headerView;
    /**
     * Its animation is started by the handler message built in the constructor and stopped in
     * onDestroy.
     */
    CharPadPosition chartView;
    TextView nameText;
    TextView codeText;
    TextView fundTypeText;
    TextView riskText;
    TextView roseText;
    TextView rateLabelText;
    TextView newNavText;
    TextView navLabelText;
    TextView marketValueText;
    TextView passageAmountText;
    TextView shareText;
    CorlTextView dayGainText;
    CorlTextView positionRateText;
    CorlTextView positionGainText;
    TextView dailyGainText;
    TextView positionUnitsText;
    /**
     * This is the header binding's bottomLayout, not its contentLayout; the header's contentLayout
     * is held in fixDepositLayout.
     */
    RelativeLayout contentLayout;
    RelativeLayout investLayout;
    /**
     * Built in initViews from the dividend methods stored in AppPreferences; a selection goes to
     * dividendSelectListener.
     */
    TitledListDialog dividendDialog;
    /**
     * Created only when the launching intent carries extras; showResponseFailure shows it for
     * three sub-codes.
     */
    PasswordHintDialog messageDialog;
    /**
     * Password entry for the dividend change; its submit goes to verifyListener, and it is also
     * the fallback when fingerprint auth errors or the switch is off.
     */
    PwdInputDialog verifyDialog;
    /**
     * Holds the ID picked in dividendDialog across the asynchronous fingerprint or password steps
     * until submitDividend puts it in the request.
     */
    private String dividendMethod;
    /**
     * Either "Z" (overview) or "J" (trade list), taken from the selected tab's content
     * description; refresh and load-more only touch the trade list while it is "J".
     */
    private String tabType;
    /**
     * Whether the last trade page came back full; re-selecting the "J" tab turns pull-up on again
     * only when this is true.
     */
    private boolean hasMore;
    /**
     * The header's contentLayout (the fixed-investment entry); showFixedInvestCount switches
     * whether it is clickable.
     */
    private RelativeLayout fixDepositLayout;
    //data
    RespFundPositionDetails positionDetails = new RespFundPositionDetails("","");
    RespQueryFundNavChart chartData = new RespQueryFundNavChart("","");
    RespFundtradeList tradeData = new RespFundtradeList("","");
    MapListAdapter orderAdapter;  //列表适配器
    /**
     * The same list object is handed to orderAdapter, so it is changed in place (cleared or
     * appended) and never reassigned.
     */
    List<Map<String, Object>> orderList;
    /**
     * 1-based page number for requestTradeList; reset to 1 whenever the list is reloaded from the
     * top.
     */
    int pageIndex;
    // Set while a pull-up page is asked for: showMessage reports every request's failure, so it
    // steps pageIndex back only then.
    boolean loadingMore;
    /**
     * Only passed to chartView in initViews, after chartView is assigned, so its callback can
     * touch chartView.
     */
    Handler handler;
    //string
    String productCode;
    /**
     * Keeps the current dividend method under the key "ID" so the dialog can preselect it; filled
     * in showPositionDetails.
     */
    Map<String, Object> dividendInfo;

    //flag
    private FingerprintAuthManager fingerprintManager;
    /**
     * Written only by the fingerprint onError callback; submitDividend sends it as "1" or "0" on
     * the fingerprint path.
     */
    boolean fingerChangeFlag;
    RespGetFingerSwitch fingerSwitch;
    /**
     * Encrypted message from a successful fingerprint auth, sent with the dividend request.
     */
    String fingerprintMsg;

    /**
     * Only sets defaults here; views, presenter and dialogs do not exist until initViews.
     */
    public PositionDetailActivity() {
        super();
        dividendDialog = null;
        pageIndex = 1;
        orderList = new ArrayList<>();
        dividendInfo = new HashMap<>();
        // The overview tab is the starting state, so pull-up and trade-list requests stay off
        // until "J" is chosen.
        tabType = "Z";
        hasMore = true;

        //handler to update view
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 10001 starts the chart animation; returning false lets the Handler's own
                // handleMessage run after this callback.
                if (msg.what == 10001) {
                    chartView.startAnimation();
                }
                return false;
            }
        });
        verifyDialog = null;
        dividendMethod = "";

    }

    @Override
    protected void initViews() {
        setTitleText("持仓详情");
        // The screen has its own back button and title views (nameView, codeView), so the base
        // action bar is hidden.
        actionBar.hide();

        // Safe cast because getLayoutId returns activity_position_detail, whose generated binding
        // class is ActivityPositionDetailBinding.
        binding = (ActivityPositionDetailBinding) dataBinding;
        presenter = new PositionDetailPresenterImpl(this);
        binding.setActivity(this);

        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        // The fingerprint key is named by member id, so each logged-in user gets their own key.
        fingerprintManager.setKeyName(UserSession.getMemberId());

        // Pull-down refresh is always allowed; pull-up stays off until the "J" tab is active and a
        // full page has arrived.
        binding.refreshLayout.canPullDown = true;
        binding.refreshLayout.canPullUp = false;
        dividendDialog = new TitledListDialog(this, AppPreferences.getDividendMethods(this), "选择分红方式");

        //init header view
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_position_detail_header, null);

        // The header binding's field names do not match the roles given below (for example
        // codeText is valueText and nameText is rateText); trace views by these assignments.
        PositionDetailHeaderBinding headerBinding = binding.headerView;
        codeText = headerBinding.valueText;
        nameText = headerBinding.rateText;
        fundTypeText = headerBinding.amountText;
        riskText = headerBinding.dateText;
        roseText = headerBinding.corlText2;
        rateLabelText = headerBinding.countText;
        newNavText = headerBinding.profitText;
        navLabelText = headerBinding.statusText;
        marketValueText = headerBinding.labelText;
        passageAmountText = headerBinding.descText;
        shareText = headerBinding.subtitleText;
        dayGainText = headerBinding.titleCorlText;
        positionRateText = headerBinding.corlText3;
        positionGainText = headerBinding.corlText;
        positionUnitsText = headerBinding.unitsText;
        chartView = headerBinding.charPad;
        contentLayout = headerBinding.bottomLayout;
        investLayout = headerBinding.topLayout;
        dailyGainText = headerBinding.feeText;
        fixDepositLayout=headerBinding.contentLayout;

        // The listener is attached before the tabs are filled, so a selection made while they are
        // filled can already update tabType.
        headerBinding.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        CommonUtils.fillTabs(AppPreferences.getPositionTabs(this), binding.headerView.tabLayout);

        chartView.setHandler(handler);
        // headerView becomes the empty-state view that showTradeList adds to the list when there
        // are no orders.
        initHeaderView();
        initOrderAdapter();

        // Without extras productCode stays null, and messageDialog and shareComment are not
        // created.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            productCode = bundle.getString("persFinaProCode");
            shareComment = new EventBrowseComment();
            // shareComment carries the product id into the redeem statistics event.
            shareComment.setProductId(productCode);
            messageDialog = new PasswordHintDialog(this);

        }
        // Created unconditionally so initData can attach verifyListener.
        verifyDialog = new PwdInputDialog(this);
    }


    private void initHeaderView() {
        headerView = createEmptyView();
    }

    private void initOrderAdapter() {
        // Default key mapping for the adapter; onBindView below sets each row's texts itself.
        HashMap<String, String> map = CommonUtils.buildItemMap("productName", "gainYield", "proStatus", "invAmt", "gainExpires", "expiresDate", "", "");
        orderAdapter = new MapListAdapter(this, orderList, 2131492995, map, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View view, int position) {
                TextView titleText = (TextView) view.findViewById(R.id.title_text);
                TextView contentText = (TextView) view.findViewById(R.id.content_text);
                TextView leftText = (TextView) view.findViewById(R.id.left_text);
                TextView timeText = (TextView) view.findViewById(R.id.time_text);
                TextView tagText = (TextView) view.findViewById(R.id.tag_text);
                view.findViewById(R.id.arrow_image);

                orderList.size();
                // Each row is a raw map from the trade list response, read by key with
                // CommonUtils.toTrimmedString.
                Map<String, Object> data = orderList.get(position);
                leftText.setText(CommonUtils.toTrimmedString(data.get("transType")));
                contentText.setText(CommonUtils.toTrimmedString(data.get("transAmt")));
                timeText.setText(CommonUtils.toTrimmedString(data.get("transTime")));
                // 交易类型超过两个字时换行显示
                if (CommonUtils.toTrimmedString(data.get("transType")).length() > 2) {
                    // Splits a long type name over two lines, e.g. a four-character name becomes
                    // its first two characters, a newline, then its last two.
                    leftText.setText(CommonUtils.toTrimmedString(data.get("transType")).substring(0, 2) + "" +
                            ("\n" + CommonUtils.toTrimmedString(data.get("transType")).substring(2)));
                }
                String transTypeCode = CommonUtils.toTrimmedString(data.get("transTypeCode"));
                CommonUtils.toTrimmedString(data.get("status"));
                String subTransTypeCode = CommonUtils.toTrimmedString(data.get("subTransTypeCode"));
                // Rows with transTypeCode "143" show subTransTypeName as a tag and a fixed success
                // title; all other rows clear the tag and use transStatusDes.
                if ("143".equals(transTypeCode)) {
                    tagText.setText(CommonUtils.toTrimmedString(data.get("subTransTypeName")));
                    titleText.setText("交易成功");
                } else {
                    tagText.setText("");
                    titleText.setText(CommonUtils.toTrimmedString(data.get("transStatusDes")));
                }
                if ("029".equals(transTypeCode)) {
                    contentText.setText(CommonUtils.toTrimmedString(data.get("dividendMethodDes")));
                }
                // The row's label background depends on whether its code is in getHighlightCodes.
                if (getHighlightCodes().contains(transTypeCode)) {
                    leftText.setBackgroundResource(2131230926);
                } else {
                    leftText.setBackgroundResource(2131230930);
                }

                // Picks the unit suffix: codes in getAmountCodes, or "143" with sub-code "1432",
                // show shares (份); the rest show yuan (元). E.g. transAmt "100.00" with code "024"
                // shows "100.00份", and with code "022" shows "100.00元".
                if (getAmountCodes().contains(transTypeCode)) {
                    contentText.setText(CommonUtils.toTrimmedString(data.get("transAmt")) + "份");
                } else if ("143".equals(transTypeCode) && "1432".equals(subTransTypeCode)) {
                    contentText.setText(CommonUtils.toTrimmedString(data.get("transAmt")) + "份");
                } else {
                    contentText.setText(CommonUtils.toTrimmedString(data.get("transAmt")) + "元");
                }


            }
        });
        binding.positionList.setFocusable(false);
        // The adapter is set here, before any header view is added; showTradeList adds and removes
        // headerView later.
        binding.positionList.setAdapter(orderAdapter);
        binding.positionList.setCacheColorHint(Color.TRANSPARENT);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_detail;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.positionList.setOnItemClickListener(itemClickListener);
        binding.backButton.setOnClickListener(this);
        binding.costView.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.sellButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        binding.detailsButton.setOnClickListener(this);
        binding.dividendButton.setOnClickListener(this);
        binding.fixButton.setOnClickListener(this);
        fixDepositLayout.setOnClickListener(this);

        dividendDialog.setListener(dividendSelectListener);
        verifyDialog.setSubmitListener(verifyListener);

    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // The three requests run in parallel; closeProgress, which is overridden below, also ends
        // the refresh animations.
        showProgress(null);
        presenter.requestPositionDetails(productCode);
        presenter.requestNavChart(productCode);
        // Runs on every resume; the list restarts at page 1, which showTradeList replaces rather
        // than appends.
        pageIndex = 1;
        presenter.requestTradeList(pageIndex, productCode);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                // When the empty-state header is tapped, getItemAtPosition gives no map and
                // item.get throws. The catch swallows that, and any cast failure, so the click
                // does nothing.
                Map<String, Object> item = (Map<String, Object>) adapterView.getItemAtPosition(i);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", CommonUtils.toTrimmedString(item.get("orderId")));
                // Fixed values that tell TradDetailActivity which kind of order it is opening and
                // from where.
                bundle.putString("orderType", "LMF");
                bundle.putString("sceneCode", "APP_ORDER");
                bundle.putString("intoType", "NOT_FIRST");
                jumpToPage(TradDetailActivity.class.getName(), bundle);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };


    /**
     * Stores the chosen method first, then takes one of two verification routes. With fingerprints
     * usable it asks the server whether the fingerprint switch is on, and the answer comes back in
     * showFingerSwitch. Otherwise it opens the password dialog. Any exception is swallowed.
     */
    TitledListDialog.OnItemSelectListener dividendSelectListener = new TitledListDialog.OnItemSelectListener() {
        @Override
        public void onItemSelected(Map<String, Object> data) {
            try {
                dividendMethod = CommonUtils.toTrimmedString(data.get("ID"));

                if (isFingerprintReady()) {
                    presenter.requestFingerSwitch(AppUtil.getDeviceId(PositionDetailActivity.this));
                } else {
                    if (verifyDialog == null) {
                        verifyDialog = new PwdInputDialog(PositionDetailActivity.this);
                    }
                    verifyDialog.setMode(0);
                    verifyDialog.show();
                    // Clears any digits left from an earlier attempt before the user types.
                    verifyDialog.clearPassword();
                }
            } catch (Exception ex) {

            }
        }
    };

    //分红密码回调
    PwdInputDialog.OnPasswordSubmitListener verifyListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            // The password path: an empty payType makes submitDividend require the password and
            // send it as dealpwd.
            submitDividend(password, "", "");
        }
    };
    private boolean isFingerprintReady() {
        // True only when fingerprint hardware is available and at least one fingerprint is
        // enrolled.
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {

            // Details and chart reload on every pull-down whatever the tab is.
            presenter.requestPositionDetails(productCode);
            presenter.requestNavChart(productCode);
            //仅在页面处于交易列表属性时调用请求
            if ("J".equals(tabType)) {
                pageIndex = 1;
                presenter.requestTradeList(pageIndex, productCode);
                // Set optimistically; showTradeList recomputes it from the size of the page that
                // comes back.
                hasMore = true;
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if ("J".equals(tabType)) {
                // The page index is incremented before the call, so page 2 is requested after page
                // 1. If the call fails, showMessage steps the index back.
                loadingMore = true;
                presenter.requestTradeList(++pageIndex, productCode);
            }
        }
    };

    /**
     * Used for sub-code 122044: closes the message but keeps the password dialog open with its
     * input cleared, so the user can retry.
     */
    View.OnClickListener dialogConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            messageDialog.dismiss();
            verifyDialog.clearPassword();

        }
    };
    /**
     * Used for sub-codes 122025 and 122014: closes the message and both dividend dialogs, ending
     * the dividend flow.
     */
    View.OnClickListener dialogCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            messageDialog.dismiss();
            verifyDialog.dismiss();
            dividendDialog.dismiss();

        }
    };

    // 页签 "Z" 显示概览区域，"J" 显示交易列表
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A description other than "Z" or "J" matches no case, so the views keep their state,
            // but tabType still changes and refresh and load-more then skip the trade list.
            tabType = CommonUtils.toTrimmedString(tab.getContentDescription());
            switch (tabType) {
                case "Z": {
                    binding.positionList.setVisibility(View.GONE);
                    binding.headerView.rightListLayout.setVisibility(View.VISIBLE);
                    // The overview has no paging, so pull-up is disabled here even if hasMore is
                    // true.
                    binding.refreshLayout.canPullUp = false;
                    break;
                }
                case "J": {
                    binding.headerView.rightListLayout.setVisibility(View.GONE);
                    binding.positionList.setVisibility(View.VISIBLE);
                    if (hasMore) {
                        binding.refreshLayout.canPullUp = true;
                    }
                    break;
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    //start fingerprint verify with dialog
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        // On success the encrypted message is kept and a deal token is requested, which continues
        // in showDealToken. On error it falls back to the password dialog, and error code 7 hides
        // the dialog's tip. onEncrypted saves the switch as on with the cipher text.
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean changeFlag, String msg, int errCode) {
                fingerChangeFlag = changeFlag;
                verifyDialog.setMode(0);
                if (errCode == 7) {
                    verifyDialog.setTipVisible(false);
                } else {
                    verifyDialog.setTipVisible(true);
                }
                verifyDialog.show();
            }

            @Override
            public void onSuccess(boolean changeFlag, String encryptMsg) {
                fingerprintMsg = encryptMsg;
                presenter.requestDealToken();
            }

            @Override
            public void onEncrypted(String cipherText) {
                presenter.setFingerSwitch(AppUtil.getDeviceId(PositionDetailActivity.this), "1", cipherText);
            }

            @Override
            public void onCancelled() {
            }
        });
    }


    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.buy_button: {
                Bundle bundle = new Bundle();
                bundle.putString("productCode", productCode);
                jumpToPage("buyfund.BuyFundActivity", bundle);
                break;
            }
            case 2131296413: {/*卖出: the id of binding.sellButton*/
                Bundle bundle = new Bundle();
                bundle.putString("fundCode", productCode);
                jumpToPage("redeemfund.RedeemFundActivity", bundle);

                // The redeem statistics event is recorded after the jump is started.
                reportRedeemEvent();
                break;
            }
            case R.id.more_button: {
                ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "基金持仓详情/定投计划");
                // showFixedInvestCount tags rateView "A" when there is no plan, which opens plan
                // creation. An "R" tag, or no tag because the count has not arrived, opens the
                // plan manager.
                if ("A".equals((String) binding.headerView.rateView.getTag())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fundCode", productCode);
                    jumpToPage(FixedTimeDepositActivity.class.getName(), bundle);
                } else {
                    startPage(ManagerFixedTimeDepositActivity.class.getName());
                }
                break;
            }
            case R.id.details_button: {
                Bundle bundle = new Bundle();
                bundle.putString("proId", productCode);
                // Passes the fund's template URL from the last details response along with the
                // product id.
                jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, positionDetails.getProdPackTemUrl());
                break;
            }
            case R.id.dividend_button: {
                binding.costView.setVisibility(View.GONE);

                //开始选择分红方式
                dividendDialog.showSelected(CommonUtils.toTrimmedString(dividendInfo.get("ID")));
                break;
            }
            // 分红方式
            case R.id.cost_view: {
                // Toggles the cost view's visibility on each tap.
                if (binding.costView.getVisibility() == View.VISIBLE) {
                    binding.costView.setVisibility(View.GONE);
                } else {
                    binding.costView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2131297395: {/*返回: the id of binding.backButton*/
                onBackPressed();
                break;
            }
            case R.id.content_layout: {
                ZApplication.getInstance().putValue("UM_EVENT_ENTRENCE_VALUE", "基金持仓详情/定投计划");
                Bundle bundle = new Bundle();
                // Uses the fund code from the details response, whereas buy, sell and more_button
                // use productCode from the intent.
                bundle.putString("fundCode", positionDetails.getFundCode());
                jumpToPage(FixedTimeDepositActivity.class.getName(), bundle);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chartView is null if initViews never ran, hence the check.
        if (chartView != null) {
            chartView.stopAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("InflateParams")
    private void submitDividend(String password, String payType, String dealToken) {
        if (!"1".equals(payType) && TextUtils.isEmpty(password)) {
            showToast(ResourceUtils.getString2(2131755224));
        } else {
            ReqFundSetDividendBean reqBean = new ReqFundSetDividendBean("/fundSetDividend.app", ResourceUtils.getString2(R.string.api_fundSetDividend));
            // Fund code and trade account come from the last details response, so a dividend
            // change needs that response to have arrived.
            reqBean.setFundCodeList(positionDetails.getFundCode());
            reqBean.setDividendmethod(dividendMethod);
            reqBean.setTradeacco(positionDetails.getTradeacco());
            if ("1".equals(payType)) {
                reqBean.setPayType("1");
                reqBean.setDealToken(dealToken);

                // Sends the flag from the last fingerprint error callback as "1" or "0".
                if (fingerChangeFlag) {
                    reqBean.setFingerChangeFlg("1");
                } else {
                    reqBean.setFingerChangeFlg("0");
                }
            } else {
                reqBean.setDealpwd(password);
            }

            // The fingerprint message and device id are set on both paths.
            reqBean.setFingerprintMsg(fingerprintMsg);
            reqBean.setImei(AppUtil.getDeviceId(this));
            presenter.setDividend(reqBean);
        }
    }


    @Override
    public void showPositionDetails(RespFundPositionDetails data) {

        // Stored for the click handlers and submitDividend, then the fixed-investment count is
        // requested with its fund code; that answer arrives in showFixedInvestCount.
        positionDetails = data;
        presenter.requestFixedInvestCount(
                UserSession.getMemberId(),
                data.getFundCode()

        );
        // Buy, fixed investment and sell are each enabled only when their status flag is exactly
        // "1" after trimming.
        if ("1".equals(CommonUtils.toTrimmedString(data.getBuyStatus()))) {
            binding.buyButton.setEnabled(true);
            binding.buyButton.setBackgroundResource(2131231688);
        } else {
            binding.buyButton.setEnabled(false);
            binding.buyButton.setBackgroundResource(2131231690);
        }
        if ("1".equals(CommonUtils.toTrimmedString(data.getFixInvestFlg()))) {
            binding.fixButton.setEnabled(true);
            binding.fixButton.setTextColor(ResourceUtils.getColor2(R.color.color_text_DC2828));
        } else {
            binding.fixButton.setEnabled(false);
            binding.fixButton.setTextColor(ResourceUtils.getColor2(R.color.color_text_DCDCDC));

        }
        if ("1".equals(CommonUtils.toTrimmedString(data.getRedeemStatus()))) {
            binding.sellButton.setEnabled(true);
            binding.sellButton.setTextColor(ResourceUtils.getColor2(R.color.color_text_DC2828));
        } else {
            binding.sellButton.setEnabled(false);
            binding.sellButton.setTextColor(ResourceUtils.getColor2(R.color.color_text_DCDCDC));
        }
        nameText.setText(data.getFundName());
        codeText.setText("(" + data.getFundCode() + ")");
        //设置标题
        binding.nameView.setText(data.getFundName());
        binding.codeView.setText("(" + data.getFundCode() + ")");

        //统计埋点
        String value = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("UM_EVENT_ENTRENCE_VALUE"));

        if (!CommonUtils.isEmpty(value)) {
            final HashMap<String, String> ment = new HashMap();
            ment.put("entrence2_0", value);
            ment.put("productIdAndName2_0", value + ":" + data.getFundCode() + data.getFundName());
            EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("event_entrence_fund");
            StatisticsTracker.recordEventWithMap(PositionDetailActivity.class.getName(), eventInfoItemEvent, ment);
            ZApplication.getPreferenceHelper().remove("UM_EVENT_ENTRENCE_VALUE");
        }

        fundTypeText.setText(data.getFundTypeName());
        // An empty type name or risk level hides its label here, so no blank chip is shown.
        if (CommonUtils.isEmpty(data.getFundTypeName())) {
            fundTypeText.setVisibility(View.GONE);
        }
        riskText.setText(data.getRiskLevel());
        if (CommonUtils.isEmpty(data.getRiskLevel())) {
            riskText.setVisibility(View.GONE);
        }

        // Fund type "04" or "98" with wthrTrnst "0" gets the seven-day annualized and
        // per-ten-thousand earnings labels; every other fund gets daily rise and latest NAV.
        if ((CommonUtils.toTrimmedString(data.getFundType()).equals("04") || CommonUtils.toTrimmedString(data.getFundType()).equals("98")) && "0".equals(data.getWthrTrnst())) {
            rateLabelText.setText("七日年化");
            if (CommonUtils.isEmpty(data.getNavDate())) {
                navLabelText.setText("万份收益(--)");
            } else {
                navLabelText.setText("万份收益(" + data.getInComeDay() + ")");
            }

        } else {
            rateLabelText.setText("日涨幅");
            if (CommonUtils.isEmpty(data.getInComeDay())) {
                navLabelText.setText("最新净值(--)");
            } else {
                navLabelText.setText("最新净值(" + data.getNavDate() + ")");
            }
        }

        // Raw server strings with unit text appended, e.g. rose "1.23" shows "1.23%" and
        // passageAmt "500" shows "500元在途".
        roseText.setText(data.getRose() + "%");
        newNavText.setText(data.getNewNav());
        marketValueText.setText(data.getFundMarketVal());
        passageAmountText.setText(data.getPassageAmt() + "元在途");

        //设置份额
        shareText.setText(data.getCurrshare());
        dayGainText.setText(data.getDayGain());
        positionRateText.setText(data.getPositionRate());
        if (CommonUtils.isEmpty(data.getInComeDay())) {
            dailyGainText.setText("日收益(--)");
        } else {
            dailyGainText.setText("日收益(" + data.getInComeDay() + ")");
        }
        positionGainText.setText(data.getPositionGain());
        positionUnitsText.setText(data.getPositionUnits());
        // The cost view is clickable only when isDividendmethod is "Y"; its text is always the
        // current method's description.
        if ("Y".equals(data.getIsDividendmethod())) {
            binding.costView.setClickable(true);
            binding.costView.setEnabled(true);
            binding.costView.setBackgroundResource(2131231297);
        } else {
            binding.costView.setClickable(false);
            binding.costView.setEnabled(false);
            binding.costView.setBackgroundResource(2131231258);
        }
        binding.costView.setText(data.getDividendmethodDes());
        // Remembered so the dividend dialog can preselect the current method.
        dividendInfo.put("ID", data.getDividendmethod());

        // Fund types "04" and "98" hide the chart and invest layout whatever wthrTrnst is.
        if ("04".equals(data.getFundType()) || "98".equals(data.getFundType())) {
            chartView.setVisibility(View.GONE);
            investLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNavChart(RespQueryFundNavChart dataBean) {
        if (dataBean.getNavList() != null && dataBean.getNavList().size() > 0) {
            chartView.setData(
                    dataBean.getNavList(),
                    "unitnav",
                    "statisticaldate",
                    "", new CharPadPosition.InfoListener() {
                        @Override
                        public void display(String value, String date) {

                        }
                    });
        }

    }

    @Override
    public void showTradeList(RespFundtradeList respFundtradeList) {
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
        loadingMore = false;

        if (pageIndex == 1) {
            orderList.clear();
        }
        if (respFundtradeList.getOrderList() != null) {
            orderList.addAll(respFundtradeList.getOrderList());
        }
        try {
            binding.positionList.removeHeaderView(headerView);
        } catch (Exception e) {
        }
        if (orderList != null && orderList.size() < 1) {
            binding.positionList.addHeaderView(headerView);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
        if ("J".equals(tabType)) {
            // On the "J" tab a page shorter than pageSize, or a missing one, ends paging and sets
            // hasMore false; a full page keeps pull-up on. Outside "J" pull-up is always off.
            if (respFundtradeList.getOrderList() == null || respFundtradeList.getOrderList().size() < CommonUtils.toInt(PositionDetailPresenterImpl.pageSize)) {
                binding.refreshLayout.canPullUp = false;
                hasMore = false;
            } else {
                binding.refreshLayout.canPullUp = true;
                hasMore = true;
            }
        } else {
            binding.refreshLayout.canPullUp = false;
        }

    }

    /**
     * 设置分红成功后回调函数
     */
    @Override
    public void onDividendSet() {
        // After the method is saved both dialogs close, and everything reloads the same way
        // checkLoginState does, with the list restarting at page 1.
        verifyDialog.dismiss();
        dividendDialog.dismiss();
        showProgress(null);
        presenter.requestPositionDetails(productCode);
        presenter.requestNavChart(productCode);
        this.pageIndex = 1;
        presenter.requestTradeList(pageIndex, productCode);
    }

    @Override
    public void onFingerSwitchSaved() {

    }

    @Override
    public void showResponseFailure(BaseResponse respBase) {
        if (CommonUtils.toTrimmedString(respBase.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(respBase.getSubSysRepCode()).equals("122044")) {
                messageDialog.showMode(0);
                messageDialog.setTitle(respBase.getRespMessage());
                messageDialog.setPrimaryClickListener(dialogConfirmListener);
                messageDialog.show();
            } else if (CommonUtils.toTrimmedString(respBase.getSubSysRepCode()).equals("122025")) {
                messageDialog.showMode(1);
                messageDialog.setTitle(respBase.getRespMessage());
                messageDialog.setPrimaryClickListener(dialogCancelListener);
                messageDialog.show();
            } else if (CommonUtils.toTrimmedString(respBase.getSubSysRepCode()).equals("122014")) {
                messageDialog.showMode(2);
                messageDialog.setTitle(respBase.getRespMessage());
                messageDialog.setPrimaryClickListener(dialogCancelListener);
                messageDialog.show();
            } else {
                showToast(respBase.getRespMessage());
            }
        }
    }

    @Override
    public void showMessage(String messageStr) {
        // Called for any failed request, so both pull animations are finished whichever one was
        // running.
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
        // A failed pull-up load returns to the last page that was shown.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        showToast(messageStr);
    }

    @Override
    public void showFixedInvestCount(FixedTimeDepositCount count) {
        //无定投事物
        if (CommonUtils.toInt(count.getTotalCount()) <= 0) {
            binding.headerView.rateView.setText("点击添加");
            // With no plans, the entry is clickable and shows its icon only when fixed investment
            // is allowed for this fund.
            if ("1".equals(CommonUtils.toTrimmedString(positionDetails.getFixInvestFlg()))) {
                binding.headerView.rateView.setTextColor(getResources().getColor(R.color.color_dc2828));
                binding.headerView.rateView.setTag("A");
                binding.headerView.contentLayout.setClickable(true);
                binding.headerView.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.headerView.rateView.setText("点击添加");
                binding.headerView.rateView.setTextColor(getResources().getColor(R.color.color_text_96969B));
                binding.headerView.rateView.setTag("A");
                binding.headerView.contentLayout.setClickable(false);
                binding.headerView.iconImage.setVisibility(View.GONE);
            }
        } else if (CommonUtils.toInt(count.getTotalCount()) == 1) {
            //单条定投计划 1
            if ("0".equals(count.getFixInvestState())) {
                String desc;
                // A single active plan shows its cycle text, e.g. type "weekly" with cycle
                // "weekly" gives "weekly", and type "monthly" with cycle "day 8" gives "monthlyday
                // 8". A plan in any other state shows its state description.
                if (count.getTradeCycleTypeDesc().equals(count.getTradeCycleDesc())) {
                    desc = count.getTradeCycleTypeDesc();
                } else {
                    desc = count.getTradeCycleTypeDesc() + count.getTradeCycleDesc();
                }
                binding.headerView.rateView.setText(desc);
                binding.headerView.rateView.setTextColor(getResources().getColor(R.color.color_text_96969B));
                binding.headerView.rateView.setTag("R");
            } else {
                binding.headerView.rateView.setText(count.getFixInvestStateDesc());
                binding.headerView.rateView.setTextColor(getResources().getColor(R.color.color_text_96969B));
                binding.headerView.rateView.setTag("R");
            }
        }
        //拥有多条定投事物
        else {
            binding.headerView.rateView.setText(count.getTotalCount() + "个计划");
            binding.headerView.rateView.setTextColor(getResources().getColor(R.color.color_text_96969B));
            binding.headerView.rateView.setTag("R");
        }
    }

    @Override
    public void showFingerSwitch(RespGetFingerSwitch dataBean) {
        if (dataBean != null) {
            fingerSwitch = dataBean;
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                verifyDialog.setMode(0);
                verifyDialog.show();
            }
        }
    }

    @Override
    public void showDealToken(RespGetDealToken dataBean) {
        if (dataBean != null) {
            submitDividend("", "1", dataBean.getDealToken());
        }
    }


    /**
     * Trade type codes whose row label gets the highlighted background; a new list is built on
     * every call from onBindView.
     */
    private List<String> getHighlightCodes() {
        List<String> list = new ArrayList<>();
        list.add("024");
        list.add("145");
        list.add("142");
        list.add("025");
        list.add("154");
        return list;
    }

    /**
     * The highlight codes plus "144"; rows with these codes show their amount in shares (份)
     * instead of yuan.
     */
    private List<String> getAmountCodes() {
        List<String> list = new ArrayList<>();
        list.add("024");
        list.add("145");
        list.add("142");
        list.add("025");
        list.add("144");
        list.add("154");
        return list;

    }


    /*
     * 上报点击赎回事件
     */
    private void reportRedeemEvent() {
        // The event carries shareComment, which holds the product id set in initViews.
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("event_asset_hold_fund_redeem");
        eventInfoItemEvent.setEventName("赎回");
        eventInfoItemEvent.setEventAct("button");
        eventInfoItemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(PositionDetailActivity.class.getName(), eventInfoItemEvent);


    }

    @Override
    public void closeProgress() {
        // Also finishes the pull animations, so a progress close after a refresh-started request
        // does not leave a spinner showing.
        super.closeProgress();
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
    }
}
