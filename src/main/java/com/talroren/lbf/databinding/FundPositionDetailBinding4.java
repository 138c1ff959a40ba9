/*
 * Links a large detail layout to its binding. It maps 36 view ids to slots 1 to 36 and hands all
 * 37 slots, root included, to the base class in the order that constructor expects. No variables
 * are bound: setVariable accepts anything and executeBindings only clears the dirty flags. Under a
 * lock on this instance, invalidateAll sets the dirty-flag long and hasPendingBindings reads it,
 * so a rebind is pending from construction until the first executeBindings.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.MyTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public class FundPositionDetailBinding4 extends FundPositionDetailBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Each slot here is read back by index in the private constructor, so renumbering an entry
        // means changing the matching cast there.
        sViewsWithIds.put(2131297954, 1);
        sViewsWithIds.put(2131298870, 2);
        sViewsWithIds.put(2131298869, 3);
        sViewsWithIds.put(2131298568, 4);
        sViewsWithIds.put(2131298922, 5);
        sViewsWithIds.put(2131298582, 6);
        sViewsWithIds.put(2131298924, 7);
        sViewsWithIds.put(2131298565, 8);
        sViewsWithIds.put(2131298802, 9);
        sViewsWithIds.put(2131298624, 10);
        sViewsWithIds.put(2131298638, 11);
        sViewsWithIds.put(2131297924, 12);
        // R.id references and literal ids are both plain int keys and are treated alike.
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(2131297923, 14);
        sViewsWithIds.put(2131298612, 15);
        sViewsWithIds.put(2131298611, 16);
        sViewsWithIds.put(R.id.tv_rose_lable, 17);
        sViewsWithIds.put(R.id.tv_rose, 18);
        sViewsWithIds.put(2131298822, 19);
        sViewsWithIds.put(2131298625, 20);
        sViewsWithIds.put(2131297263, 21);
        sViewsWithIds.put(2131298563, 22);
        sViewsWithIds.put(R.id.viewOfList, 23);
        sViewsWithIds.put(2131297778, 24);
        sViewsWithIds.put(2131297405, 25);
        sViewsWithIds.put(2131298848, 26);
        sViewsWithIds.put(2131298847, 27);
        sViewsWithIds.put(2131298852, 28);
        sViewsWithIds.put(2131298849, 29);
        sViewsWithIds.put(2131298414, 30);
        sViewsWithIds.put(2131298412, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(2131297059, 33);
        sViewsWithIds.put(2131298519, 34);
        sViewsWithIds.put(2131296374, 35);
        sViewsWithIds.put(2131296373, 36);
    }

    public FundPositionDetailBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 37 is the array length: the root at slot 0 plus the 36 mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough here, because any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FundPositionDetailBinding4(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order, starting with 36 and 35, because the argument
        // order is fixed by the base constructor; for example, slot 0, the root LinearLayout, is
        // the seventh argument. Slots 8, 10, 11 and 18 must hold CustomizationTextView, slot 1 a
        // MyTextView, slot 24 a NoScrollListView and slot 32 a CustomScrollViewPager, or the casts
        // throw.
        super(bindingComponent, view, 0, (TextView) bindings[36], (RelativeLayout) bindings[35], (ImageView) bindings[13], (RelativeLayout) bindings[33], (TextView) bindings[21], (RelativeLayout) bindings[25], (LinearLayout) bindings[0], (NoScrollListView) bindings[24], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (MyTextView) bindings[1], (TabLayout) bindings[31], (RelativeLayout) bindings[30], (RelativeLayout) bindings[34], (TextView) bindings[22], (CustomizationTextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[15], (CustomizationTextView) bindings[10], (TextView) bindings[20], (CustomizationTextView) bindings[18], (TextView) bindings[17], (CustomizationTextView) bindings[11], (View) bindings[23], (CustomScrollViewPager) bindings[32]);
        // Clears the tag on the base class's tabContainer view before setRootTag links the root
        // view to this binding.
        this.tabContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
