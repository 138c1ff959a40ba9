/*
 * Shows a bottom-anchored, content-height sheet listing products. Each row has a short name, a
 * seven-day annualised yield with its date, and a check icon. The constructor keeps the caller's
 * list and inflates the layout, and onCreate wires the list and the close controls on the first
 * show. selectProduct shows the sheet and marks the product with the matching fund code through
 * its flag field, which the adapter reads. Tapping a row passes that product to
 * OnProductSelectedListener and closes the sheet.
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
import com.talroren.lbf.bean.recharge.LhbPrdRespBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 利活宝 选择基金 弹窗
 *
 */
public class GeneralCurrencyListDialog extends Dialog {

    List<LhbPrdRespBean> products = new ArrayList<>();
    ProductListAdapter adapter;
    private ListView listView;
    private Context context;
    View contentView;
    OnProductSelectedListener listener;

    /**
     * Keeps the caller's list itself rather than a copy. Flags set by selectProduct therefore land
     * on the caller's beans, and the adapter sees any change made to that list.
     */
    public GeneralCurrencyListDialog(Context context, List<LhbPrdRespBean> products, OnProductSelectedListener listener) {
        super(context, R.style.Dialog_Fullscreen);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.products = products;
        this.context = context;
        this.listener = listener;
        inflateContent();
    }

    private void initViews() {
        listView = (ListView) contentView.findViewById(R.id.general_bank_list_lv_primary);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.general_bank_list_ll_close);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // The close row and the cancel text both only dismiss the sheet.
        TextView textView = (TextView) contentView.findViewById(R.id.general_bank_list_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new ProductListAdapter(context, products);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        // Any exception from the listener call, including one caused by a null listener, is
        // dropped and dismiss is skipped, so the sheet stays open.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    listener.onProductSelected(products.get(position));
                    dismiss();
                } catch (Exception e) {

                }
            }
        });
    }

    private void inflateContent() {
        // Setting the layout in the constructor lets initViews, which runs from onCreate, find the
        // views.
        contentView = LayoutInflater.from(getContext()).inflate(2131493212, null);
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * show runs first so that onCreate has created adapter before it is refreshed. A non-empty
     * code sets flag "1" on each product with that fund code and "" on the rest. A null or empty
     * code leaves the flags unchanged.
     */
    public void selectProduct(String product) {
        try {
            super.show();
            if (!CommonUtils.isEmpty((Object) product)) {
                for (LhbPrdRespBean item : products) {
                    if (product.equals(CommonUtils.nullToEmpty((Object) item.getFundCode()))) {
                        item.setFlag("1");
                    } else {
                        item.setFlag("");
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.error("--GeneralCurrencyListDialog--", "利活宝 选择充值基金", e);
        }
    }

    public interface OnProductSelectedListener {
        void onProductSelected(LhbPrdRespBean productsItem);
    }

    /**
     * Binds each product to layout_popup_text_item, reusing row views through the ProductHolder
     * stored as each view's tag.
     */
    public class ProductListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<LhbPrdRespBean> products;

        public ProductListAdapter(Context context, List<LhbPrdRespBean> products) {
            this.inflater = LayoutInflater.from(context);
            this.products = products;
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProductHolder holder = null;
            if (convertView == null) {
                holder = new ProductHolder();
                convertView = inflater.inflate(R.layout.layout_popup_text_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.popup_listItem_content1);
                holder.yearlyRoseView = convertView.findViewById(R.id.popup_listItem_content2);
                holder.yearlyRoseDateView = convertView.findViewById(R.id.popup_listItem_title2);
                holder.flagView = (ImageView) convertView.findViewById(R.id.dialog_item_iv_selected);
                convertView.setTag(holder);
            } else {
                holder = (ProductHolder) convertView.getTag();
            }
            LhbPrdRespBean item = products.get(position);
            holder.nameView.setText(item.getProductAbbreviation());
            holder.yearlyRoseDateView.setText("七日年化(" + item.getYearlyRoseDate() + ")");
            holder.yearlyRoseView.setText(item.getYearlyRose());
            // The check icon is shown whenever flag is non-empty, which is how the mark from
            // selectProduct becomes visible.
            if (CommonUtils.isEmpty((Object) item.getFlag())) {
                holder.flagView.setVisibility(View.GONE);
            } else {
                holder.flagView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return products.size();
        }

        class ProductHolder {
            private TextView nameView;
            private CorlTextView yearlyRoseView;
            private TextView yearlyRoseDateView;
            ImageView flagView;
        }
    }

}
