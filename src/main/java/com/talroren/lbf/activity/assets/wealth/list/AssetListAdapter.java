/*
 * Fills each asset-list row from a RespQueryHighEndAssetListItem, choosing its label, value and
 * value color by the item's product type.
 */
package com.talroren.lbf.activity.assets.wealth.list;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.bean.net.RespQueryHighEndAssetListItem;
import com.talroren.lbf.databinding.ListItemBinding;
import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class AssetListAdapter extends BindingListAdapter {
    public AssetListAdapter(int bindVariable, int layoutId, List items) {
        super(bindVariable, layoutId, items);
    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding dataBinding) {
        ListItemBinding binding = (ListItemBinding)dataBinding;
        // getItem is reached only when the list has rows.
        if (!getItems().isEmpty()) {
            RespQueryHighEndAssetListItem item = (RespQueryHighEndAssetListItem) getItem(position);
            if ("SEPE".equals(item.getProductType()))//阳光私募
            {
                // SEPE rows put getInComeDay in parentheses in the label and show getSumGain as
                // the value; both views are then hidden.
                binding.valueText.setText("预估收益(" + item.getInComeDay() + ")");
                String incomeday = item.getSumGain();
                binding.statusText.setText(incomeday);
                binding.valueText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);

                // The color follows the first character: "-12.30" turns green #32BE96 and "8.00"
                // red #DC2828. Null or empty text leaves the color as it was.
                if (!TextUtils.isEmpty(incomeday)) {
                    if (incomeday.startsWith("-")) {
                        binding.statusText.setTextColor(Color.parseColor("#32BE96"));//绿色
                    } else {
                        binding.statusText.setTextColor(Color.parseColor("#DC2828"));//红色
                    }
                }
            } else if ("PEEY".equals(item.getProductType()))//私募股权
            {
                // PEEY rows show the investment period; their visibility and color are not set
                // here.
                binding.valueText.setText("投资期限");
                binding.statusText.setText(item.getInvestPeriod());
            } else if ("FDIE".equals(item.getProductType()) || "CHMT".equals(item.getProductType()))//高端固收
            {
                binding.valueText.setText("已兑付收益(元)");
                binding.statusText.setText(item.getSumGain());
                binding.valueText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getSumGain())) {
                    if (item.getSumGain().startsWith("-")) {
                        binding.statusText.setTextColor(Color.parseColor("#32BE96"));//绿色
                    } else {
                        binding.statusText.setTextColor(Color.parseColor("#DC2828"));//红色
                    }
                }
            }
        }
    }
}
