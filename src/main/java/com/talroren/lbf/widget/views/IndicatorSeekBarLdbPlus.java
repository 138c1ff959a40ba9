/*
 * Draws a four-step progress track with white rings around each circle and a dashed middle segment
 * whose colour split follows the progress. It also draws two fixed text labels above the track and
 * a bubble over the thumb. The constructor reads attributes and builds the paints and the bubble
 * background. onSizeChanged sets the track ends and vertical positions and passes them to the
 * inner TipDrawer, which scales the bubble bitmap. onDraw then paints the track, progress, dashes,
 * circles, labels and finally the bubble shifted to the thumb. onSizeChanged must run before the
 * first draw, because drawTip reads the scaled bitmap.
 */
package com.talroren.lbf.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.util.DensityUtils;

import java.util.List;

/**
 * 自定义 SeekBar
 */
public class IndicatorSeekBarLdbPlus extends View {

    private int trackColor;
    private int progressColor;
    private int thumbColor;
    /**
     * Fixed white rather than an attribute; it fills the rings under each circle and the backing
     * line under the dashed segment.
     */
    private int circleColor;
    private int innerRadius = 14;
    private int outerRadius = 18;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint labelPaint;
    /**
     * Dashed in the progress colour; dashPaintAlt uses the same dash pattern in the track colour.
     */
    private Paint dashPaint;
    private Paint dashPaintAlt;
    private Paint thumbPaint;
    private int trackLength;
    private int trackLeft;
    private int trackRight;
    private int measuredHeight;
    /**
     * Four steps give three segments; the middle one is drawn dashed.
     */
    private int stepCount = 4;
    /**
     * Current step from 0 to 4; 0 keeps the thumb at trackLeft and 4 puts it at trackRight.
     */
    private int progress = 1;
    private int stepWidth;
    private TipDrawer tipDrawer;
    private String tipText = "";
    private int tipTextSize;
    private float tipWidth;
    private float tipHeight;
    private Bitmap tipBackground;
    private Paint textPaint;
    private int thumbTop;
    private int thumbBottom;
    private int baseY;
    private int trackInset;
    private int defaultInset = 25;
    private int centerY;
    private int thumbSize;
    private int tipResId;
    private int thumbResId;
    private Paint circlePaint;

    public IndicatorSeekBarLdbPlus(Context context) {
        this(context, null);
    }

    public IndicatorSeekBarLdbPlus(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBarLdbPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Reads colours, sizes and resource ids by fixed index from the IndicatorSeekBar styleable,
     * with literal defaults; the ring colour is fixed to white instead of being read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);

        // attribute indices within R.styleable.IndicatorSeekBar
        trackColor = a.getColor(47, 0xFFE9E9E9);
        progressColor = a.getColor(51, 0xFFFFD9B3);
        thumbColor = a.getColor(50, 0xFFFFAA35);
        circleColor = 0xFFFFFFFF;
        tipWidth = a.getDimension(5, 0f);
        tipHeight = a.getDimension(3, 0f);
        thumbSize = (int) a.getDimension(61, dpToPx(context, 26));
        tipResId = a.getResourceId(56, R.drawable.bg_thumb_default);
        thumbResId = a.getResourceId(52, 0);
        tipTextSize = (int) a.getDimension(58, DensityUtils.spToPx(context, 10));

        // With no tip width the inset is 25 dp; otherwise half the tip width plus 5 dp, never
        // below 25 dp. At density 3, a 240 px tip gives 135 px.
        if (tipWidth == 0) {
            trackInset = dpToPx(context, defaultInset);
        } else {
            trackInset = (int) (tipWidth / 2 + dpToPx(context, 5));
            trackInset = Math.max(trackInset, dpToPx(context, 25));
        }

        tipDrawer = new TipDrawer();

        // Paints must be built before the tipHeight fallback below measures text with textPaint.
        initPaints();
        loadTipBitmap();

        a.recycle();

        if (tipHeight == 0) {
            // Fallback bubble height is three times the width of one CJK glyph at tipTextSize.
            tipHeight = textPaint.measureText("国") * 3;
        }
    }

    /**
     * labelPaint draws the fixed labels in the progress colour at tipTextSize; thumbPaint gets no
     * stroke width because it only fills the thumb circle.
     */
    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(6);
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(6);
        progressPaint.setAntiAlias(true);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(progressColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(tipTextSize);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(progressColor);
        dashPaint.setStrokeWidth(6);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        // Intervals of 6 px on and 3 px off, with phase 0 so each dashed line starts with a dash.
        PathEffect pathEffect = new DashPathEffect(new float[]{6, 3}, 0);
        dashPaint.setPathEffect(pathEffect);

        dashPaintAlt = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaintAlt.setColor(trackColor);
        dashPaintAlt.setStrokeWidth(6);
        dashPaintAlt.setStyle(Paint.Style.STROKE);
        PathEffect dashEtAlt = new DashPathEffect(new float[]{6, 3}, 0);
        dashPaintAlt.setPathEffect(dashEtAlt);
        dashPaintAlt.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth(6);
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(tipTextSize);
        textPaint.setAntiAlias(true);

        progressPaint.getFontMetrics();
    }

    /**
     * Decodes the bitmap that drawTip stretches as a nine-patch behind the bubble; a thumbResId of
     * 0 selects ic_primary_dot.
     */
    private void loadTipBitmap() {
        if (thumbResId != 0) {
            tipBackground = BitmapFactory.decodeResource(getResources(), thumbResId);
        } else {
            tipBackground = BitmapFactory.decodeResource(getResources(), R.drawable.ic_primary_dot);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 3 gives 75.5,
     * truncated to 75.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Keeps bubble geometry anchored at trackLeft; drawTip translates it by fraction × trackLength
     * to reach the thumb.
     */
    private class TipDrawer {
        private Bitmap scaledBitmap;
        private float fraction = 0f;
        private int bubbleWidth;
        private int bubbleHeight;
        private int bubbleLeft;
        private int bubbleTop;

        /**
         * Centres a thumbSize square horizontally on trackLeft, half a size below bottom, and
         * rescales drawableId to thumbSize height. An id of 0, or a failed decode, leaves
         * scaledBitmap unchanged.
         */
        protected void updateLayout(int trackLeft, int bottom, int bubbleSize, int trackLength, boolean hasTitles, int drawableId, Context context) {
            this.bubbleHeight = bubbleSize;
            this.bubbleWidth = bubbleSize;
            this.bubbleLeft = trackLeft - bubbleWidth / 2;
            this.bubbleTop = bottom + bubbleHeight / 2;
            IndicatorSeekBarLdbPlus.this.trackLength = trackLength;
            if (drawableId > 0) {
                Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
                if (originalBitmap != null) {
                    Matrix matrix = new Matrix();
                    // A 60 px tall image with thumbSize 78 scales by 1.3 on both axes, keeping its
                    // aspect ratio.
                    float scale = thumbSize * 1.0f / originalBitmap.getHeight();
                    matrix.postScale(scale, scale);
                    scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                            originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                }
            }
        }

        /**
         * There is no empty-text check here, so the bubble background is drawn even when tip is
         * empty; scaledBitmap must already have been built by updateLayout.
         */
        protected void drawTip(Canvas canvas) {
            String tip = IndicatorSeekBarLdbPlus.this.tipText;
            int tipHeight = (int) IndicatorSeekBarLdbPlus.this.tipHeight;
            int tipWidth = IndicatorSeekBarLdbPlus.this.tipWidth == 0 ? (int) (textPaint.measureText(tip) + 10)
                    : (int) IndicatorSeekBarLdbPlus.this.tipWidth;
            // fraction is (progressX - trackLeft) / trackLength, so the shift is the thumb's
            // distance from trackLeft, up to int truncation.
            int leftX = (int) (trackLength * fraction);
            canvas.save();
            canvas.translate(leftX, 0);
            int bgHeight = tipHeight;
            // Forces a width of at least 1.5 × height: a 60 px tall bubble is at least 90 px wide.
            if (tipWidth < bgHeight * 1.5)
                tipWidth = (int) (bgHeight * 1.5);
            int top = bubbleTop - tipHeight - scaledBitmap.getHeight();
            int withOffset = bubbleLeft - (tipWidth / 2 - scaledBitmap.getWidth() / 2);

            /* Bubble Background 背景 */
            Rect bgRect = new Rect();
            bgRect.left = withOffset;
            bgRect.top = top;
            bgRect.right = bgRect.left + tipWidth;
            // The lower edge reaches 10 px past thumbTop, into the thumb band.
            bgRect.bottom = thumbTop + 10;
            drawNinePatch(canvas, tipBackground, bgRect);

            // draw tip text 文字
            int offset = (int) (bubbleLeft + (scaledBitmap.getWidth() / 2) - (textPaint.measureText(tip) / 2));
            // Text is centred on bubbleLeft + half the scaled width, with its baseline 5 px above
            // the middle of the top tipHeight band.
            canvas.drawText(tip, offset, top + tipHeight / 2 - 5, textPaint);
            canvas.restore();
        }

        protected void setFraction(float fraction) {
            this.fraction = fraction;
        }

        /**
         * Stretches bg into bgRect using the nine-patch chunk compiled into the bitmap.
         */
        public void drawNinePatch(Canvas canvas, Bitmap bg, Rect bgRect) {
            byte[] chunk = bg.getNinePatchChunk();
            NinePatch patch = new NinePatch(bg, chunk, null);
            patch.draw(canvas, bgRect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // trackLength 900 gives stepWidth 300 and circles at +0, +300, +600 and +900; integer
        // division drops any remainder.
        stepWidth = trackLength / (stepCount - 1);
        // With stepWidth 300: progress 1 gives trackLeft + 150, 2 gives +450, 3 gives +750, and 4
        // gives trackRight; 0 stays at trackLeft.
        int progressX = trackLeft;
        // calculate the progress x position
        if (progress > 0) {
            if (progress == stepCount) {
                progressX = trackRight;
            } else {
                progressX = trackLeft + stepWidth / 2 + (progress - 1) * stepWidth;
            }
        }
        // draw the track Line
        canvas.drawLine(trackLeft, baseY, trackRight, baseY, trackPaint);
        // draw the progress line 划分 横线
        canvas.drawLine(trackLeft, baseY, progressX, baseY, progressPaint);
        //虚线段底色
        canvas.drawLine(trackLeft + (stepWidth), baseY, trackLeft + (stepWidth * 2), baseY, circlePaint);
        // A white line first covers the solid line between circles 1 and 2 so the dash gaps show
        // white. Progress 0 or 1 then dashes the whole segment in track colour. Progress 2 puts
        // the thumb at mid-segment, so the left half is dashed in progress colour and the right
        // half in track colour. Progress 3 or 4 dashes the whole segment in progress colour. Any
        // other value leaves it plain white.
        if (this.progress == 0 || this.progress == 1) {//当前切换头部
            canvas.drawLine(trackLeft + (stepWidth), baseY, trackLeft + (stepWidth * 2), baseY, dashPaintAlt);
        } else if (this.progress == 2) {
            //分成两段
            canvas.drawLine(progressX - (stepWidth / 2), baseY, progressX, baseY, dashPaint);
            // The right half runs from the thumb to stepWidth / 2 past it; with stepWidth 300 that
            // is +450 to +600.
            canvas.drawLine(progressX, baseY, progressX + (stepWidth / 2), baseY, dashPaintAlt);
        } else if (this.progress == 3 || this.progress == 4) {//当前切换赎回期
            canvas.drawLine(trackLeft + (stepWidth), baseY, trackLeft + stepWidth * 2, baseY, dashPaint);
        }
        // draw the circle 绘制小圆
        for (int i = 0; i < stepCount; i++) {
            float itemX = trackLeft + i * stepWidth;
            // Circles whose index is below progress take the progress colour, so progress 3 fills
            // circles 0, 1 and 2.
            if (i < progress) {
                canvas.drawCircle(itemX, centerY, outerRadius, this.circlePaint);
                canvas.drawCircle(itemX, centerY, innerRadius, this.progressPaint);

            } else {
                canvas.drawCircle(itemX, centerY, outerRadius, this.circlePaint);
                canvas.drawCircle(itemX, centerY, innerRadius, this.trackPaint);
            }
        }

        // draw the end circle
        canvas.drawCircle(progressX, centerY, outerRadius, this.circlePaint);
        canvas.drawCircle(progressX, centerY, innerRadius, this.thumbPaint);

        // Both labels sit 20 px above thumbTop; with stepWidth 300 they start at trackLeft + 100
        // and trackLeft + 380, over the first and second segments.
        canvas.drawText("封闭期", trackLeft + stepWidth / 3, thumbTop - 20, labelPaint);
        canvas.drawText("开放赎回期", trackLeft + stepWidth / 3 + stepWidth - 20, thumbTop - 20, labelPaint);

        // The bubble is drawn last so it covers the track, circles and labels.
        tipDrawer.setFraction((float) (progressX - trackLeft) / (float) trackLength);
        tipDrawer.drawTip(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first call settles the width; the height is recomputed below and the second call
        // replaces the result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // thumbTop is not added here, so the wanted height is always 14 + 150 = 164 px.
        this.measuredHeight = innerRadius + 150;
        int heightSizeAndState;
        // EXACTLY keeps the given size, AT_MOST takes the smaller of that size and 164, and
        // UNSPECIFIED takes 164.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSizeAndState = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSizeAndState = MeasureSpec.makeMeasureSpec(heightSize < this.measuredHeight ? heightSize : this.measuredHeight, MeasureSpec.EXACTLY);
            } else {
                heightSizeAndState = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightSizeAndState);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 1080, no padding and inset 75 give trackLeft 75, trackRight 1005 and
        // trackLength 930.
        this.trackLeft = getPaddingLeft() + trackInset;
        this.trackRight = w - this.trackLeft - getPaddingRight();
        // tipHeight 90, thumbSize 78 and innerRadius 14 give thumbTop 122, thumbBottom 129, and
        // baseY and centerY 125.
        this.thumbTop = (int) tipHeight + thumbSize / 2 - innerRadius / 2;
        this.thumbBottom = this.thumbTop + innerRadius / 2;
        this.baseY = (thumbTop + thumbBottom) / 2;
        this.trackLength = this.trackRight - this.trackLeft;
        this.centerY = thumbTop + (thumbBottom - thumbTop) / 2;

        // Rerun on every size change so the bubble anchor and the scaled bitmap follow the new
        // track.
        tipDrawer.updateLayout(trackLeft, thumbBottom, thumbSize, trackLength,
                progress > 1, tipResId, getContext());
    }

    public void setCurrentProgress(int currentProgress) {
        // Only stores the value; the caller must invalidate for the new step and dash split to
        // show.
        this.progress = currentProgress;
    }

    public void setTipText(String tipText) {
        // drawTip passes this straight to measureText and drawText, so it must not be null.
        this.tipText = tipText;
    }

    public void setProgressListTips(List<String> tips) {

    }

    public void setProgressListValueTips(List<String> tips) {
    }
}
