/*
 * Shows a bottom sheet that lists the user's bank accounts, reports the tapped one to an
 * OnBankSelectListener, then closes. The constructor pins the window to the bottom at full width
 * and inflates the layout; onCreate, run on first show, wires the close controls and attaches
 * BankAdapter to the same list the caller passed. setSelectedCard both shows the dialog and marks
 * the matching account through its isCheck flag, which getView turns into a visible tick.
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
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.util.log.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户清单
 */
public class BankListDialog extends Dialog {

    private Context context;

    private ListView listView;

    public interface OnBankSelectListener {
        void onBankSelected(FundRedeemBean bean);
    }

    public BankListDialog(Context context, List<FundRedeemBean> bankList, OnBankSelectListener listener) {
        super(context, R.style.DialogStyleMoveFromBottom);
        // Gravity bottom, no decor padding and MATCH_PARENT width make the sheet span the screen
        // edge to edge, while WRAP_CONTENT lets its height follow the list.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The caller's list is kept by reference, so setSelectedCard writes isCheck into the
        // caller's own beans.
        this.banks = bankList;
        this.context = context;
        this.selectListener = listener;
        inflateLayout();
    }

    /**
     * This initializer runs before the constructor body, so the empty list is replaced by the
     * constructor's argument.
     */
    List<FundRedeemBean> banks = new ArrayList<FundRedeemBean>();

    OnBankSelectListener selectListener;

    View rootView;

    BankAdapter adapter;

    private void bindViews() {
        listView = (ListView) rootView.findViewById(R.id.lv_banks);
        // Tapping the dimmed area around the sheet, like the close text, only dismisses and does
        // not call the listener.
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll_black);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankListDialog.this.dismiss();
            }
        });

        TextView close = (TextView) rootView.findViewById(R.id.tv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankListDialog.this.dismiss();
            }
        });

        adapter = new BankAdapter(context, banks);
        // 不获取焦点
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The listener gets the bean at the tapped position and the sheet closes
                    // afterwards; the tick is not moved here, only by the next setSelectedCard
                    // call.
                    selectListener.onBankSelected(banks.get(position));
                    BankListDialog.this.dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows the dialog first, which on the first call runs onCreate and creates the adapter, then
     * marks every bean whose trimmed tradeAccount plus bankCardNo equals the argument and clears
     * all others. For example tradeAccount "A1" and card "6222" match the key "A16222". An empty
     * argument just shows the dialog and leaves the marks as they were.
     */
    public void setSelectedCard(String tradeAccount) {
        try {
            super.show();
            if (!CommonUtils.isEmpty((Object) tradeAccount)) {
                for (FundRedeemBean b : banks) {
                    if (tradeAccount.equals(CommonUtils.toTrimmedString((Object) (b.getTradeAccount() + b.getBankCardNo())))) {
                        b.setIsCheck("1");
                    } else {
                        b.setIsCheck("");
                    }
                }

                // The adapter is created in bindViews, so it is null only if onCreate has not run.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.error("--GeneralBankListDialog--", "选择银行卡  购买", e);
        }
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bank_list, null);
        super.setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    public class BankAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        private List<FundRedeemBean> items;

        public BankAdapter(Context context, List<FundRedeemBean> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.size();
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row inflates item_bank and keeps its views in a ViewHolder
            // tag, a reused row reads them back, and every field is then set again for the current
            // bean.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_bank, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_bank_name);
                holder.tailView = (TextView) convertView.findViewById(R.id.tv_bank_id);
                holder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
                holder.logoView = (ImageView) convertView.findViewById(R.id.iv_bank_icon);
                holder.checkView = (ImageView) convertView.findViewById(R.id.img_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FundRedeemBean bean = items.get(position);
            holder.nameView.setText(bean.getBankName());
            holder.descView.setText(bean.getCurrshareDesc());
            holder.tailView.setText("尾号" + bean.getBankTail());
            ImageLoader.getInstance().displayImage(bean.getBankUrl(), holder.logoView);
            // Any non-empty isCheck value shows the tick; setSelectedCard writes either "1" or an
            // empty string.
            if (CommonUtils.isEmpty((Object) bean.getIsCheck())) {
                holder.checkView.setVisibility(View.GONE);
            } else {
                holder.checkView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            private TextView nameView;

            private TextView tailView;

            private ImageView logoView;

            private TextView descView;

            ImageView checkView;
        }
    }

}
