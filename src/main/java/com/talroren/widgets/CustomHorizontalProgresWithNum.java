/*
 * A horizontal ProgressBar that reads bar heights, colours, text size and text offset from styled
 * attributes. In onDraw it paints a rounded track in reachColor across the padded width and a
 * rounded marker in textColor whose left edge moves with progress. measureWidth and measureHeight
 * replace the default sizing: an exact spec is used as given, otherwise the width falls back to
 * 200dp and the height to the tallest of the text, reachHeight and unReachHeight plus vertical
 * padding. The text size set on paint in the constructor feeds that height.
 */
package com.talroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**自定义圆角水平进度条
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {

    private int unReachHeight;
    private int reachHeight;
    protected int reachColor;
    protected int textColor;
    protected int textSize;
    protected int textOffset;

    protected Paint paint = new Paint();

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);

    }

    /**
     * sp转换成px
     */
    public static int spToPx(Context context, float pxValue) {
        // Converts an sp value, held in the parameter named pxValue, to pixels with the display
        // metrics and truncates the result to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pxValue, context.getResources().getDisplayMetrics());
    }
    public static int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    protected void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);
        // 获取圆角样式属性
        ta.getColor(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresUnReachColor, 0xFFD3D6DA);
        // Both bar heights default to 10dp and the text size to 10sp, while textOffset defaults to
        // 10 raw pixels because it is not converted.
        unReachHeight = (int) ta.getDimension(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresUnReachHeight, dpToPx(getContext(), 10));
        reachColor = ta.getColor(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresReachColor, 0xFFFC00D1);
        reachHeight = (int) ta.getDimension(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresReachHeight,dpToPx(getContext(), 10));
        textColor = ta.getColor(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextColor,0xFFD3D6DA);
        textSize = (int) ta.getDimension(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextSize,spToPx(getContext(), 10));
        textOffset = (int)ta.getDimension(R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextOffset, 10);
        // Recycled only after every attribute is read, since the TypedArray cannot be used
        // afterwards.
        ta.recycle();

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // 移动画布 启用居中
        // 获取getHeight*1/2
        canvas.translate(0, getHeight()/2);

        // 设置背景 圆
        float radio = getProgress()*1.0f/getMax();
        int endTextWidth = dpToPx(getContext(), 15);
        // reachLen leaves room for the marker. With width 300, no padding, endTextWidth 45px and
        // textOffset 10, reachLen is 245. At 50 of 100, cuPoint is 122.5 and the marker spans
        // 122.5 to 177.5; at full progress it ends at 300.
        float reachLen = getWidth()-getPaddingLeft()-getPaddingRight()-endTextWidth-textOffset;
        float curWidth = getWidth()-getPaddingLeft()-getPaddingRight();
        float cuPoint = radio*reachLen;
        paint.setColor(reachColor);
        // The track runs from paddingLeft to the width minus both paddings, with a corner radius
        // of 15.
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop()-reachHeight/2,(int) (curWidth),reachHeight/2);
        canvas.drawRoundRect(rectF, 15,15,paint);
        paint.setColor(reachColor);
        paint.setStrokeWidth(reachHeight);
        rectF = new RectF(getPaddingLeft(), getPaddingTop()-reachHeight/2, (int) cuPoint,reachHeight/2);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // 获取文字知道高度
        float descent = paint.descent();
        float ascent = paint.ascent();
        // The marker is textOffset + endTextWidth wide and starts at the progress point cuPoint.
        rectF = new RectF(cuPoint, getPaddingTop()-reachHeight/2, textOffset+cuPoint+endTextWidth,reachHeight/2);
        canvas.drawRoundRect(rectF, 15,15,paint);
        // 恢复画布
        canvas.restore();
    }
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but its size is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int high = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, high);
    }

    protected int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int sizeSpec = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            // 精确值 和match_parent
            result = sizeSpec;// 确定值测量值就等于设置值
        } else {
            // 不能设置为自适应 需要一个理想值
            int viewIdea = dpToPx(getContext(), 200);// 默认200dp
            if (mode == MeasureSpec.AT_MOST) {
                // 获取最小值
                result = Math.min(viewIdea, sizeSpec);
            } else {
                result = viewIdea;
            }
        }
        return result;
    }

    protected int measureHeight(int measureSpec) {

        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int sizeSpec = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            // 精确值 和match_parent
            result = sizeSpec;// 确定值测量值就等于设置值
        } else {
            // The text height comes from the paint metrics at textSize, as set in the constructor.
            int textHeight = (int) (paint.descent()-paint.ascent());
            // Example: reachHeight 30, unReachHeight 30, text height 35 and no padding give 35,
            // which AT_MOST then caps at the available size.
            result = Math.max(textHeight, Math.max(reachHeight, unReachHeight))+ getPaddingTop()+getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                // 获取最小值
                result = Math.min(result, sizeSpec);
            }
        }
        return result;
    }

}
