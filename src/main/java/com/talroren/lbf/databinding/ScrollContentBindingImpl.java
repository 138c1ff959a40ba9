/*
 * Wires an inflated scroll_content tree into ScrollContentBinding. mapBindings fills an eight-slot
 * array from the view tags, the include table and the id table. The private constructor passes
 * those slots to the base class and keeps the sections container. With no variables of its own, a
 * rebind clears the flags and runs the four nested bindings, and invalidateAll and
 * hasPendingBindings reach into those nested bindings too.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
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

/**
 * Binding of scroll_content, the open-account page's own layout: the step bar, the OCR hint and
 * the three sections (manual form, ID photos, OCR confirmation), whose buttons carry the R.id
 * names the page compares in its click switch.
 */
public class ScrollContentBindingImpl extends ScrollContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout sectionsLayout;

    public ScrollContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views; index 0 is the root, 1 the sections, 2 to 5 the includes, 6 and 7 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScrollContentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed field count given to ViewDataBinding. Slots are passed by
        // position, not in index order: bindings[2], the top_open_one include, becomes the button
        // bar, and bindings[0] becomes contentLayout.
        super(bindingComponent, root, 4, (ButtonBarBinding) bindings[2], (RelativeLayout) bindings[0], (ScrollView) bindings[6],
                (TextView) bindings[7], (AdiEditTextFormBinding) bindings[3], (SubmitRecyclerBinding) bindings[4],
                (FourEditTextBaseBinding) bindings[5]);
        this.sectionsLayout = (LinearLayout) bindings[1];
        // Removes the binding markers that mapBindings read from these views, leaving their tags
        // free; setRootTag then ties this binding to root.
        this.sectionsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each nested binding's pending work now, in this fixed order,
        // instead of waiting for its own scheduled pass.
        executeBindingsOn(buttonBar);
        executeBindingsOn(editForm);
        executeBindingsOn(recyclerSection);
        executeBindingsOn(inputSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return buttonBar.hasPendingBindings() || editForm.hasPendingBindings() || recyclerSection.hasPendingBindings()
                || inputSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        buttonBar.invalidateAll();
        editForm.invalidateAll();
        recyclerSection.invalidateAll();
        inputSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All four includes sit under slot 1, the sections LinearLayout. Names, slots and layout
        // resources are matched by array position, so top_open_one lands in slot 2 and
        // open_ocr_confirm in slot 5.
        sIncludes.setIncludes(1, new String[] {"top_open_one", "open_id_form", "open_ocr_images", "open_ocr_confirm"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.top_open_one, R.layout.open_id_form, R.layout.open_ocr_images, R.layout.open_ocr_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
    }
}
