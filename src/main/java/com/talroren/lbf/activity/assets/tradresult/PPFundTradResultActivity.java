/*
 * Shows a fund trade result while polling the order's payment status. initViews sends message
 * 1001, which calls loadOrderDetail; each reply reaches showOrderDetail, which either shows a
 * final outcome or calls pollPayStatus to ask again a second later. The first pollPayStatus call
 * also starts a visible ten-second countdown driven by message 1002. When pollCountdown reaches 0,
 * the screen stops asking and shows a query-failed text. pollCountdown, the handler's two message
 * kinds and the views in binding are shared by these steps, and onDestroy removes both kinds of
 * message.
 */
package com.talroren.lbf.activity.assets.tradresult;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmeto.R;
import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.bean.publics.trade.TradeState;
import com.talroren.lbf.mvp.trade.impl.FundTradPresenterImpl;
import com.talroren.lbf.mvp.trade.FundTradPresenter;
import com.talroren.lbf.mvp.trade.FundTradView;
import com.talroren.lbf.databinding.ActivityFundTradResultBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.widget.dialog.DialogUtils;

import java.util.List;

public class PPFundTradResultActivity extends ViewActivity implements FundTradView {

    ActivityFundTradResultBinding binding;

    private String orderId;
    /**
     * Seconds left in the visible countdown: 10 means the countdown has not started yet, and 0
     * ends polling.
     */
    private int pollCountdown = 10;
    private String assetType;
    private boolean isRedeem;

    FundTradPresenter presenter;

    public PPFundTradResultActivity() {
        this.assetType = "11";
        this.isRedeem = false;
    }

    /**
     * Runs on the main looper, so the work done for each message touches the views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // The guard drops a queued request once the screen is finishing or the
                    // countdown has run out.
                    if (!isFinishing() && pollCountdown > 0) {
                        presenter.loadOrderDetail(orderId, assetType);
                    }
                    break;
                case 1002:
                    // Each tick lowers the count by one and reschedules itself a second later.
                    // Starting from 10, the tenth tick reaches 0 after about ten seconds, and the
                    // tick after that calls pollPayStatus, which shows the failure.
                    if (pollCountdown > 0) {
                        pollCountdown--;
                        binding.j.setVisibility(View.VISIBLE);
                        binding.j.setText(String.format("获取扣款状态… %dS", pollCountdown));
                        this.sendEmptyMessageDelayed(1002, 1000);
                    } else {
                        pollPayStatus();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void pollPayStatus() {
        // Only the first call, while the count is still 10, shows the countdown text and starts
        // the 1002 ticks; later calls only schedule the next request.
        if (this.pollCountdown == 10) {
            binding.j.setVisibility(View.VISIBLE);
            binding.c.setBackground(ContextCompat.getDrawable(this, 2131624041));
            binding.j.setText(String.format("获取扣款状态… %dS", pollCountdown));
            handler.sendEmptyMessageDelayed(1002, 1000);
        }
        // While time remains, the progress indicator shows and another detail request follows one
        // second later; at 0, polling stops and the query-failed text is shown.
        if (this.pollCountdown > 0) {
            showProgress("");
            handler.sendEmptyMessageDelayed(1001, 1000);
        } else {
            closeProgress();
            binding.c.setBackground(ContextCompat.getDrawable(this, 2131624042));
            binding.j.setText("查询结果失败，稍后，您可在交易记录中查看交易状态");
        }
    }


    private void showPayFailed() {
        binding.d.setVisibility(View.VISIBLE);
        binding.c.setBackground(ContextCompat.getDrawable(this, 2131624042));
    }


    /**
     * This is reached only after showOrderDetail has checked that the trade state is present, so
     * tradeState is not null here.
     */
    private void showTradeStatus(RespOrderDetail respOrderDetail) {
        TradeState tradeState = respOrderDetail.getTradeState();

        binding.e.setVisibility(View.VISIBLE);
        binding.c.setBackground(ContextCompat.getDrawable(this, 2131624043));
        // A redemption shows the server's formatted state text; a purchase always shows the fixed
        // "deducted, trade pending" text.
        if (isRedeem) {
            binding.j.setText(tradeState.getTradeStateFormat());
        } else {
            binding.j.setText("扣款成功 交易待处理");
        }

        if (null != respOrderDetail.getTimeLine()) {
            List<TimeLineBean.TimeLineListBean> timeLineList = respOrderDetail.getTimeLine().getTimeLineList();
            if (timeLineList.size() > 1) {
                TimeLineBean.TimeLineListBean secondTimeLine = timeLineList.get(1);
                StringBuffer secondBf = new StringBuffer();

                String secondStr = secondTimeLine.getDateFormat();

                secondBf.append("预计").append(secondStr).append("前").append(secondTimeLine.getDescribe()).append("，届时请前往持仓页面查看！");
                SpannableString secondSpannableString = new SpannableString(secondBf.toString());
                // The prefix "预计" is two characters long, so the span from 2 to 2 plus the date's
                // length colours only the date; an 8-character date covers characters 2 to 9.
                secondSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100393)), 2, secondStr.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                binding.m.setText(secondSpannableString);

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558499;
    }

    @Override
    protected void initViews() {
        binding = (ActivityFundTradResultBinding) dataBinding;
        setTitleText("交易结果");
        presenter = new FundTradPresenterImpl(this);
        binding.b.setFocusable(true);
        // View h gets its layout manager here but is hidden a few lines below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.h.setLayoutManager(linearLayoutManager);

        // Polling starts only when extras exist; without them no request is sent and the screen
        // keeps its initial state.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getString("ORDER_ID");
            isRedeem = bundle.getBoolean("isRedeem", false);
            // A missing or null ASSET_TYPE falls back to "11", so the equals checks here and in
            // the click handler never see null.
            assetType = bundle.getString("ASSET_TYPE", "11");
            handler.sendEmptyMessage(1001);
        }



        if (assetType.equals("11")) {
            setTitleStyle("3");
            applyTitleStyle();
        } else {
            binding.b.setTextColor(ContextCompat.getColor(context, 2131100059));
            binding.b.setBackground(ContextCompat.getDrawable(context, 2131231956));

            binding.a.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.a.setBackground(ContextCompat.getDrawable(context, 2131231866));
        }

        binding.g.setVisibility(View.VISIBLE);
        binding.f.setVisibility(View.GONE);
        binding.h.setVisibility(View.GONE);

        binding.b.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindListeners() {
        binding.b.setOnClickListener(this);
        binding.a.setOnClickListener(this);
    }

    @Override
    public void showError(BaseResponse respData) {
        DialogUtils.showAlert(context, respData.getRespMessage(), "确定", "温馨提示");
    }

    @Override
    public void onClickWidget(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Returns to the main screen on tab 4; types "11" and "1" then open their position
                // page, and other types stay on the tab.
                ActivityNavigator.backToMain(PPFundTradResultActivity.this, 4);

                if (assetType.equals("11")) {
                    openPage("com.talroren.lbf.activity.privateplacement.PPPositionActivity");
                } else if (assetType.equals("1")) {
                    openPage("assetsfund.AssetsFundActivity");
                }

                finish();
                break;
            case R.id.btn_finish:
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", orderId);
                bundle.putString("ASSET_TYPE", assetType);
                // Opens the trade detail page with the same order id and asset type.
                openPageWithExtras("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle);
                finish();
                break;
        }
    }

    @Override
    public void nextPage() {

    }

    @Override
    protected void onDestroy() {
        // Removing both kinds of pending message before super.onDestroy stops a queued request or
        // tick from running after the activity is gone.
        handler.removeMessages(1001);
        handler.removeMessages(1002);
        super.onDestroy();
    }

    @Override
    public void showCancelSuccess(BaseLBFResponse response) {
        showToast("撤销成功");
        finish();
    }

    @Override
    public void showOrderDetail(RespOrderDetail respOrderDetail) {


        if (respOrderDetail == null) {
            return;
        }
        TradeState tradeState = respOrderDetail.getTradeState();
        SummaryBean summaryBean = respOrderDetail.getSummary();

        // An incomplete reply (no trade state code or text, or no summary value) counts as not
        // ready yet, so polling continues and the progress indicator stays.
        if (CheckUtils.isNull(tradeState) || CheckUtils.isEmpty(tradeState.getTradeState()) || CheckUtils.isEmpty(tradeState.getTradeStateFormat())
                || CheckUtils.isNull(summaryBean) || CheckUtils.isEmpty(summaryBean.getValueFormat())) {
            pollPayStatus();
            return;
        }


        closeProgress();

        if (!CheckUtils.isNull(summaryBean)) {
            // View i gets the value alone, and view n gets the value followed by its unit.
            binding.i.setText(CheckUtils.safeString(summaryBean.getValueFormat()));
            binding.n.setText(String.format("%s%s", CheckUtils.safeString(summaryBean.getValueFormat()), CheckUtils.safeString(summaryBean.getUnit())));
        }

        RespOrderDetail.FundInfo fundInfo = respOrderDetail.getFundInfo();
        if (!CheckUtils.isNull(fundInfo)) {
            // Views k and l both show the same formatted fund name.
            binding.k.setText(CheckUtils.safeString(fundInfo.getFundNameFormat()));
            binding.l.setText(CheckUtils.safeString(fundInfo.getFundNameFormat()));
        }


        String state = tradeState.getTradeState();
        // States "0" and "7" end as payment failed, and "1", "2", "5" and "9" end as a trade
        // status; any other state keeps polling. In both ending cases the 1002 ticks stop, which
        // freezes the countdown, and since no further 1001 is scheduled, polling ends.
        if (state.equals("0") || state.equals("7")) {
            handler.removeMessages(1002);
            showPayFailed();
        } else if (state.equals("1") || state.equals("2") || state.equals("5") || state.equals("9")) {
            handler.removeMessages(1002);
            showTradeStatus(respOrderDetail);
        } else {
            pollPayStatus();
        }
        if (isRedeem) {
            binding.o.setText("赎回份额");
        } else {
            binding.o.setText("申购金额");
        }

        // Fills view m with the same second-entry text that showTradeStatus writes, for every
        // state including failed and still-polling ones, whenever the timeline has at least two
        // entries.
        if (null != respOrderDetail.getTimeLine()) {
            List<TimeLineBean.TimeLineListBean> timeLineList = respOrderDetail.getTimeLine().getTimeLineList();
            if (timeLineList.size() > 1) {
                TimeLineBean.TimeLineListBean timeLineListBean = timeLineList.get(1);
                StringBuffer bf = new StringBuffer();

                String timeStr = timeLineListBean.getDateFormat();

                bf.append("预计").append(timeStr).append("前").append(timeLineListBean.getDescribe()).append("，届时请前往持仓页面查看！");

                SpannableString spannableString = new SpannableString(bf.toString());

                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100393)), 2, timeStr.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.m.setText(spannableString);
            }
        }
    }


}
