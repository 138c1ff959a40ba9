/*
 * A LinearLayout that paints a row of four filled, anti-aliased circles in the digitFloatRed
 * color. Each circle has a radius of 3 dp, converted to pixels when the view is built.
 */
package com.talroren.lbf.view.InComeVoucher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talroren.lbf.R;

public class ProgressLineView extends LinearLayout {

    private int radius;
    /**
     * Set to 4 in init; onDraw draws this many circles.
     */
    private int count;// 横向个数
    private Paint paint;

    public ProgressLineView(Context context) {
        super(context);
        radius = dpToPx(3);
        this.init(context);
    }

    private void init(Context context) {
        count = 4;
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {


        for (int i = 0; i < count; i++) {
                // Centers step by one radius along the top edge at y 0; at density 3, a radius of
                // 9 px puts the centers at x 0, 9, 18 and 27.
                canvas.drawCircle(radius * i, 0 , radius, paint);
        }
    }

    /**
     * The Paint is created once per view and reused by every onDraw call.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.digitFloatRed));
        paint.setAntiAlias(true);
    }

    public ProgressLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = dpToPx(3);
        this.init(context);
    }

    public ProgressLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dpToPx(3);
        this.init(context);
    }

    /**
     * Multiplies by density and rounds. At density 3, dp 3 gives (int)(9 + 0.5) = 9 px.
     */
    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
