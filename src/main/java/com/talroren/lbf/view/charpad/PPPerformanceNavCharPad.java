/*
 * Draws a net-value line chart, with an optional second total-value series, into an off-screen
 * bitmap, and shows that bitmap plus a touch cursor in onDraw. setNavData is the entry point. It
 * rebuilds the buffer bitmap, then prepareData sets the value range and axis labels. buildPoints
 * maps the values to pixels and either draws every segment at once or starts runnables that add
 * one segment per posted step, ending with business markers. Dragging snaps the cursor to a data
 * point and sends that point's formatted values through the handler from setHandler; lifting the
 * finger sends the last point's values instead. The context must be an Activity, and a handler
 * must be set before data arrives when the animated path is taken.
 */
package com.talroren.lbf.view.charpad;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.baselbf.util.CheckUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.bean.publics.PPNavBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.lbf.view.ChartPoint;
import com.talroren.lbf.view.charpad.support.PointComparator;
import com.talroren.widgets.util.BusinessIconUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//几种情况，有净值+总净值、有无多条红利信息、 或者全无
public class PPPerformanceNavCharPad extends View {
    /**
     * Pixel position of the net-value point the cursor is snapped to; it starts at (-20, -20),
     * which is outside the view.
     */
    Point cursorPoint;
    /**
     * Holds the total-series y at the cursor's column; onDraw pairs this y with cursorPoint.x.
     */
    Point totalCursorPoint;
    /**
     * Draws into bitmapBuffer; setNavData replaces both on every call, so anything drawn earlier
     * is dropped.
     */
    private Canvas bufferCanvas;
    private Paint cursorPaint;
    private Paint dateTextPaint;
    private Paint totalLinePaint;
    private Paint navLinePaint;
    private Bitmap bitmapBuffer;
    private Paint pointPaint;
    private Paint bitmapPaint;
    private Paint gridPaint;
    private Paint dashPaint;
    private Paint blackPaint;
    private Paint indicatorPaint;
    private Paint secondaryPaint;

    /**
     * Taken from the screen metrics in initPaints rather than from layout; onMeasure reports them
     * unchanged.
     */
    private int viewWidth, viewHeight;

    /**
     * prepareData rewrites leftPadding from the widest label, passing in its current value, so a
     * later setNavData starts from the previous result.
     */
    private int leftPadding = 80, bottomPadding = 80;
    /**
     * Value bounds of the y axis; after prepareData, maxNav equals minNav plus four label steps,
     * so minNav maps to bottomLineY and maxNav maps to y = 0.
     */
    private float maxNav, minNav;

    /**
     * Pixel rows of the horizontal grid lines, set in setNavData. With viewHeight 500: bottom 420,
     * mid 210, upper 105, lower 315, top 10.
     */
    float midLineY;
    float bottomLineY;
    float topLineY;
    float upperLineY;
    float lowerLineY;

    /**
     * Horizontal pixel span of the data points; the first point sits at plotLeft and the last at
     * plotRight.
     */
    private float plotLeft, plotRight;


    /**
     * Pixel points in data order, built by buildPoints; both series share the same x values and
     * the same net-value scale.
     */
    List<ChartPoint> navPoints;
    List<ChartPoint> totalPoints;
    /**
     * Beans indexed in step with navPoints; the touch handler and drawBusinessMarks both read them
     * by the same index.
     */
    List<PPNavBean> navList;

    /**
     * Number of pixels by which accumulated vertical movement must exceed horizontal movement
     * before the parent may take over the gesture.
     */
    float swipeThreshold = 50;
    /**
     * Hold the previous event position; the two distance fields add up absolute movement since
     * ACTION_DOWN.
     */
    float touchStartX;
    float touchStartY;
    float touchDistX;
    float touchDistY;
    private com.talroren.lbf.view.charpad.listener.TextPointCallBack textPointCallback;

    /**
     * Receives the cursor messages, and also takes the first post of the drawing animation in
     * startDrawAnimation.
     */
    Handler handler;
    private Paint labelPaint;
    /**
     * Padded range of the total series; when hasTotalNav is set, it widens the net-value axis so
     * both series fit.
     */
    private float maxTotalNav;
    private float minTotalNav;
    /**
     * Label values drawn at lowerLineY, midLineY and upperLineY, each one step above the one below
     * it.
     */
    private float lowerNavValue;
    private float midNavValue;
    private float upperNavValue;
    private boolean hasTotalNav;

    /**
     * The context must be an Activity, because initPaints casts it to read the display metrics.
     */
    public PPPerformanceNavCharPad(Context context) {
        super(context);
        initPaints(context);
    }

    public PPPerformanceNavCharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void setHandler(Handler mHandler) {
        handler = mHandler;
    }

    /**
     * The callback receives the date of the dividend marker when its label area is tapped.
     */
    public void setITextPointCallBack(com.talroren.lbf.view.charpad.listener.TextPointCallBack textPointCallBack) {
        this.textPointCallback = textPointCallBack;
    }

    public com.talroren.lbf.view.charpad.listener.TextPointCallBack getiTextPointCallBack() {
        return textPointCallback;
    }

    //划Y轴标签文字  y坐标轴刻度
    private void drawYLabels(List<PPNavBean> ppNavList) {
        // Draws the five axis values right-aligned at x = leftPadding. The +8 and +10 offsets
        // lower each baseline so the text sits near its grid line, and the top value is placed at
        // y = 22 rather than on topLineY. Any exception is printed and the labels are skipped.
        try {
            int w = leftPadding; //左内边距宽度

            labelPaint.setTextAlign(Paint.Align.RIGHT);
            bufferCanvas.drawText(NumberUtils.format(maxNav), w, 22, labelPaint);
            bufferCanvas.drawText(NumberUtils.format(midNavValue), w, midLineY + 8, labelPaint);
            bufferCanvas.drawText(NumberUtils.format(upperNavValue), w, upperLineY + 8, labelPaint);
            bufferCanvas.drawText(NumberUtils.format(lowerNavValue), w, lowerLineY + 8, labelPaint);
            bufferCanvas.drawText(NumberUtils.format(minNav), w, viewHeight - bottomPadding + 10, labelPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPaints(Context context) {
        float[] paintDashParams = new float[]{0.5f, 1f};
        new DashPathEffect(paintDashParams, 0.5f);

        navPoints = new ArrayList<ChartPoint>();
        totalPoints = new ArrayList<ChartPoint>();


        // Only the width and height of this bitmap are read here.
        bmpMarker = BitmapFactory.decodeResource(getResources(), com.zenmeto.R.drawable.acc_multiplier_icon);
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        TypedValue value = new TypedValue();
        BitmapFactory.Options optsDrawable = new BitmapFactory.Options();
        optsDrawable.inPreferredConfig = Bitmap.Config.ALPHA_8;
        if (screenDensity > 240) {
            optsDrawable.inTargetDensity = value.density;
        }
        int halfImageWidth = this.bmpMarker.getWidth() / 2;
        int halfImageHeight = this.bmpMarker.getHeight() / 2;

        //绘制选中点
        cursorPoint = new Point(-20, -20);
        totalCursorPoint = new Point();

        // The view size is fixed from the screen: 95% of its width, and 2/7 of its height plus
        // 25dp. A 1080×1920 screen gives a width of 1026 and a height of 548 px plus 25dp.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        viewWidth = dm.widthPixels * 19 / 20;
        viewHeight = dm.heightPixels * 2 / 7 + DensityUtils.dpToPx(getContext(), 25f);

        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStrokeWidth(1);
        blackPaint.setAntiAlias(true);
        blackPaint.setDither(true);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_Line)); //网格线颜色
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);


        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.black));
        dashPaint.setStrokeWidth(2);
        dashPaint.setAntiAlias(true);
        // The dash pattern is 6 px on and 10 px off at half alpha; drawBusinessMarks recolors it
        // for each marker.
        DashPathEffect mEffects = new DashPathEffect(new float[]{6, 10}, 0);
        dashPaint.setPathEffect(mEffects);
        dashPaint.setAlpha(128);


        labelPaint = new Paint();
        labelPaint.setAlpha(255);
        labelPaint.setTextSize(DensityUtils.spToPx(getContext(), 10f));
        labelPaint.setStrokeWidth(2);
        labelPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_4A4A4A));//文字颜色
        Typeface tfLabel = Typeface.create("宋体", Typeface.NORMAL);
        labelPaint.setTypeface(tfLabel);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);


        //折线画笔
        navLinePaint = new Paint();
        navLinePaint.setAntiAlias(true);
        navLinePaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_333333));
        navLinePaint.setStrokeWidth(4);
        navLinePaint.setStyle(Paint.Style.STROKE);
        navLinePaint.setAntiAlias(true);

        cursorPaint = new Paint();
        cursorPaint.setStrokeWidth(1);
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_Label_Bkg));
        cursorPaint.setAntiAlias(true);

        dateTextPaint = new Paint();
        dateTextPaint.setAlpha(255);
        // This size is in raw pixels, unlike labelPaint, which is converted from 10sp.
        dateTextPaint.setTextSize(28);
        dateTextPaint.setColor(getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_groww_tag_red));

        dateTextPaint.setTypeface(tfLabel);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        dateTextPaint.setAntiAlias(true);


        totalLinePaint = new Paint();
        totalLinePaint.setStrokeWidth(3);
        totalLinePaint.setAntiAlias(true);
        totalLinePaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_area_fr));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bitmapPaint.setStrokeWidth(3);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_CancelLineRed));

        indicatorPaint = new Paint();
        indicatorPaint.setStrokeWidth(3);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_Very_Light_Red));


        secondaryPaint = new Paint();
        secondaryPaint.setStrokeWidth(3);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_Light_Red));

        // Its color is reset for every marker, so the value set here is only a starting value.
        pointPaint = new Paint();
        pointPaint.setStrokeWidth(3);
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(context.getResources().getColor(com.zenmeto.R.color.LBF_DB_acc_White));
    }


    /**
     * Rebuilds the whole chart. It frees the old buffer, allocates a view-sized ARGB_4444 bitmap
     * and wraps it in a new canvas. For a non-empty list it computes points and draws the series,
     * then draws the grid and labels and invalidates. hasTotalNav must be stored first because
     * prepareData and buildPoints read it. The listener is not used by the shown code.
     */
    public void setNavData(List<PPNavBean> ppNavList, boolean hasTotalNav, com.talroren.lbf.view.charpad.listener.ChartDataListener listener) {
        this.hasTotalNav = hasTotalNav;
        if (bitmapBuffer != null) {
            if (!bitmapBuffer.isRecycled()) {
                bitmapBuffer.recycle();
                bitmapBuffer = null;
                // The old bitmap is recycled and System.gc is requested before the new allocation,
                // which lowers memory pressure for it.
                System.gc();
            }
            bufferCanvas = null;
        }
        navPoints.clear();
        totalPoints.clear();
        navList = ppNavList;
        if (ppNavList != null && ppNavList.size() > 0) {
            // n entries give n-1 equal horizontal gaps, so the last point lands on plotRight; a
            // null or empty list leaves gridCount as it was.
            gridCount = ppNavList.size() - 1;
        }
        try {
            bitmapBuffer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e1) {
            bitmapBuffer = null;
        }
        bufferCanvas = new Canvas();
        bufferCanvas.setBitmap(bitmapBuffer);

        if (!CheckUtils.isEmptyList(ppNavList)) {
            prepareData(ppNavList);
        }

        Logger.log("PPPerformanceNavCharPad", "__ left_behind = " + leftPadding);
        // Recomputed here because the empty-list path skips prepareData, where the same bounds are
        // set.
        plotLeft = leftPadding + 10;

        plotRight = viewWidth - 60;

        //线框
        topLineY = 10;
        bufferCanvas.drawLine(plotLeft, 10, plotRight, 10, gridPaint);
        bottomLineY = viewHeight - bottomPadding;
        bufferCanvas.drawLine(plotLeft, bottomLineY, plotRight, bottomLineY, gridPaint);

        //中线
        midLineY = bottomLineY / 2;
        bufferCanvas.drawLine(plotLeft, midLineY, plotRight, midLineY, gridPaint);

        //二三象限
        upperLineY = midLineY / 2;
        bufferCanvas.drawLine(plotLeft, upperLineY, plotRight, upperLineY, gridPaint);
        lowerLineY = upperLineY * 3;
        bufferCanvas.drawLine(plotLeft, lowerLineY, plotRight, lowerLineY, gridPaint);


        drawYLabels(ppNavList);
        invalidate();
    }

    /**
     * Collects both series, derives the axis range and five evenly spaced label values, and sets
     * the left padding and plot bounds. It then builds and draws the points and writes the first
     * and last dates under the axis.
     */
    private void prepareData(List<PPNavBean> ppNavList) {
        // Hides any cursor left over from the previous data set.
        cursorVisible = false;

        int count = ppNavList.size();

        List<Float> navValues = new ArrayList<Float>();
        List<Float> totalNavValues = new ArrayList<Float>();


        String beginDate = "";
        String endDate = "";
        for (int i = 0; i < count; i++) {
            PPNavBean navBean = ppNavList.get(i);
            float fNav = navBean.getNav();
            String date = navBean.getDateFormat();
            navValues.add(fNav);

            if (i == 0)
                beginDate = date;
            if (i == count - 1)
                endDate = date;
            // A bean without a total value contributes 0, which enters minTotalNav and, when
            // hasTotalNav is set, the axis range.
            float totalNav = 0;
            if (!ClickUtils.isEmpty(navBean.getTotalNav())) {
                totalNav = navBean.getTotalNav();
            }
            int round = Math.round(totalNav * 10000);
            totalNavValues.add(totalNav);
        }


        // Each range is padded by 0.02. For example, net values from 1.10 to 1.30 give an axis of
        // 1.08 to 1.32.
        maxTotalNav = Collections.max(totalNavValues) + 0.02f;
        minTotalNav = Collections.min(totalNavValues) - 0.02f;
        maxNav = Collections.max(navValues) + 0.02f;
        minNav = Collections.min(navValues) - 0.02f;
        // Total points are plotted on the net-value scale, so the axis is widened to cover both
        // series.
        if (hasTotalNav) {
            //通过比较，使背景面积区域刚好大于一点
            if (maxNav < maxTotalNav) {
                maxNav = maxTotalNav;
            }

            if (minNav > minTotalNav) {
                minNav = minTotalNav;
            }
        }
        // The span is split into four steps, each rounded up at four decimals, and maxNav is
        // rebuilt as minNav plus four steps, so it never ends below the padded maximum. For a span
        // of 0.2433, the step 0.060825 becomes 0.0609 and maxNav becomes minNav + 0.2436.
        // BigDecimal(float) takes the exact binary value, so rounding up may add 0.0001.
        float nSpace = (maxNav - minNav) / 4;//总虚线横线个数
        BigDecimal bigDecimal = new BigDecimal(nSpace);
        BigDecimal setScale = bigDecimal.setScale(4, BigDecimal.ROUND_UP);
        float nLabelSpace = setScale.floatValue();
        //y轴重新设置了数值区间
        float totalNavMargin = (maxTotalNav - minTotalNav) / 3 / 2;
        maxTotalNav = maxTotalNav + totalNavMargin;
        minTotalNav = minTotalNav - totalNavMargin;

        lowerNavValue = nLabelSpace + minNav;
        midNavValue = nLabelSpace + lowerNavValue;
        upperNavValue = nLabelSpace + midNavValue;
        maxNav = nLabelSpace + upperNavValue;

        //五个y轴刻度值  确定左侧间隙
        leftPadding = NumberUtils.labelPadding(NumberUtils.maxLabelValue(maxNav, minNav), leftPadding, 15);
        plotLeft = leftPadding + 10;
        plotRight = viewWidth - 60;

        buildPoints(navValues, totalNavValues);

        // The begin and end dates are centered 80 px in from each side and 50 px below the bottom
        // grid line.
        bufferCanvas.drawText(beginDate, leftPadding + 80, viewHeight - bottomPadding + 50, labelPaint);
        bufferCanvas.drawText(endDate, viewWidth - 80, viewHeight - bottomPadding + 50, labelPaint);
    }


    Bitmap bmpMarker;
    /**
     * Number of horizontal gaps; it stays at 7 until setNavData receives a non-empty list.
     */
    int gridCount = 7;

    /**
     * Tap target around the dividend label, set in drawBusinessMarks. While it is empty,
     * ACTION_DOWN never matches it.
     */
    private RectF touchRect = new RectF();

    /**
     * 构建所有的点的对象
     */
    private void buildPoints(List<Float> navValues, List<Float> totalNavValues) {

        int count = navValues.size();
        float fValue;

        float map_x_diff = (plotRight - plotLeft) / gridCount;
        for (int i = 0; i < count; i++) {
            fValue = navValues.get(i) - minNav;

            ChartPoint point = new ChartPoint();
            float x = 0;
            if (i == 0)
                x = plotLeft + map_x_diff * i;
            else if (i == count - 1)
                x = plotLeft + map_x_diff * i;
            else
                x = plotLeft + map_x_diff * i;
            // The (int) cast truncates the offset to whole pixels before it is subtracted.
            float y = viewHeight - bottomPadding - (int) (fValue / (maxNav - minNav) * (viewHeight - bottomPadding));
            point.set(x, y);
            navPoints.add(point);
        }


        // Total points are built only when hasTotalNav is set, so totalPoints stays empty
        // otherwise and the total-line drawing is skipped.
        if (totalNavValues != null && hasTotalNav) {
            int totalNavSize = totalNavValues.size();
            for (int i = 0; i < totalNavSize; i++) {
                fValue = totalNavValues.get(i) - minNav;

                ChartPoint point = new ChartPoint();
                float x = 0;
                if (i == 0)
                    x = plotLeft + map_x_diff * i;
                else if (i == count - 1)
                    x = plotLeft + map_x_diff * i;
                else
                    x = plotLeft + map_x_diff * i;
                float y = viewHeight - bottomPadding - (int) (fValue / (maxNav - minNav) * (viewHeight - bottomPadding));
                point.set(x, y);
                totalPoints.add(point);
            }
        }

        // A tag that is non-empty and not "0" draws the lines at once; otherwise the
        // segment-by-segment animation starts, which needs the handler to be set.
        if (!ClickUtils.isEmpty(getTag()) && !"0".equals(ClickUtils.asString(getTag()))) {
            drawStaticLines();
        } else {
            startDrawAnimation();
        }

    }


    /**
     * Returns the handler from setHandler instead of the view's own.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * The measure specs are ignored, so the parent's constraints do not change the fixed size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Copies the buffered chart onto the screen, then, while a drag is active, overlays a vertical
     * line from y = 10 to bottomLineY and radius-6 dots on both series at the cursor column.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint testPaint = new Paint();
        if (bitmapBuffer != null) {
            canvas.drawBitmap(bitmapBuffer, 0, 0, testPaint);
        }

        if (cursorVisible) {
            canvas.drawLine(cursorPoint.x, 10, cursorPoint.x,
                    viewHeight - bottomPadding, cursorPaint);


            canvas.drawCircle(cursorPoint.x, cursorPoint.y, 6, indicatorPaint);
            canvas.drawCircle(cursorPoint.x, totalCursorPoint.y, 6,
                    indicatorPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With fewer than two points there is nothing to scrub, but the event is still consumed.
        if (navPoints == null || navPoints.size() <= 1) {
            return true;
        }

        float ex = event.getX();
        float ey = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                // Resets the accumulated movement so each gesture is judged on its own.
                touchDistX = 0f;
                touchDistY = 0f;

                // A press inside the dividend label reports its date and ends handling of that
                // event, so it does not invalidate.
                if (touchRect.contains(ex, ey)) {
                    notifyDateSelected();
                    return true;
                }


                break;
            case MotionEvent.ACTION_MOVE:

                // Movement accumulates across events. For example, three moves of dx 2 and dy 20
                // give 6 and 60, and 54 > 50 lets the parent intercept, such as for vertical
                // scrolling; otherwise the chart keeps the gesture.
                touchDistX += Math.abs(event.getX() - touchStartX);
                touchDistY += Math.abs(event.getY() - touchStartY);
                touchStartX = event.getX();
                touchStartY = event.getY();

                if (touchDistY - touchDistX > swipeThreshold) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                cursorVisible = true;
                // Sorted copies are used so the stored point order stays untouched.
                List<ChartPoint> divPoints = new ArrayList<ChartPoint>();
                List<ChartPoint> totalyDivPoints = new ArrayList<ChartPoint>();
                if (navPoints == null) {
                    break;
                }
                if (totalPoints != null && totalPoints.size() > 0) {
                    totalyDivPoints.addAll(totalPoints);
                    Collections.sort(totalyDivPoints, new PointComparator());
                }
                divPoints.addAll(navPoints);
                Collections.sort(divPoints, new PointComparator());
                int eventX = (int) event.getX();
                int index = 0;
                // Scans for the first sorted point whose x is to the right of the finger. The
                // cursor takes that point's position, the total cursor takes the y of the total
                // point at the same index, and index records the position for the message below.
                for (int i = 0; i < divPoints.size(); i++) {

                    ChartPoint thisPoint = divPoints.get(i);
                    int thisPointX = (int) thisPoint.getX();
                    int thisPointY = (int) thisPoint.getY();
                    if (eventX < thisPointX) {
                        if (i == 0) {
                            cursorPoint.x = thisPointX;
                            cursorPoint.y = thisPointY;
                            if (totalyDivPoints.size() > 0 && totalCursorPoint != null) {
                                totalCursorPoint.x = thisPointX;
                                totalCursorPoint.y = (int) (totalyDivPoints.get(i).getY());
                            }

                        } else {
                            int nextPointX = (int) divPoints.get(i).getX();
                            int nextPointY = (int) divPoints.get(i).getY();
                            if (Math.abs(eventX - thisPointX) > Math.abs(eventX
                                    - nextPointX)) {
                                cursorPoint.x = nextPointX;
                                cursorPoint.y = nextPointY;
                                if (totalyDivPoints.size() > 0 && totalCursorPoint != null) {
                                    totalCursorPoint.x = nextPointX;
                                    totalCursorPoint.y = (int) (totalyDivPoints.get(i).getY());
                                }


                            } else {
                                if (totalyDivPoints.size() > 0 && totalCursorPoint != null) {
                                    totalCursorPoint.x = thisPointX;
                                    totalCursorPoint.y = (int) (totalyDivPoints.get(i).getY());
                                }

                                cursorPoint.x = thisPointX;
                                cursorPoint.y = thisPointY;

                            }
                        }
                        index = i;
                        break;
                    }
                }
                //允许手指滑动到最后一点再松开
                try {
                    ChartPoint chartPoint = divPoints.get(divPoints.size() - 1);
                    if (eventX > chartPoint.getX()) {
                        index = divPoints.size() - 1;
                        int indexYTotal = divPoints.size() - 1;
                        cursorPoint.x = (int) chartPoint.getX();
                        cursorPoint.y = (int) chartPoint.getY();
                        if (totalyDivPoints.size() > 0 && totalCursorPoint != null) {
                            totalCursorPoint.x = (int) chartPoint.getX();
                            totalCursorPoint.y = (int) (totalyDivPoints.get(indexYTotal).getY());
                        }
                    }
                    // The bundle carries the net value under "name", the total value under
                    // "nameHushen" and the date. A drag uses code 10001 and a release uses 10004.
                    // A null handler or a mismatched list fails here and is only printed.
                    PPNavBean navBean = navList.get(index);
                    String date = "" + navBean.getNavFormat();
                    String totalNav = navBean.getTotalNavFormat();
                    Message msg = new Message();
                    msg.what = 10001;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", date);
                    bundle.putString("nameHushen", totalNav);
                    bundle.putString("date", navBean.getDateFormat());
                    msg.setData(bundle);

                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                try {
                    // On release or cancel, the last entry's values are sent so the receiver can
                    // show the latest figures again, and the cursor is hidden.
                    PPNavBean lastBean = navList.get(navList.size() - 1);
                    Message msg = new Message();
                    msg.what = 10004;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "" + lastBean.getNavFormat());
                    bundle.putString("nameHushen", "" + lastBean.getTotalNavFormat());
                    bundle.putString("date", lastBean.getDateFormat());
                    msg.setData(bundle);

                    handler.sendMessage(msg);
                    cursorVisible = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

        // Redraws so the cursor overlay follows the finger or disappears.
        invalidate();
        return true;
    }

    /**
     * 通知客户端选中的日期点
     */
    private void notifyDateSelected() {
        if (textPointCallback != null && selectedBean != null)
            textPointCallback.onPointClick(selectedBean.getDate());

    }

    /**
     * Set by dragging, and cleared on release and by prepareData.
     */
    boolean cursorVisible = false;


    /**
     * Draws every segment at once. The total series goes first so the net line lies on top of it.
     * A segment is skipped when its start is beyond viewWidth − 20, and markers are drawn last.
     */
    private void drawStaticLines() {
        int navLen = this.navPoints.size();
        int totalLen = this.totalPoints.size();

        if (totalLen > 0 && hasTotalNav) {
            for (int i = 0; i < totalLen - 1; i++) {
                ChartPoint point = this.totalPoints.get(i);
                ChartPoint nextPoint = this.totalPoints.get(i + 1);

                if (viewWidth - 20 >= point.x) {
                    bufferCanvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, totalLinePaint);
                }

            }
        }

        for (int i = 0; i < navLen - 1; i++) {
            ChartPoint point = this.navPoints.get(i);
            ChartPoint nextPoint = this.navPoints.get(i + 1);

            if (viewWidth - 20 >= point.x) {
                bufferCanvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, navLinePaint);
            }

        }
        drawBusinessMarks();
    }

    /**
     * Each entry with a business type gets a white radius-8 ring under a colored radius-6 dot.
     * When its flag is set, an icon is added on the far half of the chart, with a dashed line back
     * to the point and a text label. A flagged dividend also sets the tap target and selectedBean.
     */
    private void drawBusinessMarks() {
        float x, y;
        Logger.log("PPPerformanceNavCharPad", "__y2 = " + midLineY);
        for (int i = 0; i < navPoints.size(); i++) {
            ChartPoint point = navPoints.get(i);
            PPNavBean navBean = navList.get(i);
            String businessType = navBean.getBusinessType();
            boolean showBusinessTypeFlag = navBean.isShowBusinessTypeFlag();
            if (CheckUtils.isEmpty(businessType)) continue;
            pointPaint.setColor(Color.WHITE);
            bufferCanvas.drawCircle(point.x, point.y, 8, pointPaint);
            int type = BusinessIconUtils.getTypeColor(businessType);
            pointPaint.setColor(type);
            bufferCanvas.drawCircle(point.x, point.y, 6, pointPaint);

            x = point.x;
            if (showBusinessTypeFlag) {
                Bitmap bitmap;
                // Points above the middle line get their icon near the bottom and the others near
                // the top, so the icon does not cover the point.
                if (point.y < midLineY) {
                    bitmap = BusinessIconUtils.getBottomIcon(getContext(), businessType);
                } else {
                    bitmap = BusinessIconUtils.getTopIcon(getContext(), businessType);
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                //bitmap左上角的点
                float bitPaintx = 0f, bitPainty = 0f;
                int bottomBusinessLine = 20;
                int spacingDist = 5;
                int textSpacingDist = 12;

                dashPaint.setColor(type);

                bitPaintx = Math.round(point.x - width / 2);

                float paint_y = (float) Math.round(point.y - height / 2);
                Logger.log("PPPerformanceNavCharPad", "__ paint_y = " + paint_y);
                float textYPoint = 0f;
                if (point.y < midLineY) {
                    // Example with bottomLineY 420 and an icon 40 px high: the top is 360, the
                    // text baseline 392 and the dash end 355. In the top case the top is 30, the
                    // baseline 55 and the dash end 70.
                    bitPainty = Math.round(bottomLineY - height - bottomBusinessLine);
                    textYPoint = height / 2 + bitPainty + textSpacingDist;

                    y = bitPainty - spacingDist;
                } else {
                    bitPainty = Math.round(topLineY + bottomBusinessLine);
                    textYPoint = height / 2 + bitPainty + spacingDist;
                    y = bitPainty + height;
                }
                if (businessType.equals("分红")) {
                    if (navBean.isShowDividendFlag()) {
                        // Each qualifying dividend overwrites selectedBean, so the last one drawn
                        // wins.
                        selectedBean = navBean;
                        businessType = (businessType + ">");

                        Rect rect = new Rect();
                        bufferCanvas.drawText(businessType, (float) point.x, textYPoint, dateTextPaint);
                        dateTextPaint.getTextBounds(businessType, 0, businessType.length(), rect);
                        int edgePadding = 15;
                        // The hit box pads the text bounds by 15 px around a label centered on
                        // point.x. Text 60 wide and 30 high at baseline 392 gives x ±45 around the
                        // point and y from 347 to 407.
                        touchRect.set(point.x - rect.width() / 2 - edgePadding, textYPoint - rect.height() - edgePadding, point.x + rect.width() / 2 + edgePadding, textYPoint + edgePadding);
                    }
                }
                bufferCanvas.drawBitmap(bitmap, bitPaintx, bitPainty, bitmapPaint);
                bufferCanvas.drawText(businessType, (float) point.x, textYPoint, dateTextPaint);

                // x equals point.x, so the dashed line runs straight up or down to the icon edge.
                bufferCanvas.drawLine(point.x, (float) point.y, x, y, dashPaint);
            }
        }
    }

    //间隔来动态画线
    int totalDrawIndex = 0;
    int navDrawIndex = 0;

    /**
     * Each run draws segment i of both series, advances i and re-posts itself with View.post,
     * until i reaches navPoints.size() − 1; the final run then draws the markers. With n points
     * this takes n − 1 runs. Exceptions are swallowed, so an out-of-range index ends the animation
     * quietly.
     */
    Runnable drawTotalRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint point = totalPoints.get(totalDrawIndex);
                ChartPoint nextPoint = totalPoints.get(totalDrawIndex + 1);

                bufferCanvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, totalLinePaint);

                ChartPoint point2 = navPoints.get(totalDrawIndex);
                ChartPoint nextPoint2 = navPoints.get(totalDrawIndex + 1);

                bufferCanvas.drawLine(point2.x, point2.y, nextPoint2.x, nextPoint2.y, navLinePaint);

                totalDrawIndex++;
                if (totalDrawIndex < (navPoints.size() - 1)) {

                    ObjectAnimator anim = ObjectAnimator.ofFloat(bufferCanvas,
                            "pointRadius",
                            point2.x, nextPoint2.x, point2.y, nextPoint2.y);//两个坐标点的x,y坐标值


                    anim.setDuration(1000);//设置动画执行轨迹持续的时间毫秒。
                    anim.start();

                    PPPerformanceNavCharPad.this.post(this);
                } else {
                    PPPerformanceNavCharPad.this.removeCallbacks(this);
                    totalDrawIndex = 0;
                    drawBusinessMarks();
                }
                PPPerformanceNavCharPad.this.invalidate();
            } catch (Exception e) {
            }
        }
    };


    /**
     * Same stepping as drawTotalRunnable, but for the net series only. It does not reset its own
     * counter when it finishes, so startDrawAnimation relies on stopAnimation for that.
     */
    Runnable drawNavRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint point = navPoints.get(navDrawIndex);
                ChartPoint nextPoint = navPoints.get(navDrawIndex + 1);

                bufferCanvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, navLinePaint);

                navDrawIndex++;
                if (navDrawIndex < (navPoints.size() - 1)) {

                    ObjectAnimator anim = ObjectAnimator.ofFloat(bufferCanvas,
                            "pointRadius",
                            point.x, nextPoint.x, point.y, nextPoint.y);//两个坐标点的x,y坐标值


                    anim.setDuration(1000);//设置动画执行轨迹持续的时间毫秒。
                    anim.start();

                    PPPerformanceNavCharPad.this.post(this);
                } else {
                    PPPerformanceNavCharPad.this.removeCallbacks(this);
                    drawBusinessMarks();
                }
                PPPerformanceNavCharPad.this.invalidate();
            } catch (Exception e) {
            }
        }
    };


    /**
     * Cancels pending steps and resets the counters first, so a new data set starts at segment 0.
     * The first step goes through the handler field, so setHandler must be called beforehand.
     */
    private void startDrawAnimation() {
        int totalLen = totalPoints.size();
        stopAnimation();
        if (totalLen > 0 && hasTotalNav) {
            handler.post(drawTotalRunnable);
        } else {
            handler.post(drawNavRunnable);
        }

    }

    /**
     * Public so callers can stop the stepping; the index reset only takes effect on the next
     * start.
     */
    public void stopAnimation() {
        totalDrawIndex = 0;
        navDrawIndex = 0;
        if (drawTotalRunnable != null) {
            removeCallbacks(drawTotalRunnable);
        }
        if (drawNavRunnable != null) {
            removeCallbacks(drawNavRunnable);
        }

    }

    /**
     * Dividend entry whose date notifyDateSelected reports; it stays null until a flagged dividend
     * is drawn.
     */
    PPNavBean selectedBean;

}
