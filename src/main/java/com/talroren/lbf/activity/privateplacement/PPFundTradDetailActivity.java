/*
 * Shows one private-placement fund order and lets the user cancel it. initViews reads the order id
 * and asset type from the intent extras and creates the presenter with this activity as its view.
 * loadData then asks the presenter for the order. showOrderDetail, the TradeDetailView callback,
 * fills the amount, name, state, timeline and section list, and keeps the order for later clicks.
 * A click on the cancel control goes through onClickWidget, which may show a confirm or alert
 * dialog before the password dialog; the password typed there is sent to presenter.cancelOrder,
 * and the cancel callbacks either pass errors to that dialog or toast, dismiss it and close the
 * screen.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.privateplacement.PPTradeTimeLineAdapter;
import com.talroren.lbf.adapter.privateplacement.SectionBlockAdapter;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.bean.publics.trade.TradeState;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.module.trade.presenter.TradeDetailPresenterImpl;
import com.talroren.lbf.module.trade.contract.TradeDetailPresenter;
import com.talroren.lbf.module.trade.contract.TradeDetailView;
import com.talroren.lbf.databinding.ActivityFundTradDetailBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.widget.dialog.CommonDialog;

import java.util.List;

public class PPFundTradDetailActivity extends ViewActivity implements TradeDetailView {
    ActivityFundTradDetailBinding binding;

    TradeDetailPresenter presenter;
    RespOrderDetail orderDetail;
    PPTradeTimeLineAdapter timeLineAdapter;

    private String orderId;
    /**
     * Defaults to "11" so the title style and the cancel branching have a value when the intent
     * has no extras; a bundle that lacks the key, or holds null for it, also falls back to "11".
     */
    private String assetType = "11";
    /**
     * Built lazily by the first showVerifyDialog and reused after that; onCancelResult and
     * onCancelSuccess dereference it, so they rely on the dialog having been shown first.
     */
    PasswordDialog verifyHelper;

    /**
     * Any message posted here closes the activity; onCancelSuccess uses it to delay finish by 500
     * ms after the success toast.
     */
    private Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };

    /**
     * Sends the typed payment password together with the order id and asset type that initViews
     * captured.
     */
    private void submitCancel(String payPwd) {
        presenter.cancelOrder(orderId, assetType, payPwd);
    }

    /**
     * Fingerprint is switched off when the dialog is first built, so only password input reaches
     * submitCancel; the onFingerprint callback does nothing.
     */
    private void showVerifyDialog() {
        if (verifyHelper == null) {
            verifyHelper = new PasswordDialog(this, this);
            verifyHelper.setFingerprintEnabled(false);
        }
        verifyHelper.showDialog(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String tranPwd) {
                submitCancel(tranPwd);
            }

            @Override
            public void onFingerprint(FingerPrintBean fingerPrintBean) {
            }
        });
    }

    /**
     * Sets up presenter, orderId and assetType, all of which loadData and the cancel flow read
     * later.
     */
    @Override
    protected void initViews() {
        setTitleText("交易详情");
        binding = (ActivityFundTradDetailBinding) dataBinding;
        presenter = new TradeDetailPresenterImpl(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(manager);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getString("ORDER_ID");
            assetType = bundle.getString("ASSET_TYPE", "11");
        }

        // Only the "11" asset type switches the title style; any other type keeps the default
        // title.
        if (assetType.equals("11")) {
            setTitleStyle("3");
            applyTitleStyle();
        }

        binding.llResult.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.VISIBLE);

    }

    /**
     * Shows a progress indicator and requests the detail for the stored order and asset type; the
     * detail comes back through showOrderDetail.
     */
    @Override
    protected void loadData() {
        super.loadData();
        showProgress("");
        presenter.queryOrderDetail(orderId, assetType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_trad_detail;
    }

    public void onNoData() {

    }

    @Override
    protected void bindListeners() {
        binding.tvCancel.setOnClickListener(this);
    }

    /**
     * Ignores a null result; otherwise it stores the detail for onClickWidget, which returns early
     * while nothing is stored. Each block (summary, state, timeline, section list) is filled only
     * when its part is non-null, so a missing part leaves that block of the layout as it was.
     */
    @Override
    public void showOrderDetail(RespOrderDetail orderDetail) {
        if (orderDetail == null) {
            return;
        }
        this.orderDetail = orderDetail;

        if (orderDetail.getSummary() != null) {
            SummaryBean summaryBean = orderDetail.getSummary();
            binding.tvAmount.setText(summaryBean.getValueFormat());
            binding.tvName.setText(summaryBean.getDescribe() + " | " + orderDetail.getFundInfo().getFundNameFormat());
            binding.tvUnit.setText(summaryBean.getUnit());

            // The cancel control is shown only when the summary marks the order cancellable;
            // without a summary its visibility is left untouched.
            if (summaryBean.isCancel()) {
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.tvCancel.setVisibility(View.GONE);
            }
        }

        TradeState tradeState = orderDetail.getTradeState();
        if (tradeState != null) {
            binding.tvType.setText(tradeState.getTradeStateFormat());

            // States "0" and "7" get one text colour and every other state gets the other.
            if (tradeState.getTradeState().equals("0") || tradeState.getTradeState().equals("7")) {
                binding.tvType.setTextColor(getResources().getColor(2131100027));
            } else {
                binding.tvType.setTextColor(getResources().getColor(2131100091));
            }
        }

        // With a missing or empty timeline no adapter is set, and the divider line is hidden
        // instead.
        if (orderDetail.getTimeLine() != null && !orderDetail.getTimeLine().getTimeLineList().isEmpty()) {
            List<TimeLineBean.TimeLineListBean> timeLineList = orderDetail.getTimeLine().getTimeLineList();
            timeLineAdapter = new PPTradeTimeLineAdapter(this, timeLineList, orderDetail.getTimeLine().getTimeLineIndex());
            binding.recycleView.setAdapter(timeLineAdapter);

        } else {
            binding.viewLine1.setVisibility(View.GONE);
        }

        if (orderDetail.getSectionBlockList() != null) {
            // Icon url and business type fall back to empty strings when channel info or the
            // summary is absent.
            String iconUrl = "";
            if (orderDetail.getChannelInfo() != null) {
                iconUrl = orderDetail.getChannelInfo().getIconUrl();
            }
            String businessType = orderDetail.getSummary() != null ? orderDetail.getSummary().getBusinessType() : "";
            SectionBlockAdapter sectionBlockAdapter = new SectionBlockAdapter(context, orderDetail.getSectionBlockList(), iconUrl, assetType, orderDetail.getAchievementPay(),businessType);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recycleTradMessage.setLayoutManager(manager);
            binding.recycleTradMessage.setAdapter(sectionBlockAdapter);
        }
    }

    /**
     * Hands a failed cancel response to the password dialog to handle.
     */
    @Override
    public void onCancelResult(BaseResponse baseResponse) {
        verifyHelper.handleError(baseResponse);
    }

    /**
     * Shows a toast, dismisses the password dialog and schedules finish 500 ms later through
     * finishHandler.
     */
    @Override
    public void onCancelSuccess() {
        showToast("撤销成功");
        verifyHelper.dismiss();
        finishHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Fast repeat clicks are dropped, only the view with this id goes on, and only after
     * showOrderDetail has stored a detail.
     */
    @Override
    public void onClickWidget(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == 2131364595) {
            if (orderDetail == null) {
                return;
            }
            // Any asset type other than "11" goes straight to password entry, with no
            // business-type checks.
            if (!assetType.equals("11")) {
                showVerifyDialog();
                return;
            }

            String businessType = orderDetail.getSummary().getBusinessType();
            // Business types other than "020" and "022" cancel directly; for example "021" gives
            // isCanCancel true and opens the password dialog.
            boolean isCanCancel = (!businessType.equals("020") && !businessType.equals("022"));

            //020、022 类型订单撤单前先提示；首笔订单存在追加订单时须先撤销追加订单
            if (isCanCancel) {
                showVerifyDialog();
            } else {
                // For "020" or "022", an order that is not a first order, or a first order with no
                // follow-up order, gets a confirm dialog whose confirm button opens password entry
                // and whose cancel button does nothing. A first order that has follow-up orders
                // only gets an alert and cannot go further here.
                if (!orderDetail.getFundInfo().isFirstOrder() || !orderDetail.getFundInfo().isExistFollowOrder()) {
                    CommonDialog.showConfirm(context, "撤单后可能会因产品额度或开放期等原因，导致重新下单不成功，建议您先联系理财师或客服。", "温馨提示", "确定撤单", "取消撤单", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showVerifyDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                } else {
                    CommonDialog.showAlert(context, "请先撤销追加订单，再撤销该笔订单！", "确定", "温馨提示");
                }
            }
        }
    }
}
