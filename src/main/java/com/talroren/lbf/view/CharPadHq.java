/*
 * Draws a line chart of numeric values taken from a list of maps into an off-screen bitmap, then
 * shows that bitmap with a ring marker and a value bubble on the newest point. setData resets
 * state and calls drawChart, which parses the values, pads the y range, and draws the axis labels.
 * drawChart calls buildPoints to turn the values into pixel positions, and buildPoints calls
 * computeCurve to shade under the line and draw its segments, either at once or step by step
 * through animRunnable. onDraw only copies the cached bitmap and overlays the marker, so chart
 * content changes only through setData and the animation. When animation is on, setHandler and
 * setAnima must be called before setData.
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
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.util.NumberFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The size comes from the screen in init rather than from the layout, and all chart content lives
 * in cacheBitmap.
 */
public class CharPadHq extends View {
    /**
     * Holds the HashMap entries from the last setData; null means onDraw draws nothing, otherwise
     * onDraw reads its last entry.
     */
    List dataList;
    /**
     * Left margin in pixels before the first point; the y-axis labels are centred at x 45 inside
     * it.
     */
    private int leftBehind = 100;
    /**
     * Bottom margin in pixels; the chart baseline is viewHeight - bottomBehind and the x labels
     * sit 50 px below it.
     */
    private int bottomBehind = 80;
    private int viewWidth;
    private int viewHeight;
    /**
     * After drawChart, maxValue and minValue are the padded axis bounds, not the raw data
     * extremes; gridValue1 to gridValue4 are the label values between them, from bottom to top.
     */
    private float maxValue, minValue, gridValue1, gridValue2, gridValue3, gridValue4;
    /**
     * Pixel y of each horizontal label row, in sixths of the plot height from the top.
     */
    float gridLine1, gridLine2, gridLine3, gridLine4, gridLine5;
    /**
     * Off-screen image holding the labels, shading and line; setData recycles it and recreates it
     * each time, and cacheCanvas draws into it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private Paint axisPaint, labelPaint, valuePaint, linePaint, shadowPaint, outerRingPaint, innerRingPaint;

    /**
     * setData overwrites this with data.size() - 1 so that the last point reaches the right edge;
     * 7 is only the starting value.
     */
    int columnCount = 7;
    /**
     * One pixel position per data entry, in list order, filled by buildPoints.
     */
    List<ChartPoint> points;
    List<ChartPoint> pointsCache;
    private TextCallback listener;
    /**
     * When true, computeCurve leaves the line to animRunnable; when false, it draws every segment
     * at once.
     */
    private boolean animated = true;
    /**
     * Index of the next pathPoints segment that animRunnable will draw; stopAnimation sets it back
     * to 0.
     */
    int animIndex = 0;
    Handler handler;
    /**
     * drawChart parses the value under xKey as the number to plot, and uses the value under yKey
     * as x-axis label text.
     */
    String xKey, yKey;

    private void init(Context context) {
        DashPathEffect dashPath = new DashPathEffect(new float[]{0.5f, 1f}, 0.5f);
        points = new ArrayList<>();
        pointsCache = new ArrayList<>();
        baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_icon);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDPI = dm.densityDpi;
        TypedValue value = new TypedValue();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
        if (densityDPI > 240) {
            opts.inTargetDensity = value.density;
            tipBitmap = decodeSampledBitmap(getResources(), R.drawable.icon_bg, 40, 15);
        } else {
            tipBitmap = decodeSampledBitmap(getResources(), R.drawable.icon_bg, 40, 15);

        }
        mirroredTipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.right_bg);
        this.tipWidth = tipBitmap.getWidth();
        this.tipHeight = tipBitmap.getHeight();
        //镜像矩阵设置
        Matrix matrix = new Matrix();
        // A scale of -1 on x flips the image horizontally.
        matrix.setScale(-1, 1);
        mirroredTipBitmap.setDensity(160);
        // Replaces the decoded right_bg bitmap with a mirrored copy of tipBitmap.
        mirroredTipBitmap = Bitmap.createBitmap(tipBitmap, 0, 0, tipWidth, tipHeight, matrix, true);
        int halfW = baseBitmap.getWidth() / 2;
        int halfH = baseBitmap.getHeight() / 2;
        tipPosition = new Point();
        new Point();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080x1920 screen gives a 972x720 view.
        viewWidth = displayMetrics.widthPixels * 9 / 10;
        viewHeight = displayMetrics.heightPixels * 3 / 8;

        screenWidth = displayMetrics.widthPixels;
        axisPaint = new Paint();
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(1);
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);

        labelPaint = new Paint();
        labelPaint.setAlpha(255);
        labelPaint.setTextSize(30);
        labelPaint.setStrokeWidth(2);
        labelPaint.setColor(context.getResources().getColor(R.color.ETF_COLOR_24));//字色
        Typeface mTypeface = Typeface.create("宋体", Typeface.NORMAL);
        labelPaint.setTypeface(mTypeface);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(context.getResources().getColor(R.color.ETF_COLOR_11));//线的颜色
        linePaint.setStrokeWidth(5);
        linePaint.setStyle(Paint.Style.STROKE);


        shadowPaint = new Paint();
        shadowPaint.setAlpha(100);
        gradientShader = new LinearGradient(0, 0, viewWidth, 60, new int[]{context.getResources().getColor(R.color.ETF_COLOR_45), context.getResources().getColor(R.color.ETF_COLOR_45)}, null, Shader.TileMode.CLAMP);
        shadowPaint.setShader(gradientShader);
        shadowPaint.setColor(context.getResources().getColor(R.color.ETF_COLOR_45));
        shadowPaint.setStrokeWidth(2);

        valuePaint = new Paint();
        valuePaint.setAlpha(255);
        valuePaint.setTextSize(28);
        valuePaint.setColor(getResources().getColor(R.color.ETF_COLOR_27));//气泡字色
        valuePaint.setTypeface(mTypeface);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);

        // The outer colour is used for the 26 and 12 px rings and the inner colour for the 20 px
        // ring between them, which gives a banded marker.
        outerRingPaint = new Paint();
        outerRingPaint.setStrokeWidth(3);
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setColor(context.getResources().getColor(R.color.ETF_COLOR_27));

        innerRingPaint = new Paint();
        innerRingPaint.setStrokeWidth(3);
        innerRingPaint.setAntiAlias(true);
        innerRingPaint.setColor(context.getResources().getColor(R.color.ETF_COLOR_66));
    }

    /**
     * Pixel position of the last chart point, set by setData; it is the centre of the rings and
     * the anchor of the bubble.
     */
    Point tipPosition;


    /**
     * Replaces View's own handler lookup with the one passed to setHandler, so this returns null
     * until that call; computeCurve posts the animation to it.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    /**
     * tipBitmap is the bubble background; its size is cached in tipWidth and tipHeight in init.
     */
    Bitmap baseBitmap, tipBitmap, mirroredTipBitmap;
    Shader gradientShader;
    int screenWidth;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList != null) {
            Paint paint = new Paint();
            if (cacheBitmap != null) {
                canvas.drawBitmap(cacheBitmap, 0, 0, paint);
            }
            canvas.drawCircle(tipPosition.x, tipPosition.y, 26, outerRingPaint);
            canvas.drawCircle(tipPosition.x, tipPosition.y, 20, innerRingPaint);
            canvas.drawCircle(tipPosition.x, tipPosition.y, 12, outerRingPaint);
            // The bubble and the callback always describe the newest entry; a non-null dataList is
            // never empty here because setData clears it when no points were built.
            HashMap mapValue = (HashMap) dataList.get(dataList.size() - 1);
            String strName = mapValue.get(xKey) == null ? "0" : mapValue.get(xKey).toString();
            String strValue = mapValue.get(yKey) == null ? "" : mapValue.get(yKey).toString();
            // This runs on every draw, including each invalidate from the animation, so the
            // listener can fire many times per setData; it gets the numeric xKey value first, then
            // the yKey label.
            listener.onTextChanged(strName, strValue);
            // Below 720 px of screen width, the bubble sits 50 px above the point; on wider
            // screens it sits 90 px above.
            if(screenWidth < 720){ //分辨率在720以下的机型，气泡缩放样式不一样
                // The bubble's right edge is 10 px left of the point, so for a point at x 952 and
                // a tipWidth of 120, it starts at x 822.
                canvas.drawBitmap(tipBitmap, tipPosition.x - tipWidth - 10, tipPosition.y - 50, paint);
                // Centres the text on the bubble; with the same numbers, baseX is 952 - 120 + 60 =
                // 892.
                float baseX = Math.round(tipPosition.x - tipWidth + tipWidth / 2);
                Paint.FontMetricsInt fontMetricsInt = axisPaint.getFontMetricsInt();
                float baseY = Math.round(tipPosition.y - 45 + tipHeight / 2);
                valuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(NumberFormatUtils.formatFourDecimals(strName), baseX, baseY, valuePaint);
            }else{
                // Same layout as above, raised to 90 px, with the text moved 10 px further left.
                canvas.drawBitmap(tipBitmap, tipPosition.x - tipWidth - 10, tipPosition.y - 90, paint);
                float baseX = Math.round(tipPosition.x - tipWidth + tipWidth / 2 - 10);
                Paint.FontMetricsInt fontMetricsInt = axisPaint.getFontMetricsInt();
                float baseY = Math.round(tipPosition.y - 80 + tipHeight / 2);
                valuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(NumberFormatUtils.formatFourDecimals(strName), baseX, baseY, valuePaint);
            }

        }
    }

    public CharPadHq(Context context) {
        super(context);
        init(context);
    }

    public CharPadHq(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Ignores the parent's measure specs and always asks for the screen-derived size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        return inSampleSize;
    }

    /**
     * 按采样率解码资源图片
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    int tipWidth, tipHeight;

    /**
     * Replaces the whole chart. data is a list of HashMap; with no entries, or one whose value does
     * not parse, points stays empty and nothing is drawn. When animation is on, setHandler must have
     * been called first, since computeCurve posts to that handler.
     */
    public void setData(List data, String xkey, String ykey, String title, TextCallback linstener) {
        xKey = xkey;
        yKey = ykey;
        // Frees the previous cache bitmap before allocating a new one of full view size.
        if (cacheBitmap != null) {
            if (!cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
                System.gc();
            }
            cacheCanvas = null;
        }
        points.clear();
        pointsCache.clear();
        dataList = data;
        this.listener = linstener;
        // Makes buildPoints divide the width into gaps between entries, so 7 entries give 6 gaps.
        columnCount = data.size() - 1;
        // If memory runs out, cacheBitmap stays null and the canvas below has no bitmap behind it.
        try {
            cacheBitmap = Bitmap.createBitmap(viewWidth, 
            		viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            cacheBitmap = null;
        }
        cacheCanvas = new Canvas();
        Path path = new Path();
        cacheCanvas.setBitmap(cacheBitmap);
        drawChart(data, xkey, ykey);
        // With no points, clearing dataList makes onDraw skip the rings, the bubble and the
        // listener.
        if (points.isEmpty()) {
            dataList = null;
            invalidate();
            return;
        }
        // Puts the marker on the last point so that onDraw can draw it over the cached chart.
        ChartPoint pt = points.get(points.size() - 1);
        int x = (int) pt.getX();
        int y = (int) pt.getY();
        tipPosition.x = x;
        tipPosition.y = y;
        invalidate();
    }

    /**
     * Returns one point per whole x step from start up to, but not including, end.x; for example,
     * (100,200) to (104,196) has slope -1 and gives y values 200, 199, 198 and 197.
     */
    private List<ChartPoint> interpolatePoints(ChartPoint start, ChartPoint end) {
        float x2 = end.x, y2 = end.y;
        float x1 = start.x, y1 = start.y;
        List<ChartPoint> points = new ArrayList<>();
        // For a vertical segment, it walks y upward by 1 from the lower end to the upper end,
        // including both.
        if (x1 == x2) {
            float min = Math.min(y1, y2);
            float max = Math.max(y1, y2);
            while (min <= max) {
                points.add(new ChartPoint(x1, min));
                min += 1.0f;
            }
        } else {
            double slope = (y2 - y1) / (double) (x2 - x1);
            // The loop runs only when x2 > x1, so a backwards segment returns an empty list; each
            // y is truncated to a whole number.
            int i = x2 > x1 ? 1 : -1;
            for (float j = x1; j < x2; j += i) {
                points.add(new ChartPoint(j, (int) (slope * (j - x1) + y1)));
            }
        }
        return points;
    }

    public interface TextCallback {
        void onTextChanged(String xText, String yText);
    }

    /**
     * Fills points and draws all axis labels into cacheCanvas; it must run after cacheCanvas has
     * been set up in setData.
     */
    private void drawChart(List data, String xkey, String ykey) {
        try {
            if (data == null) {
                return;
            }
            int count = data.size();
            List<Float> fValueList = new ArrayList<Float>();
            DecimalFormat df = new DecimalFormat("0.00");
            String strLeft = "";
            String strRight = "";
            if (count > 0) {
                for (int index = 0; index < count; index++) {

                    HashMap map = (HashMap) data.get(index);

                    // The value under xkey is parsed as the number, and the value under ykey is
                    // only used as label text.
                    String strValue = map.get(xkey) == null ? "0" : map.get(xkey).toString();
                    String strName = map.get(ykey) == null ? "" : map.get(ykey).toString();
                    float fValue = Float.valueOf(strValue);
                    // Rounds to 4 decimals; Math.round on a float returns an int, so values whose
                    // magnitude times 10000 exceeds the int range saturate.
                    fValueList.add(Float.valueOf(Math.round(fValue * 10000) / (float) 10000));
                    if (index == 0) {
                        strLeft = strName;
                    }
                    if (index == (count - 1)) {
                        strRight = strName;
                    }
                }
            }

            // Uses integer division: a plot height of 640 gives rows at 106, 212, 318, 424 and
            // 530.
            gridLine1 = (viewHeight - bottomBehind) / 6;
            gridLine2 = (viewHeight - bottomBehind) / 6 * 2;
            gridLine3 = (viewHeight - bottomBehind) / 6 * 3;
            gridLine4 = (viewHeight - bottomBehind) / 6 * 4;
            gridLine5 = (viewHeight - bottomBehind) / 6 * 5;
            // On an empty list, max and min throw; the catch below ends drawChart with no points
            // built.
            maxValue = Collections.max(fValueList);
            maxValue = Math.round(maxValue * 10000) / (float) 10000;
            minValue = Collections.min(fValueList);
            minValue = Math.round(minValue * 10000) / (float) 10000;
            float oldMax = maxValue;
            //生成point
            if (maxValue != minValue) {
                float span = (float) ((maxValue - minValue) / 0.8);
                maxValue = (span - (oldMax - minValue)) / 2 + maxValue;
                minValue -= (span - (oldMax - minValue)) / 2;
                // With those numbers, base is 0.2, which gives grid values of 1.1, 1.3, 1.5 and
                // 1.7.
                float base = Math.round((maxValue - minValue) / 5 * 10000) / (float) 10000;
                buildPoints(fValueList);
                gridValue1 = Math.round((minValue + base) * 10000) / (float) 10000;
                gridValue2 = Math.round((minValue + base * 2) * 10000) / (float) 10000;
                gridValue3 = Math.round((minValue + base * 3) * 10000) / (float) 10000;
                gridValue4 = Math.round((minValue + base * 4) * 10000) / (float) 10000;
            } else {
                double value = oldMax;
                maxValue = (float) (value + 0.0005);
                gridValue4 = (float) (value + 0.0003);
                gridValue3 = (float) (value + 0.0001);
                gridValue2 = (float) (value - 0.0001);
                gridValue1 = (float) (value - 0.0003);
                minValue = (float) (value - 0.0005);
                buildPoints(fValueList);
            }
            // Labels go from the top row down to the baseline, matching how buildPoints maps
            // maxValue to gridLine1 and minValue to the baseline.
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + maxValue), 45, gridLine1 + 12, labelPaint);// 最高点的数字
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + gridValue4), 45, gridLine2 + 12, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + gridValue3), 45, gridLine3 + 12, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + gridValue2), 45, gridLine4 + 12, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + gridValue1), 45, gridLine5 + 12, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatFourDecimals("" + minValue), 45, viewHeight - bottomBehind, labelPaint);//最低点的数字
            cacheCanvas.drawText(strLeft, leftBehind + 50, viewHeight - bottomBehind + 50, labelPaint);
            cacheCanvas.drawText(strRight, viewWidth - 50, viewHeight - bottomBehind + 50, labelPaint);
            // Only with exactly 7 entries are the labels of entries 2 and 4 added, near one third
            // and two thirds of the width.
            if (count == 7) {
                HashMap map = (HashMap) data.get(2);
                String strName1 = map.get(ykey) == null ? "" : map.get(ykey).toString();
                HashMap map1 = (HashMap) data.get(4);
                String strName2 = map1.get(ykey) == null ? "" : map1.get(ykey).toString();
                cacheCanvas.drawText(strName1, Math.round((viewWidth + 100) / 3) + 40, viewHeight - bottomBehind + 50, labelPaint);
                cacheCanvas.drawText(strName2, Math.round((viewWidth + 100) / 3 * 2) - 40, viewHeight - bottomBehind + 50, labelPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spreads the entries evenly from leftBehind to viewWidth; with a width of 972, leftBehind 100
     * and 7 entries, xBase is 145.33 and x runs from 110 up to 952.
     */
    private void buildPoints(List<Float> fValueList) {
        int count = fValueList.size();
        float xBase = (float) (viewWidth - leftBehind) / (float) columnCount;// 图的right
        // 减去left除以节点的个数
        for (int index = 0; index < count; index++) {
            float value = fValueList.get(index) - minValue;
            ChartPoint point = new ChartPoint();
            float pointX = 0;
            // The first point moves 10 px right and the last moves 20 px left, so that their
            // markers stay inside the view.
            if (index == 0) {
                pointX = xBase * index + leftBehind + 10;
            } else if ((index == (count - 1))) {
                pointX = xBase * index + leftBehind - 20;
            } else {
                pointX = xBase * index + leftBehind;
            }
            //计算比例值
            point.setPosition(pointX, viewHeight - bottomBehind - (int) ((value / (maxValue - minValue)) * ((viewHeight - bottomBehind) * 5 / 6)));
            points.add(point);
        }
        // computeCurve needs the full points list, so it runs only after every entry has been
        // added.
        computeCurve();
    }

    /**
     * Line path for the animation: each segment adds its start point twice and a point one third
     * along it, and the last data point closes the list, so 7 points give 19 entries.
     */
    List<ChartPoint> pathPoints = new ArrayList<>();


    /**
     * Draws the dotted shading under the curve into cacheCanvas, then builds pathPoints and, when
     * animated, starts animRunnable.
     */
    private void computeCurve() {
        int count = points.size();
        for (int index = 0; index < count - 1; index++) {
            ChartPoint point1 = points.get(index);
            ChartPoint point2 = points.get(index + 1);
            List<ChartPoint> chartPoints = interpolatePoints(point1, point2);
            // Using every second interpolated point spaces the shading columns 2 px apart.
            for (int i = 0; i < chartPoints.size(); i += 2) {
                ChartPoint chartPoint = chartPoints.get(i);
                float pointX = chartPoint.x, pointY = chartPoint.y;
                // Skips only the very first column of the first segment.
                if (index != 0 || i != 0) {
                    // Each column is a dotted run from the baseline up to the curve, one dot every
                    // 2 px.
                    for (float bottomY = viewHeight - bottomBehind; bottomY > pointY; bottomY -= 2) {
                        cacheCanvas.drawPoint(pointX, bottomY, shadowPaint);
                    }
                }
            }
            // Without animation, the straight segment is drawn now, on top of the shading.
            if (!animated) {
                cacheCanvas.drawLine(point1.x, point1.y, point2.x, point2.y, linePaint);
            }
        }
        pathPoints.clear();
        for (int index = 0; index < points.size() - 1; index++) {
            ChartPoint pt1 = points.get(index);
            ChartPoint pt2 = points.get(index + 1);
            float x = (pt2.getX() - pt1.getX()) / 3;
            float y = (pt2.getY() - pt1.getY()) / 3;
            pathPoints.add(pt1);
            for (int i = 0; i < 2; i++) {
                ChartPoint tmpPt = new ChartPoint();
                tmpPt.setX(pt1.getX() + i * x);
                tmpPt.setY(pt1.getY() + i * y);
                pathPoints.add(tmpPt);
            }
        }
        pathPoints.add(points.get(points.size() - 1));
        // Clears any earlier run, then posts to the handler from setHandler; a null handler throws
        // here.
        if (animated) {
            stopAnimation();
            int step = 400 / points.size();
            handler.post(animRunnable);
        }
    }

    /**
     * Each run draws one pathPoints segment into the cache and invalidates the view; with 19 path
     * entries, it runs 18 times.
     */
    Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint left = pathPoints.get(animIndex);
                ChartPoint right = pathPoints.get(animIndex + 1);
                cacheCanvas.drawLine(left.x, left.y, right.x, right.y, linePaint);
                animIndex++;
                // While segments remain, it reposts itself through the view's own queue; any
                // exception thrown before this ends the chain silently.
                if (animIndex < pathPoints.size() - 1) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(cacheCanvas, "pointRadius", left.x, right.x, left.y,   right.y);
                    animator.setDuration(1000);
                    animator.start();
                    CharPadHq.this.post(this);
                } else {
                    CharPadHq.this.removeCallbacks(this);
                }
                CharPadHq.this.invalidate();
            } catch (Exception e) {

            }
        }
    };

    /**
     * Sets the index back to 0 and drops a queued run, so that the next animation starts from the
     * first segment.
     */
    public void stopAnimation() {
        animIndex = 0;
        if (animRunnable != null) {
            removeCallbacks(animRunnable);
        }
    }

    /**
     * Takes effect on the next setData, because computeCurve reads the flag there.
     */
    public void setAnima(boolean anima) {
        this.animated = anima;
    }


    public int getLeft_behind() {
        return leftBehind;
    }

    /**
     * The margin and size setters change only what the next setData draws; the size setters also
     * change what onMeasure reports.
     */
    public void setLeft_behind(int leftBehind) {
        this.leftBehind = leftBehind;
    }

    public int getBottom_behind() {
        return bottomBehind;
    }

    public void setBottom_behind(int bottomBehind) {
        this.bottomBehind = bottomBehind;
    }

    public int getView_width() {
        return viewWidth;
    }

    public void setView_width(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getView_height() {
        return viewHeight;
    }

    public void setView_height(int viewHeight) {
        this.viewHeight = viewHeight;
    }
}
