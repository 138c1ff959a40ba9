/*
 * Shows fund search results as rows of name, code, type, daily rise and its date, plus a favourite
 * icon. On every bind, the icon state is worked out by checking the fund code against two code
 * strings kept in preferences and against the item's optional flag. A tap on the icon only posts a
 * message with the row position to the handler given through setHandler, so that handler must be
 * set before any tap.
 */
package com.talroren.lbf.fund;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.bean.net.RespFundSearchItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;
import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FundSearchAdapter extends BaseListAdapter {

	/**
	 * Reloaded from preferences on every getView, so it follows the latest saved codes.
	 */
	private String currentCodes ="";
	private Handler handler;

	public FundSearchAdapter(final Context context, final ArrayList<? extends DayGainInfo> items) {
		super(context, items);
		new HashMap<>();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		FundSearchViewHolder holder;
		if (null == view) {
			view = inflater.inflate(2131493059, null);
			holder = new FundSearchViewHolder();
			holder.nameView = (TextView) view.findViewById(2131297171);
			holder.codeView = (TextView) view.findViewById(2131297172);
			holder.typeView = (TextView) view.findViewById(2131297173);
			holder.favoriteIcon = (ImageView) view.findViewById(2131297208);
			holder.roseView = (TextView) view.findViewById(R.id.roseView);
			holder.roseDateView = (TextView) view.findViewById(R.id.roseDateView);
			view.setTag(holder);
		} else {
			holder = (FundSearchViewHolder) view.getTag();
		}
		RespFundSearchItem bean = (RespFundSearchItem) items.get(position);
		holder.nameView.setText(bean.getText1());
		holder.codeView.setText(bean.getText2());
		holder.typeView.setText((bean.getText3()));
		// The rise is formatted to two decimals and then given a percent sign.
		holder.roseView.setText(CommonUtils.formatTwoDecimals(bean.getRose())+"%");
		holder.roseDateView.setText(bean.getRoseDate());

		currentCodes = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("code"));
		String groupCodes = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("group_code"));

		// This is a substring test, so a code counts as saved if it appears anywhere in either
		// stored text, whatever separates the codes there.
		if (currentCodes.contains(bean.getText2())|| groupCodes.contains(bean.getText2())|| ("1").equals(bean.getIsoptional())) {
			holder.favoriteIcon.setBackgroundResource(2131230909);
		} else {
			holder.favoriteIcon.setBackgroundResource(2131231224);
		}

		holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that come too soon after the previous one are dropped before any message is
				// sent.
				if (CommonUtils.isRapidClick()) {
					return;
				}
				// The receiver identifies this message by its what code and reads the tapped row
				// from arg1. Each bind sets a new listener, so a recycled icon reports its current
				// position.
				Message msg = Message.obtain();
				msg.what = 100001;
				msg.arg1 = position;
				handler.sendMessage(msg);
			}
		});
		return view;
	}

	/**
	 * 定义ViewHolder对象，盛放对象
	 */
	static class FundSearchViewHolder {
		TextView nameView = null;
		TextView codeView = null;
		TextView typeView = null;
		TextView roseView = null;
		TextView roseDateView = null;
		ImageView favoriteIcon = null;
	}

	public void setHandler(Handler hander) {
		this.handler = hander;
	}


}
