/*
 * Lets the user pick the bank card to redeem to from a list of PortflRedeem entries. initViews
 * sets the close handlers and attaches an empty adapter. showBanks later shows the dialog, stores
 * which row is checked and replaces the adapter's items. A row tap only reports its position to
 * OnBankSelectedListener; it neither closes the dialog nor moves the check mark. The adapter reads
 * the dialog's selectedIndex directly to decide which row shows the check icon.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.PortflRedeem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖出银行卡选择对话框
 */
public class RedeemBankDialog extends BaseDialog {
    // event listener
    private OnBankSelectedListener listener = null;
    // adapter for displaying banks
    private BankListAdapter bankAdapter;
    // selected index
    private int selectedIndex = -1;

    public RedeemBankDialog(Context context) {
        super(context, R.style.myDialog);
    }

    @Override
    public void dismiss() {
        // Only forwards to BaseDialog.dismiss.
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return 2131493149;
    }

    @Override
    public void initViews() {
        // close on click cancel button
        View cancelButton = findViewById(R.id.btnCancel);
        // Both the cancel button and the top status area close the dialog.
        cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        // close on click
        View emptyView = findViewById(R.id.ll_top_status);
        emptyView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
        // setup banks
        ListView bankList = findViewById(R.id.lv_banks);
        // Reset to -1 so that no row is checked until showBanks supplies an index.
        selectedIndex = -1;
        // The adapter starts with an empty list; the banks arrive through showBanks.
        bankAdapter = new BankListAdapter(getContext(), new ArrayList());
        bankList.setAdapter(bankAdapter);
        bankList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the position is reported; the caller maps it to its own list, and
                        // to move the check mark it must call showBanks again with the new index.
                        if (listener != null) {
                            listener.onBankSelected(position);
                        }
                    }
                });
    }

    /**
     * 显示银行选择列表
     */
    public void showBanks(List<PortflRedeem> banks, int selectedIndex) {
        // The dialog is shown first; a null list is then replaced with an empty one so that the
        // adapter always gets a list.
        super.show();
        banks =
                banks == null
                        ? new ArrayList()
                        : banks;

        // With -1, or any index not in the list, no row is checked.
        this.selectedIndex = selectedIndex;
        bankAdapter.replaceItems(banks);
    }

    /**
     * 注册对话框事件
     */
    public void setOnBankSelectedListener(OnBankSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 银行选择事件监听
     */
    public interface OnBankSelectedListener {
        /**
         * The index is a row position in the list last passed to showBanks.
         */
        void onBankSelected(int index);
    }

    /**
     * 银行列表适配器
     */
    public class BankListAdapter extends BaseListAdapter {
        // constructor
        public BankListAdapter(Context context, List items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // view holder for the view
            BankViewHolder holder;

            // populate UI
            if (convertView == null) {
                // create view holder
                holder = new BankViewHolder();

                // setup UI
                convertView = inflater.inflate(2131493085, null);
                holder.nameView = convertView.findViewById(R.id.txv_bank_name);
                holder.tailView = convertView.findViewById(R.id.txv_card_tail);
                holder.marketView = convertView.findViewById(R.id.txv_market_value);
                holder.logoView = convertView.findViewById(R.id.imv_logo);
                holder.checkView = convertView.findViewById(R.id.imv_selected);

                // and save the view holder
                convertView.setTag(holder);
            } else {
                holder = (BankViewHolder) convertView.getTag();
            }

            // load data
            PortflRedeem bank = (PortflRedeem) items.get(position);
            // The bank name is followed by the card tail, so name X and tail 1234 show as
            // X(尾号1234).
            holder.nameView.setText(bank.getBankName() + "(尾号" + bank.getBankTail() + ")");
            // tailView shows the available market value, formatted with thousands separators and
            // followed by 元, while marketView is hidden.
            holder.tailView.setText(
                    "可用市值"
                            + NumberFormatUtils.formatWithThousandsSeparators(
                                    CommonUtils.toDouble((Object) bank.getMarketValue()).doubleValue())
                            + "元");
            holder.marketView.setVisibility(View.GONE);

            // load logo, if available
            if (CommonUtils.isEmpty((Object) bank.getBankUrl())) {
                ImageLoader.loadResource(
                        2131230842, holder.logoView);
            } else {
                ImageLoader.loadUrlWithPlaceholders(
                        bank.getBankUrl(),
                        2131230842, 2131230842, holder.logoView);
            }

            // display the selected icon if selected
            if (RedeemBankDialog.this.selectedIndex == position) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        /**
         * 银行列表子项ViewHolder
         */
        class BankViewHolder {
            /**
             * Child views looked up once when a row is inflated and reused on recycling.
             */
            TextView nameView;
            TextView tailView;
            TextView marketView;
            ImageView logoView;
            ImageView checkView;
        }
    }
}
