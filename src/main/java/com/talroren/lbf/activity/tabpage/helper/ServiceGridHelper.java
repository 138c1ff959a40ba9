/*
 * Lays out service entries as a single-row GridView inside a HorizontalScrollView. setSize
 * supplies the item width, height and spacing. bind then sizes the grid to hold every entry in one
 * row, fills it with title cells and opens the tapped entry's page through WebNavigator. setSize
 * must be called before bind, or every size is zero.
 */
package com.talroren.lbf.activity.tabpage.helper;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.util.web.WebNavigator;

import java.util.List;

/**
 * 服务入口：一行横向排列（可横向滑动），每项显示标题，点击打开其链接
 */
public class ServiceGridHelper {
    private int itemWidth;
    private int itemHeight;
    private int spacing;

    public void setSize(int itemWidth, int itemHeight, int spacing) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.spacing = spacing;
    }

    public void bind(final Fragment fragment, final List<DocBean> services, GridView grid, HorizontalScrollView scrollView) {
        // 每项一列，网格宽度容纳全部服务
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        // For example, 5 services with itemWidth 100 and spacing 10 give a width of 5*(100+10) =
        // 550.
        params.width = services.size() * (itemWidth + spacing);
        params.height = itemHeight;
        grid.setLayoutParams(params);
        grid.setColumnWidth(itemWidth);
        grid.setHorizontalSpacing(spacing);
        // NO_STRETCH, with one column per service, keeps each column at itemWidth instead of
        // spreading the columns across the grid's width.
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setNumColumns(services.size());
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return services.size();
            }

            @Override
            public Object getItem(int position) {
                return services.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, and only their title is rebound.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_doc, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_title)).setText(services.get(position).getTitle());
                return convertView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocBean bean = services.get(position);
                WebNavigator.openWebPage(fragment.getContext(), bean.getUrl(), bean.getTitle());
            }
        });
        // Every bind resets the scroll back to the start.
        scrollView.scrollTo(0, 0);
    }
}
