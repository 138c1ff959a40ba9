/*
 * A TextView whose right compound drawable works as its own tap target. The constructor sizes that
 * drawable to a square of lbw_layout_margin_20, and onPreDraw reattaches it before each draw pass.
 * dispatchTouchEvent hands an ACTION_UP inside the icon strip to IconClickListener instead of the
 * normal TextView handling.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public class LbwTextViewWithIconClick extends TextView {

    private Drawable iconDrawable;
    private IconClickListener iconClickListener;

    public LbwTextViewWithIconClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.lbw_layout_margin_20);

        // Index 2 of getCompoundDrawables is the right drawable. setCompoundDrawables then uses
        // the bounds set here and clears the other three sides.
        iconDrawable = getCompoundDrawables()[2];
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconSize, iconSize);
        }
        setCompoundDrawables(null, null, iconDrawable, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            // The hit test uses the intrinsic width, not iconSize. With width 300, intrinsic width
            // 48 and right padding 16, any x above 236 counts as an icon tap.
            if (x > getWidth() - iconDrawable.getIntrinsicWidth() - this.getPaddingRight()) {
                iconClickListener.onIconClick();
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onPreDraw() {
        setCompoundDrawables(null, null, iconDrawable, null);
        return super.onPreDraw();
    }

    public void setIconClickListener(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public interface IconClickListener {
        void onIconClick();
    }

}
