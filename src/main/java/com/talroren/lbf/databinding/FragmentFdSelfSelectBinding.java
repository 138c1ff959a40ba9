/*
 * Binds the fd self-select fragment's layout with findViewById lookups: a RecyclerView, a
 * PullToRefreshLayoutLbf, and an included empty-state block wrapped in ViewNodata. ViewNodata
 * resolves its four children only beneath that block. inflate creates the layout unattached, adds
 * it to the parent when asked, and wraps it with no component. The binding declares no variables,
 * so its binding-cycle overrides are no-ops and it never reports pending bindings.
 */
package com.talroren.lbf.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

/**
 * fragment_fd_self_select 的数据绑定：按 id 取视图
 */
public class FragmentFdSelfSelectBinding extends ViewDataBinding {
    public final RecyclerView recycleView;
    public final PullToRefreshLayoutLbf refreshLayout;
    /**
     * Groups the empty-state views so that ids such as empty_txt and view_top, which may also
     * occur elsewhere, are read from inside the included block.
     */
    public final ViewNodata viewNodata;

    public FragmentFdSelfSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recycleView = root.findViewById(R.id.recycle_view);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        // Looks up view_nodata first and passes it in. A missing include gives null, and
        // ViewNodata's constructor then throws NullPointerException.
        this.viewNodata = new ViewNodata(root.findViewById(R.id.view_nodata));
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentFdSelfSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root receives the parent's layout params. parent must
        // be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_fd_self_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFdSelfSelectBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variable id is recognised.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** 包含的 view_nodata 部分 */
    public static class ViewNodata {
        public final ImageView emptyImg;
        public final TextView emptyTxt;
        public final RelativeLayout rlNoData;
        public final View viewTop;

        /**
         * Each lookup searches only this view's subtree, so a child that is missing from the block
         * leaves its field null instead of failing.
         */
        ViewNodata(View view) {
            this.emptyImg = view.findViewById(R.id.empty_img);
            this.emptyTxt = view.findViewById(R.id.empty_txt);
            this.rlNoData = view.findViewById(R.id.rl_no_data);
            this.viewTop = view.findViewById(R.id.view_top);
        }
    }
}
