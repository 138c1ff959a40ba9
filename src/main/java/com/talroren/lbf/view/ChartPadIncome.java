/*
 * Draws up to three value series as a line chart into an off-screen bitmap and lets a finger drag
 * snap to the nearest point. setData clears the point lists, allocates the bitmap at a size fixed
 * from the screen in initPaints, and draws five horizontal grid lines. It then calls drawAxes,
 * which parses every series, computes one shared y range, writes five axis labels and two date
 * labels, and calls plotPoints and drawSeries to turn values into pixel points and join them.
 * onDraw copies the bitmap to the screen and reports the selected primary item to
 * OnPointSelectedListener. onTouchEvent picks the closest primary point, updates selectedIndex and
 * sends the values of all series at that index to the Handler given to setHandler, while two
 * Runnables can redraw segments step by step and cancelAnimation stops them.
 */
package com.talroren.lbf.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnPortfolioProbabilityDistributionBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 最多三条曲线的折线图，触摸时通过 Handler 发送选中点的数值。
 */
public class ChartPadIncome extends View {
    /**
     * Paint used only to draw the marker bitmap at each plotted point.
     */
    private Paint pointPaint;
    private Paint titlePaint;
    /**
     * Marker drawn centred on every point when the chart has fewer than ten intervals; the half
     * sizes below hold the offsets that centre it.
     */
    Bitmap markerBitmap;
    int markerHalfWidth, markerHalfHeight;
    private Paint fillPaint;
    private Paint gridPaint, seriesPaint, valueTextPaint, axisPaint;
    private Paint accentLinePaint, tertiaryLinePaint;
    private Paint extraLinePaint;
    /**
     * Pixel positions of each series, filled by plotPoints in data order and cleared by setData,
     * so index i here matches item i of the matching data list.
     */
    private List<ChartPoint> primarySeries, secondarySeries, tertiarySeries;
    private Paint secondaryLinePaint;
    private Paint animLinePaint;

    /**
     * Fixed in initPaints from the display size; onMeasure reports exactly these values and
     * setData sizes the bitmap with them.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Raw lists whose items are cast to RtnPortfolioProbabilityDistributionBean when read; the
     * primary list decides the number of x steps.
     */
    private List primaryData, secondaryData, tertiaryData;
    private Shader fillShader;
    Bitmap fullIcon, scaledIcon;
    /**
     * Per-series extremes padded by 0.01 and rounded to two decimals; a series with no data keeps
     * the primary values so it cannot widen the shared range.
     */
    private float maxValue, secondaryMaxValue, tertiaryMaxValue;
    private float minValue, secondaryMinValue, tertiaryMinValue;

    public ChartPadIncome(Context context) {
        super(context);
        initPaints(context);
    }

    public ChartPadIncome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Pixel margins of the plot area: grid lines run from paddingLeft to viewWidth - paddingRight,
     * and the bottom grid line and the y of axisMin sit at viewHeight - paddingBottom.
     */
    private int paddingLeft = 120;
    private int paddingBottom = 80;
    private int paddingTop = 10;
    private int paddingRight = 20;
    /**
     * Index into primaryData that onDraw reports; setData sets it to the last item and a drag sets
     * it to the snapped point.
     */
    private int selectedIndex;
    private OnPointSelectedListener callback;

    /**
     * The cast to Activity below means the view must be created with an Activity context; any
     * other Context throws ClassCastException here.
     */
    private void initPaints(Context context) {
        new DashPathEffect(new float[]{0.5f, 1f}, 0.5f);

        primarySeries = new ArrayList<ChartPoint>();
        secondarySeries = new ArrayList<ChartPoint>();
        tertiarySeries = new ArrayList<ChartPoint>();

        dateLabels = new ArrayList<String>();
        // The marker is decoded once here and reused for every point of every series.
        markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_marker);

        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        TypedValue value = new TypedValue();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        // Both branches decode product_recommend sampled toward 60 by 20 pixels through
        // decodeSampledBitmap.
        if (densityDpi <= 240) {
            scaledIcon = decodeSampledBitmap(getResources(), R.drawable.product_recommend, 60, 20);
        } else {
            options.inTargetDensity = value.density;
            scaledIcon = decodeSampledBitmap(getResources(), R.drawable.product_recommend, 60, 20);
        }
        // Full-size decode of the same resource, with its density set to 160.
        fullIcon = BitmapFactory.decodeResource(getResources(), R.drawable.product_recommend);
        int width = scaledIcon.getWidth();
        int height = scaledIcon.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        fullIcon.setDensity(160);

        // Half sizes let plotPoints draw the marker centred on a point rather than hanging from
        // its top-left corner.
        markerHalfWidth = markerBitmap.getWidth() / 2;
        markerHalfHeight = markerBitmap.getHeight() / 2;

        touchPoint = new Point();
        secondTouchPoint = new Point();

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The view takes 7/8 of the screen width and 2/7 of its height; for a 1080 by 1920 screen
        // this gives 945 by 548 pixels with integer division.
        viewWidth = dm.widthPixels * 7 / 8;
        viewHeight = dm.heightPixels * 2 / 7;

        pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStrokeWidth(1); // 设置画笔宽度
        pointPaint.setAntiAlias(true); // 设置抗锯齿
        pointPaint.setDither(true); // 设置防抖动
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(context.getResources().getColor(R.color.color_699bff));
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);

        valueTextPaint = new Paint();
        valueTextPaint.setAlpha(255);
        // Axis label text is sized in sp, so it follows the user's font scale, unlike titlePaint's
        // raw 28 pixel size.
        valueTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        valueTextPaint.setStrokeWidth(2);
        valueTextPaint.setColor(context.getResources().getColor(R.color.color_e9e9e9));

        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        valueTextPaint.setTypeface(typeface);
        valueTextPaint.setTextAlign(Align.CENTER);
        valueTextPaint.setAntiAlias(true);

        // Stroke paint used by the two step-by-step Runnables for the segments they draw onto the
        // bitmap.
        animLinePaint = new Paint();
        animLinePaint.setAntiAlias(true);
        animLinePaint.setColor(context.getResources().getColor(R.color.color_ffc215));
        animLinePaint.setStrokeWidth(3);
        animLinePaint.setStyle(Style.STROKE);
        animLinePaint.setAntiAlias(true);

        axisPaint = new Paint();
        axisPaint.setStrokeWidth(1);
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(context.getResources().getColor(R.color.color_b7b7b7));
        axisPaint.setAntiAlias(true);


        titlePaint = new Paint();
        titlePaint.setAlpha(255);
        titlePaint.setTextSize(28);
        titlePaint.setColor(getResources().getColor(R.color.main_bottom));
        titlePaint.setTypeface(typeface);
        titlePaint.setTextAlign(Align.CENTER);
        titlePaint.setAntiAlias(true);

        // Colour of the second series in drawSeries and of its segments in bothAnimRunnable.
        secondaryLinePaint = new Paint();
        secondaryLinePaint.setStrokeWidth(3);
        secondaryLinePaint.setAntiAlias(true);
        secondaryLinePaint.setColor(context.getResources().getColor(R.color.color_0099ff));

        accentLinePaint = new Paint();
        accentLinePaint.setStrokeWidth(3);
        accentLinePaint.setAntiAlias(true);
        accentLinePaint.setColor(context.getResources().getColor(R.color.color_a35aff));

        // Colour of the third series in drawSeries.
        tertiaryLinePaint = new Paint();
        tertiaryLinePaint.setStrokeWidth(3);
        tertiaryLinePaint.setAntiAlias(true);
        tertiaryLinePaint.setColor(context.getResources().getColor(R.color.color_ffc215));

        extraLinePaint = new Paint();
        extraLinePaint.setStrokeWidth(3);
        extraLinePaint.setAntiAlias(true);
        extraLinePaint.setColor(context.getResources().getColor(R.color.color_0099ff));

        // Colour of the first series in drawSeries.
        seriesPaint = new Paint();
        seriesPaint.setAntiAlias(true);
        seriesPaint.setColor(context.getResources().getColor(R.color.color_9a57b0));
        seriesPaint.setStrokeWidth(3);
        seriesPaint.setStyle(Style.STROKE);
        seriesPaint.setAntiAlias(true);

        // A gradient whose two stops use the same colour, so fills with this paint get one flat
        // tone across viewWidth; once a shader is set it supplies the colour instead of setColor.
        fillPaint = new Paint();
        fillPaint.setAlpha(100);

        fillShader = new LinearGradient(0, 0, viewWidth, 60, new int[]{
                context.getResources().getColor(R.color.color_fff3dd),
                context.getResources().getColor(R.color.color_fff3dd)
        }, null, TileMode.CLAMP);
        fillPaint.setShader(fillShader);
        fillPaint.setColor(context.getResources().getColor(R.color.color_fff7ef));
        fillPaint.setStrokeWidth(0.5f);
    }

    /**
     * Rebuilds the whole chart: frees the old bitmap, stores the lists and the listener, allocates
     * a new bitmap, draws the grid, then drawAxes fills labels and lines before updateTouchPoints
     * selects the last point. With a null or empty primary list, stepCount and selectedIndex keep
     * their previous values.
     */
    public void setData(List primaryList, List secondaryList, List tertiaryList, String primaryName, String secondaryName, String tertiaryName, OnPointSelectedListener listener) {
        if (null != backBuffer) {
            // The old bitmap is recycled before a new one is allocated, so two full-screen bitmaps
            // do not live at once.
            if (!backBuffer.isRecycled()) {
                backBuffer.recycle();
                backBuffer = null;
                System.gc();
            }
            bufferCanvas = null;
        }
        primarySeries.clear();
        secondarySeries.clear();
        tertiarySeries.clear();
        dateLabels.clear();
        this.primaryData = primaryList;
        this.secondaryData = secondaryList;
        this.tertiaryData = tertiaryList;
        this.callback = listener;
        if (primaryList != null && primaryList.size() > 0) {
            // stepCount is the number of gaps between points, so the last point lands at the right
            // end of the plot; eight points give seven steps.
            this.stepCount = primaryList.size() - 1;
            selectedIndex = primaryList.size() - 1;
        }
        try {
            // ARGB_4444 uses half the memory of ARGB_8888; if allocation still fails the field
            // stays null and onDraw skips copying it.
            backBuffer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            backBuffer = null;
        }
        bufferCanvas = new Canvas();
        Path localPath = new Path();
        bufferCanvas.setBitmap(backBuffer);
        // Top grid line at paddingTop; the next line is the bottom line at viewHeight -
        // paddingBottom.
        bufferCanvas.drawLine(paddingLeft, paddingTop, viewWidth - paddingRight, paddingTop, gridPaint);
        bufferCanvas.drawLine(paddingLeft, viewHeight - paddingBottom, viewWidth - paddingRight, viewHeight - paddingBottom, gridPaint);
        // Middle grid lines use integer halves and quarters of the plot height; with height 548
        // and paddingBottom 80 this gives 468, so the lines sit at 117, 234 and 351 between 10 and
        // 468.
        bufferCanvas.drawLine(paddingLeft, gridHalfY = (viewHeight - paddingBottom) / 2, viewWidth - paddingRight, (viewHeight - paddingBottom) / 2, gridPaint);
        bufferCanvas.drawLine(paddingLeft, gridQuarterY = (viewHeight - paddingBottom) / 2 / 2, viewWidth - paddingRight, (viewHeight - paddingBottom) / 2 / 2, gridPaint);
        bufferCanvas.drawLine(paddingLeft, gridThreeQuarterY = (viewHeight - paddingBottom) / 4 * 3, viewWidth - paddingRight, (viewHeight - paddingBottom) / 4 * 3, gridPaint);
        // drawAxes reads gridHalfY and the other grid ys set just above to place its labels, so
        // the grid lines must be drawn first.
        drawAxes();
        updateTouchPoints();
        // Triggers onDraw, which copies the finished bitmap to the screen and reports the selected
        // point.
        invalidate();
    }

    /**
     * Pixel positions the drag snapped to on the first and second series; updateTouchPoints moves
     * them to the last points after each setData.
     */
    Point touchPoint;
    Point secondTouchPoint;
    private Bitmap backBuffer;
    private Canvas bufferCanvas;
    /**
     * Shared y range for all three series after drawAxes pads it by half a label step on each
     * side.
     */
    private float axisMax;
    private float axisMin;
    /**
     * Label values of the three inner grid lines, each one step above the previous, starting from
     * axisMin.
     */
    private float yLevel1, yLevel2, yLevel3;
    private List<String> dateLabels;
    /**
     * Gates the listener call in onDraw; drawAxes clears it, and updateTouchPoints or any touch
     * move or lift sets it again.
     */
    private boolean hasData = false;
    /**
     * Number of x intervals across the plot; 7 until setData gets a non-empty primary list.
     */
    private int stepCount = 7;

    /**
     * Y positions of the three inner grid lines, set in setData and read by drawAxes to place the
     * labels.
     */
    float gridQuarterY, gridHalfY, gridThreeQuarterY;

    /**
     * Returns the Handler given to setHandler rather than the one View would return; it is null
     * until setHandler runs, and onTouchEvent sends its messages here.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Two-pass decode: the first pass with inJustDecodeBounds reads only the image size into
     * options, then computeSampleSize picks a power-of-two shrink and the second pass decodes the
     * pixels at that scale.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Runs on every invalidate, including each touch event, so the listener is called once per
     * redraw while hasData is set. Any failure here, such as a null listener or an index outside
     * primaryData, is caught and printed and only the bitmap is shown.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint bufferPaint = new Paint();
        if (backBuffer != null) {
            canvas.drawBitmap(backBuffer, 0, 0, bufferPaint);
        }
        if (hasData) {
            int size = primarySeries.size();
            try {
                ChartPoint lastPoint = primarySeries.get(size - 1);
                Math.round(lastPoint.x / 2 * 100 / 100);
                RtnPortfolioProbabilityDistributionBean item = (RtnPortfolioProbabilityDistributionBean) primaryData.get(selectedIndex);
                String unit = item.getAccumulatedNetValue();
                String date = item.getDate();
                callback.onPointSelected(unit, date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the accumulated net value text and the date of the currently selected primary item.
     */
    public static interface OnPointSelectedListener {
        void onPointSelected(String unit, String date);
    }

    /**
     * Ignores the parent's measure specs and always asks for the size fixed in initPaints.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Segment cursors of the two Runnables; each points at the start point of the next segment to
     * draw.
     */
    int secondaryAnimIndex = 0;
    int primaryAnimIndex = 0;
    Handler handler;

    /**
     * Draws one segment of primarySeries per run onto the bitmap, then reposts itself until the
     * last segment is drawn. Its index is not reset when it ends, so running it again draws
     * nothing new until cancelAnimation resets it. Exceptions, for example with fewer than two
     * points, stop the chain silently.
     */
    Runnable secondaryAnimRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint primarySeries1 = primarySeries.get(secondaryAnimIndex);
                ChartPoint primarySeries2 = primarySeries.get(secondaryAnimIndex + 1);
                bufferCanvas.drawLine(
                        primarySeries1.x,
                        primarySeries1.y,
                        primarySeries2.x,
                        primarySeries2.y,
                        animLinePaint
                );
                secondaryAnimIndex += 1;
                if (secondaryAnimIndex < primarySeries.size() - 1) {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(bufferCanvas,
                            "pointRadius",
                            primarySeries1.x, primarySeries2.x, primarySeries1.y, primarySeries2.y);
                    oa.setDuration(1000);
                    oa.start();
                    ChartPadIncome.this.post(this);
                } else {
                    ChartPadIncome.this.removeCallbacks(this);
                }
                invalidate();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Draws the primary and secondary segments at the same index on each run and reposts itself
     * until the primary series is done, then resets its index. The secondary series must have at
     * least as many points as the primary one, or the lookup throws and the chain stops silently.
     */
    Runnable bothAnimRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Primary line
                ChartPoint primary1 = primarySeries.get(primaryAnimIndex);
                ChartPoint primary2 = primarySeries.get(primaryAnimIndex + 1);
                bufferCanvas.drawLine(primary1.x, primary1.y, primary2.x, primary2.y, animLinePaint);

                // Secondary line
                ChartPoint secondary1 = secondarySeries.get(primaryAnimIndex);
                ChartPoint secondary2 = secondarySeries.get(primaryAnimIndex + 1);
                bufferCanvas.drawLine(secondary1.x, secondary1.y, secondary2.x, secondary2.y, secondaryLinePaint);

                primaryAnimIndex += 1;
                if (primaryAnimIndex < primarySeries.size() - 1) {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(bufferCanvas, "pointRadius",
                            primary1.x, primary2.x, primary1.y, primary2.y);
                    oa.setDuration(1000);
                    oa.start();
                    ChartPadIncome.this.post(this);
                } else {
                    ChartPadIncome.this.removeCallbacks(this);
                    primaryAnimIndex = 0;
                }
                invalidate();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Comparator for the copies sorted in onTouchEvent; it returns 1 when the first point's x is
     * larger and 0 otherwise.
     */
    class PointXComparator implements Comparator<ChartPoint> {

        @Override
        public int compare(ChartPoint chartPoint1, ChartPoint chartPoint2) {
            return chartPoint1.getX() > chartPoint2.getX() ? 1 : 0;
        }
    }

    /**
     * Returns true for every event so the view keeps receiving the moves of a gesture. Only
     * ACTION_MOVE changes the selection; lifting the finger just sets hasData so the next onDraw
     * reports.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                hasData = true;
                List<ChartPoint> list1 = new ArrayList<ChartPoint>();
                List<ChartPoint> list2 = new ArrayList<ChartPoint>();
                if (primarySeries != null) {
                    if (secondarySeries != null && secondarySeries.size() > 0) {
                        list2.addAll(secondarySeries);
                        Collections.sort(list2, new PointXComparator());
                    }
                    list1.addAll(primarySeries);
                    Collections.sort(list1, new PointXComparator());
                    // Only the horizontal touch position matters; the touch y is ignored when
                    // choosing a point.
                    int x = (int) event.getX();

                    // j ends as the chosen index, used for the points and for all three data
                    // lists.
                    int j = 0;
                    for (int i = 0; i < list1.size(); i++) {
                        ChartPoint p = list1.get(i);
                        int currentX = (int) p.getX();
                        int currentY = (int) p.getY();
                        // The first point to the right of the finger is compared with its left
                        // neighbour, and the nearer one wins, with ties going to the right point.
                        // With points at x 120 and 300, a touch at 200 is 100 from 300 and 80 from
                        // 120, so index 0 is chosen; at 210 both are 90 away and index 1 is
                        // chosen.
                        if (x < currentX) {
                            j = i;
                            // A touch left of the first point snaps to that first point.
                            if (i == 0) {
                                touchPoint.x = currentX;
                                touchPoint.y = currentY;
                                if (list2.size() > 0 && null != secondTouchPoint) {
                                    secondTouchPoint.x = currentX;
                                    secondTouchPoint.y = (int) list2.get(i).getY();
                                }
                            } else {
                                ChartPoint temp = list1.get(i - 1);
                                int previousX = (int) temp.getX();
                                int previousY = (int) temp.getY();
                                if (Math.abs(x - currentX) > Math.abs(x - previousX)) {
                                    j = i - 1;
                                    touchPoint.x = previousX;
                                    touchPoint.y = previousY;
                                    if (list2.size() > 0 && null != secondTouchPoint) {
                                        secondTouchPoint.x = previousX;
                                        secondTouchPoint.y = (int) list2.get(i - 1).getY();
                                    }
                                } else {
                                    if (list2.size() > 0 && null != secondTouchPoint) {
                                        secondTouchPoint.x = currentX;
                                        secondTouchPoint.y = (int) list2.get(i).getY();
                                    }
                                    touchPoint.x = currentX;
                                    touchPoint.y = currentY;
                                }
                            }
                            break;
                        }
                    }
                    // A touch right of the last point overrides the loop result and snaps to the
                    // last point.
                    try {
                        ChartPoint temp = list1.get(list1.size() - 1);
                        if (x > temp.getX()) {
                            j = list1.size() - 1;
                            touchPoint.x = (int) temp.getX();
                            touchPoint.y = (int) temp.getY();
                            if (list2.size() > 0 && null != secondTouchPoint) {
                                secondTouchPoint.x = (int) temp.getX();
                                secondTouchPoint.y = (int) list2.get(j).getY();
                            }
                        }
                        selectedIndex = j;
                        // The secondary and tertiary values are sent only when secondaryData is
                        // non-empty; otherwise empty strings are sent for those two keys.
                        String unit = ((RtnPortfolioProbabilityDistributionBean) primaryData.get(j)).getAccumulatedNetValue();
                        String accumulatedNetValue = "";
                        String titleSevenDaysRate = "";
                        if (secondaryData != null && secondaryData.size() > 0) {
                            accumulatedNetValue = ((RtnPortfolioProbabilityDistributionBean) secondaryData.get(j)).getAccumulatedNetValue();
                            titleSevenDaysRate = ((RtnPortfolioProbabilityDistributionBean) tertiaryData.get(j)).getAccumulatedNetValue();
                        }
                        // Message code 10011 carries the three values under the keys name,
                        // nameHushen and name75p. setHandler must have run before a drag, or the
                        // send throws, the catch prints it and no message goes out.
                        Message m = new Message();
                        m.what = 10011;
                        Bundle b = new Bundle();
                        b.putString("name", unit);
                        b.putString("nameHushen", accumulatedNetValue);
                        b.putString("name75p", titleSevenDaysRate);

                        m.setData(b);
                        handler.sendMessage(m);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                hasData = true;
                break;
        }
        // Redraw on every event so onDraw reports the new selectedIndex to the listener.
        invalidate();
        return true;
    }


    private void updateTouchPoints() {
        // This reads the last point that plotPoints produced, so it must run after drawAxes. If
        // primarySeries is empty, nothing is selected and hasData stays false.
        if (primarySeries.isEmpty()) {
            return;
        }
        hasData = true;
        ChartPoint lastPrimary = primarySeries.get(primarySeries.size() - 1);
        touchPoint.x = (int) lastPrimary.getX();
        touchPoint.y = (int) lastPrimary.getY();
        if (secondarySeries != null && secondarySeries.size() > 0) {
            ChartPoint lastSecondary = secondarySeries.get(secondarySeries.size() - 1);
            secondTouchPoint.x = (int) lastSecondary.getX();
            secondTouchPoint.y = (int) lastSecondary.getY();
        }
    }

    /**
     * Works out the shared y range and writes the labels, then builds and draws the series through
     * plotPoints. If primaryData is null or empty the first steps throw, the catch prints it, and
     * the bitmap keeps only the grid.
     */
    private void drawAxes() {
        try {
            // Cleared first so onDraw does not report while the chart is rebuilt;
            // updateTouchPoints sets it again once points exist.
            hasData = false;
            List valueList = null;
            int size = primaryData.size();
            valueList = new ArrayList<Float>();
            float value;
            RtnPortfolioProbabilityDistributionBean item;
            for (int i = 0; i < size; i++) {
                item = (RtnPortfolioProbabilityDistributionBean) primaryData.get(i);
                // Each value goes through formatFourDecimals and is then rounded to four decimals
                // as a float.
                value = Float.valueOf(NumberFormatUtils.formatFourDecimals(item.getAccumulatedNetValue()));
                value = Math.round(value * 10000) / 10000f;

                // Only the first and last dates are kept; with a single item the same date is
                // added twice, so dateLabels always has two entries once this loop runs.
                if (i == 0) {
                    dateLabels.add(item.getDate());
                }
                if (i == size - 1) {
                    dateLabels.add(item.getDate());
                }
                valueList.add(value);
            }
            // The extremes are padded by 0.01 and rounded to two decimals; raw values from 0.03 to
            // 0.13 give minValue 0.02 and maxValue 0.14.
            float max = (Float) Collections.max(valueList) + 0.01f;
            maxValue = Math.round(max * 100) / 100f;
            minValue = (Float) Collections.min(valueList) - 0.01f;
            minValue = Math.round(minValue * 100) / 100f;
            secondaryMaxValue = tertiaryMaxValue = maxValue;
            secondaryMinValue = tertiaryMinValue = minValue;

            List currentList = null;
            if (secondaryData != null && secondaryData.size() > 0) {
                int currentSize = secondaryData.size();
                currentList = new ArrayList<Float>();
                for (int i = 0; i < currentSize; i++) {
                    currentList.add(Math.round(Float.valueOf(NumberFormatUtils.formatFourDecimals(((RtnPortfolioProbabilityDistributionBean) secondaryData.get(i)).getAccumulatedNetValue())) * 10000) / 10000f);
                }
                secondaryMaxValue = (Float) Collections.max(currentList) + 0.01f;
                secondaryMaxValue = Math.round(secondaryMaxValue * 100) / 100f;
                secondaryMinValue = (Float) Collections.min(currentList) - 0.01f;
                secondaryMinValue = Math.round(secondaryMinValue * 100) / 100f;
            }
            List valueList_75 = null;
            if (tertiaryData != null && tertiaryData.size() > 0) {
                size = tertiaryData.size();
                valueList_75 = new ArrayList<Float>();
                for (int i = 0; i < size; i++) {
                    valueList_75.add(Math.round(Float.valueOf(NumberFormatUtils.formatFourDecimals(((RtnPortfolioProbabilityDistributionBean) tertiaryData.get(i)).getAccumulatedNetValue())) * 10000) / 10000f);
                }
                tertiaryMaxValue = (Float) Collections.max(valueList_75) + 0.01f;
                tertiaryMaxValue = Math.round(tertiaryMaxValue * 100) / 100f;
                tertiaryMinValue = (Float) Collections.min(valueList_75) - 0.01f;
                tertiaryMinValue = Math.round(tertiaryMinValue * 100) / 100f;
            }

            // When secondaryData or tertiaryData is null or empty, their min and max fields hold
            // the primary min and max, so they do not widen the axis range.
            axisMax = (maxValue > secondaryMaxValue ? maxValue : secondaryMaxValue);
            axisMax = (axisMax > tertiaryMaxValue ? axisMax : tertiaryMaxValue);
            axisMin = (minValue < secondaryMinValue ? minValue : secondaryMinValue);
            axisMin = (axisMin < tertiaryMinValue ? axisMin : tertiaryMinValue);
            // The range is split into three steps and half a step is added above and below, giving
            // five evenly spaced labels. With range 0.02 to 0.14 the step is 0.04, axisMin 0.00
            // and axisMax 0.16, and the inner levels are 0.04, 0.08 and 0.12.
            float yArea = Math.round(((axisMax - axisMin) / 3) * 100) / 100f;
            axisMax = Math.round((axisMax + yArea / 2) * 100) / 100f;
            axisMin = Math.round((axisMin - yArea / 2) * 100) / 100f;
            yLevel1 = Math.round(((axisMin + yArea)) * 100) / 100f;
            yLevel2 = Math.round((yLevel1 + yArea) * 100) / 100f;
            yLevel3 = Math.round((yLevel2 + yArea) * 100) / 100f;

            // 这里 就是修改左侧 文字的 格式的
            String textbase1 = CommonUtils.formatPercent(axisMax + "");
            String textbase2 = CommonUtils.formatPercent(yLevel2 + "");
            String textbase3 = CommonUtils.formatPercent(yLevel3 + "");
            String textbase4 = CommonUtils.formatPercent(yLevel1 + "");
            String textbase5 = CommonUtils.formatPercent(axisMin + "");

            Rect bounds1 = new Rect();
            Rect bounds2 = new Rect();
            Rect bounds3 = new Rect();
            Rect bounds4 = new Rect();
            Rect bounds5 = new Rect();
            valueTextPaint.getTextBounds(textbase1, 0, textbase1.length(), bounds1);
            valueTextPaint.getTextBounds(textbase2, 0, textbase2.length(), bounds2);
            valueTextPaint.getTextBounds(textbase3, 0, textbase3.length(), bounds3);
            valueTextPaint.getTextBounds(textbase4, 0, textbase4.length(), bounds4);
            valueTextPaint.getTextBounds(textbase5, 0, textbase5.length(), bounds5);


            // Labels run from top to bottom: axisMax near the top, yLevel3 at the quarter line,
            // yLevel2 at the middle line, yLevel1 at the three-quarter line and axisMin at the
            // bottom line. Centred text at half its own width puts each label's left edge at x 0.
            bufferCanvas.drawText(textbase1, bounds1.width() / 2, 22, valueTextPaint);
            bufferCanvas.drawText(textbase2, bounds2.width() / 2, gridHalfY + 8, valueTextPaint);
            bufferCanvas.drawText(textbase3, bounds3.width() / 2, gridQuarterY + 8, valueTextPaint);
            bufferCanvas.drawText(textbase4, bounds4.width() / 2, gridThreeQuarterY + 8, valueTextPaint);
            bufferCanvas.drawText(textbase5, bounds5.width() / 2, viewHeight - paddingBottom + 10, valueTextPaint);
            // The series are plotted before the date labels, so a date that is too short to cut
            // still leaves the lines drawn before the catch stops the method.
            plotPoints(valueList, currentList, valueList_75);
            int xDistance = (viewWidth - paddingLeft) / 5;
            // The first four characters of each date are taken as the year and the next two as the
            // month, joined as year-month under the start and end of the x axis.
            String year = dateLabels.get(0).substring(0, 4);
            String month = dateLabels.get(0).substring(4, 6);
            String future_year = dateLabels.get(1).substring(0, 4);
            String future_month = dateLabels.get(1).substring(4, 6);
            String date = year + "-" + month;
            String future_date = future_year + "-" + future_month;
            bufferCanvas.drawText(date, (paddingLeft + 40), viewHeight - paddingBottom + 50, valueTextPaint);
            bufferCanvas.drawText(future_date, (viewWidth - 80), viewHeight - paddingBottom + 50, valueTextPaint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each value into a pixel point, draws a marker on it when there are fewer than ten
     * intervals, and stores it in the series list. x is i times xDistance after paddingLeft, and y
     * scales the value's share of the range over the plot height, so axisMin lands on the bottom
     * grid line and axisMax at y 0.
     */
    private void plotPoints(List<Float> list, List<Float> secondaryList, List<Float> titleList) {
        int size = list.size();
        // All three series share the spacing derived from the primary list's stepCount; on a 945
        // pixel wide view with eight points this is (945 - 20 - 120) / 7, which is 115 pixels.
        float xDistance = (viewWidth - 20 - paddingLeft) / (float) stepCount;
        for (int i = 0; i < size; i++) {
            float value = list.get(i);
            value = value - axisMin;
            ChartPoint p = new ChartPoint();
            if (i == 0) {
                // With the range 0 to 0.16 and plot height 468, a value of 0.08 gives 468 - (int)
                // (0.5 * 468), which is 234, exactly the middle grid line where the 0.08 label
                // sits.
                p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
            } else if (i == (size - 1)) {
                p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
            } else {
                p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
            }
            if (stepCount < 10) {
                bufferCanvas.drawBitmap(markerBitmap, p.x - markerHalfWidth, p.y - markerHalfHeight, pointPaint);
            }
            primarySeries.add(p);
        }

        // The second and third series are plotted only when drawAxes built value lists for them,
        // that is when their data lists were non-empty.
        if (secondaryList != null) {
            size = secondaryList.size();
            for (int i = 0; i < size; i++) {
                float value = secondaryList.get(i);
                value = value - axisMin;
                ChartPoint p = new ChartPoint();
                if (i == 0) {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                } else if (i == (size - 1)) {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                } else {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                }
                if (stepCount < 10) {
                    bufferCanvas.drawBitmap(markerBitmap, p.x - markerHalfWidth, p.y - markerHalfHeight, pointPaint);
                }
                this.secondarySeries.add(p);
            }
        }
        if (titleList != null) {
            size = titleList.size();
            for (int i = 0; i < size; i++) {
                float value = titleList.get(i);
                value = value - axisMin;
                ChartPoint p = new ChartPoint();

                if (i == 0) {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                } else if (i == (size - 1)) {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                } else {
                    p.setPosition(i * xDistance + paddingLeft, viewHeight - paddingBottom - (int) ((value / (axisMax - axisMin)) * (viewHeight - paddingBottom)));
                }
                if (stepCount < 10) {
                    bufferCanvas.drawBitmap(markerBitmap, p.x - markerHalfWidth, p.y - markerHalfHeight, pointPaint);
                }
                this.tertiarySeries.add(p);
            }
        }
        // Lines are drawn after all markers, so they pass over the markers on the bitmap.
        drawSeries();
    }

    /**
     * Joins consecutive points of each series with its own paint; a series with fewer than two
     * points draws no line.
     */
    private void drawSeries() {

        int primarySize = primarySeries.size();
        int secondarySize = this.secondarySeries.size();
        int tertiarySize = this.tertiarySeries.size();

        int i = 0;
        while (i < (primarySize - 1)) {
            ChartPoint p = primarySeries.get(i);
            ChartPoint p2 = primarySeries.get(i + 1);

            // A segment is drawn only when its start point lies at or left of viewWidth - 20, the
            // x where plotPoints places the last point.
            if ((viewWidth - 20) >= p.x) {
                bufferCanvas.drawLine(p.x, p.y, p2.x, p2.y, seriesPaint);
            }
            i++;
        }

        if (secondarySize > 0) {
            i = 0;
            while (i < (secondarySize - 1)) {
                ChartPoint p = secondarySeries.get(i);
                ChartPoint p2 = secondarySeries.get(i + 1);
                if ((viewWidth - 20) >= p.x) {
                    bufferCanvas.drawLine(p.x, p.y, p2.x, p2.y, secondaryLinePaint);
                }
                i++;
            }
        }
        if (tertiarySize > 0) {
            i = 0;
            while (i < (tertiarySize - 1)) {
                ChartPoint p = tertiarySeries.get(i);
                ChartPoint p2 = tertiarySeries.get(i + 1);
                if ((viewWidth - 20) >= p.x) {
                    bufferCanvas.drawLine(p.x, p.y, p2.x, p2.y, tertiaryLinePaint);
                }
                i++;
            }
        }
    }

    /**
     * Returns a power of two that shrinks the image while both its half-height and half-width,
     * divided by the factor, still exceed the request. For a 240 by 80 image and a 60 by 20
     * request, the halves are 120 and 40; factor 1 passes both tests, and at factor 2 the height
     * gives 20, which is not above 20, so the result is 2.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Resets both segment cursors and removes any pending reposts of the two Runnables; segments
     * already drawn stay on the bitmap until the next setData.
     */
    public void cancelAnimation() {
        this.primaryAnimIndex = 0;
        this.secondaryAnimIndex = 0;
        if (bothAnimRunnable != null) {
            removeCallbacks(bothAnimRunnable);
        }
        if (secondaryAnimRunnable != null) {
            removeCallbacks(secondaryAnimRunnable);
        }
    }

}
