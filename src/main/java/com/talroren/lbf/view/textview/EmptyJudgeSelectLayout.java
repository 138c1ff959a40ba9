/*
 * Builds a labelled selection row from an inflated layout with a label, a plain TextView for the
 * value, an icon and an error area. These are styled from the same TwoTextView attributes as the
 * text-entry row, plus one flag for the icon. Callers fill the value with setText, read it trimmed
 * with getText, and check it with checkNotEmpty, which toggles the error area. Each constructor
 * runs initView, which must find the child views before applyAttributes styles them.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talroren.lbf.R;

public class EmptyJudgeSelectLayout extends LinearLayout {
    TextView leftLabel;
    TextView editText;

    private String leftText;
    private String editTextValue;
    private int leftTextColor;
    private float leftTextSize;
    private int editTextColor;
    private float editTextSize;
    RelativeLayout container;
    View errorContainer;
    TextView errorText;
    ImageView icon;

    private Context context;

    public EmptyJudgeSelectLayout(Context context) {
        super(context);
        initView(context, null);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // 通过TypedArray从AttributeSet中取出自定义的属性。传入的AttributeSet是从构造方法中获得的，
        // 传入的styleable是用R.styleable.属性集合获得的一个int[]。该方法返回了一个TypedArray
        if (attrs == null) {
            // A null AttributeSet, as from the one-argument constructor, leaves the inflated
            // layout's styling and icon as they are.
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TwoTextView);

        leftTextColor = attributes.getColor(2, getResources().getColor(2131100099));
        leftText = attributes.getString(1);
        leftTextSize = attributes.getFloat(3, 15);
        // Index 7 holds the initial value text and index 5 the hint; colours default to one colour
        // resource and sizes to 15 sp.
        editTextValue = attributes.getString(7);
        editTextColor = attributes.getColor(8, getResources().getColor(2131100099));
        editTextSize = attributes.getFloat(9, 15);
        String editTextHint = attributes.getString(5);
        boolean inputTypeEdit = attributes.getBoolean(4, true);
        boolean leftTypeEdit = attributes.getBoolean(0, true);

        //通过以上的值我们就可以完成对应属性的设置了
        leftLabel.setText(leftText);
        leftLabel.setTextColor(leftTextColor);
        leftLabel.setTextSize(leftTextSize);
        int editHintTextColor = attributes.getColor(6, getResources().getColor(2131100099));
        editText.setHintTextColor(editHintTextColor);
        editText.setText(editTextValue);
        editText.setTextColor(editTextColor);
        editText.setTextSize(editTextSize);
        editText.setHint(editTextHint);
        if (inputTypeEdit) {
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            editText.setTypeface(typeface);
        }
        if (leftTypeEdit) {
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            leftLabel.setTypeface(typeface);
        }
        // Index 10 defaults to true, so the icon is hidden only when the XML sets it to false, and
        // nothing here shows it again.
        boolean state = attributes.getBoolean(10, true);
        if (!state)
            icon.setVisibility(GONE);
        // Recycling comes last because no attribute may be read from a recycled TypedArray.
        attributes.recycle();
    }

    void initView(Context context, AttributeSet attrs) {
        this.context = this.context;
        View view = LayoutInflater.from(context).inflate(2131559039, null);
        leftLabel = view.findViewById(R.id.left_label);
        editText = view.findViewById(R.id.edit_text);
        errorContainer = view.findViewById(R.id.error_container);
        errorText = view.findViewById(R.id.error_text);
        container = (RelativeLayout) view.findViewById(R.id.select_container);
        icon = (ImageView) view.findViewById(R.id.image_select);

        // The layout was inflated without a parent, so its root gets explicit match-parent width
        // and wrap-content height here.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(view, p);
        applyAttributes(context, attrs);

    }


    public boolean checkNotEmpty(String errorTips) {
        // Whitespace-only values count as empty; for example "  " shows errorTips and returns
        // false.
        String value = editText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            errorContainer.setVisibility(VISIBLE);
            errorText.setVisibility(VISIBLE);
            errorText.setText(errorTips);
            this.invalidate();
            return false;
        } else {
            hideError();
            return true;
        }
    }


    /**
     * GONE is used so the error area takes no space once it is cleared.
     */
    public void hideError() {
        errorContainer.setVisibility(GONE);
        errorText.setVisibility(GONE);
    }

    /**
     * Returns the live value view itself, so any change made to it shows in this row.
     */
    public TextView getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setLeftMsg(String leftMsg) {
        // Unlike the text-entry row, this sets the label's text rather than its hint.
        leftLabel.setText(leftMsg);
    }

    public void setText(String valueText) {
        editText.setText(valueText);
    }

    public EmptyJudgeSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmptyJudgeSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
