package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.activity.my.bindresult.BindResultNoAnimaActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the bind_result binding (BindResultBinding): the views it exposes and its variables.
 */
public abstract class FingerSwitchBinding extends ViewDataBinding {
    public final ViewButtonRedSolid btnOk;
    public final ImageView imgResult;
    public final ImageView layoutExtra;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout2;
    public final View view6;
    public final TextView tvResultMessage;
    public final TextView tvResultTitle;
    public final TextView textView9;
    protected BindResultNoAnimaActivity activity;

    protected FingerSwitchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnOk, ImageView imgResult, ImageView layoutExtra, RelativeLayout relativeLayout5, RelativeLayout relativeLayout2, View view6, TextView tvResultMessage, TextView tvResultTitle, TextView textView9) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.imgResult = imgResult;
        this.layoutExtra = layoutExtra;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout2 = relativeLayout2;
        this.view6 = view6;
        this.tvResultMessage = tvResultMessage;
        this.tvResultTitle = tvResultTitle;
        this.textView9 = textView9;
    }

    public abstract void setActivity(BindResultNoAnimaActivity activity);
}
