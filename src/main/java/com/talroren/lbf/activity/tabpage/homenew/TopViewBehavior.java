/*
 * CoordinatorLayout behavior that fades the home header as a sibling RecyclerView scrolls. On each
 * change it measures how far the collapsing toolbar extends past the header, turns the list's Y
 * position into an alpha, and applies it to the background and the black and white controls.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.util.DensityUtils;

public class TopViewBehavior extends CoordinatorLayout.Behavior<TopView> {

    private float scrollRange;

    public TopViewBehavior() {
    }

    public TopViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        DensityUtils.dip2px(context, 55.0F);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TopView child, View dependency) {
        return dependency instanceof RecyclerView;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TopView child, View dependency) {
        CollapsingToolbarLayout collapsingToolbarLayout = parent.findViewById(R.id.collapsing_toolbar1);
        // Recomputed on every change from the current heights, for example toolbar 600px and
        // header 150px give a range of 450.
        scrollRange = collapsingToolbarLayout.getHeight() - child.getHeight();
        int alpha = 255;
        if (dependency.getY() <= scrollRange) {
            child.setBackgroundAlpha(alpha);
        } else {
            // Beyond the range, alpha falls linearly over one header height: with the numbers
            // above, Y 525 gives (1 - 75/150) * 255 = 127, and Y 600 gives 0.
            alpha = (int) ((1 - ((dependency.getY() - scrollRange) / child.getHeight())) * 255);
            child.setBackgroundAlpha(alpha);
        }
        child.setDarkTheme(alpha);
        return true;
    }


}
