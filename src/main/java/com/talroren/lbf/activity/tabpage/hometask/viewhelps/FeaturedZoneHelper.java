/*
 * Draws the featured zones as a grid of zone titles, with the selected zone's funds listed below.
 * The helper keeps context, zones, holder, presenter and the selected index so that refresh can
 * redraw later. select records the index and asks the presenter for the zone's funds when none are
 * loaded. It then redraws at once, showing an empty list until refresh is called again after the
 * funds arrive. Rows open fund detail.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.hometask.viewbinder.FeaturedZoneViewBinder;
import com.talroren.lbf.bean.home.FeaturedZoneBean;
import com.talroren.lbf.bean.home.FeaturedZoneFundBean;
import com.talroren.lbf.presenter.home.HomePresenter;
import com.talroren.lbf.util.route.PageRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-精选专区：横向的专区标题，选中专区的基金列表；专区基金未下发时向服务端查询，结果到达后经 refresh 重绘
 */
public class FeaturedZoneHelper {
    private Context context;
    private List<FeaturedZoneBean> zones;
    private FeaturedZoneViewBinder.ViewHolder holder;
    private HomePresenter presenter;
    /**
     * Survives rebinds. bind keeps it while it is still in range, so with 2 zones an old value of
     * 3 falls back to 0.
     */
    private int selected = 0;

    public void bind(Context context, List<FeaturedZoneBean> zones, FeaturedZoneViewBinder.ViewHolder holder, HomePresenter presenter) {
        this.context = context;
        this.zones = zones;
        this.holder = holder;
        this.presenter = presenter;
        List<String> titles = new ArrayList<>();
        for (FeaturedZoneBean zone : zones) {
            titles.add(zone.getTitle());
        }
        // One column per zone, with a minimum of 1 so an empty list still gets a valid column
        // count.
        holder.gridView.setNumColumns(Math.max(1, zones.size()));
        holder.gridView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        // Needs at least one zone, because select reads zones.get(index).
        select(selected < zones.size() ? selected : 0);
    }

    private void select(int index) {
        selected = index;
        FeaturedZoneBean zone = zones.get(index);
        // Only a null fund list triggers a request; an empty list counts as already loaded. The
        // request carries the zone id and its index.
        if (zone.getFundList() == null) {
            presenter.getFeaturedZoneFundList(zone.getFeaturedZoneId(), index);
        }
        // Redraws whether or not a request went out, so an unloaded zone shows empty rows right
        // away.
        refresh();
    }

    /** 按选中的专区重绘基金列表 */
    public void refresh() {
        // Returns early if refresh is called before bind or with no zones.
        if (zones == null || zones.isEmpty()) {
            return;
        }
        // A zone with no funds yet is drawn as an empty list.
        final List<FeaturedZoneFundBean> funds = zones.get(selected).getFundList() == null
                ? new ArrayList<FeaturedZoneFundBean>() : zones.get(selected).getFundList();
        List<String> rows = new ArrayList<>();
        for (FeaturedZoneFundBean fund : funds) {
            // Each row reads: fund name, two spaces, formatted rate, a space, index type, then the
            // recommend reason on its own line.
            rows.add(fund.getFundName() + "  " + fund.getRateValueFormat() + " " + fund.getIndexTypeFormat() + "\n" + fund.getRecommendReason());
        }
        holder.listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the list captured in this refresh. The next refresh installs a new listener
                // with the new list.
                PageRouter.openFundDetail(context, funds.get(position).getFundCode());
            }
        });
    }
}
