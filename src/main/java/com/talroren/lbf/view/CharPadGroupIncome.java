/*
 * Draws up to two percentage series as a line chart into an offscreen bitmap and overlays a
 * movable marker on it. setSeriesData clears the point lists and allocates a fresh cache bitmap.
 * drawLabels then computes shared axis bounds, draws grid lines and axis text, and calls
 * buildPoints, which maps values to pixels, animates or directly draws the lines, and fills under
 * the selected label range. onDraw copies the cache to the screen and, while the marker is shown,
 * adds a crosshair, rings and a label bubble. Dragging snaps the marker to the nearest primary
 * point and reports its values through the handler from setHandler, which must be set before data
 * arrives because startAnimation posts to it.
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
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The view sizes itself from the screen, not from layout specs: full screen width and two sevenths
 * of screen height, both read in init. Its Context must be an Activity, since init casts it to
 * read the display metrics.
 */
public class CharPadGroupIncome extends View {
    private Paint dotPaint;
    private Paint gridPaint;
    /**
     * Pixel position of the marker on the primary line; touch handling and updateMarkers move it,
     * and onDraw draws the crosshair through it.
     */
    Point markerPoint;
    /**
     * Marker on the secondary line; onDraw uses only its y, paired with the x of markerPoint.
     */
    Point secondaryMarkerPoint;
    /**
     * A horizontally flipped copy of labelBitmap, built in init.
     */
    Bitmap mirroredBitmap;
    Bitmap markerBitmap;
    /**
     * Bubble drawn beside the marker in onDraw, holding the selected label text.
     */
    Bitmap labelBitmap;
    /**
     * Offscreen image holding grid, axis text, dots, lines and fill; it is rebuilt on every data
     * call and drawn whole by onDraw.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private Paint labelPaint;
    private Paint linePaint;
    private Paint crosshairPaint;
    private Paint markerTextPaint;
    private Paint secondaryRingPaint;
    private Paint markerRingPaint;
    private Paint markerDotPaint;
    private Paint secondaryLinePaint;
    private Paint fillPaint;
    private Shader gradientShader;
    /**
     * Pixel positions filled by buildPoints in value order, so index i is the i-th value and x
     * grows with the index.
     */
    private List<ChartPoint> primaryPoints;
    private List<ChartPoint> secondaryPoints;
    /**
     * Primary points whose index lies between startIndex and endIndex; the area under them is
     * filled.
     */
    private List<ChartPoint> selectedPoints;
    /**
     * Category labels parallel to the value lists; the first and last are drawn under the x axis
     * and the selected one in the bubble.
     */
    private List<String> labels = new ArrayList();
    private int viewWidth;
    private int viewHeight;
    /**
     * Field initializers run after the View constructor returns, so getContext() is already set
     * here.
     */
    private int paddingLeft = DensityUtils.dp2px(this.getContext(), 15.0F);
    private int paddingRight = DensityUtils.dp2px(this.getContext(), 15.0F);
    /**
     * Raw pixels, not dp, reserved below the plot for the date row; the plot spans from the top
     * down to viewHeight minus this.
     */
    private int bottomPadding = 80;
    /**
     * These halves let each dot bitmap be centred on its point.
     */
    private int markerBitmapHalfWidth;
    private int markerBitmapHalfHeight;
    int labelBitmapHeight;
    int labelBitmapWidth;
    /**
     * Range of label indexes matched from startLabel and endLabel; each keeps its earlier value
     * when no label matches.
     */
    private int startIndex;
    private int endIndex;
    /**
     * Pixel width of the widest axis value text; the grid and the first point start at paddingLeft
     * plus this.
     */
    private int labelWidth;
    /**
     * Axis bounds after padding; every y, including the secondary series, is mapped with these
     * two.
     */
    private float minValue;
    private float maxValue;
    private float minSecondaryValue;
    private float maxSecondaryValue;
    /**
     * Values for the three inner grid lines, each one step above the last, counting from minValue.
     */
    private float labelValue1;
    private float labelValue2;
    private float labelValue3;
    /**
     * onDraw draws the crosshair, rings and bubble only while this is true.
     */
    boolean showMarker = false;
    /**
     * Next segment index for secondaryDrawTask and primaryDrawTask respectively; stopAnimations
     * resets both to 0.
     */
    int animIndexA = 0;
    int animIndex = 0;
    /**
     * Heights of the quarter, half and three-quarter grid lines, set in drawGridLines and used to
     * place axis text.
     */
    float gridY1;
    float gridY2;
    float gridY3;
    private String startLabel;
    private String endLabel;
    private boolean showSecondary = true;
    private CharPadGroupIncome.ItemSelectListener listener;
    private List<String> primaryValues;
    private List<String> secondaryValues;
    /**
     * Divisor for the x step, one less than the point count; defaults to 7.
     */
    private int lastIndex = 7;
    Handler handler;
    /**
     * Index whose value and label onDraw reports; it starts at the last value and follows the
     * drag.
     */
    private int selectedIndex;
    /**
     * After setSeriesData this holds the primary value strings, not label names; touch handling
     * and onDraw read the selected value from it.
     */
    List<String> names;
    /**
     * Draws one primary segment per run onto the cache and reposts itself until all are drawn.
     * With 4 points it draws 0–1, 1–2 and 2–3; after the third run animIndex is 3, equal to size
     * minus 1, so it stops. Any exception, such as an empty list, ends the run silently.
     */
    Runnable primaryDrawTask = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint t1 = CharPadGroupIncome.this.primaryPoints.get(CharPadGroupIncome.this.animIndex);
                ChartPoint t2 = CharPadGroupIncome.this.primaryPoints.get(CharPadGroupIncome.this.animIndex + 1);
                CharPadGroupIncome.this.cacheCanvas.drawLine(t1.x, t1.y, t2.x, t2.y, CharPadGroupIncome.this.linePaint);
                ++CharPadGroupIncome.this.animIndex;
                // Continue while a further segment remains; the last segment ends at index size
                // minus 1.
                if (CharPadGroupIncome.this.animIndex < CharPadGroupIncome.this.primaryPoints.size() - 1) {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(CharPadGroupIncome.this.cacheCanvas, "pointRadius", new float[]{t1.x, t2.x, t1.y, t2.y});
                    oa.setDuration(1000L);
                    oa.start();
                    // View.post queues the next segment behind pending messages, giving the
                    // stepwise drawing.
                    CharPadGroupIncome.this.post(this);
                } else {
                    // Unlike the secondary task, this leaves animIndex at its end value;
                    // stopAnimations resets it.
                    CharPadGroupIncome.this.removeCallbacks(this);
                }

                // The segment exists only in the cache bitmap; invalidate makes onDraw copy it to
                // the screen.
                CharPadGroupIncome.this.invalidate();
            } catch (Exception e) {
            }

        }
    };
    /**
     * This draws segment animIndexA of both series in step, bounded by the primary size. A shorter
     * secondary list stops at its own last point while the primary keeps drawing.
     */
    Runnable secondaryDrawTask = new Runnable() {
        @Override
        public void run() {
            try {
                ChartPoint t1 = CharPadGroupIncome.this.primaryPoints.get(CharPadGroupIncome.this.animIndexA);
                ChartPoint t2 = CharPadGroupIncome.this.primaryPoints.get(CharPadGroupIncome.this.animIndexA + 1);
                CharPadGroupIncome.this.cacheCanvas.drawLine(t1.x, t1.y, t2.x, t2.y, CharPadGroupIncome.this.linePaint);
                if (CharPadGroupIncome.this.animIndexA + 1 < CharPadGroupIncome.this.secondaryPoints.size()) {
                    ChartPoint s1 = CharPadGroupIncome.this.secondaryPoints.get(CharPadGroupIncome.this.animIndexA);
                    ChartPoint s2 = CharPadGroupIncome.this.secondaryPoints.get(CharPadGroupIncome.this.animIndexA + 1);
                    CharPadGroupIncome.this.cacheCanvas.drawLine(s1.x, s1.y, s2.x, s2.y, CharPadGroupIncome.this.secondaryLinePaint);
                }
                ++CharPadGroupIncome.this.animIndexA;
                if (CharPadGroupIncome.this.animIndexA < CharPadGroupIncome.this.primaryPoints.size() - 1) {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(CharPadGroupIncome.this.cacheCanvas, "pointRadius", new float[]{t1.x, t2.x, t1.y, t2.y});
                    oa.setDuration(1000L);
                    oa.start();
                    CharPadGroupIncome.this.post(this);
                } else {
                    CharPadGroupIncome.this.removeCallbacks(this);
                    // Resetting here lets a later run start from the first segment even without
                    // stopAnimations.
                    CharPadGroupIncome.this.animIndexA = 0;
                }

                CharPadGroupIncome.this.invalidate();
            } catch (Exception e) {
            }

        }
    };

    public CharPadGroupIncome(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors share init, so both need an Activity context.
        this.init(context);
    }

    public CharPadGroupIncome(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {
        DashPathEffect effects = new DashPathEffect(new float[]{0.5F, 1.0F}, 0.5F);
        this.primaryPoints = new ArrayList();
        this.secondaryPoints = new ArrayList();
        this.selectedPoints = new ArrayList();
        // Dot drawn at each point when the chart has ten or fewer points.
        this.markerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.lbf_point_selected);
        int screenDensity = this.getResources().getDisplayMetrics().densityDpi;
        TypedValue value = new TypedValue();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
        if (screenDensity > 240) {
            opts.inTargetDensity = value.density;
            // The bubble image is subsampled by a power of two toward about 60 by 20 pixels; see
            // calculateInSampleSize.
            this.labelBitmap = decodeSampledBitmap(this.getResources(), R.drawable.lbf_btn_point, 60, 20);
        } else {
            this.labelBitmap = decodeSampledBitmap(this.getResources(), R.drawable.lbf_btn_point, 60, 20);
        }

        this.mirroredBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.lbf_btn_point);
        // Width and height are cached for placing the bubble and its text in onDraw.
        this.labelBitmapWidth = this.labelBitmap.getWidth();
        this.labelBitmapHeight = this.labelBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(-1.0F, 1.0F);
        this.mirroredBitmap.setDensity(160);
        // A scale of -1 on x mirrors the image left to right; the result replaces the bitmap
        // decoded above.
        this.mirroredBitmap = Bitmap.createBitmap(this.labelBitmap, 0, 0, this.labelBitmapWidth, this.labelBitmapHeight, matrix, true);
        this.markerBitmapHalfWidth = this.markerBitmap.getWidth() / 2;
        this.markerBitmapHalfHeight = this.markerBitmap.getHeight() / 2;
        this.markerPoint = new Point();
        this.secondaryMarkerPoint = new Point();
        // The cast on the next line throws ClassCastException for a context that is not an
        // Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.viewWidth = dm.widthPixels;
        // Example: a 1080 by 2100 screen gives a 1080 by 600 view.
        this.viewHeight = dm.heightPixels * 2 / 7;
        this.dotPaint = new Paint();
        this.dotPaint.setColor(Color.BLACK);
        this.dotPaint.setStrokeWidth(1.0F);
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setDither(true);
        this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gridPaint.setColor(context.getResources().getColor(R.color.lbf_color_F0F0F0));
        this.gridPaint.setStrokeWidth(1.0F);
        this.gridPaint.setAntiAlias(true);
        this.labelPaint = new Paint();
        this.labelPaint.setAlpha(255);
        this.labelPaint.setTextSize(DensityUtils.sp2px(this.getContext(), 10.0F));
        this.labelPaint.setStrokeWidth(2.0F);
        this.labelPaint.setColor(context.getResources().getColor(R.color.lbf_color_333333));
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        this.labelPaint.setTypeface(typeface);
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
        this.labelPaint.setAntiAlias(true);
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(context.getResources().getColor(R.color.lbf_color_F93535));
        this.linePaint.setStrokeWidth(3.0F);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setAntiAlias(true);
        this.crosshairPaint = new Paint();
        this.crosshairPaint.setStrokeWidth(1.0F);
        this.crosshairPaint.setAntiAlias(true);
        this.crosshairPaint.setColor(context.getResources().getColor(R.color.lbf_color_666666));
        this.crosshairPaint.setAntiAlias(true);
        this.markerTextPaint = new Paint();
        this.markerTextPaint.setAlpha(255);
        this.markerTextPaint.setTextSize(DensityUtils.sp2px(this.getContext(), 10.0F));
        this.markerTextPaint.setColor(this.getResources().getColor(R.color.lbf_color_EBEBEB));
        this.markerTextPaint.setTypeface(typeface);
        this.markerTextPaint.setTextAlign(Paint.Align.CENTER);
        this.markerTextPaint.setAntiAlias(true);
        this.secondaryLinePaint = new Paint();
        this.secondaryLinePaint.setStrokeWidth(3.0F);
        this.secondaryLinePaint.setAntiAlias(true);
        this.secondaryLinePaint.setColor(context.getResources().getColor(R.color.lbf_color_5D8BEC));
        this.markerDotPaint = new Paint();
        this.markerDotPaint.setStrokeWidth(3.0F);
        this.markerDotPaint.setAntiAlias(true);
        this.markerDotPaint.setColor(context.getResources().getColor(R.color.lbf_color_EA9628));
        this.markerRingPaint = new Paint();
        this.markerRingPaint.setStrokeWidth(3.0F);
        this.markerRingPaint.setAntiAlias(true);
        this.markerRingPaint.setColor(context.getResources().getColor(R.color.lbf_color_F93535));
        this.secondaryRingPaint = new Paint();
        this.secondaryRingPaint.setStrokeWidth(3.0F);
        this.secondaryRingPaint.setAntiAlias(true);
        this.secondaryRingPaint.setColor(context.getResources().getColor(R.color.lbf_color_5D8BEC));
        this.fillPaint = new Paint();
        this.fillPaint.setAlpha(100);
        // Both gradient stops use the same colour resource and the shader clamps past its span, so
        // the fill shows one colour.
        this.gradientShader = new LinearGradient(0.0F, 0.0F, (float) this.viewWidth, 60.0F, new int[]{context.getResources().getColor(R.color.lbf_color_FCDFCC), context.getResources().getColor(R.color.lbf_color_FCDFCC)}, (float[]) null, Shader.TileMode.CLAMP);
        this.fillPaint.setShader(this.gradientShader);
        this.fillPaint.setColor(context.getResources().getColor(R.color.lbf_color_FBB897));
        this.fillPaint.setStrokeWidth(0.5F);
    }

    /**
     * Rebuilds the chart for a new names list without touching the value lists; drawLabels still
     * reads primaryValues and labels from the last setSeriesData call.
     */
    public void setData(List names, boolean showSecondary, String startLabel, String endLabel, String tag, CharPadGroupIncome.ItemSelectListener listener) {
        this.showSecondary = showSecondary;
        // Recycling frees the old pixels before a same-size bitmap is allocated again.
        if (this.cacheBitmap != null) {
            if (!this.cacheBitmap.isRecycled()) {
                this.cacheBitmap.recycle();
                this.cacheBitmap = null;
                System.gc();
            }

            this.cacheCanvas = null;
        }

        this.primaryPoints.clear();
        this.secondaryPoints.clear();
        this.selectedPoints.clear();
        this.names = names;
        this.listener = listener;
        // Example: five names give lastIndex 4, so the x step is the plot width divided by 4 and
        // the marker starts on the last point.
        this.lastIndex = names.size() - 1;
        this.selectedIndex = names.size() - 1;

        try {
            // ARGB_4444 uses two bytes per pixel. If allocation fails the field stays null and
            // onDraw skips the image.
            this.cacheBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            this.cacheBitmap = null;
        }

        this.cacheCanvas = new Canvas();
        Path path = new Path();
        this.cacheCanvas.setBitmap(this.cacheBitmap);
        // Order matters: drawLabels builds the points that updateMarkers reads. updateMarkers
        // leaves the marker hidden when there are no primary points.
        this.drawLabels();
        this.updateMarkers();
        this.invalidate();
    }

    /**
     * Stores labels and values, then rebuilds the cache the same way as setData. Every value must
     * parse as a float, since drawLabels reads each with Float.valueOf.
     */
    public void setSeriesData(String startLabel, String endLabel, List primaryValues, List secondaryValues, List<String> names, String tag, String type, String counts, CharPadGroupIncome.ItemSelectListener listener) {
        this.labels = names;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        // Null range labels become a dash, so the equals calls in buildPoints never receive null.
        this.startLabel = startLabel == null ? "-" : startLabel;
        this.endLabel = endLabel == null ? "-" : endLabel;
        if (this.cacheBitmap != null) {
            if (!this.cacheBitmap.isRecycled()) {
                this.cacheBitmap.recycle();
                this.cacheBitmap = null;
                System.gc();
            }

            this.cacheCanvas = null;
        }

        this.primaryPoints.clear();
        this.secondaryPoints.clear();
        this.selectedPoints.clear();
        // names and primaryValues refer to the same list, so names.get(i) is the i-th value
        // string.
        this.names = primaryValues;
        if (secondaryValues != null) {
            this.secondaryValues = secondaryValues;
        }

        this.listener = listener;
        // An empty or null list keeps the previous lastIndex and selectedIndex.
        if (primaryValues != null && primaryValues.size() > 0) {
            this.lastIndex = primaryValues.size() - 1;
            this.selectedIndex = primaryValues.size() - 1;
        }

        try {
            this.cacheBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            this.cacheBitmap = null;
        }

        this.cacheCanvas = new Canvas();
        Path path = new Path();
        this.cacheCanvas.setBitmap(this.cacheBitmap);
        this.drawLabels();
        this.updateMarkers();
        this.invalidate();
    }

    /**
     * Builds the axis and draws everything static into the cache: values are rounded, bounds
     * widened by 0.01 and merged across series, then padded by half a step so five evenly spaced
     * labels fit. Example: primary values 1 and 5 give bounds 5.01 and 0.99, a step of 1.34,
     * padded bounds 5.68 and 0.32, and labels about 0.32, 1.66, 3.00, 4.34 and 5.68. Any
     * exception, such as an unparsable value or a label list shorter than the values, is printed
     * and stops the remaining drawing.
     */
    private void drawLabels() {
        try {
            this.showMarker = false;
            int len = this.primaryValues.size();
            List<Float> floatList = new ArrayList();
            String firstDate = "";
            String lastDate = "";

            for (int i = 0; i < len; ++i) {
                // Rounds each value to four decimals; a value that does not parse throws here.
                floatList.add(Float.valueOf((float) Math.round(Float.valueOf(this.primaryValues.get(i)).floatValue() * 10000.0F) / 10000.0F));
                if (i == 0) {
                    firstDate = this.labels.get(i);
                }
                if (i == len - 1) {
                    lastDate = this.labels.get(i);
                }
            }

            len = floatList.size();
            float minVal;
            float maxVal;
            if (len > 0) {
                // Widen by 0.01 and round to two decimals; a largest value of 5 becomes 5.01.
                this.maxValue = Collections.max(floatList) + 0.01F;
                minVal = (float) Math.round(this.maxValue * 100.0F);
                this.maxValue = minVal / 100.0F;
                this.minValue = Collections.min(floatList) - 0.01F;
                maxVal = (float) Math.round(this.minValue * 100.0F);
                this.minValue = maxVal / 100.0F;
            } else {
                // With no values the axis numbers all start from zero.
                this.maxValue = 0.0F;
                this.minValue = 0.0F;
            }

            List secondList = null;
            if (this.secondaryValues != null) {
                int secondLen = this.secondaryValues.size();
                secondList = new ArrayList();

                for (int i = 0; i < secondLen; ++i) {
                    secondList.add(Float.valueOf((float) Math.round(Float.valueOf(this.secondaryValues.get(i)).floatValue() * 10000.0F) / 10000.0F));
                }

                if (secondList.size() > 0) {
                    this.maxSecondaryValue = (Float) Collections.max(secondList) + 0.01F;
                    this.maxSecondaryValue = (float) Math.round(this.maxSecondaryValue * 100.0F) / 100.0F;
                    this.minSecondaryValue = (Float) Collections.min(secondList) - 0.01F;
                    this.minSecondaryValue = (float) Math.round(this.minSecondaryValue * 100.0F) / 100.0F;
                } else {
                    this.maxSecondaryValue = 0.0F;
                    this.minSecondaryValue = 0.0F;
                }
            }

            // Both series share the primary axis, so the wider bounds win. The secondary bounds
            // take part only when this call has secondary values.
            if (secondList != null && secondList.size() > 0 && this.maxValue < this.maxSecondaryValue) {
                this.maxValue = this.maxSecondaryValue;
            }

            if (secondList != null && secondList.size() > 0 && this.minValue > this.minSecondaryValue) {
                this.minValue = this.minSecondaryValue;
            }

            // minVal is reused here as the grid step, a third of the range; half a step is then
            // added above and below, giving four equal steps across the plot.
            minVal = (float) Math.round((this.maxValue - this.minValue) / 3.0F * 100.0F) / 100.0F;
            maxVal = (float) Math.round((this.maxValue + minVal / 2.0F) * 100.0F) / 100.0F;
            this.maxValue = maxVal;
            this.minValue = (float) Math.round((this.minValue - minVal / 2.0F) * 100.0F) / 100.0F;
            float deltaSecondary = (float) Math.round((this.maxSecondaryValue - this.minSecondaryValue) / 3.0F * 100.0F) / 100.0F;
            this.maxSecondaryValue = (float) Math.round((this.maxSecondaryValue + deltaSecondary / 2.0F) * 100.0F) / 100.0F;
            this.minSecondaryValue = (float) Math.round((this.minSecondaryValue - deltaSecondary / 2.0F) * 100.0F) / 100.0F;
            // Inner labels climb from minValue one step at a time; labelValue1 sits on the
            // three-quarter line and labelValue3 on the quarter line.
            this.labelValue1 = (float) Math.round((this.minValue + minVal) * 100.0F) / 100.0F;
            this.labelValue2 = (float) Math.round((this.labelValue1 + minVal) * 100.0F) / 100.0F;
            this.labelValue3 = (float) Math.round((this.labelValue2 + minVal) * 100.0F) / 100.0F;
            List<Integer> sizeList = new ArrayList();
            // Keys are Float values, so equal values collapse into one entry; the loop below still
            // finds a key whose text has the longest length.
            ArrayMap sizeMap = new ArrayMap();
            sizeMap.put(Float.valueOf(this.labelValue1), String.valueOf(this.labelValue1).length());
            sizeMap.put(Float.valueOf(this.labelValue2), String.valueOf(this.labelValue2).length());
            sizeMap.put(Float.valueOf(this.labelValue3), String.valueOf(this.labelValue3).length());
            sizeMap.put(Float.valueOf(this.maxValue), String.valueOf(this.maxValue).length());
            sizeMap.put(Float.valueOf(this.minValue), String.valueOf(this.minValue).length());
            sizeList.add(String.valueOf(this.labelValue1).length());
            sizeList.add(String.valueOf(this.labelValue2).length());
            sizeList.add(String.valueOf(this.labelValue3).length());
            sizeList.add(String.valueOf(this.maxValue).length());
            sizeList.add(String.valueOf(this.minValue).length());
            // Longest text length among the five axis values.
            int all_length = Collections.max(sizeList);
            float str = 0.0F;

            // Pick the axis value with the longest text to size the label column
            for (Map.Entry entry : (Set<Map.Entry>) sizeMap.entrySet()) {
                int val = (Integer) entry.getValue();
                if (all_length == val) {
                    str = (Float) entry.getKey();
                }
            }

            // The measured sample adds a percent sign and one extra character, so the label column
            // is slightly wider than the widest printed value.
            String sample = String.valueOf(str + "%_");
            Rect labelBounds = new Rect();
            this.labelPaint.getTextBounds(sample, 0, sample.length(), labelBounds);
            this.labelWidth = labelBounds.width();
            // Grid lines must come first: they set gridY1 to gridY3, which the next texts use for
            // their baselines.
            this.drawGridLines();
            // Baseline 25 puts the top value just below the top grid line at y 10.
            this.cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + this.maxValue) + "%", (float) this.paddingLeft, 25.0F, this.labelPaint);
            this.cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + this.labelValue2) + "%", (float) this.paddingLeft, this.gridY2 + 8.0F, this.labelPaint);
            this.cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + this.labelValue3) + "%", (float) this.paddingLeft, this.gridY1 + 8.0F, this.labelPaint);
            this.cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + this.labelValue1) + "%", (float) this.paddingLeft, this.gridY3 + 8.0F, this.labelPaint);
            // The bottom value sits 10 pixels below the bottom grid line.
            this.cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + this.minValue) + "%", (float) this.paddingLeft, (float) (this.viewHeight - this.bottomPadding + 10), this.labelPaint);
            // Points are built after labelWidth is known, since x positions start at paddingLeft
            // plus labelWidth.
            this.buildPoints(floatList, secondList);
            this.labelPaint.getTextBounds(firstDate, 0, firstDate.length(), labelBounds);
            // Dates sit 50 pixels below the plot; the first starts at the plot's left edge and the
            // last is placed against the right padding.
            this.cacheCanvas.drawText(firstDate, (float) (this.paddingLeft + this.labelWidth), (float) (this.viewHeight - this.bottomPadding + 50), this.labelPaint);
            this.cacheCanvas.drawText(lastDate, (float) (this.viewWidth - labelBounds.width() - this.paddingRight), (float) (this.viewHeight - this.bottomPadding + 50), this.labelPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the handler passed to setHandler rather than the View's own; it is null until set.
     */
    @Override
    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Copies the cached chart, then draws the marker overlay on top each frame, so moving the
     * marker never redraws the cache.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        if (null != this.cacheBitmap) {
            canvas.drawBitmap(this.cacheBitmap, 0.0F, 0.0F, paint);
        }

        if (this.showMarker) {
            // Vertical crosshair from the top grid line to the plot bottom, horizontal one across
            // the plot width.
            canvas.drawLine((float) this.markerPoint.x, 10.0F, (float) this.markerPoint.x, (float) (this.viewHeight - this.bottomPadding), this.crosshairPaint);
            canvas.drawLine((float) (this.paddingLeft + this.labelWidth), (float) this.markerPoint.y, (float) (this.viewWidth - this.paddingRight), (float) this.markerPoint.y, this.crosshairPaint);
            // A ring of radius 13 around a dot of radius 6; the secondary ring uses the primary x
            // so both markers line up.
            canvas.drawCircle((float) this.markerPoint.x, (float) this.markerPoint.y, 13.0F, this.markerRingPaint);
            canvas.drawCircle((float) this.markerPoint.x, (float) this.markerPoint.y, 6.0F, this.markerDotPaint);
            if (this.showSecondary && this.secondaryMarkerPoint != null) {
                canvas.drawCircle((float) this.markerPoint.x, (float) this.secondaryMarkerPoint.y, 13.0F, this.secondaryRingPaint);
                canvas.drawCircle((float) this.markerPoint.x, (float) this.secondaryMarkerPoint.y, 6.0F, this.markerDotPaint);
            }

            int pLength = this.primaryPoints.size();

            try {
                // Half of the last point's x; the bubble flips side around this. Example: a last
                // point at x 1000 gives 500, so a marker at x 700 gets the bubble on its left,
                // ending 30 pixels before it.
                double centerPoint = (double) Math.round((float) this.primaryPoints.get(pLength - 1).x / 2.0F * 100.0F / 100.0F);
                String value = this.names.get(this.selectedIndex);
                String dateString = this.labels.get(this.selectedIndex);
                // Called on every draw while the marker is shown, so the listener sees the value
                // and label for selectedIndex repeatedly; a missing listener throws and the catch
                // below prints it.
                this.listener.onItemSelected(value, dateString);
                int markPoint;
                // With a single point the bubble always goes to the right.
                if (this.markerPoint.x > centerPoint && pLength > 1) {
                    canvas.drawBitmap(this.labelBitmap, (float) (this.markerPoint.x - this.labelBitmapWidth - 30), 30.0F, paint);
                    // markPoint is the bubble centre, where the centred date text is drawn.
                    markPoint = Math.round((float) (this.markerPoint.x - this.labelBitmapWidth - 30 + this.labelBitmapWidth / 2));
                } else {
                    canvas.drawBitmap(this.labelBitmap, (float) (this.markerPoint.x + 30), 30.0F, paint);
                    markPoint = Math.round((float) (this.markerPoint.x + 30 + this.labelBitmapWidth / 2));
                }

                Paint.FontMetricsInt fontMetrics = this.dotPaint.getFontMetricsInt();
                int baseline = (this.labelBitmapHeight + 30 + 40 - fontMetrics.bottom - fontMetrics.top) / 2;
                this.markerTextPaint.setTextAlign(Paint.Align.CENTER);
                int halfHeight = Math.round((float) (this.labelBitmapHeight / 2 + 10));
                canvas.drawText(dateString, (float) markPoint, (float) baseline, this.markerTextPaint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports the screen-based size from init.
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    /**
     * Action 0 is down, 1 up and 2 move. Only a move picks a new point; up just shows the marker.
     * Every event is consumed and redraws.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case (0):
                break;
            case (1):
                this.showMarker = true;
                break;
            case (2):
                // A drag with no primary points only redraws.
                if (this.primaryPoints.size() == 0) {
                    break;
                }

                this.showMarker = true;
                // Sorted copies keep the stored lists in index order, which onDraw and the
                // animation tasks rely on.
                List<ChartPoint> sp = new ArrayList();
                List<ChartPoint> ssp = new ArrayList();
                ssp.addAll(this.secondaryPoints);
                Collections.sort(ssp, new XComparator());
                sp.addAll(this.primaryPoints);
                Collections.sort(sp, new XComparator());
                int x = (int) event.getX();
                int i1 = 0;
                int i2 = 0;

                int y;
                // Walk forward to the first point right of the touch, then pick the nearer of it
                // and the one before. Example with points at x 100, 200 and 300: a touch at 240
                // stops at 300, finds 200 nearer (40 against 60) and steps back to index 1; a
                // touch at 260 keeps index 2.
                while (i1 < sp.size()) {
                    ChartPoint t1 = sp.get(i1);
                    int t1x = (int) t1.getX();
                    y = (int) t1.getY();
                    if (x >= t1x) {
                        ++i1;
                    } else {
                        // A touch left of the first point snaps to it.
                        if (i1 == 0) {
                            this.markerPoint.x = t1x;
                            this.markerPoint.y = y;
                            // The secondary point at the same index shares the x position, so its
                            // y is taken by index.
                            if (i1 < ssp.size() && this.secondaryMarkerPoint != null) {
                                this.secondaryMarkerPoint.x = t1x;
                                this.secondaryMarkerPoint.y = (int) ssp.get(i1).getY();
                            }
                        } else {
                            ChartPoint t2 = sp.get(i1);
                            int t2x = (int) t2.getX();
                            int t2y = (int) t2.getY();
                            ChartPoint t0 = sp.get(i1 - 1);
                            t1x = (int) t0.getX();
                            y = (int) t0.getY();
                            // On a tie the earlier point wins, since only a strictly larger
                            // distance to the previous point picks the later one.
                            if (Math.abs(x - t1x) > Math.abs(x - t2x)) {
                                this.markerPoint.x = t2x;
                                this.markerPoint.y = t2y;
                                if (i1 < ssp.size() && this.secondaryMarkerPoint != null) {
                                    this.secondaryMarkerPoint.x = t2x;
                                    this.secondaryMarkerPoint.y = (int) ssp.get(i1).getY();
                                }
                            } else {
                                --i1;
                                if (i1 < ssp.size() && this.secondaryMarkerPoint != null) {
                                    this.secondaryMarkerPoint.x = t1x;
                                    this.secondaryMarkerPoint.y = (int) ssp.get(i1).getY();
                                }

                                this.markerPoint.x = t1x;
                                this.markerPoint.y = y;
                            }
                        }

                        // i2 keeps the index of the point nearest the touch. It stays 0
                        // when the touch is past every point.
                        i2 = i1;
                        break;
                    }
                }

                // No point lies right of the touch: fall back to the first index
                if (i1 >= sp.size()) {
                    i1 = 0;
                }

                try {
                    ChartPoint endPoint = sp.get(sp.size() - 1);
                    // A touch right of the last point selects it; with points at x 100, 200 and
                    // 300, a touch at 350 selects index 2.
                    if ((float) x > endPoint.getX()) {
                        i2 = sp.size() - 1;
                        i1 = sp.size() - 1;
                        this.markerPoint.x = (int) endPoint.getX();
                        this.markerPoint.y = (int) endPoint.getY();
                        if (i1 < ssp.size() && this.secondaryMarkerPoint != null) {
                            this.secondaryMarkerPoint.x = (int) endPoint.getX();
                            this.secondaryMarkerPoint.y = (int) ssp.get(i1).getY();
                        }
                    }

                    // selectedIndex drives the label and value shown in onDraw.
                    this.selectedIndex = i2;
                    String name = this.names.get(i2);
                    String secondaryName = "";
                    // The secondary value is sent only while the secondary line is shown and
                    // has a point here. Otherwise it is empty.
                    if (this.secondaryValues != null && i1 < this.secondaryValues.size() && this.showSecondary) {
                        secondaryName = this.secondaryValues.get(i1);
                    }

                    // Receivers tell this message apart by what 10010; the bundle carries the
                    // selected value under "name" and the secondary value under "nameHushen".
                    Message msg = new Message();
                    msg.what = 10010;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("nameHushen", secondaryName);
                    msg.setData(bundle);
                    // A null handler throws here and the catch prints it; the marker has already
                    // moved.
                    this.handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        this.invalidate();
        return true;
    }

    /**
     * Must be called before any data call, since startAnimation posts to this handler.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Two passes: the first reads only the image size, the second decodes at the sample size
     * chosen from it.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Cancels any running segment tasks and resets their counters before posting one new task; the
     * secondary task draws both lines, so one task is enough.
     */
    private void startAnimation() {
        int secondLen = this.secondaryPoints.size();
        this.stopAnimations();
        if (secondLen > 0 && this.showSecondary) {
            // A null handler throws here; buildPoints runs inside drawLabels' try, so the
            // exception is printed there.
            this.handler.post(this.secondaryDrawTask);
        } else {
            this.handler.post(this.primaryDrawTask);
        }

    }

    /**
     * Draws every segment at once; buildPoints uses this instead of animation when the view has a
     * non-empty tag other than "0".
     */
    private void drawSeries() {
        int len = this.primaryPoints.size();
        int secondLen = this.secondaryPoints.size();

        int i2;
        ChartPoint p2;
        for (i2 = 0; i2 < len - 1; ++i2) {
            ChartPoint p1 = this.primaryPoints.get(i2);
            p2 = this.primaryPoints.get(i2 + 1);
            // Segments that start beyond the plot's right edge are skipped.
            if ((float) (this.viewWidth - this.paddingRight) >= p1.x) {
                this.cacheCanvas.drawLine(p1.x, p1.y, p2.x, p2.y, this.linePaint);
            }
        }

        // The secondary line is drawn only while showSecondary is set.
        if (secondLen > 0 && this.showSecondary) {
            for (i2 = 0; i2 < secondLen - 1; ++i2) {
                ChartPoint p1 = this.secondaryPoints.get(i2);
                p2 = this.secondaryPoints.get(i2 + 1);
                if ((float) (this.viewWidth - this.paddingRight) >= p1.x) {
                    this.cacheCanvas.drawLine(p1.x, p1.y, p2.x, p2.y, this.secondaryLinePaint);
                }
            }
        }

    }

    /**
     * Draws five horizontal lines from the label column to the right padding: the top at y 10, the
     * plot's base, and the quarter, half and three-quarter lines, storing their heights as it
     * goes. Example: viewHeight 600 gives a plot height of 520, so gridY1 130, gridY2 260 and
     * gridY3 390; integer division truncates odd heights.
     */
    private void drawGridLines() {
        this.cacheCanvas.drawLine((float) (this.paddingLeft + this.labelWidth), 10.0F, (float) (this.viewWidth - this.paddingRight), 10.0F, this.gridPaint);
        this.cacheCanvas.drawLine((float) (this.paddingLeft + this.labelWidth), (float) (this.viewHeight - this.bottomPadding), (float) (this.viewWidth - this.paddingRight), (float) (this.viewHeight - this.bottomPadding), this.gridPaint);
        this.cacheCanvas.drawLine((float) (this.paddingLeft + this.labelWidth), this.gridY2 = (float) ((this.viewHeight - this.bottomPadding) / 2), (float) (this.viewWidth - this.paddingRight), (float) ((this.viewHeight - this.bottomPadding) / 2), this.gridPaint);
        this.cacheCanvas.drawLine((float) (this.paddingLeft + this.labelWidth), this.gridY1 = (float) ((this.viewHeight - this.bottomPadding) / 2 / 2), (float) (this.viewWidth - this.paddingRight), (float) ((this.viewHeight - this.bottomPadding) / 2 / 2), this.gridPaint);
        this.cacheCanvas.drawLine((float) (this.paddingLeft + this.labelWidth), this.gridY3 = (float) ((this.viewHeight - this.bottomPadding) / 4 * 3), (float) (this.viewWidth - this.paddingRight), (float) ((this.viewHeight - this.bottomPadding) / 4 * 3), this.gridPaint);
    }

    /**
     * Starts the marker on the last point of each series, so a new chart opens with its latest
     * value selected.
     */
    private void updateMarkers() {
        if (this.primaryPoints.size() == 0) {
            return;
        }

        this.showMarker = true;
        ChartPoint cp = this.primaryPoints.get(this.primaryPoints.size() - 1);
        this.markerPoint.x = (int) cp.getX();
        this.markerPoint.y = (int) cp.getY();
        if (this.secondaryPoints != null && this.secondaryPoints.size() > 0) {
            cp = this.secondaryPoints.get(this.secondaryPoints.size() - 1);
            this.secondaryMarkerPoint.x = (int) cp.getX();
            this.secondaryMarkerPoint.y = (int) cp.getY();
        }

    }

    /**
     * Maps values to pixels, draws dots, picks the selected range, draws or animates the lines,
     * then fills under the selected range. Both series use the primary axis bounds, so they share
     * one scale.
     */
    private void buildPoints(List<Float> primaryPoints, List<Float> secondaryPoints) {
        int len = primaryPoints.size();
        int secondLen;
        int i;
        // Guards the division below when there is a single point.
        if (this.lastIndex == 0) {
            this.lastIndex = 1;
        }

        // Example: width 1080, paddings 45, labelWidth 60 and lastIndex 6 give (1080 - 45 - 45 -
        // 60) / 6 = 155 pixels between points.
        float xStep = ((float) this.viewWidth - (float) this.paddingRight - (float) this.paddingLeft - (float) this.labelWidth) / (float) this.lastIndex;
        secondLen = this.labels.size();

        // A label that appears more than once sets the index to its last occurrence.
        for (i = 0; i < secondLen; ++i) {
            String point = this.labels.get(i);
            if (this.startLabel.equals(point)) {
                this.startIndex = i;
            }

            if (this.endLabel.equals(point)) {
                this.endIndex = i;
            }
        }

        float y;
        float height;
        float x;
        for (i = 0; i < len; ++i) {
            height = primaryPoints.get(i).floatValue() - this.minValue;
            ChartPoint p = new ChartPoint();
            // All three branches give the same x: the index times the step, right of the label
            // column.
            x = i == 0 ? (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth : (i == len - 1 ? (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth : (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth);
            // Height is scaled to the plot and subtracted from its base, so larger values sit
            // higher. Example: 3.00 with bounds 0.32 and 5.68 on a 520-pixel plot is half the
            // range, 260 pixels, which lands on the middle grid line.
            y = (float) (this.viewHeight - this.bottomPadding - (int) (height / (this.maxValue - this.minValue) * (float) (this.viewHeight - this.bottomPadding)));
            p.setPosition(x, y);
            // Dots are drawn only for charts with ten or fewer points, where lastIndex is below
            // 10.
            if (this.lastIndex < 10) {
                this.cacheCanvas.drawBitmap(this.markerBitmap, p.x - (float) this.markerBitmapHalfWidth, p.y - (float) this.markerBitmapHalfHeight, this.dotPaint);
            }

            this.primaryPoints.add(p);
        }

        if (secondaryPoints != null) {
            secondLen = secondaryPoints.size();

            for (i = 0; i < secondLen; ++i) {
                height = secondaryPoints.get(i).floatValue() - this.minValue;
                ChartPoint p = new ChartPoint();
                x = i == 0 ? (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth : (i == secondLen - 1 ? (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth : (float) i * xStep + (float) this.paddingLeft + (float) this.labelWidth);
                y = (float) (this.viewHeight - this.bottomPadding - (int) (height / (this.maxValue - this.minValue) * (float) (this.viewHeight - this.bottomPadding)));
                p.setPosition(x, y);
                if (this.lastIndex < 10) {
                    this.cacheCanvas.drawBitmap(this.markerBitmap, p.x - (float) this.markerBitmapHalfWidth, p.y - (float) this.markerBitmapHalfHeight, this.dotPaint);
                }

                this.secondaryPoints.add(p);
            }
        }

        // startIndex and endIndex are both inclusive.
        for (i = 0; i < this.primaryPoints.size(); ++i) {
            if (i >= this.startIndex && i <= this.endIndex) {
                this.selectedPoints.add(this.primaryPoints.get(i));
            }
        }

        // An empty tag or "0" animates the lines; any other tag draws them at once. The fill below
        // goes into the cache immediately in both cases, ahead of any animated segments.
        if (CommonUtils.isEmpty(this.getTag()) || "0".equals(CommonUtils.stringOf(this.getTag()))) {
            this.startAnimation();
        } else {
            this.drawSeries();
        }

        for (i = 0; i < this.selectedPoints.size() - 1; ++i) {
            ChartPoint startPoint = this.selectedPoints.get(i);
            ChartPoint endPoint = this.selectedPoints.get(i + 1);
            List<ChartPoint> interpolatePoints = this.interpolate(startPoint, endPoint);

            // Every second interpolated column is filled, so columns sit 2 pixels apart.
            for (int j = 0; j < interpolatePoints.size(); j += 2) {
                ChartPoint interPoint = interpolatePoints.get(j);
                x = interPoint.x;
                y = interPoint.y;

                // Fill the selected range below the line with dots every 2px
                if (i != 0 || j != 0) {
                    for (height = (float) (this.viewHeight - this.bottomPadding); height > y; height -= 2.0F) {
                        this.cacheCanvas.drawPoint(x, height, this.fillPaint);
                    }
                }
            }
        }

    }

    /**
     * Clears both segment counters and removes any queued segment runs, so the next animation
     * starts from the first segment.
     */
    public void stopAnimations() {
        this.animIndexA = 0;
        this.animIndex = 0;
        if (this.secondaryDrawTask != null) {
            this.removeCallbacks(this.secondaryDrawTask);
        }

        if (this.primaryDrawTask != null) {
            this.removeCallbacks(this.primaryDrawTask);
        }

    }

    /**
     * Returns one point per pixel along a segment. A vertical segment steps y by 1 from the lower
     * to the higher value; otherwise x steps by 1 from x1 up to, but not including, x2, with y
     * truncated. Example: (100, 200) to (104, 180) has slope -5 and yields (100, 200), (101, 195),
     * (102, 190), (103, 185). When x2 is below x1 the loop condition fails at once and the list is
     * empty.
     */
    private List<ChartPoint> interpolate(ChartPoint start, ChartPoint end) {
        float x2 = end.x;
        float y2 = end.y;
        float x1 = start.x;
        float y1 = start.y;
        List<ChartPoint> result = new ArrayList();
        ChartPoint p;
        if (x1 == x2) {
            float y = Math.min(y1, y2);
            float max = Math.max(y1, y2);

            for (; y <= max; y += 1.0F) {
                p = new ChartPoint(x1, y);
                result.add(p);
            }
        } else {
            double slope = (double) (y2 - y1) / (double) (x2 - x1);
            int up = x2 > x1 ? 1 : -1;

            for (float i = x1; i < x2; i += (float) up) {
                p = new ChartPoint(i, (int) ((double) (i - x1) * slope + (double) y1));
                result.add(p);
            }
        }

        return result;
    }

    /**
     * Doubles the sample size while both halved dimensions stay above the request, so the result
     * is a power of two and the decoded image stays larger than requested. Example: 240 by 80
     * against 60 by 20 halves to 120 and 40, both above at size 1, so the size becomes 2; then 120
     * / 2 = 60 is not above 60, so it stays 2 and decodes 120 by 40.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Receives the selected value string and its label each time onDraw shows the marker.
     */
    public interface ItemSelectListener {
        void onItemSelected(String value, String label);
    }

    /**
     * Orders point copies by x for the nearest-point search in onTouchEvent.
     */
    class XComparator implements Comparator<ChartPoint> {
        XComparator() {
        }

        @Override
        public int compare(ChartPoint o1, ChartPoint o2) {
            return o1.getX() > o2.getX() ? 1 : 0;
        }
    }
}
