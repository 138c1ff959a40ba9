/*
 * Binds year-end product beans to list rows and opens a product when a row's container is tapped.
 * setItems must supply the list before the adapter is queried, because getCount reads
 * items.size(). Each getView either inflates the given layout and caches its child views in a
 * holder tag, or reuses a recycled row. It then fills the texts and sets a new click listener that
 * jumps to the product and records the entrance and statistics for that row. getItem always
 * returns null and getItemId always returns 0, so callers cannot rely on either.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;

public class YearEndOverseaAdapter extends BaseAdapter {

    private ArrayList<FirstPageYearEndBean.OverSeaBean2> items;
    private HomeMainFragment fragment;
    private int layoutRes;


    /**
     * items stays null until setItems is called.
     */
    public YearEndOverseaAdapter(int layoutRes, HomeMainFragment fragment) {
        this.fragment = fragment;
        this.layoutRes = layoutRes;
    }

    public final class YearEndItemHolder {
        private CorlTextView yieldRate;
        private TextView yieldCycle;
        private TextView yieldDays;
        private TextView yieldDaysExplain;
        private TextView unit;
        private LinearLayout container;
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final YearEndItemHolder holder;

        View resultView;

        if (convertView == null) {
            holder = new YearEndItemHolder();
            // Inflates with no parent, so layout attributes on the layout's root view are not
            // kept.
            resultView = LayoutInflater.from(ZApplication.getInstance()).inflate(layoutRes, null);

            holder.yieldRate = (CorlTextView) resultView.findViewById(R.id.yield_rate);
            holder.yieldCycle = (TextView) resultView.findViewById(R.id.yield_cycle);
            holder.yieldDays = (TextView) resultView.findViewById(R.id.yield_days);
            holder.yieldDaysExplain = (TextView) resultView.findViewById(R.id.yield_days_explain);
            holder.unit = (TextView) resultView.findViewById(R.id.tv_unit);
            holder.container = (LinearLayout) resultView.findViewById(R.id.container_linear);

            resultView.setTag(holder);
        } else {
            holder = (YearEndItemHolder) convertView.getTag();
            resultView = convertView;
        }

        final FirstPageYearEndBean.OverSeaBean2 bean = items.get(position);

        holder.yieldRate.setText(bean.getYieldRate());
        holder.yieldCycle.setText(bean.getYieldCycle());
        // The days text is the days value with its suffix appended directly, with no separator.
        holder.yieldDays.setText(bean.getYieldDays() + bean.getYieldDaysSuffix());
        holder.yieldDaysExplain.setText(bean.getYieldDaysExplain());
        holder.unit.setText(bean.getUnit());
        // Gives the unit the same color state list as the yield rate, so both always match.
        holder.unit.setTextColor(holder.yieldRate.getTextColors());

        // A new listener is set on every bind, so a recycled row opens the bean it currently
        // shows. The statistics label uses the 1-based row position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProductJumpHelper.openProduct(fragment, bean.getProductType(), bean.getProductCode(), bean.getPackageType(), bean.getLink());
                ZApplication.getPreferenceHelper().recordEntrance("UM_EVENT_ENTRENCE_VALUE", "ldb|首页/年终理财/产品区");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_year_end_ldb", "productArea", "首页/海外投资/产品区：" + (position + 1));
            }
        });

        return resultView;
    }

    /**
     * Only stores the reference. Nothing here notifies the list, so it should be called before the
     * adapter is attached.
     */
    public void setItems(ArrayList<FirstPageYearEndBean.OverSeaBean2> item) {

        this.items = item;
    }
}
