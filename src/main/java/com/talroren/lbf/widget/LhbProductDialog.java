/*
 * Lists the given products in a single-choice AlertDialog, one row per product with its short name
 * and seven-day yield. The row whose fund code matches the caller's is pre-checked, and a tap
 * closes the dialog and then reports the product to the listener.
 */
package com.talroren.lbf.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talroren.lbf.bean.recharge.LhbPrdRespBean;

import java.util.List;

/**
 * 选择利活宝产品：列出产品简称和七日年化，当前产品打勾
 */
public class LhbProductDialog {
    private final Context context;
    private final List<LhbPrdRespBean> products;
    private final ProductSelectListener listener;

    public LhbProductDialog(Context context, List<LhbPrdRespBean> products, ProductSelectListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * @param fundCode 当前选中产品的基金代码
     */
    public void show(String fundCode) {
        String[] names = new String[products.size()];
        // -1 means no row is checked, which is the result when fundCode is null or matches
        // nothing. If several products share the code, the last one is checked, because the loop
        // never stops early.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            LhbPrdRespBean product = products.get(i);
            names[i] = product.getProductAbbreviation() + "  七日年化 " + product.getYearrose();
            if (product.getFundCode() != null && product.getFundCode().equals(fundCode)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the tapped row's position and equals its index in products. The
                        // listener is called without a null check.
                        listener.onProductSelected(products.get(which));
                    }
                })
                .show();
    }

    public interface ProductSelectListener {
        void onProductSelected(LhbPrdRespBean product);
    }
}
