/*
 * Shows one row per news item with its label. Tapping a row opens the item's link in a web page
 * titled with its category label. The helper holds no state between binds.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadNewsViewBinder;
import com.talroren.lbf.bean.home.NewsBean;
import com.talroren.lbf.util.route.PageRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-资讯：标题列表，点击打开资讯页
 */
public class LeadNewsHelper {

    public void bind(final Context context, final List<NewsBean> news, LeadNewsViewBinder.ViewHolder holder) {
        List<String> titles = new ArrayList<>();
        for (NewsBean bean : news) {
            titles.add(bean.getLabel());
        }
        holder.listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list captured at bind, whose order matches the rows.
                NewsBean bean = news.get(position);
                PageRouter.openWeb(context, bean.getLinkUrl(), bean.getCategoryLabel());
            }
        });
    }
}
