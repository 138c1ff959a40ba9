/*
 * An EditText that treats its right compound drawable as a clear button, shown only while the
 * field is focused and non-empty. A touch release on the right edge empties the text. The left
 * drawable is always resized to a 15 dp square. Small helpers set a sized hint, hide the keyboard
 * and move the cursor to the end.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talroren.lbf.util.CommonUtils;

public class AdiEditText extends EditText {
    /** 屏幕density */
    float density = 0;

    /** icon大小 */
    private int iconSize = 0;

    // 左、上、下为显示图标，右侧为清除按钮
    private Drawable startDrawable, topDrawable, clearDrawable, endDrawable;

    public AdiEditText(Context context) {
        super(context);
        initDrawables(context);
    }

    public AdiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables(context);
    }

    public AdiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawables(context);
    }

    private void initDrawables(Context context) {
        // 设置图标大小
        density = CommonUtils.getDensity(context);
        // Converts 15 dp to pixels, e.g. density 2.0 gives a 30 px icon.
        iconSize = (int) (density * 15);
        // The drawables set in XML are captured once here. The right one is kept as the clear icon
        // and removed from display until needed.
        Drawable[] darawable = getCompoundDrawables();
        startDrawable = darawable[0];
        topDrawable = darawable[1];
        clearDrawable = darawable[2];
        endDrawable = darawable[3];

        // 设置默认不显示清除按钮
        setCompoundDrawables(
                startDrawable, topDrawable, null, endDrawable);

        // 设置焦点变化的监听
        this.setOnFocusChangeListener(
                new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Focus gain also opens the soft keyboard, and the clear icon is
                        // re-evaluated on every focus change.
                        if (hasFocus) {
                            CommonUtils.showKeyboard(v);
                        }
                        updateClearIcon();
                        addTextChangedListener(
                                new TextWatcher() {

                                    @Override
                                    public void onTextChanged(
                                            CharSequence arg0, int arg1, int arg2, int arg3) {
                                        // Typing that leaves non-empty text re-checks the icon, so
                                        // it appears once the first character is entered.
                                        if (arg0.length() > 0) {
                                            updateClearIcon();
                                        }
                                    }

                                    @Override
                                    public void beforeTextChanged(
                                            CharSequence arg0, int arg1, int arg2, int arg3) {}

                                    @Override
                                    public void afterTextChanged(Editable arg0) {}
                                });
                    }
                });
    }

    /** 更新清除ICON显示 */
    public void updateClearIcon() {
        // Both conditions are needed: the icon shows only for a focused field that has text,
        // otherwise the right slot is emptied.
        if (hasFocus() && getText().toString().length() > 0) {
            setCompoundDrawables(startDrawable, topDrawable, clearDrawable, endDrawable);
        } else {
            setCompoundDrawables(startDrawable, topDrawable, null, endDrawable);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clearDrawable = null;
        clearBounds = null;
    }

    /** 隐藏clear键 */
    public void hideClearIcon() {
        setCompoundDrawables(startDrawable, topDrawable, null, endDrawable);
    }

    private Rect clearBounds;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clear hit test runs only while the clear icon is actually displayed in the right
        // slot.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clearBounds = clearDrawable.getBounds();
                // 判断是否点击在X上面
                if (((int) event.getX() + getLeft())
                        > (getRight() - clearBounds.width() - getPaddingRight())) {
                    setText("");
                    // Changing the action to cancel keeps the superclass from handling this
                    // release as a normal tap after the clear.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }

        // Refreshed after every touch, so the icon hides once the text has just been cleared.
        updateClearIcon();
        return super.onTouchEvent(event);
    }

    // 将用户设定的左边图面调整尺寸
    @Override
    public void setCompoundDrawables(
            Drawable l, Drawable t, Drawable r, Drawable b) {
        // Only the left drawable is resized to iconSize and remembered, so later refreshes reuse
        // the sized version. The other three are passed through unchanged.
        if (l != null) {
            l.setBounds(0, 0, iconSize, iconSize);
            startDrawable = l;
        }
        super.setCompoundDrawables(l, t, r, b);
    }

    /**
     * Applies to the given EditText, not necessarily this one. The size is in dp because the
     * span's dip flag is true, and it covers the whole hint.
     */
    public void setSizedHint(EditText edit, String hint, int size) {
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.setHint(new SpannableString(ss));
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void moveCursorToEnd() {
        // Places the cursor after the last character of the current text.
        setSelection(length());
    }
}
