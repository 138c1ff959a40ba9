/*
 * Feeds held fund portfolio beans into RecyclerView rows backed by PositionViewHolder, one row per
 * bean from one shared item layout. PositionFragment passes the list in through setItems and then
 * notifies the adapter. Each bind formats the market value, day income, update notice and current
 * gain. A tap on the row's detail area sends the portfolio code through the fragment's
 * navigateToOrLogin to the position detail screen.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.position;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 持仓组合页适配器
 */
public class PositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the activity used to inflate rows and handles navigation when a row is tapped.
     */
    private SimpleBaseFragment fragment;

    /**
     * Empty at start, so the list shows no rows until setItems provides data and the adapter is
     * notified.
     */
    public List<AssetsFundGroupListBean.AssetsFundGroupBean> items = new ArrayList<>();
    public PositionAdapter(SimpleBaseFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * A single constant type means all rows are interchangeable when recycled.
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
        PositionViewHolder viewHolder = (PositionViewHolder)holder;
        AssetsFundGroupListBean.AssetsFundGroupBean bean = items.get(position);
        viewHolder.portfolioName.setText(bean.getPortflName());
        viewHolder.marketValue.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) bean.getPositionMarketVal()).doubleValue()));
        // A blank converted value becomes "--", giving the label 日收益(--); otherwise the value is
        // placed inside the brackets.
        String incomeDay = TextUtils.isEmpty(CommonUtils.objToString((Object) bean.getIncomeDay())) ? "--" : CommonUtils.objToString((Object) bean.getIncomeDay());
        viewHolder.incomeDayLabel.setText("日收益(" + incomeDay + ")");
        viewHolder.dayGain.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) bean.getDayGain()).doubleValue()));
        //判断当前组合日收益是否全部更新完毕
        if("N".equals(bean.getInComeIsAllUpdate())) {
            // Only the exact flag "N" shows the notice text; null or any other flag hides it.
            viewHolder.updateDesc.setVisibility(View.VISIBLE);
            viewHolder.updateDesc.setText(bean.getInComeIsAllUpdateDesc());
        } else {
            // Recycled holders keep their last visibility, so the notice must be hidden explicitly
            // for beans that are fully updated.
            viewHolder.updateDesc.setVisibility(View.GONE);
        }

        viewHolder.currentGain.setText(NumberFormatUtils.formatAmount(CommonUtils.objToNumber((Object) CommonUtils.objToString((Object) bean.getCurrentGain())).doubleValue()));
        // The listener keeps the position from bind time and reads the bean again when tapped.
        viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean only if the position is still inside the current list, so a list
                // that shrank after binding cannot index out of range.
                if (items.size() > position) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the portfolio code under the key proCode,
                    // together with the bean's template URL.
                    bundle.putString("proCode", CommonUtils.objToString((Object) items.get(position).getPortflCode()));
                    fragment.navigateToOrLogin(FundGroupPositionDetailActivity.class.getName(), bundle, items.get(position).getProdPackTemUrl());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overrides the inflated params so every row spans the full width and takes only the
        // height its content needs.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fund_current_group, parent, false);
        view.setLayoutParams(layoutParams);
        return new PositionViewHolder(view);
    }

    /**
     * A null list leaves the current items untouched; callers must notify the adapter afterwards
     * for the rows to change.
     */
    public void setItems(List<AssetsFundGroupListBean.AssetsFundGroupBean> list) {
        if (list != null) {
            this.items = list;
        }
    }
}
