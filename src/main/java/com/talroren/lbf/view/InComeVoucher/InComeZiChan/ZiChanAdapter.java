/*
 * Holds income-voucher asset beans appended by addItems and builds each row in code. Each row
 * shows the product name, then a line with the invested amount and the yield. The expiry date is
 * added when the adapter's type is anything other than "C". The type applies to every row at once,
 * so set it before the rows are drawn.
 */
package com.talroren.lbf.view.InComeVoucher.InComeZiChan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.bean.inComeVoucher.IcAssetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益凭证资产列表：每行产品名称、投资金额、收益率；已到期的资产（类型不是"C"）另显示到期日
 */
public class ZiChanAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A final list that addItems only appends to and clear empties.
     */
    private final List<IcAssetBean> items = new ArrayList<>();
    // 资产类型："C" 持有中，其余为已到期
    private String type = "C";

    public ZiChanAdapter(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends rather than replaces and does not call notifyDataSetChanged, so the caller must
     * notify after adding.
     */
    public void addItems(List<IcAssetBean> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IcAssetBean bean = items.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp to pixels for the row padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(context);
        name.setText(bean.getProName());
        row.addView(name);
        TextView detail = new TextView(context);
        // Type "C" gives e.g. "投资金额 1000  收益率 3.5"; any other type appends "  到期日 " and the date,
        // and a null getter value prints as "null".
        String expires = "C".equals(type) ? "" : "  到期日 " + bean.getExpiresDate();
        detail.setText("投资金额 " + bean.getInvAmt() + "  收益率 " + bean.getGainYield() + expires);
        row.addView(detail);
        return row;
    }
}
