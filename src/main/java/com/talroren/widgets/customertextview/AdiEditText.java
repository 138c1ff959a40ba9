/*
 * An edit text with a clear button. The right-hand compound drawable present at construction is
 * kept aside and shown only while the field has focus and holds text. Focus changes open the soft
 * keyboard and refresh the icon, and a touch that lifts over the icon's area empties the text. The
 * overridden setCompoundDrawables sizes the left icon to a 15 dp square, so every refresh
 * reapplies that size.
 */
package com.talroren.widgets.customertextview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talroren.lbf.util.DensityUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 带清空图标输入框
 */

public class AdiEditText extends AppCompatEditText {

    private Drawable leftIcon;
    private Drawable topIcon;
    private Drawable bottomIcon;
    private Drawable clearIcon;
    float density = 0;
    private int iconSize = 0;
    private Rect clearBounds;


    public AdiEditText(Context context) {
        super(context);
        initIcons(context);
    }

    public AdiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcons(context);
    }

    public AdiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcons(context);
    }

    private void initIcons(Context context) {
        density = DensityUtils.getDensity(context);
        // E.g. density 2 gives a 30 px left icon.
        iconSize = (int) (15 * density);

        Drawable[] drawables = getCompoundDrawables();
        leftIcon = drawables[0];
        topIcon = drawables[1];
        // Compound drawables come in left, top, right, bottom order; the right one becomes the
        // clear icon.
        clearIcon = drawables[2];
        bottomIcon = drawables[3];
        //初始化时隐藏清空图标
        setCompoundDrawables(leftIcon, topIcon, null, bottomIcon);
        //焦点
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) showKeyboardFor(v);
                refreshClearIcon();
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence.length() > 0) {
                            refreshClearIcon();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

            }

        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clearIcon = null;
        clearBounds = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Index 2 is non-null only while refreshClearIcon shows the clear icon, so lifts are not
        // checked while it is hidden.
        Drawable drawable = getCompoundDrawables()[2];
        //只在显示清空图标时处理抬起事件
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            clearBounds = clearIcon.getBounds();
            //点击位置落在清空图标上时清空文本
            if (((int) event.getX()) + getLeft() > getRight() - clearBounds.width() - getPaddingRight()) {
                setText("");
                // Passed on as a cancel so the base class does not handle this lift as an ordinary
                // tap.
                event.setAction(MotionEvent.ACTION_CANCEL);

            }
        }
        // Runs on every touch event so the icon follows the current focus and text.
        refreshClearIcon();
        return super.onTouchEvent(event);
    }


    @Override
    public void setCompoundDrawables(Drawable drawable1, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        if (drawable1 != null) {
            // Only the left icon is resized; the other three keep the bounds they arrive with.
            drawable1.setBounds(0, 0, iconSize, iconSize);
            leftIcon = drawable1;
        }
        super.setCompoundDrawables(drawable1, drawable2, drawable3, drawable4);
    }

    /**
     * 根据焦点刷新清空按钮的图标
     */
    public void refreshClearIcon() {
        if (hasFocus() && getText().toString().length() > 0) {
            setCompoundDrawables(leftIcon, topIcon, clearIcon, bottomIcon);
        } else {
            setCompoundDrawables(leftIcon, topIcon, null, bottomIcon);
        }
    }


    public void showKeyboardFor(final View target) {
        target.setFocusable(true);
        target.setFocusableInTouchMode(true);
        target.requestFocus();
        // The keyboard is requested 500 ms later on the Timer's own thread, after focus has moved
        // to the target.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager service = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                service.showSoftInput(target, 0);
            }
        }, 500);
    }

}
