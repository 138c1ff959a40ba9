/*
 * Adapts the fixed income product list for a RecyclerView and shows a single empty-state row when
 * there are no items. getItemCount, getItemViewType and onCreateViewHolder agree on this. Zero
 * items gives a count of 1, view type 0 and an EmptyRecycleViewHolder; otherwise there is one row
 * per item, each with view type 1 and a RecycleViewHolder. Every row is bound through
 * TypeAbstartViewHolder.bind with the shared listener, the fragment and the current tabType.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;

/**
 * 定期理财-Adapter
 */
public class RecycleViewAdapter extends BaseRecycleAdapter<RespQueryLDBProductInfoList.LDBProductInfoListItem, BaseRecycleAdapter.ViewHolder> {
    /**
     * Set through setTabType and read on each bind. Setting it does not notify the adapter, so
     * rows pick up a new value only when they are next bound.
     */
    private String tabType;
    private QualifiedUrlListener callback;
    private BaseFragment fragment;

    public RecycleViewAdapter(FixedIncomeMainActivity fragment, QualifiedUrlListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleAdapter.ViewHolder holder, int position) {
        // With no items, the only row is position 0, and it receives a null item.
        if (items.size() == 0) {
            ((TypeAbstartViewHolder) holder).bind(null, callback, fragment, tabType);
        } else {
            ((TypeAbstartViewHolder) holder).bind(items.get(position), callback, fragment, tabType);
        }
    }

    @NonNull
    @Override
    public TypeAbstartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // These params replace the ones from inflation: match-parent width and wrap-content
            // height.
            LinearLayout.LayoutParams AllParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View emptyView1 = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_fixed_income_list_no_product, parent, false);
            emptyView1.setLayoutParams(AllParams);
            return new EmptyRecycleViewHolder(emptyView1);
        }
        LinearLayout.LayoutParams AllParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View emptyView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_fixed_income_rv, parent, false);
        emptyView.setLayoutParams(AllParams);
        return new RecycleViewHolder(emptyView);
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    @Override
    public int getItemCount() {
        // For example, 0 items gives 1 row and 3 items gives 3 rows.
        if (items.size() == 0) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        if (items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * RecycleViewHolder calls this with the product's qualified-investor URL when the product's
     * flag is "N".
     */
    interface QualifiedUrlListener {
        void onQualifiedUrl(String url);
    }

}
