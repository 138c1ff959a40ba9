/*
 * Shows the failure result of a purchase. It reads the order status, product, bank card and amount
 * from the intent extras and displays them, including the amount written out in Chinese capital
 * numerals. Both the back key and the return button send the user to the asset page registered as
 * assetscur.AssetsCurActivity.
 */
package com.talroren.lbf.activity.cur;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.util.AmountToChinese;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.view.ViewSubmittButton;

import java.math.BigDecimal;

/**
 * description:申购结果页面
 */

public class BuyCurResultFailActivity extends LBFActivity implements View.OnClickListener {
    private String pageTitle;
    private ViewSubmittButton submitButton;
    private TextView titleView;
    private ImageView bankLogoView;
    private TextView bankNameView;
    private TextView bankNumView;
    private TextView investFundView;
    private TextView orderStatusView;
    private TextView productNameView;
    private double investFund;
    private String productName;
    private TextView amountView;
    private String orderStatus;
    private String bankUrl;
    private String bankName;
    private String bankNum;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The asset page is opened, and the super call then applies the default back handling; the
        // key event is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivityByName("assetscur.AssetsCurActivity");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleBar, which looks up the title bar views.
        setContentView(R.layout.activity_buy_fail_cur);
        // initTitleBar hides the back arrow on this page, so the user leaves through the back key
        // or the return button.
        initTitleBar(true);
        AppUtil.setTitleText(self, "交易失败",null);
        initViews();
    }

    private void initViews() {
        orderStatusView = findViewById(R.id.tv_order_status);
        bankLogoView = findViewById(R.id.iv_bank_logo);
        productNameView = findViewById(R.id.tv_proname);
        bankNameView = findViewById(R.id.iv_bank_name);
        bankNumView = findViewById(R.id.iv_account);
        investFundView = findViewById(R.id.tv_tradeAmount);

        amountView = findViewById(R.id.tv_amount);
        submitButton = findViewById(R.id.btn_return);
        titleView = (TextView) findViewById(R.id.tv_top_title);
        submitButton.setText(R.string.credit_return);
        submitButton.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();

        // With no extras, every view keeps the text from the layout.
        if (bundle != null) {
            // Each string extra is trimmed through CommonUtils; a missing key makes getString
            // return null, which is passed to toTrimmedString.
            orderStatus = CommonUtils.toTrimmedString((Object) bundle.getString("orderStatusDes"));
            productName = CommonUtils.toTrimmedString((Object) bundle.getString("productName"));
            bankUrl = CommonUtils.toTrimmedString((Object) bundle.getString("bankUrl"));
            bankName = CommonUtils.toTrimmedString((Object) bundle.getString("bankName"));
            bankNum = CommonUtils.toTrimmedString((Object) bundle.getString("bankNum"));
            // getDouble returns 0.0 when the key is absent, so a missing amount is shown as zero.
            investFund = CommonUtils.toDouble(bundle.getDouble("investFund"));
            pageTitle = CommonUtils.toTrimmedString((Object) bundle.getString("title"));
            titleView.setText(pageTitle);

            productNameView.setText(productName);
            orderStatusView.setText(orderStatus);
            bankNameView.setText(bankName);
            // The card number extra is shown inside the full-width brackets as the card's tail
            // digits.
            bankNumView.setText("（尾号" + bankNum + "）");
            investFundView.setText(NumberFormatUtils.formatTwoDecimals(investFund) + "元");

            //加载网络图片
            ImageLoader.getInstance().displayImage(bankUrl, bankLogoView);
            try {
                // new BigDecimal(double) throws NumberFormatException for NaN or infinity; the
                // catch then leaves the amount view unchanged.
                String amount = AmountToChinese.toChineseCapital(new BigDecimal(investFund));
                amountView.setText(amount);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_return) {
            startActivityByName("assetscur.AssetsCurActivity");
            // Finishing after starting the asset page keeps this result page out of the back
            // stack.
            finish();
        }
    }
}
