/*
 * Attaches a binding object to a form layout held in a ScrollView, with one AdiEditText input, a
 * ViewButtonRedSolid button and many rows and labels, and binds no data. The constructor has
 * mapBindings fill 34 slots: slot 0 with the root and slots 1 to 33 through viewIds. It then
 * passes them to the superclass in its parameter order. setActivity keeps the BuyGuActivity
 * without marking anything dirty, and executeBindings only clears mDirtyFlags.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BuyGuV3BindingImpl extends BuyGuV3Binding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * 33 entries whose values run from 1 to 33, each used once. A slot that no entry names would
     * stay null, and its cast would pass, leaving a null field.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131364647, 1);
        viewIds.put(2131364200, 2);
        viewIds.put(2131363016, 3);
        viewIds.put(2131362863, 4);
        viewIds.put(2131362933, 5);
        viewIds.put(2131365015, 6);
        viewIds.put(2131362857, 7);
        viewIds.put(2131362853, 8);
        viewIds.put(2131362471, 9);
        viewIds.put(2131364276, 10);
        viewIds.put(2131364279, 11);
        viewIds.put(2131365028, 12);
        viewIds.put(2131362953, 13);
        viewIds.put(2131364612, 14);
        viewIds.put(2131364611, 15);
        viewIds.put(2131363025, 16);
        viewIds.put(2131364579, 17);
        viewIds.put(2131362864, 18);
        viewIds.put(2131364632, 19);
        viewIds.put(2131362191, 20);
        viewIds.put(2131363624, 21);
        viewIds.put(2131362997, 22);
        viewIds.put(2131364635, 23);
        viewIds.put(2131364870, 24);
        viewIds.put(2131362956, 25);
        viewIds.put(2131364678, 26);
        viewIds.put(2131363429, 27);
        viewIds.put(2131362930, 28);
        viewIds.put(2131362759, 29);
        viewIds.put(2131361900, 30);
        viewIds.put(2131361956, 31);
        viewIds.put(2131364137, 32);
        viewIds.put(2131364138, 33);
    }
    private long mDirtyFlags = -1L;

    public BuyGuV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must exceed every slot number in viewIds, 33 being the highest here. A slot of 34 or
        // more would be out of range for the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIds));
    }
    private BuyGuV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: slot 30 comes first, and slot
        // 0, the ScrollView, is nineteenth. Casts are checked at run time, so a mismatched class
        // throws, but swapping two slots of the same class, such as two TextViews, would go
        // unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[30]
            , (ViewButtonRedSolid) bindings[31]
            , (AdiEditText) bindings[20]
            , (ImageView) bindings[9]
            , (ImageView) bindings[29]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[28]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[21]
            , (ScrollView) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        // rootScrollView is inherited and was set by the super call; only its tag is cleared,
        // since the other views were routed through viewIds.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, whose executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false. A value that is not a BuyGuActivity makes
        // the cast throw.
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity Activity) {
        // Stored with no dirty bit and no rebind, since executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits, so hasPendingBindings reports false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
