/*
 * Adapter that draws overseas product rows from a list given through setItems, using a layout id
 * chosen by the caller. That layout must contain every view id looked up in getView. getView
 * reuses rows through an OverseasViewHolder kept in the row tag, fills in the yield, cycle, name
 * and reason texts, and shows one of two badges based on the item's qualified-investor flag.
 * setItems must be called before the list first asks for its count.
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
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;

public class OverseasAdapter extends BaseAdapter {
    /**
     * Null until setItems is called; getCount and getView read it directly.
     */
    private ArrayList<FirstPageOverSeaBean.OverSeaBean2> overseasItems;
    /**
     * Layout inflated for every new row.
     */
    private int layoutResId;

    public void setStoreyName(String name) {
        // The storey name is not used by this adapter
    }

    private HomeMainFragment fragment;

    /**
     * The fragment supplies the context used to inflate rows.
     */
    public OverseasAdapter(int layoutId, HomeMainFragment fragment) {
        this.fragment = fragment;
        this.layoutResId = layoutId;
    }

    public void setItems(ArrayList<FirstPageOverSeaBean.OverSeaBean2> items) {
        this.overseasItems = items;
    }

    @Override
    public int getCount() {
        return overseasItems.size();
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
        OverseasViewHolder holder;
        if (convertView == null) {
            holder = new OverseasViewHolder();
            // Uses the fragment's context, so the fragment must be attached when new rows are
            // built; no parent is passed, so the list view sets the layout parameters.
            convertView = LayoutInflater.from(fragment.getContext()).inflate(layoutResId, null);
            holder.yieldRateView = (CorlTextView) convertView.findViewById(R.id.fax_bottom_outside_yieldRate);
            holder.yieldCycleView = (TextView) convertView.findViewById(R.id.fax_bottom_outside_user);
            holder.productNameView = (TextView) convertView.findViewById(R.id.fax_bottom_content1);
            holder.recommendReasonView = (TextView) convertView.findViewById(R.id.fax_bottom_content2);
            holder.unitView = (TextView) convertView.findViewById(R.id.fax_bottom_outside_unit);
            holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.fax_bottom_outside_left);
            holder.qualifiedBadge = (TextView) convertView.findViewById(R.id.fax_qualified_tv);
            holder.unqualifiedBadge = (LinearLayout) convertView.findViewById(R.id.fax_unqualified_layout);
            convertView.setTag(holder);
        } else {
            holder = (OverseasViewHolder) convertView.getTag();
        }

        // The item at position must be non-null.
        FirstPageOverSeaBean.OverSeaBean2 item = overseasItems.get(position);
        holder.yieldRateView.setText(item.getYieldRate());
        holder.unitView.setText(item.getUnit());
        holder.yieldCycleView.setText(item.getYieldCycle());
        holder.productNameView.setText(item.getProductName());
        holder.recommendReasonView.setText(item.getRecommendReason());
        // Runs after the rate text is set and copies the rate view's whole color state list, so
        // the unit always matches the rate's color.
        holder.unitView.setTextColor(holder.yieldRateView.getTextColors());

        // Only the exact string "N" shows qualifiedBadge; any other value, including null, shows
        // unqualifiedBadge. Both badges are set each time so recycled rows carry nothing over.
        if ("N".equals(item.getQualifiedInvestorFlag())) {
            holder.qualifiedBadge.setVisibility(View.VISIBLE);
            holder.unqualifiedBadge.setVisibility(View.GONE);
        } else {
            holder.qualifiedBadge.setVisibility(View.GONE);
            holder.unqualifiedBadge.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's child views, cached in the row tag.
     */
    public final class OverseasViewHolder {
        public CorlTextView yieldRateView;
        public TextView yieldCycleView;
        public TextView productNameView;
        public TextView recommendReasonView;
        public TextView unitView;
        private LinearLayout rowLayout;
        private TextView qualifiedBadge;
        private LinearLayout unqualifiedBadge;
    }
}
