/*
 * Binds fund income rows, one RespQryFundIncItem per position, into the fund_income_list_item
 * layout, using the items list and inflater inherited from BaseListAdapter. Each new row's views
 * are looked up once into a FundIncomeHolder kept as the row's tag, and recycled rows reuse that
 * holder.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespQryFundIncItem;

import java.util.List;

/**
 * 基金收益
 */
public class FundIncomeAdapter extends BaseListAdapter {

    public FundIncomeAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FundIncomeHolder holder = null;
        // Only a fresh row is inflated and searched; a recycled convertView already carries its
        // holder in the tag set below.
        if (convertView == null) {
            holder = new FundIncomeHolder();
            convertView = inflater.inflate(R.layout.fund_income_list_item, null);
            holder.typeName = convertView.findViewById(R.id.fund_income_type_name_txt);
            holder.rose = convertView.findViewById(R.id.fund_income_type_rose_txt);
            holder.averageRose = convertView.findViewById(R.id.fund_income_averagerose_txt);
            holder.totalNum = convertView.findViewById(R.id.fund_income_total_number_txt);
            holder.ranking = convertView.findViewById(R.id.fund_income_ranking_txt);

            convertView.setTag(holder);
        } else {
            holder = (FundIncomeHolder) convertView.getTag();
        }
        // The list must hold RespQryFundIncItem objects; anything else fails this cast.
        RespQryFundIncItem fundIncome = (RespQryFundIncItem) items.get(position);
        //类型
        holder.typeName.setText(fundIncome.getRosedatetypename());
        //收益率
        holder.rose.setText(fundIncome.getRose() + "%");
        //平均收益率
        holder.averageRose.setText(fundIncome.getAveragerosebytype() + "%");
        holder.ranking.setText(fundIncome.getRanking());
        // The total is prefixed with a slash so it reads after the ranking, e.g. a total of 340
        // shows as /340.
        holder.totalNum.setText("/" + fundIncome.getTotalfundnum());

        return convertView;
    }
}
