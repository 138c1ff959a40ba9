/*
 * Lists SelectPopBean choices as ViewLableRedStroke labels inflated from
 * view_select_list_redstroke, with each label cached in a ViewHolder on the row tag. On every bind
 * the label gets its name and a state chosen from the bean's isStatus flag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.view.button.ViewLableRedStroke;

import java.util.List;

/**
 * 选择 ListView 适配器
 * <T> 这里代表SelectPopBean 所以T代表就是 SelectPopBean
 */
public class SelectRedStrokeAdapter<T> extends BaseAdapter {
    /**
     * 泛型
     */
    List<T> items;
    /**
     * 上下文
     */
    Context context;

    /**
     * SelectRedStrokeAdapter 的构造方法
     *
     * @param items   泛型
     * @param context 上下文
     */
    public SelectRedStrokeAdapter(List<T> items, Context context) {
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

            // Rows are inflated through the ZApplication.getInstance2() context rather than the
            // stored context, which is used only for applyState below.
            convertView = LayoutInflater.from(ZApplication.getInstance2()).inflate(
                    R.layout.view_select_list_redstroke, null);

            holder.label = (ViewLableRedStroke) convertView.findViewById(R.id.labView_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each item must be a SelectPopBean whatever T is, or this cast fails.
        SelectPopBean selectPopBean = (SelectPopBean) items.get(postion);
        holder.label.setText(selectPopBean.getName());
        // isStatus true gives state 0 and false gives state 1; both branches restyle the label, so
        // recycled rows do not keep an earlier state.
        if (selectPopBean.isStatus())
            holder.label.applyState(context, 0);
         else
            holder.label.applyState(context, 1);
        return convertView;
    }

    /**
     * 一个提供SelectRedStrokeAdapter布局与其视图元素的的类
     */
    public final class ViewHolder {
        private ViewLableRedStroke label;
    }
}
