/*
 * Gives typed access to a password-entry step: two row layouts, a password input, an icon, a hint,
 * a divider and a submit button. The host screen arrives through the abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class OpenNextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout secondLayout;
    /**
     * A PwdEditText, a project widget type, not a standard EditText.
     */
    @NonNull
    public final PwdEditText passwordEdit;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final ViewButtonRedSolid submitButton;

    /**
     * iconImage takes imageView2, and hintText takes textView3, the last of three TextView
     * arguments. The submit button comes first in the argument list.
     */
    protected OpenNextBinding(Object bindingComponent, View view, int i, ViewButtonRedSolid viewButtonRedSolid, PwdEditText pwdEditText, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, View view2) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.submitButton = viewButtonRedSolid;
        this.passwordEdit = pwdEditText;
        this.iconImage = imageView2;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.hintText = textView3;
        this.divider = view2;
    }

    /**
     * A concrete subclass implements this; null is accepted per the annotation.
     */
    public abstract void setActivity(@Nullable OpenNextActivity opennextactivity);
}
