/*
 * Concrete binding for the fund redemption screen. Static tables describe its layout, one
 * mapBindings pass resolves every view, and a dirty-flag word tracks pending rebinds. The public
 * constructor resolves 21 slots, and the private constructor hands them to RedeemFundBinding and
 * keeps the root and button container. Changes in the included layout arrive through onFieldChange
 * and set a dirty bit. executeBindings clears the flags and forwards the work to the included
 * binding; hasPendingBindings and invalidateAll also act on both this object's flags and the
 * included binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.redeemfund.RedeemFundActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityRedeemFundBinding extends RedeemFundBinding {
    /**
     * includes 组件初始化
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * 控件ID
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set. The private constructor then calls invalidateAll, which
     * replaces it with 4, and onChangeIncludedLayout ORs in bit 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 根容器
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Slot 1 of the bindings array, the container that hosts the included layout.
     */
    @NonNull
    private final LinearLayout mButtonLayout;

    static {
        // Sized to the same 21 slots that the public constructor asks mapBindings to fill.
        sIncludes = new IncludedLayouts(21);
        // Declares that the view at slot 1 contains an include of layout_redeem_view, whose
        // binding is stored in slot 2. This is why bindings[2] is later cast to
        // ContentLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"layout_redeem_view"}, new int[]{2}, new int[]{R.layout.layout_redeem_view});
        // Maps view ids to slots 3 through 20; slot 0 is the root, slot 1 the include host and
        // slot 2 the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 3);
        sViewsWithIds.put(2131298848, 4);
        sViewsWithIds.put(2131298847, 5);
        sViewsWithIds.put(2131298852, 6);
        sViewsWithIds.put(2131298849, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.btn_toggle_expand, 8);
        sViewsWithIds.put(2131298142, 9);
        sViewsWithIds.put(2131298412, 10);
        sViewsWithIds.put(2131297883, 11);
        sViewsWithIds.put(2131297434, 12);
        sViewsWithIds.put(com.talroren.lbf.R.id.img_history_expand, 13);
        sViewsWithIds.put(2131296666, 14);
        sViewsWithIds.put(2131296667, 15);
        sViewsWithIds.put(2131296665, 16);
        sViewsWithIds.put(2131298986, 17);
        sViewsWithIds.put(2131296448, 18);
        sViewsWithIds.put(2131296369, 19);
        sViewsWithIds.put(com.talroren.lbf.R.id.button_confirm, 20);
    }

    /**
     * Resolves every view under root into a 21-element array in one traversal, then delegates to
     * the private constructor that unpacks it.
     */
    public ActivityRedeemFundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; its value is cast to RedeemFundActivity, so another type
        // throws ClassCastException. Any other id returns false, which tells the caller the
        // variable was not consumed.
        if (3 == variableId) {
            this.setActivity((RedeemFundActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work starts, so a change arriving
            // during the rebind sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }

        // The only work here is the included layout's own pending bindings; this class evaluates
        // no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local dirty bits, a pending change inside the included binding still makes this
        // return true, so the whole hierarchy gets rebound.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty. 4 differs from bit 1, which is set by
            // included-layout changes.
            this.mDirtyFlags = 4L;
        }

        // The included binding is invalidated first, so the rebind requested next finds it dirty
        // as well.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    private ActivityRedeemFundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in RedeemFundBinding's constructor order, with localFieldCount 1 for
        // the single observed included binding. The cast at each index must match the view type in
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[19], (ViewButtonRedSolid) bindings[20], (ViewButtonNobg) bindings[18], (LinearLayout) bindings[8], (AdiEditText) bindings[16], (TextView) bindings[14], (LinearLayout) bindings[15], (ImageView) bindings[13], (ContentLayoutBinding) bindings[2], (LinearLayout) bindings[12], (NoScrollListView) bindings[11], (RelativeLayout) bindings[9], (ScrollView) bindings[3], (TabLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[17]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mRootLayout.setTag(null);
        this.mButtonLayout = (LinearLayout) bindings[1];
        this.mButtonLayout.setTag(null);
        // Tags the root view with this binding, so later lookups on that view return it.
        this.setRootTag(root);
        // Runs last because it touches includedBinding, which the superclass constructor has to
        // assign first.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ContentLayoutBinding, the only observed field
                // given localFieldCount 1.
                return this.onChangeIncludedLayout((ContentLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedLayout(ContentLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 is the data binding notice that the whole object changed. It ORs
                    // in bit 1 under the lock and returns true so a rebind is requested; other
                    // field ids return false.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void setActivity(@Nullable RedeemFundActivity Activity) {

    }
}
