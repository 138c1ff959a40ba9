/*
 * Binds the DrawerLayout root and its included advanced menu. mapBindings fills nine slots, and
 * the constructor passes eight of them to the base class. The included menu is handled as local
 * field 0, so a change reported by it sets a dirty bit here. Invalidation, the pending check, the
 * lifecycle owner and execution are all forwarded to the menu binding, and a pass only clears
 * flags before running the menu's pending bindings.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.widgets.dropdownmenu.DropDownMenuForFundScreen;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityLianghuaFiltrateBindingImpl extends ActivityLianghuaFiltrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine matches the slot count given to mapBindings. The include lives inside the view at
        // slot 1, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"menu_lianghua_advanced"}
            , new int[] {2}
            , new int[] { com.talroren.lbf.R.layout.menu_lianghua_advanced});
        // Maps view ids to slots 3 to 8. Slot 0 is the drawer root, and slot 1 is the container
        // that holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362845, 3);
        sViewsWithIds.put(2131361866, 4);
        sViewsWithIds.put(2131361870, 5);
        sViewsWithIds.put(2131363189, 6);
        sViewsWithIds.put(2131363484, 7);
        sViewsWithIds.put(2131363739, 8);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    private long dirtyFlags = -1L;

    public ActivityLianghuaFiltrateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLianghuaFiltrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the included menu at index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (DrawerLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (DropDownMenuForFundScreen) bindings[6]
                , (PullAndRefreshLayout) bindings[7]
                , (MenuLianghuaAdvancedBinding) bindings[2]
                , (RecyclerView) bindings[8]
                );
        // The drawer is the root view in slot 0, so its tag is cleared before setRootTag records
        // this binding on it.
        this.drawerLayout.setTag(null);
        this.mboundView1 =  (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the 0x1 bit that menu changes set, so the two sources stay
                // distinct. For example, a menu change after invalidation leaves the flags at 0x5.
                dirtyFlags = 0x4L;
        }
        menuAdvancedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (menuAdvancedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only id accepted, and it is for the activity variable. Any other id returns
        // false.
        if (2 == variableId) {
            setActivity((LiangHuaFiltrateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable LiangHuaFiltrateActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included menu. Any other index falls through and returns
                // false.
                return onChangeMenuAdvanced((MenuLianghuaAdvancedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuAdvanced(MenuLianghuaAdvancedBinding MenuAdvanced, int fieldId) {
        // Only fieldId 0, the library's id meaning all properties changed, marks this binding
        // dirty. Other property ids from the menu return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so that a pending invalidation bit is kept rather than
                    // overwritten.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuAdvancedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the menu's pending bindings within the same
        // pass.
        executeBindingsOn(menuAdvancedBinding);
    }
}
