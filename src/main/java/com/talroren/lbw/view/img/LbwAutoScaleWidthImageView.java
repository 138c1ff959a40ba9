/*
 * Takes the full width offered by the parent and derives the height from the drawable's aspect
 * ratio, falling back to normal ImageView measuring when there is no drawable or it reports no
 * positive intrinsic width.
 */
package com.talroren.lbw.view.img;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度铺满，高度按图片宽高比缩放的ImageView
 */
public class LbwAutoScaleWidthImageView extends ImageView {
    public LbwAutoScaleWidthImageView(Context context) {
        super(context);
    }

    public LbwAutoScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // The width check guards the division below; a drawable with intrinsic width -1, such as a
        // plain colour, takes the default path.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 200x100 drawable in a 1080 px spec gives 1080*100/200 = 540 px, with
            // integer division truncating; the spec modes are ignored.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
