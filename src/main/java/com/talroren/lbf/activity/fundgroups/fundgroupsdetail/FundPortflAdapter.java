/*
 * List adapter that renders portfolio holdings, one row per PortflDetailBean, showing the fund
 * name, its percentage formatted by PercentFormatUtils, and a colour swatch picked from the
 * category code. Rows are recycled through a ViewHolder stored in the view tag, so child lookups
 * happen only when a row is first inflated.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.format.PercentFormatUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class FundPortflAdapter extends BaseListAdapter{
    public FundPortflAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.item_fundgroups_fundportfl, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_item_fundportfl);
            holder.percentView = (TextView) convertView.findViewById(R.id.tv_percent_item_fundportfl);
            holder.colorView = convertView.findViewById(R.id.v_color_item_fundportfl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list must hold PortflDetailBean items, or this cast throws.
        PortflDetailBean bean = (PortflDetailBean) items.get(position);
        holder.nameView.setText(CommonUtils.toTrimmedString(bean.getFundName()));
        // If the percent text does not parse as a float the exception is printed and the percent
        // view is left unchanged, so a recycled row keeps its earlier text.
        try {
            float percent = Float.parseFloat(CommonUtils.toTrimmedString(bean.getPercent()));
            holder.percentView.setText(PercentFormatUtils.format(percent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View colorView =   holder.colorView;
        // A null category code throws NullPointerException here, as any switch on a String does;
        // "001" to "004" pick the matching chart colour, e.g. "003" gives colorChart003, and any
        // other code gives colorPrimary.
        switch (bean.getCategoryCode()) {
            case "001":
                colorView.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.colorChart001));
                break;
            case "002":
                colorView.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.colorChart002));
                break;
            case "003":
                colorView.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.colorChart003));
                break;
            case "004":
                colorView.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.colorChart004));
                break;
            default:
                colorView.setBackgroundColor(ZApplication.getInstance2().getResources().getColor(R.color.colorPrimary));
                break;
        }
        return convertView;
    }

    /**
     * Caches the three child views of one row.
     */
    static class ViewHolder {
        TextView nameView;
        TextView percentView;
        View colorView;
    }
}
