/*
 * Binds a list of fund-manager history beans to rows that show fund name, code, term start and
 * return. getView either reuses a recycled row through the holder stored in its tag, or inflates a
 * new row and caches its four child views in a holder. It then reads the bean at the position from
 * the inherited items list and fills each field. Optional fields that are empty are hidden with
 * INVISIBLE, so they keep their space and the row layout does not shift.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundManagerHistoryBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 基金经理历史问管产品
 */
public class FundManagerHistoryAdapter extends BaseListAdapter {
    public FundManagerHistoryAdapter(Context _context, List _items) {
        super(_context, _items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        FundManagerHistoryViewHolder holder = null;
        // Only new rows pay for inflation and findViewById; recycled rows carry their holder in
        // the tag.
        if (null == convertView) {
            holder = new FundManagerHistoryViewHolder();
            view = inflater.inflate(R.layout.adapter_jjjl_item, null);
            holder.fundName = (TextView) view.findViewById(R.id.tv_ycjj_name);
            holder.fundCode = (TextView) view.findViewById(R.id.tv_ycjj_code);
            holder.officeBeginDate = (TextView) view.findViewById(R.id.tv_ycjj_begin_date);
            holder.officeRepay = (CorlTextView) view.findViewById(R.id.ctv_ycjj_val_hload);
            view.setTag(holder);
        } else {
            holder = (FundManagerHistoryViewHolder) convertView.getTag();
            view = convertView;
        }

        FundManagerHistoryBean bean = (FundManagerHistoryBean) items.get(position);

        holder.fundName.setText(bean.getFundName());

        // Each optional field sets visibility in both branches because a recycled row may have
        // been hidden for an earlier bean. For example, code "000001" shows "(000001)", while an
        // empty code hides the view and leaves any old text invisible.
        if (CommonUtils.isEmpty((Object) bean.getFundCode())) {
            holder.fundCode.setVisibility(View.INVISIBLE);
        } else {
            holder.fundCode.setVisibility(View.VISIBLE);
            holder.fundCode.setText("(" + bean.getFundCode() + ")");
        }

        if (CommonUtils.isEmpty((Object) bean.getOfficeBeginDate())) {
            holder.officeBeginDate.setVisibility(View.INVISIBLE);
        } else {
            holder.officeBeginDate.setVisibility(View.VISIBLE);
            // The start date gets the suffix "至今", so a single start value reads as an open-ended
            // range.
            holder.officeBeginDate.setText(bean.getOfficeBeginDate() + "至今");
        }

        if (CommonUtils.isEmpty((Object) bean.getOfficeRepay())) {
            holder.officeRepay.setVisibility(View.INVISIBLE);
        } else {
            holder.officeRepay.setVisibility(View.VISIBLE);
            // The return is shown as the raw value plus "%", so "12.5" becomes "12.5%"; no number
            // formatting is applied here.
            holder.officeRepay.setText(bean.getOfficeRepay() + "%");
        }

        return view;
    }

    /**
     * Caches the row's child views in its tag so rebinding skips view lookups.
     */
    class FundManagerHistoryViewHolder {
        TextView fundName = null;
        TextView fundCode = null;
        TextView officeBeginDate = null;
        CorlTextView officeRepay = null;
    }
}
