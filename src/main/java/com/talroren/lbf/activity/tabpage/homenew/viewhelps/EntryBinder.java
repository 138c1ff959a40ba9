/*
 * Fills a grid of home-page entry icons from the first icon group that is present, and hides the
 * whole section when there is nothing to show. bind stores the views and the column count and
 * picks the items; setupGrid then installs a HomeIconAdapter and sizes the grid.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;

public class EntryBinder {
    private HomeMainFragment fragment;
    private GridView gridView;
    private List<FirstPageIconBean.ThemeBean> items;
    private HomeIconAdapter adapter;
    private RelativeLayout container;
    private Activity activity;
    private int columnCount;

    public void bind(final FirstPageIconBean ele, HomeMainFragment fragment, RelativeLayout container, GridView grid, Activity activity, int spanCount) {
        this.fragment = fragment;
        this.gridView = grid;
        this.container = container;
        this.activity = activity;
        this.columnCount = spanCount;
        items = null;
        // group1 wins whenever it is non-null, even if it is empty; group2 is used only when
        // group1 is null.
        if (ele.getIcon_group1() != null) {
            items = ele.getIcon_group1();
        } else if (ele.getIcon_group2() != null) {
            items = ele.getIcon_group2();
        }
        setupGrid();
    }

    private void setupGrid() {

        // columnCount is passed as the adapter's layout style, so a span count of 0 selects its
        // normal_text2 name color.
        adapter = new HomeIconAdapter(items, columnCount, fragment);
        gridView.setAdapter(adapter);
        gridView.setCacheColorHint(Color.TRANSPARENT);// 不使用缓存颜色

        if (items != null && items.size() > 0) {
            adapter.setItems(items);
            container.setVisibility(View.VISIBLE);
            CommonUtils.fitGridViewHeight(gridView, 0, 10, activity, (5));
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
