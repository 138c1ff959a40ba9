/*
 * Shows fund companies, each row with a Picasso-loaded logo, the company name and its scale. The
 * inflater, items and context come from BaseListAdapter. getView casts every item to
 * FundCompanyRespBean, so the list must hold only that type. Views are cached in a
 * CompanyViewHolder kept as the row's tag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FundCompanyRespBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * 基金公司
 */
public class FundCompanyAdapter extends BaseListAdapter {
    class CompanyViewHolder {
        ImageView logo;
        TextView name;
        TextView scale;
    }

    public FundCompanyAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyViewHolder holder;
        if (convertView == null) {
            holder = new CompanyViewHolder();
            convertView = inflater.inflate(R.layout.list_item_fund_company, null);
            holder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            holder.name = (TextView) convertView.findViewById(R.id.company_name);
            holder.scale = (TextView) convertView.findViewById(R.id.company_scale);
            convertView.setTag(holder);
        } else {
            holder = (CompanyViewHolder) convertView.getTag();
        }

        // Any other element type fails this cast with a ClassCastException.
        FundCompanyRespBean  company = (FundCompanyRespBean) items.get(position);

        //设置logo
        RequestCreator rc = Picasso.with(context).load(company.getCompanyLogoUrl());
        // default_logo covers both the loading time and a failed load, so the ImageView is never
        // left with an empty logo slot.
        rc.placeholder(R.drawable.default_logo);                        //加载中及异常时显示
        rc.error(R.drawable.default_logo);
        rc.into(holder.logo);


        // Name and scale are set as the bean returns them, with no trimming.
        holder.name.setText(company.getName());
        holder.scale.setText(company.getScale());
        return convertView;

    }


}
