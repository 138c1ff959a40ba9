/*
 * Supplies rows to an Android list widget from a list of string-keyed maps, one row per map. The
 * list is kept by reference, not copied, so later changes to it are seen by later count and item
 * calls. Each row is inflated from a layout once, and its six text views are looked up once and
 * kept in a holder stored as the view's tag. Recycled rows get their holder back from that tag
 * instead of searching the layout again.
 */
package com.talroren.lbf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.util.HashMap;
import java.util.List;

public class FixedincomeAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<HashMap<String, Object>> list;

	public FixedincomeAdapter(List<HashMap<String, Object>> list,
			Context context) {
		this.list = list;
		this.mContext = context;
		// The inflater is built once here so getView does not fetch it for every row.
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The row count follows the list's current size; a null list throws NullPointerException
		// here.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView hold;
		if (convertView == null) {
			// With a null parent, the root layout parameters from the XML are not applied against
			// the list, and the lint warning for that is suppressed above.
			convertView = inflater.inflate( R.layout.fixedincome_item_layout_v3,
					null);
			hold = new HolderView();
			hold.tv_fundname = (TextView) convertView.findViewById(R.id.tv_fundname);
			hold.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
			hold.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			hold.tv_money_value = (TextView) convertView.findViewById(R.id.tv_money_value);
			hold.tv_proit_value = (TextView) convertView.findViewById(R.id.tv_proit_value);
			hold.tv_expiredate_value = (TextView) convertView.findViewById(R.id.tv_expiredate_value);

			// Storing the holder as the tag lets the else branch recover these views when this row
			// is recycled.
			convertView.setTag(hold);
		} else {
			hold = (HolderView) convertView.getTag();
		}
		return convertView;
	}

	/**
	 * Caches a row's text views so findViewById runs only when a row is first inflated.
	 */
	class HolderView {
		TextView tv_fundname, tv_percent, tv_state, tv_money_value, tv_proit_value, tv_expiredate_value;
	}
}
