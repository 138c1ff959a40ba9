/*
 * Binds the buy form of the underline-fund flow. The root is a ScrollView in slot 0, and 29 views
 * are mapped by id into slots 1 to 29 of a 30-slot array. All 30 slots, root included, go to the
 * base class, so the root is reached through the inherited scrollView field. An
 * UnderlineFundBuyActivity is the only variable it accepts, under id 2. The flags say whether a
 * pass is pending, and a pass only resets them.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BuyUnderlineFundBindingImpl extends BuyUnderlineFundBinding {

    /**
     * No included layouts, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Keys are view ids and values are slot indices 1 to 29; an entry may give the id as an
        // R.id constant or as a literal int, since the table only stores its int value.
        sViewsWithIds.put(2131365015, 1);
        sViewsWithIds.put(2131364668, 2);
        sViewsWithIds.put(2131364830, 3);
        sViewsWithIds.put(2131364638, 4);
        sViewsWithIds.put(2131364570, 5);
        sViewsWithIds.put(2131362280, 6);
        sViewsWithIds.put(2131362525, 7);
        sViewsWithIds.put(2131365156, 8);
        sViewsWithIds.put(2131365158, 9);
        sViewsWithIds.put(2131365160, 10);
        sViewsWithIds.put(2131365162, 11);
        sViewsWithIds.put(2131363589, 12);
        sViewsWithIds.put(2131365168, 13);
        sViewsWithIds.put(2131363800, 14);
        sViewsWithIds.put(com.talroren.lbf.R.id.ivAgreement, 15);
        sViewsWithIds.put(2131365120, 16);
        sViewsWithIds.put(2131363855, 17);
        sViewsWithIds.put(2131363629, 18);
        sViewsWithIds.put(2131363048, 19);
        sViewsWithIds.put(2131362660, 20);
        sViewsWithIds.put(2131364605, 21);
        sViewsWithIds.put(2131365267, 22);
        sViewsWithIds.put(com.talroren.lbf.R.id.submitButton, 23);
        sViewsWithIds.put(com.talroren.lbf.R.id.labelTwo, 24);
        sViewsWithIds.put(2131362905, 25);
        sViewsWithIds.put(2131364588, 26);
        sViewsWithIds.put(2131364458, 27);
        sViewsWithIds.put(2131363827, 28);
        sViewsWithIds.put(2131363498, 29);
    }

    public BuyUnderlineFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots means indices 0 to 29: the root plus the 29 entries in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private BuyUnderlineFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 23 comes
        // first as a ViewButtonRedSolid and slot 6 second as an AdiEditText. Slot 0, the
        // ScrollView root, appears among them and fills the inherited scrollView field.
        super(bindingComponent, root, 0
                , (ViewButtonRedSolid) bindings[23]
                , (com.talroren.lbf.view.AdiEditText) bindings[6]
                , (TextView) bindings[15]
                , (ImageView) bindings[7]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[24]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[28]
                , (TextView) bindings[17]
                , (ScrollView) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[26]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[27]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[22]
        );
        // scrollView is the root (slot 0), already set by the superclass call, so its binding tag
        // can be cleared here.
        this.scrollView.setTag(null);
        // Ties the root view to this binding for later lookup from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; 0x2 is the value for a full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and leave the field unchanged.
        if (2 == variableId) {
            setUnderlineFundBuyActivity((UnderlineFundBuyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnderlineFundBuyActivity(@Nullable UnderlineFundBuyActivity UnderlineFundBuyActivity) {
        // Overrides the base class's setter and only stores the reference; no rebind follows.
        this.mUnderlineFundBuyActivity = UnderlineFundBuyActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start, so a rebind counts as pending before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
