/*
 * Base class for marquee content. setData turns each data element into a view through the
 * subclass's createView and gives each view a click that reports a MarqueeItem to the listener. If
 * a MarqueeView is attached, setData then hands the factory back so the view rebuilds its children
 * from getViews. Colors are only stored in fields for createView to read, so they must be set
 * before setData to affect the new views.
 */
package com.talroren.lbf.activity.tabpage.home.viewhelps;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 为 MarqueeView 按数据逐条生成可点击的视图；数据更新后刷新所在的 MarqueeView。
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    /**
     * Rebuilt on every setData, in the same order as the data list.
     */
    protected List<MarqueeItem<T, E>> items = new ArrayList<>();
    protected int textColor;
    protected int selectedTextColor;
    protected int backgroundColor;
    private OnMarqueeItemClickListener<T, E> itemClickListener;
    /**
     * Set by MarqueeView.setMarqueeFactory, and null until the factory is attached.
     */
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T createView(E data);

    public void setData(List<E> data) {
        // Views are created anew each time rather than reused. Null data leaves the list empty,
        // and an attached view is still refreshed with no children.
        items.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                E e = data.get(i);
                T view = createView(e);
                final MarqueeItem<T, E> item = new MarqueeItem<>(view, e, i);
                // The listener field is read when the click happens, so a listener set after
                // setData still receives clicks.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item);
                        }
                    }
                });
                items.add(item);
            }
        }
        if (marqueeView != null) {
            // This makes the MarqueeView set marqueeView again and replace its children with
            // getViews.
            marqueeView.setMarqueeFactory(this);
        }
    }

    /**
     * Returns a new list on each call, so callers can't change items through it.
     */
    public List<T> getViews() {
        List<T> views = new ArrayList<>();
        for (MarqueeItem<T, E> item : items) {
            views.add(item.view);
        }
        return views;
    }

    void setMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    /**
     * setPrimaryColor and setSecondaryColor are aliases for the text color and the background
     * color.
     */
    public void setPrimaryColor(int color) {
        setTextColor(color);
    }

    public void setSecondaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setOnItemClickListener(OnMarqueeItemClickListener<T, E> listener) {
        itemClickListener = listener;
    }

    public static class MarqueeItem<V extends View, P> {
        public final V view;
        public final P data;
        public final int position;
        public final String text;
        public final String key;

        /**
         * text and key both come from String.valueOf, so null data gives the text "null", and
         * equal data elements share a key.
         */
        public MarqueeItem(V view, P data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
            this.text = String.valueOf(data);
            this.key = this.text;
        }
    }

    public interface OnMarqueeItemClickListener<V extends View, P> {
        void onItemClick(MarqueeItem<V, P> item);
    }
}
