/*
 * Shows the detail of one offline trade. initViews reads the product, order and entry-type extras,
 * picks a scene code and asks TradeDetailPresenterImpl for the detail, which comes back through
 * showDetail. showDetail fills the payment block, and for LDB products with a positive remaining
 * count it starts a TimerLayout countdown; when that countdown finishes, it requests the same
 * detail again using the stored fields. Tip lines with dialable phone numbers are appended only on
 * the first showDetail, guarded by showTips. Clicks and long clicks copy payment fields or the
 * stored pwdCode to the clipboard, and entry type FIRST swaps the back button for a 完成 action and
 * blocks the back key.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.ldb.RespOfflineTradeDetail;
import com.talroren.lbf.databinding.BaseTransactionParticularsBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LdbTradingParticularsActivity extends ViewActivity implements TradeDetailView, View.OnLongClickListener {

    /**
     * Set in showDetail; the copy handlers skip it while it is still null.
     */
    private String pwdCode;
    private TradeDetailPresenter presenter;
    private BaseTransactionParticularsBinding binding;
    /**
     * Replaced on every showDetail call and read by both copy handlers.
     */
    private RespOfflineTradeDetail.PaymentInfoBean paymentInfo;
    private String productType;
    private String productId;
    private String orderId;
    private String equityNo;
    /**
     * Derived once in initViews from intoType and reused by finishListener on every refresh.
     */
    private String sceneCode;
    private String intoType;
    /**
     * Starts true and is cleared after the first showDetail, so the tips are added only once even
     * when the countdown refresh calls showDetail again; addClickableTips appends rather than
     * replaces, so a second call would double the text.
     */
    private boolean showTips = true;
    private TextView subtitleView;

    @Override
    protected void initData() {
        binding.titleText.setOnClickListener(this);
        binding.bankText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.orderText.setOnClickListener(this);
        binding.moreText.setOnClickListener(this);

        // Long clicks on these layouts go to onLongClick, which acts only on the view ids named in
        // its cases.
        binding.infoLayout.setOnLongClickListener(this);
        binding.timeLayout.setOnLongClickListener(this);
        binding.statusLayout.setOnLongClickListener(this);
        binding.detailLayout.setOnLongClickListener(this);
        binding.noteLayout.setOnLongClickListener(this);
    }

    /**
     * Runs when the countdown ends and requests the detail again with the trimmed fields saved in
     * initViews, so the screen refreshes through showDetail.
     */
    TimerLayout.FinishListener finishListener = () -> {
        presenter.requestDetail(productType, productId, orderId, equityNo, sceneCode);
    };

    /**
     * On API 23 and above without CALL_PHONE granted, it only asks for the permission (request
     * code 9) and returns without dialing. Otherwise it starts ACTION_CALL directly, which places
     * the call with no dialer step; for example, 123 becomes the URI tel:123.
     */
    public void callNumber(String phoneNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 9);
            } else {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        }

    }

    /**
     * Applies only when intoType is FIRST: it hides the back button and turns the subtitle into a
     * 完成 action that selects tab 4 and then opens a page chosen by product type. Any other product
     * type only selects the tab.
     */
    public void setupFinishButton() {
        if ("FIRST".equals(intoType)) {
            backButton.setVisibility(View.GONE);
            subtitleView = getSubtitleView();
            subtitleView.setText("完成");
            subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LdbTradingParticularsActivity.this.selectTab(4);
                    if ("LMG".equals(productType)) {
                        startPage(AssetsFundGroupActivity.class.getName());
                    } else if ("LDB".equals(productType)) {
                        startPage("fixedincome.FixedIncomeActivity");
                    } else if ("LMF".equals(productType)) {
                        startPage("assetsfund.AssetsFundActivity");
                    }
                }
            });
        }
    }

    /**
     * Posts the clipboard write and the toast to the UI thread, so callers on any thread get the
     * same result; the clip label is always the fixed string text.
     */
    public void copyToClipboard(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//         将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("text", text));
                showToast("复制成功！");
            }
        });
    }

    @Override
    public void onClickWidget(View v) {
        // Copies the tapped payment field only when it is non-empty. pwdCode is checked for null
        // instead, so an empty pwdCode is still copied.
        switch (v.getId()) {
            case R.id.accountName_text:
                if (!paymentInfo.getAccountName().isEmpty()) {
                    copyToClipboard(paymentInfo.getAccountName());
                }
                break;
            case R.id.account_text:
                if (!paymentInfo.getAccount().isEmpty()) {
                    copyToClipboard(paymentInfo.getAccount());
                }
                break;
            case R.id.bankName_text:
                if (!paymentInfo.getBankName().isEmpty()) {
                    copyToClipboard(paymentInfo.getBankName());
                }
                break;
            case R.id.pwdCode_text:
                if (pwdCode != null) {
                    copyToClipboard(pwdCode);
                }
                break;
            case R.id.amount_text:
                if (!paymentInfo.getAmount().isEmpty()) {
                    copyToClipboard(paymentInfo.getAmount());
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With intoType FIRST the back key is consumed and ignored, which leaves the 完成
            // subtitle from setupFinishButton as the exit this class provides.
            if ("FIRST".equals(intoType)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Returns false even after copying, so the event is not marked as consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        // Works like onClickWidget for the value views: each case copies one field of paymentInfo
        // when it is non-empty, or pwdCode when it is non-null.
        switch (v.getId()) {
            case R.id.accountValue_text:
                if (!paymentInfo.getAmount().isEmpty()) {
                    copyToClipboard(paymentInfo.getAmount());
                }
                break;
            case R.id.bankNameValue_text:
                if (!paymentInfo.getBankName().isEmpty()) {
                    copyToClipboard(paymentInfo.getBankName());
                }
                break;
            case R.id.accountNameValue_text:
                if (!paymentInfo.getAccountName().isEmpty()) {
                    copyToClipboard(paymentInfo.getAccountName());
                }
                break;
            case R.id.accountValueValue_text:
                if (!paymentInfo.getAccount().isEmpty()) {
                    copyToClipboard(paymentInfo.getAccount());
                }
                break;
            case R.id.pwdCodeValue_text:
                if (pwdCode != null) {
                    copyToClipboard(pwdCode);
                }
                break;
        }
        return false;
    }

    @Override
    protected void initViews() {
        setTitleText("交易详情");
        // Casts the base class's dataBinding to the binding class of the layout named in
        // getLayoutId.
        binding = (BaseTransactionParticularsBinding) dataBinding;
        presenter = new TradeDetailPresenterImpl(this);

        Bundle extras = getIntent().getExtras();
        // With no extras, no request is made and the fields stay null; setupFinishButton still
        // runs below.
        if (extras != null) {
            intoType = CommonUtils.toTrimmedString(extras.getString("intoType"));
            productType = CommonUtils.toTrimmedString(extras.getString("productType"));
            productId = CommonUtils.toTrimmedString(extras.getString("productId"));
            orderId = CommonUtils.toTrimmedString(extras.getString("orderId"));
            equityNo = CommonUtils.toTrimmedString(extras.getString("equityNo"));
            // Only NOT_FIRST maps to APP_ORDER. FIRST, any other value or a missing intoType all
            // map to APP_PURCHASE.
            if ("NOT_FIRST".equals(intoType)) {
                sceneCode = "APP_ORDER";
            } else {
                sceneCode = "APP_PURCHASE";
            }
            // This first request passes productId, orderId and equityNo straight from the extras,
            // while finishListener later uses the trimmed copies stored above.
            presenter.requestDetail(CommonUtils.toTrimmedString(extras.getString("productType")),
                    extras.getString("productId"), extras.getString("orderId"), extras.getString("equityNo"), sceneCode);
        }
        setupFinishButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_transaction_particulars;
    }

    @Override
    public void showDetail(RespOfflineTradeDetail detailBean) {
        // Stored so the copy handlers can use it, and also shown in remarkText.
        pwdCode = detailBean.getPwdCode();
        binding.remarkText.setText(detailBean.getPwdCode());
        if ("LDB".equals(productType)) {
            binding.amountLayout.setVisibility(LinearLayout.VISIBLE);
            binding.feeLayout.setVisibility(LinearLayout.GONE);
            // The countdown and bottom layout are shown only while the parsed remaining count is
            // above zero, and the count is passed to startCountDown as seconds; for example, 600
            // runs a ten-minute countdown.
            if (CommonUtils.toInt(detailBean.getEndSurplusCount()) > 0) {
                binding.shareImage.setImageResource(R.drawable.icon_wait);
                binding.subtitleText.setText("订单提交成功，等待打款");
                binding.timerLayout.startCountDown(CommonUtils.toInt(detailBean.getEndSurplusCount()), finishListener);
                binding.bottomLayout.setVisibility(LinearLayout.VISIBLE);
            } else {
                binding.shareImage.setImageResource(R.drawable.icon_ticket31);
                binding.subtitleText.setText("订单提交成功");
                binding.bottomLayout.setVisibility(LinearLayout.GONE);
            }
        } else {
            binding.amountLayout.setVisibility(LinearLayout.GONE);
            binding.feeLayout.setVisibility(LinearLayout.VISIBLE);
        }

        paymentInfo = detailBean.getPaymentInfoBean();

        // When the response has no payment info, the payment views keep whatever they showed
        // before.
        if (paymentInfo != null) {
            ImageLoader.loadUrl(paymentInfo.getBankUrl(), binding.backImage);
            binding.noteText.setText(paymentInfo.getPayCardNo());
            binding.typeText.setText(paymentInfo.getPurchaseAmount());
            // Only equity type 10 selects the 加息金额 label; any other value, including null, selects
            // 抵扣金额.
            if ("10".equals(paymentInfo.getEquityType())) {
                binding.amountText.setText("加息金额");
            } else {
                binding.amountText.setText("抵扣金额");
            }
            binding.tagText.setText(paymentInfo.getDeductAmount());
            // Only the exact string 0 hides the deduction row, so a value like 0.00 keeps it
            // visible. Nothing in this class shows the row again on a later refresh.
            if ("0".equals(paymentInfo.getDeductAmount())) {
                binding.deductLayout.setVisibility(View.GONE);
            }
            binding.accountText.setText(paymentInfo.getAmount());
            binding.feeText.setText(paymentInfo.getAccount());
            binding.dateText.setText(paymentInfo.getAccountName());
            binding.priceText.setText(paymentInfo.getBankName());

        }
        if (showTips) {

            // Each phone string defaults to five asterisks, and that placeholder still receives
            // the dialing span.
            String bankTelTips = CommonUtils.valueOrDefault(detailBean.getBankPhone(), "*****");
            String ldBankTelTips = CommonUtils.valueOrDefault(detailBean.getLdPhone(), "*****");

            List<String> tips = new ArrayList<>();
            tips.add("1、银行大额转账（单笔5万以上）通道在工作日开放且16：30左右关闭，工作日16：30后及节假日的大额转账将在下个工作日到账，若有资金到账时间等疑问，可联系银行客服");
            tips.add(bankTelTips);

            List<String> tips2 = new ArrayList<>();
            tips2.add("2、如果在线下打款过程中遇到问题，也可咨询恒达客服");
            tips2.add(ldBankTelTips);

            addClickableTips(binding.nameText, tips);
            addClickableTips(binding.codeText, tips2);

        }
        showTips = false;
    }


    /**
     * Appends the two entries to textView, each with a span over its whole string. Entry 0 is
     * drawn sky blue and does nothing on click; entry 1 is drawn orange and dials its own text
     * through callNumber. Any list whose size is not two is ignored.
     */
    private void addClickableTips(TextView textView, List<String> tips) {
        if (tips.size() != 2) { // 只处理两段：提示文字和电话号码
            return;
        }

        for (int i = 0; i < tips.size(); i++) {
            String tip = tips.get(i);
            final int index = i;
            SpannableString spannableString = new SpannableString(tip);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (index == 1) {
                        callNumber(tips.get(index));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (index == 0) {
                        ds.setColor(getResources().getColor(R.color.lightSkyBlue));
                        ds.setUnderlineText(false);  //去除超链接的下划线
                        ds.clearShadowLayer();
                    } else {
                        ds.setColor(getResources().getColor(R.color.orange));
                        ds.setUnderlineText(false);  //去除超链接的下划线
                        ds.clearShadowLayer();
                    }
                }
            };
            spannableString.setSpan(clickableSpan, 0, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.append(spannableString);
            // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; the same
            // shared instance is set once per entry.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
