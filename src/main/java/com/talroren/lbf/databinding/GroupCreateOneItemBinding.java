/*
 * Binds a category row from a GroupCategoryCell. titleView shows the category's typeName and
 * valueView shows its percent. Four observables are watched: the cell (slot 1), its category field
 * (slot 3), and the category's typeName (slot 0) and percent (slot 2). onFieldChange maps each of
 * them to one dirty bit. executeBindings walks from the cell to the category to the two strings,
 * re-registering at each level so the listeners follow the current objects. It writes only the
 * text view whose inputs are dirty.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupCategoryCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupCategoryVO;

public class GroupCreateOneItemBinding extends FragmentGroupCreateOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;

    // dirty bits: 1 name, 2 item, 4 percent, 8 category, 16 all
    private long dirtyFlags = -1L;
    /**
     * Kept in this class rather than the superclass. setItem writes it and executeBindings reads
     * it.
     */
    private GroupCategoryCell itemCell;

    /**
     * The count of 3 covers the root, titleView and valueView. With no id table, all three are
     * found by binding tags.
     */
    public GroupCreateOneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((GroupCategoryCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    private GroupCreateOneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches registration slots 0 to 3.
        super(bindingComponent, root, 4);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable GroupCategoryCell item) {
        // Slot 1 watches the cell itself. Passing null removes the listener from the previous
        // cell.
        updateRegistration(1, item);
        this.itemCell = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupCategoryCell viewModel = this.itemCell;
        String stringValueItemCategoryName = null;
        String stringValueItemCategoryPercent = null;
        GroupCategoryVO itemCategory = null;

        // 31 is 1|2|4|8|16, so any dirty bit enters this block. The category is always re-read
        // here because both texts depend on it.
        if ((31L & dirtyFlags) != 0) {
            ObservableField<String> itemName = null;
            ObservableField<GroupCategoryVO> itemCategoryOBJC = null;
            if (viewModel != null) {
                itemCategoryOBJC = viewModel.category;
            }
            // Registers even when the value is null, which drops the listener left on the previous
            // cell's category field.
            updateRegistration(3, itemCategoryOBJC);
            if (itemCategoryOBJC != null) {
                itemCategory = itemCategoryOBJC.get();
            }

            // 27 is 1+2+8+16: a name, item, category or full change. A percent-only change skips
            // this branch. For example, flags=4 gives 4&27=0, so the name is neither re-read nor
            // re-registered.
            if ((27L & dirtyFlags) != 0) {
                if (itemCategory != null) {
                    itemName = itemCategory.typeName;
                }
                updateRegistration(0, itemName);
                if (itemName != null) {
                    stringValueItemCategoryName = itemName.get();
                }
            }
            // 30 is 2+4+8+16, which leaves out name bit 1. So flags=1 gives 1&30=0, and the
            // percent is skipped.
            if ((30L & dirtyFlags) != 0) {
                ObservableField<String> itemDesc = null;
                if (itemCategory != null) {
                    itemDesc = itemCategory.percent;
                }
                updateRegistration(2, itemDesc);

                if (itemDesc != null) {
                    stringValueItemCategoryPercent = itemDesc.get();
                }
            }
        }

        // Uses the same masks as the reads above. A view is written only when its string was
        // computed in this pass; otherwise the null default would blank it.
        if ((27L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValueItemCategoryName);
        }
        if ((30L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueView, stringValueItemCategoryPercent);
        }
    }

    /**
     * Routes each registration slot to the handler that sets its dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItem((GroupCategoryCell) object, fieldId);
            case 2:
                return onChangeItemDesc((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemCategory((ObservableField<GroupCategoryVO>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 (all properties) counts. It sets bit 2, which passes both masks, so both
     * texts refresh.
     */
    private boolean onChangeItem(GroupCategoryCell Item, int fieldId) {
        boolean guiChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                guiChanged = true;
                break;
        }
        return guiChanged;
    }

    /**
     * A replaced category sets bit 8, which is in both 27 and 30, so the name and the percent are
     * both reloaded.
     */
    private boolean onChangeItemCategory(ObservableField<GroupCategoryVO> ItemCategory, int fieldId) {
        boolean guiChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                guiChanged = true;
                break;
        }
        return guiChanged;
    }

    /**
     * Bit 1 is only in mask 27, so only titleView is refreshed.
     */
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        boolean guiChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                guiChanged = true;
                break;
        }
        return guiChanged;
    }

    /**
     * Bit 4 is only in mask 30, so only valueView is refreshed.
     */
    private boolean onChangeItemDesc(ObservableField<String> ItemDesc, int fieldId) {
        boolean guiChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                guiChanged = true;
                break;
        }
        return guiChanged;
    }

}
