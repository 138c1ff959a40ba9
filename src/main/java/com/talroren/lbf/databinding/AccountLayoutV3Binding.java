/*
 * Declares the views of the account_layout_v3 binding as public final fields and leaves storing
 * the AccountActivity variable to the subclass through setActivity. The constructor receives each
 * view already looked up and only stores it. The caller must pass the views in parameter order:
 * many parameters share a type with their neighbours, so a swap would compile silently.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.account.AccountActivity;

/**
 * Base of the account_layout_v3 binding (AccountLayoutV3BindingImpl): the views it exposes and its variables.
 */
public abstract class AccountLayoutV3Binding extends ViewDataBinding {
    public final ImageView imageView4;
    public final ImageView imageView10;
    public final ImageView imageView7;
    public final RelativeLayout relativeLayout16;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout8;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout13;
    public final ScrollView scrollView1;
    public final TextView textView12;
    public final TextView textView15;
    public final TextView textView6;
    public final TextView textView3;
    public final TextView textView9;
    /**
     * Slot for the page variable. This class only declares it; writing it is up to setActivity in
     * the subclass.
     */
    protected AccountActivity activity;

    protected AccountLayoutV3Binding(Object bindingComponent, View root, int localFieldCount, ImageView imageView4, ImageView imageView10, ImageView imageView7, RelativeLayout relativeLayout16, RelativeLayout relativeLayout11, RelativeLayout relativeLayout5, RelativeLayout relativeLayout2, RelativeLayout relativeLayout8, LinearLayout linearLayout14, LinearLayout linearLayout13, ScrollView scrollView1, TextView textView12, TextView textView15, TextView textView6, TextView textView3, TextView textView9) {
        // localFieldCount is the number of observable fields ViewDataBinding will track for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.imageView4 = imageView4;
        this.imageView10 = imageView10;
        this.imageView7 = imageView7;
        this.relativeLayout16 = relativeLayout16;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout8 = relativeLayout8;
        this.linearLayout14 = linearLayout14;
        this.linearLayout13 = linearLayout13;
        this.scrollView1 = scrollView1;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView6 = textView6;
        this.textView3 = textView3;
        this.textView9 = textView9;
    }

    /**
     * Callers go through this method rather than the protected field.
     */
    public abstract void setActivity(AccountActivity activity);
}
