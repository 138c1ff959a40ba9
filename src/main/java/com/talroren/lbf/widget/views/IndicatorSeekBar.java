/*
 * Draws a horizontal stepped progress track with a circle at each of stepCount steps, a larger
 * thumb circle at the current progress, and a text bubble above the thumb. The constructor reads
 * attributes once and uses them to build the paints, the bubble background bitmap, the track inset
 * and a fallback tip height. onSizeChanged then works out the track ends and vertical positions
 * and hands them to the inner TipDrawer, which also scales the bubble bitmap. Each onDraw paints
 * from that geometry and then tells TipDrawer how far along the track the thumb is before it draws
 * the bubble. onSizeChanged must therefore run before the first draw.
 */
package com.talroren.lbf.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;

import java.util.List;

/**
 * 自定义 SeekBar
 */
public class IndicatorSeekBar extends View {

    private int trackColor;
    private int progressColor;
    private int thumbColor;
    /**
     * Radius in px of the coloured centre of each step circle and of the thumb.
     */
    private int innerRadius = 14;
    /**
     * Radius of the ring drawn under each circle with tipPaint, so 4 px of that ring shows around
     * innerRadius.
     */
    private int outerRadius = 18;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    private Paint tipPaint;
    private int trackLength;
    private int trackLeft;
    private int trackRight;
    private int measuredHeight;
    /**
     * Number of step circles; onDraw divides trackLength by stepCount - 1, so this must stay above
     * 1.
     */
    private int stepCount = 3;
    /**
     * Current step: 0 puts the thumb at trackLeft, stepCount puts it at trackRight, and anything
     * between sits halfway from circle progress - 1 to circle progress.
     */
    private int progress = 1;
    private int stepWidth;

    private TipDrawer tipDrawer;
    /**
     * Bubble text; drawTip skips the whole bubble while this is empty.
     */
    private String tipText = "";
    private int tipTextSize;
    private int tipColor;
    /**
     * Bubble width from attributes; 0 means size it to the text plus 10 px, and either way drawTip
     * widens it to at least 1.5 × tipHeight.
     */
    private float tipWidth;
    private float tipHeight;
    private Bitmap tipBackground;
    private Paint textPaint;
    /**
     * Top of the thumb band, set in onSizeChanged and read by onMeasure and by the bubble's bottom
     * edge.
     */
    private int thumbTop;
    private int thumbBottom;

    private int baseY;
    /**
     * Gap in px between each padding edge and its end of the track.
     */
    private int trackInset;
    private int defaultInset = 25;
    private int centerY;
    private int thumbSize;
    private int tipResId;
    private int thumbResId;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Everything read here stays fixed for the life of the view; geometry that depends on the
        // width waits for onSizeChanged.
        readAttributes(context, attrs);
    }

    /**
     * Reads colours, sizes and resource ids by fixed index from the IndicatorSeekBar styleable,
     * using the literal defaults when an attribute is absent, then builds the paints and the
     * bubble background.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);

        // attribute indices within R.styleable.IndicatorSeekBar
        trackColor = a.getColor(47, 0xFFE9E9E9);
        progressColor = a.getColor(51, 0xFFFBDEB7);
        thumbColor = a.getColor(50, 0xFFFFA041);
        tipColor = a.getColor(50, 0xFFFFFFFF);
        tipWidth = a.getDimension(5, 0f);
        tipHeight = a.getDimension(3, 0f);
        thumbSize = (int) a.getDimension(61, dpToPx(context, 26));
        tipResId = a.getResourceId(56, R.drawable.bg_thumb_default);
        thumbResId = a.getResourceId(52, 0);
        tipTextSize = (int) a.getDimension(58, DensityUtils.spToPx(context, 10));

        // With no tip width the track is inset 25 dp; otherwise half the tip width plus 5 dp,
        // never less than 25 dp. At density 3, a 240 px tip gives 120 + 15 = 135 px, above the 75
        // px floor.
        if (tipWidth == 0) {
            trackInset = dpToPx(context, defaultInset);
        } else {
            trackInset = (int) (tipWidth / 2 + dpToPx(context, 5));
            trackInset = Math.max(trackInset, dpToPx(context, 25));
        }

        tipDrawer = new TipDrawer();

        // Paints must exist before the tipHeight fallback below, which measures text with
        // textPaint.
        initPaints();
        loadTipBitmap();

        // Recycled only after every read, since a TypedArray must not be used once recycled.
        a.recycle();

        if (tipHeight == 0) {
            // Fallback bubble height is three times the measured width of one CJK glyph at
            // tipTextSize.
            tipHeight = textPaint.measureText("国") * 3;
        }
    }

    /**
     * Builds one paint per colour; the 6 px stroke width takes effect for the lines drawn with
     * drawLine, while circles are filled.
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

        thumbPaint = new Paint();
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStrokeWidth(6);
        thumbPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setStyle(Paint.Style.FILL);
        tipPaint.setColor(tipColor);
        tipPaint.setStrokeWidth(6);
        tipPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(tipTextSize);
        textPaint.setAntiAlias(true);

        progressPaint.getFontMetrics();
    }

    /**
     * Decodes the bitmap that drawTip stretches as a nine-patch behind the bubble text; a
     * thumbResId of 0 selects ic_primary_dot.
     */
    private void loadTipBitmap() {
        if (thumbResId != 0) {
            tipBackground = BitmapFactory.decodeResource(getResources(), thumbResId);
        } else {
            tipBackground = BitmapFactory.decodeResource(getResources(), R.drawable.ic_primary_dot);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 25 dp at
     * density 2.625 gives 65.625 + 0.5, truncated to 66.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Keeps bubble geometry anchored at the track start; drawTip shifts it along the track by
     * fraction × trackLength.
     */
    private class TipDrawer {
        private Bitmap scaledBitmap;
        private float fraction = 0f;
        private int bubbleWidth;
        private int bubbleHeight;
        private int bubbleLeft;
        private int bubbleTop;

        /**
         * Centres a thumbSize square horizontally on trackLeft, starts it half a size below
         * bottom, and rescales drawableId so its height equals thumbSize. A drawable id of 0, or
         * one that fails to decode, leaves the previous scaledBitmap in place.
         */
        protected void updateLayout(int trackLeft, int bottom, int bubbleSize,
                                    int trackLength, boolean hasTitles, int drawableId, Context context) {
            this.bubbleHeight = bubbleSize;
            this.bubbleWidth = bubbleSize;
            this.bubbleLeft = trackLeft - bubbleWidth / 2;
            this.bubbleTop = bottom + bubbleHeight / 2;
            IndicatorSeekBar.this.trackLength = trackLength;
            if (drawableId > 0) {
                Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
                if (originalBitmap != null) {
                    Matrix matrix = new Matrix();
                    // Uniform scale taken from the height: a 60 px tall image with thumbSize 78
                    // scales by 1.3 on both axes, so the width keeps the image's aspect ratio.
                    float scale = thumbSize * 1.0f / originalBitmap.getHeight();
                    matrix.postScale(scale, scale);
                    scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                }
            }
        }

        /**
         * Needs scaledBitmap from updateLayout, because its size sets the bubble's top and
         * horizontal centre.
         */
        protected void drawTip(Canvas canvas) {
            String tipText = IndicatorSeekBar.this.tipText;
            int tipHeight = (int) IndicatorSeekBar.this.tipHeight;
            int tipWidth = IndicatorSeekBar.this.tipWidth == 0 ? (int) (textPaint.measureText(tipText) + 10) : (int) IndicatorSeekBar.this.tipWidth;
            // fraction is (progressX - trackLeft) / trackLength, so this shift moves the
            // trackLeft-anchored bubble over the thumb, up to int truncation.
            int leftX = (int) (trackLength * fraction);
            canvas.save();
            canvas.translate(leftX, 0);

            int bgHeight = tipHeight;

            // Keeps the bubble at least 1.5 times as wide as it is tall: a 60 px tall bubble gets
            // at least 90 px.
            if (tipWidth < bgHeight * 1.5)
                tipWidth = (int) (bgHeight * 1.5);

            // Restores before returning so the translate does not carry into later drawing on this
            // canvas.
            if (CommonUtils.isEmpty(tipText)) {
                canvas.restore();
                return;
            }

            // The bubble top sits tipHeight plus the scaled bitmap height above bubbleTop, and the
            // left edge centres tipWidth over the scaled bitmap.
            int top = bubbleTop - tipHeight - scaledBitmap.getHeight();
            int withOffset = bubbleLeft - (tipWidth / 2 - scaledBitmap.getWidth() / 2);

            /* Bubble Background */
            Rect bgRect = new Rect();
            bgRect.left = withOffset;
            bgRect.top = top;
            bgRect.right = bgRect.left + tipWidth;
            // The lower edge reaches 10 px past thumbTop, into the thumb band.
            bgRect.bottom = thumbTop + 10;
            drawNinePatch(canvas, tipBackground, bgRect);

            // draw tip text
            int offset = (int) (bubbleLeft + (scaledBitmap.getWidth() / 2) - (textPaint.measureText(tipText) / 2));
            // Text is centred on bubbleLeft + half the scaled width, which before the translate is
            // trackLeft when the scaled bitmap is thumbSize wide. The baseline sits 5 px above the
            // middle of the top tipHeight band.
            canvas.drawText(tipText, offset, top + tipHeight / 2 - 5, textPaint);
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
        // With trackLength 600 and 3 steps, stepWidth is 300 and circles sit at +0, +300 and +600.
        // Integer division drops any remainder, so the last circle can fall up to stepCount - 2 px
        // short of trackRight.
        stepWidth = trackLength / (stepCount - 1);

        // calculate the progress x position
        int progressX = trackLeft;
        // With stepWidth 300: progress 1 gives trackLeft + 150, progress 2 gives +450, and
        // progress 3 gives trackRight; 0 or below stays at trackLeft.
        if (progress > 0) {
            if (progress == stepCount) {
                progressX = trackRight;
            } else {
                progressX = trackLeft + stepWidth / 2 + (progress - 1) * stepWidth;
            }
        }

        // draw the track line
        canvas.drawLine(trackLeft, baseY, trackRight, baseY, trackPaint);

        // draw the progress line
        canvas.drawLine(trackLeft, baseY, progressX, baseY, progressPaint);

        // draw the circle
        for (int i = 0; i < stepCount; i++) {
            float itemX = trackLeft + i * stepWidth;
            // Circles whose index is below progress take the progress colour, so progress 2 fills
            // circles 0 and 1.
            if (i < progress) {
                canvas.drawCircle(itemX, centerY, outerRadius, this.tipPaint);
                canvas.drawCircle(itemX, centerY, innerRadius, this.progressPaint);
            } else {
                canvas.drawCircle(itemX, centerY, outerRadius, this.tipPaint);
                canvas.drawCircle(itemX, centerY, innerRadius, this.trackPaint);
            }
        }

        // draw the end circle
        canvas.drawCircle(progressX, centerY, outerRadius, this.tipPaint);
        canvas.drawCircle(progressX, centerY, innerRadius, this.thumbPaint);

        // The bubble is drawn last so it lies over the track and the circles.
        tipDrawer.setFraction((float) (progressX - trackLeft) / (float) trackLength);
        tipDrawer.drawTip(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first call lets View settle the width; the height is worked out below, and the
        // second call replaces the result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // thumbTop is only set in onSizeChanged, so on the first pass it is 0 and the wanted
        // height is 14 + 150 = 164 px.
        this.measuredHeight = this.thumbTop + innerRadius + 150;

        int heightSizeAndState;
        // EXACTLY keeps the given size, AT_MOST takes the smaller of that size and measuredHeight,
        // and UNSPECIFIED takes measuredHeight.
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

        // With tipHeight 90, thumbSize 78 and innerRadius 14: thumbTop is 122, thumbBottom 129,
        // and baseY and centerY are both 125, so the track line runs through the circle centres.
        this.thumbTop = (int) tipHeight + thumbSize / 2 - innerRadius / 2;
        this.thumbBottom = this.thumbTop + innerRadius / 2;
        this.baseY = (thumbTop + thumbBottom) / 2;
        this.trackLength = this.trackRight - this.trackLeft;
        this.centerY = thumbTop + (thumbBottom - thumbTop) / 2;

        // Runs on every size change so the bubble anchors and the scaled bitmap follow the new
        // track.
        tipDrawer.updateLayout(trackLeft, thumbBottom, thumbSize, trackLength, progress > 1, tipResId, getContext());
    }

    public void setCurrentProgress(int currentProgress) {
        // Only stores the value; nothing here calls invalidate, so the caller must do so for the
        // change to show.
        this.progress = currentProgress;
    }

    public void setTipText(String tipText) {
        // Stored without a redraw, like the progress; drawTip reads it on the next onDraw.
        this.tipText = tipText;
    }

    public void setProgressListValueTips(List<String> tips) {
    }

    public void setProgressListTips(List<String> tips) {

    }
}
