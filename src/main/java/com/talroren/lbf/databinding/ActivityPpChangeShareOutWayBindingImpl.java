/*
 * Binds a seven-slot layout: mapBindings fills the array, and the private constructor passes six
 * views up to the superclass and keeps the root LinearLayout. dirtyFlags, shared under this
 * object's lock, is set by invalidateAll and cleared by executeBindings. The activity variable is
 * stored but never read while binding.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.privateplacement.PPChangeShareOutBonusWayActivity;
import com.talroren.lbf.view.ViewSubmittButton;

public class ActivityPpChangeShareOutWayBindingImpl extends ActivityPpChangeShareOutWayBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Fills slots 1 to 6, three of them under named R.id keys, and slot 0 is the root. That is
        // why mapBindings is called with 7 slots below.
        VIEW_ID_MAP.put(2131362532, 1);
        VIEW_ID_MAP.put(com.talroren.lbf.R.id.second_way_layout, 2);
        VIEW_ID_MAP.put(2131362620, 3);
        VIEW_ID_MAP.put(com.talroren.lbf.R.id.first_way_layout, 4);
        VIEW_ID_MAP.put(2131362621, 5);
        VIEW_ID_MAP.put(com.talroren.lbf.R.id.submit_button, 6);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPpChangeShareOutWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityPpChangeShareOutWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes submitButton, slots 1, 3 and 5 the icons, and slots 4 and 2 the first and
        // second way layouts. Any type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ViewSubmittButton) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A nonzero value marks a rebind as pending until executeBindings resets it to
                    // 0.
                    dirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 2 is accepted, and its value is cast to PPChangeShareOutBonusWayActivity.
            // Any other id returns false.
            if (2 == variableId) {
                    setActivity((PPChangeShareOutBonusWayActivity) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Stores the reference without setting dirty bits or requesting a rebind.
         */
        public void setActivity(@Nullable PPChangeShareOutBonusWayActivity Activity) {
                this.activity = Activity;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, and no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
