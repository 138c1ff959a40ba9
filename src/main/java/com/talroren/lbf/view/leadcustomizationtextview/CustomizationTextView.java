/*
 * Text view that formats numbers before showing them and colours the text by its sign and value.
 * setText sends numeric text through a chain of PercentFormatter, DecimalFormatter and
 * SuffixFormatter, set up from the styled attributes read in the constructor. applyColor then
 * picks a colour and may prefix a plus sign. Text that cannot be read as a number is only
 * coloured, and empty text shows a gray dash.
 */
package com.talroren.lbf.view.leadcustomizationtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

public class CustomizationTextView extends AppCompatTextView {
    private int decimalPlaces;
    private String suffix = "";
    private boolean percent = false;
    private boolean showPlus = false;

    public CustomizationTextView(Context paramContext)
    {
        this(paramContext, null);
    }

    /**
     * Text starting with "-" (but not "--") or with "赎回" gets the increase colour, and exactly
     * "--" gets gray. Anything else gets incr_back, except the zero strings, which get gray. If
     * showPlus is set and the text is not "***", a leading "+" is added, so "1.50" becomes
     * "+1.50".
     */
    private CharSequence applyColor (CharSequence result) {
        if (((CommonUtils.toTrimmedString(result).startsWith("-")) && (!CommonUtils.toTrimmedString(result).startsWith("--"))) || CommonUtils.toTrimmedString(result).startsWith("赎回"))
        {
            setTextColor(this.getResources().getColor(R.color.increase));
        }
        else if ("--".equals(CommonUtils.toTrimmedString(result)))
        {
            setTextColor(getResources().getColor(R.color.text_color_gray));
        } else {
            setTextColor(this.getResources().getColor(R.color.incr_back));
            if (("0".equals(CommonUtils.toTrimmedString(result))) ||
                    ("0.0".equals(CommonUtils.toTrimmedString(result))) ||
                    ("0.00".equals(CommonUtils.toTrimmedString(result))) ||
                    ("0.00%".equals(CommonUtils.toTrimmedString(result)))){
                setTextColor(getResources().getColor(R.color.text_color_gray));
            } else if (showPlus && !"***".equals(result)) {
                result = "+"+result;
            }
        }
        return result;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text that matches isNumeric, or that Float.valueOf accepts, is formatted. So "NaN" fails
        // the pattern but parses, and it reaches formatValue, which leaves it unchanged.
        if (text != null && text.length() != 0) {
            // 首先查看是不是数字
            if (!this.isNumeric(text.toString())) {
                try {
                    Float.valueOf(text.toString());
                } catch (Exception e) {
                    // 非数字类型,这里只关注文本颜色，对内容不处理
                    super.setText(applyColor(text), type);
                    return;
                }
            }
            super.setText(applyColor(formatValue(text.toString())), type);
        } else {
            // 值为 null 或空串时，设置 color
            setTextColor(this.getResources().getColor(R.color.text_color_gray));
            super.setText("-", type);
        }
    }

    public boolean isNumeric(String str) {
        // Accepts an optional sign, digits with commas, a fraction and an exponent. So "1,000",
        // "-" and "." also match, although BigDecimal later rejects them.
        return str.matches("[\\+-]?([0-9,])*(\\.[0-9]*)?([eE][\\+-]?[0-9]+)?");
    }

    /**
     * 对显示的文本进行格式化
     *
     * @param text
     * @return
     */
    private CharSequence formatValue(CharSequence text) {
        if (text != null && text.length() > 0) {
            PercentFormatter percentFormatter = new PercentFormatter(percent);
            DecimalFormatter decimalFormatter = new DecimalFormatter(decimalPlaces);
            SuffixFormatter suffixFormatter = new SuffixFormatter(suffix);

            // The order is percent, then decimals, then suffix. With percent on, 2 places and
            // suffix "%", "0.01234" becomes "1.23400", then "1.23", then "1.23%".
            percentFormatter.setNext(decimalFormatter);
            decimalFormatter.setNext(suffixFormatter);

            percentFormatter.format(text);
            CharSequence finalValue = percentFormatter.format(text);

            return finalValue;
        } else {
            return "";
        }
    }

    public CustomizationTextView(Context paramContext, AttributeSet paramAttrs) {
        this(paramContext, paramAttrs, -1);
    }


    public CustomizationTextView(Context paramContext, AttributeSet paramAttrs, int paramInt)
    {
        super(paramContext, paramAttrs, paramInt);

        TypedArray ta = paramContext.obtainStyledAttributes(paramAttrs, R.styleable.CustomizationTextView,
                paramInt, 0);
        try {
            // Attributes are read by index in R.styleable.CustomizationTextView. A missing suffix
            // gives null, which SuffixFormatter treats as empty, and decimalPlaces defaults to -1,
            // which skips rounding.
            suffix = ta.getString(3);
            decimalPlaces = ta.getInt(2, -1);
            percent = ta.getBoolean(1, false);
            showPlus = ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }
    }
}
