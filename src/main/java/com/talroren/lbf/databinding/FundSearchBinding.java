/*
 * Abstract binding base for a search layout. It keeps the container, search input, clear button
 * and pull-to-refresh list as public final fields. The constructor forwards the component, root
 * and local field count to ViewDataBinding; the icon and close-button parameters are not stored.
 * Subclasses implement setActivity, and the protected mActivity field is visible to them.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.view.MyEditText;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

public abstract class FundSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final MyEditText mSearchInput;
    @NonNull
    public final ImageView mClearButton;
    @NonNull
    public final PullToRefreshLayoutLbf mListView;

    protected FundSearchBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , MyEditText searchInput
        , ImageView icon
        , ImageView clearButton
        , LinearLayout buttonClose
        , PullToRefreshLayoutLbf listView
        ) {
        // A null binding component is allowed; a non-null one must be a DataBindingComponent or
        // the cast throws.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mSearchInput = searchInput;
        this.mClearButton = clearButton;
        this.mListView = listView;
    }
    public abstract void setActivity(@Nullable FundGroupSearchActivity activity);

    @Bindable
    protected FundGroupSearchActivity mActivity;
}
