/*
 * Draws an ImageSpan's drawable so that its vertical center lines up with the midpoint between the
 * text's ascent and descent. The drawable is not aligned by the span's own vertical alignment
 * setting.
 */
package com.talroren.lbf.view.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中对齐的图片
 */
public class CenteredImageSpan extends ImageSpan{
    public CenteredImageSpan(Drawable b) {
        super(b);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text midpoint is y plus the average of ascent (negative) and descent, and
        // subtracting half the drawable's bottom bound centers the image on it. For example,
        // y=100, ascent=-30 and descent=10 give a center of 90, so a 20px-tall drawable gets
        // transY 80.
        int transY = ((y + fm.descent + y + fm.ascent) / 2- b.getBounds().bottom / 2);
        // save and restore keep this translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x,transY);
        b.draw(canvas);
        canvas.restore();
    }
}
