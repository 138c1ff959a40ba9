/*
 * Maps a trade's business type string to a color, then draws that color into a small pin bitmap.
 * The pin is a circle with a triangular point above or below it. getTopIcon and getBottomIcon
 * differ only in which way the point faces.
 */
package com.talroren.widgets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 业绩走势图上交易标记（申购/认购、赎回、分红等）的颜色和图标
 */
public class BusinessIconUtils {

    /** 业务类型对应的颜色：买入类红色，卖出类绿色，分红橙色，其他蓝色 */
    public static int getTypeColor(String businessType) {
        // The order of checks decides overlaps: dividend first, then sell words, then buy words. A
        // string containing both a sell and a buy word gets the sell color. Null yields gray, and
        // any unmatched type gets the default color.
        if (businessType == null) return Color.GRAY;
        if (businessType.contains("分红")) return Color.parseColor("#FF9500");
        if (businessType.contains("赎回") || businessType.contains("卖出")) return Color.parseColor("#2DB262");
        if (businessType.contains("购") || businessType.contains("买入") || businessType.contains("追加")) return Color.parseColor("#E94B4B");
        return Color.parseColor("#4A90E2");
    }

    /** 标记在图表下方：尖角朝上指向交易点 */
    public static Bitmap getBottomIcon(Context context, String businessType) {
        return createIcon(context, businessType, true);
    }

    /** 标记在图表上方：尖角朝下指向交易点 */
    public static Bitmap getTopIcon(Context context, String businessType) {
        return createIcon(context, businessType, false);
    }

    private static Bitmap createIcon(Context context, String businessType, boolean arrowUp) {
        float density = context.getResources().getDisplayMetrics().density;
        // 12dp circle and 4dp point, never below 1px. At density 2 this gives size 24 and arrow 8,
        // so the bitmap is 24×32.
        int size = Math.max(1, Math.round(12 * density));
        int arrow = Math.max(1, Math.round(4 * density));
        // Extra height makes room for the point, so the circle is shifted down by arrow when the
        // point is on top.
        Bitmap bitmap = Bitmap.createBitmap(size, size + arrow, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getTypeColor(businessType));
        float top = arrowUp ? arrow : 0;
        canvas.drawCircle(size / 2f, top + size / 2f, size / 2f, paint);
        Path path = new Path();
        if (arrowUp) {
            path.moveTo(size / 2f, 0);
            // The triangle's base sits one pixel inside the circle so no gap shows between them.
            // The base is 2·arrow wide, and the tip reaches the bitmap's top edge.
            path.lineTo(size / 2f - arrow, arrow + 1);
            path.lineTo(size / 2f + arrow, arrow + 1);
        } else {
            // Mirror case: the tip touches the bottom edge at size+arrow, and the base overlaps
            // the circle's bottom by one pixel.
            path.moveTo(size / 2f, size + arrow);
            path.lineTo(size / 2f - arrow, size - 1);
            path.lineTo(size / 2f + arrow, size - 1);
        }
        path.close();
        canvas.drawPath(path, paint);
        // A new bitmap is made on every call, and the caller owns it.
        return bitmap;
    }
}
