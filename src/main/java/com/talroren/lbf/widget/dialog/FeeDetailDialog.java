/*
 * Builds a bottom-sheet breakdown of redemption or conversion fees. The constructors and setters
 * only store data, and show() rebuilds every row from that stored state each time it runs. Rows go
 * in this order: a header, one row per holding-period entry, an optional net-value row, then
 * either the conversion out and in fees with their total or a caller-supplied total. The highlight
 * colour and the next-step callback are also applied in show(), so setters take effect only if
 * called before it.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.talroren.lbf.bean.fund.pub.RedeemFeeBean;
import com.talroren.lbf.bean.trade.RespConvertFee;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;
import com.talroren.lbf.widget.dialog.listener.ToNextListener;

import java.util.List;

/**
 * 费用明细：赎回（或转换）费用按持有期列出，下方为合计；有回调时显示“继续”
 */
public class FeeDetailDialog extends SheetDialog {
    private List<RedeemFeeBean> feeList;
    private String navFormat;
    private String navDateFormat;
    private RespConvertFee convertFee;
    private String totalFee;
    private Integer highlightColor;
    private Runnable next;
    private boolean nextVisible = true;

    /**
     * Redemption form: convertFee stays null, so the total row falls back to totalFee, which is
     * null until setTotalFee is called.
     */
    public FeeDetailDialog(Context context, List<RedeemFeeBean> feeList, String navFormat, String navDateFormat) {
        super(context, "费用明细");
        this.feeList = feeList;
        this.navFormat = navFormat;
        this.navDateFormat = navDateFormat;
    }

    /**
     * Conversion form: navFormat stays null, so no net-value row is added, and the total row is
     * taken from convertFee instead of totalFee.
     */
    public FeeDetailDialog(Context context, RespConvertFee convertFee, List<RedeemFeeBean> feeList) {
        super(context, "预估转换费用");
        this.convertFee = convertFee;
        this.feeList = feeList;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setFeeList(List<RedeemFeeBean> feeList) {
        this.feeList = feeList;
    }

    public void setConvertFee(RespConvertFee convertFee) {
        this.convertFee = convertFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * 合计费用的文字颜色
     */
    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    /**
     * Wraps the listener in a Runnable so show() only has to deal with a Runnable; a null listener
     * clears any stored callback.
     */
    public void setOnNextListener(final ToNextListener listener) {
        next = listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.toNext();
            }
        };
    }

    /**
     * Compiles because a NextStepListener can be passed where a ToNextListener is expected; both
     * setters end in the same stored Runnable.
     */
    public void setNextListener(NextStepListener listener) {
        setOnNextListener(listener);
    }

    public void setNextVisible(boolean visible) {
        nextVisible = visible;
    }

    @Override
    public void show() {
        // Clearing first lets show() be called again without duplicating rows.
        content.removeAllViews();
        addRow("持有天数", "份额", "费率", "费用");
        if (feeList != null) {
            for (RedeemFeeBean bean : feeList) {
                addRow(bean.getHoldDayFormat(), bean.getCalcShareFormat(), bean.getFareRatioFormat(), bean.getFeeFormat());
            }
        }
        if (navFormat != null) {
            // The date is appended in brackets only when present; with a null navDateFormat the
            // label is just the net-value caption.
            addRow("净值" + (navDateFormat == null ? "" : "(" + navDateFormat + ")"), navFormat);
        }
        TextView[] total;
        if (convertFee != null) {
            addRow("转出费用", convertFee.getConvertOutFeeFormat());
            addRow("转入费用", convertFee.getConvertInFeeFormat());
            total = addRow("预估费用合计", convertFee.getConvertFeeFormat());
        } else {
            total = addRow("预估费用合计", totalFee);
        }
        // Boxed Integer so that null means no colour was set; total[1] is the value cell of the
        // two-cell total row.
        if (highlightColor != null) {
            total[1].setTextColor(highlightColor);
        }
        // When nextVisible is false a null label is passed, while the stored callback is still
        // handed over.
        setNext(nextVisible ? "继续" : null, next);
        super.show();
    }
}
