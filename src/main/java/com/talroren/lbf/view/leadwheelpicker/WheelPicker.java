/*
 * Adapts WheelView to a picker API. setData wraps a string list in an ArrayWheelAdapter, and the
 * position and style setters delegate to WheelView. A changing listener registered in the
 * constructor forwards each selection change to the single OnWheelChangeListener through
 * onWheelSelected. Because that field is read at call time, the listener can be set before or
 * after the data.
 */
package com.talroren.lbf.view.leadwheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.wheel.ArrayWheelAdapter;
import com.talroren.lbf.view.wheel.OnWheelChangedListener;
import com.talroren.lbf.view.wheel.WheelView;

import java.util.List;

/**
 * 滚轮选择器（见WheelView）：setData给出各项文字，选中项变化时回调OnWheelChangeListener
 */
public class WheelPicker extends WheelView {
    /**
     * Kept in a field rather than registered with WheelView, so replacing it needs no removal from
     * WheelView's listener list; null means changes are dropped.
     */
    private OnWheelChangeListener wheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fires for every currentItem change in WheelView, including each row stepped during a
        // drag and a tap on another row, so a drag across three rows gives three callbacks.
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheelChangeListener != null) {
                    wheelChangeListener.onWheelSelected(newValue);
                }
            }
        });
    }

    public void setData(List<String> data) {
        // setAdapter resets the selection to item 0. A null list becomes an empty adapter, on
        // which setCurrentItem and all touches are ignored.
        setAdapter(new ArrayWheelAdapter<>(data == null ? new String[0] : data.toArray(new String[0])));
    }

    public void setSelectedItemPosition(int position) {
        // WheelView clamps the index to the item range and fires onWheelSelected only when the
        // index actually changes.
        setCurrentItem(position);
    }

    public int getCurrentItemPosition() {
        return getCurrentItem();
    }

    /**
     * 两侧项是否渐隐（本控件两侧项总以灰色显示）
     */
    public void setAtmospheric(boolean atmospheric) {
    }

    /**
     * 是否画成弧面（本控件总画成平面）
     */
    public void setCurved(boolean curved) {
    }

    public void setSelectedItemTextColor(int color) {
        setSelectedTextColor(color);
    }

    public void setItemTextSize(int sizePx) {
        setTextSize(sizePx);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheelChangeListener = listener;
    }

    public interface OnWheelChangeListener {
        void onWheelScrolling(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
