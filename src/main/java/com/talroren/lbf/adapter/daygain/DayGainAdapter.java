/*
 * Binds a list of DayGainInfo rows into a four-column layout whose content depends on a UIType
 * shared by the whole adapter. getView reuses recycled rows through a ViewHolder cached in the
 * view tag. It sets the first column the same way for every type, then lets the current UIType
 * decide what the other three columns show, whether a percent sign is added and which colours
 * apply. Changing the type with setUiType affects every row the next time it is bound.
 */
package com.talroren.lbf.adapter.daygain;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class DayGainAdapter extends BaseListAdapter {

    // 适配器类型
    private UIType uiType = UIType.TYPE_0;

    /**
     * adapter
     *
     * @param context the context
     * @param items   items
     */
    public DayGainAdapter(Context context, List<? extends DayGainInfo> items) {
        super(context, items);
    }

    /**
     * @param uiType uiType
     */
    public void setUiType(UIType uiType) {
        // Only stores the value; rows already on screen keep their old look until the list calls
        // getView again, for example after notifyDataSetChanged.
        this.uiType = uiType;
    }

    public UIType getUiType() {
        return uiType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.half_screen_day_gain_item, null);
            holder = new ViewHolder();
            holder.text1 = (TextView) view.findViewById(R.id.tv_day_gain1);
            holder.text2 = (TextView) view.findViewById(com.umeng.umcrash.R.id.text2);
            holder.text3 = (TextView) view.findViewById(R.id.tv_day_gain3);
            holder.text4 = (CorlTextView) view.findViewById(R.id.tv_day_gain4);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The cast requires every item to be a DayGainInfo, which the constructor's list type
        // provides.
        DayGainInfo info = (DayGainInfo) items.get(position);
        holder.text1.setText(info.getText1());

        // Each branch sets only part of the row, and rows are recycled, so a view shown under one
        // UIType keeps the colours of another; only TYPE_0 hides text3, so it is made visible here
        // first.
        holder.text3.setVisibility(View.VISIBLE);
        if (UIType.TYPE_0 == this.getUiType()) {
            // 第2列显示内容
            holder.text2.setText(info.getText2());
            // 第3列隐藏
            holder.text3.setVisibility(View.GONE);
            // 第4列显示百分比
            if (TextUtils.isEmpty(info.getText4())) {
                holder.text4.setText("--");
            } else {
                // For example text4 "3.25" is shown as "3.25%"; null or "" took the branch above
                // and shows "--", since TextUtils.isEmpty covers both.
                holder.text4.setText(info.getText4() + "%");
            }

        } else if (UIType.TYPE_1 == this.getUiType()) {
            // 第2列显示内容
            holder.text2.setText(info.getText2());

            // 第3列显示内容，为空时显示--
            if (TextUtils.isEmpty(info.getText3())) {
                holder.text3.setText("--");
            } else {
                holder.text3.setText(info.getText3());
            }
            // 第4列显示百分比
            if (TextUtils.isEmpty(info.getText4())) {
                holder.text4.setText("--");
            } else {
                holder.text4.setText(info.getText4() + "%");
            }

            holder.text3.setTextColor(ResourceUtils.getColor2(R.color.font_black));
        } else if (UIType.TYPE_2 == this.getUiType()) {
            // 第2列显示内容
            holder.text2.setText(info.getText2());
            // 第3列显示内容
            holder.text3.setText(info.getText3());
            // 第4列显示内容
            holder.text4.setText(info.getText4());

            // TYPE_2 shows text3 and text4 as given, with no "--" fallback or percent sign, and is
            // the only type that sets text4's colour.
            holder.text3.setTextColor(ResourceUtils.getColor2(R.color.font_bank_deep_dark_gray));
            holder.text4.setTextColor(ResourceUtils.getColor2(R.color.font_black));
        }
        return view;
    }

    // holder, 4 列内容
    static class ViewHolder {
        /**
         * Looked up once when a row is inflated and reused for every later bind of that row, so
         * findViewById is not repeated.
         */
        TextView text1 = null;
        TextView text2 = null;
        TextView text3 = null;
        CorlTextView text4 = null;
    }

    // 三种 UI
    public enum UIType {
        TYPE_0, TYPE_1, TYPE_2
    }

}
