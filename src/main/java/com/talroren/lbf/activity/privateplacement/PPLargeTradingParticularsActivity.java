/*
 * Shows the instructions for paying an order by a large offline bank transfer: the payer's card,
 * the amount, the receiving account and name, an optional token, a payment deadline and a service
 * contact. initViews reads the intent extras, styles the page for asset type "11" or for any other
 * type, fills in the payer bank and amount from the extras, and then asks the presenter to load
 * the order detail. The presenter answers through showDetails, which stores the bean and
 * overwrites those fields with server values. The click and long-click handlers read the shared
 * assetType, token and tradingBean fields, so the copy actions do nothing until showDetails has
 * set them.
 */
package com.talroren.lbf.activity.privateplacement;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmeto.R;
import com.syreno.libs.config.AppConfig;
import com.drabenia.netrequest.config.UrlHelper;
import com.talroren.baselbf.utils.BigDecimalUtils;
import com.talroren.baselbf.util.EmptyUtils;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;
import com.talroren.lbf.presenter.pp.impl.PPTradingParticularsPresenterImpl;
import com.talroren.lbf.presenter.pp.PPTradingParticularsPresenter;
import com.talroren.lbf.presenter.pp.PPTradingParticularsView;
import com.talroren.lbf.databinding.ActivityPpLargeTradingParticularsBinding;
import com.talroren.lbf.util.CommonUtil;
import com.talroren.lbf.util.FundSafetyViewUtil;
import com.talroren.lbf.util.image.ImageLoadUtil;
import com.talroren.lbf.util.web.WebNavigator;

import java.util.ArrayList;
import java.util.List;

public class PPLargeTradingParticularsActivity extends ViewActivity implements PPTradingParticularsView, View.OnLongClickListener {
    /**
     * Defaults to "11", and initViews also falls back to "11" when the extra is absent. "11"
     * selects the high-end colors and backgrounds, other values select the public-fund styling,
     * and "6" also makes the order-details button open a web page.
     */
    private String assetType = "11";

    private String fundCode = "";
    private PPTradingParticularsPresenter presenter;
    private String orderId;
    private PPTradingParticularsBean tradingBean;
    /**
     * Holds the configured service phone masked with "*****"; showDetails shows it as the second,
     * dialable line of the service tip.
     */
    private String maskedContact = "";
    private ActivityPpLargeTradingParticularsBinding binding;


    /**
     * Stays null until showDetails runs, so the copy-token action is skipped before the detail
     * arrives.
     */
    private String token;//口令码

    /**
     * Appends each string to the text already in textView as its own clickable span, so the caller
     * must clear the text first to avoid duplicates. When the list has fewer than two entries,
     * nothing is appended at all. With ["2、…客服:", "138*****00"], the prefix is drawn in the
     * neutral color and does nothing when tapped. The second entry gets the asset-type color and
     * dials the service number.
     */
    private void appendClickableLines(TextView textView, List<String> strings) {
        if (strings.size() < 2) ;
        else {
            for (int i = 0; i < strings.size(); i++) {
                String item = strings.get(i);
                SpannableString clickableText = new SpannableString(item);
                // The loop variable is copied into an effectively final local so that the
                // anonymous span can capture it.
                int index = i;
                clickableText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 在这里处理点击事件
                        if (index == 1) {
                            // Passes the configured service number, not the masked text that is
                            // shown, to callPhone.
                            showMessage(AppConfig.getServicePhone());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the entry at index 1 depends on assetType, taking one color for
                        // "11" and another for every other type. Every other entry uses the same
                        // neutral color.
                        if (index == 1) {
                            if ("11".equals(assetType)) {
                                ds.setColor(getResources().getColor(2131099841));
                            } else {
                                ds.setColor(getResources().getColor(2131100059));
                            }
                        } else {
                            ds.setColor(getResources().getColor(2131100134));
                        }
                        ds.setUnderlineText(false); // 去除下划线
                        ds.clearShadowLayer();  // 清除阴影
                    }
                }, 0, item.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // setMovementMethod is needed for ClickableSpan to receive taps. Setting it again
                // on each pass has no further effect.
                textView.append(clickableText);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pp_large_trading_particulars;
    }

    @Override
    public void nextPage() {

    }

    private void showPayDeadline(PPTradingParticularsBean pPTradingParticularsBean) {
        // Reads the field, not the parameter; both are the same object because showDetails assigns
        // tradingBean first. A null bean hides the deadline, since the call sits outside the
        // null check.
        if (tradingBean == null || EmptyUtils.isEmpty(tradingBean.getPayDeadlineRemark())) {
            binding.layoutPayDeadline.setVisibility(View.GONE);
            return;
        }
        binding.layoutPayDeadline.setVisibility(View.VISIBLE);
        // The remark is parsed as HTML, so markup sent by the server is shown as styled text
        // rather than as raw tags.
        Spanned sp = Html.fromHtml(pPTradingParticularsBean.getPayDeadlineRemark());
        binding.tvPayDeadlineRemark.setText(sp);
    }

    @Override
    public void showDetails(PPTradingParticularsBean pPTradingParticularsBean) {
        // The field is assigned even when the bean is null, which clears a previously loaded bean,
        // so the copy handlers then skip.
        tradingBean = pPTradingParticularsBean;
        if (pPTradingParticularsBean != null) {
            token = pPTradingParticularsBean.getToken();
            //没有口令码展示
            if (CommonUtil.isEmpty(token)) {
                binding.layoutToken.setVisibility(View.GONE);
            } else {//有口令码展示
                binding.layoutToken.setVisibility(View.VISIBLE);
                binding.tvToken.setText(token);
            }

            //转出账户
            if (!EmptyUtils.isEmpty(tradingBean.getBankName())) {
                binding.tvPayAccount.setText(tradingBean.getBankName() + "(尾号" + tradingBean.getCardTailNumber() + ")");
            }
            //交易金额
            if (!EmptyUtils.isBlank(tradingBean.getAmountFormat())) {
                binding.tvAmount.setText(tradingBean.getAmountFormat());
            }
            //收款账户
            binding.tvCompanyAccount.setText(tradingBean.getCompanyAccount());
            //收款户名
            binding.tvCompanyName.setText(tradingBean.getCompanyName());
            //收款银行
            binding.tvCompanyBankName.setText(tradingBean.getCompanyBankName());

            //转出银行logo
            if (!EmptyUtils.isEmpty(tradingBean.getTradeBankLogo()))
                ImageLoadUtil.loadImage(tradingBean.getTradeBankLogo(), binding.ivTradeBankLogo);

            //转出银行名称
            if (!EmptyUtils.isEmpty(tradingBean.getBankName())) {
                binding.tvBankName.setText(tradingBean.getBankName());
            }
            //转出账户后四位
            if (!EmptyUtils.isEmpty(tradingBean.getCardTailNumber())) {
                binding.tvCardTail.setText("(尾号" + tradingBean.getCardTailNumber() + ")");
            }

            //收款渠道简称
            binding.tvCompanyBankShortName.setText(tradingBean.getCompanyBankSimplifyName());
            //收款渠道logo
            ImageLoadUtil.loadImage(tradingBean.getCompanyBankLogo(), binding.ivCompanyBankLogo);
            //收款账户后四位
            if (!EmptyUtils.isEmpty(tradingBean.getCompanyCardTailNumber())) {
                binding.tvCompanyCardTail.setText("(尾号" + tradingBean.getCompanyCardTailNumber() + ")");
            }
        } else {
            // For a null bean only the progress indicator is closed. The fields keep their
            // extras-based values, and the tips below are still built.
            closeProgress();
        }

        // This also runs for a null bean, and then the deadline block is hidden.
        showPayDeadline(pPTradingParticularsBean);

        // The tip is cleared first because appendClickableLines appends. Without this, each new
        // showDetails call would add the lines again.
        binding.tvTipsService.setText("");
        String size = "*****";
        // The contact shown is the masked form of the configured service number.
        maskedContact = CommonUtil.mask(AppConfig.getServicePhone(), size);
        List<String> strings = new ArrayList<>();
        strings.add("2、线下打款过程中如遇到问题，请咨询示例财富客服:");
        strings.add(maskedContact);
        appendClickableLines(binding.tvTipsService, strings);
        // A transparent highlight stops LinkMovementMethod from painting a colored background
        // behind the tapped number.
        binding.tvTipsService.setHighlightColor(getResources().getColor(android.R.color.transparent));

        binding.tvTipsTime.setText("1、为保证交易的有效性，请尽量在15:00前完成转账汇款；");

        //资金安全
        FundSafetyViewUtil.setup(binding.layoutFundSafety, binding.tvFundSafety,binding.btnFundSafety);
    }

    @Override
    protected void initViews() {
        setTitleText("大额支付");

        // The binding must be cast before any other view access in this class. The presenter
        // receives this activity as its view, so its results come back through showDetails.
        binding = (ActivityPpLargeTradingParticularsBinding) dataBinding;
        presenter = new PPTradingParticularsPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            CommonUtil.nullToEmpty(bundle.getString("intoType"));
            orderId = CommonUtil.nullToEmpty(bundle.getString("ORDER_ID"));
            // Bundle.getString with a default returns "11" both when the key is missing and when
            // its value is null, so assetType is never null here.
            assetType = bundle.getString("ASSET_TYPE", "11");
            fundCode = bundle.getString("FUND_CODE", "");

            // "11" applies title style "3" and shows the high-end info block. Any other type
            // switches the texts, backgrounds and button colors to the public-fund look.
            if (assetType.equals("11")) {
                setTitleStyle("3");
                applyTitleStyle();
                binding.layoutHighEndInfo.setVisibility(View.VISIBLE);
                binding.tvAccountType.setText("高端理财账户");
                binding.layoutHeader.setBackground(ContextCompat.getDrawable(context, 2131231925));
                binding.tvReceiveAccountTitle.setText("示例财富高端理财账户");
            } else {
                binding.tvAccountType.setText("公募资金账户");
                binding.tvReceiveAccountTitle.setText("示例财富公募资金账户");
                binding.layoutHeader.setBackground(ContextCompat.getDrawable(context, 2131231922));
                binding.layoutBody.setBackground(ContextCompat.getDrawable(context, R.color.white));

                // The cast requires the parent layout to give layoutContent margin-type layout
                // params.
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
                marginLayoutParams.leftMargin = 0; // 0 dp
                marginLayoutParams.rightMargin = 0; // 0 dp
                binding.layoutContent.setLayoutParams(marginLayoutParams);


                binding.layoutHighEndInfo.setVisibility(View.GONE);

                binding.layoutPayDeadline.setBackground(ContextCompat.getDrawable(context, R.color.white));
                ViewGroup.MarginLayoutParams marginLayoutParams_inform =
                        (ViewGroup.MarginLayoutParams) binding.layoutPayDeadline.getLayoutParams();
                marginLayoutParams_inform.setMargins(0, 0, 0, 0);
                binding.layoutPayDeadline.setLayoutParams(marginLayoutParams_inform);
                binding.btnOrderDetails.setTextColor(ContextCompat.getColor(context, 2131100059));
                binding.btnOrderDetails.setBackground(ContextCompat.getDrawable(context, 2131231957));
                binding.btnClose.setTextColor(ContextCompat.getColor(context, 2131100148));
                binding.btnClose.setBackground(ContextCompat.getDrawable(context, 2131231151));
            }

            String bankLogo = bundle.getString("BANK_LOGO", "");
            String bankName = bundle.getString("BANK_NAME", "");
            String investAmount = bundle.getString("INVEST_AMOUNT", "");
            String bankTailNum = bundle.getString("BANK_tailNum", "");
            if (!EmptyUtils.isEmpty(bankLogo)) {
                ImageLoadUtil.loadImage(bankLogo, binding.ivTradeBankLogo);
            }
            if (!EmptyUtils.isEmpty(bankName)) {
                binding.tvBankName.setText(bankName);
                // The tail number may arrive with or without its label. "尾号1234" becomes
                // "(尾号1234)", and a bare "1234" becomes "(尾号1234)" too. Nothing is written when
                // bankName is empty.
                if (bankTailNum.contains("尾号")) {
                    binding.tvCardTail.setText(String.format("(%s)", bankTailNum));
                    binding.tvPayAccount.setText(String.format("%s(%s)", bankName, bankTailNum));
                } else {
                    binding.tvCardTail.setText(String.format("(尾号%s)", bankTailNum));
                    binding.tvPayAccount.setText(String.format("%s(尾号%s)", bankName, bankTailNum));
                }
            }
            if (!EmptyUtils.isBlank(investAmount)) {
                // The raw extra is formatted here for display. showDetails replaces it with the
                // server's preformatted amount when that is not blank.
                binding.tvAmount.setText(BigDecimalUtils.formatAmount(investAmount));
            }
        }

        // This runs whether or not extras were present. Without extras, orderId is null, and
        // assetType and fundCode keep their field defaults.
        presenter.loadDetail(orderId, assetType, fundCode);
    }

    @Override
    protected void initListeners() {
        binding.btnCopyToken.setOnClickListener(this);
        binding.btnCopyAmount.setOnClickListener(this);
        binding.btnCopyAccount.setOnClickListener(this);
        binding.btnCopyName.setOnClickListener(this);
        // Only the receiving-account and receiving-name rows get long-click copying. The copy
        // buttons above use the normal click path.
        binding.layoutCompanyAccount.setOnLongClickListener(this);
        binding.layoutCompanyName.setOnLongClickListener(this);
        binding.layoutTransferRules.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnFundSafety.setOnClickListener(this);
        binding.btnOrderDetails.setOnClickListener(this);
    }

    /**
     * The copy is posted to the UI thread, so callers on any thread can use it. The clip is stored
     * as plain text under the label "text", and then the toast message is shown.
     */
    public void copyToClipboard(final String str, final String showToast) {
        PPLargeTradingParticularsActivity.this.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("text", str));
                        showToast(showToast);
                    }
                });
    }


    @Override
    public void onClickWidget(View v) {
        // Repeated taps in quick succession are dropped before the dispatch by view id.
        if (CommonUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case 2131361956://关闭当前页面
                // Result code 4 goes back to the caller before the page finishes.
                setResult(4);
                finish();
                break;
            case 2131362023://复制口令码
                if (null != token) {
                    copyToClipboard(token, "口令码已复制");
                }
                break;
            case 2131364121://复制收款账户
                // Copying needs a loaded bean with a non-empty value; otherwise the tap does
                // nothing.
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getCompanyAccount())) {
                    copyToClipboard(tradingBean.getCompanyAccount(), "收款账户已复制");
                }
                break;
            case 2131364123://复制收款户名
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getCompanyName())) {
                    copyToClipboard(tradingBean.getCompanyName(), "收款户名已复制");
                }
                break;
            case 2131364148://复制金额
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getAmount())) {
                    // The raw amount from the bean is copied, not the formatted text that is
                    // shown.
                    copyToClipboard(tradingBean.getAmount(), "转账金额已复制");
                }
                break;
            case 2131364606://交易详情
                // Asset type "6" opens a web detail page with orderId and assetType in the query.
                // Every other type opens the native detail screen by class name.
                if (assetType.equals("6")) {
                    StringBuffer url = new StringBuffer().append(UrlHelper.buildUrl("/html5/advicer/traddeatils?orderId="))
                            .append(orderId).append("&assetType=").append(assetType);
                    WebNavigator.openWebPage(mthis, url.toString(),"交易详情");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderId);
                    bundle.putString("ASSET_TYPE", assetType);
                    startActivityByName("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle);
                }
                break;
            case 2131363297://资金安全
                WebNavigator.openWebPage(context, "https://www.wealth.example/report/h5/1697569370301030402","资金安全");
                break;
            case 2131363382://大额转账规则
                // The asset type is passed on so that the rules page can apply the same title
                // style.
                Bundle bundle = new Bundle();
                bundle.putString("ASSET_TYPE", assetType);
                startActivityByName("com.talroren.lbf.activity.privateplacement.PPLargeTransferRulesActivity", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case 2131363437://复制口令码
                if (null != token) {
                    copyToClipboard(token, "口令码已复制");
                }
                break;
            case 2131363855://复制收款账户
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getCompanyAccount())) {
                    copyToClipboard(tradingBean.getCompanyAccount(), "收款账户已复制");
                }
                break;
            case 2131363856://复制收款户名
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getCompanyName())) {
                    copyToClipboard(tradingBean.getCompanyName(), "收款户名已复制");
                }
                break;
            case 2131363861://复制金额
                if (!EmptyUtils.isNull(tradingBean)
                        && !EmptyUtils.isEmpty(tradingBean.getAmount())) {
                    copyToClipboard(tradingBean.getAmount(), "转账金额已复制");
                }
                break;
            default:
                break;
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click when it is released.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The progress indicator is closed whenever the page leaves the foreground, even if the
        // detail request has not finished.
        closeProgress();
    }

    /**
     * The argument is a phone number, which is handed to callPhone rather than shown.
     */
    public void showMessage(String message) {
        CommonUtil.callPhone(context, message);
    }
}
