/*
 * A ViewFlipper that shows marquee views one at a time, flipping every 3000 ms with a 500 ms
 * slide. A MarqueeFactory or a MarqueeDataAdapter registers itself and supplies its views, and
 * each call replaces all children.
 */
package com.talroren.lbf.activity.tabpage.home.viewhelps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.talroren.lbf.activity.tabpage.homenew.viewhelps.MarqueeDataAdapter;

import java.util.List;

/**
 * 上下翻动的跑马灯：子视图由 MarqueeFactory / MarqueeDataAdapter 提供，数据变化时重新填充。
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The in animation slides up from one view height below into place, and the out animation
        // slides from place to one height above, so entries move upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.setMarqueeView(this);
        showViews(factory.getViews());
    }

    public void setMarqueeFactory(MarqueeDataAdapter<? extends View, ?> adapter) {
        adapter.setMarqueeView(this);
        showViews(adapter.getViews());
    }

    private void showViews(List<? extends View> views) {
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Views that already have a parent are skipped, because adding them would throw, so
            // such an entry is simply not shown. removeAllViews has already freed this view's own
            // children, so those can be added again.
            if (view.getParent() == null) {
                addView(view);
            }
        }
    }
}
