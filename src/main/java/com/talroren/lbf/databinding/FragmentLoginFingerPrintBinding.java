/*
 * Holds seven views of the fingerprint login fragment as public final fields of an abstract
 * binding. The protected constructor takes them from a subclass in declaration order and stores
 * them unchanged, so which field receives a view depends only on its argument position. No
 * variables are declared here.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_login_finger_print binding (FragmentLoginFingerPrintBindingImpl): the views it exposes.
 */
public abstract class FragmentLoginFingerPrintBinding extends ViewDataBinding {
    public final Guideline a;
    public final ImageView b;
    public final LinearLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    /**
     * bindingComponent is passed to the androidx ViewDataBinding constructor as an Object.
     * Same-typed arguments must keep their positions, because swapping them compiles silently.
     */
    protected FragmentLoginFingerPrintBinding(Object bindingComponent, View root, int localFieldCount, Guideline a, ImageView b, LinearLayout c, TextView d, TextView e, TextView f, TextView g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
