/*
 * Lays out the money funds side by side in a grid, one cell per fund, showing the name and, on the
 * next line, the formatted rate with its rate type. Tapping a cell opens that fund's detail page
 * by fund code.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talroren.lbf.activity.tabpage.hometask.viewbinder.LeadMoneyFundViewBinder;
import com.talroren.lbf.bean.home.MoneyFundInfoBean;
import com.talroren.lbf.util.route.PageRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-货币基金：名称、收益，点击进入基金详情
 */
public class LeadMoneyFundHelper {

    public void bind(final Context context, final List<MoneyFundInfoBean> funds, LeadMoneyFundViewBinder.ViewHolder holder) {
        List<String> rows = new ArrayList<>();
        for (MoneyFundInfoBean fund : funds) {
            rows.add(fund.getFundName() + "\n" + fund.getRateValueFormat() + " " + fund.getRateValueTypeFormat());
        }
        // One column per fund keeps them on a single row. The minimum of 1 guards against an empty
        // list.
        holder.gridView.setNumColumns(Math.max(1, funds.size()));
        holder.gridView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the funds list, so the cell and the fund code
                // match.
                PageRouter.openFundDetail(context, funds.get(position).getFundCode());
            }
        });
    }
}
