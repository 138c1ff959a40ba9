/*
 * Base binding for a pull-to-refresh list screen that stores three views: the empty-state layout,
 * the pullable list view and the refresh layout. The constructor casts the binding component and
 * forwards it, with the root and the observable-field count, to ViewDataBinding.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;

public abstract class ListRefreshBinding extends ViewDataBinding {

	// view holders
	@NonNull
	public final LbwLayoutEmpty emptyLayout;
	@NonNull
	public final LBWPullableListView listView;
	@NonNull
	public final LBWPullToRefreshLayoutLbf refreshLayout;

	protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount, LbwLayoutEmpty emptyLayout, LBWPullableListView listView, LBWPullToRefreshLayoutLbf refreshLayout) {
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		this.emptyLayout = emptyLayout;
		this.listView = listView;
		this.refreshLayout = refreshLayout;
	}
}
