/*
 * Lists fund screening results as one header row followed by one row per fund. The owning activity
 * appends pages with addData, which also records the total count shown in the header, and empties
 * the list with clearData. Neither method calls a notify method, so the view refreshes only when
 * the caller triggers it. Adapter positions map to list indices by subtracting headerCount. Each
 * fund row's detail area opens that fund's detail page through WebNavigator.
 */
package com.talroren.lbf.adapter.LiangHuaFiltrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleBean;
import com.talroren.lbf.util.web.WebNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选基金 适配器
 */
public class LiangHuaFiltrateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectFundByRuleBean> fundList = new ArrayList<>();
    /**
     * headerCount is the offset between adapter positions and fundList indices.
     */
    private int headerCount = 1;
    private int footerCount = 1;
    private LiangHuaFiltrateActivity activity;
    /**
     * The header title shows this number, which is separate from how many funds are loaded in
     * fundList.
     */
    private int totalCount;

    public LiangHuaFiltrateAdapter(LiangHuaFiltrateActivity activity) {
        this.activity = activity;
    }

    private int dataSize() {
        return fundList.size();
    }

    /**
     * Appends rather than replaces, so pages build up in the list, while totalCount takes the
     * latest value. data must not be null, because addAll throws on null.
     */
    public void addData(List<SelectFundByRuleBean> data, int totalCount) {
        fundList.addAll(data);
        this.totalCount = totalCount;
    }

    public void clearData() {
        if (fundList == null) return;
        fundList.clear();
    }

    @Override
    public int getItemCount() {
        // The count is the header plus every fund: 3 funds give 4 positions, 0 to 3.
        return fundList != null ? 1 + fundList.size() : 1;
    }

    // 0: header, 1: fund item, 2: footer
    @Override
    public int getItemViewType(int position) {
        // Trace with headerCount 1 and 3 funds: position 0 is type 0, positions 1 to 3 are type 1,
        // and type 2 begins at headerCount + dataCount.
        int dataCount = dataSize();
        if (headerCount != 0 && position < headerCount) {
            return 0;
        } else if (footerCount != 0 && position >= headerCount + dataCount) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headViewHolder = (HeaderViewHolder) holder;
            // The title uses totalCount, not the loaded size. The no-data placeholder is visible
            // only while fundList is empty.
            headViewHolder.titleView.setText("筛选结果" + "(" + this.totalCount + ")");
            if (fundList.size() > 0) {
                headViewHolder.emptyView.setVisibility(View.GONE);
            } else {
                headViewHolder.emptyView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof LiangHuaFiltrateHolder) {
            LiangHuaFiltrateHolder viewHolder = (LiangHuaFiltrateHolder) holder;
            // position - headerCount turns an adapter position into a list index, so position 1
            // reads fundList element 0.
            viewHolder.fundNameView.setText(fundList.get(position - headerCount).getFundName());
            // An empty or null rate shows "--". Any other value gets a percent sign, so "12.5"
            // becomes "12.5%".
            viewHolder.roseView.setText(TextUtils.isEmpty(fundList.get(position - headerCount).getRose()) ? "--" : fundList.get(position - headerCount).getRose() + "%");
            viewHolder.fundCodeView.setText(fundList.get(position - headerCount).getFundCode());
            viewHolder.roseDescView.setText(fundList.get(position - headerCount).getRoseDesc());
            viewHolder.retreatDescView.setText(fundList.get(position - headerCount).getRetreatDesc());
            viewHolder.retreatRateView.setText(TextUtils.isEmpty(fundList.get(position - headerCount).getRetreatRate()) ? "--" : fundList.get(position - headerCount).getRetreatRate() + "%");
            viewHolder.volatilityDescView.setText(fundList.get(position - headerCount).getVolatilityDesc());
            viewHolder.volatilityRateView.setText(TextUtils.isEmpty(fundList.get(position - headerCount).getVolatilityRate()) ? "--" : fundList.get(position - headerCount).getVolatilityRate() + "%");
            viewHolder.sharpeDescView.setText(fundList.get(position - headerCount).getSharpeDesc());
            // The Sharpe value gets no percent sign; appending "" only turns it into a string.
            viewHolder.sharpeRateView.setText(TextUtils.isEmpty(fundList.get(position - headerCount).getSharpeRate()) ? "--" : fundList.get(position - headerCount).getSharpeRate() + "");
            viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the fund at the position captured when this row was bound
                    // and opens its detail page by fund code.
                    WebNavigator.openFundDetail(activity, fundList.get(position - headerCount).getFundCode());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.template_radio_title, parent, false);
            // The inflated view's params are replaced with full width and wrap-content height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_liang_hua_filtrate, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new LiangHuaFiltrateHolder(view);
        }
        return null;
    }

    /**
     * Holds the header row's title text and its no-data placeholder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RelativeLayout emptyView;

        HeaderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.cus_title_tv);
            emptyView = (RelativeLayout) view.findViewById(R.id.no_data_rl);
        }
    }
}
