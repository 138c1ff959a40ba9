/*
 * EditText that turns its right compound drawable into a clear button, shown only while the field
 * has focus and holds text. init saves the four drawables from XML into fields and hides the right
 * one; updateClearIcon later restores or removes that saved right drawable. onTouchEvent empties
 * the text when a finger lifts over the icon area. The setCompoundDrawables override sizes any
 * left icon to a 20dp square.
 */
package com.talroren.lbw.widget.editview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

public class LbwEditView extends EditText {
    private Drawable rightDrawable;
    private Drawable bottomDrawable;
    private Drawable leftDrawable;
    private Drawable topDrawable;
    private Rect drawableBounds;
    float density = 0f;
    /**
     * Pixel edge of the square left icon, set in init as 20 × density; for example, density 3
     * gives 60 px. It is 0 until init runs.
     */
    private int iconSize = 0;

    public LbwEditView(Context context) {
        super(context);
        init(context);
    }

    public LbwEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LbwEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public enum EditStyle {
        UNFOCUS, DEFAULT, WARNING
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        rightDrawable = null;
        drawableBounds = null;
    }

    /**
     * 在onTouchEvent方法中添加按钮监听
     **/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //x和y 表示 event的getX方法获取的是相对组件内坐标
        if (this.getCompoundDrawables()[2] != null) {
            //动作事件当手指松开时候事件处理
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Requires rightDrawable to be non-null; this holds whenever the right slot is
                // showing, because updateClearIcon only ever puts rightDrawable there.
                drawableBounds = rightDrawable.getBounds();
                //drawableBounds.width() 返回 图片的宽度）; getPaddingRight() 组件的内边距
                int x2 = (int) event.getX() + getLeft();
                // event.getX() is local, so getLeft() converts it to the parent's coordinates used
                // by getRight(). For example, with left 0, right 600, icon width 60 and right
                // padding 20, a release at x above 520 clears the text.
                if (x2 > (getRight() - drawableBounds.width() - getPaddingRight())) {
                    setText("");
                    // Turning the release into a cancel means the superclass does not treat it as
                    // a normal tap after the text is cleared.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        // Runs after every touch event; this is what hides the icon after the clear above, because
        // the text watcher ignores empty text.
        updateClearIcon();
        return super.onTouchEvent(event);
    }

    //左右上下对应的位置 left top right ，bottom 的drawable
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null left drawable is passed through without bounds, and the stored leftDrawable keeps
        // its previous value.
        if (left != null) {
            left.setBounds(0, 0, iconSize, iconSize);
            leftDrawable = left;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setMaxLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
    }

    private void init(Context context) {
        density = AppUtils.getDensity(context);
        iconSize = (int) (20 * density);
        Drawable[] drawables = getCompoundDrawables();
        leftDrawable = drawables[0];
        topDrawable = drawables[1];
        rightDrawable = drawables[2];
        bottomDrawable = drawables[3];
        // The right drawable is kept in rightDrawable but starts hidden, because the field begins
        // unfocused or empty.
        setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        //设置焦点改变的监听
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppUtils.showKeyboardDelayed(v);
                }
                //得到焦点先改变清空图标状态
                updateClearIcon();
                //如果在有焦点情况下，编辑框内容改变，清空图标会改变
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only non-empty text refreshes the icon here; hiding it on empty text is
                        // left to the touch and focus paths.
                        if (s.length() > 0) {
                            updateClearIcon();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        });
    }

    /**
     * 更新清空图标状态
     */
    private void updateClearIcon() {
        // Shows the clear icon only when both conditions hold; any other state puts null in the
        // right slot while keeping the other three.
        if (this.hasFocus() && this.getText().toString().length() > 0) {
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } else {
            setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        }
    }
}
