/*
 * Connects a layout containing six ExpandableLayout views to ExpandableGroupsBinding. The public
 * constructor has mapBindings fill a 41-slot array: the RelativeLayout root goes in slot 0 and
 * forty views found by id go in slots 1 to 40. The private constructor casts those slots to
 * TextView, ImageView, GridView, ExpandableLayout and other types, in the order the base
 * constructor expects. No observable fields are registered, and mDirtyFlags alone records whether
 * a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;

public class ExpandableFundBinding extends ExpandableGroupsBinding  {


    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries repeat in groups. Each ExpandableLayout slot is preceded by an ImageView slot and
     * followed by a plain View slot, for example slots 5, 6 and 7 or slots 29, 30 and 31. In the
     * first group, R.id.yield_label and R.id.yield_flag2 take slots 3 and 4, just before them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297910, 1);
        sViewsWithIds.put(2131296485, 2);
        sViewsWithIds.put(R.id.yield_label, 3);
        sViewsWithIds.put(R.id.yield_flag2, 4);
        sViewsWithIds.put(2131297051, 5);
        sViewsWithIds.put(2131297583, 6);
        sViewsWithIds.put(R.id.view_yield, 7);
        sViewsWithIds.put(2131296477, 8);
        sViewsWithIds.put(2131296859, 9);
        sViewsWithIds.put(2131296858, 10);
        sViewsWithIds.put(2131296978, 11);
        sViewsWithIds.put(2131297430, 12);
        sViewsWithIds.put(R.id.view_hui_che, 13);
        sViewsWithIds.put(2131296484, 14);
        sViewsWithIds.put(R.id.wave_yield_label, 15);
        sViewsWithIds.put(R.id.wave_yield_flag2, 16);
        sViewsWithIds.put(2131297048, 17);
        sViewsWithIds.put(2131297581, 18);
        sViewsWithIds.put(R.id.view_wave_yield, 19);
        sViewsWithIds.put(2131296481, 20);
        sViewsWithIds.put(2131298335, 21);
        sViewsWithIds.put(2131298334, 22);
        sViewsWithIds.put(2131297031, 23);
        sViewsWithIds.put(2131297539, 24);
        sViewsWithIds.put(R.id.view_sharp_yield, 25);
        sViewsWithIds.put(2131296486, 26);
        sViewsWithIds.put(R.id.zhong_cang_label, 27);
        sViewsWithIds.put(R.id.zhong_cang_flag, 28);
        sViewsWithIds.put(2131297052, 29);
        sViewsWithIds.put(2131297585, 30);
        sViewsWithIds.put(R.id.view_zhong_cang, 31);
        sViewsWithIds.put(2131296487, 32);
        sViewsWithIds.put(R.id.zhongcanggainian_label, 33);
        sViewsWithIds.put(R.id.zhongcanggainian_flag, 34);
        sViewsWithIds.put(2131297053, 35);
        sViewsWithIds.put(2131297586, 36);
        sViewsWithIds.put(R.id.view_zhongcanggainian, 37);
        sViewsWithIds.put(R.id.view_bottom, 38);
        sViewsWithIds.put(2131296474, 39);
        sViewsWithIds.put(2131296479, 40);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public ExpandableFundBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 covers slot 0 plus the forty ids. Any smaller size would make the read of
        // bindings[40] below fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ExpandableFundBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Casts follow the base constructor's parameter
        // order, not slot order, so bindings[39] comes first. Slots 28 and 34, registered under
        // R.id.zhong_cang_flag and R.id.zhongcanggainian_flag, are cast to GridView, while the
        // flag slots 4 and 16 are cast to TextView. A layout change must keep these types or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[39]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[35]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[12]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[24]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[18]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[6]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[30]
                , (com.talroren.widgets.leadexpandablelayout.ExpandableLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[38]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.GridView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.GridView) bindings[34]
                , (android.widget.TextView) bindings[33]
                );
        // The root is kept in this class rather than passed to the base class, and its mapping tag
        // is cleared.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first pass, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the flags to 0, which ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Synchronized to pair with the writes in invalidateAll and executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets. Any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable fields are registered.
        return false;
    }

}
