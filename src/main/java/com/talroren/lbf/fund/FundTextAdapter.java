/*
 * Shows a list of plain strings, one per row, in a single text view reused through a holder in the
 * view tag.
 */
package com.talroren.lbf.fund;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.library.adapter.BaseListAdapter;
import com.umeng.umcrash.R;

import java.util.ArrayList;

public class FundTextAdapter extends BaseListAdapter {

	public FundTextAdapter(final Context context, final ArrayList<String> items) {
		super(context, items);
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		FundTextViewHolder holder;
		// The text view is looked up only when a fresh row is inflated.
		if (null == view) {
			view = inflater.inflate(2131493060, null);
			holder = new FundTextViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.textView);
			view.setTag(holder);
		} else {
			holder = (FundTextViewHolder) view.getTag();
		}
		// Items must be strings, because any other element type fails this cast.
		String bean = (String) items.get(position);
		holder.nameView.setText(bean);
		return view;
	}

	/**
	 * 定义ViewHolder对象，盛放对象
	 */
	static class FundTextViewHolder {
		TextView nameView = null;
	}
}
