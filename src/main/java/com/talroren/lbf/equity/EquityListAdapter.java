/*
 * Turns each equity bean into one row and keeps the row's text views in a holder stored in the
 * view tag, so recycled rows skip the lookups. The two rule lines, the name and the validity text
 * are copied as given. The amount and unit are chosen by equity type.
 */
package com.talroren.lbf.equity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.bean.my.QueryWorkEquityFlagListBean;
import com.talroren.library.adapter.BaseListAdapter;
import com.umeng.umcrash.R;

import java.util.List;

public class EquityListAdapter extends BaseListAdapter {

	public EquityListAdapter(Context context, List items, String invsmAccType) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		EquityViewHolder holder;
		// With no recycled row, the layout is inflated and its views are found once. A recycled
		// row already carries its holder from setTag.
		if (null == view) {
			holder = new EquityViewHolder();

			view = inflater.inflate(2131493690, null);
			ImageView imageView = view.findViewById(2131296947);

			holder.titleView =  view.findViewById(R.id.titleView);
			holder.subtitleView =  view.findViewById(R.id.subtitleView);
			TextView validStartDateView = view.findViewById(R.id.validStartDateView);
			holder.amountView = view.findViewById(R.id.amountView);
			holder.nameView =  view.findViewById(2131296679);
			holder.validTimeView = view.findViewById(R.id.validTimeView);
			holder.unitView = view.findViewById(R.id.unitView);
			view.setTag(holder);
		} else {
			holder = (EquityViewHolder) view.getTag();
		}
		QueryWorkEquityFlagListBean bean = (QueryWorkEquityFlagListBean) items.get(position);
		holder.titleView.setText(bean.getRules_1());
		holder.subtitleView.setText(bean.getRules_2());
		holder.nameView.setText(bean.getEquityName());
		holder.validTimeView.setText("有效期 " + bean.getValidTimeDesc());
		// Type "1" with amount "50" shows "￥" and "50", while type "10" with amount "5" shows "+"
		// and "5%". Any other type leaves both views as the recycled row last had them.
		if("1".equals(bean.getEquityType())){
			holder.amountView.setText(bean.getEquityAmount());
			holder.unitView.setText("￥");
		}else if("10".equals(bean.getEquityType())){
			holder.amountView.setText(bean.getEquityAmount() + "%");
			holder.unitView.setText("+");
		}
		return view;
	}

	/**
	 * 定义ViewHolder对象，盛放对象
	 */
	class EquityViewHolder {
		TextView titleView;
		TextView subtitleView;
		TextView amountView;
		TextView nameView;
		TextView validTimeView;
		TextView unitView;
	}

}
