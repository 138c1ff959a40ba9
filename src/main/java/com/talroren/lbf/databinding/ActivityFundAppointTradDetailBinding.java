/*
 * Resolves the views of activity_fund_appoint_trad_detail into nine final fields: a layout, two
 * lists, five text views and one plain view. The holder is built directly from an inflated root
 * and binds no data, so every override reports no work.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;

/**
 * activity_fund_appoint_trad_detail 的数据绑定：按 id 取视图（字段名沿用页面代码里的名字）
 */
public class ActivityFundAppointTradDetailBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final RecyclerView b;
    public final RecyclerView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final View i;

    public ActivityFundAppointTradDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // a, b, c, d and f through i use ids with the fatd_ prefix, while e comes from
        // btn_cancel_product.
        this.a = root.findViewById(R.id.fatd_a);
        this.b = root.findViewById(R.id.fatd_b);
        this.c = root.findViewById(R.id.fatd_c);
        this.d = root.findViewById(R.id.fatd_d);
        this.e = root.findViewById(R.id.btn_cancel_product);
        this.f = root.findViewById(R.id.fatd_f);
        this.g = root.findViewById(R.id.fatd_g);
        this.h = root.findViewById(R.id.fatd_h);
        // i is typed as a plain View, so callers get only View methods from it.
        this.i = root.findViewById(R.id.fatd_i);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
