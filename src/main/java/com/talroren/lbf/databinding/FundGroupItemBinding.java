/*
 * Binds one GroupChangeItem to a row of three text views and an icon. setItem, or setVariable with
 * id 5, stores the item in the inherited viewModel, observes it as local field 0, sets dirty bit 1
 * and requests a rebind. A later change report from the item sets the same bit through
 * onFieldChange. executeBindings takes a snapshot of the dirty flags, reads the item's texts and
 * its hold-percent comparison, and writes the titles, the subtitle visibility and the icon
 * drawable. invalidateAll sets bit 2, and because the constructor calls it, the first pass always
 * writes every view.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.GroupChangeItem;

public class FundGroupItemBinding extends BaseFundGroupCreateTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which has all bits set, so hasPendingBindings is true until the first
     * executeBindings. Bit 1 means the item changed and bit 2 means a full invalidation;
     * executeBindings tests for either one with the mask 3.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final ImageView iconView;

    /**
     * mapBindings walks the root and fills an array of 5 slots. The private constructor then
     * unpacks that array by index, root at slot 0 and the four child views at slots 1 to 4.
     */
    public FundGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 5 is handled. A value that is not a GroupChangeItem throws ClassCastException at the
     * cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(5 == variableId) {
            setItem((GroupChangeItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a bit set by another thread after
        // this point is not lost. It stays set and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // If the item is null, every text stays null and holdPercent stays 0, so the views are
        // cleared and the subtitle is hidden.
        GroupChangeItem item = this.viewModel;
        boolean compare = false;
        boolean holdUp = false;
        String title = null;
        int holdPercent = 0;
        int subtitleLen;
        String subtitle = null;
        String value = null;
        Drawable iconDrawable = null;
        long dirty;
        int subtitleVisibility;
        if((dirtyFlags & 3L) != 0L) {
            if(item != null) {
                holdPercent = item.compareHoldPercent();
                title = item.getText1();
                subtitle = item.getText2();
                value = item.getText3();
            }

            // A positive comparison result selects the "up" icon. For example, 3 makes holdUp true
            // and sets bit 128; 0 or -2 sets bit 64 instead.
            holdUp = holdPercent > 0;
            if((dirtyFlags & 3L) != 0L) {
                if(holdUp) {
                    // Bits 128 and 64 record which branch was taken. Only the 64 case, zero or
                    // negative, goes on to the negative test below.
                    dirty = dirtyFlags | 128L;
                } else {
                    dirty = dirtyFlags | 64L;
                }

                dirtyFlags = dirty;
            }

            // A null subtitle counts as length 0, so the length is never read from null.
            if(subtitle != null) {
                subtitleLen = subtitle.length();
            } else {
                subtitleLen = 0;
            }

            compare = subtitleLen > 0;
            if((dirtyFlags & 3L) != 0L) {
                if(compare) {
                    dirty = dirtyFlags | 32L;
                } else {
                    dirty = dirtyFlags | 16L;
                }

                dirtyFlags = dirty;
            }

            // An empty or null subtitle makes the view GONE and frees its space; "abc" makes it
            // VISIBLE.
            if(compare) {
                subtitleVisibility = View.VISIBLE;
            } else {
                subtitleVisibility = View.GONE;
            }
        } else {
            // This value is never applied, because the block that writes the views also needs bit
            // 1 or 2.
            subtitleVisibility = 0;
        }

        // Continuing the examples: -2 gives compare true and loads the drawable for a negative
        // result. With 0, compare is false, iconDrawable stays null and the icon is cleared when
        // the views are written.
        if((dirtyFlags & 64L) != 0L) {
            // compare is reused here. It now means "percent is negative", no longer "subtitle is
            // non-empty".
            compare = holdPercent < 0;
            if((dirtyFlags & 64L) != 0L) {
                if(compare) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if(compare) {
                iconDrawable = ViewDataBinding.getDrawableFromResource(this.iconView, 2131231316);
            }
        }

        // This runs after the negative check. Since holdUp and a negative percent exclude each
        // other, at most one drawable is ever chosen.
        if((dirtyFlags & 3L) != 0L) {
            if(holdUp) {
                iconDrawable = ViewDataBinding.getDrawableFromResource(this.iconView, 2131231315);
            }
        }

        // All five views are written in one pass whenever bit 1 or 2 was set. A changed item
        // therefore never leaves older text or a stale icon behind.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.valueText, value);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }

    /**
     * True while any dirty bit remains, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 makes the next executeBindings rewrite every view even though the item itself did not
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    /**
     * A local field count of 1 reserves the single observed slot 0 that setItem registers the item
     * in. Each view's tag is cleared once it has been captured. invalidateAll runs last so the
     * first frame shows the item's data.
     */
    private FundGroupItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView)bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView)bindings[3];
        this.valueText.setTag(null);
        this.iconView = (ImageView)bindings[4];
        this.iconView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * updateRegistration moves observation from the old item to the new one, or drops it when the
     * new item is null, before the item is stored. notifyPropertyChanged(5) informs this binding's
     * own listeners, and requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable GroupChangeItem Item) {
        this.updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only slot 0, the item, is observed. A report for any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch(localFieldId) {
            case 0:
                result = result && this.onChangeItem((GroupChangeItem)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Only field id 0 marks the row dirty. Other field ids return false, so those property changes
     * do not trigger a rebind.
     */
    private boolean onChangeItem(GroupChangeItem Item, int fieldId) {
        boolean result = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    static {
        // No views have an id without a binding, so mapBindings picks up only the five bound
        // views.
        sViewsWithIds = null;
    }
}
