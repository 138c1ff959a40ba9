/*
 * Binds fund net-value rows to a list view from the FundnavAndRoseDto at each position. Each row
 * shows a statistics date, a unit value, a cumulative value and a day gain with a percent sign.
 * Views are inflated once per new row and found again through the ViewHolder stored in the tag.
 * The type and status set through the setters are read on every bind and decide whether the
 * cumulative value is shown. Set them before rows are drawn, or refresh the list after setting
 * them.
 */
package com.talroren.lbf.adapter.fundinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundnavAndRoseDto;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 基金净值适配器
 * 其中包含一个文字类型
 */

public class FundNavAdapter  extends BaseListAdapter{

    /**
     * Compared with "0" in getView; a null status keeps the cumulative value visible.
     */
    private String status;
    /**
     * Compared with "04" and "98" in getView. Only those two codes, together with status "0", hide
     * the cumulative value.
     */
    private String type;


    public FundNavAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * 基金类型
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 基金的定开还是封开
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are cached in a holder. Otherwise the holder saved in the tag is reused and
        // the findViewById lookups are skipped.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_fund_message_nav_item,null);
            holder.statisticalDate = (TextView) convertView.findViewById(R.id.txv_fund_nav_date);
            holder.unitNav = (TextView) convertView.findViewById(R.id.txv_fund_nav_value_now);
            holder.cumulativeNav = (TextView) convertView.findViewById(R.id.txv_fund_nav_value_past);
            holder.dayGain = (CustomizationTextView) convertView.findViewById(R.id.tv_fund_nav_day_ratio);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundnavAndRoseDto fundnavAndRoseDto = (FundnavAndRoseDto) items.get(position);
        holder.statisticalDate.setText(CommonUtils.toTrimmedString((Object) fundnavAndRoseDto.getStatisticaldate()));

        // An empty value shows the shared empty string resource instead, so a recycled row never
        // keeps the previous item's number.
        if (!CommonUtils.isEmpty((Object) fundnavAndRoseDto.getUnitnav())){
            holder.unitNav.setText(CommonUtils.toTrimmedString((Object) fundnavAndRoseDto.getUnitnav()));
        }else{
            holder.unitNav.setText(ResourceUtils.getString2(R.string.empty));
        }

        if (!CommonUtils.isEmpty((Object) fundnavAndRoseDto.getCumulativenav())){
            holder.cumulativeNav.setText(CommonUtils.toTrimmedString((Object) fundnavAndRoseDto.getCumulativenav()));
        }else {
            holder.cumulativeNav.setText(ResourceUtils.getString2(R.string.empty));
        }

        if (!CommonUtils.isEmpty((Object) fundnavAndRoseDto.getDaygain())){
            // The percent sign is appended here rather than stored in the data; for example, a day
            // gain of 0.85 shows as 0.85%.
            holder.dayGain.setText(CommonUtils.toTrimmedString((Object) fundnavAndRoseDto.getDaygain())+"%");
        }else {
            holder.dayGain.setText(ResourceUtils.getString2(R.string.empty));
        }
        //如果封开是关闭期还有定频到期的是不显示累计值
        if (("04".equals(type)||"98".equals(type))&&"0".equals(status)){
            holder.cumulativeNav.setVisibility(View.GONE);
        }else {
            holder.cumulativeNav.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the row's four child views so each bind skips the lookups.
     */
    static class ViewHolder{
        TextView statisticalDate;//日期
        TextView unitNav;//单位净值
        TextView cumulativeNav;//累计净值
        TextView dayGain;//日涨幅
    }
}
