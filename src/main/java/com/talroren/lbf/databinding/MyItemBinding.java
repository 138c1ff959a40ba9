/*
 * Concrete binding for one icon item in a tab page, driven by an observable ServerIconItem.
 * setItem registers the item in observation slot 0, stores it and sets bit 0x1. A whole-object
 * change reported by the item reaches onFieldChange and sets the same bit, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * reads the item's values and pushes them into iconImage, tabItem, mContainer, mTitleView and
 * nameText.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem;

public class MyItemBinding extends MyTabItemBinding {

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 sets the item; any other id returns false.
        if (5 == variableId) {
            setItem((com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem item) {
        // Moves the change listener in slot 0 from the previous item to this one; a null item only
        // removes it.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every slot of the bindings array is filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mTitleView;

    public MyItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used by
        // updateRegistration(0, item).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.iconImage.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        // Slot 4 is kept here as mTitleView; slots 1 to 3 go to the parent's iconImage, layout and
        // nameText fields.
        this.mTitleView = (android.widget.TextView) bindings[4];
        this.mTitleView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x2, which still passes the 0x3 mask in
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ServerIconItem Item, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding id for a change of the whole object. It marks the item
            // dirty, and returning true makes the library request a rebind. A change to a single
            // property returns false and causes no rebind.
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change reported during binding
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabItemMessageNum = null;
        java.lang.String stringValueOfTabItemMessageNum = null;
        int tabItemMessageVisibility = 0;
        java.lang.String tabItemImageUrl = null;
        android.view.View.OnClickListener tabItemClickListener = null;
        java.lang.String tabItemText1 = null;
        com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem tabItem = item;

        // For example, setItem leaves 0x1, and 0x1 & 0x3 = 1, so every value below is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: null strings, visibility 0
                // (View.VISIBLE) and no click listener.
                if (tabItem != null) {
                    // read tabItem.messageNum
                    tabItemMessageNum = tabItem.getMessageNum();
                    // read tabItem.messageVisibility
                    tabItemMessageVisibility = tabItem.getMessageVisibility();
                    // read tabItem.imageUrl
                    tabItemImageUrl = tabItem.getImageUrl();
                    // read tabItem.clickListener
                    tabItemClickListener = tabItem.clickListener;
                    // read tabItem.text1
                    tabItemText1 = tabItem.getText1();
                }
                // a missing message number is shown as "null"
                stringValueOfTabItemMessageNum = java.lang.String.valueOf((Object) tabItemMessageNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper.loadImage(this.iconImage, tabItemImageUrl, 0, 0, 0, 0);
            // Badge visibility is applied to tabItem, and the count string goes into nameText.
            this.tabItem.setVisibility(tabItemMessageVisibility);
            // A null listener, which comes from a null item, clears any earlier click handler on
            // the container.
            this.mContainer.setOnClickListener(tabItemClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, tabItemText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfTabItemMessageNum);
        }
    }
}
