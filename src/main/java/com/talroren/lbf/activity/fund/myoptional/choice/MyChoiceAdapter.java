/*
 * Binds a list of portfolio summaries to item_fund_group rows for a RecyclerView inside a
 * SimpleBaseFragment. That fragment supplies both the inflation context and the navigation used
 * when a row is tapped. The owner fills the list through clearItems and addItems and must call
 * notifyDataSetChanged itself, since neither method notifies.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SimpleBaseFragment fragment;
    /**
     * Public and also returned by getItems, so callers can read or change the list directly; it
     * starts empty, not null.
     */
    public List<RtnMyChoiceBean> items = new ArrayList<>();
    public List<RtnMyChoiceBean> getItems() {
        return items;
    }

    public MyChoiceAdapter(SimpleBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, so every row uses the same holder.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fund_group, parent, false);
        // Replaces whatever params the inflated root had, so each row spans the full width and
        // wraps its height.
        view.setLayoutParams(layoutParams);

        return new MyChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyChoiceViewHolder viewHolder = (MyChoiceViewHolder) holder;

        final RtnMyChoiceBean bean = items.get(position);
        viewHolder.nameView.setText(bean.getPortflName());
        // A null or blank net value shows "--"; anything else goes through formatFourDecimals.
        String text = CommonUtils.toTrimmedString((Object) bean.getNav());
        if (TextUtils.isEmpty(text)) {
            text = "--";
        } else {
            text = CommonUtils.formatFourDecimals(bean.getNav());
        }
        viewHolder.navView.setText(text);
        try {
            // navDate is read as yyyyMMdd: characters 4–6 give the month and 6–8 the day, shown as
            // "(MM-dd)". A null or shorter string throws, and the date is blanked.
            String navDate = bean.getNavDate();
            String month = navDate.substring(4, 6);
            String day = navDate.substring(6, 8);
            viewHolder.dateView.setText("(" + month + "-" + day + ")");
        } catch (Exception e) {
            viewHolder.dateView.setText("");
        }
        viewHolder.roseView.setText(CommonUtils.formatPercent(bean.getRose()));
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("FUND_GROUP_CODE", bean.getPortflCode());
                // The portfolio code travels in the bundle under FUND_GROUP_CODE; the product
                // template URL is passed alongside to navigateToOrLogin.
                fragment.navigateToOrLogin(FundGroupDetailActivity.class.getName(), bundle, bean.getProdPackTemUrl());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<RtnMyChoiceBean> data) {
        if (data != null) {
            // Appends after the existing rows; a null list is ignored.
            items.addAll(data);
        }
    }

    public void clearItems() {
        items.clear();
    }

}
