/*
 * Shows product rows from maps keyed by roseValue, incType, specialAbst1, specialAbst2,
 * specialProType and persFinaProName. Each value is trimmed to a string first. The rose value's
 * sign picks the colour of the rose label, and blank feature texts are hidden. A specialProType of
 * "1" gives both feature tags bg_shape_series with orange text; any other value gives
 * bg_shape_single with red text. Views are cached once per inflated row in a ProductViewHolder on
 * the row's tag.
 */
package com.talroren.lbf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 产品Map适配器
 *
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class ProductMapAdapter extends BaseAdapter {
    // A null argument becomes an empty list, so getCount returns 0 rather than failing.
    private List<HashMap<String, Object>> items; // 产品列表
    private Context context;
    private LayoutInflater inflater;

    /**
     * 构造函数
     *
     * @param items   列表
     * @param context 上下文
     */
    public ProductMapAdapter(List<HashMap<String, Object>> items, Context context) {
        this.items = items == null ? new ArrayList<HashMap<String, Object>>() : items;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.size();
    }

    /**
     * 加载所有组件到布局中
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_product_layout, null);
            holder = new ProductViewHolder();
            holder.value = (CorlTextView) convertView.findViewById(R.id.rose_value); // 产品收益率
            holder.type = (TextView) convertView.findViewById(R.id.type); // 收益类型
            holder.summary1 = (TextView) convertView.findViewById(R.id.summary1); // 特色描述
                                                                                  // 1
            holder.proName = (TextView) convertView.findViewById(R.id.pro_name); // 产品名称
            holder.summary2 = (TextView) convertView.findViewById(R.id.summary2); // 特色描述
                                                                                  // 2
            holder.roseText = (TextView) convertView.findViewById(R.id.pro_rose); // 收益率类型
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        HashMap<String, Object> map = items.get(position);
        // The trimmed strings are reused below for the colour, visibility and style decisions, so
        // those tests see the same text that is displayed.
        String value = CommonUtils.toTrimmedString(map.get("roseValue")); // 收益率
        String specialAbst1 = CommonUtils.toTrimmedString(map.get("specialAbst1"));
        String specialAbst2 = CommonUtils.toTrimmedString(map.get("specialAbst2"));
        String specialProType = CommonUtils.toTrimmedString(map.get("specialProType"));

        holder.value.setText(value);
        holder.type.setText(CommonUtils.toTrimmedString(map.get("incType"))); // 收益类型

        holder.summary1.setText(specialAbst1);
        holder.summary2.setText(specialAbst2);
        holder.proName.setText(CommonUtils.toTrimmedString(map.get("persFinaProName")));

        // A substring check: "-0.35" colours the rose label green, while "3.10" or "0.00" colour
        // it red.
        if (value.contains("-")) {
            holder.roseText.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.roseText.setTextColor(context.getResources().getColor(R.color.red));
        }

        // Both branches set visibility, so a reused row shows or hides each feature text according
        // to the current item.
        if (AppUtil.isBlank(specialAbst1)) {
            holder.summary1.setVisibility(View.GONE);
        } else {
            holder.summary1.setVisibility(View.VISIBLE);
        }

        if (AppUtil.isBlank(specialAbst2)) {
            holder.summary2.setVisibility(View.GONE);
        } else {
            holder.summary2.setVisibility(View.VISIBLE);
        }

        // Calling equals on the literal also handles an empty type, which like every value other
        // than "1" takes the single style.
        if ("1".equals(specialProType)) {
            holder.summary1.setBackgroundResource(R.drawable.bg_shape_series);
            holder.summary2.setBackgroundResource(R.drawable.bg_shape_series);
            holder.summary1.setTextColor(context.getResources().getColor(R.color.orange));
            holder.summary2.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.summary1.setBackgroundResource(R.drawable.bg_shape_single);
            holder.summary2.setBackgroundResource(R.drawable.bg_shape_single);
            holder.summary1.setTextColor(context.getResources().getColor(R.color.red));
            holder.summary2.setTextColor(context.getResources().getColor(R.color.red));
        }

        return convertView;
    }

    // value is a CorlTextView while the others are plain TextViews; roseText only receives a
    // colour, never text, in getView.
    class ProductViewHolder {
        CorlTextView value; // 收益率
        TextView type;
        TextView summary1; // 特色描述
        TextView proName; // 产品名称
        TextView summary2; // 特色描述
        TextView roseText;
    }

}
