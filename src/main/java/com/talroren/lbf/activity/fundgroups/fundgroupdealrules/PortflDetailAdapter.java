/*
 * Renders each PortflDetailBean in the inherited items list as one row with a fund name and its
 * code, and reuses row views through a holder stored in the view's tag.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupdealrules;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class PortflDetailAdapter extends BaseListAdapter {


    public PortflDetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a row is inflated and its two text
        // views are looked up once and cached in the tag; recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_portfl_composition, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_fund_name);
            holder.codeView = (TextView) convertView.findViewById(R.id.tv_fund_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PortflDetailBean item = (PortflDetailBean) items.get(position);
        holder.nameView.setText(CommonUtils.toTrimmedString((Object) item.getFundName()));
        // The code is wrapped in parentheses, so a code string "X" is shown as "(X)".
        holder.codeView.setText("(" + CommonUtils.toTrimmedString((Object) item.getFundCode()) + ")");
        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView codeView;
    }
}
