/*
 * Binds the views of one layout with no data variables or expressions. A static SparseIntArray
 * maps view ids to slot numbers, and mapBindings walks the inflated tree once to fill an 83-slot
 * array. The private constructor then casts slots 1 to 82 into the parent's fields and keeps slot
 * 0 as the root. The dirty flag only records that a rebind was requested: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view. Reads and writes of the flag happen under the instance lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentSecuritiesTraderBindingImpl extends ContentSecuritiesTraderBinding {

  /**
   * No included layouts are described, so mapBindings gets null for this argument and works from
   * viewIdMap alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Keys are view ids that mapBindings matches against the tree, and values are slot indices in
   * the bindings array. For example, the entry with value 1 lands in bindings[1], which the
   * constructor casts to LinearLayout and passes as linearLayoutLowerO. Values run from 1 to 82,
   * and no entry targets slot 0.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131362849, 1);
    viewIdMap.put(2131363016, 2);
    viewIdMap.put(2131364095, 3);
    viewIdMap.put(2131363021, 4);
    viewIdMap.put(2131364088, 5);
    viewIdMap.put(2131362445, 6);
    viewIdMap.put(2131364146, 7);
    viewIdMap.put(2131364145, 8);
    viewIdMap.put(2131364647, 9);
    viewIdMap.put(2131364333, 10);
    viewIdMap.put(2131362822, 11);
    viewIdMap.put(2131362988, 12);
    viewIdMap.put(2131364823, 13);
    viewIdMap.put(2131364836, 14);
    viewIdMap.put(2131364648, 15);
    viewIdMap.put(2131364650, 16);
    viewIdMap.put(2131362584, 17);
    viewIdMap.put(2131362991, 18);
    viewIdMap.put(2131364002, 19);
    viewIdMap.put(2131364506, 20);
    viewIdMap.put(2131364987, 21);
    viewIdMap.put(2131363680, 22);
    viewIdMap.put(2131362265, 23);
    viewIdMap.put(2131362910, 24);
    viewIdMap.put(2131362974, 25);
    viewIdMap.put(2131362540, 26);
    viewIdMap.put(2131362865, 27);
    viewIdMap.put(2131364308, 28);
    viewIdMap.put(2131364307, 29);
    viewIdMap.put(2131362579, 30);
    viewIdMap.put(2131363454, 31);
    viewIdMap.put(2131364735, 32);
    viewIdMap.put(2131364736, 33);
    viewIdMap.put(2131364737, 34);
    viewIdMap.put(2131364738, 35);
    viewIdMap.put(2131364741, 36);
    viewIdMap.put(2131364742, 37);
    viewIdMap.put(2131364743, 38);
    viewIdMap.put(2131364744, 39);
    viewIdMap.put(2131364402, 40);
    viewIdMap.put(2131363450, 41);
    viewIdMap.put(2131364624, 42);
    viewIdMap.put(2131364627, 43);
    viewIdMap.put(2131364893, 44);
    viewIdMap.put(2131364894, 45);
    viewIdMap.put(2131364422, 46);
    viewIdMap.put(2131364423, 47);
    viewIdMap.put(2131362959, 48);
    viewIdMap.put(2131362832, 49);
    viewIdMap.put(2131362011, 50);
    viewIdMap.put(2131361996, 51);
    viewIdMap.put(2131362116, 52);
    viewIdMap.put(2131364641, 53);
    viewIdMap.put(2131363022, 54);
    viewIdMap.put(2131362885, 55);
    viewIdMap.put(2131362541, 56);
    viewIdMap.put(2131363200, 57);
    viewIdMap.put(2131363018, 58);
    viewIdMap.put(2131362573, 59);
    viewIdMap.put(2131364591, 60);
    viewIdMap.put(2131364588, 61);
    viewIdMap.put(2131362918, 62);
    viewIdMap.put(2131362478, 63);
    viewIdMap.put(2131364810, 64);
    viewIdMap.put(2131364808, 65);
    viewIdMap.put(2131362877, 66);
    viewIdMap.put(2131365170, 67);
    viewIdMap.put(2131365171, 68);
    viewIdMap.put(2131362971, 69);
    viewIdMap.put(2131363683, 70);
    viewIdMap.put(2131363692, 71);
    viewIdMap.put(2131363695, 72);
    viewIdMap.put(2131363689, 73);
    viewIdMap.put(2131363699, 74);
    viewIdMap.put(2131362527, 75);
    viewIdMap.put(2131363547, 76);
    viewIdMap.put(2131364726, 77);
    viewIdMap.put(2131364727, 78);
    viewIdMap.put(2131364431, 79);
    viewIdMap.put(2131364609, 80);
    viewIdMap.put(2131362517, 81);
    viewIdMap.put(2131362272, 82);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Java allows no statements before this(...), so the view lookup runs inline as an argument. The
   * 83 passed to mapBindings is the array length, one more than the highest slot in viewIdMap.
   */
  public ContentSecuritiesTraderBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 83, includes, viewIdMap));
  }
  private ContentSecuritiesTraderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Passes 0 as the local field count, then one cast per slot. If a view in the layout has a
    // different type than expected, the matching cast throws ClassCastException and construction
    // fails.
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[50]
        , (com.talroren.lbf.view.CharPadHq) bindings[52]
        , (com.talroren.widgets.leadexpandabletextview.ExpandableTextView) bindings[23]
        , (android.widget.ListView) bindings[82]
        , (android.widget.TextView) bindings[63]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[81]
        , (android.widget.ImageView) bindings[75]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.TextView) bindings[59]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[66]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[69]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.view.View) bindings[57]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[76]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.RadioGroup) bindings[70]
        , (android.widget.RadioButton) bindings[73]
        , (android.widget.RadioButton) bindings[71]
        , (android.widget.RadioButton) bindings[72]
        , (android.widget.RadioButton) bindings[74]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (com.talroren.lbf.view.CountView) bindings[61]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (com.talroren.lbf.view.CountView) bindings[65]
        , (android.widget.TextView) bindings[64]
        , (com.talroren.lbf.view.CorlTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[21]
        , (com.talroren.lbf.view.CharPad) bindings[67]
        , (com.talroren.lbf.view.CharPadValuation) bindings[68]
        );
    // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or this line
    // throws.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's existing tag is cleared before setRootTag stores this binding on it. Code that
    // starts from the root view can then get back to the binding.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Runs last, after every field is set. The mDirtyFlags initializer sets all bits as soon as
    // super(...) returns, and this call replaces them with 1 and requests a rebind.
    // hasPendingBindings therefore reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings clearing the flag or
    // hasPendingBindings reading it on another thread.
    synchronized(this) {
        // Any non-zero value counts as pending; 1 is the single bit this layout uses.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock, so it sees the latest value written by invalidateAll or
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables. Every id is reported as set, but nothing is stored and no
   * rebind is requested.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false because the field count passed to the parent was 0. No observed field exists, so
   * no change can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no binding expressions, executing bindings only resets the flag to 0. Views keep whatever
   * state the app sets on them directly.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
