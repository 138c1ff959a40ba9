/*
 * Holds the views of a pull-to-refresh list screen with a header: an empty-state layout, a
 * pullable list view and a refresh layout. The constructor passes the shared arguments to
 * ViewDataBinding and stores these three views for concrete subclasses.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;

public abstract class AbstractListWithHeaderBinding extends ViewDataBinding {

    // view holders
	@NonNull
	public final LbwLayoutEmpty emptyLayout;
	@NonNull
	public final LBWPullableListView listView;
	@NonNull
	public final LBWPullToRefreshLayoutLbf refreshLayout;

    /**
     * The arguments come in the order header, empty layout, list view, refresh layout, and
     * subclasses must cast their mapped views in that same order.
     */
    protected AbstractListWithHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                            LinearLayout header, LbwLayoutEmpty emptyLayout,
                                            LBWPullableListView listView, LBWPullToRefreshLayoutLbf refreshLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		this.emptyLayout = emptyLayout;
		this.listView = listView;
		this.refreshLayout = refreshLayout;
    }

}
