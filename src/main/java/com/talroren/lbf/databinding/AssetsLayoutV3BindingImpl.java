/*
 * Ties a relative-layout screen to a binding object that holds direct references to its tagged
 * child views and runs a dirty-flag rebind cycle. The public constructor asks mapBindings to walk
 * the inflated tree into a 56-slot array, and the private constructor casts each slot into the
 * parent's view fields. The constructor then calls invalidateAll, which marks the binding dirty
 * and schedules a rebind. executeBindings later clears the flag. hasPendingBindings reads the same
 * flag under the same lock, and setVariable accepts only variable id 1.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssetsLayoutV3BindingImpl extends AssetsLayoutV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // A null include table means mapBindings has no included sub-layouts to resolve for this
        // screen.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are absent
        // here, so mapBindings fills them from the layout's own binding tags rather than from this
        // table. For example, the id put with value 55 ends up in bindings[55], which the private
        // constructor casts to GridView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365529, 2);
        sViewsWithIds.put(2131361910, 3);
        sViewsWithIds.put(2131362586, 4);
        sViewsWithIds.put(2131361908, 5);
        sViewsWithIds.put(2131363171, 6);
        sViewsWithIds.put(2131364502, 7);
        sViewsWithIds.put(2131361909, 8);
        sViewsWithIds.put(2131361905, 9);
        sViewsWithIds.put(2131363009, 10);
        sViewsWithIds.put(2131362569, 11);
        sViewsWithIds.put(2131364287, 12);
        sViewsWithIds.put(2131361912, 13);
        sViewsWithIds.put(2131361846, 14);
        sViewsWithIds.put(2131363435, 15);
        sViewsWithIds.put(2131361911, 16);
        sViewsWithIds.put(2131365715, 17);
        sViewsWithIds.put(2131361906, 18);
        sViewsWithIds.put(2131363015, 19);
        sViewsWithIds.put(2131362566, 20);
        sViewsWithIds.put(2131364451, 21);
        sViewsWithIds.put(2131364494, 22);
        sViewsWithIds.put(2131364493, 23);
        sViewsWithIds.put(2131363008, 24);
        sViewsWithIds.put(2131362567, 25);
        sViewsWithIds.put(2131364459, 26);
        sViewsWithIds.put(2131364462, 27);
        sViewsWithIds.put(2131364461, 28);
        sViewsWithIds.put(2131361907, 29);
        sViewsWithIds.put(2131363014, 30);
        sViewsWithIds.put(2131362575, 31);
        sViewsWithIds.put(2131364485, 32);
        sViewsWithIds.put(2131364487, 33);
        sViewsWithIds.put(2131364486, 34);
        sViewsWithIds.put(androidx.media.R.id.line1, 35);
        sViewsWithIds.put(2131363023, 36);
        sViewsWithIds.put(2131362581, 37);
        sViewsWithIds.put(2131364518, 38);
        sViewsWithIds.put(2131364520, 39);
        sViewsWithIds.put(2131364519, 40);
        sViewsWithIds.put(2131363010, 41);
        sViewsWithIds.put(2131362572, 42);
        sViewsWithIds.put(2131364471, 43);
        sViewsWithIds.put(2131364474, 44);
        sViewsWithIds.put(2131364473, 45);
        sViewsWithIds.put(2131363437, 46);
        sViewsWithIds.put(2131363007, 47);
        sViewsWithIds.put(2131362565, 48);
        sViewsWithIds.put(2131364443, 49);
        sViewsWithIds.put(2131364445, 50);
        sViewsWithIds.put(2131364444, 51);
        sViewsWithIds.put(2131362558, 52);
        sViewsWithIds.put(2131363460, 53);
        sViewsWithIds.put(2131363446, 54);
        sViewsWithIds.put(2131362464, 55);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as all bits set, so anything that checks before the constructor finishes sees pending
     * work. invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AssetsLayoutV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array length, which covers slots 0 through 55. The highest index in
        // sViewsWithIds is 55, so a new entry with a larger index needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private AssetsLayoutV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields, which is why onFieldChange
        // has nothing to handle. The casts must follow the parent constructor's parameter order
        // and each slot's real view class. A mismatch throws ClassCastException when the layout is
        // bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.GridView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.HorizontalScrollView) bindings[53]
            , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (com.talroren.lbf.view.CorlTextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (com.talroren.lbf.view.CorlTextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.talroren.lbf.view.CorlTextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (com.talroren.lbf.view.CorlTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.talroren.lbf.view.CorlTextView) bindings[39]
            , (com.talroren.lbf.view.pullable.PullableScrollView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the tag slot on each
        // view is free again after binding.
        this.rootLayout.setTag(null);
        this.tvParentAccuFund.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules a rebind that may
        // touch the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's monitor, so writes here, the reset in
        // executeBindings and the read in hasPendingBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings. The flag alone does not trigger a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. This holds for both the initial -1 and the 0x2
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted, and it is cast to AssetsMainFragment. A value of
            // another type under that id throws ClassCastException. Any other id returns false,
            // telling the caller the variable does not belong to this layout.
            if (1 == variableId) {
                setFragment((com.talroren.lbf.activity.tabpage.assets.AssetsMainFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable com.talroren.lbf.activity.tabpage.assets.AssetsMainFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with the parent (the count
        // passed to super is 0), so there are no field changes to turn into dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass. After it, hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
