package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.my.income.SunlightIncomeActivity;
import com.talroren.lbf.view.CircleImageView;

/**
 * Base of the activity_sunlight_income binding (ActivitySunlightIncomeBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivitySunlightIncomeBinding extends ViewDataBinding {
    public final CircleImageView layoutRate;
    public final ImageView layoutBackground;
    public final ImageView ivAvatar;
    public final LinearLayout toggleView;
    public final LinearLayout layoutDay;
    public final LinearLayout layoutContent;
    public final LinearLayout linearLayout20;
    public final LinearLayout linearLayout19;
    public final LinearLayout linearLayout9;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout13;
    public final ScrollView scrollView;
    public final TextView tvRateTitle;
    public final TextView tvRate;
    public final TextView tvDayValue;
    public final TextView tvDayLabel;
    public final TextView tvAccountName;
    public final TextView tvYear;
    public final TextView tvMessage;
    public final TextView tvMonth;
    public final TextView textView4;
    protected SunlightIncomeActivity activity;

    protected ActivitySunlightIncomeBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView layoutRate, ImageView layoutBackground, ImageView ivAvatar, LinearLayout toggleView, LinearLayout layoutDay, LinearLayout layoutContent, LinearLayout linearLayout20, LinearLayout linearLayout19, LinearLayout linearLayout9, RelativeLayout relativeLayout17, RelativeLayout relativeLayout13, ScrollView scrollView, TextView tvRateTitle, TextView tvRate, TextView tvDayValue, TextView tvDayLabel, TextView tvAccountName, TextView tvYear, TextView tvMessage, TextView tvMonth, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRate = layoutRate;
        this.layoutBackground = layoutBackground;
        this.ivAvatar = ivAvatar;
        this.toggleView = toggleView;
        this.layoutDay = layoutDay;
        this.layoutContent = layoutContent;
        this.linearLayout20 = linearLayout20;
        this.linearLayout19 = linearLayout19;
        this.linearLayout9 = linearLayout9;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout13 = relativeLayout13;
        this.scrollView = scrollView;
        this.tvRateTitle = tvRateTitle;
        this.tvRate = tvRate;
        this.tvDayValue = tvDayValue;
        this.tvDayLabel = tvDayLabel;
        this.tvAccountName = tvAccountName;
        this.tvYear = tvYear;
        this.tvMessage = tvMessage;
        this.tvMonth = tvMonth;
        this.textView4 = textView4;
    }

    public abstract void setActivity(SunlightIncomeActivity activity);
}
