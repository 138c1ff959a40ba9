/*
 * Resolves the views of activity_fund_appoint_trad_result into final fields: one layout and eight
 * text views, two of them from button ids. It is built from an inflated root, holds references
 * only, and binds no data.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * activity_fund_appoint_trad_result 的数据绑定：按 id 取视图（字段名沿用页面代码里的名字）
 */
public class ActivityFundAppointTradResultBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final LinearLayout f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public ActivityFundAppointTradResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // a and b come from btn_cancel and btn_finish; f through l come from ids with the fatr_
        // prefix.
        this.a = root.findViewById(R.id.btn_cancel);
        this.b = root.findViewById(R.id.btn_finish);
        this.f = root.findViewById(R.id.fatr_f);
        this.g = root.findViewById(R.id.fatr_g);
        this.h = root.findViewById(R.id.fatr_h);
        this.i = root.findViewById(R.id.fatr_i);
        this.j = root.findViewById(R.id.fatr_j);
        this.k = root.findViewById(R.id.fatr_k);
        this.l = root.findViewById(R.id.fatr_l);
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
