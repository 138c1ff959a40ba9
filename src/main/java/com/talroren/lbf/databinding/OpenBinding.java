/*
 * Binds a layout whose inner LinearLayout (slot 1) holds four included layouts, with their child
 * bindings in slots 2 to 5. A ScrollView and a TextView are found by id in slots 6 and 7. Each
 * child binding is a local observed field (0 to 3), and a change report from one of them sets its
 * own dirty bit. invalidateAll, hasPendingBindings and executeBindings all forward to the four
 * children in the same order, so the parent and its includes refresh as one unit. The activity
 * variable, id 3, is accepted and dropped.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.open.OpenActivity;

public class OpenBinding extends ScrollContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) matches the 8 slots of mapBindings. setIncludes(1, ...) says the view
        // at slot 1 contains the includes tagged with the four names, stored in slots 2 to 5 and
        // inflated from the four layouts in the same order. The three arrays must keep equal
        // length and matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"top_open_one", "layout_datacompletion_view", "layout_datacompletion_two_view", "open_nodatacompletion_view"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.top_open_one, R.layout.layout_datacompletion_view, R.layout.layout_datacompletion_two_view, R.layout.open_nodatacompletion_view});
        // Only slots 6 and 7 are found by id; slots 0 to 5 come from view tags and the include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public OpenBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OpenBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields, one per include, matching the four cases in
        // onFieldChange. The include bindings go in superclass order, so the one in slot 5 is
        // passed before the one in slot 3.
        super(bindingComponent, root, 4
            , (ButtonBarBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[6]
            , (TextView) bindings[7]
            , (AdiEditTextFormBinding) bindings[5]
            , (SubmitRecyclerBinding) bindings[3]
            , (FourEditTextBaseBinding) bindings[4]
            );
        // Slot 1, the LinearLayout that holds the includes, is kept only here. Its tag and that of
        // the inherited contentLayout are cleared once mapBindings has used them.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // land data bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own flags are set or any of the four included bindings still has
        // work. The checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        if (recyclerSection.hasPendingBindings()) {
            return true;
        }
        if (editForm.hasPendingBindings()) {
            return true;
        }
        if (inputSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 5 (0x20L), then marks each include dirty too, so a full refresh reaches
        // every child before requestRebind schedules the pass.
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        buttonBar.invalidateAll();
        recyclerSection.invalidateAll();
        editForm.invalidateAll();
        inputSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((OpenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable OpenActivity Activity) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by local field id to the include that owns it: 0 is the
        // ButtonBarBinding, 1 the SubmitRecyclerBinding, 2 the AdiEditTextFormBinding and 3 the
        // FourEditTextBaseBinding. Each cast assumes the reported object has that type. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopOpenOne((ButtonBarBinding) object, fieldId);
            case 1 :
                return onChangeDataCompletionView((SubmitRecyclerBinding) object, fieldId);
            case 2 :
                return onChangeDataCompletionTwoView((AdiEditTextFormBinding) object, fieldId);
            case 3 :
                return onChangeNoDataCompletionView((FourEditTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopOpenOne(ButtonBarBinding TopOpenOne, int fieldId) {
        // Only field id 0 marks the parent dirty, setting bit 0x1L, and returns true so a rebind
        // is requested. Other field ids from the child are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataCompletionView(SubmitRecyclerBinding DataCompletionView, int fieldId) {
        // Same rule for the SubmitRecyclerBinding, using bit 0x2L.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataCompletionTwoView(AdiEditTextFormBinding DataCompletionTwoView, int fieldId) {
        // Same rule for the AdiEditTextFormBinding, using bit 0x4L.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoDataCompletionView(FourEditTextBaseBinding NoDataCompletionView, int fieldId) {
        // Same rule for the FourEditTextBaseBinding, using bit 0x8L.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, including the per-include bits, then runs each child's pending
        // bindings in a fixed order. Every child is flushed on every pass, whether or not its own
        // bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.buttonBar);
        ViewDataBinding.executeBindingsOn(this.recyclerSection);
        ViewDataBinding.executeBindingsOn(this.editForm);
        ViewDataBinding.executeBindingsOn(this.inputSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): include at index 2
        flag 1 (0x2L): include at index 3
        flag 2 (0x4L): include at index 5
        flag 3 (0x8L): include at index 4
        flag 5 (0x20L): null
    flag mapping end*/
}
