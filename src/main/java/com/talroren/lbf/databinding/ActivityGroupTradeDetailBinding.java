/*
 * Binds the group trade detail layout: the constructor looks up sixteen views by id from an
 * already inflated root and keeps them in public final fields named by single letters. There is no
 * inflate helper and there are no binding expressions, variables or observed fields, so callers
 * set each view's content through these fields.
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
 * activity_group_trade_detail 的数据绑定：按 id 取视图（字段名沿用页面代码里的名字）
 */
public class ActivityGroupTradeDetailBinding extends ViewDataBinding {
    public final LinearLayout b;
    public final RecyclerView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final LinearLayout q;

    public ActivityGroupTradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Naming starts at b, not a. Each id is gtd_ plus the field's letter, with one exception
        // below.
        this.b = root.findViewById(R.id.gtd_b);
        this.c = root.findViewById(R.id.gtd_c);
        this.d = root.findViewById(R.id.gtd_d);
        this.e = root.findViewById(R.id.gtd_e);
        // f is looked up by t_cancel rather than by a gtd_ id.
        this.f = root.findViewById(R.id.t_cancel);
        this.g = root.findViewById(R.id.gtd_g);
        this.h = root.findViewById(R.id.gtd_h);
        this.i = root.findViewById(R.id.gtd_i);
        this.j = root.findViewById(R.id.gtd_j);
        this.k = root.findViewById(R.id.gtd_k);
        this.l = root.findViewById(R.id.gtd_l);
        this.m = root.findViewById(R.id.gtd_m);
        this.n = root.findViewById(R.id.gtd_n);
        this.o = root.findViewById(R.id.gtd_o);
        this.p = root.findViewById(R.id.gtd_p);
        this.q = root.findViewById(R.id.gtd_q);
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
