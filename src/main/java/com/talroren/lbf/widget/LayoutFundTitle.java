/*
 * Custom title row. The constructors inflate layout_fundtitle into this LinearLayout and keep its
 * text, icon and arrow views. The icon is set from the first LayoutFundTitle styleable attribute
 * when one is given. The two shorter constructors delegate to the three-argument one, so every
 * creation path runs initViews before attributes are read.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 自定义title
 *
 */
public class LayoutFundTitle extends LinearLayout {

    private LinearLayout container = null;
    private TextView titleView = null;
    //判断是否跳转
    private ImageView jumpImage = null;
    private ImageView iconImage = null;

    public LayoutFundTitle(Context context) {
        this(context, null);
    }

    public LayoutFundTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutFundTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int id;

        initViews();

        if (iconImage != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutFundTitle);
            // -1 is returned when the attribute is absent, and then the layout's own icon stays.
            id = ta.getResourceId(0, -1);
            if (id != -1) {
                iconImage.setImageResource(id);
            }
            ta.recycle();
        }
    }

    private void initViews() {
        // Inflating with a null parent drops the layout root's own layout params, so addView
        // supplies full width and wrapped height.
        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_fundtitle, null);
        titleView = container.findViewById(R.id.text2);
        iconImage = container.findViewById(R.id.public_item);
        jumpImage = container.findViewById(R.id.img_arrow);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the jump arrow, not the icon image.
     */
    public ImageView getImageView() {
        return jumpImage;
    }

    public TextView getTextView() {
        return titleView;
    }

    /**
     * 是否显示跳转
     *
     * @param visible 跳转
     */
    public void setJumpImg(boolean visible) {
        if (visible) {
            jumpImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the arrow's space, so the text does not shift when the arrow is
            // hidden.
            jumpImage.setVisibility(View.INVISIBLE);
        }
    }

    public void setText(String text) {
        // A null text is ignored and the current text stays; an empty string still clears it.
        if (text != null) {
            titleView.setText(text);
        }
    }

}
