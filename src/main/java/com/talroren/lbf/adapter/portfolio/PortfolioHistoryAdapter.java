/*
 * Binds portfolio history rows from PortfolioHistoryNavBean items, showing a date, a net value and
 * a growth rate with a percent sign. Rows are recycled through a ViewHolder kept in the tag, and
 * each bind rewrites all three fields.
 */
package com.talroren.lbf.adapter.portfolio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.PortfolioHistoryNavBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class PortfolioHistoryAdapter extends BaseListAdapter {
    public PortfolioHistoryAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their views cached; recycled rows reuse the holder from the
        // tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_portfolio_history_item,null);
            holder.date = (TextView) convertView.findViewById(R.id.txv_item_group_income_date);
            holder.nav = (TextView) convertView.findViewById(R.id.ctv_item_group_income_rate);
            holder.rose = (CustomizationTextView) convertView.findViewById(R.id.ctv_group_income_hs);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        PortfolioHistoryNavBean historyNavBean = (PortfolioHistoryNavBean) items.get(position);
        holder.date.setText(CommonUtils.toTrimmedString((Object) historyNavBean.getDate()));

        // Both numeric fields fall back to the empty string resource when missing, so a recycled
        // row never keeps an old number.
        if (!CommonUtils.isEmpty((Object) historyNavBean.getNav())){
            holder.nav.setText(CommonUtils.toTrimmedString((Object) historyNavBean.getNav()));
        }else {
            holder.nav.setText(ResourceUtils.getString2(R.string.empty));
        }

        // The % is added here; for example, a growth of 0.37 shows as 0.37%.
        if (!CommonUtils.isEmpty((Object) historyNavBean.getRose())){
            holder.rose.setText(CommonUtils.toTrimmedString((Object) historyNavBean.getRose())+"%");
        }else {
            holder.rose.setText(ResourceUtils.getString2(R.string.empty));
        }

        return convertView;
    }

    /**
     * Caches the three child views so recycled rows skip the lookups.
     */
    static class ViewHolder{
        TextView date;//日期
        TextView nav;//净值
        CustomizationTextView rose;//增长率
    }
}
