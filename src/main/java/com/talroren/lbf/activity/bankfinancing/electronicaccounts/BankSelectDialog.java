/*
 * Shows the user's bound bank cards in a full-width dialog anchored to the bottom of the screen,
 * and reports the tapped card to the caller through OnBankSelectListener. The caller's list of
 * card maps is kept by reference and handed to the adapter. This lets showWithSelection tag the
 * chosen card by writing an "IMG" entry into those same maps, which the adapter reads to show the
 * check icon. Views are looked up in onCreate, which runs on the first show, so the adapter exists
 * only after the dialog has been shown once. A separate row dismisses the dialog and opens the
 * card-binding screen.
 */
package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：    绑定银行卡列表dialog
 */
public class BankSelectDialog extends Dialog {
    private ListView bankListView;
    List<Map<String, Object>> bankList = new ArrayList<Map<String, Object>>();
    private Context context;
    View contentView;
    /**
     * 适配器
     */
    BankAdapter bankAdapter;
    OnBankSelectListener selectListener;

    public BankSelectDialog(Context context, List<Map<String, Object>> bank, OnBankSelectListener selectListener) {
        super(context, R.style.CustomProgressDialog);
        // Window setup happens in the constructor, so the bottom gravity and match-parent width
        // are in place before the dialog is first shown.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 设置对话框从底部出现
        window.getDecorView().setPadding(0, 0, 0, 0);// 铺满窗体
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // A null list becomes an empty one, so the adapter's getCount returns 0 instead of
        // failing.
        bankList = bank == null ? new ArrayList<Map<String, Object>>() : bank;
        this.context = context;
        this.selectListener = selectListener;
        CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("card_type"));
        initContentView();
    }

    /**
     * 加载布局
     */
    private void initContentView() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        contentView = inflater.inflate(R.layout.dialog_bankselect, null);
        // The inflated root is kept in contentView because initViews finds most children through
        // this reference.
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        bankListView = (ListView) contentView.findViewById(R.id.listview_bank);
        ((LinearLayout) contentView.findViewById(R.id.layout_main)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root layout, like one on the cancel text, only dismisses and does
                // not notify the listener.
                dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bankAdapter = new BankAdapter(context, bankList);
        bankListView.setFocusable(false);
        bankListView.setAdapter(bankAdapter);
        bankListView.setCacheColorHint(Color.TRANSPARENT);
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position indexes bankList, which is the same list the adapter shows, so the
                    // listener receives the map of the tapped row. The dialog closes only after
                    // the listener returns.
                    selectListener.onBankSelected(bankList.get(position));
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
        ((RelativeLayout) findViewById(R.id.bank_add_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the binding screen starts. This dialog's list is
                // not changed here.
                dismiss();
                Intent intent = new Intent(context, BindBankActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 回调接口
     */
    public static interface OnBankSelectListener {
        /**
         * Receives the raw card map. Keys read from it in this code include bankId, bankName,
         * tailNum, bankLogoUrl and reservePhone.
         */
        void onBankSelected(Map<String, Object> selectBank);
    }

    /**
     * 适配器
     */
    public class BankAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<Map<String, Object>> data;

        /**
         * Keeps the list by reference, so changes made to its maps appear after
         * notifyDataSetChanged.
         */
        public BankAdapter(Context context, List<Map<String, Object>> data) {
            this.inflater = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int arg0) {
            return data.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return data.size();
        }

        /**
         * 填充数据
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Holder pattern: views are looked up once when a row is inflated and cached in the
            // tag, so recycled rows skip the lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_bankselect, null);
                viewHolder.nameText = (TextView) convertView.findViewById(2131296348);
                viewHolder.logoImage = (ImageView) convertView.findViewById(2131296346);
                viewHolder.checkImage = (ImageView) convertView.findViewById(R.id.iv_check);
                viewHolder.tailText = (TextView) convertView.findViewById(R.id.tv_tailNum);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Map<String, Object> map = data.get(position);
            viewHolder.nameText.setText(CommonUtils.toTrimmedString(map.get("bankName")));
            viewHolder.tailText.setText(StringUtils.concat("", CommonUtils.toTrimmedString(map.get("tailNum"))));
            // The logo is loaded by Universal Image Loader from bankLogoUrl into the row's
            // ImageView, which may be a recycled one.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(map.get("bankLogoUrl")), viewHolder.logoImage);
            // 当前选中的银行卡显示勾选图标
            if (CommonUtils.isEmpty(map.get("IMG"))) {
                // Rows whose "IMG" value CommonUtils.isEmpty accepts hide the check icon.
                // showWithSelection writes "1" for the chosen card and "" for every other card.
                viewHolder.checkImage.setVisibility(View.GONE);
            } else {
                viewHolder.checkImage.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            private TextView nameText;
            private ImageView logoImage;
            ImageView checkImage;
            private TextView tailText;
        }

    }
    public void showWithSelection(String cardId) {
        try {
            // show() comes first because the first show runs onCreate, which creates bankAdapter.
            // Before that, the null check below would skip the refresh.
            super.show();
            // An empty cardId leaves every card's mark as it was, so a check set by an earlier
            // call stays visible.
            if (!CommonUtils.isEmpty((Object) cardId)) {
                for (Map<String, Object> bean : bankList) {
                    // Example: for cards with bankId "11" and "22" and cardId "22", the first map
                    // gets IMG "" and the second gets "1", so only the second row shows the check.
                    if (cardId.equals(CommonUtils.toTrimmedString(bean.get("bankId")))) {
                        bean.put("IMG", "1");
                    } else {
                        bean.put("IMG", "");
                    }
                }
                if (bankAdapter != null) {
                    bankAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }

}
