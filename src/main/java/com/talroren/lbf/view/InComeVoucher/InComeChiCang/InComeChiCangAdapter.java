/*
 * Backs a list of order details with an internal list that grows through addItems and empties
 * through clear, and shows each entry in an InComeChiCangItem row. Neither method notifies the
 * list view, so callers refresh it themselves after changing the data.
 */
package com.talroren.lbf.view.InComeVoucher.InComeChiCang;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talroren.lbf.bean.inComeVoucher.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class InComeChiCangAdapter extends BaseAdapter {


    private List<OrderDetailBean> items = new ArrayList<>();
    private Context context;

    public InComeChiCangAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<OrderDetailBean> items) {
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is created only when no recycled view is given; a recycled row is cast back and
        // refilled.
        if (convertView == null){
            convertView = new InComeChiCangItem(context);
        }
        ((InComeChiCangItem)convertView).setData(items.get(position));
        return convertView;
    }

    public void clear() {
        items.clear();
    }
}
