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
    public final TextView layoutHot1;
    public final TextView listener;
    public final TextView hotThemeRose1;
    public final TextView hotThemeRoseRate1;
    public final CorlTextView hotThemeName1;
    public final CorlTextView hotThemeName2;
    public final TextView hotThemeRoseRate2;
    public final TextView hotThemeRosename2;
    public final TextView hotThemeRosename1;
    public final TextView hotThemeDesc1;
    public final ImageView ivPic;
    public final ImageView ivHotPic1;
    public final ImageView ivHotPic2;
    public final LinearLayout tabContainer;
    public final CardView hotThemeDesc2;
    public final CardView hotThemeRose2;
    public final TabLayoutBinding2 tabLayout;
    public final LinearLayout llMain;
    public final RecyclerView recyclerView;
    public final ThemeNestedScrollView scrollView;
    public final TextView tvHot;
    protected ThemeFundActivity activity;

    protected ThemeFundBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView layoutHot1, TextView listener, TextView hotThemeRose1, TextView hotThemeRoseRate1, CorlTextView hotThemeName1, CorlTextView hotThemeName2, TextView hotThemeRoseRate2, TextView hotThemeRosename2, TextView hotThemeRosename1, TextView hotThemeDesc1, ImageView ivPic, ImageView ivHotPic1, ImageView ivHotPic2, LinearLayout tabContainer, CardView hotThemeDesc2, CardView hotThemeRose2, TabLayoutBinding2 tabLayout, LinearLayout llMain, RecyclerView recyclerView, ThemeNestedScrollView scrollView, TextView tvHot) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHot1 = layoutHot1;
        this.listener = listener;
        this.hotThemeRose1 = hotThemeRose1;
        this.hotThemeRoseRate1 = hotThemeRoseRate1;
        this.hotThemeName1 = hotThemeName1;
        this.hotThemeName2 = hotThemeName2;
        this.hotThemeRoseRate2 = hotThemeRoseRate2;
        this.hotThemeRosename2 = hotThemeRosename2;
        this.hotThemeRosename1 = hotThemeRosename1;
        this.hotThemeDesc1 = hotThemeDesc1;
        this.ivPic = ivPic;
        this.ivHotPic1 = ivHotPic1;
        this.ivHotPic2 = ivHotPic2;
        this.tabContainer = tabContainer;
        this.hotThemeDesc2 = hotThemeDesc2;
        this.hotThemeRose2 = hotThemeRose2;
        this.tabLayout = tabLayout;
        this.llMain = llMain;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvHot = tvHot;
    }

    public abstract void setActivity(ThemeFundActivity activity);
}
