/*
 * Empty-state panel: inflates a shared layout into itself, reads two texts from the
 * lbw_TextViewIconTop styleable and puts them into a title and a subtitle view. Later calls can
 * replace either text, set the image or attach click listeners. All constructors chain to the
 * three-argument one with defStyle 0.
 */
package com.talroren.lbw.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public class LbwLayoutEmpty extends RelativeLayout {
    private View contentView = null;
    private TextView titleView = null;
    private TextView subTitleView = null;
    private ImageView iconView = null;
    private CharSequence primaryText = "";
    private CharSequence secondaryText = "";

    public LbwLayoutEmpty(Context context) {
        this(context, null);
    }

    public LbwLayoutEmpty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbwLayoutEmpty(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layoutId = R.layout.lbw_view_empty_common;
        // Inflating with this as root attaches the layout and returns this view, so contentView is
        // the panel itself.
        contentView = LayoutInflater.from(context).inflate(layoutId, this);
        TypedArray topArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewIconTop, 0, 0);
        try {
            // An attribute that is not set, or a null attrs from the one-argument constructor,
            // makes getText return null.
            primaryText = topArray.getText(R.styleable.lbw_TextViewIconTop_text1);
            secondaryText = topArray.getText(R.styleable.lbw_TextViewIconTop_text2);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            topArray.recycle();
        }
        bindViews();
    }

    private void bindViews() {
        titleView = contentView.findViewById(R.id.lbw_text_empty_content);
        subTitleView = contentView.findViewById(R.id.lbw_text_empty_content_sub);
        iconView = contentView.findViewById(R.id.lbw_img_empty);

        titleView.setText(primaryText);
        subTitleView.setText(secondaryText);
    }

    public void setImageIcon(int resid) {
        if (iconView != null) {
            iconView.setImageResource(resid);
        }
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setText1Click(OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
    }

    public void setText2(CharSequence text) {
        // Calling this setter, or setText2Click, forces the subtitle visible, whatever visibility
        // the layout gave it.
        subTitleView.setVisibility(VISIBLE);
        subTitleView.setText(text);
    }

    public void setText2Click(OnClickListener onClickListener) {
        subTitleView.setVisibility(VISIBLE);
        subTitleView.setOnClickListener(onClickListener);
    }
}
