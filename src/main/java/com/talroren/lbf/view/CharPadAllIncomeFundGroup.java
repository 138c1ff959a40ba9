/*
 * Draws an income line chart for a list of PortflIncomeDetailBean entries into an offscreen bitmap
 * and lets the user scrub it by touch. setData resets the cache. drawLabels then derives padded
 * axis bounds, draws the grid and tick labels, and passes the rounded values to buildPoints.
 * buildPoints maps them to pixels and either draws every segment at once or animates them one by
 * one, ending with a bubble that shows the last amount. onDraw copies the bitmap and overlays a
 * crosshair while touched. Selections go to the Handler from setHandler, so call setHandler before
 * setData.
 */
package com.talroren.lbf.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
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
import com.talroren.lbf.bean.FundGroup.PortflIncomeDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The context passed to either constructor must be an Activity, because initPaints reads display
 * metrics through its window manager; the view's size is fixed from those metrics rather than from
 * layout parameters.
 */
public class CharPadAllIncomeFundGroup extends View {

    private Paint basePaint;//基础画笔
    private Paint gridPaint;//表格画笔
    private Paint labelPaint;//标签画笔
    private Paint linePaint;//曲线画笔
    private Paint crosshairPaint;//手触摸时的垂线画笔
    private Paint amountPaint;//结束金额提示
    private Paint pointPaint;//点画笔
    private Paint pointHaloPaint;//点画笔光晕
    private Paint touchPaint;//手触摸时的点画笔
    private Paint fillPaint;//填充画笔
    private Paint highlightPaint;//高亮画笔
    private Paint markerPaint;//标记画笔
    /**
     * Initialised in the field declaration, which runs after the View constructor, so getContext
     * is already available for the dp conversion.
     */
    private int paddingLeft = DensityUtils.dpToPx(getContext(), 10);
    private int width, height;
    /**
     * Raw pixels, not dp; the bottom grid line sits at height - bottomMargin and the date labels
     * are drawn 50 px below it.
     */
    private int bottomMargin = 80;//底部留给坐标轴的空间
    /**
     * Both bounds are padded and rounded in drawLabels, and buildPoints maps minValue to the
     * bottom grid line and maxValue to the top of the view.
     */
    private float maxValue;
    private float minValue;
    //Y轴间距
    private float tickLow;
    private float tickMid;
    private float tickHigh;
    private Bitmap cacheBitmap;//缓存线图
    private Canvas cacheCanvas;//缓存画布
    /**
     * Replaced in setData by the entry count minus one, so the default only matters before data
     * arrives.
     */
    int segmentCount = 7;//线段间隔的个数
    Bitmap dotBitmap;//点的图片
    /**
     * Built by buildPoints in index order with increasing x, index-aligned with dataList;
     * onTouchEvent and the animation both read it.
     */
    List<ChartPoint> points;
    /**
     * Pixel position of the data point nearest the finger, drawn by onDraw while isTouching is
     * true.
     */
    Point touchPoint;
    boolean isTouching = false;//是否处于触摸状态
    /**
     * Raw beans from setData; touch handling indexes it with the same position as points.
     */
    List dataList = new ArrayList();
    Bitmap bubbleBitmap;
    Handler handler;
    /**
     * Pixel width of the widest tick label, set in drawLabels; the grid and every point start at
     * paddingLeft + labelWidth.
     */
    private int labelWidth = 0;

    //纵向滑动距离比横向多出这个值时，交给父控件处理触摸事件
    float moveThreshold = 50;
    float lastTouchX;
    float lastTouchY;
    //包含滑动的距离，而不是滑动之后的位置。
    float totalDeltaX;
    float totalDeltaY;

    public CharPadAllIncomeFundGroup(Context context) {
        super(context);
        initPaints(context);
    }

    public CharPadAllIncomeFundGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * 画曲折的曲线
     */
    private void drawSegments() {
        int size = points.size();
        for (int i = 0; i < size - 1; i++) {
            ChartPoint startPoint = points.get(i);
            ChartPoint endPoint = points.get(i + 1);
            // Segments whose start lies past the right grid edge (width - 20) are skipped.
            if (width - 20 >= startPoint.x) {
                cacheCanvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, linePaint);
            }
        }
    }


    /**
     * 画网格
     */
    private void drawGrid() {
        //最上面的水平线
        cacheCanvas.drawLine(paddingLeft + labelWidth, 10, width - 20, 10, gridPaint);
        //底下水平线
        cacheCanvas.drawLine(paddingLeft + labelWidth, height - bottomMargin,
                width - 20, height - bottomMargin, gridPaint);
        //中间水平线
        cacheCanvas.drawLine(paddingLeft + labelWidth, halfLineY = (height - bottomMargin) / 2,
                width - 20, (height - bottomMargin) / 2, gridPaint);
        // These lines sit at integer fractions of the plot height height - bottomMargin; a plot
        // height of 400 gives y values 100, 200 and 300. The assignments store them in fields that
        // drawLabels reads to align its tick labels, so drawGrid must run before those labels are
        // drawn.
        cacheCanvas.drawLine(paddingLeft + labelWidth, quarterLineY = ((height - bottomMargin) / 2) / 2,
                width - 20, ((height - bottomMargin) / 2) / 2, gridPaint);
        cacheCanvas.drawLine(paddingLeft + labelWidth, threeQuarterLineY = ((height - bottomMargin) / 4) * 3,
                width - 20, ((height - bottomMargin) / 4) * 3, gridPaint);

    }

    /**
     * 折线上的点
     */
    private static class ChartPoint {
        public float x;
        public float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        /**
         * Mutable holder; buildPoints creates a new instance for every value.
         */
        public void setPosition(float x, float y) {
            this.x = x;
            this.y = y;

        }

    }


    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{0.5f, 1}, 0.5f);
        points = new ArrayList<>();
        dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.circle_transparent);
        int densityDpi = getResources().getDisplayMetrics().densityDpi;

        TypedValue typedValue = new TypedValue();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        if (densityDpi > 240)//屏幕密度大于240时设置目标密度
        {
            options.inTargetDensity = typedValue.density;
        }
        int x = dotBitmap.getWidth() / 2;
        int y = dotBitmap.getHeight() / 2;
        touchPoint = new Point();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 px wide screen at density 3 gives 1080 * 7 / 8 + 60 = 1005 px; the height
        // likewise takes two sevenths of the screen height plus 25 dp.
        width = dm.widthPixels * 7 / 8 + DensityUtils.dpToPx(getContext(), 20);
        height = dm.heightPixels * 2 / 7 + DensityUtils.dpToPx(getContext(), 25);
        basePaint = new Paint();
        basePaint.setColor(Color.BLACK);
        basePaint.setStrokeWidth(1f);
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(context.getResources().getColor(R.color.white_eff));
        gridPaint.setStrokeWidth(1f);
        gridPaint.setAntiAlias(true);
        labelPaint = new Paint();
        labelPaint.setAlpha(255);
        labelPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        labelPaint.setStrokeWidth(2f);
        labelPaint.setColor(context.getResources().getColor(R.color.text_black));
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        labelPaint.setTypeface(typeface);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getResources().getColor(R.color.text_orenge));
        linePaint.setStrokeWidth(3f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        crosshairPaint = new Paint();
        crosshairPaint.setStrokeWidth(1f);
        crosshairPaint.setAntiAlias(true);
        crosshairPaint.setColor(context.getResources().getColor(R.color.transparent_eff));
        crosshairPaint.setAntiAlias(true);

        amountPaint = new Paint();
        amountPaint.setAlpha(255);
        amountPaint.setTextSize(28);
        amountPaint.setColor(getResources().getColor(R.color.text_gray));
        amountPaint.setTypeface(typeface);
        amountPaint.setTextAlign(Paint.Align.CENTER);
        amountPaint.setAntiAlias(true);

        markerPaint = new Paint();
        markerPaint.setStrokeWidth(3f);
        markerPaint.setAntiAlias(true);
        markerPaint.setColor(context.getResources().getColor(R.color.color_white));


        touchPaint = new Paint();
        touchPaint.setStrokeWidth(3f);
        touchPaint.setAntiAlias(true);
        touchPaint.setColor(context.getResources().getColor(R.color.dot_curve));

        pointPaint = new Paint();
        pointPaint.setStrokeWidth(3f);
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(context.getResources().getColor(R.color.text_red));

        pointHaloPaint = new Paint();
        pointHaloPaint.setStrokeWidth(3f);
        pointHaloPaint.setAntiAlias(true);
        pointHaloPaint.setColor(context.getResources().getColor(R.color.curve));

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(3f);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.chartpad_fill));

        highlightPaint = new Paint();
        highlightPaint.setStrokeWidth(3f);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(context.getResources().getColor(R.color.dash_line));


    }

    /**
     * Written by drawGrid and read by drawLabels as the y positions for the middle tick labels.
     */
    float quarterLineY, halfLineY, threeQuarterLineY;

    /**
     * 画标签
     *
     * @param values
     */
    private void drawLabels(List values) {
        // Any exception, including the NoSuchElementException that Collections.max throws for an
        // empty list, is caught and printed, leaving the cache bitmap without a chart.
        try {
            // Clears any crosshair left from a previous data set.
            isTouching = false;
            int length = values.size();
            List<Float> valueList = new ArrayList<>();
            String date = "";
            String date1 = "";
            for (int i = 0; i < length; i++) {
                PortflIncomeDetailBean bean = (PortflIncomeDetailBean) values.get(i);
                // getDayTotalIncome must hold text that Float.valueOf can parse, otherwise the
                // catch block ends the drawing here.
                float delta = Float.valueOf(bean.getDayTotalIncome());
                String incomeDate = bean.getYyyymmddIncomeDate();
                // Rounds each value to four decimals before it is used for both the axis bounds
                // and the point positions.
                valueList.add((Float) (Math.round(delta * 10000) / (float) 10000));
                if (i == 0) {
                    date = incomeDate;
                }
                if (i == length - 1) {
                    date1 = incomeDate;
                }

            }
            // Worked example for values 1.00 and 1.30: max becomes 1.33 and min 0.97, range is
            // 0.36 / 3 = 0.12, then half a range is added and subtracted, giving 1.39 and 0.91.
            // Each step rounds to two decimals.
            maxValue = Collections.max(valueList);
            maxValue = maxValue + 0.03f;
            maxValue = (float) Math.round(maxValue * 100) / (float) 100;
            minValue = Collections.min(valueList);
            minValue = minValue - 0.03f;
            minValue = (float) Math.round(minValue * 100) / (float) 100;
            float range = (maxValue - minValue) / 3;
            range = (float) Math.round(range * 100) / (float) 100;
            maxValue = maxValue + range / 2;
            maxValue = (float) Math.round(maxValue * 100) / (float) 100;
            minValue = minValue - range / 2;
            minValue = (float) Math.round(minValue * 100) / (float) 100;


            // Continuing the example, the ticks are 1.03, 1.15 and 1.27, so the five labels from
            // minValue to maxValue are evenly spaced one range apart.
            tickLow = minValue + range;
            tickLow = (float) Math.round(tickLow * 100) / (float) 100;

            tickMid = tickLow + range;
            tickMid = (float) Math.round(tickMid * 100) / (float) 100;

            tickHigh = tickMid + range;
            tickHigh = (float) Math.round(tickHigh * 100) / (float) 100;

            ArrayList<Integer> list = new ArrayList<>();
            ArrayMap<Float, Integer> map = new ArrayMap<>();


            // Each tick's string length is recorded so the widest label can be measured; equal
            // float keys overwrite one another in the map.
            String tickLowText = String.valueOf(tickLow);
            int tickLowLength = tickLowText.length();
            map.put(tickLow, tickLowLength);

            String tickMidText = String.valueOf(tickMid);
            int tickMidLength = tickMidText.length();
            map.put(tickMid, tickMidLength);


            String tickHighText = String.valueOf(tickHigh);
            int tickHighLength = tickHighText.length();
            map.put(tickHigh, tickHighLength);
            String maxValueText = String.valueOf(maxValue);
            int maxLength = maxValueText.length();
            map.put(maxValue, maxLength);
            String minValueText = String.valueOf(minValue);
            int minLength = minValueText.length();
            map.put(minValue, minLength);

            list.add(tickLowText.length());
            list.add(tickMidText.length());
            list.add(tickHighText.length());
            list.add(maxValueText.length());
            list.add(minValueText.length());


            int valueMax = Collections.max(list);

            float maximum = 0;
            // When several values share the longest length, the last one in the map's iteration
            // order is kept.
            for (Map.Entry<Float, Integer> entry : map.entrySet()) {
                if (valueMax == entry.getValue()) {
                    maximum = entry.getKey();
                }

            }
            // A trailing "-" is appended so the measured width leaves a small gap between the
            // label column and the grid.
            String labelText = maximum + "-";
            Rect rect = new Rect();
            labelPaint.getTextBounds(labelText, 0, labelText.length(), rect);
            labelWidth = rect.width();
            drawGrid();
            // Labels go top to bottom as maxValue, tickHigh, tickMid, tickLow, minValue, matching
            // the line order 10, quarterLineY, halfLineY, threeQuarterLineY and the bottom line;
            // the small offsets centre the text on each line.
            cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe(maxValue + ""), paddingLeft + labelWidth / 2, 22, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe(tickMid + ""), paddingLeft + labelWidth / 2, halfLineY + 8, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe(tickHigh + ""), paddingLeft + labelWidth / 2, quarterLineY + 8, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe(tickLow + ""), paddingLeft + labelWidth / 2, threeQuarterLineY + 8, labelPaint);
            cacheCanvas.drawText(NumberFormatUtils.formatStringTwoDecimalsSafe(minValue + ""), paddingLeft + labelWidth / 2, height - bottomMargin + 10, labelPaint);

            // Must come after labelWidth is set, because the x of every point is offset by it.
            buildPoints(valueList);

            // The first and last entries' dates are drawn under the left and right ends of the x
            // axis.
            cacheCanvas.drawText(date, paddingLeft + 80 + labelWidth / 2, height - bottomMargin + 50, labelPaint);
            cacheCanvas.drawText(date1, width - 80, height - bottomMargin + 50, labelPaint);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public Handler getHandler() {
        // Returns the Handler supplied through setHandler, which receives the touch messages; it
        // stays null until setHandler is called.
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports the size computed in initPaints.
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        if (cacheBitmap != null) {
            // The cached bitmap already holds the grid, labels, line and end marker, so this pass
            // only copies it.
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);//让缓存的图片一次性画出来
        }
        if (isTouching) {
            // Vertical crosshair from the top grid line to the x axis, plus a 6 px dot at the
            // snapped point.
            canvas.drawLine(touchPoint.x, 10, touchPoint.x, height - bottomMargin, crosshairPaint);
            canvas.drawCircle(touchPoint.x, touchPoint.y, 6, touchPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // With no data the event is still consumed, so the parent does not receive the gesture
        // through this view.
        if (dataList.isEmpty()) {
            return true;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                // Totals restart at each press, so the scroll decision below reflects only the
                // current gesture.
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                totalDeltaX = 0;
                totalDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE://移动
                // Absolute distances accumulate, so moving back and forth still adds to both
                // totals.
                totalDeltaX += Math.abs(e.getX() - lastTouchX);
                totalDeltaY += Math.abs(e.getY() - lastTouchY);
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                //滑动距离超过阈值时，让父控件接管。
                if ((totalDeltaY - totalDeltaX) > moveThreshold) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Otherwise the parent is kept from intercepting, so horizontal scrubbing
                    // keeps reaching this view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                isTouching = true;
                List<ChartPoint> points = new ArrayList<ChartPoint>();
                if (this.points == null) {
                    break;
                }
                points.addAll(this.points);
                // Hit testing runs on a sorted copy ordered by x, leaving the shared list
                // untouched.
                Collections.sort(points, new PointXComparator());

                int x = (int) e.getX();

                int thePosition = 0;

                for (int i = 0, size = points.size(); i < size; i++) {
                    ChartPoint pointc = points.get(i);
                    int pointx = (int) pointc.getX(), pointy = (int) pointc.getY();


                    // Finds the first point to the right of the finger; a touch left of the first
                    // point snaps to it with position 0.
                    if (x < pointx) {
                        if (i == 0) {
                            touchPoint.x = pointx;
                            touchPoint.y = pointy;
                        } else {
                            //取前一个点与当前点中离触摸点较近的一个
                            ChartPoint pointa = points.get(i - 1);
                            int currX = (int) pointa.getX();
                            int currY = (int) pointa.getY();
                            // Points at x 100 and 150 with a touch at 120 give distances 30 and
                            // 20, so the left point (i - 1) is chosen; on a tie the right point
                            // wins.
                            if (Math.abs(x - pointx) > Math.abs(x - currX)) {
                                touchPoint.x = currX;
                                touchPoint.y = currY;
                                thePosition = i - 1;
                            } else {
                                touchPoint.x = pointx;
                                touchPoint.y = pointy;
                                thePosition = i;
                            }
                        }
                        break;
                    }

                }

                try {
                    ChartPoint pointa = points.get(points.size() - 1);
                    // A touch past the last point snaps to it; in that case the loop above found
                    // no point to its right, so this check sets the position.
                    if ((float) x > pointa.getX()) {//如果触摸的点超出最右边的点的坐标
                        thePosition = points.size() - 1;
                        touchPoint.x = (int) pointa.getX();
                        touchPoint.y = (int) pointa.getY();
                    }
                    PortflIncomeDetailBean bean = (PortflIncomeDetailBean) dataList.get(thePosition);
                    Message msg = new Message();
                    // Message 10005 carries the selected entry's income under "unitnav" and its
                    // date under "date"; the handler must be set or the send fails into the catch.
                    msg.what = 10005;
                    Bundle bundle = new Bundle();
                    bundle.putString("unitnav", bean.getDayTotalIncome());
                    bundle.putString("date", bean.getYyyymmddIncomeDate());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP://手指离开
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling sends message 10006 with the last entry, so the receiver
                // can return to the latest value.
                PortflIncomeDetailBean bean = (PortflIncomeDetailBean) dataList.get(dataList.size() - 1);
                Message msg = new Message();
                msg.what = 10006;
                Bundle bundle = new Bundle();
                bundle.putString("unitnav", bean.getDayTotalIncome());
                bundle.putString("date", bean.getYyyymmddIncomeDate());
                msg.setData(bundle);
                handler.sendMessage(msg);
                isTouching = false;
                break;
        }
        invalidate();
        return true;
    }


    /**
     * 画九宫格图片
     */
    public void drawNinePatch(Canvas canvas, Bitmap bitmap, Rect rect) {
        // The bitmap must be decoded from a nine-patch resource so that it carries a chunk
        // describing its stretchable areas.
        byte[] chunk = bitmap.getNinePatchChunk();
        NinePatch patch = new NinePatch(bitmap, chunk, null);
        patch.draw(canvas, rect);
    }

    //用于比较points中x值大小的比较器
    class PointXComparator implements Comparator<ChartPoint> {

        /**
         * Compares by x only; y plays no part in the ordering used for touch snapping.
         */
        @Override
        public int compare(ChartPoint l, ChartPoint r) {
            return (l.getX() > r.getX()) ? 1 : 0;//比较从小到大

        }
    }

    //画动态数据
    private void startAnimation() {
        // Resets animIndex and drops pending runs so a new data set animates from its first
        // segment.
        stopAnimation();
        // The first run is posted through the Handler from setHandler; later runs are reposted on
        // the view itself.
        handler.post(animationRunnable);
    }

    int animIndex = 0;
    /**
     * 动画任务
     */
    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With zero or one point there is no segment to animate, so only the end marker is
                // drawn.
                if (points.size() < 2) {
                    drawEndMarker();
                    invalidate();
                    return;
                }
                // Each run draws the one segment from animIndex to animIndex + 1 onto the cache
                // bitmap.
                ChartPoint p1 = points.get(animIndex);
                ChartPoint p2 = points.get(animIndex + 1);
                cacheCanvas.drawLine(p1.x, p1.y, p2.x, p2.y, linePaint);
                animIndex++;
                // Four points give three runs: after the third, animIndex is 3, which is not below
                // 3, so the end marker is drawn instead of reposting.
                if (animIndex < points.size() - 1) {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(cacheCanvas, "pointRadius", p1.x, p2.x,p1.y,p2.y);
                    oa.setDuration(1 * 1000);
                    oa.start();
                    post(this);

                } else {
                    removeCallbacks(this);
                    drawEndMarker();
                }
                invalidate();
            } catch (Exception e) {

            }


        }

    };

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // Resetting the index is required because the runnable reads it to pick the next segment.
        animIndex = 0;
        if (animationRunnable != null) {
            removeCallbacks(animationRunnable);
        }
    }

    /**
     * 构建线段所有点的坐标
     *
     * @param values
     */
    private void buildPoints(List<Float> values) {
        float tran = 0f;
        int length = values.size();
        // The drawable width is split into segmentCount equal gaps; a width of 1005 with
        // paddingLeft 30 and labelWidth 40 over 7 segments gives (1005 - 40 - 30 - 20) / 7 ≈ 130.7
        // px per step.
        float distance = ((float) width - labelWidth - (float) paddingLeft - 20f) / (float) (Math.max(segmentCount, 1)) / 1.0f;
        for (int i = 0; i < length; i++) {

            float image = (values.get(i) - minValue);
            ChartPoint point = new ChartPoint();
            if (i == 0) {
                tran = (i * distance + (float) paddingLeft + (float) labelWidth);
                // y scales linearly from the bottom grid line for minValue up to 0 for maxValue;
                // with bounds 0.91 and 1.39 and a plot height of 400, the value 1.15 gives 400 -
                // 200 = 200, the half line.
                point.setPosition(tran, height - bottomMargin - (int) (image / (maxValue - minValue) * (float) (height - bottomMargin)));
            } else if (i == length - 1) {
                point.setPosition((i * distance + (float) paddingLeft + (float) labelWidth), height - bottomMargin - (int) (image / (maxValue - minValue) * (float) (height - bottomMargin)));
            } else {
                point.setPosition((i * distance + (float) paddingLeft + (float) labelWidth), height - bottomMargin - (int) (image / (maxValue - minValue) * (float) (height - bottomMargin)));
            }
            points.add(point);
        }
        // When CommonUtils reports a tag and its trimmed text is not "0", the line is drawn at
        // once without the end marker; otherwise the animation draws it segment by segment and
        // adds the marker when done.
        if (!CommonUtils.isEmpty(getTag()) && (!("0".equals(CommonUtils.toTrimmedString(getTag()))))) {
            drawSegments();
        } else {
            this.startAnimation();
        }
    }

    /**
     * 画结束点及结束点的值
     */
    private void drawEndMarker() {
        // Uses the last point and the last bean, so points and dataList must both be non-empty.
        ChartPoint point = points.get(points.size() - 1);
        PortflIncomeDetailBean bean = (PortflIncomeDetailBean) dataList.get(dataList.size() - 1);
        String amount = bean.getDayTotalIncome();
        Rect bounds = new Rect();

        amountPaint.setTextSize(DensityUtils.spToPx(getContext(), 10));
        amountPaint.getTextBounds(amount, 0, amount.length(), bounds);

        // Measured at 10 sp, with 5 dp of padding added in each direction for the bubble.
        int textwidth = bounds.width() + DensityUtils.dpToPx(getContext(), 5);
        int txtheight = bounds.height() + DensityUtils.dpToPx(getContext(), 5);

        // A 13 px halo is drawn first so the 6 px dot sits on top of it.
        cacheCanvas.drawCircle(point.x, point.y, 13, pointHaloPaint);//画光晕
        cacheCanvas.drawCircle(point.x, point.y, 6, pointPaint);//画点
        Rect rect = new Rect();
        // The bubble sits up and to the left of the point: its right edge is at point.x and its
        // bottom is 2 dp above it.
        rect.left = (int) (point.x - textwidth - DensityUtils.dpToPx(getContext(), 5));
        rect.top = (int) (point.y - txtheight - DensityUtils.dpToPx(getContext(), 8));
        rect.right = (int) point.x;
        rect.bottom = (int) point.y - DensityUtils.dpToPx(getContext(), 2);

        // A negative amount selects the downward bubble and zero or above the upward one.
        if (NumberFormatUtils.compareAmounts(amount, "0") == -1) {
            bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.charpad_bubble_down);
        } else {
            bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.charpad_bubble_up);
        }
        drawNinePatch(cacheCanvas, bubbleBitmap, rect);//画收益总值气泡

        // Text is centred in the bubble: with textwidth 60 and point.x 500 the centre is 470, then
        // shifted 2 dp left when drawn.
        float tx = Math.round(point.x - textwidth / 2);
        amountPaint.setTextAlign(Paint.Align.CENTER);
        float ty = Math.round(point.getY() -
                (txtheight + DensityUtils.dpToPx(getContext(), 5)) / 2);

        cacheCanvas.drawText(amount, tx - DensityUtils.dpToPx(getContext(), 2), ty, amountPaint);//把总收益值画上去

    }

    public void setData(List values, ChartCallback callback) {
        // A null list leaves the current chart and cache unchanged.
        if (values == null) {
            return;
        }
        // The old bitmap is recycled and the canvas dropped before a new one is made at the same
        // fixed size.
        if (cacheBitmap != null) {
            if (!cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
                System.gc();
            }
            cacheCanvas = null;
        }
        // Clearing is required because buildPoints appends to this list rather than replacing it.
        points.clear();
        dataList = values;//数据

        // segmentCount is one less than the number of entries, so buildPoints spreads the points
        // evenly from the left label edge to width - 20. With one entry it is 0, and the spacing
        // then uses a single segment.
        this.segmentCount = values.size() - 1;
        try {
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        } catch (OutOfMemoryError e) {
            // If allocation fails the canvas below has no bitmap and onDraw skips the cache copy.
            cacheBitmap = null;
        }
        cacheCanvas = new Canvas();
        cacheCanvas.setBitmap(cacheBitmap);
        // drawLabels leads to buildPoints, which may start the animation, so the handler should
        // already be set.
        drawLabels(values);
        invalidate();

    }

    /**
     * 图表回调
     */
    public interface ChartCallback {
    }


}
