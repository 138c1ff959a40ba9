/*
 * Builds the clickable agreement sentence on the redemption screen from the fund's protocol entry.
 * showProtocol clears the given TextView, then appends a fixed lead-in and the protocol name in
 * 《》, each piece in its own ClickableSpan. Tapping a piece that has a URL opens the PDF viewer
 * page through the activity. Tapping one without a URL calls the AgreementListener, so tapping the
 * lead-in can toggle the agreement just like the checkbox.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.bean.net.TransformeProtocolMapBean;
import com.talroren.lbf.databinding.RedeemFundBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

public class RedeemProtocolHelper implements RedeemFundMarker {

    /**
     * Holds the listener given to the constructor; the binding argument is not stored.
     */
    AgreementListener listener;

    public RedeemProtocolHelper(RedeemFundBinding binding, AgreementListener listener) {
        this.listener = listener;
    }

    public void showProtocol(RespQryFundRedeem redeemInfo, TextView textView, RedeemFundActivity activity) {
        // Null data, or a null protocol map, returns without touching the text, which keeps
        // whatever it showed before.
        if (redeemInfo == null) {
            return;
        }
        if (redeemInfo.getTransformeProtocolMap() != null) {
            ArrayList<TransformeProtocolMapBean> arrayList = new ArrayList<>();
            arrayList.clear();
            TransformeProtocolMapBean otherBean = new TransformeProtocolMapBean();
            otherBean.setName("我已阅读并同意");
            arrayList.add(otherBean);
            // The text is cleared first so repeated calls replace the sentence instead of
            // appending to it.
            textView.setText("");
            arrayList.add(redeemInfo.getTransformeProtocolMap());
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    final TransformeProtocolMapBean protocol = arrayList.get(i);
                    String str;
                    // The list always holds two entries. Index 0 gets the lead-in plus a space,
                    // and index 1, being last, gets "《name》" plus an ideographic space; the branch
                    // adding 、 would apply only to entries between them.
                    if (i == 0) {
                        str = CommonUtils.toTrimmedString((Object) protocol.getName()) + " ";
                    } else if (i < arrayList.size() - 1) {
                        str = "《" + CommonUtils.toTrimmedString((Object) protocol.getName()) + "》" + " 、";
                    } else {
                        str = "《" + CommonUtils.toTrimmedString((Object) protocol.getName()) + "》" + "\u3000";
                    }
                    SpannableString style = new SpannableString(str);
                    // Copied into a final local so the anonymous span can read it.
                    final int index = i;
                    style.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                            // The lead-in entry is given only a name here, so it behaves as having
                            // no URL.
                            if (!CommonUtils.isEmpty((Object) protocol.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString((Object) protocol.getName()));
                                bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString((Object) protocol.getUrl()));
                                activity.jumpToPage("PdfViewReaderActivity", bundle);
                            } else {
                                listener.toggleAgreement();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The lead-in is drawn in colorFC4 and the protocol name in colorEA,
                            // neither underlined.
                            if (index == 0) {
                                ds.setColor(activity.getResources().getColor(R.color.colorFC4));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(activity.getResources().getColor(R.color.colorEA));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }
                    }, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A transparent highlight hides the tint on tap, and LinkMovementMethod is
                    // what delivers taps to a ClickableSpan.
                    textView.setHighlightColor(ResourceUtils.getColor(R.color.trans));
                    textView.append(style);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

        }
    }

    /**
     * Implemented by RedeemFundActivity, whose toggleAgreement flips the agreement state.
     */
    public interface AgreementListener {
        void toggleAgreement();
    }
}
