/*
 * Drives five views from a FundSearchItem view model: two texts, two click listeners, and the look
 * of an action label and a close icon, chosen from the item's selectable flag and select state.
 * setViewModel registers the item in observable slot 0 and marks bit 0x1, and invalidateAll marks
 * 0x2. executeBindings snapshots these bits and reads the item once. It then uses extra local bits
 * to work out only the state-specific values the final choice can use, and writes everything to
 * the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundSearchItem;

public class FundSearchItemBinding extends FundSearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView actionText;
    private final ImageView closeIcon;
    /**
     * Bit 0x1 means the view model was replaced or announced a change of all its properties, and
     * 0x2 means invalidateAll. The initial -1 sets every bit, so the first pass also enters each
     * state-specific block.
     */
    private long mDirtyFlags = -1L;

    public FundSearchItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEW_IDS is null, so the five slots come only from tagged views, in the order the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false so the caller knows the
        // value was not taken.
        if (5 == variableId) {
            setViewModel((FundSearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String textViewModelText1 = null;
        boolean viewModelIsSelectable = false;
        int viewModelGetSelectStateInt1 = 0;
        java.lang.String textViewModelGetSelectStateInt1= null;
        android.view.View.OnClickListener onAddClickListener = null;
        boolean viewModelGetSelectStateInt10 = false;
        java.lang.String textViewModelText2 = null;
        boolean viewModelGetSelectStateInt8 = false;
        int viewModelIsSelectableViewVISIBLEViewGONE = 0;
        int viewModelIsSelectableViewGONEViewVISIBLE = 0;
        com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundSearchItem viewModel = this.viewModel;
        int actionTextViewModelGetSelectStateInt8ActionTextGetInt8ActionText = 0;
        android.view.View.OnClickListener onRemoveClickListener = null;
        java.lang.String viewModelGetSelectStateInt2ActionTextGetStringAdd = null;
        android.graphics.drawable.Drawable actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr = null;
        int titleTextViewModelGetSelectStateInt8TitleTextGetInt = 0;
        int titleTextViewModelGetSelectStateInt1TitleTextGetInt = 0;
        android.graphics.drawable.Drawable actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model every value keeps its default: not selectable, select state
            // 0, null texts and null listeners.
            if (viewModel != null) {
                // read viewModel.isSelectable()
                viewModelIsSelectable = viewModel.isSelectable();
                // read viewModel.onAddClickListener
                onAddClickListener = viewModel.onAddClickListener;
                // read viewModel.getSelectState()
                viewModelGetSelectStateInt1 = viewModel.getSelectState();
                // read viewModel.getText1()
                textViewModelText1 = viewModel.getText1();
                // read viewModel.getText2()
                textViewModelText2 = viewModel.getText2();
                // read viewModel.onRemoveClickListener
                onRemoveClickListener = viewModel.onRemoveClickListener;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSelectable) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read viewModel.isSelectable() ? View.VISIBLE : View.GONE
            viewModelIsSelectableViewVISIBLEViewGONE = viewModelIsSelectable ? View.VISIBLE : View.GONE;
            // read viewModel.isSelectable() ? View.GONE : View.VISIBLE
            viewModelIsSelectableViewGONEViewVISIBLE = viewModelIsSelectable ? View.GONE : View.VISIBLE;
            // read viewModel.getSelectState() == 1 ? true : false
            viewModelGetSelectStateInt10 = viewModelGetSelectStateInt1 == 1 ? true : false;
            // For any state other than 1 this sets 0x10, 0x100, 0x400 and 0x40000, the bits the
            // next block tests. The state-2 alternatives are therefore worked out only when state
            // 1 will not replace them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetSelectStateInt10) {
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
        }
        // 0x40510 is the union of those four bits.
        if ((dirtyFlags & 0x40510L) != 0) {

                // read viewModel.getSelectState() == 2 ? true : false
                viewModelGetSelectStateInt8 = viewModelGetSelectStateInt1 == 2 ? true : false;
            if((dirtyFlags & 0x10L) != 0) {
                if(viewModelGetSelectStateInt8) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelGetSelectStateInt8) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelGetSelectStateInt8) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelGetSelectStateInt8) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {

                titleTextViewModelGetSelectStateInt8TitleTextGetInt = viewModelGetSelectStateInt8 ? ViewDataBinding.getColorFromResource(titleText, R.color.color_text_19191E)
                    : ViewDataBinding.getColorFromResource(titleText, R.color.color_text_96969B);
            }
            if((dirtyFlags & 0x400L) != 0) {

                viewModelGetSelectStateInt2ActionTextGetStringAdd = viewModelGetSelectStateInt8 ? "已添加" : "不可添加";
            }
            if((dirtyFlags & 0x40000L) != 0) {

                actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr = viewModelGetSelectStateInt8 ? ViewDataBinding.getDrawableFromResource(actionText, 2131230962) : ViewDataBinding.getDrawableFromResource(actionText, 2131231713);
            }
            if((dirtyFlags & 0x100L) != 0) {

                actionTextViewModelGetSelectStateInt8ActionTextGetInt8ActionText = viewModelGetSelectStateInt8 ? ViewDataBinding.getColorFromResource(actionText, R.color.color_FFFFFF) : ViewDataBinding.getColorFromResource(actionText, R.color.color_text_96969B);
            }
        }
        // Worked cases for the final values. State 1 gives a color_text_19191E title,
        // color_text_DC2828 label text, the drawable named here and the text 添加. State 2 gives a
        // color_text_19191E title, color_FFFFFF label text, the first drawable of the block above
        // and 已添加. Any other state, including 0 from a null view model, gives color_text_96969B
        // for title and label, the second drawable and 不可添加.
        if ((dirtyFlags & 0x3L) != 0) {

                // state 1 overrides the colors, text and background chosen above
                titleTextViewModelGetSelectStateInt1TitleTextGetInt = viewModelGetSelectStateInt10 ? ViewDataBinding.getColorFromResource(titleText, R.color.color_text_19191E)
                    : (titleTextViewModelGetSelectStateInt8TitleTextGetInt);
                actionTextViewModelGetSelectStateInt8ActionTextGetInt8ActionText = viewModelGetSelectStateInt10 ? ViewDataBinding.getColorFromResource(actionText, R.color.color_text_DC2828)
                    : (actionTextViewModelGetSelectStateInt8ActionTextGetInt8ActionText);
                textViewModelGetSelectStateInt1= viewModelGetSelectStateInt10 ? "添加" : (viewModelGetSelectStateInt2ActionTextGetStringAdd);
                actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr1 = viewModelGetSelectStateInt10 ? ViewDataBinding.getDrawableFromResource(actionText, 2131231721)
                    : (actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr);
        }
        // Every view is written on each pass that saw 0x1 or 0x2, so null listeners from a null
        // view model also remove earlier click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setTextColor(titleTextViewModelGetSelectStateInt1TitleTextGetInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textViewModelText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textViewModelText2);
            this.actionText.setVisibility(viewModelIsSelectableViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, actionTextViewModelGetSelectStateInt1ActionTextGetDrawableDr1);
            // Clicks on the action label go to the item's add listener and clicks on the close
            // icon go to its remove listener; only one of the two views is visible at a time.
            this.actionText.setOnClickListener(onAddClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, textViewModelGetSelectStateInt1);
            this.actionText.setTextColor(actionTextViewModelGetSelectStateInt8ActionTextGetInt8ActionText);
            this.closeIcon.setVisibility(viewModelIsSelectableViewVISIBLEViewGONE);
            this.closeIcon.setOnClickListener(onRemoveClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the same 0x3 checks as 0x1, so a full invalidation rebinds every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private FundSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its layout tag cleared, leaving setRootTag to attach this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[4];
        this.closeIcon.setTag(null);
        setRootTag(root);
        // Ends by scheduling a first full bind.
        invalidateAll();
    }

    public void setViewModel(@Nullable FundSearchItem ViewModel) {
        // Moves the change listener from any previous item to this one, so the item's
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that variable 5 changed, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FundSearchItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FundSearchItem ViewModel, int fieldId) {
        // Field id 0 stands for a change to all properties; a change reported for a single named
        // property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
