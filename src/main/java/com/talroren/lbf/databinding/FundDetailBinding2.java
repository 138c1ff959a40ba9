/*
 * Binds the fund detail layout, which holds dozens of views, including custom chart and text
 * views. The public constructor asks mapBindings to gather the views into an 83-slot array using
 * sViewsWithIds. The private constructor casts each slot to its expected type and passes the slots
 * in the superclass parameter order, keeping slot 0 locally as the root LinearLayout. A dirty-flag
 * long guarded by synchronized blocks tracks pending rebinds: invalidateAll sets it and requests a
 * rebind, executeBindings resets it to zero, and hasPendingBindings reports it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CharPadValuation;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.CountView;
import com.talroren.widgets.leadexpandabletextview.ExpandableTextView;

public class FundDetailBinding2 extends FundDetailBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Keys mix R.id constants and
     * raw integers; either kind only matches a view whose id equals that exact int.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 1 before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 under the lock makes hasPendingBindings true until executeBindings clears
            // it; requestRebind then schedules that pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true; once
            // executeBindings has run they are 0 and it returns false.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written here.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297333, 1);
        // The static initializer runs once when the class loads, so every entry is present before
        // the first constructor passes the map to mapBindings. Slots 1 to 82 are all listed; slot
        // 0 has no entry and is found through its binding tag.
        sViewsWithIds.put(2131297562, 2);
        sViewsWithIds.put(2131298516, 3);
        sViewsWithIds.put(2131297568, 4);
        sViewsWithIds.put(2131298509, 5);
        sViewsWithIds.put(2131296909, 6);
        sViewsWithIds.put(2131298577, 7);
        sViewsWithIds.put(2131298576, 8);
        sViewsWithIds.put(2131299002, 9);
        sViewsWithIds.put(2131298737, 10);
        sViewsWithIds.put(2131297293, 11);
        sViewsWithIds.put(2131297530, 12);
        sViewsWithIds.put(R.id.tv_rose, 13);
        sViewsWithIds.put(R.id.tv_rose_str, 14);
        sViewsWithIds.put(2131299003, 15);
        sViewsWithIds.put(2131299004, 16);
        sViewsWithIds.put(2131297025, 17);
        sViewsWithIds.put(2131297535, 18);
        sViewsWithIds.put(2131298422, 19);
        sViewsWithIds.put(2131298850, 20);
        sViewsWithIds.put(R.id.tv_typename, 21);
        sViewsWithIds.put(2131298087, 22);
        sViewsWithIds.put(2131296705, 23);
        sViewsWithIds.put(2131297411, 24);
        sViewsWithIds.put(2131297514, 25);
        sViewsWithIds.put(2131296982, 26);
        sViewsWithIds.put(2131297354, 27);
        sViewsWithIds.put(2131298722, 28);
        sViewsWithIds.put(2131298721, 29);
        sViewsWithIds.put(2131297020, 30);
        sViewsWithIds.put(2131297857, 31);
        sViewsWithIds.put(2131299093, 32);
        sViewsWithIds.put(2131299094, 33);
        sViewsWithIds.put(2131299095, 34);
        sViewsWithIds.put(2131299096, 35);
        sViewsWithIds.put(2131299099, 36);
        sViewsWithIds.put(2131299100, 37);
        sViewsWithIds.put(2131299101, 38);
        sViewsWithIds.put(2131299102, 39);
        sViewsWithIds.put(2131298791, 40);
        sViewsWithIds.put(2131297852, 41);
        sViewsWithIds.put(2131298978, 42);
        sViewsWithIds.put(2131298981, 43);
        sViewsWithIds.put(R.id.tv_startdate, 44);
        sViewsWithIds.put(R.id.tv_startdatelable, 45);
        sViewsWithIds.put(2131298806, 46);
        sViewsWithIds.put(2131298808, 47);
        sViewsWithIds.put(2131297486, 48);
        sViewsWithIds.put(2131297311, 49);
        sViewsWithIds.put(2131296452, 50);
        sViewsWithIds.put(2131296442, 51);
        sViewsWithIds.put(2131296588, 52);
        sViewsWithIds.put(R.id.tv_msg, 53);
        sViewsWithIds.put(2131297569, 54);
        sViewsWithIds.put(2131297376, 55);
        sViewsWithIds.put(2131296983, 56);
        sViewsWithIds.put(2131297752, 57);
        sViewsWithIds.put(2131297565, 58);
        sViewsWithIds.put(2131297012, 59);
        sViewsWithIds.put(2131298939, 60);
        sViewsWithIds.put(R.id.tv_left, 61);
        sViewsWithIds.put(2131297431, 62);
        sViewsWithIds.put(2131296943, 63);
        sViewsWithIds.put(R.id.tv_right_lab, 64);
        sViewsWithIds.put(R.id.tv_right, 65);
        sViewsWithIds.put(2131297368, 66);
        sViewsWithIds.put(R.id.view_charpad, 67);
        sViewsWithIds.put(R.id.view_charpadvaluation, 68);
        sViewsWithIds.put(2131297510, 69);
        sViewsWithIds.put(2131298091, 70);
        sViewsWithIds.put(2131298098, 71);
        sViewsWithIds.put(2131298101, 72);
        sViewsWithIds.put(2131298094, 73);
        sViewsWithIds.put(2131298104, 74);
        sViewsWithIds.put(2131296973, 75);
        sViewsWithIds.put(2131297938, 76);
        sViewsWithIds.put(2131299077, 77);
        sViewsWithIds.put(2131299078, 78);
        sViewsWithIds.put(2131298814, 79);
        sViewsWithIds.put(2131298961, 80);
        sViewsWithIds.put(2131296969, 81);
        sViewsWithIds.put(2131296713, 82);
    }

    public FundDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is one more than the highest slot, 82. Adding a view at slot 83 needs this size
        // raised, or it will not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    private FundDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time, so a layout view whose class differs from its cast
        // throws ClassCastException here, for example if slot 13 is not a CorlTextView. Arguments
        // follow the superclass parameter list, not slot order: slot 51 comes first, then 50, then
        // 52. A slot that mapBindings leaves empty passes every cast as null.
        super(bindingComponent, root, 0, (TextView)bindings[51], (TextView)bindings[50], (CharPadHq)bindings[52], (ExpandableTextView)bindings[23], (ListView)bindings[82], (TextView)bindings[63], (ImageView)bindings[6], (ImageView)bindings[81], (ImageView)bindings[75], (ImageView)bindings[26], (ImageView)bindings[56], (TextView)bindings[59], (ImageView)bindings[30], (ImageView)bindings[17], (LinearLayout)bindings[1], (RelativeLayout)bindings[11], (RelativeLayout)bindings[27], (RelativeLayout)bindings[66], (RelativeLayout)bindings[55], (LinearLayout)bindings[24], (LinearLayout)bindings[62], (LinearLayout)bindings[49], (LinearLayout)bindings[48], (RelativeLayout)bindings[69], (RelativeLayout)bindings[25], (LinearLayout)bindings[12], (LinearLayout)bindings[18], (RelativeLayout)bindings[2], (LinearLayout)bindings[58], (LinearLayout)bindings[4], (RelativeLayout)bindings[54], (View)bindings[57], (LinearLayout)bindings[41], (LinearLayout)bindings[31], (TextView)bindings[76], (LinearLayout)bindings[22], (RadioGroup)bindings[70], (RadioButton)bindings[73], (RadioButton)bindings[71], (RadioButton)bindings[72], (RadioButton)bindings[74], (TextView)bindings[19], (ImageView)bindings[5], (View)bindings[3], (TextView)bindings[29], (TextView)bindings[28], (TextView)bindings[10], (TextView)bindings[40], (TextView)bindings[46], (TextView)bindings[47], (TextView)bindings[79], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[20], (CountView)bindings[61], (TextView)bindings[60], (TextView)bindings[80], (TextView)bindings[42], (TextView)bindings[43], (TextView)bindings[53], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[77], (TextView)bindings[78], (TextView)bindings[32], (TextView)bindings[33], (TextView)bindings[34], (TextView)bindings[35], (TextView)bindings[36], (TextView)bindings[37], (TextView)bindings[38], (TextView)bindings[39], (CountView)bindings[65], (TextView)bindings[64], (CorlTextView)bindings[13], (TextView)bindings[14], (TextView)bindings[44], (TextView)bindings[45], (TextView)bindings[21], (CharPad)bindings[67], (CharPadValuation)bindings[68]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field triggers a rebind on its own.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        return handled;
    }
}
