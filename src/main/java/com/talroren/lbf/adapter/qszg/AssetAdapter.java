/*
 * Renders FiAssetBean holdings as list rows showing code, name, type, an optional income-type tag,
 * invested amount and position gain. getView recycles rows through a ViewHolder kept in the view
 * tag. For that reason every field is written on each bind, including visibility and empty text,
 * so no value carries over from the bean previously shown in that row.
 */
package com.talroren.lbf.adapter.qszg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FiAssetBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * Description : 我的资产List存放的是FiAssetBean
 */
public class AssetAdapter extends BaseListAdapter {

    public AssetAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.amount_all_list_item, null);
            holder.productCode = (TextView) view.findViewById(R.id.amount_item_code);
            holder.productName = (TextView) view.findViewById(R.id.amount_item_name);
            holder.productType = (TextView) view.findViewById(R.id.amount_item_type);
            holder.incomeType = (TextView) view.findViewById(R.id.daogan_level_txt);
            holder.invAmt = (TextView) view.findViewById(R.id.amount_item_invamt);
            holder.incomeLabel = (TextView) view.findViewById(R.id.fund_income_txt);
            holder.positionGain = (TextView) view.findViewById(R.id.fund_income);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Items must be FiAssetBean instances; any other element throws ClassCastException here.
        FiAssetBean bean = (FiAssetBean) items.get(position);
        if (CommonUtils.isEmpty((Object) bean.getProductCode())) {
            holder.productCode.setText("");
        } else {
            // A code such as "000001" is shown as "(000001)"; an empty code leaves the field blank
            // rather than showing "()".
            holder.productCode.setText("(" + bean.getProductCode() + ")");
        }
        holder.productName.setText(CommonUtils.asString((Object) bean.getProductName()));
        holder.productType.setText(CommonUtils.asString((Object) bean.getProductType()));
        if (CommonUtils.isEmpty((Object) bean.getIncomeType())) {
            holder.incomeType.setText("");
            holder.incomeType.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled row may have hidden this tag
            // for an earlier bean.
            holder.incomeType.setVisibility(View.VISIBLE);
            holder.incomeType.setText(CommonUtils.asString((Object) bean.getIncomeType()));
        }

        holder.invAmt.setText(CommonUtils.asString((Object) bean.getInvAmt()));
        holder.positionGain.setText(CommonUtils.asString((Object) bean.getPositionGain()));
        // The income-type code picks the label: "1" gives the stilincome string, "0" gives
        // hadincome, and any other value clears the label.
        if ("1".equals(CommonUtils.asString((Object) bean.getIncomeTypeCode()))) {
            holder.incomeLabel.setText(R.string.stilincome);
        } else if ("0".equals(CommonUtils.asString((Object) bean.getIncomeTypeCode()))) {
            holder.incomeLabel.setText(R.string.hadincome);
        } else {
            holder.incomeLabel.setText("");
        }
        return view;
    }

    class ViewHolder {
        TextView productCode;
        TextView productName;
        TextView productType;
        TextView incomeType;
        TextView invAmt;
        TextView incomeLabel;
        TextView positionGain;
    }

}
