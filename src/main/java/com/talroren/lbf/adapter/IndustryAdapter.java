/*
 * Lists an industry distribution, each row showing an industry name and its share. Items from
 * BaseListAdapter are cast to IndustryInfoBean. The two text views are cached in an
 * IndustryViewHolder on the row's tag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.IndustryInfoBean;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;

/**
 * 行业分布适配器
 */
public class IndustryAdapter extends BaseListAdapter {
    public IndustryAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndustryViewHolder holder;
        if (convertView == null) {
            holder = new IndustryViewHolder();
            convertView = inflater.inflate(R.layout.list_item_industry, null);
            holder.industry = (TextView) convertView.findViewById(R.id.industry_name);
            holder.accounted = (TextView) convertView.findViewById(R.id.volume);
            convertView.setTag(holder);
        } else {
            holder = (IndustryViewHolder) convertView.getTag();
        }

        IndustryInfoBean industry = (IndustryInfoBean) items.get(position);
        // When CommonUtils.isEmpty reports the share empty, a dash placeholder is shown; otherwise
        // "23.5" becomes "23.5%".
        holder.accounted.setText(CommonUtils.isEmpty(industry.getAccounted()) ? "－－" : industry.getAccounted() + "%");
        // The industry name is set exactly as the bean returns it.
        holder.industry.setText(industry.getIndustry());
        return convertView;

    }

    /**
     * Static, so each holder carries no reference to the adapter instance.
     */
    static class IndustryViewHolder {
        TextView industry; // 行业
        TextView accounted; // 占比
    }

}
