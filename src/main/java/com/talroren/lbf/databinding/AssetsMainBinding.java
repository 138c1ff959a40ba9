/*
 * Binds the views of a pull-to-refresh assets screen to the typed fields of PullScrollBinding. The
 * public constructor has ViewDataBinding.mapBindings walk the root view and fill a 56-slot array,
 * with slots 2 to 55 found through the static id table. The private constructor then casts each
 * slot and passes it to the superclass in the order that constructor's parameters expect. No
 * expressions are bound, so the dirty flags only record whether executeBindings has run since the
 * last invalidation.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.assets.AssetsMainFragment;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;
import com.umeng.umcrash.R;

public class AssetsMainBinding extends PullScrollBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs;
     * any non-zero value counts as pending.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array, and every slot number here must
        // agree with the cast applied to that slot in the private constructor. Slots 0 and 1 have
        // no entry here; they are the root and the refresh layout, whose tags the constructor
        // clears after mapping.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(2131296336, 3);
        sViewsWithIds.put(2131296926, 4);
        sViewsWithIds.put(2131296334, 5);
        sViewsWithIds.put(2131297478, 6);
        sViewsWithIds.put(2131298613, 7);
        sViewsWithIds.put(2131296335, 8);
        sViewsWithIds.put(2131296331, 9);
        sViewsWithIds.put(2131297301, 10);
        sViewsWithIds.put(2131296908, 11);
        sViewsWithIds.put(2131298402, 12);
        sViewsWithIds.put(2131296338, 13);
        sViewsWithIds.put(2131296267, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(2131296337, 16);
        sViewsWithIds.put(R.id.yesterdayIncome, 17);
        sViewsWithIds.put(2131296332, 18);
        sViewsWithIds.put(2131297307, 19);
        sViewsWithIds.put(2131296905, 20);
        sViewsWithIds.put(2131298562, 21);
        sViewsWithIds.put(2131298603, 22);
        sViewsWithIds.put(2131298602, 23);
        sViewsWithIds.put(2131297300, 24);
        sViewsWithIds.put(2131296906, 25);
        sViewsWithIds.put(2131298570, 26);
        sViewsWithIds.put(2131298573, 27);
        sViewsWithIds.put(2131298572, 28);
        sViewsWithIds.put(2131296333, 29);
        sViewsWithIds.put(2131297306, 30);
        sViewsWithIds.put(2131296914, 31);
        sViewsWithIds.put(2131298594, 32);
        sViewsWithIds.put(2131298596, 33);
        sViewsWithIds.put(2131298595, 34);
        sViewsWithIds.put(R.id.line1, 35);
        sViewsWithIds.put(2131297316, 36);
        sViewsWithIds.put(2131296920, 37);
        sViewsWithIds.put(2131298628, 38);
        sViewsWithIds.put(2131298630, 39);
        sViewsWithIds.put(2131298629, 40);
        sViewsWithIds.put(2131297302, 41);
        sViewsWithIds.put(2131296911, 42);
        sViewsWithIds.put(2131298581, 43);
        sViewsWithIds.put(2131298584, 44);
        sViewsWithIds.put(2131298583, 45);
        sViewsWithIds.put(R.id.line2, 46);
        sViewsWithIds.put(2131297299, 47);
        sViewsWithIds.put(2131296904, 48);
        sViewsWithIds.put(2131298555, 49);
        sViewsWithIds.put(2131298557, 50);
        sViewsWithIds.put(2131298556, 51);
        sViewsWithIds.put(2131296897, 52);
        sViewsWithIds.put(2131297773, 53);
        sViewsWithIds.put(2131297756, 54);
        sViewsWithIds.put(2131296813, 55);
    }

    public AssetsMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 56 must be one more than the highest slot in the id table, which is 55, or
        // that slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private AssetsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot, or construction fails with
        // ClassCastException; for example, slot 55 must be a GridView and slot 1 a
        // PullToRefreshLayoutLbf. The arguments follow the superclass constructor's order, not
        // slot order, so moving one can bind the wrong view wherever two types coincide.
        super(bindingComponent, root, 0, (TextView) bindings[14], (ImageView) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[29], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (RelativeLayout) bindings[3], (LinearLayout) bindings[16], (LinearLayout) bindings[13], (GridView) bindings[55], (ImageView) bindings[52], (ImageView) bindings[48], (ImageView) bindings[20], (ImageView) bindings[25], (ImageView) bindings[11], (ImageView) bindings[42], (ImageView) bindings[31], (ImageView) bindings[37], (ImageView) bindings[4], (RelativeLayout) bindings[47], (RelativeLayout) bindings[24], (LinearLayout) bindings[10], (RelativeLayout) bindings[41], (RelativeLayout) bindings[30], (RelativeLayout) bindings[19], (LinearLayout) bindings[6], (RelativeLayout) bindings[36], (ImageView) bindings[15], (View) bindings[35], (View) bindings[46], (LinearLayout) bindings[54], (HorizontalScrollView) bindings[53], (PullToRefreshLayoutLbf) bindings[1], (TextView) bindings[12], (TextView) bindings[49], (TextView) bindings[51], (CorlTextView) bindings[50], (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[43], (TextView) bindings[45], (CorlTextView) bindings[44], (TextView) bindings[32], (TextView) bindings[34], (CorlTextView) bindings[33], (TextView) bindings[23], (CorlTextView) bindings[22], (TextView) bindings[7], (TextView) bindings[38], (TextView) bindings[40], (CorlTextView) bindings[39], (PullableScrollView) bindings[2], (TextView) bindings[17]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags are cleared only after super has received the views, because mapBindings has
        // already read them.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view, so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted, and it is cast to AssetsMainFragment, so a value of
        // another type throws ClassCastException. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        boolean result = true;
        if (1 == variableId) {
            setFragment((AssetsMainFragment) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setFragment(@Nullable AssetsMainFragment Fragment) {
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because nothing is bound. The lock is the same one
        // hasPendingBindings and invalidateAll use.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit. requestRebind is called outside the lock, so
            // scheduling the rebind does not hold this object's monitor.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of 0 observable fields, so there is never a field
        // change to react to.
        return false;
    }
}
