/*
 * Exposes four views of the activity_set_address layout as public final fields and declares a
 * SetAddressActivity variable. A subclass resolves the views, passes them to the constructor and
 * implements setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.kotlin.address.addormodify.SetAddressActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Base of the activity_set_address binding (ActivitySetAddressBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivitySetAddressBinding extends ViewDataBinding {
    public final ViewSubmittButton edCity;
    public final AdiEditText edAddress;
    public final TextView tvRegion;
    public final LinearLayout btnOk;
    /**
     * Protected and unread in this class; setActivity is the public way to set it.
     */
    protected SetAddressActivity activity;

    /**
     * Arguments map by position to the same-named fields, so a subclass must pass a
     * ViewSubmittButton, an AdiEditText, a TextView and a LinearLayout in exactly that order.
     */
    protected ActivitySetAddressBinding(Object bindingComponent, View root, int localFieldCount, ViewSubmittButton edCity, AdiEditText edAddress, TextView tvRegion, LinearLayout btnOk) {
        super(bindingComponent, root, localFieldCount);
        this.edCity = edCity;
        this.edAddress = edAddress;
        this.tvRegion = tvRegion;
        this.btnOk = btnOk;
    }

    public abstract void setActivity(SetAddressActivity activity);
}
