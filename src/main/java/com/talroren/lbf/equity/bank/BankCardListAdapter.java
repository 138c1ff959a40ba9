/*
 * Lists bank card details in two row layouts picked by each item's type. Type 1 is a single text
 * row, and any other type is an icon row with name, value and divider. The view type count comes
 * from the caller so the list keeps separate recycle pools per layout. Every row reports itself
 * disabled, so nothing in the list can be selected.
 */
package com.talroren.lbf.equity.bank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.bean.my.bankcard.BankInfo;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.library.adapter.BaseListAdapter;
import com.umeng.umcrash.R;

import java.util.List;

public class BankCardListAdapter extends BaseListAdapter {

	/**
	 * Android lists require each type from getItemViewType to lie in 0 to this count minus one.
	 */
	private int viewTypeCount ;

	public BankCardListAdapter(final Context context, final List<? extends BankInfo> items,int viewTypeCount) {
		super(context, items);
		this.viewTypeCount = viewTypeCount;
	}

	@Override
	public int getItemViewType(final int position) {
		return ((BankInfo) items.get(position)).getType();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		TextViewHolder t_holder = null;
		IconViewHolder i_holder = null;
		// The list recycles by view type, so a non-null convertView was built for the same layout
		// and the tag cast matches it.
		int viewType = getItemViewType(position);
		if (viewType == 1) {
			if (null == view) {
				view = inflater.inflate(2131493033, null);
				t_holder = new TextViewHolder();
				t_holder.textView = (TextView) view.findViewById(R.id.textView);
				view.setTag(t_holder);
			} else {
				t_holder = (TextViewHolder) view.getTag();
			}
		} else {
			if (null == view) {
				view = inflater.inflate(2131493034, null);
				i_holder = new IconViewHolder();
				i_holder.icon = (ImageView) view.findViewById(R.id.icon);
				i_holder.nameView = (TextView) view.findViewById(2131298697);
				i_holder.valueView = (TextView) view.findViewById(R.id.valueView);
				i_holder.dividerView = (TextView) view.findViewById(R.id.dividerView);
				view.setTag(i_holder);
			} else {
				i_holder = (IconViewHolder) view.getTag();
			}
		}
		BankInfo bean = (BankInfo) items.get(position);
		if (viewType == 1) {
			t_holder.textView.setText(bean.getText1());
		} else {
			// In icon rows the first text is an image URL, not a label.
			ImageLoader.loadUrl(bean.getText1(), i_holder.icon);
			i_holder.nameView.setText(bean.getText2());
			i_holder.valueView.setText(bean.getText3());
			// A divider flag of exactly "true" hides the divider but keeps its space. Any other
			// value shows it.
			if ("true".equals(bean.getDivider())) {
				i_holder.dividerView.setVisibility(View.INVISIBLE);
			} else {
				i_holder.dividerView.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(final int position) {
		return false;
	}

	static class TextViewHolder {
		TextView textView;
	}

	static class IconViewHolder {
		ImageView icon;
		TextView nameView;
		TextView valueView;
		TextView dividerView;
	}
}
