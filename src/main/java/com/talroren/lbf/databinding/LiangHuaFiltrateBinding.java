/*
 * Binds the filter screen, whose root is a DrawerLayout holding a layout that includes
 * menu_lianghua_advanced. The constructor maps nine slots, and the included layout's binding lands
 * in slot 2 and is passed to the base class as menuLayout. No expression reads a variable here, so
 * executeBindings only clears the flags and runs the menu's own pending bindings. invalidateAll
 * and hasPendingBindings also reach into the menu, so parent and child are invalidated and
 * reported together.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.widgets.dropdownmenu.DropDownMenuForFundScreen;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class LiangHuaFiltrateBinding extends LiangHuaFiltrateBaseBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable  private static final SparseIntArray sViewsWithIds;
  static
  {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 contains the include, and its binding goes into slot 2, which the
    // constructor casts to ExpandableGroupsBinding.
    sIncludes.setIncludes(
        1,
        new String[] {"menu_lianghua_advanced"},
        new int[] {2},
        new int[] {R.layout.menu_lianghua_advanced});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297328, 3);
    sViewsWithIds.put(R.id.actionbar_back, 4);
    sViewsWithIds.put(R.id.actionbar_center_text, 5);
    sViewsWithIds.put(2131297738, 6);
    sViewsWithIds.put(R.id.mFilterContentView, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  // views
  @NonNull private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public LiangHuaFiltrateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 must cover the highest slot used, 8 for the recycler view; the include table was
    // sized to match.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LiangHuaFiltrateBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1 ,
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (DrawerLayout) bindings[0],
        (RelativeLayout) bindings[3],
        (DropDownMenuForFundScreen) bindings[6],
        (PullAndRefreshLayout) bindings[7],
        (ExpandableGroupsBinding) bindings[2],
        (RecyclerView) bindings[8] );
    // The root DrawerLayout is slot 0, found by its binding tag, which is cleared here like the
    // tag on slot 1.
    this.drawerLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1] ;
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout's activity variable uses id 3; any other id returns false so the caller knows
    // nothing was set.
    if (3 == variableId) {
      setActivity((LiangHuaFiltrateActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable LiangHuaFiltrateActivity activity) {

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The menu can have pending work of its own, so this reports true while either binding is
    // dirty.
    if (menuLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    // Invalidating the menu as well means the next pass updates both, since executeBindings below
    // only forwards to the menu.
    menuLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onMenuChanged((ExpandableGroupsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onMenuChanged(ExpandableGroupsBinding Menu, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the menu binding's pending work now, inside this pass, so the included layout is
    // updated together with the parent.
    ViewDataBinding.executeBindingsOn(this.menuLayout);
  }
}
