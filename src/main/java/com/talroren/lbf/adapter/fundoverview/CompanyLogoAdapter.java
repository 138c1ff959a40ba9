/*
 * Shows one company logo per row from FundMainCompanyBean items, loading each image through
 * Picasso into a recycled ImageView held in a ViewHolder.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class CompanyLogoAdapter extends BaseListAdapter {

    public CompanyLogoAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.company_header_item, null);
            holder.logo = (ImageView) convertView.findViewById(R.id.imv_fund_message_logo);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundMainCompanyBean fundMainCompanyBean = (FundMainCompanyBean) items.get(position);

        // Picasso is called in both branches, so every bind starts a new load into the view and
        // replaces any request left from the row's earlier item. An empty URL loads the local dot
        // drawable, and a failed remote load falls back to the same drawable.
        if (CommonUtils.isEmpty((Object) fundMainCompanyBean.getCompanyLogoUrl())) {
            Picasso.with(context).load(R.drawable.dot).into(holder.logo);
        }else{
            RequestCreator creator = Picasso.with(context).load(CommonUtils.toTrimmedString((Object) fundMainCompanyBean.getCompanyLogoUrl()));
            creator.error(R.drawable.dot);
            creator.into(holder.logo);
        }

        return convertView;
    }

    /**
     * Keeps the logo view so recycled rows skip the lookup.
     */
    class ViewHolder{
        ImageView logo;//logo
    }
}
