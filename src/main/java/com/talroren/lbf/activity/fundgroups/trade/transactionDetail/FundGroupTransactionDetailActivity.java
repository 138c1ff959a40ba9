/*
 * Shows one fund-portfolio trade order and lets the user revoke it. initListeners reads the order
 * id, equity number and entry type from the intent and asks the presenter to load the detail.
 * Results come back through the TransactionDetailView methods implemented here; showTradeDetail
 * stores the response in tradeDetail and groupTranDetail, fills the key-value order list and the
 * RecyclerView rows, and sets the buttons from the unified status. A revoke uses either the
 * trade-password dialog or fingerprint authentication, whose encrypted data buys a deal token that
 * onDealTokenLoaded passes to submitRevoke; a successful revoke reloads the detail. Entry type
 * "FIRST" hides the back icon, swallows the back key and shows the first-purchase buttons.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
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
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.PortfolioTradeDetailItem;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TradeDetailGroupItem;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.adapter.KeyValueAdapter;
import com.talroren.lbf.adapter.binding.DataBindingAdapter;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.PortfolioTradeDetailBean;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRevokeBean;
import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.TradDetailStaticJson;
import com.talroren.lbf.bean.TradDetailStoreyList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.databinding.FundGroupTransactionDetailBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.decoration.DividerDecoration;
import com.talroren.lbf.widget.DetailDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.ServiceChatDialog;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ShareChannel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 组合交易详情
 */
public class FundGroupTransactionDetailActivity extends ViewActivity implements TransactionDetailView {
    /**
     * Cast from the base class's dataBinding in initViews; every view lookup in this class goes
     * through it.
     */
    private FundGroupTransactionDetailBinding binding = null;
    /**
     * Created in initViews as a TransactionDetailPresenter2, so it must exist before initListeners
     * starts the first load.
     */
    private TransactionDetailPresenter presenter = null;

    /**
     * Passed to every detail load and revoke request; while it is empty, a submitted password
     * sends nothing.
     */
    private String orderId = "";// 委托单号
    private String equityNo = "";
    /**
     * Bound by the layout through setActivity(this) and replaced on each showTradeDetail;
     * submitRevoke and showTradeDetails call get() on it, so both need a loaded detail.
     */
    public ObservableField<GroupTranDetailVO> groupTranDetail = new ObservableField<>();
    private DataBindingAdapter listAdapter = null;
    /**
     * Backing list of rvTradeDetail; showTradeDetails clears and refills it before notifying the
     * adapter.
     */
    public final ObservableList<ViewTypeItem> itemList = new ObservableArrayList<>();

    private KeyValueAdapter adapter;
    /**
     * The same list instance is handed to KeyValueAdapter, so showOrderList changes its contents
     * instead of reassigning the field.
     */
    private List<HashMap<String, Object>> detailList = new ArrayList<>();
    private ServiceChatDialog shareDialog2 = null;
    private PwdInputDialog passwordDialog = null;
    DetailDialog confirmDialog = null;

    TextView leftActionText, rightActionText;
    ImageView backImage;

    private FingerprintAuthManager fingerprintManager; // 指纹验证管理
    /**
     * Last switch response from onFingerSwitchLoaded; getIsOn() equal to "1" sends the order
     * button down the fingerprint path.
     */
    RespGetFingerSwitch fingerSwitch;

    /**
     * "FIRST" marks the first-purchase entry; any other value, including null, is treated as the
     * normal trade-detail entry.
     */
    String intoType;

    /** 改变指纹标志 */
    boolean fingerChanged;
    /** 指纹加密信息 */
    String fingerprintMsg;
    /**
     * Raw response from the last showTradeDetail; null until then, which the detail-dialog click
     * checks for.
     */
    RespPortflTradeDetail tradeDetail;

    /**
     * Set only by findEventInfo and never cleared; the click, share and dialog handlers that read
     * it need it set first.
     */
    TradDetailStaticJson eventInfo;

    private ObservableInt isLoadTradeDetail = new ObservableInt();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_portfolio_transaction_detail;
    }

    @Override
    protected void initViews() {
        // The cast requires the layout from getLayoutId to generate
        // FundGroupTransactionDetailBinding.
        binding = (FundGroupTransactionDetailBinding) dataBinding;
        binding.setActivity(this);
        presenter = new TransactionDetailPresenter2(this);
    }

    /**
     * Wires the trade-detail RecyclerView to itemList and creates the error, password and detail
     * dialogs that the revoke flow reuses.
     */
    private void initTradeDetailList() {
        listAdapter = new DataBindingAdapter();
        listAdapter.setItems(itemList);

        // Vertical scrolling is refused so the list lays out all rows and the outer scrollView
        // does the scrolling, together with the nested-scrolling switch in initVariables.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {// 设置是否可以滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvTradeDetail.setLayoutManager(layoutManager);
        binding.rvTradeDetail.setAdapter(listAdapter);
        errorDialog = new PasswordHintDialog(this);

        passwordDialog = new PwdInputDialog(this);
        // passwordListener is a field initializer, so it already holds its listener when this
        // method runs.
        passwordDialog.setSubmitListener(passwordListener);

        confirmDialog = new DetailDialog(this);
    }

    @Override
    protected void initActionBar() {
        // Replaces the default action bar content with an inflated custom view and keeps
        // references to its back icon, two action texts and title.
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0);
            }

            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);// 去掉actionbar的图标
            actionBar.setDisplayHomeAsUpEnabled(false);// 去掉返回按钮
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            // 可以将自己设计好的toolbar view添加进Actionbar
            View v = getLayoutInflater().inflate(2131493353, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(v, params);
            // The custom view's parent is the Toolbar; zero content insets let the custom view
            // span the full width.
            Toolbar parent = (Toolbar) v.getParent();
            parent.setContentInsetsAbsolute(0, 0);

            backImage = (ImageView) actionBar.getCustomView().findViewById(R.id.leftImageView);
            leftActionText = (TextView) actionBar.getCustomView().findViewById(R.id.leftActionText);
            rightActionText = (TextView) actionBar.getCustomView().findViewById(R.id.rightActionText);
            titleView = (TextView) actionBar.getCustomView().findViewById(R.id.toolbar_title);
        }
    }

    /**
     * Besides reading the extras, starts the first load; only the FIRST entry sets actionType,
     * which later gates onPurchaseSuccess and the fingerprint tip.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = CommonUtils.toTrimmedString(bundle.get("GROUP_RESULT_ORDER_ID"));
            equityNo = CommonUtils.toTrimmedString(bundle.get("equityNo"));
            intoType = CommonUtils.toTrimmedString(bundle.getString("intoType"));
        }

        if ("FIRST".equals(intoType)) {// 首次购买
            actionType = "APP_PURCHASE";
            presenter.loadTradeDetail(orderId, "APP_PURCHASE", equityNo);
        } else {
            // 交易详情
            presenter.loadTradeDetail(orderId, "APP_ORDER", equityNo);
        }
    }

    @Override
    protected void initData() {
        // Routes clicks to onClickWidget; backImage and the action texts must already be set by
        // initActionBar or these calls throw.
        binding.ivToggle.setOnClickListener(this);
        binding.tvActionLink.setOnClickListener(this);
        binding.ivActionIcon.setOnClickListener(this);
        binding.tvEquityDetail.setOnClickListener(this);
        backImage.setOnClickListener(this);
        leftActionText.setOnClickListener(this);
        rightActionText.setOnClickListener(this);
        binding.fundGroupInclude.btnRevoke.setOnClickListener(this);
        binding.fundGroupInclude.btnBuyAgain.setOnClickListener(this);
        binding.fundGroupInclude.btnLookAgain.setOnClickListener(this);
        binding.ivEventFloat.setOnClickListener(this);
        binding.layoutEventBanner.setOnClickListener(this);
        binding.layoutFingerprintTip.setOnClickListener(this);
    }

    /**
     * Acts only in FIRST mode and reads tradeDetail, so it expects a loaded detail there; status
     * "00" shows the right text, "03" the left, and both open the same asset page.
     */
    public void updateFirstPurchaseViews() {
        if ("FIRST".equals(intoType)) {
            backImage.setVisibility(View.GONE);

            if ("00".equals(tradeDetail.getUnifiedStatus())) {
                rightActionText.setVisibility(View.VISIBLE);
            } else if ("03".equals(tradeDetail.getUnifiedStatus())) {
                leftActionText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据交易状态显示按钮
     */
    public void updateActionButtons() {
        // Statuses "01" and "02" show revoke, with "再看看" instead of the tip in FIRST mode; "03"
        // shows buy-again only in FIRST mode and hides layoutExtra otherwise. Any other status
        // leaves these views untouched.
        if ("01".equals(tradeDetail.getUnifiedStatus()) || "02".equals(tradeDetail.getUnifiedStatus())) {
            binding.fundGroupInclude.layoutTip.setVisibility(View.VISIBLE);
            binding.fundGroupInclude.layoutButtons.setVisibility(View.VISIBLE);
            if ("FIRST".equals(intoType)) {
                binding.fundGroupInclude.btnLookAgain.setVisibility(View.VISIBLE);
                binding.fundGroupInclude.layoutTip.setVisibility(View.GONE);
            } else {
                binding.fundGroupInclude.btnLookAgain.setVisibility(View.GONE);
            }
            binding.fundGroupInclude.btnRevoke.setVisibility(View.VISIBLE);
        } else if ("03".equals(tradeDetail.getUnifiedStatus())) {
            binding.fundGroupInclude.layoutTip.setVisibility(View.VISIBLE);
            if ("FIRST".equals(intoType)) {
                binding.fundGroupInclude.layoutButtons.setVisibility(View.VISIBLE);
                binding.fundGroupInclude.btnBuyAgain.setVisibility(View.VISIBLE);
                binding.fundGroupInclude.layoutTip.setVisibility(View.GONE);
            } else {
                binding.fundGroupInclude.layoutExtra.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public DividerDecoration createItemDecoration() {
        // The 0.5dp divider height converted to pixels is truncated by the int cast.
        return new DividerDecoration(FundGroupTransactionDetailActivity.this, 1, 2131231040, (int) DensityUtils.dpToPx(FundGroupTransactionDetailActivity.this, 0.5f));
    }

    /**
     * Sets up the order list, fingerprint manager and button texts, then builds the trade-detail
     * list and dialogs before querying the presenter with the device id.
     */
    @Override
    protected void initVariables() {
        super.initVariables();

        setTitleText("交易详情");

        binding.scrollView.setVisibility(View.VISIBLE);
        // Binds the adapter once to detailList, the list showOrderList later refills.
        adapter = new KeyValueAdapter(detailList, this);
        binding.lvOrderList.setAdapter(adapter);

        // The manager is a shared instance; it gets this activity and is keyed to the current
        // member id before any authentication.
        fingerprintManager = FingerprintAuthManager.getInstance(this);// 指纹管理
        fingerprintManager.setActivity(this);// 设置上下文Activity
        fingerprintManager.setKeyName(UserSession.getMemberId());// 设置生物认证id

        binding.fundGroupInclude.btnRevoke.setText(2131756050);
        binding.fundGroupInclude.btnBuyAgain.setText(2131756155);
        binding.fundGroupInclude.btnLookAgain.setText("再看看");

        initTradeDetailList();
        binding.rvTradeDetail.setNestedScrollingEnabled(false);

        updateFirstPurchaseViews();
        presenter.verifyPassword(AppUtil.getDeviceId(this));
    }

    /**
     * Dispatches every registered click by view id; ids without a case do nothing.
     */
    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.leftImageView:
                onBackPressed();
                break;
            case R.id.leftActionText:
                // Both action texts select tab 4 and open the portfolio asset page.
                selectTab(4);
                startPage(AssetsFundGroupActivity.class.getName());
                break;
            case R.id.rightActionText:
                selectTab(4);
                startPage(AssetsFundGroupActivity.class.getName());
                break;
            case R.id.dealPaused:
                // Hides the content and reloads with a null action type; actionType keeps its
                // current value.
                contentView.setVisibility(View.GONE);
                presenter.loadTradeDetail(orderId, null, equityNo);
                break;
            case R.id.tvFurtherDetails:
                selectTab(0);
                break;
            case R.id.toggle_bottom://折叠
                toggleDetailPanel();
                break;
            case R.id.share_icon:// 分享好友
                showShareDialog();
                break;
            case R.id.rescueButton://重新购买
                // Records a statistics event carrying the order id, then opens the buy page with
                // the same orderId, clearing the stack above it.
                EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                itemEvent.setEventId("event_deal_result_buy");
                itemEvent.setEventName("重新购买");
                itemEvent.setEventAct("button");
                shareComment = new EventBrowseComment();
                shareComment.setOrderId(orderId);
                itemEvent.setComment(shareComment);
                StatisticsTracker.recordItemEvent(FundGroupTransactionDetailActivity.class.getName(), itemEvent);
                Bundle options = new Bundle();
                options.putString("orderId", orderId);
                PageRouter.startPageClearTopWithArgs(this, FundGroupBuyActivity.class.getName(),
                        options);
                break;
            case R.id.lookAtTrading_fundGroup:// 查看持仓
                startPage(AllTradingFundGroupActivity.class.getName());
                break;
            case R.id.lookHead_fundGroup:
                // Opens the invitation link only when non-empty; eventInfo must already be set.
                if (!CommonUtils.isEmpty(eventInfo.getEvent_invited_url())) {
                    UrlOpener.open(FundGroupTransactionDetailActivity.this, eventInfo.getEvent_invited_url());
                }
                break;
            case R.id.changedTheRiskLevel_fundGroup:
                Bundle options1 = new Bundle();
                options1.putString("authnameStatus", "0");
                jumpToPage("account.AccountActivity", options1);
                break;
            case R.id.imageView0:
                // Created on first use and reused afterwards.
                if (shareDialog2 == null) {
                    shareDialog2 = new ServiceChatDialog(this);
                }
                shareDialog2.show();
                break;
            case R.id.imS:
                // Ignored until a detail has loaded.
                if (tradeDetail != null) {
                    confirmDialog.showDetail(tradeDetail.getAppTransAmt(), tradeDetail.getDeduceCash(), tradeDetail.getEquityName(), tradeDetail.getConfirmAmt(), "1", "");
                }
                break;
            case R.id.orderButton:

                // Fingerprint is used only when the device supports it and the switch reports "1";
                // the switch's stored message is set on the manager before authenticating. Every
                // other case opens the trade-password dialog in mode 0.
                if (isFingerprintAvailable()) {// 指纹可用
                    if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {// 指纹开关已开启
                        fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                        startFingerprintVerify();
                    } else {
                        passwordDialog.setMode(0);// 交易密码弹框
                        passwordDialog.show();
                    }
                } else {
                    if (passwordDialog == null) {
                        passwordDialog = new PwdInputDialog(this);
                    }
                    passwordDialog.setMode(0);// 交易密码弹框
                    passwordDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collapses or expands the detail panel and swaps the toggle icon; expanding also scrolls down
     * to the panel.
     */
    private void toggleDetailPanel() {
        if (View.VISIBLE == binding.layoutDetailPanel.getVisibility()) {
            binding.layoutDetailPanel.setVisibility(View.GONE);
            binding.ivToggle.setImageResource(R.drawable.enter_bottom);
        } else {
            binding.layoutDetailPanel.setVisibility(View.VISIBLE);
            binding.ivToggle.setImageResource(2131231056);

            // The 200 ms delay lets the newly visible views be measured before the offset is read.
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scrolls past header, trade info and order list plus 30dp, e.g. heights 300,
                    // 400 and 200 px with 30dp = 90 px gives y = 990.
                    binding.scrollView.scrollTo(0, binding.layoutHeader.getMeasuredHeight() + binding.layoutTradeInfo.getMeasuredHeight() + binding.lvOrderList.getMeasuredHeight() + (int) DensityUtils.dpToPx(FundGroupTransactionDetailActivity.this, 30));
                }
            }, 200);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In FIRST mode the back key is consumed, so the user leaves through the action texts
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && "FIRST".equals(intoType)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The footer must be added first, since the lookup below finds its button inside
        // contentView.
        addFooterView();
        // the footer's 首页 (ViewActivity's home button) takes the id of this page's home-tab case
        contentView.findViewById(R.id.btn_main_home).setId(R.id.tvFurtherDetails);
    }

    /**
     * 判断指纹是否可用 true可用，false不可用
     */
    private boolean isFingerprintAvailable() {
        FingerprintAuthManager fingerprintAuthManager = FingerprintAuthManager.getInstance(this);
        fingerprintAuthManager.setActivity(FundGroupTransactionDetailActivity.this);

        return fingerprintAuthManager.isAvailable();
    }

    /**
     * 组合撤单
     */
    private void submitRevoke(String pwd, String payFlg, String dealToken) {
        ReqPortflRevokeBean requestBean = new ReqPortflRevokeBean("/portflRevoke.app", "/portflRevoke.app");
        requestBean.setOrderId(orderId);
        requestBean.setBusinCode(groupTranDetail.get().getTransTypeCode());

        if ("1".equals(payFlg)) {
            requestBean.setPayType(payFlg);
            requestBean.setDealToken(dealToken);
            if (fingerChanged) {
                requestBean.setFingerChangeFlg("1");
            } else {
                requestBean.setFingerChangeFlg("0");
            }
        } else {
            requestBean.setTradePwd(pwd);
        }
        requestBean.setFingerprintMsg(fingerprintMsg);
        requestBean.setImei(AppUtil.getDeviceId(this));
        presenter.submitRevoke(requestBean);
    }

    /**
     * An empty password shows a toast; otherwise the revoke is sent only when orderId is
     * non-empty.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(FundGroupTransactionDetailActivity.this, getResources().getString(2131755224));
            } else {
                if (!CommonUtils.isEmpty(orderId)) {
                    submitRevoke(password, "", "");
                }
            }
        }
    };

    /**
     * Created in initTradeDetailList and reused by showRevokeError, which sets its mode and button
     * listener each time.
     */
    private PasswordHintDialog errorDialog;
    /**
     * Keeps the password dialog open and clears its input so the user can type again.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };

    /**
     * Closes both the error and the password dialog.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            passwordDialog.dismiss();
        }
    };

    /**
     * Empty by default, "APP_PURCHASE" on the FIRST entry and "APP_CANCEL_ORDER" after a revoke;
     * any non-empty value enables the fingerprint tip.
     */
    String actionType = "";

    /**
     * A null map hides the list and leaves its old rows in detailList.
     */
    private void showOrderList(RespPortflTradeDetail data) {
        if (data.getOrderListMap() != null) {
            detailList.clear();
            detailList.addAll(data.getOrderListMap());
            adapter.notifyDataSetChanged();
            binding.lvOrderList.setVisibility(View.VISIBLE);
        } else {
            binding.lvOrderList.setVisibility(View.GONE);
        }
    }

    /**
     * Business type 2 builds PortfolioTradeDetailItem rows, any other type TradeDetailGroupItem;
     * groupTranDetail must be set before this runs.
     */
    private void showTradeDetails(RespPortflTradeDetail data) {
        // itemList is cleared first, so each reload after a revoke replaces the rows.
        itemList.clear();
        if (data.getTradeDetailList() != null && data.getTradeDetailList().size() > 0) {
            binding.layoutTradeDetail.setVisibility(View.VISIBLE);
            List<PortfolioTradeDetailBean> transactionList = data.getTradeDetailList();
            for (PortfolioTradeDetailBean tradeDetailBean : transactionList) {
                if (groupTranDetail.get().getBusinessType() == 2) {
                    itemList.add(new PortfolioTradeDetailItem(this, tradeDetailBean));
                } else {
                    itemList.add(new TradeDetailGroupItem(this, tradeDetailBean));
                }
            }
        } else {
            binding.layoutTradeDetail.setVisibility(View.GONE);
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading3() {

    }

    @Override
    public void onRevokeSuccess(RespFundRevoke data) {
        EventBus.getDefault().post(new KeyValuePair("Success", "FundGroupPositionDetailActivity"));
        if (data != null) {
            passwordDialog.dismiss();
            actionType = "APP_CANCEL_ORDER";
            presenter.loadTradeDetail(orderId, "APP_CANCEL_ORDER", equityNo);
        }
    }

    @Override
    public void showTradeDetail(RespPortflTradeDetail data) {
        if (data != null) {
            tradeDetail = data;
            groupTranDetail.set(new GroupTranDetailVO(data));
            showOrderList(data);
            showTradeDetails(data);
            presenter.bindData(binding, groupTranDetail);
            // 下划线
            binding.tvEquityDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            if ("1".equals(data.getEquityFlag())) {
                binding.tvEquityDetail.setVisibility(View.VISIBLE);
            } else {
                binding.tvEquityDetail.setVisibility(View.GONE);
            }
            updateFirstPurchaseViews();
            updateActionButtons();
            // The purchase hook fires only for status "00" while actionType is still
            // "APP_PURCHASE".
            if ("00".equals(data.getUnifiedStatus()) && "APP_PURCHASE".equals(actionType)) {
                presenter.onPurchaseSuccess();
            }
        }
    }

    @Override
    public void showRevokeError(BaseResponse response) {
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122044")) {
                errorDialog.showMode(0);
                errorDialog.setTitle(response.getRespMessage());
                errorDialog.setPrimaryClickListener(retryListener);
                errorDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122025")) {
                errorDialog.showMode(1);
                errorDialog.setTitle(response.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelListener);
                errorDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122014")) {
                errorDialog.showMode(2);
                errorDialog.setTitle(response.getRespMessage());
                errorDialog.setPrimaryClickListener(cancelListener);
                errorDialog.show();
            } else {
                showToast(response.getRespMessage());
            }
        }
    }

    /**
     * On error the trade-password dialog opens instead, errCode 7 hiding its tip and
     * isHardwareError being kept in fingerChanged. Encrypted data is sent for a deal token, which
     * onDealTokenLoaded turns into a revoke; success stores the fingerprint message and calls
     * submitFingerprint.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean isHardwareError, String err, int errCode) {
                fingerChanged = isHardwareError;
                passwordDialog.setMode(0);// 交易密码弹框
                if (errCode == 7) {
                    passwordDialog.setTipVisible(false);
                } else {
                    passwordDialog.setTipVisible(true);
                }
                passwordDialog.show();
            }

            @Override
            public void onSuccess(boolean isFingerprintMsgChanged, String data) {
                fingerprintMsg = data;
                presenter.submitFingerprint();
            }

            @Override
            public void onEncrypted(String encryptedData) {
                presenter.requestDealToken(AppUtil.getDeviceId(FundGroupTransactionDetailActivity.this), "1", encryptedData);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch data) {
        if (data != null) {
            fingerSwitch = data;
            if (!CommonUtils.isEmpty(actionType)) {
                if (isFingerprintAvailable()) {
                    if ("1".equals(data.getIsOn())) {
                        binding.layoutFingerprintTip.setVisibility(View.GONE);
                    } else {
                        binding.layoutFingerprintTip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDealTokenLoaded(RespGetDealToken data) {
        if (data != null) {
            submitRevoke("", "1", data.getDealToken());
        }
    }

    @Override
    public void showEventBanner(RespFundNewTradeStaticJson data) {
        if (data != null) {
            findEventInfo(data.getStoreyList());
            if (eventInfo == null) {
                return;
            }
            if (CommonUtils.isEmpty(eventInfo.getEvent_banner_image())) {
                binding.layoutEventBanner.setVisibility(View.GONE);
            } else {
                binding.layoutEventBanner.setVisibility(View.VISIBLE);
                CommonUtils.setViewWidthRatioWithMargin(this, binding.ivEventBanner, 100, 345, 30);
                ImageLoader.loadUrl(eventInfo.getEvent_banner_image(), binding.ivEventBanner);
            }
            if (eventInfo != null) {
                if (CommonUtils.isEmpty(eventInfo.getEvent_suspen_image())) {
                    binding.ivEventFloat.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadUrl(eventInfo.getEvent_suspen_image(), binding.ivEventFloat);
                }
                if (!CommonUtils.isEmpty(eventInfo.getEvent_back_image())) {
                    showEventDialog();
                }
            }
        }
    }

    /**
     * Reads only the first storey, which must exist; every entry with remark "00" overwrites
     * eventInfo, so the last match wins.
     */
    private void findEventInfo(ArrayList<TradDetailStoreyList> storeyList) {
        String eventRemark;
        List<TradDetailStaticJson> event_group = storeyList.get(0).getZh_activity_group1();
        for (int i = 0; i < event_group.size(); i++) {
            TradDetailStaticJson tradDetailStaticJson = event_group.get(i);
            eventRemark = tradDetailStaticJson.getEvent_remark();
            if ("00".equals(eventRemark)) {
                eventInfo = tradDetailStaticJson;
            }
        }
    }

    /**
     * Shows the event image in a full-screen dialog that ignores the back key and outside touches;
     * closing it or tapping the image dismisses it and reveals the float icon when one exists, and
     * the image also opens sharing.
     */
    private void showEventDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(2131493163, null);
        ImageView shareIcon = (ImageView) v.findViewById(R.id.ivEventImage);
        ImageView close = (ImageView) v.findViewById(R.id.closeImage1);
        ImageLoader.loadUrl(eventInfo.getEvent_back_image(), shareIcon);
        final Dialog dialog = new Dialog(this, R.style.dialog11);
        dialog.show();
        dialog.getWindow().setContentView(v);
        dialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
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
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!CommonUtils.isEmpty(eventInfo.getEvent_suspen_image())) {
                    binding.ivEventFloat.setVisibility(View.VISIBLE);
                }
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showShareDialog();
                if (!CommonUtils.isEmpty(eventInfo.getEvent_suspen_image())) {
                    binding.ivEventFloat.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onChannelSelected(ShareChannel platform) {
        super.onChannelSelected(platform);
        presenter.shareEvent(eventInfo.getShareId());
    }

    @Override
    public void shareToFriends(RespShareFriends data) {
        share((ShareContent) data);
    }
}
