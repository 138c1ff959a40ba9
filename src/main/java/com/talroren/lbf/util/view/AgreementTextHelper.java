/*
 * Renders the agreement line under a trade form. setProtocolText writes a prefix, each label as a
 * colored clickable '《label》' separated by '、', then a suffix, and enables the links. The
 * showAgreement and apply overloads first build the list through cardProtocols, while bind,
 * showProtocols and setAgreementText render a list as given.
 */
package com.talroren.lbf.util.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.util.web.WebNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易页底部的协议文字："我已阅读并同意《协议1》、《协议2》等内容"，点协议名打开协议页面
 */
public class AgreementTextHelper {

    /**
     * Prefix used by every entry point that does not take one.
     */
    private static final String DEFAULT_PREFIX = "我已阅读并同意";

    /** 按所选银行卡拼接协议：余利宝支付时加上赎回转购协议，工商银行卡加上工行协议，最后是产品协议 */
    public static void showAgreement(Context context, TextView textView, BankCard card, LabelBean redeemToPurchaseProtocol,
                                     List<LabelBean> icbcProtocolList, List<LabelBean> protocolList, int colorRes, String suffix) {
        showAgreement(context, textView, card, redeemToPurchaseProtocol, icbcProtocolList, protocolList, colorRes, DEFAULT_PREFIX, suffix);
    }

    public static void showAgreement(Context context, TextView textView, BankCard card, LabelBean redeemToPurchaseProtocol,
                                     List<LabelBean> icbcProtocolList, List<LabelBean> protocolList, int colorRes,
                                     String prefix, String suffix) {
        // A null prefix renders as nothing.
        setProtocolText(context, prefix, textView, cardProtocols(card, redeemToPurchaseProtocol, icbcProtocolList, protocolList),
                colorRes, suffix);
    }

    /** 定投：银行卡相关协议 + 定投协议 + 产品协议 */
    public static void apply(Context context, TextView textView, BankCard card, LabelBean redeemToPurchaseProtocol,
                             List<LabelBean> fixProtocolList, List<LabelBean> icbcProtocolList, List<LabelBean> productProtocolList,
                             int colorRes, String suffix) {
        // fixProtocolList fills cardProtocols' last slot, so the order is card protocols,
        // fixed-investment protocols, then productProtocolList. cardProtocols returns a new list,
        // so appending never changes a caller's list.
        List<LabelBean> list = cardProtocols(card, redeemToPurchaseProtocol, icbcProtocolList, fixProtocolList);
        if (productProtocolList != null) {
            list.addAll(productProtocolList);
        }
        setProtocolText(context, DEFAULT_PREFIX, textView, list, colorRes, suffix);
    }

    public static void bind(Context context, TextView textView, List<LabelBean> protocolList, int colorRes, String suffix) {
        setProtocolText(context, DEFAULT_PREFIX, textView, protocolList, colorRes, suffix);
    }

    public static void showProtocols(Context context, TextView textView, List<LabelBean> protocolList, int colorRes, String suffix) {
        setProtocolText(context, DEFAULT_PREFIX, textView, protocolList, colorRes, suffix);
    }

    public static void setAgreementText(Context context, String prefix, TextView textView, List<LabelBean> protocolList,
                                        int colorRes, String suffix) {
        setProtocolText(context, prefix, textView, protocolList, colorRes, suffix);
    }

    /** prefix + 《协议》、《协议》 + suffix，协议名用 colorRes 颜色 */
    public static void setProtocolText(final Context context, String prefix, TextView textView, List<LabelBean> protocolList,
                                       int colorRes, String suffix) {
        // setText replaces earlier content, so a second call redraws the line instead of appending
        // to it. E.g. prefix '我已阅读并同意', labels A and B and suffix '等内容' give '我已阅读并同意《A》、《B》等内容'.
        textView.setText(prefix == null ? "" : prefix);
        if (protocolList != null) {
            // The color is resolved once and captured by every span; with a null or empty list
            // only the prefix and suffix are shown.
            final int color = ContextCompat.getColor(context, colorRes);
            for (int i = 0; i < protocolList.size(); i++) {
                final LabelBean bean = protocolList.get(i);
                if (bean == null) {
                    continue;
                }
                if (i > 0) {
                    textView.append("、");
                }
                // A null label renders as '《》', and its link then opens with a null title.
                String text = "《" + (bean.getLabel() == null ? "" : bean.getLabel()) + "》";
                SpannableString span = new SpannableString(text);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Labels without a URL stay colored but do nothing when tapped.
                        if (bean.getUrl() != null && bean.getUrl().length() > 0) {
                            WebNavigator.openUrl(context, bean.getUrl(), bean.getLabel());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.append(span);
            }
        }
        if (suffix != null) {
            textView.append(suffix);
        }
        // A transparent highlight hides the pressed-link background. LinkMovementMethod is what
        // lets a ClickableSpan receive taps; without it the labels are not clickable.
        textView.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static List<LabelBean> cardProtocols(BankCard card, LabelBean redeemToPurchaseProtocol,
                                                 List<LabelBean> icbcProtocolList, List<LabelBean> protocolList) {
        List<LabelBean> list = new ArrayList<>();
        // The redeem-to-purchase protocol comes first, only when getTreasure() is true and the
        // protocol is present.
        if (card != null && card.getTreasure() && redeemToPurchaseProtocol != null) {
            list.add(redeemToPurchaseProtocol);
        }
        // Bank-specific protocols follow when the bank name contains the checked name, then
        // protocolList; a null card yields only protocolList.
        if (card != null && card.getBankName() != null && card.getBankName().contains("工商银行") && icbcProtocolList != null) {
            list.addAll(icbcProtocolList);
        }
        if (protocolList != null) {
            list.addAll(protocolList);
        }
        return list;
    }
}
