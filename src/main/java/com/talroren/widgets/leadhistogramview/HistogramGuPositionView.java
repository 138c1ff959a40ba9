/*
 * Draws a stacked bar chart on a fixed-size view: each item's value forms the lower bar, and its
 * share value is stacked on top. The bars sit against five horizontal grid lines labelled in
 * percent, with a label under each bar. setData sums each item, adds one eighth of headroom to the
 * largest sum, builds the scale labels and starts an animator whose updates only request a redraw.
 * Each onDraw paints into a fresh offscreen bitmap in a fixed order and copies it onto the view.
 * The grid comes first because it computes the line positions, chart height and bar gap that the
 * labels and bars then read.
 */
package com.talroren.widgets.leadhistogramview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.dropdownmenu.util.DisplayUtils;
import com.talroren.widgets.leadhistogramview.model.HistogramItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistogramGuPositionView extends View {

    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int labelX = 0;
    private int viewHeight;
    private int viewWidth;
    /**
     * View底部margin
     */
    private int bottomMargin = DisplayUtils.dp2px(getContext(), 40);
    /**
     * 柱子宽度
     */
    private float barWidth = DisplayUtils.dp2px(getContext(), 20);
    /**
     * 柱子间的间隙
     */
    private float barGap;

    /**
     * 刻度轴距离顶部的距离
     */
    private float topOffset = 20f;
    /**
     * 柱子的水平偏移量
     */
    private PointF offset = new PointF(30f, 0f);
    /**
     * 刻度横线
     */
    private Paint linePaint;
    /**
     * 基础部分的柱子画笔
     */
    private Paint upPaint;
    /**
     * 叠加部分的柱子画笔
     */
    private Paint downPaint;
    /**
     * 文字
     */
    private TextPaint textPaint;

    /**
     * 动画执行时间(毫秒)
     */
    private int animDuration = 3000;
    private float slotWidth;
    /**
     * 柱子高度的最大值
     */
    float chartHeight;
    /**
     * X轴文字上方的间隙
     */
    private int labelGap = DisplayUtils.dp2px(getContext(), 5);
    /**
     * 柱子动画
     */
    private PhaseAnimator animator;
    private Context context;
    private List<Float> values = new ArrayList<>();/*数值*/
    private List<String> labels = new ArrayList<>();/*Y轴刻度*/
    private List<HistogramItem> items = new ArrayList<>();
    /**
     * Largest stacked total times 9/8; this value maps to the top grid line.
     */
    float maxValue;
    private Rect textBounds;
    /**
     * Y positions of the five grid lines, set by drawGrid on every draw and read by drawLabels and
     * drawBars.
     */
    private float gridTop = 0f;
    private float gridQuarter;
    private float gridHalf;
    private float gridThreeQuarter;
    private float gridBottom;


    public HistogramGuPositionView(Context context) {
        this(context, null);
    }

    public HistogramGuPositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HistogramGuPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    //初始化参数
    private void initPaints() {
        textBounds = new Rect();
        //刻度横线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(context.getResources().getColor(R.color.color_divide_DCDCDC));
        linePaint.setStrokeWidth(1f);
        linePaint.setAntiAlias(true);

        //文字
        textPaint = new TextPaint();
        textPaint.setAlpha(0xff);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 10));
        textPaint.setStrokeWidth(2f);
        textPaint.setColor(context.getResources().getColor(R.color.color_text_96969B));
        Typeface typeface=Typeface.create("宋体", Typeface.NORMAL);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias (true);
        //基础部分柱子
        upPaint = new Paint();
        upPaint.setAlpha(0xff);
        upPaint.setStrokeWidth(2f);
        upPaint.setColor(context.getResources().getColor(R.color.color_DC2828));
        upPaint.setStyle(Paint.Style.FILL);
        //叠加部分柱子
        downPaint = new Paint();
        downPaint.setAlpha(0xff);
        downPaint.setStrokeWidth(2f);
        downPaint.setColor(context.getResources().getColor(R.color.color_text_32BE96));
        upPaint.setStyle(Paint.Style.FILL);
        downPaint.setAntiAlias (true);
        // The only effect shown for an animation frame is a redraw.
        animator = new PhaseAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        // The size comes from the screen, not the parent: width is the screen width minus 100 px,
        // and height is two sevenths of the screen height.
        viewWidth = width-100;
        viewHeight=height*2/7;
    }


    /**
     * 设置柱状图数据
     *
     * @param data 数据
     */
    public void setData(List<HistogramItem> data) {
        items=data;
        values.clear();
        for(HistogramItem histogramItem:items){
            Float floatValue = histogramItem.getValue();
            Float shareValue = histogramItem.getShareValue();
            // Both getters return Float, so a null value or share value throws when unboxed for
            // the sum.
            values.add(floatValue+shareValue);
        }
        //获得最大值
        this.maxValue = values.isEmpty() ? 0f : Collections.max(values);
        float minValue=values.isEmpty() ? 0f : Collections.min(values);
        //开启动画
        animator.startAnimation(animDuration);
        // Adds one eighth so the tallest bar stops below the top line; a largest total of 40
        // becomes 45.
        maxValue = maxValue/8 + maxValue;
        // Quarter steps label the lines from top to bottom: for 45, rounding gives 45%, 34%, 23%,
        // 11% and 0%.
        float maxLabel = maxValue / 4;
        labels.clear();
        labels.add(Math.round(4 * maxLabel) + "%");
        labels.add(Math.round(3 * maxLabel) + "%");
        labels.add(Math.round(2 * maxLabel) + "%");
        labels.add(Math.round(1 * maxLabel) + "%");
        labels.add(0 + "%");
    }

    /**
     *  画刻度和X轴
     * @param canvas
     */
    private void drawLabels(Canvas canvas) {
        List<Float> gridYS = new ArrayList<>();
        gridYS.add(gridTop);
        gridYS.add(gridQuarter);
        gridYS.add(gridHalf);
        gridYS.add(gridThreeQuarter);
        gridYS.add(gridBottom);
        Rect rect = new Rect();
        textPaint.getTextBounds("a", 0, 1, rect);
        textPaint.setTextAlign(Paint.Align.LEFT);
        int i = 0;
        //画Y轴
        for (float gridY : gridYS) {
            // Before setData the label list is empty, so no scale text is drawn.
            if (labels.size() >= 5) {
                canvas.drawText(labels.get(i), labelX, gridY+10, textPaint);
                i++;
            }
        }
        //画X轴
        float tempX = barGap + paddingLeft + barWidth/2;
        // Centring from the same start x as the bars puts each label under its bar's middle,
        // paddingLeft + barGap*(n+1) + barWidth*n + barWidth/2, shifted by offset.x.
        textPaint.setTextAlign(Paint.Align.CENTER);
        for(int n = 0;n<items.size();n++){
            textPaint.getTextBounds(items.get(n).getLabel(), 0, items.get(n).getLabel().length(),
            textBounds);
            // The baseline sits half the text height below the middle of a 20 dp band that starts
            // labelGap under the bottom margin line, so the text is centred in that band.
            canvas.drawText(items.get(n).getLabel(), offset.x + tempX, viewHeight - bottomMargin + labelGap + DensityUtils.dp2px(getContext(),20)/2+textBounds.height()/2, textPaint);
            tempX += barWidth + barGap;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = null;
        try {
            // An out-of-memory failure here is swallowed; drawing then runs with no bitmap, and
            // nothing is copied to the view.
            bitmap = Bitmap.createBitmap(viewWidth,
                    viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
        }
        Canvas mCanvas = new Canvas();
        mCanvas.setBitmap(bitmap);
        // Order matters: drawGrid sets the grid positions, chartHeight, slotWidth and barGap that
        // drawLabels and drawBars use.
        drawGrid(mCanvas);
        drawLabels(mCanvas);
        //画柱子
        drawBars(mCanvas);
        Paint paint = new Paint();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
        // A new bitmap is made every frame, so its pixels are freed right after the copy.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; the screen-based size from initPaints is always
        // used.
        setMeasuredDimension(viewWidth, viewHeight);
            paddingLeft = labelX = getPaddingLeft();
            paddingRight = getPaddingLeft();

    }

    /**
     * 画走势图表格线
     *
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        float endX = viewWidth - paddingRight;
        // 20 px is kept above the top line, with bottomMargin and labelGap below. At density 3 and
        // a height of 600, this leaves 600 - 120 - 15 - 20 = 445 px for bars.
        chartHeight = viewHeight - bottomMargin-labelGap-20;
        //画横线（五条）每条间隔总高度的1/4
        gridTop = 20f;
        // Lines start 60 px right of the padding to leave room for the scale labels.
        canvas.drawLine(paddingLeft+60, gridTop, endX, gridTop, linePaint);
        gridQuarter = (20f + chartHeight / 4);
        canvas.drawLine(paddingLeft+60, gridQuarter, endX, gridQuarter, linePaint);
        gridHalf = (20f + chartHeight / 4 * 2);
        canvas.drawLine(paddingLeft+60, gridHalf, endX, gridHalf, linePaint);
        gridThreeQuarter = (20f + chartHeight / 4 * 3);
        canvas.drawLine(paddingLeft+60, gridThreeQuarter, endX, gridThreeQuarter, linePaint);
        gridBottom = (20f + chartHeight);
        canvas.drawLine(paddingLeft+60, gridBottom, endX, gridBottom, linePaint);
        //计算柱子区域的宽度和柱子间隙
        slotWidth = (viewWidth - paddingLeft - paddingRight) / 8;
        // Sized for seven bars and eight gaps: a usable width of 980 px with 60 px bars gives gaps
        // of (980 - 420) / 8 = 70 px.
        barGap =  (viewWidth - paddingLeft - paddingRight-barWidth*7) / 8;

    }

    /**
     * Each item becomes a base rectangle from its value down to the bottom line, a second
     * rectangle from the stacked total down to the base top, and a white rounded outline around
     * both. The clip lasts only for this frame's offscreen canvas.
     */
    private void drawBars(Canvas canvas) {
        //限制绘制区域
        canvas.clipRect(paddingLeft, 0, paddingLeft + slotWidth * 8, viewHeight);
        //用于绘制柱形Rect的边框画笔
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(context, 1));
        for (int i = 0; i < values.size(); i++) {
            // Bar i starts after i + 1 gaps and i bars, the same spacing drawLabels uses.
            float leftX = barGap * (i + 1) + barWidth * i + paddingLeft;
            // Heights scale linearly against maxValue from the bottom line at 20 + chartHeight.
            // With chartHeight 445, maxValue 45 and a value of 20, the base top is 465 - 197.8 =
            // 267.2.
            float topY = 20f + chartHeight - (chartHeight * (items.get(i).getValue() / maxValue));
            // Each gradient runs from the rectangle's top-left to its bottom-right corner, so the
            // shade changes diagonally.
            LinearGradient linearGradientUP = new LinearGradient(leftX + offset.x,topY,leftX + barWidth + offset.x,
                    gridBottom, getResources().getColor(R.color.color_ffa2a2),getResources().getColor(R.color.color_ff6969),
                    Shader.TileMode.CLAMP);
            upPaint.setShader(linearGradientUP);
            canvas.drawRect(leftX + offset.x, topY, leftX + barWidth + offset.x, gridBottom, upPaint);
            // With the same numbers and a total of 30, the stacked part spans 168.3 down to 267.2,
            // ending where the base begins.
            topY = 20f + chartHeight - (chartHeight * (values.get(i) / maxValue));
            LinearGradient linearGradientDown = new LinearGradient(leftX + offset.x,topY,leftX + barWidth + offset.x,
                    20f + chartHeight - (chartHeight * (items.get(i).getValue() / maxValue)), getResources().getColor(R.color.color_ffee90),getResources().getColor(R.color.color_ffda68),
                    Shader.TileMode.CLAMP);
            downPaint.setShader(linearGradientDown);
            canvas.drawRect(leftX + offset.x , topY, leftX + barWidth + offset.x , 20f + chartHeight - (chartHeight * (items.get(i).getValue() / maxValue)), downPaint);

            topY = 20f + chartHeight - (chartHeight * (values.get(i) / maxValue));
            //画柱子边框
            RectF rectF = new RectF(leftX + offset.x -1f, topY - 1f, leftX + barWidth + offset.x + 1f, gridBottom + 2f);
            // The outline extends one pixel past each side and two below the bottom line so it
            // frames both parts, with 3 dp corners.
            canvas.drawRoundRect(rectF, dpToPx(context, 3), dpToPx(context, 3), strokePaint);
        }

    }
    /**
     * Rounds positive input to the nearest pixel: 1 dp at density 2.75 gives 3.25 + 0.5, truncated
     * to 3.
     */
    public static int dpToPx(Context context , float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

}
