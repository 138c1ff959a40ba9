/*
 * Binds fund manager cards from FundMainManagerBean items. Each card shows a head photo and
 * company logo loaded with Picasso, a return rate, the company and manager names, and a tenure
 * line. Views are cached in a ViewHolder stored in the tag. Every field is rewritten on each bind
 * because rows are recycled.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.library.adapter.BaseListAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class ManagerAdapter extends BaseListAdapter {

    public ManagerAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.manager_header_item, null);
            holder.headPhoto = (CircleImageView) convertView.findViewById(R.id.imv_manager_head);
            holder.companyLogo = (CircleImageView) convertView.findViewById(R.id.imv_manager_logo);
            holder.returnRate = (CorlTextView) convertView.findViewById(R.id.returnRate);
            holder.companyName = (TextView) convertView.findViewById(R.id.txv_manager_company);
            holder.managerName = (TextView) convertView.findViewById(R.id.txv_manager_name);
            holder.tenure = (TextView) convertView.findViewById(R.id.txv_manager_tenure);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FundMainManagerBean fundMainManagerBean = (FundMainManagerBean) items.get(position);

        // An empty URL loads the default face drawable directly. Otherwise the same drawable
        // serves as the placeholder while loading and as the fallback on error, so the view shows
        // the default face until the download finishes or fails.
        if (CommonUtils.isEmpty((Object) fundMainManagerBean.getHeadUrl())) {
            Picasso.with(context).load(R.drawable.manage_face_predefined).into(holder.headPhoto);
        } else {
            RequestCreator creator = Picasso.with(context).load(CommonUtils.toTrimmedString((Object) fundMainManagerBean.getHeadUrl()));
            creator.placeholder(R.drawable.manage_face_predefined);
            creator.error(R.drawable.manage_face_predefined);
            creator.into(holder.headPhoto);
        }

        // The company logo follows the same pattern with its own default drawable.
        if (CommonUtils.isEmpty((Object) fundMainManagerBean.getCompanyLogo())) {
            Picasso.with(context).load(R.drawable.company_predefined).into(holder.companyLogo);
        } else {
            RequestCreator creator = Picasso.with(context).load(CommonUtils.toTrimmedString((Object) fundMainManagerBean.getCompanyLogo()));
            creator.placeholder(R.drawable.company_predefined);
            creator.error(R.drawable.company_predefined);
            creator.into(holder.companyLogo);
        }

        // An empty return rate is made INVISIBLE rather than GONE, so it keeps its space and the
        // card layout does not shift. A value such as 8.6 shows as 8.6%.
        if (CommonUtils.isEmpty((Object) fundMainManagerBean.getRedound())) {
            holder.returnRate.setVisibility(View.INVISIBLE);
        } else {
            holder.returnRate.setVisibility(View.VISIBLE);
            holder.returnRate.setText(CommonUtils.toTrimmedString((Object) fundMainManagerBean.getRedound()) + "%");
        }
        holder.companyName.setText(CommonUtils.toTrimmedString((Object) fundMainManagerBean.getCompanyName()));

        holder.managerName.setText(CommonUtils.toTrimmedString((Object) fundMainManagerBean.getFundManagerName()));

        if (CommonUtils.isEmpty((Object) fundMainManagerBean.getAssumedate())) {
            holder.tenure.setVisibility(View.INVISIBLE);
        } else {
            holder.tenure.setVisibility(View.VISIBLE);
            holder.tenure.setText("从业时间:\u3000" + CommonUtils.toTrimmedString((Object) fundMainManagerBean.getAssumedate()) + "至今");
        }

        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; it caches the six
     * child views of one card.
     */
    class ViewHolder {
        CircleImageView headPhoto;//头像
        CircleImageView companyLogo;//基金公司熟略图
        CorlTextView returnRate;//回报率
        TextView companyName;//公司名称
        TextView managerName;//姓名
        TextView tenure;//任职时间
    }
}
