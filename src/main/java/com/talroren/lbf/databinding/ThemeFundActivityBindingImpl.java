/*
 * Wires an inflated themefund_main_layout tree, including the nested tab layout, into
 * ThemeFundBindingBase. mapBindings fills a 22-slot array from the tags, the include table and the
 * id table, and the private constructor hands the slots to the base class by position. No view
 * depends on the activity variable, so a rebind clears the flags and runs the tab binding.
 * invalidateAll and hasPendingBindings also reach into that tab binding. Changes reported by the
 * tab binding arrive through onFieldChange as local field 0 and set bit 0x1.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;

/**
 * Binding of themefund_main_layout for the theme fund page: as ThemeFundActivityBinding, but the two hot
 * theme cards carry the R.id names the page's click handler compares.
 */
public class ThemeFundActivityBindingImpl extends ThemeFundBindingBase  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. A view whose id is not listed here, and that is not an
     * include, gets no slot in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is set on slot 1, the RelativeLayout, and its own binding occupies slot 2;
        // the array size 22 covers the root, the include and slots 3 to 21.
        sIncludes =  new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"themefund_tab_layout"}, new int[] {2}, new int[] {R.layout.themefund_tab_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the ThemeNestedScrollView passed as scrollView; its id comes from a library's
        // R class, not the app's.
        sViewsWithIds.put(com.umeng.umcrash.R.id.scrollView, 3);
        sViewsWithIds.put(2131297241, 4);
        sViewsWithIds.put(2131298879, 5);
        sViewsWithIds.put(2131297426, 6);
        // Slots 7 to 13 hold the first hot card and its children, and slots 14 to 20 hold the
        // second card in the same roles. So slot n and slot n+7 are matching views; for example,
        // slots 8 and 15 are ivHotPic1 and ivHotPic2.
        sViewsWithIds.put(R.id.layout_hot1, 7);
        sViewsWithIds.put(2131296976, 8);
        sViewsWithIds.put(2131296848, 9);
        sViewsWithIds.put(2131296846, 10);
        sViewsWithIds.put(2131296850, 11);
        sViewsWithIds.put(2131296852, 12);
        sViewsWithIds.put(2131296854, 13);
        sViewsWithIds.put(R.id.layout_hot2, 14);
        sViewsWithIds.put(2131296977, 15);
        sViewsWithIds.put(2131296849, 16);
        sViewsWithIds.put(2131296847, 17);
        sViewsWithIds.put(2131296851, 18);
        sViewsWithIds.put(2131296853, 19);
        sViewsWithIds.put(2131296855, 20);
        // Slot 21 is the highest index, which is why the array size is 22.
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public ThemeFundActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The static tables are already filled here, because the class's static block runs before
        // any instance is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ThemeFundActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observed local fields: the included tab layout is watched as
        // field 0, which is where onFieldChange gets its id.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (com.talroren.lbf.view.CorlTextView) bindings[11]
                , (com.talroren.lbf.view.CorlTextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.support.v7.widget.CardView) bindings[7]
                , (android.support.v7.widget.CardView) bindings[14]
                , (TabLayoutBinding2) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[21]
                , (com.talroren.lbf.view.ThemeNestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // Slot 0 is the tab container passed to the base class and slot 1 is the RelativeLayout
        // kept here; both have their tags cleared before setRootTag runs.
        this.layoutHot.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first bind, which is also when the tab binding first
        // runs.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity Activity) {

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; the activity it carries is not stored.
        if (3 == variableId) {
            // The cast runs before the setter, so a value that is not a ThemeFundActivity throws
            // ClassCastException; null passes.
            setActivity((ThemeFundActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the tab binding runs, so a change it reports during
            // that run marks this binding dirty again instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The nested tab binding has to be run from here, because its views are inside this layout
        // and it does not bind on its own schedule.
        ViewDataBinding.executeBindingsOn(includeTab);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included tab binding is dirty, so the
        // check covers the whole layout.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag bit 0x4 marks a full invalidation, kept apart from bit 0x1 which
            // onChangeTabLayout sets.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; otherwise its views would keep their old state
        // after a full rebind.
        includeTab.invalidateAll();
        // Only schedules executeBindings; hasPendingBindings keeps reporting true until that pass
        // runs.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included tab layout; no other field ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((TabLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(TabLayoutBinding2 TabLayoutBinding2, int fieldId) {
        // field id 0 means any property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                // Marks this binding dirty when the tab layout reports a change, but
                // executeBindings only clears the flags, so nothing is rebound because of it.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change mattered, so it requests a rebind;
            // any other fieldId is ignored and returns false.
            return true;
        }
        return false;
    }

}
