/*
 * Rounds numeric text down to a fixed number of decimal places and hands the result to the next
 * formatter in the chain.
 */
package com.talroren.lbf.view.leadcustomizationtextview;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalFormatter implements TextFormatter{
    /** 小数位数，-1 表示不处理 */
    private int decimalPlaces;

    private TextFormatter next;

    public DecimalFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence format(CharSequence text) {
        DecimalFormat format;
        int calculatedPlace = 0;
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(text.toString());
        } catch (Exception e) {
            // Text that BigDecimal cannot parse is returned as is, without the next formatter, so
            // no suffix is added to it.
            return text.toString();
        }

        if (decimalPlaces != -1) {
            switch (decimalPlaces) {
                case 0:
                    calculatedPlace = 0;
                    format = new DecimalFormat("0");
                    break;
                case 1:
                    calculatedPlace = 1;
                    format = new DecimalFormat("0.0");
                    break;
                case 2:
                    calculatedPlace = 2;
                    format = new DecimalFormat("0.00");
                    break;
                case 4:
                    calculatedPlace = 4;
                    format = new DecimalFormat("0.0000");
                    break;
                // Any other count, such as 3, falls back to whole numbers.
                default:
                    format = new DecimalFormat("0");
                    break;
            }

            if (next == null) {
                // ROUND_FLOOR rounds toward negative infinity, so with 2 places 1.239 gives "1.23"
                // and -1.231 gives "-1.24".
                return format.format(bigDecimal.setScale(calculatedPlace, BigDecimal.ROUND_FLOOR));
            } else {
                return next.format(format.format(bigDecimal.setScale(calculatedPlace,BigDecimal.ROUND_FLOOR)));
            }
        } else {
            // With -1 the text goes to the next formatter unparsed and unrounded.
            return next.format(text);
        }
    }

    public void setNext(TextFormatter next) {
        this.next = next;
    }
}
