package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity;
import com.talroren.lbf.view.NoScrollListView;

/**
 * Base for the fund group deal rules layout.
 */
public abstract class FundGroupDealRulesBinding extends ViewDataBinding {
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final NoScrollListView ruleList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    /**
     * textd (lower case) is a separate argument from textD and is not stored; neither are the
     * RelativeLayouts, bottomLayout or portraitLayout.
     */
    protected FundGroupDealRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView textA, TextView textB, TextView textC, TextView textD,
                                        RelativeLayout headerLayout, RelativeLayout topLayout, TextView textE,
                                        TextView textd, TextView textF, LinearLayout bottomLayout,
                                        NoScrollListView ruleList, LinearLayout contentLayout, TabLayout tabLayout,
                                        RelativeLayout portraitLayout, TextView textG, TextView textH) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        // textE and textF are stored, textd between them is skipped.
        this.textE = textE;
        this.textF = textF;
        this.ruleList = ruleList;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.textG = textG;
        this.textH = textH;
    }

    /**
     * Implemented by the generated subclass; a null activity is allowed.
     */
    public abstract void setActivity(@Nullable FundGroupDealRulesActivity activity);
}
