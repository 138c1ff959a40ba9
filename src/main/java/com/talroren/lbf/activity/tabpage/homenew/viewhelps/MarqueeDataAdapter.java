/*
 * Base class that turns a list of items into one view per item, built by the subclass's
 * createView, for use by a MarqueeView. setData rebuilds items and views and hands this adapter to
 * the attached marquee view. updateData does the same at once when nothing is shown yet; otherwise
 * it defers the swap to the end of the marquee's in-animation.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeDataAdapter<T extends View, E> {
    public MarqueeDataAdapter(Context context) {
    }

    public void setData(final List<E> data) {
        // Null or empty input is ignored, so the previous items and views stay in place.
        if ((data == null) || (data.size() == 0)) {
            return;
        }
        items = data;
        views = new ArrayList();
        for (int n = 0; n < data.size(); ++n) {
            E e = data.get(n);
            T view = createView(e);
            // The tag holds the item and its position so the click listener can report which entry
            // was tapped.
            view.setTag(new ItemHolder<View, E>(view, e, n));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((ItemHolder<T, E>) view.getTag());
                    }
                }
            });
            views.add(view);
        }
        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    public void updateData(final List<E> data) {
        if ((data == null) || (data.size() == 0)) {
            return;
        }
        // With no marquee view, or no data set yet, there is nothing to wait for, so the data is
        // set at once.
        if ((marqueeView == null) || ((marqueeView != null) && (items == null))) {
            setData(data);
            return;
        }
        if (marqueeView.getInAnimation() != null) {
            // This listener replaces any earlier one on the in-animation. hasSet makes the swap
            // happen on the first animation end only, not on every later flip.
            marqueeView.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                boolean hasSet = false;

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!hasSet) {
                        setData(data);
                        hasSet = true;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    protected List<E> items;
    protected List<T> views;

    public List<T> getViews() {
        return views;
    }

    public static class ItemHolder<V extends View, P> {
        public ItemHolder(V view, P item, int n) {
        }
    }

    public abstract T createView(E e);

    private ItemClickListener<T, E> itemClickListener;

    public void onPositionSelected(int position) {
    }

    public void onPositionDeselected(int position) {
    }

    private MarqueeView marqueeView;

    public void setMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public interface ItemClickListener<V extends View, E> {
        void onItemClick(ItemHolder<V, E> holder);
    }
}
