/*
 * bind turns each recommend_dav entry into one simple_list_item_1 row: the heading, then the name
 * and date on a second line. It keeps the same list for looking up clicks.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.LeadDaVItemViewBinder;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-大V观点列表（标题、作者、日期），点击打开观点页
 */
public class LeadDaVHelper {

    public void bind(FirstPageDaVList bean, final HomeMainFragment fragment, LeadDaVItemViewBinder.ViewHolder holder) {
        // items is final because the click listener reads it later. Since the rows follow its
        // order, position indexes it directly.
        final List<FirstPageDaVList.InnerBean> items = bean.getRecommend_dav();
        List<String> rows = new ArrayList<>();
        for (FirstPageDaVList.InnerBean item : items) {
            // For example, heading H, name N and date D give H, a newline, N, two spaces, then D.
            rows.add(item.getHeading() + "\n" + item.getName() + "  " + item.getDate());
        }
        holder.dataList.setAdapter(new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_list_item_1, rows));
        holder.dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position maps one-to-one onto items, so the tapped row opens the
                // viewpoint URL of that entry.
                UrlOpener.open(fragment.getActivity(), items.get(position).getViewpointUrl());
            }
        });
    }
}
