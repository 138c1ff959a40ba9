/*
 * A label row with a left text and an optional right text, configured from the lbw_TextViewLabel
 * styleable. The constructor inflates lbw_widget_textview_label into this view and reads text,
 * color and size attributes into fields. bindViews then finds the children and applies those
 * fields. The right text sits inside layoutRight, which is made invisible whenever the right text
 * is empty.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public class LbwTextViewLabel extends RelativeLayout {

    private RelativeLayout rootLayout = null;

    private RelativeLayout rightLayout = null;

    private LBWTextViewQkbys leftText = null;
    private TextView rightText = null;

    private CharSequence textLeft = "";
    private CharSequence textRight = "";

    /**
     * Stay null when the attribute is absent; bindViews then substitutes fixed ARGB defaults.
     */
    private ColorStateList textColorLeft = null;
    private ColorStateList textColorRight = null;

    /**
     * getDimensionPixelSize returns these values unchanged when the attribute is missing, and
     * bindViews applies them as sp.
     */
    private int textSizeLeft = 15;
    private int textSizeRight = 12;

    public LbwTextViewLabel(Context context) {
        this(context, null);
    }

    public LbwTextViewLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbwTextViewLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast holds because inflate with a non-null root returns that root, which is this
        // RelativeLayout.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.lbw_widget_textview_label, this);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewLabel, 0, 0);
        try {
            textLeft = ta.getText(R.styleable.lbw_TextViewLabel_textLeft);
            textRight  = ta.getText(R.styleable.lbw_TextViewLabel_textRight);
            textColorLeft  = ta.getColorStateList(R.styleable.lbw_TextViewLabel_textColorLeft);
            textColorRight  = ta.getColorStateList(R.styleable.lbw_TextViewLabel_textColorRight);
            textSizeLeft  = ta.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_textSizeLeft,textSizeLeft);
            textSizeRight  = ta.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_textSizeRight,textSizeRight);
        } finally {
            ta.recycle();
        }

        bindViews();

    }

    private void bindViews() {
        rightLayout = (RelativeLayout) rootLayout.findViewById(R.id.layoutRight);
        // The cast requires tv_left to be declared as LBWTextViewQkbys in the layout; any other
        // type throws ClassCastException.
        leftText = (LBWTextViewQkbys) rootLayout.findViewById(R.id.tv_left);
        rightText = (TextView) rootLayout.findViewById(R.id.tv_right);

        // Text is set before size and color, and setTextRight here also sets the initial
        // visibility of layoutRight.
        setTextLeft(textLeft);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeLeft);
        leftText.setTextColor(textColorLeft == null ? ColorStateList.valueOf(0xff19191e) : textColorLeft);
        setTextRight(textRight);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeRight);
        rightText.setTextColor(textColorRight == null ? ColorStateList.valueOf(0xff96969b) : textColorRight);
    }


    public void setTextLeft(CharSequence textLeftStr) {
        // A null text is replaced by an empty string before it reaches the view.
        if(textLeftStr == null){
            textLeftStr = "";
        }
        leftText.setText(textLeftStr);
    }

    public void setTextRight(CharSequence textRightStr) {
        // TextUtils.isEmpty is true for both null and "". INVISIBLE keeps the right part's space
        // in the layout, and rightText keeps its old text while it is hidden.
        if(TextUtils.isEmpty(textRightStr)){
            rightLayout.setVisibility(View.INVISIBLE);
        }else {
            rightLayout.setVisibility(View.VISIBLE);
            if(textRightStr == null){
                textRightStr = "";
            }
            rightText.setText(textRightStr);
        }
    }
}
