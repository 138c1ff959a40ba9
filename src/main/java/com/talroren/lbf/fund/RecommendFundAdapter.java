/*
 * Shows recommended funds as rows of name, code and type with a favourite icon. On each bind, the
 * icon state is set from the code string saved in preferences and from the item's optional flag. A
 * tap posts a message carrying the row position to the handler set through setHandler. Unlike the
 * search list, only one preference key is checked and taps are not throttled.
 */
package com.talroren.lbf.fund;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.bean.net.RespQryRecommendFundItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.ArrayList;

public class RecommendFundAdapter extends BaseListAdapter {

	private Handler handler ;
	private String currentCodes ="";

	public RecommendFundAdapter(final Context context, final ArrayList<? extends DayGainInfo> items) {
		super(context, items);
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		RecommendFundViewHolder holder;
		if (null == view) {
			view = inflater.inflate(2131493061, null);
			holder = new RecommendFundViewHolder();
			holder.nameView = (TextView) view.findViewById(2131299002);
			holder.codeView = (TextView) view.findViewById(2131298737);
			holder.typeView = (TextView) view.findViewById(R.id.tv_type);
			holder.favoriteIcon = (ImageView) view.findViewById(2131297018);
			view.setTag(holder);
		} else {
			holder = (RecommendFundViewHolder) view.getTag();
		}
		RespQryRecommendFundItem bean = (RespQryRecommendFundItem) items.get(position);
		holder.nameView.setText(bean.getText1());
		holder.codeView.setText(bean.getText2());
		holder.typeView.setText((bean.getText3()));

		currentCodes = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("code"));
		// A substring check: the code counts as saved if it occurs anywhere in the stored text, or
		// if the item is flagged "1" as optional.
		if (currentCodes.contains(bean.getText2())|| ("1").equals(bean.getIsoptional())) {
			holder.favoriteIcon.setBackgroundResource(2131230909);
		} else {
			holder.favoriteIcon.setBackgroundResource(2131231224);
		}

		holder.favoriteIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code 100002 lets the shared handler tell these taps from those of other senders.
				// arg1 holds the position captured for this bind.
				Message msg = Message.obtain();
				msg.what = 100002;
				msg.arg1 = position;
				handler.sendMessage(msg);
			}
		});
		return view;
	}

	/**
	 * 定义ViewHolder对象，盛放对象
	 */
	static class RecommendFundViewHolder {
		TextView nameView = null;
		TextView codeView = null;
		TextView typeView = null;
		ImageView favoriteIcon = null;
	}

	public void setHandler(Handler hander) {
		this.handler = hander;
	}


}
