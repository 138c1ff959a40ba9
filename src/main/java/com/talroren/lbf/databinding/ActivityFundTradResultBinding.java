/*
 * Binds the fund trade result layout by looking up fifteen views by id in the constructor and
 * exposing them as public final fields named by single letters. There is no inflate helper, so the
 * caller must supply an already inflated root. Nothing is bound by expression: there are no
 * variables and no observed fields, and executeBindings is empty.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;

/**
 * activity_fund_trad_result 的数据绑定：按 id 取视图（字段名沿用页面代码里的名字）
 */
public class ActivityFundTradResultBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final ImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;

    public ActivityFundTradResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The first two fields take btn_ ids. The rest take ftr_ followed by the field's own
        // letter, which is how to find a field's view when editing the layout.
        this.a = root.findViewById(R.id.btn_cancel);
        this.b = root.findViewById(R.id.btn_finish);
        this.c = root.findViewById(R.id.ftr_c);
        this.d = root.findViewById(R.id.ftr_d);
        this.e = root.findViewById(R.id.ftr_e);
        this.f = root.findViewById(R.id.ftr_f);
        this.g = root.findViewById(R.id.ftr_g);
        this.h = root.findViewById(R.id.ftr_h);
        this.i = root.findViewById(R.id.ftr_i);
        this.j = root.findViewById(R.id.ftr_j);
        this.k = root.findViewById(R.id.ftr_k);
        this.l = root.findViewById(R.id.ftr_l);
        this.m = root.findViewById(R.id.ftr_m);
        this.n = root.findViewById(R.id.ftr_n);
        this.o = root.findViewById(R.id.ftr_o);
        // Drops the root's plain tag, then setRootTag records this binding on the root view.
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
