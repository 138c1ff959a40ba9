/*
 * Builds the detail binding from its inflated layout and does nothing at bind time. The
 * constructor maps 109 slots, hands the mapped views to the base constructor in that constructor's
 * order, keeps the root, and requests a first rebind. setActivity only stores the reference. No
 * observable is ever registered. executeBindings only clears the dirty flags, so the views keep
 * what the layout gave them unless other code changes them through the public fields. The flags
 * still have to be cleared once, so hasPendingBindings can report false.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadhistogramview.HistogramView;
import com.talroren.widgets.leadninebuttonview.NineButtonView;

/**
 * Unlike the group-creation binding, this one tracks no variables in its flags. The one bit it
 * uses stands only for a full invalidate.
 */
public class ActivityFundGroupDetailBindingImpl extends ActivityFundGroupDetailBinding  {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 108 entries map a key to each slot from 1 to 108, and each slot appears exactly once.
     * Slot 0 is the root and has no key.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363875, 1);
        sViewsWithIds.put(2131362468, 2);
        sViewsWithIds.put(2131364529, 3);
        sViewsWithIds.put(2131362590, 4);
        sViewsWithIds.put(2131363873, 5);
        sViewsWithIds.put(2131364399, 6);
        sViewsWithIds.put(2131362578, 7);
        sViewsWithIds.put(2131365142, 8);
        sViewsWithIds.put(2131363876, 9);
        sViewsWithIds.put(2131362990, 10);
        sViewsWithIds.put(2131364528, 11);
        sViewsWithIds.put(2131362988, 12);
        sViewsWithIds.put(2131364837, 13);
        sViewsWithIds.put(2131364823, 14);
        sViewsWithIds.put(2131364834, 15);
        sViewsWithIds.put(2131364831, 16);
        sViewsWithIds.put(2131363404, 17);
        sViewsWithIds.put(2131364828, 18);
        sViewsWithIds.put(2131364825, 19);
        sViewsWithIds.put(2131364827, 20);
        sViewsWithIds.put(2131364826, 21);
        sViewsWithIds.put(2131364648, 22);
        sViewsWithIds.put(2131364652, 23);
        sViewsWithIds.put(2131365146, 24);
        sViewsWithIds.put(2131363040, 25);
        sViewsWithIds.put(2131364509, 26);
        sViewsWithIds.put(2131363877, 27);
        sViewsWithIds.put(2131364359, 28);
        sViewsWithIds.put(2131364510, 29);
        sViewsWithIds.put(2131364842, 30);
        sViewsWithIds.put(2131364841, 31);
        sViewsWithIds.put(2131365147, 32);
        sViewsWithIds.put(2131363994, 33);
        sViewsWithIds.put(2131363005, 34);
        sViewsWithIds.put(2131363022, 35);
        sViewsWithIds.put(2131363018, 36);
        sViewsWithIds.put(2131364590, 37);
        sViewsWithIds.put(2131362937, 38);
        sViewsWithIds.put(2131362573, 39);
        sViewsWithIds.put(2131364591, 40);
        sViewsWithIds.put(2131364588, 41);
        sViewsWithIds.put(2131362918, 42);
        sViewsWithIds.put(2131362478, 43);
        sViewsWithIds.put(2131364810, 44);
        sViewsWithIds.put(2131364808, 45);
        sViewsWithIds.put(2131362877, 46);
        sViewsWithIds.put(2131362076, 47);
        sViewsWithIds.put(2131364419, 48);
        sViewsWithIds.put(2131362971, 49);
        sViewsWithIds.put(2131363683, 50);
        sViewsWithIds.put(2131363704, 51);
        sViewsWithIds.put(2131363706, 52);
        sViewsWithIds.put(2131363703, 53);
        sViewsWithIds.put(2131363705, 54);
        sViewsWithIds.put(2131363707, 55);
        sViewsWithIds.put(2131363451, 56);
        sViewsWithIds.put(2131365199, 57);
        sViewsWithIds.put(2131364210, 58);
        sViewsWithIds.put(2131363449, 59);
        sViewsWithIds.put(2131364549, 60);
        sViewsWithIds.put(2131364550, 61);
        sViewsWithIds.put(2131364551, 62);
        sViewsWithIds.put(2131365172, 63);
        sViewsWithIds.put(2131364532, 64);
        sViewsWithIds.put(2131362989, 65);
        sViewsWithIds.put(2131363992, 66);
        sViewsWithIds.put(2131365042, 67);
        sViewsWithIds.put(2131365043, 68);
        sViewsWithIds.put(2131365044, 69);
        sViewsWithIds.put(2131363215, 70);
        sViewsWithIds.put(2131363211, 71);
        sViewsWithIds.put(2131362947, 72);
        sViewsWithIds.put(2131364615, 73);
        sViewsWithIds.put(2131365133, 74);
        sViewsWithIds.put(2131365134, 75);
        sViewsWithIds.put(2131365135, 76);
        sViewsWithIds.put(2131362888, 77);
        sViewsWithIds.put(2131362974, 78);
        sViewsWithIds.put(2131362579, 79);
        sViewsWithIds.put(2131364110, 80);
        sViewsWithIds.put(2131364112, 81);
        sViewsWithIds.put(2131364114, 82);
        sViewsWithIds.put(2131364116, 83);
        sViewsWithIds.put(2131364117, 84);
        sViewsWithIds.put(2131364118, 85);
        sViewsWithIds.put(2131364394, 86);
        sViewsWithIds.put(2131363030, 87);
        sViewsWithIds.put(2131363483, 88);
        sViewsWithIds.put(2131365234, 89);
        sViewsWithIds.put(2131362829, 90);
        sViewsWithIds.put(2131365260, 91);
        sViewsWithIds.put(2131363868, 92);
        sViewsWithIds.put(2131364746, 93);
        sViewsWithIds.put(2131364747, 94);
        sViewsWithIds.put(2131364748, 95);
        sViewsWithIds.put(2131365226, 96);
        sViewsWithIds.put(2131362923, 97);
        sViewsWithIds.put(2131365210, 98);
        sViewsWithIds.put(2131363869, 99);
        sViewsWithIds.put(2131363444, 100);
        sViewsWithIds.put(2131362073, 101);
        sViewsWithIds.put(2131362074, 102);
        sViewsWithIds.put(2131361936, 103);
        sViewsWithIds.put(2131361938, 104);
        sViewsWithIds.put(2131361934, 105);
        sViewsWithIds.put(2131362039, 106);
        sViewsWithIds.put(2131365167, 107);
        sViewsWithIds.put(2131364626, 108);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = -1L;
    public ActivityFundGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 109 slots: the root at 0 plus the 108 keyed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    private ActivityFundGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, the first parameter, stored as labelText1, takes slot 105, and chartLayout
        // takes slot 101. Each cast must match the view that mapBindings put in that slot, or
        // construction throws ClassCastException. A local field count of 0 means no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[105]
            , (ImageView) bindings[103]
            , (TextView) bindings[104]
            , (LinearLayout) bindings[106]
            , (FrameLayout) bindings[101]
            , (LinearLayout) bindings[102]
            , (CharPad) bindings[47]
            , (ImageView) bindings[2]
            , (TextView) bindings[43]
            , (TextView) bindings[39]
            , (ImageView) bindings[7]
            , (ImageView) bindings[79]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[46]
            , (LinearLayout) bindings[77]
            , (LinearLayout) bindings[42]
            , (RelativeLayout) bindings[97]
            , (LinearLayout) bindings[38]
            , (NoScrollListView) bindings[90]
            , (LinearLayout) bindings[72]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[78]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[10]
            , (TabLayout) bindings[34]
            , (LinearLayout) bindings[36]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[87]
            , (LinearLayout) bindings[25]
            , (NoScrollListView) bindings[71]
            , (NoScrollListView) bindings[70]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[100]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[88]
            , (RadioButton) bindings[53]
            , (RadioButton) bindings[51]
            , (RadioButton) bindings[54]
            , (RadioButton) bindings[52]
            , (RadioGroup) bindings[50]
            , (RadioButton) bindings[55]
            , (RelativeLayout) bindings[92]
            , (RelativeLayout) bindings[99]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[27]
            , (TabLayout) bindings[66]
            , (RelativeLayout) bindings[33]
            , (TextView) bindings[58]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[28]
            , (TextView) bindings[86]
            , (TextView) bindings[6]
            , (TextView) bindings[48]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[64]
            , (CountView) bindings[60]
            , (CountView) bindings[61]
            , (CountView) bindings[62]
            , (CustomizationTextView) bindings[41]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[73]
            , (TextView) bindings[108]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[93]
            , (TextView) bindings[94]
            , (TextView) bindings[95]
            , (CustomizationTextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (View) bindings[8]
            , (View) bindings[24]
            , (View) bindings[32]
            , (TextView) bindings[107]
            , (ChartPadIncome) bindings[63]
            , (HistogramView) bindings[57]
            , (View) bindings[98]
            , (NineButtonView) bindings[96]
            , (PieChart) bindings[89]
            , (TextView) bindings[91]
            );
        // The root gets a private field only; the base class exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view. invalidateAll comes last so the rebind it
        // schedules runs on a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this single bit stands for a full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, because nothing else
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; other ids return false. For id 2, any object that is
        // not a FundGroupDetailActivity fails the cast with ClassCastException.
        if (2 == variableId) {
            setActivity((FundGroupDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit, property notice or rebind request follows, and
     * executeBindings never reads mActivity, so setting it leaves the views as they are.
     */
    public void setActivity(@Nullable FundGroupDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so false always means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit, including the 0x2 set by invalidateAll, and touches no view.
        // Taking the lock matches the other writers of mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
