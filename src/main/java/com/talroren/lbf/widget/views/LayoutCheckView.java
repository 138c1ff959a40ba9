/*
 * Relative layout that works as a Checkable item, pairing a FilterCheckedTextView with a check
 * icon from view_check_layout. setChecked stores the flag, passes it to the text view and shows
 * the icon only when checked. toggle flips the stored flag through setChecked. Because it
 * implements Checkable, a ListView in choice mode can drive its state.
 */
package com.talroren.lbf.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.widget.views.FilterCheckedTextView;

/**
 * Class: LayoutCheckView
 * Function：支持 跟着 checkbox 联动
 */
public class LayoutCheckView extends RelativeLayout implements Checkable {
    private Context context;
    private ImageView checkIcon;
    private FilterCheckedTextView checkedText;
    private View rootView;
    private boolean checked;

    public LayoutCheckView(Context context) {
        this(context, null);
    }

    public LayoutCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_check_layout, this, true);
        checkedText = (FilterCheckedTextView) rootView.findViewById(R.id.text_check);
        checkIcon = (ImageView) rootView.findViewById(R.id.iv_check);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
        }
        // The text view and icon are updated on every call, even when the flag has not changed.
        this.checkedText.setChecked(checked);
        if (checked) {
            checkIcon.setVisibility(VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so the icon gives up its space when unchecked.
            checkIcon.setVisibility(GONE);
        }

    }

    public void setText(String text) {
        this.checkedText.setText(text);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
