package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.talroren.lbf.bean.fund.pub.RedeemFeeBean;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;

import java.util.List;

/**
 * 预估赎回费用：按持有期列出份额、费率、费用，下方为合计；设置了NextStepListener时显示“继续”
 */
public class RedeemFeeDialog extends SheetDialog {
    private final String navFormat;
    private final String navDateFormat;
    private List<RedeemFeeBean> feeList;
    private String feeText;
    private Integer tipColor;
    private NextStepListener nextStepListener;
    private boolean nextVisible = true;

    public RedeemFeeDialog(Context context, List<RedeemFeeBean> feeList, String navFormat, String navDateFormat) {
        super(context, "预估赎回费用");
        this.feeList = feeList;
        this.navFormat = navFormat;
        this.navDateFormat = navDateFormat;
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setFeeList(List<RedeemFeeBean> feeList) {
        this.feeList = feeList;
    }

    public void setRedeemFeeList(List<RedeemFeeBean> feeList) {
        setFeeList(feeList);
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public void setFeeFormat(String feeFormat) {
        setFeeText(feeFormat);
    }

    /**
     * 合计费用的文字颜色
     */
    public void setTipColor(int color) {
        tipColor = color;
    }

    public void setNextStepListener(NextStepListener listener) {
        nextStepListener = listener;
    }

    public void setNextListener(NextStepListener listener) {
        setNextStepListener(listener);
    }

    public void setNextVisible(boolean visible) {
        nextVisible = visible;
    }

    @Override
    public void show() {
        content.removeAllViews();
        addRow("持有天数", "份额", "费率", "费用");
        if (feeList != null) {
            for (RedeemFeeBean bean : feeList) {
                addRow(bean.getHoldDayFormat(), bean.getCalcShareFormat(), bean.getFareRatioFormat(), bean.getFeeFormat());
            }
        }
        if (navFormat != null) {
            addRow("净值" + (navDateFormat == null ? "" : "(" + navDateFormat + ")"), navFormat);
        }
        TextView[] total = addRow("预估费用合计", feeText);
        if (tipColor != null) {
            total[1].setTextColor(tipColor);
        }
        final NextStepListener listener = nextStepListener;
        setNext(nextVisible && listener != null ? "继续" : null, listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.toNext();
            }
        });
        super.show();
    }
}
