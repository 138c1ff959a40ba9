/*
 * Draws a horizontal track with one tick and label per scale item, a draggable thumb, and a
 * gradient fill from the left edge to the thumb. Ticks are spaced evenly from sideMargin to width
 * - sideMargin, and onMeasure both works out that spacing and places the thumb on selectedIndex.
 * Dragging moves the thumb freely; lifting the finger, or sliding off the track sideways, snaps it
 * to the nearest tick and posts a delayed message. The handler counts pending messages, so the
 * listener gets only the last of several quick snaps, with the item's index and trimmed "TYPE".
 */
package com.talroren.lbf.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SlidingScaleView extends View {

    /**
     * Replaced by the list from AppPreferences in initPaints; each entry is read by its "TYPE" and
     * "NAME" keys.
     */
    List<Map<String, Object>> scaleItems = new ArrayList<Map<String, Object>>();

    // 上下边距
    private float trackTop = 15;
    // 左右边距
    private float sideMargin = 15;
    // 轨道高度
    private float trackHeight = 9;
    // 刻度间距
    private float tickSpacing;
    // 滑块
    private float thumbX = 0;
    // 当前位置索引
    private int selectedIndex = 2;
    // 画笔
    private Paint textPaint, linePaint, trackPaint, thumbPaint;

    /**
     * dpToPx reads display metrics from it, and initPaints sets it before any conversion.
     */
    private Context context;

    /**
     * When false, dispatchTouchEvent consumes and ignores every event.
     */
    private Boolean enabled = true;

    private OnScaleSelectedListener listener = null;

    /**
     * index is the position in scaleItems, and type is that entry's trimmed "TYPE" value.
     */
    public interface OnScaleSelectedListener {
        void onScaleSelected(int index, String type);
    }

    public SlidingScaleView(Context context) {
        super(context);

        initPaints(context);
    }

    public SlidingScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints(context);
    }

    /**
     * A type that matches no entry keeps the previous index. No listener call is made here.
     */
    public void selectByType(Boolean enabled, String type) {
        this.enabled = enabled;
        for (int i = 0; i < scaleItems.size(); i++) {
            if (scaleItems.get(i).get("TYPE").equals(type)) {
                selectedIndex = i;
                break;
            }
        }
        // Depends on tickSpacing from onMeasure; if called before measuring, onMeasure places the
        // thumb once the spacing is known.
        thumbX = sideMargin + selectedIndex * tickSpacing;
        invalidate();
    }

    boolean touching = false;

    /**
     * Only the horizontal position decides whether a touch is on the track; y is never checked.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!enabled)
            return true;
        float x = event.getX();
        float y = event.getY();
        if (x > sideMargin && x < getMeasuredWidth() - sideMargin) {
            touching = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // selectedIndex is not updated while dragging, only on release or on leaving
                    // the range.
                    thumbX = x;
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // No clamp is needed here, because x is strictly inside the margins and the
                    // ratio lies between 0 and items - 1. With 100 px spacing, x = sideMargin +
                    // 160 gives 1.6, which snaps to tick 2.
                    selectedIndex = Math.round((x - sideMargin) / tickSpacing);
                    thumbX = sideMargin + selectedIndex * tickSpacing;
                    pendingCount++;
                    Message message = new Message();
                    message.what = delayMessage;
                    delayHandler.sendMessageDelayed(message, 100);
                // ACTION_UP falls through to this break. A cancel inside the range snaps nothing
                // and posts no message, so the thumb stays where the last move left it.
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            invalidate();
            return true;
        } else if (touching == true) {
            touching = false;
            // Leaving the horizontal range snaps to the nearest tick from the outside x, kept
            // within the first and last items.
            selectedIndex = Math.max(0, Math.min(scaleItems.size() - 1, Math.round((x - sideMargin) / tickSpacing)));
            thumbX = sideMargin + selectedIndex * tickSpacing;
            pendingCount++;
            Message message = new Message();
            message.what = delayMessage;
            delayHandler.sendMessageDelayed(message, 100);
            invalidate();
        }
        // Events outside the range, including the one that triggered the snap, go on to the
        // default dispatch.
        return super.dispatchTouchEvent(event);
    }

    private int pendingCount = 0;

    /**
     * Each message decrements pendingCount, and only the one that finds it at 1 reports, reading
     * selectedIndex at that moment. Two releases within 100 ms therefore give a single call,
     * carrying the second selection.
     */
    @SuppressLint("HandlerLeak")
    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case delayMessage:
                    if (pendingCount == 1) {
                        if (listener != null)
                            listener.onScaleSelected(selectedIndex, CommonUtils.toTrimmedString(scaleItems.get(selectedIndex).get("TYPE")));
                        pendingCount = 0;
                    } else
                        pendingCount--;
                    break;
            }
        };
    };

    // 等待的消息
    private static final int delayMessage = 303174162;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // n items leave n - 1 gaps: with 300 px inside the margins and 4 items, spacing is 100 px
        // and ticks sit at sideMargin + 0, 100, 200 and 300.
        tickSpacing = (width - sideMargin * 2) / (scaleItems.size() - 1);
        // Placing the thumb here also covers selectByType calls made before the first measure.
        thumbX = sideMargin + selectedIndex * tickSpacing;

        // The height equals one tick spacing; the labels drawn at trackTop + spacing / 2 depend on
        // this.
        setMeasuredDimension(width, (int)(tickSpacing));
    }

    public OnScaleSelectedListener getSlidingScaleViewInterface() {
        return listener;
    }

    public void setSlidingScaleViewInterface(OnScaleSelectedListener Listener) {
        this.listener = Listener;
    }

    /**
     * Uses scaledDensity, so sizes follow the user's font scale as well as screen density.
     */
    public float dpToPx(float dp) {
        return (dp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private void initPaints(Context context) {
        this.context = context;
        // Loaded at construction, before any measuring, because onMeasure divides by the item
        // count.
        scaleItems = AppPreferences.getScaleItems();

        // Converts the dp values to pixels in place, so this method must run only once per
        // instance.
        trackTop = dpToPx(trackTop);
        sideMargin = dpToPx(sideMargin);
        trackHeight = dpToPx(trackHeight);

        textPaint = new Paint();
        textPaint.setAlpha(255);
        textPaint.setTextSize(dpToPx(15));
        textPaint.setColor(Color.parseColor("#96969B"));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAlpha(255);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setAntiAlias(true);

        trackPaint = new Paint();
        linePaint.setAlpha(255);
        linePaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setStrokeWidth(dpToPx(25));
        thumbPaint.setColor(Color.parseColor("#FFFFFF"));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackPaint.setColor(Color.parseColor("#F0F0F0"));
        // drawTrack leaves its gradient shader on trackPaint, so the shader is cleared before the
        // plain background track is drawn.
        trackPaint.setShader(null);

        // The background spans the full view width, wider than the tick range, matching the fill
        // in drawTrack, which also starts at x = 0.
        canvas.drawRoundRect(new RectF(0, trackTop, getMeasuredWidth(), trackTop + trackHeight), dpToPx(8), dpToPx(8), trackPaint);
        // Paired with the restore at the end of drawTrack; the two must stay matched.
        canvas.save();

        drawTrack(canvas);
    }

    /**
     * 绘制滑动窗口
     */
    private void drawTrack(Canvas canvas) {
        // Clamps to the tick range, so the thumb never passes the first or last tick.
        if (thumbX < sideMargin) {
            thumbX = sideMargin;
        }
        if (thumbX > getMeasuredWidth() - sideMargin) {
            thumbX = getMeasuredWidth() - sideMargin;
        }

        LinearGradient linearGradient = new LinearGradient(0, trackTop, thumbX, trackTop,
                new int[]{Color.parseColor("#70AFEEFF"), Color.parseColor("#705DA5FF")}, null, Shader.TileMode.CLAMP);
        trackPaint.setShader(linearGradient);
        canvas.drawRoundRect(new RectF(0, trackTop, thumbX, trackTop + trackHeight), dpToPx(8), dpToPx(8), trackPaint);

        for (int i = 0; i < scaleItems.size(); i++) {
            // Each tick is a short line from the track's middle to its bottom edge at sideMargin +
            // i × spacing.
            linePaint.setPathEffect(null);
            // 绘制刻度，实线
            canvas.drawLine(sideMargin + tickSpacing * i, trackTop + (trackHeight / 2), sideMargin + tickSpacing * i, trackTop + trackHeight,
                    linePaint);

            String txt = CommonUtils.toTrimmedString(scaleItems.get(i).get("NAME"));
            // The right-aligned label ends 0.15 spacing right of its tick, with its baseline half
            // a spacing below trackTop.
            canvas.drawText(txt, sideMargin + tickSpacing * (i + 0.15f), trackTop + tickSpacing / 2, textPaint);
        }

        // 小球
        thumbPaint.setShadowLayer(13, 0, 0, Color.parseColor("#D5CBCB"));
        // Both circles are centred on the track's mid-line, and the shadow set above applies to
        // each.
        thumbPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(thumbX, trackTop + (trackHeight / 2), dpToPx(12), thumbPaint);
        thumbPaint.setColor(Color.parseColor("#EFA7A7"));
        canvas.drawCircle(thumbX, trackTop + (trackHeight / 2), dpToPx(5), thumbPaint);

        canvas.restore();
    }

}
