/*
 * Lists fund managers. Each row shows a name, a return with a percent sign, a working-period line,
 * and a round head image loaded by Picasso. Items from BaseListAdapter are cast to ManagerLst.
 * Views are cached in the package-level ManagerViewHolder on the row's tag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.ManagerLst;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * 基金经理
 */
public class FundManagerAdapter extends BaseListAdapter {
    public FundManagerAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ManagerViewHolder holder;
        if (convertView == null) {
            holder = new ManagerViewHolder();
            convertView = inflater.inflate(R.layout.list_item_manager, null);
            holder.name = (TextView) convertView.findViewById(R.id.manager_name);
            holder.date = (TextView) convertView.findViewById(R.id.work_date);
            holder.rose = (CorlTextView) convertView.findViewById(R.id.manager_rose);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_icon);
            convertView.setTag(holder);
        } else {
            holder = (ManagerViewHolder) convertView.getTag();
        }

        // The list must hold only ManagerLst objects, or this cast throws.
        ManagerLst manager = (ManagerLst) items.get(position);
        holder.name.setText(CommonUtils.toTrimmedString(manager.getManagername()));
        // For example a redound of "12.3" is shown as "12.3%".
        holder.rose.setText(CommonUtils.toTrimmedString(manager.getRedound()) + "%");
        // The trimmed assume date sits between fixed prefix and suffix text, so only the date
        // varies between rows.
        holder.date.setText("从业时间：" + CommonUtils.toTrimmedString(manager.getAssumedate()) + "至今");

        //设置logo
        RequestCreator rc = Picasso.with(context).load(manager.getHeadUrl());
        // icon_manager shows while the head image loads and stays if the load fails.
        rc.placeholder(R.drawable.icon_manager);                        //加载中及异常时显示
        rc.error(R.drawable.icon_manager);
        rc.into(holder.headImage);
        return convertView;

    }

}
