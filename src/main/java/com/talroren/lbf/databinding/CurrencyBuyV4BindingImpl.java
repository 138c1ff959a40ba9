/*
 * Finds a layout's views once through mapBindings with a 32-slot array and hands each slot, cast
 * to its view type, to the parent constructor; slot 0 goes in as a LinearLayout argument. One
 * variable is supported: setVariable routes id 2 to setActivity, which stores a
 * CurrencyBuyActivity reference. executeBindings does not read that reference; it only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads, all under the instance lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;

public class CurrencyBuyV4BindingImpl extends CurrencyBuyV4Binding {

    /**
     * Null, so mapBindings handles no included layouts and relies on viewIdMap alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 1 through 31. No value here is 0, so slot 0 is the root that
     * mapBindings fills on its own.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364499, 1);
        viewIdMap.put(2131364333, 2);
        viewIdMap.put(2131364502, 3);
        viewIdMap.put(2131363235, 4);
        viewIdMap.put(2131364248, 5);
        viewIdMap.put(2131362041, 6);
        viewIdMap.put(2131363745, 7);
        viewIdMap.put(2131363370, 8);
        viewIdMap.put(2131363635, 9);
        viewIdMap.put(2131363624, 10);
        viewIdMap.put(2131365217, 11);
        viewIdMap.put(2131364879, 12);
        viewIdMap.put(2131363231, 13);
        viewIdMap.put(2131362458, 14);
        viewIdMap.put(2131364215, 15);
        viewIdMap.put(2131364217, 16);
        viewIdMap.put(2131364216, 17);
        viewIdMap.put(2131362808, 18);
        viewIdMap.put(2131365015, 19);
        viewIdMap.put(2131362857, 20);
        viewIdMap.put(2131362853, 21);
        viewIdMap.put(2131361907, 22);
        viewIdMap.put(2131361909, 23);
        viewIdMap.put(2131364851, 24);
        viewIdMap.put(2131363192, 25);
        viewIdMap.put(2131363341, 26);
        viewIdMap.put(2131362124, 27);
        viewIdMap.put(2131363429, 28);
        viewIdMap.put(2131362759, 29);
        viewIdMap.put(2131364264, 30);
        viewIdMap.put(2131361956, 31);
    }

    /**
     * Non-zero means bindings are pending. It has the default 0 until the constructor sets it to
     * -1 (all bits), and invalidateAll then replaces it with 2.
     */
    private long dirtyFlags;

    public CurrencyBuyV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup has to run inline inside this(...) because Java allows nothing before it. 32
        // is the array length, one more than the highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIdMap));
    }

    private CurrencyBuyV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type in parameter order, and a view of another
        // type makes its cast throw ClassCastException. bindings[0], the root, is passed as a
        // LinearLayout argument.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.talroren.lbf.view.ViewSubmittButton) bindings[31]
                , (com.talroren.lbf.view.AdiEditText) bindings[6]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.talroren.widgets.customertextview.ExcludeFontPaddingTextView) bindings[5]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[11]);
        // Setting all bits here is immediately overwritten by invalidateAll below. Either way, the
        // binding counts as pending from the end of construction.
        this.dirtyFlags = -1L;

        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can be found from the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CurrencyBuyActivity activity) {
        // Only stores the reference. executeBindings does not read it, so setting it changes no
        // view.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After the reset, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit this class writes. Any non-zero value makes hasPendingBindings report
            // true.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(2, activity) stores it and returns true, while setVariable(5, x)
        // stores nothing and returns false. A value of another type under id 2 throws
        // ClassCastException at the cast, and null passes through and is stored.
        if (2 == variableId) {
            this.setActivity((CurrencyBuyActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so nothing here can trigger a
        // rebind.
        return false;
    }
}
