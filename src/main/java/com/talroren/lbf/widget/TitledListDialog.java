/*
 * A full-width dialog pinned to the bottom of the screen that shows a title above a list of items
 * named by "NAME", with a check on the current one. showSelected shows the dialog and flags the
 * item whose "ID" equals the given id with "IMG" "1". Tapping an unflagged row passes its map to
 * the listener set with setListener, but that tap does not close the dialog. The list, title and
 * handlers are bound in onCreate, so the constructor's title and items appear on the first show.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * 标题列表选取对话框
 */
public class TitledListDialog extends Dialog {
    ListView listView;
    List<Map<String, Object>> items;
    ItemAdapter adapter;
    String title;
    Context context;
    OnItemSelectListener listener;
    View contentView;

    // Constructor
    public TitledListDialog(Context context, List<Map<String, Object>> items, String titleI) {

	super(context, R.style.BottomDialog);
	this.context = context;
	this.items = items;
	// Stored here and written to the title view only in initList, which runs from onCreate.
	title = titleI;
	Window dialogWindow = getWindow();
	dialogWindow.setGravity(Gravity.BOTTOM);
	WindowManager.LayoutParams lp;
	Window d = dialogWindow;
	d.getDecorView().setPadding(0, 0, 0, 0);
	lp = d.getAttributes();
	lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	d.setAttributes(lp);
	initView();
    }

    public void setListener(OnItemSelectListener listener) {
	this.listener = listener;
    }

    private void initList() {
	LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.dialog_overlay);
	layout.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		dismiss();
	    }
	});
	TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
	cancel.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		dismiss();
	    }
	});
	((TextView) contentView.findViewById(R.id.title)).setText(title);
	listView = (ListView) contentView.findViewById(R.id.list);
	// The row layout and null from/to passed to SimpleAdapter go unused, because getView inflates
	// item_for_titledlist and binds each row itself.
	adapter = new ItemAdapter(context, items, R.layout.item_name_column, null, null);
	listView.setFocusable(false);
	listView.setAdapter(adapter);
	listView.setCacheColorHint(0);
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Flagged rows are ignored. The dialog stays open after a pick, so closing it is left to
		// the listener or the caller.
		if (CommonUtils.isEmpty(items.get(position).get("IMG"))) {
		    getListener().onItemSelected(items.get(position));
		}
	    }
	});
    }

    private void initView() {

	contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_titledlist, null);
	super.setContentView(contentView);
    }

    public OnItemSelectListener getListener() {
	return listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initList();
    }

    class ItemAdapter extends SimpleAdapter {

	public ItemAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
		String[] from, int[] to) {
	    super(context, data, resource, from, to);
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {

	    ViewHolder holder;
	    if (convertView == null) {
		convertView = LayoutInflater.from(context).inflate(R.layout.item_for_titledlist, null);
		holder = new ViewHolder();
		holder.nameView = (TextView) convertView.findViewById(R.id.text);
		holder.checkView = (ImageView) convertView.findViewById(R.id.img);
		holder.dividerView = convertView.findViewById(R.id.divider);
		convertView.setTag(holder);
	    } else {
		holder = (ViewHolder) convertView.getTag();
	    }
	    Map<String, Object> map = items.get(position);
	    holder.nameView.setText(CommonUtils.toTrimmedString(map.get("NAME")));

	    // Looked up on every call rather than kept in the ViewHolder.
	    RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.select_container);

	    // Only the check icon depends on the flag; both branches set the same background.
	    if (CommonUtils.isEmpty(map.get("IMG"))) {
		holder.checkView.setVisibility(View.GONE);
		layout.setBackgroundResource(R.color.bg_content);
	    } else {
		holder.checkView.setVisibility(View.VISIBLE);
		layout.setBackgroundResource(R.color.bg_content);
	    }

	    // The last row hides its divider, and INVISIBLE keeps the row height unchanged; with 3
	    // items, position 2 hides its divider and positions 0 and 1 show theirs.
	    if (position == items.size() - 1) {
		holder.dividerView.setVisibility(View.INVISIBLE);
	    } else {
		holder.dividerView.setVisibility(View.VISIBLE);
	    }

	    return convertView;
	}

	class ViewHolder {
	    TextView nameView;
	    ImageView checkView;
	    View dividerView;
	}
    }

    /**
     * Shows first so that onCreate has built the adapter before the refresh. If the id is empty,
     * the existing flags are kept. For example, id "7" with items whose IDs are "5" and "7" marks
     * only the second.
     */
    public void showSelected(String id) {

	try {
	    super.show();

	    if (!CommonUtils
		    .isEmpty((Object) id)) {
		for (Map<String, Object> item : items) {
		    if (id.equals(CommonUtils.toTrimmedString(item.get("ID")))) {
			item.put("IMG", "1");
		    } else {
			item.put("IMG", "");
		    }
		}
		if (adapter != null) {
		    adapter.notifyDataSetChanged();
		}
	    }
	} catch (Exception e) {

	}
    }

    public interface OnItemSelectListener {
	void onItemSelected(Map<String, Object> item);

    }

}
