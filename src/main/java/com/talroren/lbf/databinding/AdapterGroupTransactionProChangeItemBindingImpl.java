/*
 * Binds a TransactionProChangeItemVm to a LinearLayout row of six text views and a nested
 * RecyclerView. setItem registers the item as local field 0, sets dirty bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and reads
 * each item value once. When either bit was set it writes every view in one step. The success flag
 * picks the fifth text's colour, and an empty or null third or fifth text hides the view that
 * shows it.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProChangeItemVm;
import com.talroren.lbf.adapter.base.AdapterItem;

import java.util.List;

public class AdapterGroupTransactionProChangeItemBindingImpl extends AdapterGroupTransactionProChangeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final TextView thirdTextView;
    @NonNull
    private final TextView fourthTextView;
    @NonNull
    private final TextView fifthTextView;
    @NonNull
    private final RecyclerView listView;
    @NonNull
    private final TextView sixthTextView;

    public AdapterGroupTransactionProChangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views from root. The constructor casts index 0 as the LinearLayout
        // root, 1 to 5 and 7 as text views and 6 as the RecyclerView, so the layout order must
        // match these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterGroupTransactionProChangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the item that setItem observes under id 0.
        super(bindingComponent, root, 1
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[3];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (TextView) bindings[4];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (TextView) bindings[5];
        this.fifthTextView.setTag(null);
        this.listView = (RecyclerView) bindings[6];
        this.listView.setTag(null);
        this.sixthTextView = (TextView) bindings[7];
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views show the initial item, which is null until setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is assigned. That bit alone is enough for a full pass, because
                // executeBindings tests through the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, and any other id returns false. An object of another type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setItem((TransactionProChangeItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((TransactionProChangeItemVm) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(TransactionProChangeItemVm Item, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable TransactionProChangeItemVm Item) {
        // Moves the change listener from the old item to the new one, so later item changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a change made during this pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Initialised here because neither null branch assigns it. A null item therefore leaves it
        // null.
        String itemText6 = null;
        String itemText5;
        String itemText1;
        int fifthTextColor;
        String itemText3;
        int itemDisplayType;
        int sixthVisibility;
        String itemText4;
        String itemText2;
        List<AdapterItem> itemChildItems;
        int fourthVisibility;

        if (itemDirtyFlags != 0) {
            boolean itemRise;
            // A null item gives null texts and child list, display type 0 and success false.
            if (item != null) {
                // read item.isSuccess()
                itemRise = item.isSuccess();
                // read item.getText5()
                itemText5 = item.getText5();
                // read item.getText6()
                itemText6 = item.getText6();
                // read item.getText1()
                itemText1 = item.getText1();
                // read item.displayType
                itemDisplayType = item.displayType;
                // read item.getText2()
                itemText2 = item.getText2();
                // read item.getText3()
                itemText3 = item.getText3();
                // read item.childItems
                itemChildItems = item.childItems;
                // read item.getText4()
                itemText4 = item.getText4();
            } else {
                itemText4 = null;
                itemChildItems = null;
                itemText5 = null;
                itemText6 = null;
                itemText1 = null;
                itemText2 = null;
                itemText3 = null;
                itemRise = false;
                itemDisplayType = 0;
            }

            if (itemDirtyFlags != 0) {
                // Local marker bit only. It records the success branch and never reaches
                // mDirtyFlags.
                dirtyFlags |= itemRise ? 0x8L : 0x4L;
            }

            // Success picks the first colour resource, and failure or a null item picks the
            // second.
            fifthTextColor = getColorFromResource(fifthTextView, itemRise ? 2131100137 : 2131100125);

            // Null and empty both give length 0. For example, text3 of "" or null hides the fourth
            // view, while text3 "x" shows it.
            int itemText5Length = itemText5 != null ? itemText5.length() : 0;
            int itemText3Length = itemText3 != null ? itemText3.length() : 0;
            boolean hasText5 = itemText5Length > 0;
            boolean hasText3 = itemText3Length > 0;

            // The 0x3 test always holds inside this branch, so these ORs only record which case
            // applies.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasText5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasText3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // empty texts hide their views
            sixthVisibility = hasText5 ? View.VISIBLE : View.GONE;
            fourthVisibility = hasText3 ? View.VISIBLE : View.GONE;
        } else {
            itemText2 = null;
            itemText3 = null;
            itemText4 = null;
            itemText5 = null;
            itemText1 = null;
            itemChildItems = null;
            fourthVisibility = 0;
            fifthTextColor = 0;
            sixthVisibility = 0;
            itemDisplayType = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The views do not follow the text numbering: the first view shows text6, the second
            // text1, the third text2, the fourth text3, the fifth text4 and the sixth text5.
            TextViewBindingAdapter.setText(this.firstTextView, itemText6);
            TextViewBindingAdapter.setText(this.secondTextView, itemText1);
            TextViewBindingAdapter.setText(this.thirdTextView, itemText2);
            TextViewBindingAdapter.setText(this.fourthTextView, itemText3);
            this.fourthTextView.setVisibility(fourthVisibility);
            TextViewBindingAdapter.setText(this.fifthTextView, itemText4);
            this.fifthTextView.setTextColor(fifthTextColor);
            // Passes the child items and display type to RecyclerViewBinder, with the remaining
            // arguments fixed. A null item passes a null list and type 0.
            RecyclerViewBinder.bind(this.listView, itemChildItems, itemDisplayType, false, false, 0f, 0, false);
            TextViewBindingAdapter.setText(this.sixthTextView, itemText5);
            this.sixthTextView.setVisibility(sixthVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
