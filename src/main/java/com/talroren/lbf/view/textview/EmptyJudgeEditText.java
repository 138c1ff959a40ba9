/*
 * Builds a labelled input row by inflating a layout with a label, an AdiEditText and an error area
 * into this LinearLayout, then styling the label and field from TwoTextView attributes. Callers
 * restrict input through the key-listener, input-type and length setters. They validate with
 * checkNotEmpty, which shows or hides the error area and reports whether trimmed text is present.
 * Each constructor calls initView, which must find the child views before applyAttributes writes
 * to them.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talroren.lbf.R;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.view.AdiEditText;

public class EmptyJudgeEditText extends LinearLayout {
    AdiEditText editText;
    TextView leftLabel;

    private String leftText;
    private String editTextValue;
    private int leftTextColor;
    private float leftTextSize;
    private int editTextColor;
    private float editTextSize;
    View errorContainer;
    TextView errorText;


    public EmptyJudgeEditText(Context context) {
        super(context);
        initView(context, null);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // 通过TypedArray从AttributeSet中取出自定义的属性。传入的AttributeSet是从构造方法中获得的，
        // 传入的styleable是用R.styleable.属性集合获得的一个int[]。该方法返回了一个TypedArray
        if (attrs == null) {
            // The one-argument constructor passes null, so instances created in code keep the
            // inflated layout's own styling.
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TwoTextView);

        // Indices are positions in the TwoTextView attribute array; colours fall back to one
        // colour resource and sizes to 15, which setTextSize reads as sp.
        leftTextColor = attributes.getColor(2, getResources().getColor(2131100099));
        leftText = attributes.getString(1);
        leftTextSize = attributes.getFloat(3, 15);
        editTextValue = attributes.getString(7);
        editTextColor = attributes.getColor(8, getResources().getColor(2131100099));
        editTextSize = attributes.getFloat(9, 15);
        String editTextHint = attributes.getString(5);
        // Both typeface switches default to true, so the medium sans-serif face is applied unless
        // the XML turns it off.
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
        if(leftTypeEdit){
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            leftLabel.setTypeface(typeface);
        }
        // Recycling must stay after the last attribute read, since a recycled TypedArray may not
        // be used again.
        attributes.recycle();
    }


    void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(2131558735, null);
        leftLabel = view.findViewById(R.id.left_label);
        editText = view.findViewById(R.id.edit_text);
        errorContainer = view.findViewById(R.id.error_container);
        errorText = view.findViewById(R.id.error_text);

        // Inflating with a null parent drops the layout's root parameters, so width and height are
        // set here instead.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        this.addView(view, p);
        applyAttributes(context, attrs);

    }

    public void setAlphanumericInput() {
        // Only ASCII letters and digits are accepted. Reporting TYPE_CLASS_TEXT keeps a text
        // keyboard, where the default DigitsKeyListener input type is numeric.
        editText.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
        });
    }

    public void setDecimalInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ClickUtils.setDecimalDigits(editText, 2);
    }

    public boolean checkNotEmpty(String errorTips) {
        // Trimming means text of only spaces counts as empty, so the error is shown and false is
        // returned.
        String value = editText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            errorContainer.setVisibility(VISIBLE);
            errorText.setVisibility(VISIBLE);
            errorText.setText(errorTips);
            return false;
        } else {
            // Valid text clears any error shown earlier, so calling this again after the user
            // types removes the message.
            hideError();
            return true;
        }
    }

    public void showError(String errorTips) {
        errorContainer.setVisibility(VISIBLE);
        errorText.setVisibility(VISIBLE);
        errorText.setText(errorTips);
    }

    public void hideError() {
        errorContainer.setVisibility(GONE);
        errorText.setVisibility(GONE);
    }


    public EditText getEditTextObj() {
        return editText;
    }

    /**
     * Returns trimmed text, which can differ from the raw text of the field returned by
     * getEditTextObj.
     */
    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setEditDigits(String digits) {
        // Only characters in digits can be typed, for example "0123456789X". This listener
        // replaces any key listener set earlier, such as the one from setAlphanumericInput.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setEditInputType(int inputType){
        if(editText!=null){
            editText.setInputType(inputType);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setLeftMsg(String leftMsg) {
        // This sets the label's hint, which only shows while the label has no text.
        leftLabel.setHint(leftMsg);
    }

    public void setMaxLength(int maxLength){
        // The new array replaces every filter already on the field, so filters installed earlier
        // are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setText(String valueText) {
        editText.setText(valueText);
        editText.moveCursorToEnd();
    }

    public EmptyJudgeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmptyJudgeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
