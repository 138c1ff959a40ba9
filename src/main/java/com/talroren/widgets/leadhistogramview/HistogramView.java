/*
 * Draws a horizontally scrollable bar chart of signed percentage values. setData parses the
 * entries, builds a symmetric scale and five axis labels, and starts the grow-in animation.
 * onMeasure fixes the size to the screen width and two sevenths of the screen height. Each onDraw
 * renders into an offscreen bitmap: it clamps scrollOffset.x, then calls drawAxes (which also
 * computes grid positions, barGap and minScrollX), then drawLabels and drawBars, which read those
 * values, so the order matters. onTouchEvent feeds a gesture detector that drags or flings the
 * offset, and computeScroll with snapToBar settles it on a whole multiple of the bar pitch.
 */
package com.talroren.widgets.leadhistogramview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.dropdownmenu.util.DisplayUtils;
import com.talroren.widgets.leadhistogramview.model.HistogramData;
import com.talroren.widgets.leadhistogramview.model.HistogramEntry;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 柱状图
 */


public class HistogramView extends View {
    private Context context;
    private Paint gridPaint;
    private TextPaint labelPaint;

    private Paint positivePaint, negativePaint;
    private Rect textBounds;
    private int chartStartX=0;//柱状体表的x轴起点

    private Bitmap leftArrowBitmap;
    private Bitmap rightArrowBitmap;
    private int arrowWidth;
    private int arrowHeight;
    private int paddingEnd = 0;
    private int paddingStart = 0;
    /**
     * Both values come from the display metrics in initView and serve as the measured size and the
     * offscreen bitmap size.
     */
    private int screenWidth;
    private int chartHeight;

    private OverScroller scroller;
    private GestureDetectorCompat gestureDetector;
    /**
     * The most negative scroll offset allowed, which is the view width minus the full content
     * width; drawAxes recomputes it on every frame.
     */
    private float minScrollX;
    private float gridY1;//第一根线
    private float zeroY;//第二根线
    private float gridY3;//第三根线
    private float gridY4;//第四根线
    /**
     * One sixth of the plot width; the right divider line sits six sections from chartStartX.
     */
    private float sectionWidth;
    /**
     * Chosen so that exactly five bars and six gaps fill the visible plot width; the bar pitch is
     * barWidth + barGap.
     */
    private float barGap;
    private float labelWidth;

    private PhaseAnimator phaseAnimator;

    /**
     * Height kept free at the bottom for the arrow row and the bar labels.
     */
    private int labelAreaHeight = DisplayUtils.dp2px(getContext(),40);

    private float barWidth = DisplayUtils.dp2px(getContext(),20);
    /**
     * The largest absolute value; bars of this size reach the top line or gridY4. It stays at 20
     * until setData runs.
     */
    private float maxValue = 20;

    /**
     * The y of the top grid line, where the maxValue label is drawn.
     */
    private float topGridY = 0;

    /**
     * Only x is used for drawing: it is added to every bar and bar label and is kept between
     * minScrollX and 0 by onDraw. y only passes through the scroller.
     */
    private PointF scrollOffset = new PointF(0, 0);
    /**
     * gestureDirection belongs to the current drag and is set by onScroll. scrollDirection is set
     * only when a fling starts. snapToBar resets both to NONE.
     */
    private ScrollDirection gestureDirection = ScrollDirection.NONE;
    private ScrollDirection scrollDirection = ScrollDirection.NONE;

    private int animDuration = 3000;
    /**
     * Milliseconds of snap animation per full bar pitch of travel.
     */
    private int scrollDuration  = 250;

    private int labelPadding = DisplayUtils.dp2px(getContext(),5);
    private float flingScale = 1;
    private int minFlingVelocity = 0;

    /**
     * When false, onFling ignores a fling while scrollDirection is still LEFT or RIGHT.
     */
    private boolean scrollEnabled = true;

    /**
     * values and labels are filled together, one item per entry, so index i in each describes the
     * same bar.
     */
    private List<Float> values = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    /**
     * Five labels in top-to-bottom order, matching the grid line list in drawLabels.
     */
    private List<String> axisLabels = new ArrayList<>();

    /**
     * LEFT means the finger moved left (positive distanceX), which pushes the content toward more
     * negative offsets.
     */
    enum ScrollDirection {
        NONE,
        LEFT,
        RIGHT,
        VERTICAL
    }

    float totalDx, totalDy;//记录滑动过程中的x轴的偏移量，y轴的偏移量
    float lastX, lastY;//记录上一次的坐标
    float swipeThreshold = 50;//滑动过程中x轴和y轴都在偏移，他们相差的值，便可以认为是左右滑动还是上下滑动


    public HistogramView(Context context) {
        this(context,null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * The other constructors end here. The context is stored before initView because initView
     * reads it.
     */
    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        initView();
    }

    /**
     * Runs each frame while scrolling is posted. When the scroller has stopped, or a fling has
     * slowed to the minimum fling velocity, it snaps to a bar instead of coasting. Otherwise it
     * copies the scroller position into scrollOffset and asks for another frame.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.isFinished()) {
            if (scrollDirection != ScrollDirection.NONE) {
                snapToBar(0);
            }
        } else {
            if (scrollDirection != ScrollDirection.NONE && isFlingSlowEnough()) {
                snapToBar(0);
            } else if (scroller.computeScrollOffset()) {
                scrollOffset.y = scroller.getCurrY();
                scrollOffset.x = scroller.getCurrX();
                ViewCompat.postInvalidateOnAnimation(HistogramView.this);
            }
        }

    }

    private void initView() {
        Log.e("chartdev",  "initView()-------");
        // Long press is off, so holding a finger still before moving does not stop the detector
        // from reporting scrolls.
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        // The interpolator shapes the startScroll snap animations.
        scroller = new OverScroller(context, new FastOutLinearInInterpolator());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();

        textBounds = new Rect();

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(context.getResources().getColor(R.color.color_divide_DCDCDC));
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);

        labelPaint = new TextPaint();
        labelPaint.setAlpha(255);
        labelPaint.setTextSize(DensityUtils.sp2px(getContext(),10));
        labelPaint.setStrokeWidth(2);
        labelPaint.setColor(context.getResources().getColor(R.color.color_text_96969B));
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        labelPaint.setTypeface(typeface);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setAntiAlias(true);


        positivePaint = new Paint();
        positivePaint.setAlpha(255);
        positivePaint.setStrokeWidth(2);
        positivePaint.setColor(context.getResources().getColor(R.color.color_DC2828));
        positivePaint.setStyle(Paint.Style.FILL);

        negativePaint = new Paint();
        negativePaint.setAlpha(255);
        negativePaint.setStrokeWidth(2);
        negativePaint.setColor(context.getResources().getColor(R.color.color_text_32BE96));
        positivePaint.setStyle(Paint.Style.FILL);
        negativePaint.setAntiAlias(true);

        // Each animation frame invalidates the view, so drawBars redraws with the new phase.
        phaseAnimator = new PhaseAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }

        });

        // The context must be an Activity, because it is cast to read the display metrics. The
        // view's size therefore follows the whole display, not the layout.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Integer math, so for example a 2400 px tall display gives 4800 / 7 = 685.
        chartHeight = dm.heightPixels * 2 / 7;
        leftArrowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_left);
        rightArrowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_right);

        // The left arrow's size is used as the source rectangle for both arrows.
        arrowWidth = leftArrowBitmap.getWidth();
        arrowHeight = leftArrowBitmap.getHeight();
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(HistogramData data) {
        // A value that fails conversion is logged and stored as 0, so values and labels stay
        // index-aligned.
        for (HistogramEntry entry : data.getEntries()) {
            Float f ;
            try {
                f = Float.valueOf(entry.getValue());
            }catch (Exception e){
                Log.e("HistogramView","数据转换错误 e===="+e);
                f =0F;
            }
            values.add(f);
            labels.add(entry.getLabel());
        }

        // The entry list must not be empty, because max and min of an empty list throw.
        float maxvalue = Collections.max(values);
        float minvalue = Collections.min(values);

        phaseAnimator.startAnimation(animDuration);
        // The scale is symmetric around zero. For values 3.5 and -8, maxValue is 8 and the axis
        // labels become 8.00%, 4.00%, 0.00%, -4.00% and -8.00%.
        maxValue = maxvalue > Math.abs(minvalue) ? maxvalue : Math.abs(minvalue);

//        根据最长的纵轴文字计算左侧文字区域宽度
        String leftStr;
        // The longer of the two positive labels is measured with a leading minus added, so the
        // reserved width also fits the negative labels.
        if (formatPercent(String.valueOf(maxValue)).length() > formatPercent(String.valueOf(maxValue / 2)).length()) {
            leftStr = "-" + formatPercent(String.valueOf(maxValue)) + "_";
        } else {
            leftStr =  "-" + formatPercent(String.valueOf(maxValue / 2)) + "_";
        }
        Rect bounds = new Rect();
        labelPaint.getTextBounds(leftStr, 0, leftStr.length(), bounds);
        labelWidth=bounds.width();
        // Adds to the current chartStartX; each measure pass sets it again to the left padding
        // plus this width.
        chartStartX= (int) (chartStartX+labelWidth);

        // Order is top to bottom: +max, +half, zero, -half, -max.
        axisLabels.add(formatPercent(String.valueOf(maxValue)));
        axisLabels.add(formatPercent(String.valueOf(maxValue / 2)));
        axisLabels.add("0.00%");
        axisLabels.add(formatPercent(String.valueOf(-maxValue / 2)));
        axisLabels.add(formatPercent(String.valueOf(-maxValue)));

//        更新bitmap
        leftArrowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_left);
        rightArrowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arrow_right);
        arrowWidth = leftArrowBitmap.getWidth();
        arrowHeight = leftArrowBitmap.getHeight();
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(screenWidth, chartHeight);

        paddingStart=  this.getPaddingLeft();
        paddingEnd=this.getPaddingLeft();
        // Reset on every measure pass to the left padding plus the label width of setData (none
        // before data arrives).
        chartStartX= (int) (paddingStart+labelWidth);
        Log.e("chartdev",  "onMeasure======"+DisplayUtils.dp2px(getContext(),25));
        Log.e("chartdev",  "onMeasure-------"+this.getPaddingLeft());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                totalDx = 0;
                totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                totalDx += Math.abs(event.getX() - lastX);
                totalDy += Math.abs(event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                if (totalDy - totalDx > swipeThreshold) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Every event reaches the detector, and its result is returned; onDown returns true, so
        // the view keeps receiving the rest of the gesture.
        boolean gestureEvent = gestureDetector.onTouchEvent(event);

        // The detector calls onFling on ACTION_UP before this check. A fling therefore sets
        // scrollDirection and leaves snapping to computeScroll, while a plain horizontal drag is
        // snapped here. gestureDirection is cleared, so the next gesture is classified again.
        if (event.getAction() == MotionEvent.ACTION_UP && scrollDirection == ScrollDirection.NONE) {
            if (gestureDirection == ScrollDirection.RIGHT || gestureDirection == ScrollDirection.LEFT) {
                snapToBar(0);
            }
            gestureDirection = ScrollDirection.NONE;
        }
        return gestureEvent;
    }

    //滑动对齐到柱子
    private void snapToBar(int type) {
        //leftBar表示滚动偏移量对应的柱子序号
        double leftBar = 0.0;
        switch (type) {
            case 0: //snap depending on deceleration
                // Turns the offset into a fractional bar index. Offsets are zero or negative, so
                // the index is too.
                leftBar = scrollOffset.x / (barWidth + barGap);
                break;
            case 1: //snap to left
                if (Double.doubleToLongBits(scrollOffset.x) == Double.doubleToLongBits(0.0)) {
                    leftBar = -5;
                } else {
                    leftBar = scrollOffset.x / (barWidth + barGap) * 5;
                }
                break;
            case 2: //snap to right
                if (Double.doubleToLongBits(scrollOffset.x) == Double.doubleToLongBits(minScrollX)) {
                    leftBar = values.size() - 10 + 1;
                } else {
                    leftBar = scrollOffset.x + (barWidth + barGap) * 5;

                }
                break;
            default:
        }
        //调整leftBar的位置
        if (scrollDirection != ScrollDirection.NONE) {
            leftBar = Math.round(leftBar);
        } else if (gestureDirection == ScrollDirection.LEFT) {
            leftBar = Math.floor(leftBar);
        } else if (gestureDirection == ScrollDirection.RIGHT) {
            leftBar = Math.ceil(leftBar);
        } else {
            leftBar = Math.round(leftBar);
        }
        Log.e("chartdev",  "leftBar====="+leftBar);

        //减去偏移值
        int delta = (int) (scrollOffset.x - leftBar * (barWidth + barGap));
        if (delta != 0) {
            // Any running fling is stopped first, so it cannot overwrite the snap animation's
            // positions.
            scroller.forceFinished(true);
            scroller.startScroll((int) scrollOffset.x, (int) scrollOffset.y, -delta, 0, (int) ((Math.abs(delta) / (barWidth + barGap) * scrollDuration)));
            ViewCompat.postInvalidateOnAnimation(HistogramView.this);
        }
        // Clearing scrollDirection stops computeScroll from snapping again once this animation
        // ends.
        scrollDirection = ScrollDirection.NONE;
        gestureDirection = ScrollDirection.NONE;
    }
    private boolean isFlingSlowEnough() {
        // getCurrVelocity needs API 14. On older versions this is always false, and flings run
        // until the scroller stops.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && scroller.getCurrVelocity() <= minFlingVelocity;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap bitmap = null;
        try{
             // A full-size ARGB_4444 bitmap is allocated on every frame. If allocation fails, the
             // drawing calls still run but nothing is copied to the screen.
             bitmap = Bitmap.createBitmap(screenWidth, chartHeight, Bitmap.Config.ARGB_4444);
        }catch(OutOfMemoryError outOfMemoryError){

        }

        Canvas mCanvas = new Canvas();
        mCanvas.setBitmap(bitmap);
        // Content width is n bars plus n+1 gaps plus both margins, using barGap from the last
        // drawAxes call. With width 1080, 10 bars of 60, gap 113.33, chartStartX 100 and
        // paddingEnd 0, the content is 1946.7 wide and the lowest offset is -866.7. When the
        // content is narrower than the view, this limit is positive and the next check sets the
        // offset to 0.
        if (scrollOffset.x < getWidth() - (values.size() * barWidth + (values.size()+1) * barGap + paddingEnd +chartStartX)) {
            scrollOffset.x = getWidth() - (values.size() * barWidth + (values.size()+1) * barGap + paddingEnd+chartStartX);
        }
        if (scrollOffset.x > 0) {
            scrollOffset.x = 0;
        }
        // drawAxes must run first, since it sets gridY1 to gridY4, zeroY, sectionWidth, barGap and
        // minScrollX for the other two.
        drawAxes(mCanvas);
        drawLabels(mCanvas);
         drawBars(mCanvas);

        Paint mPaint = new Paint();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, mPaint);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }
    private void drawAxes(Canvas canvas) {

        float axisEnd = (screenWidth - paddingEnd);
        // This local is the bottom line of the plot; the zeroY field is the bars' zero line.
        float zeroY = chartHeight - labelAreaHeight - labelPadding;

        // draw horizontal grid lines
        canvas.drawLine(chartStartX, 0, axisEnd, 0, gridPaint);
        // The plot height is split into five bands. For a height of 500, lines fall at 0, 100, 200
        // (the bars' zero line), 300, 400 and 500.
        gridY1 = zeroY / 5f;
        canvas.drawLine(chartStartX, gridY1, axisEnd, gridY1, gridPaint);//线一

        this.zeroY = gridY1 * 2;
        canvas.drawLine(chartStartX, this.zeroY, axisEnd, this.zeroY, gridPaint);//线二

        gridY3 = gridY1 * 3;
        canvas.drawLine(chartStartX, gridY3, axisEnd, gridY3, gridPaint);//线三

        gridY4 = gridY1 * 4;
        canvas.drawLine(chartStartX, gridY4, axisEnd, gridY4, gridPaint);//线四

        canvas.drawLine(chartStartX, zeroY, axisEnd, zeroY, gridPaint);

        // The operands are ints, so this truncates: a plot width of 980 gives 163, and six
        // sections reach 978.
        sectionWidth = (screenWidth - chartStartX - paddingEnd) / 6;
        // Example: screenWidth 1080, chartStartX 100, paddingEnd 0 and barWidth 60 give (980 -
        // 300) / 6 = 113.33.
        barGap = (screenWidth - chartStartX - paddingEnd - barWidth * 5) / 6;


        // draw vertical divider lines
        canvas.drawLine(chartStartX, 0, chartStartX, zeroY, gridPaint);
        canvas.drawLine(chartStartX + sectionWidth * 6, 0, chartStartX+ sectionWidth * 6, zeroY, gridPaint);

        minScrollX = getWidth() - (values.size() * barWidth + (values.size()+1) * barGap + paddingEnd+chartStartX);//左侧能放的最大值
     }

    /**
     * 纵轴文字、底部箭头和底部标签文字
     * @param canvas
     */
    private void drawLabels(Canvas canvas) {
        //画侧面的字
        List<Float> height = new ArrayList<>();
        height.add(topGridY);
        height.add(gridY1);
        height.add(zeroY);
        height.add(gridY3);
        height.add(gridY4);

        Rect bounds = new Rect();
        labelPaint.getTextBounds("a", 0, 1, bounds);
        // Each axis label's baseline sits one letter height plus 2 dp below its grid line, so the
        // text hangs just under the line.
        int textHeight = bounds.height() + DisplayUtils.dp2px(getContext(),2);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        int i = 0;
        for (Float Gridheight:height) {
            // Before setData fills the five labels, no axis text is drawn.
            if (axisLabels.size() >= 5) {
                canvas.drawText(axisLabels.get(i), paddingStart, Gridheight + textHeight,labelPaint);
                i++;
            }
        }

          Rect src = new Rect(0,0,arrowWidth,arrowHeight);
          // Both arrows are drawn 20 dp square at the two ends of the plot, starting labelPadding
          // below the top of the label area.
          Rect routeStartDst = new Rect(chartStartX,this.chartHeight-this.labelAreaHeight+labelPadding,chartStartX+ DensityUtils.dp2px(getContext(),20),this.chartHeight-this.labelAreaHeight+DensityUtils.dp2px(getContext(),20)+labelPadding);
          Rect routeEndDst = new Rect(screenWidth-paddingEnd-DensityUtils.dp2px(getContext(),20),this.chartHeight-this.labelAreaHeight+labelPadding,screenWidth-paddingEnd,this.chartHeight-this.labelAreaHeight+DensityUtils.dp2px(getContext(),20)+labelPadding);
        canvas.drawBitmap(leftArrowBitmap, src, routeStartDst, null);
        canvas.drawBitmap(rightArrowBitmap, src, routeEndDst, null);

        //底部标签文字
         canvas.clipRect(
                 chartStartX + barGap -barWidth, getHeight() - labelAreaHeight *2,
                 screenWidth - paddingEnd -barWidth ,
                getHeight(), Region.Op.REPLACE);
        // The center of the first bar. Each step adds one pitch, and the labels are centered on
        // it. This local is separate from the touch field of the same name.
        float lastX = chartStartX + barGap + barWidth / 2f;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i1 = 0; i1 < values.size(); i1++) {
            labelPaint.getTextBounds(labels.get(i1), 0, labels.get(i1).length(), textBounds);
            // The label is centered vertically in the 20 dp arrow row, using its measured text
            // height.
            canvas.drawText(labels.get(i1), scrollOffset.x + lastX, this.chartHeight-this.labelAreaHeight+labelPadding+DensityUtils.dp2px(getContext(),20)/2+textBounds.height()/2,labelPaint);
            lastX = lastX + barWidth + barGap ;
        }
     }

    /**
     * 画柱子
     * @param canvas
     */
    private void drawBars(Canvas canvas) {
        // Pixels per unit of value. A value of maxValue reaches y 0, and -maxValue reaches gridY4.
        float barHeightUnit = (zeroY) / maxValue;

        // REPLACE discards the label clip, so bars are cut only at the plot's left edge and right
        // divider.
        canvas.clipRect(
                chartStartX,
                0,
                chartStartX+ sectionWidth * 6,
                chartHeight, Region.Op.REPLACE);
        for (int i = 0; i < values.size(); i++) {
              // phase rises from 0 to 1 during the animation, so every bar grows out of the zero
              // line.
              float top = zeroY - values.get(i) * barHeightUnit * phaseAnimator.getPhase();
              // The left edge of bar i is i bar widths plus i+1 gaps. For i = 2 with chartStartX
              // 100, bar 60 and gap 113.33, that is 100 + 120 + 340 = 560.
              float l = chartStartX + (barWidth * i) + barGap * (i + 1);
              // Values that are not above zero, including 0, use negativePaint.
              if (values.get(i) > 0) {
                  canvas.drawRect(scrollOffset.x + l, top,  scrollOffset.x + l + barWidth,
                          zeroY, positivePaint);
             } else {
                  canvas.drawRect(scrollOffset.x + l, top,  scrollOffset.x + l + barWidth,
                          zeroY, negativePaint);

            }

        }
     }
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Touching during a fling or snap stops it and snaps to the nearest bar, since both
            // directions are NONE at that point.
            snapToBar(0);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if ((scrollDirection == ScrollDirection.LEFT && !scrollEnabled) || (scrollDirection == ScrollDirection.RIGHT && !scrollEnabled)) {
                return true;
            }
            // The fling takes the drag direction. For VERTICAL or NONE, the scroller is only
            // stopped; computeScroll then snaps and resets the direction.
            scrollDirection = gestureDirection;
            scroller.forceFinished(true);
            switch (scrollDirection) {
                case LEFT:
                case RIGHT:
                    // The fling has no x limits; onDraw clamps the offset that is actually drawn.
                    scroller.fling((int) scrollOffset.x, (int) scrollOffset.y, (int) (velocityX * flingScale), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    break;
                case VERTICAL:
                default:
                    break;
            }
            ViewCompat.postInvalidateOnAnimation(HistogramView.this);

            return true;
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll event of a gesture picks the dominant axis. A horizontal direction
            // can flip when a later horizontal-dominant move reverses, but VERTICAL stays for the
            // rest of the gesture.
            switch (gestureDirection) {
                case NONE:
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            gestureDirection = ScrollDirection.LEFT;
                        } else {
                            gestureDirection = ScrollDirection.RIGHT;
                        }
                    } else {
                        gestureDirection = ScrollDirection.VERTICAL;
                    }
                    break;
                case LEFT:
                    if (Math.abs(distanceX) <= Math.abs(distanceY)) {
                        break;
                    }
                    if (distanceX < 0) {
                        gestureDirection = ScrollDirection.RIGHT;
                    }
                    break;
                case VERTICAL:
                    break;
                case RIGHT:
                    if (Math.abs(distanceX) <= Math.abs(distanceY)) {
                        break;
                    }
                    if (distanceX > 0) {
                        gestureDirection = ScrollDirection.LEFT;
                    }
                    break;
            }
            switch (gestureDirection) {
                case LEFT:
                case RIGHT:
                    // distanceX is the previous x minus the current x, so subtracting it moves the
                    // content with the finger.
                    scrollOffset.x -= distanceX * flingScale;
                    ViewCompat.postInvalidateOnAnimation(HistogramView.this);
                    break;
                case VERTICAL:
                default:
                    break;
            }
            return true;
        }
    };


    /**
     * Formats an already-percent number with two decimals and a "%"; the value is not multiplied
     * by 100. Rounding is toward negative infinity, so "1.239" gives "1.23%" and "-1.231" gives
     * "-1.24%". Text that cannot be parsed returns "00.00%".
     */
    public static String formatPercent(String val) {
        String result = "00.00%";
         try {
            BigDecimal data = new BigDecimal(val);
            DecimalFormat df = new DecimalFormat("0.00");
            data = data.setScale(2, BigDecimal.ROUND_FLOOR); // 向下取整，保留两位小数
            result = df.format(data) + "%";
        } catch (Exception e) {

        }
        return result;
    }

}
