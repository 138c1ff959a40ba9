/*
 * Shows a FundGroupCreateTwoItem in a list row: three texts, with the second hidden when empty,
 * and an icon chosen by the sign of compareRatio(). setItem observes the item as slot 0 and sets
 * flag 0x1, and onFieldChange sets the same flag when the item reports a whole-object change.
 * executeBindings reads every value once per pass under 0x1 or the initial flag 0x2. The icon is
 * chosen in two steps: a positive ratio is tested first, and then, through the local bit 0x40, a
 * negative one.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterFundGroupCreateTwoItemBindingImpl extends AdapterFundGroupCreateTwoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows text1, mboundView2 shows text2 and is hidden when text2 is empty, and
     * mboundView3 shows text3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows a rising or a falling icon depending on the sign of compareRatio(), and no icon when
     * the ratio is zero.
     */
    @NonNull
    private final android.widget.ImageView iconImgView;

    public AdapterFundGroupCreateTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected at indices 0 to 4 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFundGroupCreateTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the item itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.iconImgView = (android.widget.ImageView) bindings[4];
        this.iconImgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag; the only view mask, 0x3, contains it, so the first pass
                // rewrites every bound view.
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
        // Only id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem Item) {
        // Moves the slot-0 listener to the new item, or drops it for null, then marks 0x1 and
        // schedules a rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem Item, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.FundGroupCreateTwoItem item = mItem;
        // item.text2.length() > 0 ? View.VISIBLE : View.GONE
        int itemText2VisibleViewVISIBLEViewGONE = 0;
        // item.compareRatio() > 0
        boolean itemCompareRatio0 = false;
        // item.compareRatio()
        int itemCompareRatio = 0;
        // item.compareRatio() > 0 ? icon for a rising ratio : itemCompareRatioLessThanZeroDrawable
        android.graphics.drawable.Drawable itemCompareRatio0TradeIconUpTradeIconDown = null;
        // item.text1
        java.lang.String itemText1 = null;
        // item.text2
        java.lang.String itemText2 = null;
        // item.text3
        java.lang.String itemText3 = null;
        // item.compareRatio() < 0
        boolean itemCompareRatioLessThanZero = false;
        // item.text2.length()
        int itemText2Length = 0;
        // item.compareRatio() < 0 ? icon for a falling ratio : null
        android.graphics.drawable.Drawable itemCompareRatioLessThanZeroDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // With a null item, compareRatio stays 0 and the texts stay null, which later
                    // hides mboundView2 and clears the icon.
                    if (item != null) {
                        // read item.compareRatio()
                        itemCompareRatio = item.compareRatio();
                        // read item.text1
                        itemText1 = item.getText1();
                        // read item.text2
                        itemText2 = item.getText2();
                        // read item.text3
                        itemText3 = item.getText3();
                    }
                    // read item.compareRatio() > 0
                    itemCompareRatio0 = (itemCompareRatio) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x80 marks a positive ratio and 0x40 any other. The next block tests 0x40,
                    // so the negative check and its drawable load run only when the ratio is not
                    // positive.
                    if(itemCompareRatio0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.text2.length()
                    itemText2Length = ((itemText2 != null) ? (itemText2.length()) : (0));
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: text2 "x" gives length 1 and VISIBLE; null or empty gives GONE.
                    if(itemText2Length > 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.text2.length() > 0 ? View.VISIBLE : View.GONE
                    itemText2VisibleViewVISIBLEViewGONE = ((itemText2Length > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: ratio -3 sets 0x40, passes the < 0 test and loads the falling icon. Ratio 0
        // sets 0x40 but fails the test, leaving the drawable null. Ratio 5 sets only 0x80 and
        // skips this block.
        if ((dirtyFlags & 0x40L) != 0) {


                    // read item.compareRatio() < 0
                    itemCompareRatioLessThanZero = (itemCompareRatio) < (0);
                if((dirtyFlags & 0x40L) != 0) {
                    if(itemCompareRatioLessThanZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    if (itemCompareRatioLessThanZero) {
                        // drawable shown for a falling ratio
                        itemCompareRatioLessThanZeroDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImgView.getContext(), 2131231492);
                    }
        }
        // A positive ratio loads the rising icon from iconImgView's context on every pass;
        // otherwise the result of the negative step is used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.compareRatio() > 0 ? icon for a rising ratio : itemCompareRatioLessThanZeroDrawable
                itemCompareRatio0TradeIconUpTradeIconDown = ((itemCompareRatio0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImgView.getContext(), 2131231491)) : (itemCompareRatioLessThanZeroDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText1);
            // mboundView2's visibility is set before its text.
            this.mboundView2.setVisibility(itemText2VisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemText3);
            // A null drawable, from a zero ratio or a null item, clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImgView, itemCompareRatio0TradeIconUpTradeIconDown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.compareRatio() < 0 ? icon for a falling ratio : null
        flag 3 (0x8L): item.compareRatio() < 0 ? icon for a falling ratio : null
        flag 4 (0x10L): item.text2.length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.text2.length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.compareRatio() > 0 ? icon for a rising ratio : flags 2/3
        flag 7 (0x80L): item.compareRatio() > 0 ? icon for a rising ratio : flags 2/3
    flag mapping end*/
}
