/*
 * Draws a 3×3 grid of dots in the top-left square of the view, whose side is the shorter view
 * dimension. A dot is filled red when its digit appears in path and drawn as a grey outline
 * otherwise. The order and repetition of digits in path do not matter, and no connecting lines are
 * drawn.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 手势密码缩略图：3×3的点，path中出现的点（字符'1'~'9'）标红
 */
public class GestureThumbnail extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path;

    public GestureThumbnail(Context context) {
        super(context);
    }

    public GestureThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPath(String path) {
        this.path = path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 5f;
        for (int i = 0; i < 9; i++) {
            // Dot i matches the character '1'+i, so i from 0 to 8 maps row by row to '1' to '9',
            // with i 4 being the centre '5'.
            boolean selected = path != null && path.indexOf((char) ('1' + i)) >= 0;
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected ? Color.RED : Color.GRAY);
            // A 300-pixel square gives cells of 100 and dots of radius 20, centred at 50, 150 and
            // 250.
            canvas.drawCircle(cell * (i % 3) + cell / 2, cell * (i / 3) + cell / 2, radius, paint);
        }
    }
}
