/*
 * Lists canteenRecommendList as two-line rows of name and description in the holder's ListView,
 * and opens the tapped canteen's url with UrlOpener. The holder's expandable layout is expanded
 * only when there is at least one entry.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadWelfareItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageCanteenListBean;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-福利食堂列表（名称、说明），点击打开食堂页；有内容时展开
 */
public class WelfareHelper {

    public void bind(FirstPageCanteenListBean bean, final HomeMainFragment fragment, LeadWelfareItemViewBinder.ViewHolder holder) {
        // A null list is replaced by an empty one, so the loop runs zero times, the list gets an
        // empty adapter and the layout is collapsed.
        final List<FirstPageCanteenListBean.CanteenBean> items = bean.getCanteenRecommendList() == null
                ? new ArrayList<FirstPageCanteenListBean.CanteenBean>() : bean.getCanteenRecommendList();
        List<String> rows = new ArrayList<>();
        for (FirstPageCanteenListBean.CanteenBean item : items) {
            rows.add(item.getCanteenName() + "\n" + item.getCanteenDesc());
        }
        holder.listView.setAdapter(new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, rows));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlOpener.open(fragment.getActivity(), items.get(position).getCanteenUrl());
            }
        });
        // An empty list passes false, which collapses any expansion left from an earlier bind.
        holder.expandableLayout.setExpanded(!items.isEmpty());
    }
}
