/*
 * Adapter for the investment list on the position detail screen. Each InvestListBean row shows
 * amount, days and interest start date in a freshly inflated row view. Rows are display-only: no
 * click handling is attached, and the count comes straight from the inherited items list.
 */
package com.talroren.lbf.activity.assets.hopebank.positiondetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;

import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.hopebank.InvestListBean;

/**
 * 投资列表适配器
 */
public class RecycleViewAdapter extends BaseRecycleAdapter<InvestListBean, RecycleViewHolder> {

    private Context context;

    public RecycleViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Forcing match-parent width and wrap-content height keeps rows full width whatever the
        // layout root's own params say.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View inflate = LayoutInflater.from(context).inflate(2131559313, parent, false);
        inflate.setLayoutParams(layoutParams);
        return new RecycleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolder holder, int position) {
        // Unlike the position-list adapter, nothing here needs the bean after binding, so no
        // listener captures it.
        final InvestListBean investListBean = items.get(position);
        holder.amountText.setText(investListBean.getAmt());
        holder.daysText.setText(investListBean.getDays());
        holder.interestDateText.setText(investListBean.getInterestDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
