/*
 * RecyclerView adapter for a list of portfolio choice beans. The owning fragment fills items
 * through addItems and clearItems; neither call notifies the view, so the caller must call
 * notifyDataSetChanged afterwards. onBindViewHolder fills a FundGroupOptionalHolder with the name,
 * net value, value date and change. Tapping a row opens the portfolio detail screen through the
 * fragment's start method.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceBean;
import com.talroren.lbf.fragment.base.BaseNotV4Fragment;
import com.talroren.lbf.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FundGroupOptionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RtnMyChoiceBean> items = new ArrayList<>();
    private BaseNotV4Fragment fragment;

    public FundGroupOptionalAdapter(BaseNotV4Fragment fragment) {
        this.fragment = fragment;
    }


    public void addItems(List<RtnMyChoiceBean> list) {
        // A null list is ignored; other lists are appended as they are, with no deduplication.
        if (list != null) {
            this.items.addAll(list);
        }
    }

    public void clearItems() {
        items.clear();
    }

    public List<RtnMyChoiceBean> getItems() {
        return items;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FundGroupOptionalHolder holder1 = (FundGroupOptionalHolder) holder;
        final RtnMyChoiceBean bean = items.get(position);
        holder1.nameText.setText(bean.getPortflName());//名称
        //净值 和 组合日涨益显示
        String nav = "--";
        // The net value shows "--" when the bean's value is null or empty, and otherwise shows the
        // result of ClickUtils.formatNav.
        if (!TextUtils.isEmpty(ClickUtils.nullToEmpty(bean.getNav()))) {
            nav = ClickUtils.formatNav(bean.getNav());
        }
        holder1.navText.setText(nav);
        //日期
        String navDate = "";
        try {
            navDate = bean.getNavDate();
            // Expects at least eight characters and joins characters 5-6 and 7-8, so "abcdefgh" is
            // shown as "(ef-gh)"; a null or shorter value throws and the date text is cleared.
            String month = navDate.substring(4, 6);
            String day = navDate.substring(6, 8);
            navDate = month + "-" + day;
            holder1.dateText.setText("(" + navDate + ")");
        } catch (Exception e) {
            holder1.dateText.setText("");
        }
        holder1.roseText.setText(ClickUtils.formatPercent(bean.getRose()));

        holder1.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("FUND_GROUP_CODE", bean.getPortflCode());
                // The detail screen gets the portfolio code under FUND_GROUP_CODE, together with
                // the bean's template URL.
                fragment.start(FundGroupDetailActivity.class.getName(), bundle, bean.getProdPackTemUrl());
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the fragment's activity and forced to full width and content
        // height.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.myfundgroup_optional_item_layout, parent, false);
        view.setLayoutParams(itemLayoutParams);
        return new FundGroupOptionalHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows use one kind of holder.
        return -1;
    }
}
