/*
 * Lists fund managers by name and highlights the one whose id matches selectedManagerId. The
 * selected id is state shared between the caller and getView. setSelectedManagerId stores it and
 * calls notifyDataSetChanged, so visible rows are rebound. Only rows whose trimmed manager id
 * equals the stored id take the highlighted text colour and background.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.net.RespQryManagerListItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 基金经理 列表
 */
public class FundManagerListAdapter extends BaseListAdapter {
    /**
     * Starts empty, and the constructor overwrites it with the caller's value.
     */
    private String selectedManagerId = "";

    public FundManagerListAdapter(Context _context, List _items, String _selectedManagerId) {
        super(_context, _items);
        this.selectedManagerId = _selectedManagerId;
    }

    public void setSelectedManagerId(String _selectedManagerId) {
        this.selectedManagerId = _selectedManagerId;

        // Without this, rows already on screen would keep the old highlight until they happen to
        // be rebound.
        this.notifyDataSetChanged();
    }

    public String getSelectedManagerId() {
        return selectedManagerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        FundManagerListViewHolder holder = null;
        if (null == convertView) {
            holder = new FundManagerListViewHolder();
            view = inflater.inflate(R.layout.adapter_jjjl_manager_list_item, null);
            holder.managerName = (TextView) view.findViewById(R.id.tv_manager_list_name);
            view.setTag(holder);
        } else {
            holder = (FundManagerListViewHolder) convertView.getTag();
            view = convertView;
        }

        // Each element is cast to the response item type and used through the bean type it is
        // assigned to.
        FundMainManagerBean bean = (RespQryManagerListItem) items.get(position);

        holder.managerName.setText(bean.getFundManagerName());

        // The bean's id is trimmed before comparing, so surrounding spaces in the data still match
        // the selected id.
        if (CommonUtils.toTrimmedString((Object) bean.getManagerId()).equals(getSelectedManagerId())) {

            holder.managerName.setTextColor(context.getResources().getColor(R.color.tab_text_color_on));
            holder.managerName.setBackgroundResource(R.drawable.selector_common_item_selected);
        } else {
            holder.managerName.setTextColor(context.getResources().getColor(R.color.tab_text_color));
            holder.managerName.setBackgroundResource(R.drawable.btn_lbf_selector);
        }


        return view;
    }

    class FundManagerListViewHolder {
        TextView managerName = null;
    }
}
