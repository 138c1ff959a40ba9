/*
 * EditText that passes its full text to an OnTextChangerListener after every change. Each
 * constructor calls init, which attaches one TextWatcher. The watcher reads the listener field at
 * the moment of the change, so setting or replacing the listener later takes effect without
 * registering anything again.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框：内容每次变化都把当前文字交给OnTextChangerListener
 */
public class MyEditText extends EditText {
    private OnTextChangerListener listener;

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are simply not reported.
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangerListener(OnTextChangerListener listener) {
        this.listener = listener;
    }

    /**
     * 文字变化回调；页面实现两个同义方法之一
     */
    public interface OnTextChangerListener {
        /**
         * By default onTextChange forwards to onTextChanged2, so a page that overrides either
         * method receives the text; overriding onTextChange bypasses onTextChanged2.
         */
        default void onTextChange(String str) {
            onTextChanged2(str);
        }

        /**
         * Empty default, so a listener that implements neither method compiles and does nothing.
         */
        default void onTextChanged2(String str) {
        }
    }
}
