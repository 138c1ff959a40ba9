package com.talroren.lbf.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * Label框
 * 左右各一个文本，右文本为空时隐藏右侧
 *
 */

public class TextViewLabel extends RelativeLayout {
    private RelativeLayout rootView = null;

    private RelativeLayout rightCon = null;

    private TextViewQkbys leftTv = null;
    private TextView rightTv = null;

    private CharSequence textLeft = "";
    private CharSequence textRight = "";
    private ColorStateList colorLeft = null;
    private ColorStateList colorRight = null;
    private int sizeLeft = 15;
    private int sizeRight = 12;


    public TextViewLabel(Context context) {
        this(context, null);
    }

    public TextViewLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself, so the returned root is this layout and the child ids
        // are looked up through it.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.widget_textview_label, this);

        // Both style defaults are 0, so only values set in XML or a style apply; anything unset
        // keeps the field defaults below.
        TypedArray aType = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewLabel, 0, 0);
        try {
            this.textLeft = aType.getText(R.styleable.lbw_TextViewLabel_tvl_text_left);
            this.textRight = aType.getText(R.styleable.lbw_TextViewLabel_tvl_text_right);
            this.colorLeft = aType.getColorStateList(R.styleable.lbw_TextViewLabel_tvl_color_left);
            this.colorRight = aType.getColorStateList(R.styleable.lbw_TextViewLabel_tvl_color_right);
            // An unset size keeps 15 or 12, which are then read as sp; a size that is set arrives
            // in pixels but is also applied as sp.
            this.sizeLeft = aType.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_tvl_size_left, this.sizeLeft);
            this.sizeRight = aType.getDimensionPixelSize(R.styleable.lbw_TextViewLabel_tvl_size_right, this.sizeRight);
        } finally {
            // The TypedArray must be recycled, even when a read throws.
            aType.recycle();
        }

        this.bindViews();
    }


    /**
     * Must run after the attributes are read, because it applies them; a missing text becomes null
     * here and is handled by the setters.
     */
    private void bindViews() {
        rightCon = rootView.findViewById(R.id.container_right);
        leftTv = rootView.findViewById(R.id.tvl_text_left);
        rightTv = rootView.findViewById(R.id.tvl_text_right);

        this.setTextLeft(this.textLeft);
        this.leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.sizeLeft);
        // Falls back to fixed opaque colors when no color attribute is given.
        this.leftTv.setTextColor(this.colorLeft == null ? ColorStateList.valueOf(0xff19191e) : this.colorLeft);

        this.setTextRight(this.textRight);
        this.rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.sizeRight);
        this.rightTv.setTextColor(this.colorRight == null ? ColorStateList.valueOf(0xff96969b) : this.colorRight);
    }

    public void setTextLeft(CharSequence text) {
        if (text == null) {
            text = "";
        }
        this.leftTv.setText(text);
    }

    /**
     * Null or empty text hides the right container with INVISIBLE, so it still takes up space and
     * the left layout does not shift; the old text stays in the view.
     */
    public void setTextRight(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            if (text == null) {
                text = "";
            }
            this.rightCon.setVisibility(VISIBLE);
            this.rightTv.setText(text);
        } else {
            this.rightCon.setVisibility(INVISIBLE);
        }
    }


}
