/*
 * A TextView that recolors itself on every setText call, either with one fixed color resource or
 * from the text it is given. In the default mode, empty text and the literal "--" are replaced by
 * a "--" placeholder in lbw_color_19191E, and other text gets its color from the checks in
 * setText. The color is set before super.setText, so new text appears in its new color.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.util.AppUtils;

import com.talroren.lbwealth.R;

public class LbwCorlTextView extends TextView {

    /**
     * Holds a color resource id, not an ARGB value, because setText passes it to
     * getResources().getColor; setNormalTextColor must therefore be given an R.color id.
     */
    private int normalTextColor = com.talroren.lbwealth.R.color.lbw_color_19191E;
    /**
     * When true, setText applies normalTextColor and skips the placeholder and value checks.
     */
    private boolean isNormalTextColor = false;

    public LbwCorlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LbwCorlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LbwCorlTextView(Context context) {
        super(context);
    }

    public void setIsNormalTextColor(boolean isNormalTextColor){
        this.isNormalTextColor = isNormalTextColor;
    }

    /**
     * The new color shows only on the next setText call, since the color is applied nowhere else.
     */
    public void setNormalTextColor(int normalTextColor){
        this.normalTextColor = normalTextColor;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if(isNormalTextColor){
            setTextColor(getResources().getColor(normalTextColor));
            super.setText(text, type);
            return;
        }
        try {
            // Empty text and "--" both go to the else branch below, so setText("") ends up showing
            // "--".
            if (!AppUtils.isEmpty(text) && !AppUtils.toSafeString(text).equals("--")) {
                if ((AppUtils.toSafeString(text).startsWith("-") && !AppUtils.toSafeString(text).startsWith("--")) ||  AppUtils.toSafeString(text).startsWith("")) {
                    setTextColor(getResources().getColor(R.color.lbw_color_3C7D6E));
                }else {
                    String textStrSrc = AppUtils.toSafeString(text);
                    if(textStrSrc.contains("%")){
                        String textStr = textStrSrc.replace("%","");
                        if(AppUtils.isEmpty((Object) textStr)){
                            setTextColor(getResources().getColor(R.color.lbw_color_19191E));
                        }else {
                            setTextColorByValue(textStr);
                        }
                    }else {
                        setTextColorByValue(textStrSrc);
                    }
                }
            } else {
                // a failure while showing the placeholder falls back to an empty text
                try {
                    setTextColor(getResources().getColor(R.color.lbw_color_19191E));
                    super.setText("--", type);
                    // Returning here keeps the final super.setText below from replacing the
                    // placeholder with the original empty text.
                    return;
                } catch (Exception e) {
                    text = "";
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.setText(text, type);
        }
        super.setText(text, type);
    }

    /**
     * Strictly above 0.0 gets lbw_color_A01E23; zero and negatives get lbw_color_19191E. For
     * example "2.5" gives the first color and "0" the second.
     */
    private void setTextColorByValue(String textStr) throws Exception {
        if (AppUtils.parseDouble(textStr) > 0.0) {
            setTextColor(getResources().getColor(R.color.lbw_color_A01E23));
        } else {
            setTextColor(getResources().getColor(R.color.lbw_color_19191E));
        }
    }

    /**
     * Sends the one-argument form through the overload with COMPLEX_UNIT_SP, so a plain number is
     * read as sp.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
