/*
 * Renders each profit-rate ladder tier as a table row. Each row shows the holding-day range and
 * the interest rate as a two-decimal percentage. Rows alternate between white and light grey
 * backgrounds by position, and a view holder is used for recycling.
 */
package com.talroren.lbf.activity.ldb.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ProductDetailBean;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;

public class ProfitRateAdapter extends BaseAdapter {

	private Context context;
	private List<ProductDetailBean.profitRateLadderBean> ladders;
	
	/**
	 * The list is held by reference, and getCount reads its size directly, so the list must not be
	 * null.
	 */
	public ProfitRateAdapter(List<ProductDetailBean.profitRateLadderBean> ladders, Context context) {
		this.context = context;
		this.ladders = ladders;
	}

	@Override
	public int getCount() {
		return ladders.size();
	}

	@Override
	public Object getItem(int position) {
		return ladders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LadderViewHolder holder;
		if(convertView==null){
			holder = new LadderViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_profit_rate, null);
			holder.dayRange = (TextView) convertView.findViewById(R.id.day_range);
			holder.rate = (TextView) convertView.findViewById(R.id.rate);
			holder.row = (RelativeLayout) convertView.findViewById(R.id.row);
			convertView.setTag(holder);
		}else{
			holder = (LadderViewHolder) convertView.getTag();
		}
		ProductDetailBean.profitRateLadderBean ladder = ladders.get(position);
		// The range is start day, a tilde, end day, then "天". For example, a tier from 1 to 30
		// shows "1~30天".
		holder.dayRange.setText(ladder.getHoldStartDay()+"~"+ladder.getHoldEndDay()+"天");
		// The rate goes through the two-decimal formatter and then gets a "%" sign appended.
		holder.rate.setText(CommonUtils.formatTwoDecimals(ladder.getInterestRate())+"%");
		
		// The background is set on every bind, so recycled rows keep the stripe pattern. Positions
		// 0, 2 and 4 are white, and positions 1, 3 and 5 are light grey.
		if(position%2==0){
			holder.row.setBackgroundResource(R.color.white);
		}else{
			holder.row.setBackgroundResource(R.color.light_grey);
		}
		return convertView;
	}
	class LadderViewHolder{
		TextView dayRange;
		TextView rate;
		RelativeLayout row;
	}
}
