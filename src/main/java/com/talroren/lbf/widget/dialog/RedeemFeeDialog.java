/*
 * Reuses FeeDetailDialog for the estimated redeem fee: it fixes the title and adds setters under
 * other names that forward to the base class's fee list, total, highlight colour and next-step
 * listener.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.fund.pub.RedeemFeeBean;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;

import java.util.List;

/**
 * 预估赎回费用：按持有期列出份额、费率、费用，下方为合计；设置了NextStepListener时显示“继续”（见FeeDetailDialog）
 */
public class RedeemFeeDialog extends FeeDetailDialog {

    public RedeemFeeDialog(Context context, List<RedeemFeeBean> feeList, String navFormat, String navDateFormat) {
        super(context, feeList, navFormat, navDateFormat);
        // Runs after the base constructor, so it replaces whatever title the base set.
        setTitle("预估赎回费用");
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRedeemFeeList(List<RedeemFeeBean> feeList) {
        setFeeList(feeList);
    }

    public void setFeeText(String feeText) {
        setTotalFee(feeText);
    }

    /**
     * Has the same effect as setFeeText, because both write the total through setTotalFee;
     * whichever is called last is shown.
     */
    public void setFeeFormat(String feeFormat) {
        setTotalFee(feeFormat);
    }

    /**
     * 合计费用的文字颜色
     */
    public void setTipColor(int color) {
        setHighlightColor(color);
    }

    public void setNextStepListener(NextStepListener listener) {
        setNextListener(listener);
    }
}
