/*
 * Picasso Transformation that redraws a bitmap with rounded corners: it paints a filled rounded
 * rectangle on a new ARGB_8888 bitmap, then draws the source over it with SRC_ATOP so only pixels
 * inside that shape are kept. The radius is given in dp and converted to pixels for each bitmap.
 */
package com.talroren.lbf.util.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talroren.lbf.util.DensityUtils;
import com.squareup.picasso.Transformation;

/**
 * 圆角处理
 */

public class RoundCornerTransform implements Transformation {

    /**
     * In dp; the constructor replaces 0 or negative values with 8.
     */
    private int radius=8;

    private Context context;
    public RoundCornerTransform(Context context,int radius){
        this.context=context;
        this.radius=radius;
        if(radius<=0){
            this.radius=8;
        }
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For the value 9999 the corner radius is the longer side in pixels instead of a dp
        // conversion, for example 200 for a 200x120 bitmap.
        int width=source.getWidth() > source.getHeight()?source.getWidth():source.getHeight();
        int actuallyRadius=width;
        if(radius!=9999){
            actuallyRadius= DensityUtils.dp2px(context, radius);
        }
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(new Rect(0, 0, source.getWidth(), source.getHeight()));
        canvas.drawRoundRect(rectF, actuallyRadius, actuallyRadius, paint);
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);
        // A new bitmap is returned, so the source is recycled here and must not be used
        // afterwards.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key includes the radius, so the Picasso cache can tell different radii apart.
        return "roundcorner" + radius;
    }
}
