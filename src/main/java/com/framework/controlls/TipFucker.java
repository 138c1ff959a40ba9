/*
 * Shows a single-choice list dialog of strings that marks the remembered option and reports taps
 * through an Idu callback. The constructor picks a preference key from the list size and index,
 * and reads the saved choice into paixu_index. WhatAdapter shows a check image on that row. A tap
 * saves the new position under the same key scheme, calls iur with it and closes the dialog;
 * show() only opens it.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.R;

import java.util.List;
import java.util.Map;

public class TipFucker {
	private Context context;
	/** Index of the selected option, restored from preferences and marked in the list. */
	private int paixu_index;
	 

	 

	/**
	 * Items are shown by their toString, so any object works; the list size also selects the
	 * preference key.
	 */
	List list;

	ListView listView;

	BaseAdapter adapter;
 
	Button btn;

	private Dialog mDialog;

	Idu idu;

	/**
	 * Indexes 0, 1, 2, 4 and 5 have their own keys. Any other index with a list not of size 3
	 * leaves paixu_index at 0, so the first row is marked.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public TipFucker(final Activity context, final int index, final List list,
			 Idu idu) {

		mDialog = new Dialog(context, R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();

		this.list = list;
		this.idu = idu;
		// Example: a three-item list always uses paixu_index, while a six-item list opened with
		// index 4 reads zhangfu_index4, getting 0 when nothing was saved.
		if (list.size() == 3) {
			paixu_index = Util.readPreferencesInt(context, "paixu_index", 0);
		} else {
			if (index == 0) {
				paixu_index = Util.readPreferencesInt(context, "zhangfu_index0", 0);
			} else if (index == 1) {
				paixu_index = Util.readPreferencesInt(context, "zhangfu_index1", 0);
			} else if (index == 2) {
				paixu_index = Util.readPreferencesInt(context, "zhangfu_index2", 0);
			} else if (index == 4) {
				paixu_index = Util.readPreferencesInt(context, "zhangfu_index4", 0);
			} else if (index == 5) {
				paixu_index = Util.readPreferencesInt(context, "zhangfu_index5", 0);
			}
		}

		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		adapter = new WhatAdapter(context, list, R.layout.what_item, null, null);
		window.setAttributes(wl);
		window.setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		mDialog.setContentView(R.layout.tip_what);

		WindowManager wm = (WindowManager) context
				.getSystemService(context.WINDOW_SERVICE);

		// Three quarters of the screen width, 810 on a 1080-pixel screen. It replaces the
		// FILL_PARENT width set above, and the height still wraps content.
		int width = (wm.getDefaultDisplay().getWidth() * 3) / 4;

		mDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
		mDialog.setCanceledOnTouchOutside(true);
		listView = (ListView) mDialog.findViewById(R.id.qlist);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				String string = list.get(arg2).toString();

				// With no callback the choice is neither saved nor reported, but the dialog still
				// closes.
				if (idu != null) {

					if (list.size() == 3) {

						Util.writePreferencesInt(context, "paixu_index", arg2);

					}
					// Saving happens only for sizes 3 and 6, while reading covers any size, so a
					// list of another length reads a key this class never writes.
					if (list.size() == 6) {
						if (index == 0) {
							Util.writePreferencesInt(context, "zhangfu_index0", arg2);
						} else if (index == 1) {
							Util.writePreferencesInt(context, "zhangfu_index1", arg2);
						} else if (index == 2) {
							Util.writePreferencesInt(context, "zhangfu_index2", arg2);
						} else if (index == 4) {
							Util.writePreferencesInt(context, "zhangfu_index4", arg2);
						} else if (index == 5) {
							Util.writePreferencesInt(context, "zhangfu_index5", arg2);
						}
					}

					// paixu_index itself is not updated here, so the new mark appears only the
					// next time a dialog is built.
					idu.iur(arg2);

				}

				mDialog.dismiss();
			}

		});
	}

	public void show() {
		mDialog.show();
	}

	class ViewHolder {
		TextView tv;
		ImageView img;
	}

	class WhatAdapter extends SimpleAdapter {

		public WhatAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		@Override
		public int getCount() {
			// Counts from the outer list, the same one passed to the superclass.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.what_item, null);
				holder.tv = (TextView) convertView.findViewById(R.id.tv1);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			String map = list.get(position).toString();

			holder.tv.setText(map);
			// Only the row equal to the saved index shows its image; the else branch hides the
			// image again on recycled rows.
			if (paixu_index == position) {
				holder.img.setVisibility(View.VISIBLE);
			} else {
				holder.img.setVisibility(View.GONE);
			}
			return convertView;

		}

	}

	/**
	 * Receives the tapped row's position.
	 */
	public interface Idu {
		public void iur(int index);
	}

}
