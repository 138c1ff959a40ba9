/*
 * Declares every view of the theme fund layout that the page reads, as public final fields plus a
 * protected slot for the ThemeFundActivity variable. The constructor fills these fields once from
 * the array a concrete binding builds. Callers then reach the views straight through these fields.
 * Rebinding, scheduling of the nested tab binding and the variable setter are left to the
 * subclass.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.ThemeNestedScrollView;

/**
 * Base of the themefund_main_layout binding (ThemeFundActivityBinding): the views it exposes and its variables.
 */
public abstract class ThemeFundBindingBase extends ViewDataBinding {
    /**
     * Fields ending in 1 belong to the first hot theme card and those ending in 2 to the second,
     * matching the two slot ranges the concrete binding passes.
     */
    public final TextView hotThemeDesc1;
    public final TextView hotThemeDesc2;
    public final TextView hotThemeName1;
    public final TextView hotThemeName2;
    public final CorlTextView hotThemeRose1;
    public final CorlTextView hotThemeRose2;
    public final TextView hotThemeRoseRate1;
    public final TextView hotThemeRoseRate2;
    public final TextView hotThemeRosename1;
    public final TextView hotThemeRosename2;
    public final ImageView ivHotPic1;
    public final ImageView ivHotPic2;
    public final ImageView ivPic;
    public final LinearLayout layoutHot;
    public final CardView layoutHot1;
    public final CardView layoutHot2;
    /**
     * This is a nested binding, not a view. The concrete binding must execute, invalidate and poll
     * it itself, as ThemeFundActivityBindingImpl does.
     */
    public final TabLayoutBinding2 includeTab;
    public final LinearLayout llMain;
    public final RecyclerView recyclerView;
    public final ThemeNestedScrollView scrollView;
    public final TextView tvHot;
    /**
     * Nothing here assigns it; it stays null unless a subclass's setActivity stores the value.
     */
    protected ThemeFundActivity activity;

    /**
     * Arguments are matched by position. Many share a type (nine TextViews, three ImageViews, two
     * CardViews, two LinearLayouts), so swapped arguments still compile but wire fields to the
     * wrong views.
     */
    protected ThemeFundBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView hotThemeDesc1, TextView hotThemeDesc2, TextView hotThemeName1, TextView hotThemeName2, CorlTextView hotThemeRose1, CorlTextView hotThemeRose2, TextView hotThemeRoseRate1, TextView hotThemeRoseRate2, TextView hotThemeRosename1, TextView hotThemeRosename2, ImageView ivHotPic1, ImageView ivHotPic2, ImageView ivPic, LinearLayout layoutHot, CardView layoutHot1, CardView layoutHot2, TabLayoutBinding2 includeTab, LinearLayout llMain, RecyclerView recyclerView, ThemeNestedScrollView scrollView, TextView tvHot) {
        super(bindingComponent, root, localFieldCount);
        this.hotThemeDesc1 = hotThemeDesc1;
        this.hotThemeDesc2 = hotThemeDesc2;
        this.hotThemeName1 = hotThemeName1;
        this.hotThemeName2 = hotThemeName2;
        this.hotThemeRose1 = hotThemeRose1;
        this.hotThemeRose2 = hotThemeRose2;
        this.hotThemeRoseRate1 = hotThemeRoseRate1;
        this.hotThemeRoseRate2 = hotThemeRoseRate2;
        this.hotThemeRosename1 = hotThemeRosename1;
        this.hotThemeRosename2 = hotThemeRosename2;
        this.ivHotPic1 = ivHotPic1;
        this.ivHotPic2 = ivHotPic2;
        this.ivPic = ivPic;
        this.layoutHot = layoutHot;
        this.layoutHot1 = layoutHot1;
        this.layoutHot2 = layoutHot2;
        this.includeTab = includeTab;
        this.llMain = llMain;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvHot = tvHot;
    }

    public abstract void setActivity(ThemeFundActivity activity);
}
