/*
 * Overrides setText so that every text, including text set from XML, is recoloured by its sign.
 * The sign comes from parsing the text after stripping "%", "+" and ","; e.g. "1,234.5%" parses as
 * 1234.5, turns red and is shown as "+1,234.5%".
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 按数值正负着色的文本：正数红色并补"+"号，负数绿色，零或非数值为普通颜色，空值显示"--"
 */
public class CorlTextView extends TextView {

    public CorlTextView(Context context) {
        super(context);
    }

    public CorlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String value = text == null ? "" : text.toString().trim();
        // Blank text, "null" and text starting with "--" are all replaced by "--" in the deep text
        // colour.
        if (value.length() == 0 || "null".equals(value) || value.startsWith("--")) {
            setTextColor(getResources().getColor(R.color.textcolor_deep));
            super.setText("--", type);
            return;
        }
        int color = colorOf(value);
        setTextColor(getResources().getColor(color));
        // The "+" is added only for positive numbers, only when showPlus is true, and only when it
        // is not already there; e.g. "0.52" becomes "+0.52", while "-0.52" is left as is.
        if (color == R.color.red_normal && showPlus() && !value.startsWith("+")) {
            text = "+" + value;
        }
        // Without a prefix the original, untrimmed text is shown; with one, the trimmed value is
        // used.
        super.setText(text, type);
    }

    /**
     * 正数是否补"+"号
     */
    protected boolean showPlus() {
        // Subclasses may override this to return false.
        return true;
    }

    private int colorOf(String value) {
        try {
            // Zero, including "0.00" and "+0", falls through to the default colour.
            double number = Double.parseDouble(value.replace("%", "").replace("+", "").replace(",", ""));
            if (number > 0) {
                return R.color.red_normal;
            } else if (number < 0) {
                return R.color.green_normal;
            }
        } catch (NumberFormatException e) {
            // 非数值按普通颜色显示
        }
        return R.color.textcolor_deep;
    }
}
