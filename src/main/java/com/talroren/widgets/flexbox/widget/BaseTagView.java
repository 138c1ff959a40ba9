/*
 * FrameLayout wrapping one TextView that shows a tag. It holds the tag's data item and swaps
 * background and text color between default and selected styles. Every style setter and
 * setItemSelected reapply the style at once, so they can be called in any order.
 */
package com.talroren.widgets.flexbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talroren.widgets.tag.listener.TagClickListener;

/**
 * 一个标签：文字外加选中/未选中两种背景和文字颜色，点击时把数据交给TagClickListener
 */
public class BaseTagView<T> extends FrameLayout {
    protected TextView textView;
    private T item;
    /**
     * Selection flag kept separately from View.isSelected; applyStyle reads it.
     */
    private boolean itemSelected;
    private int defaultDrawable;
    private int selectDrawable;
    private int defaultTextColor;
    private int selectTextColor;

    public BaseTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public void setListener(final TagClickListener<T> listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read when the click happens, so a later setItem changes what the
                // listener receives.
                listener.onTagClick(item);
            }
        });
    }

    public void setItemDefaultDrawable(int resId) {
        defaultDrawable = resId;
        applyStyle();
    }

    public void setItemSelectDrawable(int resId) {
        selectDrawable = resId;
        applyStyle();
    }

    public void setItemDefaultTextColor(int color) {
        defaultTextColor = color;
        applyStyle();
    }

    public void setItemSelectTextColor(int color) {
        selectTextColor = color;
        applyStyle();
    }

    public void setItemSelected(boolean selected) {
        itemSelected = selected;
        applyStyle();
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    private void applyStyle() {
        int drawable = itemSelected ? selectDrawable : defaultDrawable;
        // Zero means not set, so the current background or color is kept rather than cleared; a
        // tag with no selected drawable keeps its default one when selected.
        if (drawable != 0) {
            setBackgroundResource(drawable);
        }
        int color = itemSelected ? selectTextColor : defaultTextColor;
        if (color != 0) {
            textView.setTextColor(color);
        }
    }
}
