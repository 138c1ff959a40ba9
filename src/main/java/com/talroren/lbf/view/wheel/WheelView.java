/*
 * Custom-drawn vertical wheel. onMeasure sizes it to visibleItems rows of 2.2 times the text size,
 * and onDraw paints the rows around currentItem shifted by scrollOffset, with two lines marking
 * the centre row. onTouchEvent turns drags into scrollOffset and steps currentItem each time the
 * offset passes half a row. Every selection change goes through setCurrentItem and reaches the
 * changing listeners, while scrolling listeners hear drag starts and taps. Releasing snaps the
 * offset to zero.
 */
package com.talroren.lbf.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择，松手后停在最近的一项；中间一项为当前项，点击其他项则选中它
 */
public class WheelView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Listeners are called in the order they were added; adding the same one twice calls it twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final int touchSlop;
    private WheelAdapter adapter;
    /**
     * Row count used for the measured height and, halved plus one, for how many rows onDraw paints
     * on each side of the centre.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Pixel shift of the rows while dragging, kept within about half a row of zero except at the
     * ends of the list. Positive means dragged down, toward earlier items.
     */
    private float scrollOffset;
    private float lastY;
    private float downY;
    /**
     * Set once a drag passes touchSlop; at release it decides whether the gesture was a drag or a
     * tap.
     */
    private boolean scrolling;
    private int selectedTextColor = Color.BLACK;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter restarts at item 0 without calling the changing listeners.
        currentItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Out-of-range indexes are clamped; for example, 12 on a 10-item adapter selects 9.
        // Listeners fire only on an actual change and receive the old and new index.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    /**
     * 文字大小(px)
     */
    public void setTextSize(float sizePx) {
        textPaint.setTextSize(sizePx);
        // Row height follows the text size, so the measured height changes too.
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private float itemHeight() {
        // For example, 16 sp at scaledDensity 2 gives 32 px text and 70.4 px rows.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize respects an exact or smaller limit from the parent; for example, 5 rows of
        // 70.4 px ask for 352 px.
        int height = (int) (itemHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // The two lines bound the centre row, one row tall around the vertical middle, and are
        // drawn even with no adapter.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (adapter == null) {
            return;
        }
        // One extra row on each side fills the edge while scrollOffset shifts rows in. For
        // example, 5 visible rows paint indexes currentItem-3 to currentItem+3 where they exist.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Only the centre row at rest uses selectedTextColor; during a drag every row is grey.
            textPaint.setColor(i == 0 && scrollOffset == 0 ? selectedTextColor : Color.GRAY);
            // Subtracting half of ascent plus descent puts the vertical centre of the text on y
            // rather than its baseline.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, every touch is consumed and ignored, so views behind the wheel don't
        // react either.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return true;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Asks ancestors not to intercept, so a scrolling parent doesn't take over the
                // vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement must exceed touchSlop from the down point before it counts as a drag;
                // smaller moves end as a tap.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    scrollOffset += event.getY() - lastY;
                    // 偏移超过半项时换到相邻项
                    while (scrollOffset > itemHeight / 2 && currentItem > 0) {
                        scrollOffset -= itemHeight;
                        setCurrentItem(currentItem - 1);
                    }
                    while (scrollOffset < -itemHeight / 2 && currentItem < adapter.getItemsCount() - 1) {
                        scrollOffset += itemHeight;
                        setCurrentItem(currentItem + 1);
                    }
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release always snaps back so the current item sits on the centre row.
                scrollOffset = 0;
                if (scrolling) {
                    scrolling = false;
                    onScrollingFinished();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // The tapped row is the distance from the centre in whole rows; for example, a
                    // tap 80 px below centre with 70.4 px rows gives round(1.14) = 1, the next
                    // item.
                    int clicked = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Taps beyond either end of the list do nothing. A tap on the centre row
                    // changes nothing but still calls onItemClicked.
                    if (clicked >= 0 && clicked < adapter.getItemsCount()) {
                        setCurrentItem(clicked);
                        onItemClicked(clicked);
                    }
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Hook for subclasses, called once when a drag ends, after the offset has been reset.
     */
    protected void onScrollingFinished() {
    }

    /**
     * Tells scrolling listeners about a tap after the selection has already changed.
     */
    protected void onItemClicked(int index) {
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onItemClicked(this, index);
        }
    }
}
