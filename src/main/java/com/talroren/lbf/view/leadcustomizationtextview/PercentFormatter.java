package com.talroren.lbf.view.leadcustomizationtextview;

import java.math.BigDecimal;

/**
 * @Description: 添加百分比
 */

public class PercentFormatter implements TextFormatter {
    private boolean percent;    // 是否加百分比

    private TextFormatter next;

    public PercentFormatter(boolean percent) {
        this.percent = percent;
    }

    @Override
    public CharSequence format(CharSequence text) {
        String finalValue;
        // Multiplies by 100 without adding "%", e.g. "0.0123" becomes "1.2300"; text that is no
        // number (a lone "-", "1,000", "NaN") passes unchanged, as the decimal step does.
        if (percent) {
            // 如果为百分比
            try {
                BigDecimal bd = new BigDecimal(text.toString());
                bd = bd.multiply(new BigDecimal("100"));
                finalValue = bd.toString();
            } catch (NumberFormatException e) {
                finalValue = text.toString();
            }
        } else {
            finalValue = text.toString();
        }

        if (next == null) {
            return finalValue;
        } else {
            return next.format(finalValue);
        }
    }

    public void setNext(TextFormatter next) {
        this.next = next;
    }
}
