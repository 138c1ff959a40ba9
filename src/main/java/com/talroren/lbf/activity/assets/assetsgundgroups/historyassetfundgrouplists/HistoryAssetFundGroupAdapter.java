/*
 * Binds fund portfolio beans to RecyclerView rows, filling name, market value, a daily income
 * label, daily gain, an income-update notice and current gain. It uses the row layout
 * item_current_assets_fund_group_list. getItemCount reads the public groupList on every call, so a
 * null list shows no rows. onCreateViewHolder builds a HistoryAssetFundGroupHolder,
 * onBindViewHolder fills it, and tapping a row opens FundGroupDetailActivity with the portfolio
 * code under FUND_GROUP_CODE.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.historyassetfundgrouplists;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.FormatUtils;

import java.util.List;

/**
 * 资产配置界面-历史组合适配器
 */

public class HistoryAssetFundGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never assigned here; rows use their views' context instead.
     */
    private BaseFragment fragment;
    /**
     * Read by getItemCount, onBindViewHolder and the click handler; the handler reads it again
     * when the row is tapped.
     */
    public List<AssetsFundGroupListBean.AssetsFundGroupBean> groupList;

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, so onCreateViewHolder ignores viewType.
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return groupList == null ? 0 : groupList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        HistoryAssetFundGroupHolder groupHolder = (HistoryAssetFundGroupHolder) holder;
        AssetsFundGroupListBean.AssetsFundGroupBean bean = groupList.get(position);
        groupHolder.nameText.setText(bean.getPortflName());
        groupHolder.marketValueText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(bean.getPositionMarketVal()).doubleValue()));
        // TextUtils.isEmpty is true for both null and an empty string, so either gives 日收益(--); a
        // non-empty value v gives 日收益(v).
        String incomeDay = TextUtils.isEmpty(ADIUtils.safeString(bean.getIncomeDay())) ? "--" : ADIUtils.safeString(bean.getIncomeDay());
        groupHolder.dayIncomeLabel.setText("日收益(" + incomeDay + ")");
        groupHolder.dayGainText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(ADIUtils.safeString(bean.getDayGain())).doubleValue()));
        // 日收益更新中 -------------------------------------
        if ("N".equals(bean.getInComeIsAllUpdate())) {
            // Visibility is set in both branches because recycled holders keep an earlier row's
            // state. "N".equals is null-safe, so null or any other value hides the notice.
            groupHolder.updateDescText.setVisibility(View.VISIBLE);
            groupHolder.updateDescText.setText(bean.getInComeIsAllUpdateDesc());
        } else {
            groupHolder.updateDescText.setVisibility(View.GONE);
        }
        groupHolder.currentGainText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(ADIUtils.safeString(bean.getCurrentGain())).doubleValue()));
        // 点击条目时把组合编号传给后续界面
        groupHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
            // The handler uses the position captured when the row was bound.
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The target screen reads the portfolio code under the key FUND_GROUP_CODE.
                bundle.putString("FUND_GROUP_CODE",ADIUtils.safeString(groupList.get(position).getPortflCode()));

                ((ViewActivity) v.getContext()).jumpToPageIfLoggedIn(FundGroupDetailActivity.class.getName(), bundle,groupList.get(position).getProdPackTemUrl());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_assets_fund_group_list, parent, false);
        // Full width and content height; the FrameLayout constants are the inherited ViewGroup
        // values, so they work in LinearLayout params.
        view.setLayoutParams(layoutParams);
        return new HistoryAssetFundGroupHolder(view);

    }
}
