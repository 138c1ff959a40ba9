/*
 * Shows the details of one past investment-advice trade and lets the user revoke it. initViews
 * binds the views, sets up the detail and timeline lists, creates the revoke password dialog and
 * stores the order's "jump_data" extra. initData then asks TradeHisFundPresenter for the detail,
 * which comes back through showTradeDetail. The revoke button, shown only when the trade allows
 * it, opens the password dialog, whose listener sends the revoke request; onRevokeResult closes
 * the dialog and reports the outcome.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.TradeHisFundPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.TradeHisFundView;
import com.talroren.lbf.activity.investmentadvice.presenter.TradeHisFundPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.LiZhiTradeHisFundAdapter;
import com.talroren.lbf.adapter.investmentadvice.TradeStatusTimeLineAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.bean.investmentadvice.response.pub.DetailInfo;
import com.talroren.lbf.bean.investmentadvice.response.pub.RespTradeDetailBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.widget.TradePasswordDialog;

import java.util.List;

// 历史交易记录的基金详情
public class InvestTradeHisFundActivity extends ViewActivity implements TradeHisFundView {
    TextView titleView;
    TextView amountView;
    TextView unitView;
    TextView statusView;
    /**
     * 撤单
     */
    TextView revokeButton;
    TradeHisFundPresenter tradePresenter;
    RecyclerView detailRecyclerView;
    RecyclerView timeLineRecyclerView;

    /**
     * Order reference from the "jump_data" extra, used both to load the detail and to revoke; null
     * when the intent has no extras.
     */
    String orderJumpData;
    /**
     * 撤单组件
     */
    private TradePasswordDialog revokeDialog;
    /**
     * 进度组件，无进度数据时隐藏
     */
    View scheduleEmptyView;
    /**
     * An empty password only shows a prompt. Otherwise the confirm button is disabled before the
     * request, so a second tap cannot send the revoke again while it runs.
     */
    TradePasswordDialog.OnPasswordConfirmListener revokeListener = new TradePasswordDialog.OnPasswordConfirmListener() {
        @Override
        public void onConfirm(String password) {
            if (TextUtils.isEmpty(password)) {
                LoginGuard.showToast(getApplicationContext(), getResources().getString(R.string.prompt_input_loginpassword));
            } else {
                revokeDialog.setConfirmEnabled(false);
                tradePresenter.revokeOrder(orderJumpData, password);
            }
        }
    };

    @Override
    public void nextPage() {

    }

    /**
     * Fills the page from the trade detail; each section is handled on its own, and a section
     * whose data is null keeps its layout default.
     */
    @Override
    public void showTradeDetail(RespTradeDetailBean detailBean) {
        titleView.setText(detailBean.getTransTypeFormat() + " | " + detailBean.getProductName());

        // 最后一个字符为单位
        String format = detailBean.getTransValueFormat();
        if (!ClickUtils.isEmpty(format)) {
            // E.g. "1000.00元" splits into "1000.00" and "元"; an empty format leaves both views
            // unchanged.
            String unit = format.substring(format.length() - 1);
            String amount = format.substring(0, format.length() - 1);
            amountView.setText(amount);
            unitView.setText(unit);
        }

        String transStatus = CheckUtils.checkNull(detailBean.getTransStatus());
        // The status code picks the color: "1" uses l3_1, "0" and "7" use l4_1, "8" and "9" use
        // red, and any other code uses text_gray_1; the shown text is the server's formatted
        // status.
        if (transStatus.equals("1")) {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.l3_1));
        } else if (transStatus.equals("0") || transStatus.equals("7")) {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.l4_1));
        } else if (transStatus.equals("9") || transStatus.equals("8")) {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            statusView.setTextColor(ContextCompat.getColor(context, R.color.text_gray_1));
        }
        statusView.setText(CheckUtils.checkNull(detailBean.getTransStatusFormat()));

        // A null schedule list hides the progress area; a non-null one gets an adapter even when
        // it is empty.
        if (detailBean.getScheduleList() != null) {
            TradeStatusTimeLineAdapter adapter = new TradeStatusTimeLineAdapter(this, detailBean.getScheduleList());
            timeLineRecyclerView.setAdapter(adapter);
        } else {
            scheduleEmptyView.setVisibility(View.GONE);
        }

        if (detailBean.getDetailInfo() != null) {
            List<DetailInfo> detailInfo = detailBean.getDetailInfo();
            LiZhiTradeHisFundAdapter adapter = new LiZhiTradeHisFundAdapter(this, detailInfo);
            detailRecyclerView.setAdapter(adapter);
        }

        // Revoke is offered only when canRevoke is exactly "Y".
        if ("Y".equals(CheckUtils.checkNull(detailBean.getCanRevoke()))) {
            revokeButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        setTitleText("交易详情");
        tradePresenter = new TradeHisFundPresenterImpl(this);


        titleView = (TextView) findViewById(R.id.tv_title);
        amountView = (TextView) findViewById(R.id.trans_amount);
        unitView = (TextView) findViewById(R.id.tv_unit);
        statusView = (TextView) findViewById(R.id.trans_status);
        revokeButton = (TextView) findViewById(R.id.btn_revoke);
        scheduleEmptyView = findViewById(R.id.schedule_empty_item);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailRecyclerView = (RecyclerView) findViewById(R.id.rv_dataList);
        detailRecyclerView.setLayoutManager(layoutManager);

        timeLineRecyclerView = (RecyclerView) findViewById(R.id.rv_dataSatus);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        timeLineRecyclerView.setLayoutManager(layoutManager2);

        // The dialog and its listener are created once and reused for every revoke attempt on this
        // page.
        revokeDialog = new TradePasswordDialog(this);
        revokeDialog.setOnPasswordConfirmListener(revokeListener);

        if (getIntent() == null || getIntent().getExtras() == null) return;

        orderJumpData = getIntent().getExtras().getString("jump_data");
    }

    /**
     * Loads with orderJumpData, so it relies on initViews having stored it first.
     */
    @Override
    protected void initData() {
        super.initData();
        tradePresenter.loadTradeDetail(orderJumpData);
    }

    @Override
    protected void initListeners() {
        revokeButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lizhi_trade_his_fund;
    }

    /**
     * Closes the dialog; on txnStatus "0" it shows 撤单成功 and finishes the page 600 ms later through
     * a Handler on the current thread's looper; any other status shows the server's txnMessage.
     */
    @Override
    public void onRevokeResult(RespTradeBuy respTradeBuy) {
        revokeDialog.dismiss();
        if (respTradeBuy.getTxnStatus().equals("0")) {
            showToast("撤单成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InvestTradeHisFundActivity.this.finish();
                }
            }, 600);
        } else {
            showToast(respTradeBuy.getTxnMessage());
        }
    }

    /**
     * The revoke button is the only control given a click listener on this page.
     */
    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.btn_revoke) {
            revokeDialog.show();
        }
    }
}
