/*
 * Feeds a RecyclerView with product rows, or with a single placeholder row when the list is empty.
 * getItemCount, getItemViewType and onBindViewHolder all branch on items.isEmpty(), so the row
 * count, the view type and the holder cast always agree. Every row gets the fragment and the last
 * userState given. Taps on products the user does not qualify for hand a URL out through
 * ProductAdapterListener.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;

/**
 * 定期理财产品列表；没有产品时只有一行占位（未登录时提示登录）
 */
public class ProductAdapter extends BaseRecycleAdapter<RespQueryLDBProductInfoList.LDBProductInfoListItem, BaseRecycleAdapter.ViewHolder> {
    private final BaseFragment fragment;
    private final ProductAdapterListener listener;
    /**
     * Read only while binding. setUserState does not refresh rows, so a new value shows only on
     * rows bound afterwards.
     */
    private String userState;

    public ProductAdapter(BaseFragment fragment, ProductAdapterListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void clear() {
        clearItems();
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row: 0 items gives 1, and 3 items give 3.
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.isEmpty() ? 0 : 1;
    }

    @NonNull
    @Override
    public BaseRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new ProductEmptyViewHolder(inflater.inflate(R.layout.item_fixed_income_list_no_product, parent, false));
        }
        return new RecycleViewHolder(inflater.inflate(R.layout.item_fixed_income_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleAdapter.ViewHolder holder, int position) {
        // The empty row is bound with a null item, and the cast relies on the type-0 holder that
        // onCreateViewHolder made.
        if (items.isEmpty()) {
            ((BaseProductViewHolder) holder).bind(null, listener, fragment, userState);
        } else {
            ((RecycleViewHolder) holder).bind(items.get(position), new RecycleViewAdapter.QualifiedUrlListener() {
                @Override
                public void onQualifiedUrl(String url) {
                    listener.showMessageDialog(url);
                }
            }, fragment, userState);
        }
    }

    /**
     * 点击未满足合格投资者条件的产品时，把合格投资者认定页地址交给页面弹出
     */
    public interface ProductAdapterListener {
        void showMessageDialog(String url);
    }
}
