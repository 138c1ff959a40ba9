/*
 * Exposes the views of the activity_redeem_fund_new layout as public final fields and declares its
 * one variable, a RedeemFundNewActivity. A subclass resolves the views and passes them to the
 * constructor in a fixed order, a through z and then A through K, 37 in all. Each argument is
 * stored unchanged in the field of the same name. Callers read the fields directly and bind the
 * activity through setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.assets.redeemfund.RedeemFundNewActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the activity_redeem_fund_new binding (ActivityRedeemFundNewBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityRedeemFundNewBinding extends ViewDataBinding {
    /**
     * Only the field types are fixed here: z is the only ExcludeFontPaddingTextView, o the only
     * NoScrollListView, p the only ScrollView, c the only EditText and K a plain View, so a
     * subclass must pass views of exactly these classes in these slots.
     */
    public final TextView a;
    public final ViewSubmittButton b;
    public final EditText c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final NoScrollListView o;
    public final ScrollView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final ExcludeFontPaddingTextView z;
    public final TextView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;
    public final TextView I;
    public final TextView J;
    public final View K;
    /**
     * Held for the subclass's setActivity; nothing in this base class reads it.
     */
    protected RedeemFundNewActivity mActivity;

    /**
     * Argument position is the whole contract with the subclass: swapping two arguments of the
     * same type, such as two TextViews, still compiles but puts each view in the other's field,
     * and nothing here detects it.
     */
    protected ActivityRedeemFundNewBinding(Object bindingComponent, View root, int localFieldCount, TextView a, ViewSubmittButton b, EditText c, ImageView d, ImageView e, ImageView f, ImageView g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n, NoScrollListView o, ScrollView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, ExcludeFontPaddingTextView z, TextView A, TextView B, TextView C, TextView D, TextView E, TextView F, TextView G, TextView H, TextView I, TextView J, View K) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
    }

    /**
     * The only public way to set the activity, since mActivity is protected.
     */
    public abstract void setActivity(RedeemFundNewActivity mActivity);
}
