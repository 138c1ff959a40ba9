/*
 * Lists SelectPopBean choices as ViewLableRedEmpty labels inflated from
 * view_select_list_empty_red, caching the label in a ViewHolder on each row tag. Every bind sets
 * the label text and then its visual state from the bean's isDisenable and isStatus flags.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.view.button.ViewLableRedEmpty;

import java.util.List;

/**
 * 选择 ListView 适配器
 * <T> 这里代表SelectPopBean 所以T代表就是 SelectPopBean
 *
 */
public class SelectRedEmptyAdapter<T> extends BaseAdapter {
    /**
     * 泛型
     */
    List<T> items;
    /**
     * 上下文
     */
    Context context;

    /**
     * SelectRedEmptyAdapter 的构造方法
     *
     * @param items   泛型
     * @param context 上下文
     */
    public SelectRedEmptyAdapter(List<T> items, Context context) {
        // The list is kept by reference and must be non-null, since getCount reads its size
        // directly.
        this.items = items;
        this.context = context;
    }

    /**
     * @return 返回 ListView 的长度
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * @param postion 根据items的下标来返回对应的 T
     */
    @Override
    public Object getItem(int postion) {
        return items.get(postion);
    }

    /**
     * 返回数组长度
     */
    @Override
    public long getItemId(int postion) {
        return items.size();
    }

    /**
     * 得到视图
     *
     * @param postion     位置
     */
    @Override
    public View getView(int postion, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.view_select_list_empty_red, null);

            holder.label = (ViewLableRedEmpty) convertView.findViewById(R.id.labView_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Whatever T is declared as, each item must be a SelectPopBean or this cast fails.
        SelectPopBean selectPopBean = (SelectPopBean) items.get(postion);
        holder.label.setText(selectPopBean.getName());
        // With isDisenable true the label gets state 0 when isStatus is true and state 1
        // otherwise; with it false the focus state is cleared instead. Every branch restyles the
        // label, so a recycled row never keeps its previous look.
        if (selectPopBean.isDisenable()) {
            if (selectPopBean.isStatus())
                holder.label.applyState(context, 0);
             else
                holder.label.applyState(context, 1);
        } else {
            holder.label.applyFocusState(context, false);
        }
        return convertView;
    }

    /**
     * 一个提供SelectRedEmptyAdapter布局与其视图元素的的类
     */
    public final class ViewHolder {
        private ViewLableRedEmpty label;
    }
}
