/*
 * Declares the VIP main screen's binding: it holds nine typed view references and the bound
 * activity, which the generated subclass fills in. The constructor assigns views by parameter
 * position, so a subclass must pass them in exactly the declared parameter order.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.vip.main.VipMainActivity;

public abstract class ActivityVipMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityVipMain;
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final LinearLayout benefitsRc;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final LinearLayout layoutVip;
    @NonNull
    public final TextView memberDesTv;
    @NonNull
    public final TextView pinGouTv;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    /**
     * Marked bindable, so setting it can trigger a rebind of the expressions that read it.
     */
    @Bindable
    protected VipMainActivity mActivity;

    /**
     * The parameter order differs from the field order. For example, the first LinearLayout
     * becomes layoutVip and the second becomes benefitsRc.
     */
    protected ActivityVipMainBinding(Object obj, View view, int i
            , RelativeLayout relativeLayout
            , LinearLayout linearLayout
            , TextView textView
            , ImageView imageView
            , ImageView imageView2
            , TextView textView2
            , LinearLayout linearLayout2
            , ScrollView scrollView,
                                     TextView textView3) {
        super(obj, view, i);
        this.activityVipMain = relativeLayout;
        this.layoutVip = linearLayout;
        this.pinGouTv = textView;
        this.bgImg = imageView;
        this.arrowImg = imageView2;
        this.memberDesTv = textView2;
        this.benefitsRc = linearLayout2;
        this.scrollView = scrollView;
        this.titleText = textView3;
    }

    /**
     * The subclass implements this to store the activity and mark the binding dirty.
     */
    public abstract void setActivity(@Nullable VipMainActivity vipMainActivity);
}
