/*
 * Binds fund product rows from FundMainProductListBean items. Each row shows up to two sale-limit
 * titles, a label, a return, a type name, a fund name and a description. The titles collapse when
 * empty, and an extra label is coloured to match the return text. Views are found once per new row
 * and reused through the ViewHolder in the tag.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundMainProductListBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class ProductListAdapter extends BaseListAdapter {

    public ProductListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.look_fund_item4, null);
            holder.limitTitle1 = (TextView) convertView.findViewById(R.id.txv_fund_product_activity_title1);
            holder.limitTitle2 = (TextView) convertView.findViewById(R.id.txv_fund_product_activity_title2);
            holder.label = (TextView) convertView.findViewById(R.id.txv_fund_product_active);
            holder.rose = (TextView) convertView.findViewById(R.id.txv_fund_product_profit);
            holder.typeName = (TextView) convertView.findViewById(R.id.txv_fund_product_number);
            holder.fundName = (TextView) convertView.findViewById(R.id.txv_fund_product_name);
            holder.description = (TextView) convertView.findViewById(R.id.txv_fund_product_desc);
            holder.colorLabel = (TextView) convertView.findViewById(R.id.label_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundMainProductListBean productListBean = (FundMainProductListBean) items.get(position);

        // Empty titles are set to GONE, which removes their space. Visibility is set in both
        // branches, so a row that showed a title for one item hides it for the next item if that
        // item has none.
        if (CommonUtils.isEmpty((Object) productListBean.getSaleLimitTitle1())){
            holder.limitTitle1.setVisibility(View.GONE);
        }else{
            holder.limitTitle1.setVisibility(View.VISIBLE);
            holder.limitTitle1.setText(CommonUtils.toTrimmedString((Object) productListBean.getSaleLimitTitle1()));
        }

        if (CommonUtils.isEmpty((Object) productListBean.getSaleLimitTitle2())){
            holder.limitTitle2.setVisibility(View.GONE);
        }else{
            holder.limitTitle2.setVisibility(View.VISIBLE);
            holder.limitTitle2.setText(CommonUtils.toTrimmedString((Object) productListBean.getSaleLimitTitle2()));
        }

        // These five fields are overwritten on every bind, so recycled rows never keep the
        // previous item's text.
        holder.label.setText(CommonUtils.toTrimmedString((Object) productListBean.getFundLable()));
        holder.rose.setText(CommonUtils.toTrimmedString((Object) productListBean.getFundRose()));
        holder.typeName.setText(CommonUtils.toTrimmedString((Object) productListBean.getFundtypename()));

        holder.fundName.setText(CommonUtils.toTrimmedString((Object) productListBean.getFundname()));
        holder.description.setText(CommonUtils.toTrimmedString((Object) productListBean.getFundDes()));

        // Copies the full colour state list of the return view, which this method never changes.
        // The label therefore follows whatever colours the return view gets from its layout or
        // styling.
        holder.colorLabel.setTextColor(holder.rose.getTextColors());
        return convertView;
    }

    /**
     * Caches the eight child views of a product row.
     */
    class ViewHolder {
        TextView limitTitle1;//第一个限制标题
        TextView limitTitle2;//第二个限制标题
        TextView label;//活动
        TextView rose;//收益率
        TextView typeName;
        TextView fundName;//名称
        TextView description;
        TextView colorLabel;
    }
}
