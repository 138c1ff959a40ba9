/*
 * A RecyclerView that switches visibility between itself and an optional empty view according to
 * the adapter's item count. An observer registered on the current adapter re-runs that check on
 * full changes, insertions and removals. setAdapter moves the observer from the old adapter to the
 * new one, and setEmptyView rechecks at once, so the two views agree whichever is set first.
 */
package com.talroren.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class HasEmptyRecyclerView extends RecyclerView {
    public HasEmptyRecyclerView(Context context) {
        super(context);
    }
    /**
     * 观察者监听数据源的变化 一旦数据源发生变化 则调用updateEmptyState()方法
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Logs the inserted item count under the class tag before rechecking.
            Log.i("HasEmptyRecyclerView","onItemRangeInserted"+itemCount);
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }

    };
    /**
     * {@link RecyclerView#setAdapter(Adapter)}
     * 在该方法中将adpater撤销数据的监听，并重新为adapter注册数据监听，一旦数据源发生变化，
     * 则立即调用updateEmptyState();
     */
    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        //当旧的adapter不为空时，我们需要将其数据监听先撤销
        if (oldAdapter != null) {
            // Unregistering first keeps later notifications from a replaced adapter from toggling
            // this view.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        //当新的adapter不为空时，为其设置数据监听
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        //当更新adapter时也需要判定数据源是否有数据
        updateEmptyState();
    }
    /**
     * 这个view就是我们可能要用到的在recyclerView为空时
     * 显示没有数据的提示界面的view，可以通过
     * {@link #setEmptyView(View)}来进行设置。
     */
    private View emptyView;
    /**
     * 这个方法将会让RecyclerView与xml布局中的方法为空视图进行绑定，
     * 当RecyclerView为空时，我们希望显示view给用户提示数据为空等一些友好体验
     */
    public void setEmptyView(View view) {
        this.emptyView = view;
        updateEmptyState();
    }
    /**
     * 该方法对emptyView进行可见性设置，当数据源数据不为0时，
     * 显示RecyclerView,否则显示emptyView
     */
    private void updateEmptyState() {
        // Does nothing until both an empty view and an adapter exist. With a count of 0 the empty
        // view becomes VISIBLE and the list GONE, and any other count reverses that.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // GONE rather than INVISIBLE, so whichever view is hidden also gives up its layout
            // space.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    public HasEmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HasEmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
