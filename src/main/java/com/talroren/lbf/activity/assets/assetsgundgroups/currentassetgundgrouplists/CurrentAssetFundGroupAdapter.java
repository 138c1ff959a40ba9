/*
 * Binds a list of fund portfolio beans to RecyclerView rows, one row per entry. Each row shows the
 * name, market value, a daily income label, daily gain, an income-update notice and current gain.
 * groupList is public and is read on every call, so a null list shows no rows. onCreateViewHolder
 * inflates a row and wraps it in CurrentAssetFundGroupHolder, onBindViewHolder fills that holder,
 * and tapping a row opens FundGroupPositionDetailActivity with the portfolio code.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.currentassetgundgrouplists;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.FormatUtils;

import java.util.List;

/**
 * 资产配置界面-复用
 */

public class CurrentAssetFundGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never assigned here; rows use their views' context instead.
     */
    private BaseFragment fragment;
    /**
     * Shared by getItemCount, onBindViewHolder and the click handler; the handler reads it when
     * the row is tapped, not when it is bound.
     */
    public List<AssetsFundGroupListBean.AssetsFundGroupBean> groupList;

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so onCreateViewHolder ignores viewType and one holder
        // class serves all rows.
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
        CurrentAssetFundGroupHolder groupHolder = (CurrentAssetFundGroupHolder) holder;
        AssetsFundGroupListBean.AssetsFundGroupBean bean = groupList.get(position);

        groupHolder.nameText.setText(bean.getPortflName());
        groupHolder.marketValueText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(bean.getPositionMarketVal()).doubleValue()));
        // TextUtils.isEmpty treats null and an empty string alike, so either gives the
        // placeholder: a non-empty value v becomes the label 日收益(v), and an empty one becomes
        // 日收益(--).
        String incomeDay = TextUtils.isEmpty(ADIUtils.safeString(bean.getIncomeDay())) ? "--" : ADIUtils.safeString(bean.getIncomeDay());
        groupHolder.dayIncomeLabel.setText("日收益(" + incomeDay + ")");
        groupHolder.dayGainText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(bean.getDayGain()).doubleValue()));

        // 日收益更新中 -------------------------------------
        if ("N".equals(bean.getInComeIsAllUpdate())) {
            // Both branches set visibility because a recycled holder keeps the state left by an
            // earlier row. "N".equals is null-safe, so null or any other value hides the notice.
            groupHolder.updateDescText.setVisibility(View.VISIBLE);
            groupHolder.updateDescText.setText(bean.getInComeIsAllUpdateDesc());
        } else {
            groupHolder.updateDescText.setVisibility(View.GONE);
        }
        groupHolder.currentGainText.setText(FormatUtils.formatAmount(ADIUtils.parseNumber(ADIUtils.safeString(bean.getCurrentGain())).doubleValue()));

        // The listener captures the bind-time position and looks the item up again in groupList
        // when the row is tapped.
        groupHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the jump if the list has shrunk since binding, which would otherwise throw
                // IndexOutOfBoundsException.
                if (groupList.size() > position) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the code under the key proCode. The row view's
                    // context must be a ViewActivity, or the cast throws ClassCastException.
                    bundle.putString("proCode", ADIUtils.safeString(groupList.get(position).getPortflCode()));
                    ((ViewActivity) v.getContext()).jumpToPageIfLoggedIn(FundGroupPositionDetailActivity.class.getName(), bundle,
                            groupList.get(position).getProdPackTemUrl());
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the inflater has a parent for the layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_assets_fund_group_list, parent, false);
        // Replaces the inflated params with full-width, content-height ones; the FrameLayout
        // constants are the inherited ViewGroup values, so they suit LinearLayout params.
        view.setLayoutParams(layoutParams);
        return new CurrentAssetFundGroupHolder(view);

    }

}
