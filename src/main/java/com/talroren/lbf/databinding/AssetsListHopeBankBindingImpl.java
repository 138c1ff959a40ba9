/*
 * Gives typed access to the views of one layout for data binding. A static table maps view ids to
 * slots, mapBindings fills a 14-slot array from the inflated tree, and the private constructor
 * casts each slot into a superclass field. No expressions are bound, so mDirtyFlags is the only
 * state: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports whether any
 * bit is set, and executeBindings clears them.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AssetsListHopeBankBindingImpl extends ActivityAssetsListHopeBankBinding  {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root LinearLayout, so these ids fill slots 1 to 13 and the array needs
        // 14 entries.
        sViewsWithIds.put(2131297895, 1);
        sViewsWithIds.put(2131297943, 2);
        sViewsWithIds.put(2131297562, 3);
        sViewsWithIds.put(2131297007, 4);
        sViewsWithIds.put(R.id.tv_total_assets, 5);
        sViewsWithIds.put(2131298802, 6);
        sViewsWithIds.put(2131298761, 7);
        sViewsWithIds.put(2131298753, 8);
        sViewsWithIds.put(2131298679, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(2131297287, 11);
        sViewsWithIds.put(R.id.empty_img, 12);
        sViewsWithIds.put(R.id.empty_txt, 13);
    }
    /**
     * Kept here because the superclass constructor has no parameter for the root view in slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AssetsListHopeBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AssetsListHopeBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the superclass parameter order,
        // not slot order; for example, the R.id.tv_total_assets view in slot 5 is passed last as a
        // CorlTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (PullAndRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (CorlTextView) bindings[8]
            , (CorlTextView) bindings[7]
            , (TextView) bindings[6]
            , (CorlTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-bits start value becomes the single 0x2 bit
        // and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this lock, so this write cannot interleave with the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once executeBindings has set the flags to 0, this returns false until invalidateAll
            // runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is taken. Any other id returns false so the caller knows it was ignored, and a
        // value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setActivity((AssetsListHopeBankActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not stored, so setting it changes nothing on screen.
     */
    @Override
    public void setActivity(@Nullable AssetsListHopeBankActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so clearing the flags is what turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
