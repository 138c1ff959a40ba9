package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

/**
 * Binding of menu_lianghua_advanced, the quant filter's advanced-filter drawer: as ExpandableFundBinding, but
 * the six section headers and the reset and confirm buttons carry the ids AdvanceScreenController's click
 * handler compares (rg_*, menu_layout_caozuo_cancel, menu_layout_caozuo_confim).
 */
public class AdvanceScreenMenuBindingImpl extends ExpandableGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_7f090676, 1);
        sViewsWithIds.put(R.id.rg_returns, 2);
        sViewsWithIds.put(R.id.menu_layout_caozuo_confim, 3);
        sViewsWithIds.put(R.id.menu_layout_caozuo_cancel, 4);
        sViewsWithIds.put(R.id.id_7f09031b, 5);
        sViewsWithIds.put(R.id.id_7f09052f, 6);
        sViewsWithIds.put(R.id.view_yield, 7);
        sViewsWithIds.put(R.id.rg_concepts, 8);
        sViewsWithIds.put(R.id.id_7f09025b, 9);
        sViewsWithIds.put(R.id.id_7f09025a, 10);
        sViewsWithIds.put(R.id.id_7f0902d2, 11);
        sViewsWithIds.put(R.id.id_7f090496, 12);
        sViewsWithIds.put(R.id.view_hui_che, 13);
        sViewsWithIds.put(R.id.rg_category, 14);
        sViewsWithIds.put(R.id.wave_yield_label, 15);
        sViewsWithIds.put(R.id.wave_yield_flag2, 16);
        sViewsWithIds.put(R.id.id_7f090318, 17);
        sViewsWithIds.put(R.id.id_7f09052d, 18);
        sViewsWithIds.put(R.id.view_wave_yield, 19);
        sViewsWithIds.put(R.id.rg_industry, 20);
        sViewsWithIds.put(R.id.id_7f09081f, 21);
        sViewsWithIds.put(R.id.id_7f09081e, 22);
        sViewsWithIds.put(R.id.id_7f090307, 23);
        sViewsWithIds.put(R.id.id_7f090503, 24);
        sViewsWithIds.put(R.id.view_sharp_yield, 25);
        sViewsWithIds.put(R.id.rg_tags, 26);
        sViewsWithIds.put(R.id.zhong_cang_label, 27);
        sViewsWithIds.put(R.id.zhong_cang_flag, 28);
        sViewsWithIds.put(R.id.id_7f09031c, 29);
        sViewsWithIds.put(R.id.id_7f090531, 30);
        sViewsWithIds.put(R.id.view_zhong_cang, 31);
        sViewsWithIds.put(R.id.rg_extra_conditions, 32);
        sViewsWithIds.put(R.id.zhongcanggainian_label, 33);
        sViewsWithIds.put(R.id.zhongcanggainian_flag, 34);
        sViewsWithIds.put(R.id.id_7f09031d, 35);
        sViewsWithIds.put(R.id.id_7f090532, 36);
        sViewsWithIds.put(R.id.view_zhongcanggainian, 37);
        sViewsWithIds.put(R.id.view_bottom, 38);
        sViewsWithIds.put(R.id.id_7f0900da, 39);
        sViewsWithIds.put(R.id.id_7f0900df, 40);
    }

    private long dirtyFlags = -1L;

    public AdvanceScreenMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private AdvanceScreenMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the slots go to ExpandableGroupsBinding's parameters as in ExpandableFundBinding
        super(bindingComponent, root, 0
                , (TextView) bindings[39]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[40]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[32]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[23]
                , (ImageView) bindings[17]
                , (ImageView) bindings[5]
                , (ImageView) bindings[29]
                , (ImageView) bindings[35]
                , (ExpandableLayout) bindings[12]
                , (ExpandableLayout) bindings[24]
                , (ExpandableLayout) bindings[18]
                , (ExpandableLayout) bindings[6]
                , (ExpandableLayout) bindings[30]
                , (ExpandableLayout) bindings[36]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[38]
                , (View) bindings[13]
                , (View) bindings[25]
                , (View) bindings[19]
                , (View) bindings[7]
                , (View) bindings[31]
                , (View) bindings[37]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (GridView) bindings[28]
                , (TextView) bindings[27]
                , (GridView) bindings[34]
                , (TextView) bindings[33]
                                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
