/*
 * Shows the details a user needs to pay a large fund order by offline bank transfer: the paying
 * card, the receiving company account, the amount, an optional token code for the transfer note,
 * and a payment-deadline warning. initViews reads the order id, asset type, product type and entry
 * type from the intent extras, then posts message 1 to the handler, which shows progress and asks
 * the presenter for the particulars. The presenter answers through showParticulars, which fills
 * the binding and re-posts the same message after 5 seconds while the bank logo or formatted
 * amount is still empty. Copy buttons and long presses put fields on the clipboard, and finish
 * returns to a screen chosen by product type.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.particulars;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syreno.libs.config.AppConfig;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;
import com.talroren.lbf.presenter.particulars.ParticularsPresenter;
import com.talroren.lbf.presenter.particulars.ParticularsView;
import com.talroren.lbf.presenter.particulars.impl.ParticularsPresenterImpl;
import com.talroren.lbf.databinding.ActivityFundLargeTradingParticularsBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 基金大额支付页面
 */

public class FundLargeTradingParticularsActivity extends ViewActivity implements ParticularsView, View.OnLongClickListener {

    /**
     * Created in initViews with this activity as its view; its replies arrive in showParticulars.
     */
    private ParticularsPresenter presenter;
    /**
     * Last bean passed to showParticulars, null until then or if a null bean arrives; the copy
     * handlers check it before reading fields.
     */
    private PPTradingParticularsBean particulars;
    private ActivityFundLargeTradingParticularsBinding binding;

    /**
     * Entry mode from the extras; only "FIRST" shows the transfer button.
     */
    private String intoType;
    private String orderId;
    /**
     * Copied from the bean in showParticulars, kept separately so both copy handlers can test it
     * for null.
     */
    private String token;
    private String maskedCompanyName = "";
    /**
     * Number of delayed re-requests already scheduled; sent with each request and capped in
     * showParticulars.
     */
    private int retryCount = 0;
    /**
     * Defaults to "11" both here and when the extra is missing, and "11" is the only value that
     * shows the subtitle view.
     */
    private String assetType = "11";
    /**
     * Read from the extras and used only by finish to pick the return screen.
     */
    private String productType;

    @Override
    public void refreshData() {
    }

    @Override
    protected void initViews() {
        setTitleText("大额支付");
        binding = (ActivityFundLargeTradingParticularsBinding) this.dataBinding;
        presenter = new ParticularsPresenterImpl(this);
        binding.btnTransfer.setText("去转账");
        // With no extras nothing is read and no request is posted, so the page stays without data.
        if (getIntent().getExtras() != null) {
            intoType = StringUtils.nullToEmpty(getIntent().getExtras().getString("intoType"));
            orderId = StringUtils.nullToEmpty(getIntent().getExtras().getString("ORDER_ID"));
            productType = StringUtils.nullToEmpty(getIntent().getExtras().getString("productType"));
            if ("FIRST".equals(intoType)) {
                binding.btnTransfer.setVisibility(View.VISIBLE);
            } else {
                binding.btnTransfer.setVisibility(View.GONE);
            }
            assetType = getIntent().getExtras().getString("ASSET_TYPE","11");
            if (assetType.equals("11")) {
                getSubtitleView().setVisibility(View.VISIBLE);
            }
            binding.layoutContent.setVisibility(View.VISIBLE);
            // The first load goes through the same handler message as the retries, so both paths
            // show progress and pass the current retryCount.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Message 1 is the only message handled; it is sent immediately from initViews and with a
     * 5-second delay from showParticulars.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showProgress("");
                presenter.requestParticulars(orderId,assetType,retryCount);
            }
        }
    };

    @Override
    protected void initListeners() {
        binding.btnCopyToken.setOnClickListener(this);
        binding.btnCopyAmount.setOnClickListener(this);
        binding.btnCopyCompanyAccount.setOnClickListener(this);
        binding.btnCopyCompanyName.setOnClickListener(this);
        binding.layoutAmount.setOnLongClickListener(this);
        binding.layoutCompanyAccount.setOnLongClickListener(this);
        binding.layoutCompanyName.setOnLongClickListener(this);
        binding.btnTransfer.setOnClickListener(this);
    }

    //复制到剪切板
    public void copyToClipboard(final String text, final String message) {
        // The clipboard write and toast are posted to the UI thread, so this can be called from
        // any thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "text" is only the clip's description; the copied content is the text
                // argument.
                ClipData data = ClipData.newPlainText("text", text);
                manager.setPrimaryClip(data);
                showToast(message);
            }
        });
    }

    //拨打电话：传入点击的tv textView的值
    public void dialNumber(String tvTextView) {
        ClickUtils.callPhone(this.context, tvTextView);
    }


    @Override
    public void finish() {
        // Each known product type returns with finish code 4 to its own screen. "LMF" and any
        // other type use the plain finish.
        if ("LMG".equals(productType)) {
            setResultCode(4);
            finishToActivity(AssetsFundGroupActivity.class.getName());
        } else if ("LDB".equals(productType)) {
            setResultCode(4);
            finishToActivity("fixedincome.FixedIncomeActivity");
        } else if ("LHB".equals(productType)) {
            setResultCode(4);
            finishToActivity(RechargeActivity.class.getName());
        } else if ("LMF".equals(productType)) {
            super.finish();
        } else {
            super.finish();
        }
    }

    /** 回到 pageName 页，其上的页面一并关闭 */
    private void finishToActivity(String pageName) {
        // Opens pageName with the pages above it cleared, then ends this one.
        PageRouter.startPageClearTop(this, pageName);
        // Calls super.finish rather than finish, because the overridden finish would route by
        // product type again and call back here without end.
        super.finish();
    }

    // 拼接客服电话的可点击链接样式。
    private void appendClickableLinks(TextView textView, final List<String> texts) {
        // Acts only on exactly two entries. The first is a label whose click does nothing; a
        // click on the second, the masked number, dials the service number. Each gets its own
        // color.
        if (texts.size() == 2) {
            for (int i = 0; i < texts.size(); i++) {
                String text = texts.get(i);
                SpannableString spannableString = new SpannableString(text);
                // The loop index is copied to a final local so the anonymous span can tell the
                // label (0) from the number (1).
                final int a = i;
                spannableString.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                if (a == 1) {
                                                    dialNumber(AppConfig.getServicePhone());
                                                }
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                if (a == 0) {
                                                    ds.setColor(getResources().getColor(2131100091));
                                                    ds.setUnderlineText(false);
                                                    ds.clearShadowLayer();
                                                } else {
                                                    ds.setColor(getResources().getColor(2131100094));
                                                    ds.setUnderlineText(false);
                                                    ds.clearShadowLayer();
                                                }
                                            }
                                        }
                        , 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.append(spannableString);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan, so the number would not dial.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * @description: 支付截止时间
     * @param: bean
     * @return: void
     */
    private void showPayDeadlineRemark(PPTradingParticularsBean bean) {
        // A server-supplied remark takes priority and is rendered as HTML; the built text below is
        // used only when it is empty.
        if (!StringUtils.isEmpty(bean.getPayDeadlineRemark())){
            Spanned spanned = Html.fromHtml(bean.getPayDeadlineRemark());
            binding.tvPayDeadlineRemark.setText(spanned);
            return;
        }
        String payDeadline = StringUtils.nullToEmpty(particulars.getPayDeadline());
        if (StringUtils.isEmpty(payDeadline)) {
            if (StringUtils.isEmpty(bean.getToken())) {
                StringBuffer warnStr = new StringBuffer();
                warnStr.append("为避免交易失败，请尽快使用下方付款卡号进行转账。");
                binding.tvPayDeadlineRemark.setText(warnStr.toString());
            } else {
                StringBuffer warnStr = new StringBuffer();
                warnStr.append("为避免交易失败，请尽快使用下方付款卡号进行转账。")
                        .append("并在转账备注中").append("填写对应口令码").append("，以确保转账金额与交易金额每笔对应。");
                SpannableString warnStrSp = new SpannableString(warnStr.toString());
                // In this branch payDeadline is empty, so the first span covers 24 to 24 and
                // colors nothing. The prefix sentence is 24 characters and 并在转账备注中 is 7, so index
                // becomes 24 + 0 + 7 = 31, the start of the 7-character 填写对应口令码.
                int index = 24;
                warnStrSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100027)), index, index + payDeadline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = index + payDeadline.length() + 7;
                warnStrSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100027)), index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPayDeadlineRemark.setText(warnStrSp);
            }
        } else {
            if (StringUtils.isEmpty(bean.getToken())) {
                StringBuffer warnStr = new StringBuffer();
                warnStr.append("为避免交易失败，请务必在").append(payDeadline).append("前使用下方付款卡号进行转账。");
                SpannableString warnStrSp = new SpannableString(warnStr.toString());
                // 为避免交易失败，请务必在 is 12 characters, so the deadline text starts at 12 and the span
                // covers exactly its length.
                warnStrSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100027)), 12, 12 + payDeadline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPayDeadlineRemark.setText(warnStrSp);
            } else {
                StringBuffer warnStr = new StringBuffer();
                warnStr.append("为避免交易失败，请务必在").append(payDeadline).append("前使用下方付款卡号进行转账。")
                        .append("并在转账备注中").append("填写对应口令码").append("，以确保转账金额与交易金额每笔对应。");
                SpannableString warnStrSp = new SpannableString(warnStr.toString());
                int index = 12;
                warnStrSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100027)), index, index + payDeadline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Skips the deadline, the 14-character 前使用下方付款卡号进行转账。 and the 7-character 并在转账备注中
                // (written as 1 + 6), landing on 填写对应口令码; for a 10-character deadline, 12 + 10 +
                // 21 = 43, so the span covers 43 to 50.
                index = index + payDeadline.length() + 14 + 1+ 6;
                warnStrSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100027)), index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPayDeadlineRemark.setText(warnStrSp);
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Clicks that come too quickly after the previous one are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case 2131361980: {
                setResultCode(4);
                break;
            }
            case 2131364424: {
                // Each copy case needs the particulars to be loaded and the field to be non-empty;
                // otherwise the click does nothing and shows no toast.
                if (particulars != null && !particulars.getAmount().isEmpty()) {
                    copyToClipboard(particulars.getAmount(), "转账金额已复制");
                }
                break;
            }
            case 2131362058: {
                if (token != null) {
                    copyToClipboard(token, "口令码已复制");
                }
                break;
            }
            case 2131364389: {
                if (particulars != null && !particulars.getCompanyAccount().isEmpty()) {
                    copyToClipboard(particulars.getCompanyAccount(), "收款账户已复制");
                }
                break;
            }
            case 2131364391: {
                if (particulars != null && !particulars.getCompanyName().isEmpty()) {
                    copyToClipboard(particulars.getCompanyName(), "收款户名已复制");
                }
                break;
            }
            default:
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The long-click ids differ from the button ids in onClickWidget, but each row copies the
        // same field with the same toast as its button.
        switch (v.getId()) {
            case 2131364061: {
                if (particulars != null && !particulars.getAmount().isEmpty()) {
                    copyToClipboard(particulars.getAmount(), "转账金额已复制");
                }
                break;
            }
            case 2131363590: {
                if (token != null) {
                    copyToClipboard(token, "口令码已复制");
                }
                break;
            }
            case 2131364058: {
                if (particulars != null && !particulars.getCompanyAccount().isEmpty()) {
                    copyToClipboard(particulars.getCompanyAccount(), "收款账户已复制");
                }
                break;
            }
            case 2131364059: {
                if (particulars != null && !particulars.getCompanyName().isEmpty()) {
                    copyToClipboard(particulars.getCompanyName(), "收款户名已复制");
                }
                break;
            }
            default:
        }
        // Returns false, so the long press is reported as not handled.
        return false;
    }

    @Override
    public void showParticulars(PPTradingParticularsBean bean) {
        // Stored before the null check, so a null bean clears earlier particulars and disables the
        // copy actions, while token keeps its previous value.
        particulars = bean;
        if (bean != null) {
            token = bean.getToken();
            // 口令码相关
            if (StringUtils.isEmpty(token)) {
                binding.layoutToken.setVisibility(View.GONE);
            } else {
                binding.layoutToken.setVisibility(View.VISIBLE);
                binding.tvToken.setText(token);
            }
            binding.tvTradeBank.setText(particulars.getBankName() + "(尾号" + particulars.getCardTailNumber() + ")");
            binding.tvAmount.setText(particulars.getAmountFormat());
            binding.tvCompanyAccount.setText(particulars.getCompanyAccount());
            binding.tvCompanyName.setText(particulars.getCompanyName());
            binding.tvCompanyBankName.setText(particulars.getCompanyBankName());
            // 付款卡信息
            ImageLoader.loadUrl(particulars.getTradeBankLogo(), binding.ivTradeBankLogo);
            binding.tvTradeBankName.setText(particulars.getBankName());
            binding.tvTradeCardTail.setText("(尾号" + particulars.getCardTailNumber() + ")");
            binding.tvCompanyBankSimplifyName.setText(particulars.getCompanyBankSimplifyName());
            ImageLoader.loadUrl(particulars.getCompanyBankLogo(), binding.ivCompanyBankLogo);
            binding.tvCompanyCardTail.setText("(尾号" + particulars.getCompanyCardTailNumber() + ")");
            // The logo and the formatted amount are what decide whether the data is complete; if
            // either is empty the page keeps its progress shown and polls again.
            if (!TextUtils.isEmpty(particulars.getTradeBankLogo()) && !TextUtils.isEmpty(particulars.getAmountFormat())) {
                closeProgress();
            } else {
                // retryCount goes from 0 and is raised while it is at most 5, so at most 6 delayed
                // re-requests are made before progress is closed with whatever arrived.
                if (retryCount <= 5) {
                    retryCount++;
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                } else {
                    closeProgress();
                }
            }
        } else {
            closeProgress();
        }
        //支付截止时间
        if (bean != null) {
            showPayDeadlineRemark(bean);
        }

        // 备注容纳
        binding.tvServiceRemark.setText("");
        // The masked name comes from a string resource, with "*****" passed as the fallback for a
        // blank value; it becomes the clickable second entry that dials the service phone.
        maskedCompanyName = StringUtils.defaultIfBlank(getResources().getString(2131886902), "*****");
        List<String> disclaimerTexts = new ArrayList<>();
        disclaimerTexts.add("2、线下打款过程中如遇到问题，请咨询示例公司客服:");
        disclaimerTexts.add(maskedCompanyName);
        appendClickableLinks(binding.tvServiceRemark, disclaimerTexts);
        // The time remark is set with setText, so unlike the service remark it is replaced rather
        // than appended on each call.
        binding.tvTimeRemark.setText("1、为保证交易的有效性，请尽量在15:00前完成转账汇款；");
    }

    @Override
    protected int getLayoutId() {
        return 2131558490;
    }
}
