/*
 * Exposes the views of the activity_sunlight_income layout as public final fields and declares a
 * SunlightIncomeActivity variable. A subclass resolves the views, passes them to the constructor
 * and implements setActivity. The constructor stores each argument unchanged, so what each field
 * holds depends entirely on the order the subclass uses.
 */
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
 * The parameters follow the generated order, by field name (the text views' ids in the first commit's Impl rise in
 * that order): the avatar is the circle image, and the toggle between the report's two panels is the text view after
 * scrollView. Views the page does not use are named by their slot.
 */
public abstract class ActivitySunlightIncomeBinding extends ViewDataBinding {
    public final CircleImageView ivAvatar;
    /**
     * Names are kept as given; position in the constructor, not the name, decides which view each
     * field holds.
     */
    public final ImageView imageView12;
    public final ImageView imageView14;
    public final LinearLayout layoutBackground;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutDay;
    public final LinearLayout linearLayout20;
    public final LinearLayout linearLayout19;
    public final LinearLayout layoutRate;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout13;
    public final ScrollView scrollView;
    public final TextView toggleView;
    public final TextView tvAccountName;
    public final TextView tvDayLabel;
    public final TextView tvDayValue;
    public final TextView tvMessage;
    public final TextView tvMonth;
    public final TextView tvRate;
    public final TextView tvRateTitle;
    public final TextView tvYear;
    /**
     * Protected and unread in this class; setActivity is the public way to set it.
     */
    protected SunlightIncomeActivity activity;

    /**
     * Parameters follow field order, in which linearLayout20 comes before linearLayout19 and
     * relativeLayout17 before relativeLayout13; a subclass ordering these by their numbers would
     * swap each pair without any compile error, since both members of a pair share a type.
     */
    protected ActivitySunlightIncomeBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView ivAvatar, ImageView imageView12, ImageView imageView14, LinearLayout layoutBackground, LinearLayout layoutContent, LinearLayout layoutDay, LinearLayout linearLayout20, LinearLayout linearLayout19, LinearLayout layoutRate, RelativeLayout relativeLayout17, RelativeLayout relativeLayout13, ScrollView scrollView, TextView toggleView, TextView tvAccountName, TextView tvDayLabel, TextView tvDayValue, TextView tvMessage, TextView tvMonth, TextView tvRate, TextView tvRateTitle, TextView tvYear) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.imageView12 = imageView12;
        this.imageView14 = imageView14;
        this.layoutBackground = layoutBackground;
        this.layoutContent = layoutContent;
        this.layoutDay = layoutDay;
        this.linearLayout20 = linearLayout20;
        this.linearLayout19 = linearLayout19;
        this.layoutRate = layoutRate;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout13 = relativeLayout13;
        this.scrollView = scrollView;
        this.toggleView = toggleView;
        this.tvAccountName = tvAccountName;
        this.tvDayLabel = tvDayLabel;
        this.tvDayValue = tvDayValue;
        this.tvMessage = tvMessage;
        this.tvMonth = tvMonth;
        this.tvRate = tvRate;
        this.tvRateTitle = tvRateTitle;
        this.tvYear = tvYear;
    }

    /**
     * Implemented by the subclass; the only public way to set the activity.
     */
    public abstract void setActivity(SunlightIncomeActivity activity);
}
