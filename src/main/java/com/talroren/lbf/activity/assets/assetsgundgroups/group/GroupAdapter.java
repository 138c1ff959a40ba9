/*
 * Binds a list of fund portfolio beans to RecyclerView rows, one row per bean, all built from the
 * same item layout. The owning fragment hands in the list through setItems and must then notify
 * the adapter itself. Each bind formats the bean's amounts and texts into a GroupViewHolder. It
 * also wires the row's detail area so a tap sends the portfolio code to the fragment's
 * navigateToOrLogin. The fragment's activity is the inflation context, so the fragment must be
 * attached when rows are created.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.group;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 组合列表的适配器
 */
public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both as the inflation context source and as the target of row clicks.
     */
    private SimpleBaseFragment fragment;

    /**
     * Starts empty so getItemCount returns 0 before data arrives; setItems swaps in the caller's
     * list reference.
     */
    public List<AssetsFundGroupListBean.AssetsFundGroupBean> items = new ArrayList<>();

    public GroupAdapter(SimpleBaseFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * Every row has the same type, so onCreateViewHolder never needs to look at viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        AssetsFundGroupListBean.AssetsFundGroupBean bean = items.get(position);
        viewHolder.portfolioName.setText(bean.getPortflName());
        viewHolder.marketValue.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) bean.getPositionMarketVal()).doubleValue()));
        // An empty converted value falls back to "--", so the label reads 日收益(--); any other value
        // v reads 日收益(v).
        String incomeDay = TextUtils.isEmpty(CommonUtils.objToString((Object) bean.getIncomeDay())) ? "--" : CommonUtils.objToString((Object) bean.getIncomeDay());
        viewHolder.incomeDayLabel.setText("日收益(" + incomeDay + ")");
        viewHolder.dayGain.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) CommonUtils.objToString((Object) bean.getDayGain())).doubleValue()));
        //判断当前组合日收益是否全部更新完毕
        if ("N".equals(bean.getInComeIsAllUpdate())) {
            // Only the exact flag "N" shows the message; null or any other value takes the else
            // branch.
            viewHolder.updateDesc.setVisibility(View.VISIBLE);
            viewHolder.updateDesc.setText(bean.getInComeIsAllUpdateDesc());
        } else {
            // Hiding here is needed because holders are recycled: without it a row that once
            // showed the message would keep it for a bean whose flag is not "N".
            viewHolder.updateDesc.setVisibility(View.GONE);
        }
        viewHolder.currentGain.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) CommonUtils.objToString((Object) bean.getCurrentGain())).doubleValue()));
        // The listener reads items at the position captured when this row was bound, and passes
        // the portfolio code under FUND_GROUP_CODE plus the bean's template URL.
        viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("FUND_GROUP_CODE", CommonUtils.objToString((Object) items.get(position).getPortflCode()));
                fragment.navigateToOrLogin(FundGroupDetailActivity.class.getName(), bundle, items.get(position).getProdPackTemUrl());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the params produced by inflating with attachToRoot false, so each row fills the
        // width and wraps its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fund_current_group, parent, false);
        view.setLayoutParams(layoutParams);
        return new GroupViewHolder(view);
    }

    /**
     * A null list is ignored and the old items stay; the caller must call notifyDataSetChanged
     * afterwards, as GroupFragment.refreshList does.
     */
    public void setItems(List<AssetsFundGroupListBean.AssetsFundGroupBean> list){
        if(list != null){
            this.items = list;
        }
    }
}
