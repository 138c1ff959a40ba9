/*
 * Shows the outcome of a trade whose order id, amount and product name arrive in the Intent,
 * polling the presenter for the order's status. initViews fills the summary and posts message
 * 1001. The handler turns 1001 into a status query, or marks it pending while the screen is not in
 * the foreground, and counts down a visible timer with 1002. updateTradeStatus reacts to the
 * returned status by showing failure, processing or success and by scheduling or cancelling
 * further messages. onResume resends a pending query, and onDestroy drops queued messages.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syreno.libs.user.LocalUserInfo;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.TradingResultPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.TradingResultView;
import com.talroren.lbf.activity.investmentadvice.presenter.TradingResultPresenterImpl;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.view.ViewSubmittButton;

public class TradingResultStatusActivity extends ViewActivity implements TradingResultView {

    TradingResultPresenter presenter;

    ImageView statusIcon;
    TextView statusText;
    LinearLayout statusLayout;
    ViewSubmittButton submitButton;
    Button viewRecordButton;

    /**
     * Shown as passed; its label depends on whether the text contains "元".
     */
    String investAmount;

    private TextView productNameText;
    private TextView amountText;
    private TextView amountLabelText;

    /**
     * Null if the extra is missing; it is passed unchanged to every status query.
     */
    String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_invest_result;
    }

    @Override
    protected void initViews() {
        presenter = new TradingResultPresenterImpl(this);

        setTitleText("交易结果");

        statusIcon = findViewById(R.id.statusIcon);
        statusText = findViewById(R.id.statusText);
        statusLayout = findViewById(R.id.statusLayout);

        submitButton = findViewById(R.id.submitButton);
        submitButton.setText("查看交易记录");

        viewRecordButton = findViewById(R.id.viewRecordButton);

        productNameText = findViewById(R.id.productNameText);
        amountText = findViewById(R.id.amountText);
        amountLabelText = findViewById(R.id.amountLabelText);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            //解析数据
            investAmount = bundle.getString("INVEST_AMOUNT","");
            bundle.getString("INVEST_PRODUCT_CODE","");
            String productName = bundle.getString("INVEST_PRODUCT_NAME","");
            productNameText.setText(productName);
            amountText.setText(investAmount);

            // For example "1000元" gets the purchase-amount label, and any text without "元" gets
            // the transfer-ratio label.
            if(investAmount.contains("元")){
                amountLabelText.setText("申购金额");
            }else{
                amountLabelText.setText("转出比例");
            }

            orderId = bundle.getString("ORDER_ID");

            // The first query goes through the handler so it gets the same foreground check as
            // every later one.
            statusHandler.sendEmptyMessage(1001);
        }

        TextView activeText = findViewById(R.id.activeText);
        activeText.setText(LocalUserInfo.getActiveText());

    }

    @Override
    protected void bindListeners() {
        submitButton.setOnClickListener(this);
        viewRecordButton.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        // Clicks arriving too soon after the previous one are dropped.
        if(ClickUtils.isFastClick()){
            return;
        }

        switch (v.getId()){
            case R.id.submitButton://查看交易记录
                openActivity(InvestAllTransactionActivity.class.getName());
                break;
            case R.id.viewRecordButton://返回
                finish();
                break;
        }
    }

    @Override
    public void nextPage() {

    }

    /**
     * Seconds shown in the countdown. Each 1002 message decrements it, and once it reaches 0 the
     * next 1002 sends a query and ends the chain.
     */
    private int countdownSeconds = 6;
    /**
     * Makes sure the countdown is started only once, even though status "2" can arrive on many
     * consecutive queries.
     */
    private boolean polling = false;
    /**
     * Set when a status query was skipped in the background, so it can be sent again on resume.
     */
    private boolean queryPending = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Resends exactly one query for all the 1001 messages that arrived while in the
        // background.
        if (queryPending) {
            queryPending = false;
            statusHandler.sendEmptyMessage(1001);
        }
    }

    @Override
    protected void onDestroy() {
        // Queued messages are removed so no query or text update runs after the activity is gone.
        statusHandler.removeMessages(1001);
        statusHandler.removeMessages(1002);
        super.onDestroy();
    }

    /**
     * Built without an explicit Looper, so it runs on the thread that created the activity, and
     * both message codes are handled here.
     */
    private Handler statusHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1001:
                    // Status is queried only while the screen is in the foreground; a 1001
                    // arriving in the background is held and sent again on resume.
                    if(isForeground) {
                        presenter.queryTradeStatus(orderId);
                    } else {
                        queryPending = true;
                    }
                    break;
                case 1002:
                    // Example: starting from 6, six ticks one second apart show 5 down to 0; the
                    // seventh finds 0, shows the plain text and queries at once.
                    if(countdownSeconds>0){
                        countdownSeconds--;
                        statusText.setText("获取扣款状态… "+countdownSeconds+"s");
                        statusHandler.sendEmptyMessageDelayed(1002,1000);
                    }else{
                        statusText.setText("获取扣款状态");
                        statusHandler.sendEmptyMessage(1001);
                    }
                    break;
            }
        }
    };

    //交易状态更新处理
    private void updateTradeStatus(RespTradeBuy response){
        if(response==null){
            return;
        }

        // "0" means failure: the server message is shown and both the countdown and the polling
        // are cancelled.
        if (response.getTxnStatus().equals("0")) {// 交易失败，提示
            statusIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.trade_failed_status));
            statusText.setText(response.getTxnMsg());
            statusText.setVisibility(View.VISIBLE);

            statusHandler.removeMessages(1001);
            statusHandler.removeMessages(1002);

        } else if (response.getTxnStatus().equals("2")) {// 处理中
            statusIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.trade_doing_status));
            statusText.setVisibility(View.VISIBLE);

            if (!polling) {
                statusText.setText("获取扣款状态… 6S");
                // The countdown starts once on the first processing response, and the flag stops
                // later ones from starting a second chain.
                statusHandler.sendEmptyMessageDelayed(1002, 1000);
                polling = true;
            }
            // While the status stays "2", each response schedules another query one second later,
            // alongside the countdown.
            statusHandler.sendEmptyMessageDelayed(1001, 1000);
        } else if (response.getTxnStatus().equals("1")) {// 支付成功

            // Success cancels both message chains before showing the status layout.
            statusHandler.removeMessages(1001);
            statusHandler.removeMessages(1002);

            statusLayout.setVisibility(View.VISIBLE);
            statusIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.trade_success_status));

        }

    }

    @Override
    public void onTradeBuyLoaded(RespTradeBuy response) {
        updateTradeStatus(response);
    }
}
