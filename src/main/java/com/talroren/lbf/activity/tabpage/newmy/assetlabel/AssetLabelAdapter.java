/*
 * Adapts a list of AssetLabelList entries into list rows that each show a title, a main amount and
 * an optional secondary amount. getView reuses rows through a ViewHolder stored in the row's tag,
 * then picks what to display from two string flags held on the adapter. The assets flag decides
 * whether the main amount shows the income or the marketing text. The placeholder flag swaps
 * visible amounts for fixed string resources. Both flags are read on every getView call, so they
 * must be set before the list is drawn or refreshed.
 */
package com.talroren.lbf.activity.tabpage.newmy.assetlabel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.my.AssetLabelList;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;
import java.util.List;

public class AssetLabelAdapter extends BaseAdapter {
    private List<AssetLabelList> labels = new ArrayList();
    private Context context;
    private boolean compact = false;

    class ViewHolder {
        TextView title;
        TextView valueView;

        CorlTextView subValueView;
    }

    public AssetLabelAdapter(ArrayList<AssetLabelList> labels, Context context) {
        // The caller's list is kept by reference, so getCount and getItem read whatever that list
        // holds at the time they run.
        this.labels = labels;
        this.context = context;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public int getCount() {
        return this.labels.size();
    }

    public Object getItem(int position) {
        return this.labels.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Only the exact value "1" enables showing income in the main value; null or any other value
     * falls back to the marketing text.
     */
    private String assetsFlag;

    /**
     * The exact value "0" masks any shown amounts; null or other values leave real numbers
     * visible.
     */
    private String placeholderFlag;

    public String getAssetsFlag() {
        return assetsFlag;
    }

    public String getPlaceholderFlag() {
        return placeholderFlag;
    }

    public void setAssetsFlag(String assetsFlag) {
        this.assetsFlag = assetsFlag;
    }

    public void setPlaceholderFlag(String placeholderFlag) {
        this.placeholderFlag = placeholderFlag;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            if (this.compact) {
                // Rows are inflated with no parent, and the holder is attached as the tag so
                // recycled rows skip the findViewById lookups.
                convertView = LayoutInflater.from(this.context).inflate(R.layout.message_label_two_adapter, null);
            } else {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.message_label_two_adapter, null);
            }
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.subValueView = (CorlTextView) convertView.findViewById(R.id.tv_profit);
            holder.valueView = (TextView) convertView.findViewById(R.id.tv_income);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssetLabelList assetLabelList = this.labels.get(position);
        holder.title.setText(assetLabelList.getLabel());
        // a placeholder flag of "0" masks the amounts with placeholder text
        if ("1".equals(getAssetsFlag()) && Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(assetLabelList.getAssetsIncome()))) > 0.0) {
            holder.valueView.setText(CommonUtils.toTrimmedString(assetLabelList.getAssetsIncome()));
            if ("0".equals(getPlaceholderFlag())) {
                holder.valueView.setText(ResourceUtils.getString(R.string.nocount_places));
            }
        } else {
            holder.valueView.setText(assetLabelList.getMarketing());
        }

        // This parse runs for every row regardless of flags; any nonzero value, negative included,
        // shows the view, e.g. "-3.20" is shown and "0.00" is hidden.
        if (Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(assetLabelList.getYesterdayIncome()))) != 0.0) {
            holder.subValueView.setVisibility(View.VISIBLE);
            holder.subValueView.setText(CommonUtils.toTrimmedString(assetLabelList.getYesterdayIncome()));
            if ("0".equals(getPlaceholderFlag())) {
                holder.subValueView.setText(ResourceUtils.getString(R.string.nocount));
            }
        } else {
            // GONE rather than INVISIBLE, so the row reclaims the space of an empty secondary
            // amount.
            holder.subValueView.setVisibility(View.GONE);

        }
        return convertView;
    }
}
