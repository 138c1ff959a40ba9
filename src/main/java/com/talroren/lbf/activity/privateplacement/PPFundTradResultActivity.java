/*
 * Shows the result of a fund subscription or redemption order and polls for its detail until data
 * arrives. initViews reads the order id, redeem flag and asset type, then posts message 1001. The
 * handler turns each 1001 into presenter.loadOrderDetail, up to six times. showOrderDetail posts
 * another 1001 one second later whenever the response reports empty info; it also fills the amount
 * and fund name, picks a state view and background, switches labels on isRedeem and formats the
 * second timeline entry. onDestroy removes pending 1001 messages.
 */
package com.talroren.lbf.activity.privateplacement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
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
import com.talroren.lbf.util.TextUtil;
import com.talroren.lbf.activity.base.ActivityHelper;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.bean.publics.trade.TradeState;
import com.talroren.lbf.mvp.trade.impl.FundTradPresenterImpl;
import com.talroren.lbf.mvp.trade.FundTradPresenter;
import com.talroren.lbf.mvp.trade.FundTradView;
import com.talroren.lbf.databinding.ActivityFundTradResultBinding;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.widget.MessageDialog;

/**
 * 描述：交易结果页
 */
public class PPFundTradResultActivity extends ViewActivity implements FundTradView {
    ActivityFundTradResultBinding binding;
    FundTradPresenter presenter;

    private String orderId;

    /**
     * This is the poll budget, and each 1001 spends one unit before loading. Starting at 6, loads
     * happen as it drops 6→5 through 1→0, six in all. The seventh message sees 0 and stops.
     */
    private int maxTime = 6;
    /**
     * 资产类型 11私募 1公募
     */
    private String assetType = "11";

    /**
     * 是否是赎回交易，true赎回
     */
    private boolean isRedeem = false;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Skipping the load while finishing keeps a delayed message from querying for a
                // page that is closing.
                if (maxTime <= 0 || isFinishing()) {
                    return;
                }
                maxTime--;
                // The poll sends the page's assetType.
                presenter.loadOrderDetail(orderId, assetType);
            }
        }
    };


    @Override
    public void nextPage() {
    }

    @Override
    public void showOrderDetail(RespOrderDetail respOrderDetail) {
        if (respOrderDetail == null) {
            return;
        }
        // Empty info shows e, swaps c's background and schedules the next poll in one second. The
        // code below still fills views from whatever the response holds.
        if (respOrderDetail.isEmptyInfo()) {
            binding.e.setVisibility(View.VISIBLE);
            binding.c.setBackground(ContextCompat.getDrawable(this, 2131689591));
            handler.sendEmptyMessageDelayed(1001, 1000);
        }
        SummaryBean summaryBean = respOrderDetail.getSummary();
        if (summaryBean != null) {
            // The plain value goes to i and, with the unit appended, to n. The formatted fund name
            // is written to both k and l.
            binding.i.setText(respOrderDetail.getSummary().getValueFormat());
            binding.k.setText(respOrderDetail.getFundInfo().getFundNameFormat());
            binding.l.setText(respOrderDetail.getFundInfo().getFundNameFormat());
            binding.n.setText(summaryBean.getValueFormat() + summaryBean.getUnit());
        }

        TradeState tradeState = respOrderDetail.getTradeState();
        if (tradeState != null && !TextUtil.isEmpty(tradeState.getTradeState())) {
            String stateType = tradeState.getTradeState();
            // States "0" and "7" show d with one background. Any other non-empty state shows e
            // with another background and a status line in j.
            if (stateType.equals("0") || stateType.equals("7")) {
                binding.d.setVisibility(View.VISIBLE);
                binding.c.setBackground(ContextCompat.getDrawable(this, 2131689592));
            } else {
                binding.e.setVisibility(View.VISIBLE);
                binding.c.setBackground(ContextCompat.getDrawable(this, 2131689593));
                // Redeem orders show the formatted state text from the response. Subscriptions
                // always show the fixed "扣款成功 交易待处理" text.
                if (isRedeem) {
                    binding.j.setText(tradeState.getTradeStateFormat());
                } else {
                    binding.j.setText("扣款成功 交易待处理");
                }
            }
            //字样切换
            if (isRedeem) {//赎回
                binding.o.setText("赎回份额");
            } else {
                binding.o.setText("申购金额");
            }

            // The next line reads index 1, so a list with fewer than two entries returns here.
            if (respOrderDetail.getTimeLine() == null || respOrderDetail.getTimeLine()
                    .getTimeLineList()
                    .size() < 2) {
                return;
            }

            TimeLineBean.TimeLineListBean bean2 = respOrderDetail.getTimeLine().getTimeLineList().get(1);
            StringBuffer sb2 = new StringBuffer();
            String date2 = bean2.getDateFormat();
            String describe2 = bean2.getDescribe();
            sb2.append("预计").append(date2).append("前").append(describe2).append("，届时请前往持仓页面查看！");
            SpannableString spannableString2 = new SpannableString(sb2.toString());
            // "预计" has no trailing space here, so the date starts at index 2. For example, a
            // 10-character date is coloured over indices 2 to 12, end exclusive, and the 前 after
            // it stays uncoloured.
            spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100358)),
                    2, 2 + date2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.m.setText(spannableString2);
        }
    }

    @Override
    public void onCancelSuccess(BaseLBFResponse baseLBFResponse) {
        showToast("撤销成功");
        finish();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // Errors appear as a dialog showing the response message. The page stays open, and this
        // method schedules no further poll.
        MessageDialog.show(context, baseResponse.getRespMessage(), "确定", "温馨提示");
    }

    @Override
    protected void initViews() {
        binding = (ActivityFundTradResultBinding) dataBinding;
        setTitleText("交易结果");
        this.presenter = new FundTradPresenterImpl(this);

        binding.b.setFocusable(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // h gets a layout manager, though it is set to GONE later in this method.
        binding.h.setLayoutManager(layoutManager);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getString("ORDER_ID");
            // isRedeem defaults to false, so the labels read as a subscription when the extra is
            // missing.
            isRedeem = bundle.getBoolean("isRedeem", false);
            assetType = bundle.getString("ASSET_TYPE", "11");
            // Polling starts only when extras exist. This is the one 1001 not triggered by an
            // empty-info response.
            handler.sendEmptyMessage(1001);
        }

        if (assetType.equals("11")) {
            setTitleStyle("3");
            applyTitleStyle();
        } else { //非私募
            binding.b.setTextColor(ContextCompat.getColor(context, 2131100032));
            binding.b.setBackground(ContextCompat.getDrawable(context, 2131231903));
            binding.a.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.a.setBackground(ContextCompat.getDrawable(context, 2131231836));
        }

        // This visibility pattern for g, f, h, b and a is the same for every asset type.
        binding.g.setVisibility(View.VISIBLE);
        binding.f.setVisibility(View.GONE);
        binding.h.setVisibility(View.GONE);
        binding.b.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {
        binding.b.setOnClickListener(this);
        binding.a.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        if (ADIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_finish:
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", orderId);
                bundle.putString("ASSET_TYPE", assetType);
                // Opens the fund trade detail page with the same order id and asset type. Unlike
                // the other button, it leaves this page open.
                startActivityWithBundle("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity",
                        bundle);
                break;
            case R.id.btn_cancel:
                // ActivityHelper.finishActivities runs before any destination starts. Asset types
                // other than "11" and "1" get no new page.
                ActivityHelper.finishActivities(this, 4);
                if (assetType.equals("11")) {//私募
                    startActivityByName("com.talroren.lbf.activity.privateplacement.PPPositionActivity");
                } else if (assetType.equals("1")) {
                    startActivityByName("assetsfund.AssetsFundActivity");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558505;
    }

    @Override
    protected void onDestroy() {
        // Removing queued 1001 messages keeps a delayed poll from calling the presenter after
        // destruction.
        handler.removeMessages(1001);
        super.onDestroy();
    }


}
