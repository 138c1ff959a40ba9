/*
 * Lists the results of a fund filter: a header row showing the total result count, or an empty
 * view when no funds are loaded, followed by one row per fund. addFunds appends results and
 * records the total, and clear removes them. getItemViewType and onCreateViewHolder map position 0
 * to the header and later positions to fund rows. Tapping a fund row passes its fund code to the
 * activity's jumpToPage to open the fund detail page.
 */
package com.talroren.lbf.quantfilter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleBean;

import java.util.ArrayList;
import java.util.List;

public class FundFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LiangHuaFiltrateActivity activity;
    private List<SelectFundByRuleBean> funds = new ArrayList<>();
    private int headerCount = 1;
    private int footerCount = 1;
    /**
     * Total supplied by the caller and shown in the header; it is kept separately from
     * funds.size(), so it can report more results than are loaded.
     */
    private int totalCount;

    public FundFilterAdapter(LiangHuaFiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One header plus one row per fund: with 4 funds there are 5 positions, 0 for the header
        // and 1 to 4 for funds.
        if (funds != null) {
            return 1 + funds.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        int firstItemPos = headerCount;
        int endItemPos = headerCount + getFundCount();
        if (headerCount != 0 && position < firstItemPos) {
            return 0;
        } else if (footerCount != 0 && position >= endItemPos) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The title uses totalCount from the most recent addFunds, while the empty view
            // depends only on whether any funds are loaded.
            headerViewHolder.titleText.setText("筛选结果(" + totalCount + ")");
            if (funds.size() > 0) {
                headerViewHolder.emptyView.setVisibility(View.GONE);
            } else {
                headerViewHolder.emptyView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FundItemViewHolder) {
            FundItemViewHolder fundHolder = (FundItemViewHolder) holder;
            // Removes the header offset so position now indexes funds.
            position -= 1;

            fundHolder.nameText.setText(funds.get(position).getFundName());
            // Empty values show "--"; rose, retreat and volatility rates get a "%" suffix, but the
            // Sharpe rate does not.
            fundHolder.roseText.setText(TextUtils.isEmpty(funds.get(position).getRose()) ? "--" : funds.get(position).getRose()+"%");
            fundHolder.codeText.setText(funds.get(position).getFundCode());

            fundHolder.roseDescText.setText(funds.get(position).getRoseDesc());
            fundHolder.retreatDescText.setText(funds.get(position).getRetreatDesc());
            fundHolder.retreatRateText.setText(TextUtils.isEmpty(funds.get(position).getRetreatRate()) ? "--" : funds.get(position).getRetreatRate()+"%");
            fundHolder.volatilityDescText.setText(funds.get(position).getVolatilityDesc());
            fundHolder.volatilityRateText.setText(TextUtils.isEmpty(funds.get(position).getVolatilityRate()) ? "--" : funds.get(position).getVolatilityRate()+"%");
            fundHolder.sharpeDescText.setText(funds.get(position).getSharpeDesc());
            fundHolder.sharpeRateText.setText(TextUtils.isEmpty(funds.get(position).getSharpeRate()) ? "--" : funds.get(position).getSharpeRate());

            // The listener needs a final copy of the index and reads funds again when clicked.
            final int fundPosition = position;
            fundHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("proId",funds.get(fundPosition).getFundCode());
                    activity.jumpToPage("funddetail.FundDetailActivity", bundle);
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 get a holder; any other type returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_header_model, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new HeaderViewHolder(view);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_screen_model, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new FundItemViewHolder(view);
        }
        return null;
    }


    private int getFundCount() {
        return funds.size();
    }


    /**
     * Appends to the loaded funds and overwrites totalCount; a null list makes ArrayList.addAll
     * throw. It does not notify the RecyclerView.
     */
    public void addFunds(List<SelectFundByRuleBean> funds, int totalCount) {
        this.funds.addAll(funds);
        this.totalCount = totalCount;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        RelativeLayout emptyView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            emptyView = (RelativeLayout) itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Empties the fund list but leaves totalCount, so the header keeps the old total until
     * addFunds runs again.
     */
    public void clear() {
        if (funds == null)
            return;

        funds.clear();
    }


}
