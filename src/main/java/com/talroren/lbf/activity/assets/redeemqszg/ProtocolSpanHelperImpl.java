/*
 * Builds the clickable agreement line of the redeem screen inside a TextView from a redeem query
 * response. bindProtocolSpans puts a fixed lead-in entry and the response's single protocol entry
 * into a list. It turns each entry into a SpannableString with a ClickableSpan and appends them in
 * that order. A click opens the PDF reader page through the activity, passing the entry's name and
 * URL, when the entry's URL is not empty.
 */
package com.talroren.lbf.activity.assets.redeemqszg;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.bean.net.TransformeProtocolMapBean;
import com.talroren.lbf.databinding.RedeemQszgBinding;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;

public class ProtocolSpanHelperImpl implements ProtocolSpanHelper {
    /**
     * The binding argument is neither stored nor read by this class.
     */
    public ProtocolSpanHelperImpl(RedeemQszgBinding binding) {

    }

    /**
     * Returns without touching the TextView when the response is null, and also when its protocol
     * entry is null; otherwise it replaces the TextView's whole text.
     */
    public void bindProtocolSpans(RespQryFundRedeem dataBeans,TextView tvProtocol, final RedeemQszgActivity activity) {
        if (dataBeans == null) {
            return;
        }
        // 协议
        if (dataBeans.getTransformeProtocolMap() != null) {
            ArrayList<TransformeProtocolMapBean> mDataList = new ArrayList<>();
            mDataList.clear();
            // The lead-in entry is given only a name and no URL, and it is drawn as grey text
            // rather than as a link.
            TransformeProtocolMapBean mapBean = new TransformeProtocolMapBean();
            mapBean.setName("我已阅读并同意");
            mDataList.add(mapBean);
            // Clearing the text first means a second call rebuilds the line instead of appending a
            // second copy of the spans.
            tvProtocol.setText("");
            mDataList.add(dataBeans.getTransformeProtocolMap());
            if (mDataList.size() > 0) {
                for (int i = 0; i < mDataList.size(); i++) {
                    final TransformeProtocolMapBean dataBean = mDataList.get(i);
                    final String text;
                    final int position = i;
                    // Worked case: with the two entries built here, index 0 gives the lead-in plus
                    // a space. Index 1 is also the last index, so it takes the bracketed form
                    // ending in a full-width space, not the "、" separator used between middle
                    // entries.
                    if (i == 0) {
                        text = CommonUtils.toTrimmedString((Object) dataBean.getName()) + " ";
                    } else {
                        if (i < mDataList.size() - 1) {
                            text = "《" + CommonUtils.toTrimmedString((Object) dataBean.getName()) + "》 、";
                        } else {
                            text = "《" + CommonUtils.toTrimmedString((Object) dataBean.getName()) + "》　";
                        }
                    }
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // The reader page is opened only when this entry's URL passes the
                            // CommonUtils.isEmpty check; otherwise the tap does nothing.
                            if (!CommonUtils.isEmpty((Object) dataBean.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString((Object) dataBean.getName()));
                                bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString((Object) dataBean.getUrl()));
                                activity.jumpToPage("PdfViewReaderActivity", bundle);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // This replaces the default link styling: the lead-in is grey, the
                            // protocol name is light blue, and neither is underlined or shadowed.
                            if (position == 0) {
                                ds.setColor(activity.getResources().getColor(R.color.text_grey));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(activity.getResources().getColor(R.color.main_lightblue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }

                    }, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvProtocol.append(spannableString);
                    // Without LinkMovementMethod, a TextView does not deliver taps to
                    // ClickableSpan.onClick.
                    tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
}
