/*
 * Shows one recurring-deposit plan with a paged list of its past orders, and lets the user pause,
 * resume or end the plan after confirming with a fingerprint or a trade password. Each onResume
 * queries the detail. onDetailLoaded then binds it, builds both dialogs and restarts the order
 * list at page 1, which onOrderListLoaded fills page by page. An action click stores businCode and
 * opens a confirm dialog. If fingerprint is usable, the path is queryFingerSwitch, then
 * startFingerprintVerify, then queryDealToken, then submitModify; otherwise it goes through the
 * password dialog to submitModify. The click handlers and error handling use the dialogs, so they
 * assume bindDetail has already run.
 */
package com.talroren.lbf.activity.fixedtimedepositdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestOrderListBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixOrderInfoBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositDetail;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestModify;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAfterModifyFixTimeDepositBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.databinding.NoScrollListBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.library.util.log.DebugLogger;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 定投—定期存入计划-详情
 */
public class FixedTimeDepositDetailActivity extends ViewActivity implements FixedTimeDepositDetailView {
    /**
     * Used as the debug log tag after a successful modify.
     */
    private static final String TAG = FixedTimeDepositDetailActivity.class.getSimpleName();
    /**
     * Cast from the base class's dataBinding in initViews.
     */
    private NoScrollListBinding binding;
    private FixedTimeDepositDetailPresenterImpl presenter;
    /**
     * Backing data for OrderAdapter; cleared on refresh and on every detail load, then appended to
     * by onOrderListLoaded.
     */
    private List<FixOrderInfoBean> orderList = new ArrayList<>();
    private OrderAdapter orderAdapter;

    /**
     * Server texts from the detail, shown either as the confirm text or as the reason an action is
     * refused.
     */
    private String editMessage;
    private String pauseOrResumeMessage;
    private String endMessage;
    /**
     * Copied from getIsEdite; "1" allows editing, pausing and ending from the active state.
     */
    private String isEditable;
    /**
     * Plan status from the detail; bindDetail treats "0" as running, "1" as paused and "2" as
     * ended.
     */
    private String status;

    /**
     * protocol, tradeAccount and fundCode come from the intent extras; fundCode is replaced by the
     * value in each loaded detail.
     */
    private String fundCode, protocol, tradeAccount, remarks;
    /**
     * Set by onClickWidget before the confirm dialog and read later in submitModify, so it must be
     * set before the verification chain starts.
     */
    private String businCode;

    /**
     * pageIndex is 1-based; totalPage is taken from the list response's size and compared in
     * updateLoadMoreState.
     */
    private int pageIndex = 1, totalPage;

    private FingerprintAuthManager fingerprintManager;
    /**
     * actionDialog shows server error hints and fingerprintDialog takes the password; both stay
     * null until the first bindDetail.
     */
    private PasswordHintDialog actionDialog;
    private PwdInputDialog fingerprintDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.no_scroll_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the edit screen; the detail reply also
        // reloads the orders from page 1.
        presenter.queryDetail(protocol, tradeAccount, fundCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks are needed because both dialogs are created only when a detail arrives.
        if (null != fingerprintDialog) fingerprintDialog.dismiss();
        if (null != actionDialog) actionDialog.dismiss();
    }

    @Override
    protected void initViews() {
        setTitleText("定投计划详情");
        binding = (NoScrollListBinding) dataBinding;
        presenter = new FixedTimeDepositDetailPresenterImpl(this);

        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        // Ties the fingerprint key to the logged-in member id.
        fingerprintManager.setKeyName(UserSession.getMemberId());

        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(refreshListener);

        Bundle bundle = getIntent().getExtras();
        // Without extras, protocol, tradeAccount and fundCode stay null and the first detail query
        // is sent with nulls.
        if (bundle != null) {
            protocol = bundle.getString("protocol");
            tradeAccount = bundle.getString("tradeAcco");
            fundCode = bundle.getString("fundCode");
            shareComment = new EventBrowseComment();
            // Records the fund code as the product id of the browse event.
            shareComment.setProductId(fundCode);
        }

        orderAdapter = new OrderAdapter();
        binding.listView.setAdapter(orderAdapter);
        // The empty view is added to the list's parent so the list can show it while orderList is
        // empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null);
        ((ViewGroup) binding.listView.getParent()).addView(emptyView);
        binding.listView.setEmptyView(emptyView);
    }

    private boolean isFingerprintAvailable() {
        // Requires both hardware support and at least one enrolled fingerprint.
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    protected void initData() {
        // These clicks are routed to onClickWidget.
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.summaryText.setOnClickListener(this);
    }

    /**
     * Runs a non-payment fingerprint check. On success it keeps the returned message and asks for
     * a deal token. On error it falls back to the password dialog. onEncrypted reports the switch
     * as on, together with the iv.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onSuccess(boolean fingerChanged,String fingerprintMsg) {
                // Kept for submitModify, which sends it with the request.
                FixedTimeDepositDetailActivity.this.fingerprintMsg = fingerprintMsg;
                presenter.queryDealToken();
            }

            @Override
            public void onError(boolean fingerChanged,String deviceId, int errorType) {
                // Kept so that submitModify can send the change flag.
                FixedTimeDepositDetailActivity.this.fingerChanged = fingerChanged;
                fingerprintDialog.setMode(0);
                // The tip is hidden only when errorType is 7.
                if (errorType == 7)
                    fingerprintDialog.setTipVisible(false);
                else
                    fingerprintDialog.setTipVisible(true);
                fingerprintDialog.show();
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onEncrypted(String iv) {
                presenter.setFingerSwitch(AppUtil.getImei(FixedTimeDepositDetailActivity.this), "1", iv);

            }
        });
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.header_layout://点击编辑
                // Editing opens the plan setup screen with flag 1 and the current remarks, but
                // only when isEditable is "1".
                if ("1".equals(isEditable)) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("fundCode", fundCode);
                    mBundle.putString("protocol", protocol);
                    mBundle.putString("remarks", remarks);
                    mBundle.putInt("flag", 1);
                    jumpToPage(FixedTimeDepositActivity.class.getName(), mBundle);
                } else {
                    showMessageDialog(editMessage);
                }
                break;
            case R.id.subtitle_text://点击暂停或恢复
                // The tag is set by bindDetail: "P" while running, "R" while paused.
                switch ((String) binding.subtitleText.getTag()) {
                    case "P":
                        businCode = "01";
                        // Pausing requires the editable flag, while resuming goes straight to
                        // confirmation.
                        if ("1".equals(isEditable)) {
                            showConfirmDialog((String) binding.subtitleText.getTag(), pauseOrResumeMessage);
                        } else {
                            showMessageDialog(pauseOrResumeMessage);
                        }
                        break;
                    case "R":
                        businCode = "02";
                        showConfirmDialog((String) binding.subtitleText.getTag(), pauseOrResumeMessage);
                        break;
                }
                break;
            case R.id.summary_text://点击终止
                businCode = "03";
                // Ending a paused plan needs no editable check; a running plan needs isEditable
                // "1".
                if ("1".equals(status)) {
                    showConfirmDialog((String) binding.summaryText.getTag(), endMessage);
                } else if ("1".equals(isEditable)) {
                    showConfirmDialog((String) binding.summaryText.getTag(), endMessage);
                } else {
                    showMessageDialog(endMessage);
                }
                break;
        }
    }

    /**
     * Information-only dialog whose single button just closes it.
     */
    private void showMessageDialog(String message) {
        final ConfirmDialog itemsDialog = new ConfirmDialog(this);
        itemsDialog.setContentText(message);
        itemsDialog.setRightText("取消");
        itemsDialog.setTitle("");
        itemsDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsDialog.dismiss();
            }
        });
        // A failed show is printed instead of crashing the screen.
        try {
            if (!itemsDialog.isShowing())
                itemsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The confirm button starts verification for the businCode already stored by onClickWidget.
     */
    private void showConfirmDialog(String tag, String message) {
        final ConfirmDialog itemsDialog = new ConfirmDialog(this);
        itemsDialog.setContentText(message);
        itemsDialog.setTitle("取消");
        itemsDialog.setRightText("确定");
        itemsDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsDialog.dismiss();
            }
        });
        itemsDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsDialog.dismiss();
                // With usable fingerprint hardware, the server switch decides whether fingerprint
                // or password is used; otherwise the password dialog opens directly.
                if (isFingerprintAvailable()) {
                    presenter.queryFingerSwitch(AppUtil.getImei(FixedTimeDepositDetailActivity.this));
                } else {
                    fingerprintDialog.setMode(0);
                    fingerprintDialog.show();
                }
            }
        });
        try {
            if (!itemsDialog.isShowing())
                itemsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for sub-code 122044: closes the hint and clears the typed password so the user can
     * retry.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            actionDialog.dismiss();
            fingerprintDialog.clearInput();
        }
    };
    /**
     * Used for sub-codes 122025 and 122014, where the password dialog is already cancelled.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            actionDialog.dismiss();
        }
    };

    PwdInputDialog.OnPasswordSubmitListener submitListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            // An empty password only shows a toast and submits nothing.
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(FixedTimeDepositDetailActivity.this, getResources().getString(R.string.error_input_password));
            } else {
                // Disables the next button against double submits; onResponseError enables it
                // again.
                fingerprintDialog.setNextEnabled(false);
                // An empty checkFlag selects the password branch of submitModify.
                submitModify(password, "", "");
            }
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout layout) {
            // Moves to the next page before querying; the load-more animation is finished at once
            // rather than when the reply arrives.
            presenter.queryOrderList(String.valueOf(++pageIndex), fundCode, protocol);
            binding.refreshLayout.finishLoadmore();
        }

        @Override
        public void onRefresh(PullAndRefreshLayout layout) {
            // Pull-to-refresh drops the loaded orders and starts again at page 1.
            orderList.clear();
            pageIndex = 1;
            presenter.queryOrderList(String.valueOf(pageIndex), fundCode, protocol);
            binding.refreshLayout.finishRefresh();
        }
    };

    @Override
    public void dismissDialogs(String message) {
        // The message is ignored; both dialogs are closed if they exist.
        if (null != fingerprintDialog) {
            fingerprintDialog.dismiss();
        }
        if (null != actionDialog) {
            actionDialog.dismiss();
        }
    }

    /**
     * Each detail load clears the orders and re-queries from page 1.
     */
    @Override
    public void onDetailLoaded(FixedTimeDepositDetail bean) {
        // Binding first rebuilds the dialogs and flags, and fundCode is replaced from the response
        // before the order query uses it.
        bindDetail(bean);
        fundCode = bean.getFundCode();
        orderList.clear();
        pageIndex = 1;
        presenter.queryOrderList(String.valueOf(pageIndex), fundCode, protocol);
    }

    /**
     * A checkFlag of "1" sends pay type 1 with the deal token and the finger-change flag; any
     * other value sends the trade password instead. fingerprintMsg is sent in both cases and stays
     * null until a fingerprint check succeeds.
     */
    private void submitModify(String password, String checkFlag, String dealToken) {
        ReqFixedInvestModify bean = new ReqFixedInvestModify("/fixInvestOperateForIn.app", "/fixInvestOperateForIn.app");
        bean.setFundCode(fundCode);
        bean.setBusinCode(businCode);//操作类型 暂停：01 恢复：02 终止：03
        bean.setProtocol(protocol);
        if ("1".equals(checkFlag)) {
            bean.setPayType("1"); //支付方式: 1:指纹
            bean.setDealToken(dealToken);
            // Taken from the last fingerprint onError; it is false if no error has occurred.
            if (fingerChanged) {
                bean.setFingerChangeFlg("1");
            } else {
                bean.setFingerChangeFlg("0");
            }
        } else {
            bean.setTradepwd(password);
        }
        bean.setFingerprintMsg(fingerprintMsg);
        bean.setImei(AppUtil.getImei(this));
        presenter.modifyFixInvest(bean);
    }

    @Override
    public void onOrderListLoaded(FixInvestOrderListBean bean) {
        // A null list adds nothing, but totalPage and the load-more state are still updated.
        if (bean.getList() != null)
            orderList.addAll(bean.getList());
        // Example: after loading page 2 with size "2", pageIndex >= totalPage, so load-more is
        // closed with no more data.
        totalPage = CommonUtils.toInt(bean.getSize());
        updateLoadMoreState();
    }

    @Override
    public void onResponseError(BaseResponse response) {
        hideLoading();
        // Only respCode "999" with sub-codes 122044, 122025 or 122014 uses actionDialog, in modes
        // 0, 1 and 2; every other case shows the message text.
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122044")) {
                actionDialog.showMode(0);
                actionDialog.setTitle(response.getRespMessage());
                actionDialog.setPrimaryClickListener(retryListener);
                actionDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122025")) {
                // The password dialog is cancelled before the hint is shown.
                fingerprintDialog.cancel();
                actionDialog.showMode(1);
                actionDialog.setTitle(response.getRespMessage());
                actionDialog.setPrimaryClickListener(dismissListener);
                actionDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122014")) {
                fingerprintDialog.cancel();
                actionDialog.showMode(2);
                actionDialog.setTitle(response.getRespMessage());
                actionDialog.setPrimaryClickListener(dismissListener);
                actionDialog.show();
            } else {
                showError(response.getRespMessage());
            }
            if (fingerprintDialog != null) fingerprintDialog.setNextEnabled(true);
        } else {
            if (fingerprintDialog != null) fingerprintDialog.setNextEnabled(true);
            showError(response.getRespMessage());
        }
        // Runs in every branch, so the next button is enabled again after any error.
        if (fingerprintDialog != null) {
            fingerprintDialog.setNextEnabled(true);
        }
    }

    @Override
    public void onModifyResult(RtnAfterModifyFixTimeDepositBean bean) {
        // A null flag counts as 0; values other than 0 and 1 leave the screen as it is.
        int isSuccess = bean.getIsSuccess() == null ? 0 : Integer.parseInt(bean.getIsSuccess());
        if (isSuccess == 1) {
            hideLoading();
            fingerprintDialog.cancel();
            // Reloading the detail also reloads the orders, and the event tells the plan-list
            // screen to refresh.
            presenter.queryDetail(protocol, tradeAccount, fundCode);
            EventBus.getDefault().post(new KeyValuePair("Success", "ManagerFixedTimeDepositActivity"));
            DebugLogger.tag(TAG).print("EventBus--postManagerFixedTimeDepositActivity", new Object[0]);
            // The server's success text is shown through showError.
            showError(bean.getTxtMessage());
        } else if (isSuccess == 0) {
            hideLoading();
            fingerprintDialog.cancel();
            showError("请求失败！");
        }
    }

    /**
     * These fields carry state between the switch query, the fingerprint callbacks and
     * submitModify.
     */
    RespGetFingerSwitch fingerSwitch;
    boolean fingerChanged;
    String fingerprintMsg;

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch data) {
        if (data != null) {
            fingerSwitch = data;
            // When the switch is "1", the stored fingerprint message is set as the iv before
            // verification; otherwise the password dialog opens.
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                fingerprintDialog.setMode(0);
                fingerprintDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenLoaded(RespGetDealToken token) {
        // A null token is ignored; otherwise the fingerprint path submits with an empty password.
        if (token != null) {
            submitModify("", "1", token.getDealToken());
        }
    }

    private void bindDetail(FixedTimeDepositDetail bean) {
        // If the cycle type equals the cycle text, the text is added only once: "每日"/"每日" gives
        // "每日存入", and "每月"/"5日" gives "每月5日存入".
        String dateType = bean.getTradeCycleTypeDesc(), dateNumber = bean.getTradeCycleDesc();
        if (dateType != null && dateType.equals(dateNumber))
            dateType += "存入";
        else dateType = dateType + dateNumber + "存入";
        binding.statusText.setText(dateType);
        // The balance is parsed, formatted with thousands separators and followed by the unit
        // string.
        binding.typeText.setText(NumberFormatUtils.formatWithThousandsSeparators(NumberFormatUtils.parseDoubleSafe(bean.getBalance())) + ResourceUtils.getString(R.string.chinese_basic_unit));
        binding.nameText.setText(bean.getBankName());
        binding.rateText.setText("尾号" + bean.getBankTail());
        binding.codeText.setText(bean.getFundName());
        binding.dateText.setText("(" + bean.getFundCode() + ")");
        binding.amountText.setText(NumberFormatUtils.formatWithThousandsSeparators(NumberFormatUtils.parseDoubleSafe(bean.getSummariseBalance())));
        // The count of successful periods goes through CommonUtils.toInt.
        binding.totalText.setText("成功投资" + CommonUtils.toInt(bean.getPermitNum()) + "期");
        // The remarks row is hidden when there are no remarks.
        if (TextUtils.isEmpty(bean.getRemarks())) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.profitText.setText("备注: " + bean.getRemarks());
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        isEditable = bean.getIsEdite();
        bean.getIsEveryDayExe();
        editMessage = bean.getEditeMessage();
        pauseOrResumeMessage = bean.getPauseOrResumeMessage();
        endMessage = bean.getEndMessage();
        status = bean.getStatus();
        ImageLoader.loadUrl(bean.getBankLogo(), binding.iconImage);
        remarks = bean.getRemarks();
        // Running ("0") shows the next pay date and tags M/P/S. Paused ("1") greys out editing and
        // offers resume with tag R. Ended ("2") hides the header layout that holds the actions.
        switch (bean.getStatus()) {
            case "0":
                binding.balanceText.setText(bean.getNextPayDate());
                binding.balanceText.setTextColor(getResources().getColor(R.color.fixed_down));
                binding.arrowImage.setImageResource(R.drawable.mine_detail_up_edit);
                binding.titleText.setText("修改");
                binding.titleText.setTag("M");
                binding.subtitleText.setText("暂停");
                binding.subtitleText.setTag("P");
                binding.summaryText.setText("终止");
                binding.summaryText.setTag("S");
                break;
            case "1":
                binding.balanceText.setText("已暂停");
                binding.balanceText.setTextColor(getResources().getColor(R.color.black_3));
                binding.arrowImage.setImageResource(R.drawable.ic_fixed_up);

                binding.titleText.setText("修改");
                binding.titleText.setTag("M");
                binding.titleText.setClickable(false);
                binding.titleText.setTextColor(getResources().getColor(R.color.color_C6));
                binding.subtitleText.setText("恢复");
                binding.subtitleText.setTag("R");
                binding.summaryText.setText("终止");
                binding.summaryText.setTag("S");
                break;
            case "2":
                binding.balanceText.setText("已终止");
                binding.balanceText.setTextColor(getResources().getColor(R.color.fixed_down));
                binding.arrowImage.setImageResource(R.drawable.ic_fixed_down);
                binding.headerLayout.setVisibility(View.GONE);
                break;
        }
        // The dialogs are rebuilt on every detail load, replacing the earlier instances, and the
        // password listener is attached here.
        actionDialog = new PasswordHintDialog(this);
        fingerprintDialog = new PwdInputDialog(this);
        fingerprintDialog.setSubmitListener(submitListener);
    }


    @Override
    public void onLoadFinished() {

    }

    /**
     * Refreshes the rows first, then closes or keeps load-more according to the page count.
     */
    private void updateLoadMoreState() {
        orderAdapter.notifyDataSetChanged();
        if (pageIndex >= totalPage) {
            binding.refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            binding.refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * Caches each row's three text views in the row view's tag.
     */
    public final class OrderViewHolder {
        TextView tradeTimeView;
        TextView amountView;
        TextView statusView;
    }

    /**
     * Rows are read straight from orderList by position.
     */
    class OrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            final OrderViewHolder holder;
            if (view == null) {
                holder = new OrderViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_deposit, parent, false);
                holder.tradeTimeView = view.findViewById(R.id.trade_time_text);
                holder.amountView = view.findViewById(R.id.amount_text);
                holder.statusView = view.findViewById(R.id.status_text);
                view.setTag(holder);
            } else {
                holder = (OrderViewHolder) view.getTag();
            }
            holder.tradeTimeView.setText(orderList.get(i).getTransTime());
            String str = NumberFormatUtils.formatWithThousandsSeparators(NumberFormatUtils.parseDoubleSafe(orderList.get(i).getTransAmt())) + getResources().getString(R.string.chinese_basic_unit);
            holder.amountView.setText(str);
            // TransStatus "1" is shown in color_01 and every other status in color_09.
            if ("1".equals(orderList.get(i).getTransStatus())) {
                holder.statusView.setTextColor(getResources().getColor(R.color.color_01));
            } else {
                holder.statusView.setTextColor(getResources().getColor(R.color.color_09));
            }
            holder.statusView.setText(orderList.get(i).getTransStatusDes());
            return view;
        }
    }
}
