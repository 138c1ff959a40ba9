/*
 * Binds portfolio return rows from PortflIncInfoBean items. Each row shows a period name, the
 * portfolio return and a second return held in hsRose, both as percentages. Views are cached in a
 * ViewHolder stored in the tag, and every field is rewritten on each bind because rows are
 * recycled.
 */
package com.talroren.lbf.adapter.portfolio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.PortflIncInfoBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class PortfolioIncomeAdapter extends BaseListAdapter {


    public PortfolioIncomeAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views cached; a recycled row reuses the holder from the
        // tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_fund_group_income_item,null);
            holder.dateType = (TextView) convertView.findViewById(R.id.txv_item_group_income_date);
            holder.rose = (CustomizationTextView) convertView.findViewById(R.id.ctv_item_group_income_rate);
            holder.hsRose = (CustomizationTextView) convertView.findViewById(R.id.ctv_group_income_hs);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PortflIncInfoBean portflIncInfoBean = (PortflIncInfoBean) items.get(position);
        holder.dateType.setText(CommonUtils.toTrimmedString((Object) portflIncInfoBean.getRosedatetypename()));

        // A non-empty return gets a trailing %, so 3.5 becomes 3.5%. An empty one shows the empty
        // string resource, so no stale value remains.
        if (!CommonUtils.isEmpty((Object) portflIncInfoBean.getRose())){
            holder.rose.setText(CommonUtils.toTrimmedString((Object) portflIncInfoBean.getRose())+"%");
        }else {
            holder.rose.setText(ResourceUtils.getString2(R.string.empty));
        }

        // The second return applies the same rule independently, so either column can be empty
        // while the other shows a number.
        if (!CommonUtils.isEmpty((Object) portflIncInfoBean.getHsRose())){
            holder.hsRose.setText(CommonUtils.toTrimmedString((Object) portflIncInfoBean.getHsRose())+"%");
        }else {
            holder.hsRose.setText(ResourceUtils.getString2(R.string.empty));
        }
        return convertView;
    }

    /**
     * Caches the three child views of an income row.
     */
    static class ViewHolder{
        TextView dateType;//日期
        CustomizationTextView rose;//组合收益率
        CustomizationTextView hsRose;//沪深300收益率
    }
}
