/*
 * Binds a FundGroupSearchItem to a row holding a title, a subtitle, an action text view and an
 * icon. setItem registers the item as local field 0, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes the bits under the lock and reads every
 * item value once. Edit mode decides whether the action view or the icon is shown. The select
 * state (1, 2 or any other value) picks the title colour and the action view's colour, label and
 * background. mDirtyFlags is the only state these methods share, and every access to it
 * synchronizes on this.
 */
package com.talroren.lbf.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundGroupSearchItem;

public class AdapterFundGroupSearchItemBindingImpl extends AdapterFundGroupSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView actionView;
    @NonNull
    private final ImageView iconView;

    /**
     * mapBindings collects 5 views from root into an array. The private constructor casts index 0
     * as the RelativeLayout root, 1 and 2 as title and subtitle, 3 as the action text and 4 as the
     * icon, so the layout's view order must match these indices.
     */
    public AdapterFundGroupSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFundGroupSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the item that setItem registers under id 0.
        super(bindingComponent, root, 1
        );
        this.rootView = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been stored in its field.
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass writes the initial item (null
        // until setItem is called) into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone is enough for a full pass, because
                // executeBindings tests the trigger bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false. A non-null object that
        // is not a FundGroupSearchItem fails the cast with ClassCastException.
        if (5 == variableId) {
            setItem((FundGroupSearchItem) variable);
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
                return onItemChanged((FundGroupSearchItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(FundGroupSearchItem Item, int fieldId) {
        // Only notifications with field id 0 set bit 0x1 and return true. Other field ids leave
        // the flags alone and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable FundGroupSearchItem Item) {
        // updateRegistration moves the change listener from the previous item to this one under
        // local id 0, so later changes to the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 5 changed, and only then schedules the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from setItem or an item change, and bit 0x2 from invalidateAll. Either one
        // makes every view below update.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        View.OnClickListener itemAddClickListener;
        View.OnClickListener itemRemoveClickListener;
        int itemSelectState;
        String itemText1;
        int actionVisibility;
        int iconVisibility;
        boolean selectStateIsOne;
        String itemText2;

        if (itemDirtyFlags != 0) {
            boolean itemEditMode;
            // A null item gives null texts and listeners, select state 0 and edit mode false. As a
            // result the action view is visible, the icon is gone, and the "other state" label and
            // colours apply.
            if (mItem != null) {
                // read item.isEditMode()
                itemEditMode = mItem.isEditMode();
                // read item.addClickListener
                itemAddClickListener = mItem.addClickListener;
                // read item.selectState
                itemSelectState = mItem.getSelectState();
                // read item.getText1()
                itemText1 = mItem.getText1();
                // read item.getText2()
                itemText2 = mItem.getText2();
                // read item.removeClickListener
                itemRemoveClickListener = mItem.removeClickListener;
            } else {
                itemRemoveClickListener = null;
                itemAddClickListener = null;
                itemSelectState = 0;
                itemText1 = null;
                itemEditMode = false;
                itemText2 = null;
            }

            // The bits ORed into the local dirtyFlags here and below only record which branch
            // applies. They never reach mDirtyFlags.
            if (itemDirtyFlags != 0) {
                if (itemEditMode) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // in edit mode the action button is hidden and the icon is shown
            actionVisibility = itemEditMode ? View.GONE : View.VISIBLE;
            iconVisibility = itemEditMode ? View.VISIBLE : View.GONE;
            // State 1 is handled in the final block with its own colours, label and background.
            // Every other value, including 0 for a null item, goes through the 0x40510 block.
            selectStateIsOne = itemSelectState == 1;

            // Inside this branch the 0x3 test always holds, so exactly one group of four bits is
            // set: 0x20, 0x200, 0x800 and 0x80000 for state 1, or 0x10, 0x100, 0x400 and 0x40000
            // otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectStateIsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            itemRemoveClickListener = null;
            actionVisibility = 0;
            iconVisibility = 0;
            itemText2 = null;
            itemAddClickListener = null;
            itemSelectState = 0;
            itemText1 = null;
            selectStateIsOne = false;
        }

        int titleTextColor;
        Drawable actionBackground;
        int actionTextColor;
        String actionText;
        // values used when the select state is not 1
        if ((dirtyFlags & 0x40510L) != 0) {
            // 0x40510 is the OR of the four "not state 1" bits. Here, for example, state 2 picks
            // the first resource of each pair and the first label, while state 0 or 3 picks the
            // second resource and the second label.
            boolean selectStateIsTwo = itemSelectState == 2;

            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= selectStateIsTwo ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= selectStateIsTwo ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= selectStateIsTwo ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= selectStateIsTwo ? 0x200000L : 0x100000L;
            }

            if ((dirtyFlags & 0x10L) != 0) {
                titleTextColor = selectStateIsTwo ? getColorFromResource(titleView, 2131100125) : getColorFromResource(titleView, 2131100134);
            } else {
                // With state 1 this stays 0, but the state-1 block below supplies the title colour
                // in its place.
                titleTextColor = 0;
            }
            actionText = (dirtyFlags & 0x400L) != 0 ? (selectStateIsTwo ? "已添加" : "不可添加") : null;
            actionBackground = (dirtyFlags & 0x40000L) != 0
                    ? AppCompatResources.getDrawable(actionView.getContext(), selectStateIsTwo ? 2131231148 : 2131231931) : null;
            actionTextColor = (dirtyFlags & 0x100L) != 0 ? getColorFromResource(actionView, selectStateIsTwo ? 2131099987 : 2131100134) : 0;
        } else {
            actionBackground = null;
            actionTextColor = 0;
            titleTextColor = 0;
            actionText = null;
        }

        // Worked example: state 1 takes the state-1 title colour, action text colour, add label
        // and background. State 2 keeps the title colour, label, colour and background chosen in
        // the block above.
        long dirtyFlags1 = dirtyFlags & 0x3L;
        int titleColor;
        if (dirtyFlags1 != 0) {
            titleColor = selectStateIsOne ? getColorFromResource(titleView, 2131100125) : titleTextColor;
            if (selectStateIsOne) {
                actionTextColor = getColorFromResource(actionView, 2131100137);
            }
            if (selectStateIsOne) {
                actionText = "添加";
            }
            if (selectStateIsOne) {
                actionBackground = AppCompatResources.getDrawable(actionView.getContext(), 2131231956);
            }
        } else {
            // With no trigger bits nothing is written to the views, so these defaults are never
            // applied.
            actionBackground = null;
            actionText = null;
            titleColor = 0;
            actionTextColor = 0;
        }

        if (dirtyFlags1 != 0) {
            // All views are written together. The action view's click listener is the item's add
            // listener and the icon's is its remove listener, and both are null for a null item.
            this.titleView.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.titleView, itemText1);
            TextViewBindingAdapter.setText(this.subtitleView, itemText2);
            this.actionView.setVisibility(actionVisibility);
            ViewBindingAdapter.setBackground(this.actionView, actionBackground);
            this.actionView.setOnClickListener(itemAddClickListener);
            TextViewBindingAdapter.setText(this.actionView, actionText);
            this.actionView.setTextColor(actionTextColor);
            this.iconView.setVisibility(iconVisibility);
            this.iconView.setOnClickListener(itemRemoveClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
