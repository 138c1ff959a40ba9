/*
 * Draws a grid with risk levels as rows, the last list entry on top, and investment terms as
 * columns. It adds a draggable thumb, a gradient area reaching from the bottom-left grid corner to
 * the thumb, and a bubble that names the selected cell. While the finger drags, the thumb follows
 * it freely; on release, or when the finger leaves the grid, it snaps to the nearest grid point.
 * Each snap posts a delayed message, and the handler counts these messages so the listener hears
 * only the last of several quick snaps. Each draw clamps the thumb and rewrites rowIndex and
 * columnIndex from its position, and getPointF and getPointT report those values.
 */
package com.talroren.lbf.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;
import java.util.Map;

public class PreferenceView extends View {
    // 上下边距
    private float topMargin = 50;
    // 左右边距
    private float leftMargin = 60;
    // 行高
    private float cellSize;
    // 当前行
    private int rowIndex = 2;
    // 当前列
    private int columnIndex = 2;
    // 小球
    private float thumbX = 0, thumbY = 0;
    // 画笔
    private Paint textPaint, linePaint, fillPaint, markerPaint;

    /**
     * Kept for dpToPx, which reads display metrics from it; initPaints sets it before converting
     * the margins, so dpToPx cannot run any earlier.
     */
    private Context context;

    // 风险偏好等级
    List<Map<String, Object>> riskLevels = AppPreferences.getRiskLevels();
    // 投资期限
    List<Map<String, Object>> investmentTerms = AppPreferences.getInvestmentTerms();

    // 消息延迟
    private int pendingCount = 0;

    // 接口实例
    private OnPointSelectedListener listener = null;

    /**
     * f is the position in the risk level list and t the position in the investment term list,
     * exactly as getPointF and getPointT return them.
     */
    public interface OnPointSelectedListener {
        void onPointChanged(int f, int t);
    }

    public PreferenceView(Context context) {
        super(context);

        initPaints(context);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints(context);
    }

    /**
     * 小球是否允许移动
     */
    private Boolean enabled = true;

    /**
     * Puts the thumb on the cell whose risk and term "TYPE" values match, and sets whether it can
     * be dragged. A type that matches no entry leaves that index as it was. No listener call is
     * made here.
     */
    public void selectByType(Boolean enabled, String type_f, String type_t) {
        for (int i = 0; i < riskLevels.size(); i++) {
            if (riskLevels.get(i).get("TYPE").equals(type_f)) {
                // Rows count down from the top, where the last risk entry is drawn, so with 5
                // levels list index 1 becomes row 3.
                rowIndex = riskLevels.size() - 1 - i;
                break;
            }
        }
        for (int i = 0; i < investmentTerms.size(); i++) {
            if (investmentTerms.get(i).get("TYPE").equals(type_t)) {
                columnIndex = i;
                break;
            }
        }
        this.enabled = enabled;
        // Term i sits on vertical grid line i + 1, hence columnIndex + 1; the next drawSelection
        // recomputes columnIndex from thumbX as i + 1, the form getPointT expects. cellSize is 0
        // until onMeasure runs, and onMeasure does not move the thumb, so a call before measuring
        // leaves it at the top-left corner, which drawSelection clamps to the first term in the
        // top row.
        thumbX = leftMargin + (columnIndex + 1) * cellSize;
        thumbY = topMargin + rowIndex * cellSize;
        invalidate();
    }

    boolean touching = false;

    /**
     * When disabled, every event is consumed and ignored. The accepted area runs between the side
     * margins and from just above the top grid line (0.8 × topMargin) down to the bottom axis.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!enabled)
            return true;
        float x = event.getX();
        float y = event.getY();
        if (x > leftMargin && x < getMeasuredWidth() - leftMargin && y > topMargin * 0.8
                && y < getMeasuredHeight() - topMargin) {
            touching = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps the parent, for example a scrolling container, from taking over the
                    // gesture while the thumb is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The thumb follows the finger unsnapped while dragging; drawSelection keeps
                    // it inside the grid.
                    thumbX = x;
                    thumbY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Snaps to the nearest grid point: with topMargin 150 px and cellSize 100 px,
                    // y = 320 gives 170 / 100 = 1.7, which rounds to row 2, drawn at y = 350.
                    rowIndex = Math.round((y - topMargin) / cellSize);
                    columnIndex = Math.round((x - leftMargin) / cellSize);
                    thumbX = leftMargin + columnIndex * cellSize;
                    thumbY = topMargin + rowIndex * cellSize;
                    // Each snap adds one to the pending count and posts one delayed message;
                    // delayHandler makes sure only the last of several close snaps reaches the
                    // listener.
                    pendingCount++;
                    Message message = new Message();
                    message.what = delayMessage;
                    delayHandler.sendMessageDelayed(message, 100);
                    break;
            }
            invalidate();
            return true;
        } else if (touching == true) {
            touching = false;
            thumbX = leftMargin + columnIndex * cellSize;
            thumbY = topMargin + rowIndex * cellSize;
            pendingCount++;
            Message message = new Message();
            message.what = delayMessage;
            delayHandler.sendMessageDelayed(message, 100);
            invalidate();
        }
        // Events outside the area, including the one that triggered a snap-back, go to the default
        // dispatch and are not consumed here.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Cell width comes from the number of investment terms (columns) and the height below from
        // the risk level count (rows); an empty term list divides by zero.
        cellSize = (width - leftMargin * 2) / (investmentTerms.size());

        // dpToPx(100) equals twice topMargin, so this height leaves topMargin above the grid and
        // topMargin below it for the term labels; drawSelection's bottom clamp depends on this.
        setMeasuredDimension(width, (int)(cellSize * riskLevels.size() + dpToPx(100)));
    }

    /**
     * Debounces snap notifications: each message decrements pendingCount, and only the message
     * that finds it at 1 calls the listener and resets it to 0. With two snaps 50 ms apart, the
     * first message sees 2 and drops the count to 1; the second sees 1 and reports once, using the
     * indices current at that moment. The no-argument Handler binds to the looper of the thread
     * that builds the view.
     */
    @SuppressLint("HandlerLeak")
    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case delayMessage:
                    if (pendingCount == 1) {
                        if (listener != null)
                            listener.onPointChanged(getPointF(), getPointT());
                        pendingCount = 0;
                    } else
                        pendingCount--;
                    break;
            }
        };
    };

    // 等待的消息
    private static final int delayMessage = 303174162;

    public OnPointSelectedListener getPreferenceViewInterface() {
        return listener;
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
    public void setPreferenceViewInterface(OnPointSelectedListener Listener) {
        this.listener = Listener;
    }

    /**
     * Uses scaledDensity, so sizes follow the user's font scale as well as screen density.
     */
    public float dpToPx(float dp) {
        return (dp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Turns the top-down row back into a risk list index: with 5 levels, row 0 at the top is index
     * 4 and row 4 is index 0.
     */
    public int getPointF() {
        return riskLevels.size() - 1 - rowIndex;
    }

    public int getPointT() {
        return columnIndex - 1;
    }

    /**
     * Stores the raw row index with no conversion and no redraw; getPointF reads it back as size -
     * 1 - value, and the next drawSelection overwrites it from thumbY.
     */
    public void setPointF(int value) {
        rowIndex = value;
    }

    /**
     * Stores the raw grid line index the same way; getPointT reads it back as value - 1, and the
     * next draw overwrites it from thumbX.
     */
    public void setPointT(int value) {
        columnIndex = value;
    }

    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        // Must come before the margin conversions below, because dpToPx reads this context.
        this.context = context;
        // Converts the field's dp value to pixels in place, so this method must run only once per
        // instance.
        topMargin = dpToPx(topMargin);
        leftMargin = dpToPx(leftMargin);

        textPaint = new Paint();
        textPaint.setAlpha(255);
        textPaint.setTextSize(dpToPx(12));
        textPaint.setColor(Color.parseColor("#96969B"));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAlpha(255);
        linePaint.setColor(Color.parseColor("#96969B"));
        linePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAlpha(255);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setStrokeWidth(dpToPx(25));
        markerPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制投资期限标题
        textPaint.setTextSize(dpToPx(12));
        textPaint.setColor(Color.parseColor("#96969B"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The axis title sits just right of the last vertical line, level with the bottom axis.
        canvas.drawText("投资期限", leftMargin + cellSize * (investmentTerms.size()) + dpToPx(4),
                topMargin + cellSize * riskLevels.size() + dpToPx(4), textPaint);

        // 绘制风险等级标题
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("风险等级", leftMargin * 1.4f, topMargin * 0.7f, textPaint);

        // 绘制风险等级标尺
        for (int i = 0; i <= riskLevels.size(); i++) {
            // 绘制网格线，虚线
            if (i == riskLevels.size()) {
                // Only the bottom axis (i == size) is solid; every other horizontal line is
                // dashed.
                linePaint.setPathEffect(null);
            } else {
                linePaint.setPathEffect(new DashPathEffect(new float[]{5f, 5f}, 1f));
            }
            canvas.drawLine(leftMargin, topMargin + cellSize * i, getWidth() - leftMargin, topMargin + cellSize * i, linePaint);

            if (i < riskLevels.size()) {
                // Row i from the top shows the name of list entry size - i - 1, right-aligned left
                // of the grid and lowered by half the 12 dp text size so it centres on the line.
                canvas.drawText(CommonUtils.toTrimmedString(riskLevels.get(riskLevels.size() - i - 1).get("NAME")), leftMargin * 0.7f,
                        topMargin + cellSize * i + dpToPx(12) / 2, textPaint);
            }
        }

        // 绘制期限标尺
        for (int i = 0; i <= investmentTerms.size(); i++) {
            // 绘制网格线，虚线
            if (i == 0) {
                // Only the left axis (i == 0) is solid.
                linePaint.setPathEffect(null);
            } else {
                linePaint.setPathEffect(new DashPathEffect(new float[]{5f, 5f}, 1f));
            }
            canvas.drawLine(leftMargin + cellSize * i, topMargin, leftMargin + cellSize * i, topMargin + cellSize * riskLevels.size(),
                    linePaint);

            if (i < investmentTerms.size()) {
                String txt = CommonUtils.toTrimmedString(investmentTerms.get(i).get("NAME"));
                // The right-aligned label ends 0.15 cell past line i + 1, the line the thumb uses
                // for term i. Since the height is grid plus 2 × topMargin, the baseline falls 20
                // dp above the view's bottom edge.
                canvas.drawText(txt, leftMargin + cellSize * (i + 1.15f), topMargin * 2 + cellSize * riskLevels.size() - dpToPx(20), textPaint);
            }
        }

        // Paired with the restore at the end of drawSelection; the two must stay matched.
        canvas.save();

        drawSelection(canvas);
    }

    /**
     * 绘制滑动窗口
     */
    private void drawSelection(Canvas canvas) {
        // The clamp keeps the thumb between the first term line and the grid's right edge, and
        // between the top row and the lowest row. The lower limit works out to topMargin + (rows -
        // 1) × cellSize because onMeasure adds 2 × topMargin to the height.
        if (thumbX < leftMargin + cellSize) {
            thumbX = leftMargin + cellSize;
        }
        if (thumbX > getMeasuredWidth() - leftMargin) {
            thumbX = getMeasuredWidth() - leftMargin;
        }
        if (thumbY < topMargin) {
            thumbY = topMargin;
        }
        if (thumbY > getMeasuredHeight() - topMargin - cellSize) {
            thumbY = getMeasuredHeight() - topMargin - cellSize;
        }

        // Corners are the bottom-left grid corner and the thumb. The gradient runs from
        // (leftMargin, thumbY) to (thumbX, bottom axis) and is clamped beyond those points.
        Rect area = new Rect((int)(leftMargin), (int)(getMeasuredHeight() - topMargin), (int)(thumbX), (int)(thumbY));
        LinearGradient linearGradient = new LinearGradient(leftMargin, thumbY, thumbX, getMeasuredHeight() - topMargin,
                new int[]{Color.parseColor("#70AFEEFF"), Color.parseColor("#705DA5FF")}, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);

        canvas.drawRect(area, fillPaint);

        // 小球
        markerPaint.setShadowLayer(13, 0, 0, Color.parseColor("#D5CBCB"));
        // The shadow layer set just above stays on markerPaint, so the bubble and its pointer
        // below are drawn with it too.
        markerPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(thumbX, thumbY, dpToPx(12), markerPaint);
        markerPaint.setColor(Color.parseColor("#EFA7A7"));
        canvas.drawCircle(thumbX, thumbY, dpToPx(5), markerPaint);

        // 注释
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(dpToPx(10));
        // Derives the selection from the clamped thumb on every draw. After the clamp, rowIndex is
        // 0 to rows - 1 and columnIndex is 1 to terms, so both list lookups below stay in range.
        rowIndex = Math.round((thumbY - topMargin) / cellSize);
        columnIndex = Math.round((thumbX - leftMargin) / cellSize);

        String s1 = "风险等级：" + CommonUtils.toTrimmedString(riskLevels.get(riskLevels.size() - rowIndex - 1).get("NAME")) + "级";
        String s2 = "投资期限：" + CommonUtils.toTrimmedString(investmentTerms.get(columnIndex - 1).get("NAME"));

        // The top row has no room above the thumb, so the bubble goes below it with the pointer
        // facing up; in every other row the bubble sits above with the pointer facing down.
        if (thumbY < topMargin + cellSize) {
            markerPaint.setColor(Color.parseColor("#90EB9191"));
            canvas.drawRoundRect(
                    new RectF(thumbX - dpToPx(45), thumbY + cellSize * 0.43f, thumbX + dpToPx(45), thumbY + cellSize + dpToPx(12)), dpToPx(25),
                    dpToPx(25), markerPaint);
            Path mPath = new Path();
            mPath.moveTo(thumbX - dpToPx(5), thumbY + cellSize * 0.43f);
            mPath.lineTo(thumbX + dpToPx(5), thumbY + cellSize * 0.43f);
            mPath.lineTo(thumbX, thumbY + cellSize * 0.4f - dpToPx(5));
            mPath.close();
            canvas.drawPath(mPath, markerPaint);

            canvas.drawText(s1, thumbX - dpToPx(33), thumbY + cellSize * 0.43f + dpToPx(16), textPaint);
            canvas.drawText(s2, thumbX - dpToPx(33), thumbY + cellSize + dpToPx(4), textPaint);
        } else {
            markerPaint.setColor(Color.parseColor("#90EB9191"));
            canvas.drawRoundRect(new RectF(thumbX - dpToPx(45), thumbY - cellSize - dpToPx(12), thumbX + dpToPx(45), thumbY - cellSize * 0.43f),
                    dpToPx(25), dpToPx(25), markerPaint);
            Path mPath = new Path();
            mPath.moveTo(thumbX - dpToPx(5), thumbY - cellSize * 0.43f);
            mPath.lineTo(thumbX + dpToPx(5), thumbY - cellSize * 0.43f);
            mPath.lineTo(thumbX, thumbY - cellSize * 0.4f + dpToPx(5));
            mPath.close();
            canvas.drawPath(mPath, markerPaint);

            canvas.drawText(s1, thumbX - dpToPx(33), thumbY - cellSize + dpToPx(4), textPaint);
            canvas.drawText(s2, thumbX - dpToPx(33), thumbY - cellSize * 0.43f - dpToPx(8), textPaint);
        }

        canvas.restore();
    }

}
