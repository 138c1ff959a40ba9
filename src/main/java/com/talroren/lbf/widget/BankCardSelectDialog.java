/*
 * Shows a full-width list of bank cards pinned to the bottom of the screen, hands the tapped
 * card's map to a listener, and then closes. The constructor sizes the window and inflates the
 * layout. The list, adapter and click handlers are wired only in onCreate, which runs on the first
 * show, so adapter is null until then. showSelected shows the dialog and writes an "IMG" flag into
 * each card map, and the adapter reads that flag to show a check icon. The "card_type" preference
 * read at construction decides whether the amount text is shown.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选取银行卡对话框
 *
 */
public class BankCardSelectDialog extends Dialog {
    private ListView listView;
    List<Map<String, Object>> banks = new ArrayList<>();
    BankAdapter adapter;
    OnBankSelectListener listener;
    private Context context;
    View contentView;
    String cardType;

    // Constructor
    public BankCardSelectDialog(Context context, List<Map<String, Object>> banks, OnBankSelectListener listener) {

	super(context, R.style.BottomDialog);

	Window dialogWindow = getWindow();
	dialogWindow.setGravity(Gravity.BOTTOM);
	WindowManager.LayoutParams lp;
	Window d = dialogWindow;
	d.getDecorView().setPadding(0, 0, 0, 0);
	lp = d.getAttributes();
	// 宽度持平（全屏）
	lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	// 设置窗口高度为包裹内容
	lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
	d.setAttributes(lp);
	// A null list becomes an empty one, so the adapter and showSelected can iterate it without
	// their own null checks.
	if (banks == null) {
	    banks = new ArrayList<Map<String, Object>>();
	}
	this.banks = banks;
	this.context = context;
	this.listener = listener;
	// Read once per dialog, so a later change to the preference does not affect a dialog that
	// already exists; getView hides amounts only when this equals "L,F".
	cardType = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("card_type"));
	initView();
    }

    private void initList() {
	listView = (ListView) contentView.findViewById(R.id.list);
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
	// The adapter holds the same list object as the dialog, so flags that showSelected writes into
	// these maps appear once notifyDataSetChanged runs.
	adapter = new BankAdapter(context, banks);
	listView.setFocusable(false);
	listView.setAdapter(adapter);
	listView.setCacheColorHint(0);
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any exception here, such as one thrown by the listener, is discarded before dismiss
		// runs, so the dialog stays open.
		try {
			listener.onBankSelected(banks.get(position));
			dismiss();
		} catch (Exception e) {

		}
	    }
	});
    }

    private void initView() {

	contentView = LayoutInflater.from(getContext()).inflate(
		R.layout.dialog_for_bank, null);
	super.setContentView(contentView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	initList();
    }

    /**
     * 选取银行卡对话框适配器
     *
     */
    public class BankAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<Map<String, Object>> banks;

	public BankAdapter(Context context, List<Map<String, Object>> banks) {
	    inflater = LayoutInflater.from(context);
	    this.banks = banks;
	}

	@Override
	public int getCount() {
	    return banks.size();
	}

	@Override
	public Object getItem(int position) {
	    return banks.get(position);
	}

	@Override
	public long getItemId(int position) {
	    return banks.size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder holder;
	    // Rows are inflated once and then recycled, with the ViewHolder stored as the view tag;
	    // every field is set again below because a reused view still shows its previous row.
	    if (convertView == null) {
		holder = new ViewHolder();
		convertView = inflater.inflate(R.layout.item_bank_column, null);
		holder.nameView = (TextView) convertView.findViewById(R.id.bank_name);
		holder.logoView = (ImageView) convertView.findViewById(R.id.logo);
		holder.checkView = (ImageView) convertView.findViewById(R.id.img);
		holder.amountView = (TextView) convertView.findViewById(R.id.amount);
		convertView.setTag(holder);
	    } else {
		holder = (ViewHolder) convertView.getTag();
	    }
	    Map<String, Object> map = banks.get(position);
	    holder.nameView.setText(CommonUtils.toTrimmedString(map.get("bankName")));
	    holder.amountView.setText(CommonUtils.toTrimmedString(map.get("amtDesc")));
	    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(map.get("bankImg")), holder.logoView);
	    // The check icon shows only for a map whose "IMG" value is non-empty; showSelected sets it
	    // to "1" for the matching card and "" for the rest.
	    if (CommonUtils.isEmpty(map.get("IMG"))) {
		holder.checkView.setVisibility(View.GONE);
	    } else {
		holder.checkView.setVisibility(View.VISIBLE);
	    }
	    if ("L,F".equals(cardType)) {
		holder.amountView.setVisibility(View.GONE);
	    } else {
		holder.amountView.setVisibility(View.VISIBLE);
	    }

	    return convertView;
	}

	class ViewHolder {
	    private TextView nameView;
	    private ImageView logoView;
	    private TextView amountView;

	    ImageView checkView;
	}
    }

    /**
     * Calls show first so that onCreate has built the adapter before the refresh below. If the id
     * is empty, the existing flags are left alone. For example, id "456" with cards whose bankNo
     * values are "123" and "456" gives "" and then "1".
     */
    public void showSelected(String id) {

	try {
	    super.show();
	    if (!CommonUtils
		    .isEmpty((Object) id)) {
		for (Map<String, Object> item : banks) {
		    if (id.equals(CommonUtils.toTrimmedString(item.get("bankNo")))) {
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

    public interface OnBankSelectListener {
	void onBankSelected(Map<String, Object> item);
    }

}
