/*
 * Exposes the views of the activity_set_fixedtimedeposit layout as public final fields and
 * declares its one variable, a FixedTimeDepositActivity. A subclass resolves the views and passes
 * them to the constructor in a fixed order: a through u, then rootLayout, then w through z, then A
 * through N, 40 in all. Each argument is stored unchanged in its field. Callers read the fields
 * directly and bind the activity through setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the activity_set_fixedtimedeposit binding (ActivitySetFixedtimedepositBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivitySetFixedtimedepositBinding extends ViewDataBinding {
    /**
     * Only the field types are fixed here: b and i are the only CheckBoxes, d the only
     * AdiEditText, x the only ScrollView, z the only ExcludeFontPaddingTextView and N a plain
     * View.
     */
    public final ViewSubmittButton a;
    public final CheckBox b;
    public final ImageView c;
    public final AdiEditText d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final CheckBox i;
    public final RelativeLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final LinearLayout q;
    public final LinearLayout r;
    public final RelativeLayout s;
    public final RelativeLayout t;
    public final LinearLayout u;
    /**
     * rootLayout takes the slot between u and w, so there is no field v; anyone counting
     * constructor positions by letter must count rootLayout as the twenty-second argument.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout w;
    public final ScrollView x;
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
    public final TextView K;
    public final TextView L;
    public final TextView M;
    public final View N;
    /**
     * Held for the subclass's setActivity; nothing in this base class reads it.
     */
    protected FixedTimeDepositActivity activity;

    /**
     * With 40 view arguments, position is the only check: two same-typed arguments swapped, such
     * as two TextViews or two RelativeLayouts, compile and land in each other's fields.
     */
    protected ActivitySetFixedtimedepositBinding(Object bindingComponent, View root, int localFieldCount, ViewSubmittButton a, CheckBox b, ImageView c, AdiEditText d, TextView e, ImageView f, ImageView g, ImageView h, CheckBox i, RelativeLayout j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n, LinearLayout o, LinearLayout p, LinearLayout q, LinearLayout r, RelativeLayout s, RelativeLayout t, LinearLayout u, RelativeLayout rootLayout, LinearLayout w, ScrollView x, TextView y, ExcludeFontPaddingTextView z, TextView A, TextView B, TextView C, TextView D, TextView E, TextView F, TextView G, TextView H, TextView I, TextView J, TextView K, TextView L, TextView M, View N) {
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
        this.rootLayout = rootLayout;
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
        this.L = L;
        this.M = M;
        this.N = N;
    }

    /**
     * The only public way to set the activity, since the field is protected.
     */
    public abstract void setActivity(FixedTimeDepositActivity activity);
}
