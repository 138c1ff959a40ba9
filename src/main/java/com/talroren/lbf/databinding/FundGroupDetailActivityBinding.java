/*
 * Binds the fund group detail screen's views for the IncomeChartLayoutBinding superclass. The
 * constructor runs mapBindings over 108 slots: slots 1 to 107 come from the id table, and slot 0
 * is the root RelativeLayout, which this class keeps as mboundView0. The superclass receives
 * everything else, each cast to its widget type, including chart, histogram, nine-button, count
 * and radio views. After construction the flag cycle is the same as any bindings-free layout:
 * invalidateAll marks it dirty, requestRebind schedules executeBindings, and executeBindings only
 * resets the flag. setVariable recognises variable id 3, the activity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;

public class FundGroupDetailActivityBinding extends IncomeChartLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root sits in slot 0 and is not passed to the superclass, so this class holds it itself
     * in order to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // No included layouts, so mapBindings builds no nested bindings here.
        sIncludes = null;
        // Maps each view id to a slot index. Ids written as numbers and ids written as R.id
        // constants are used the same way; only the slot index matters to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(com.talroren.lbf.R.id.qa_layout, 1);
        sViewsWithIds.put(2131296935, 2);
        sViewsWithIds.put(2131298871, 3);
        sViewsWithIds.put(2131297028, 4);
        // redeemButton takes slot 5 and is passed on as a RelativeLayout, not a Button.
        sViewsWithIds.put(com.talroren.lbf.R.id.redeemButton, 5);
        sViewsWithIds.put(2131298789, 6);
        sViewsWithIds.put(2131297019, 7);
        sViewsWithIds.put(R.id.view0, 8);
        // arrowHistoryNav, slot 9, is also cast to RelativeLayout.
        sViewsWithIds.put(com.talroren.lbf.R.id.arrowHistoryNav, 9);
        sViewsWithIds.put(2131297532, 10);
        sViewsWithIds.put(2131298870, 11);
        sViewsWithIds.put(2131297530, 12);
        sViewsWithIds.put(R.id.tv_rose_unit, 13);
        sViewsWithIds.put(R.id.tv_rose, 14);
        sViewsWithIds.put(R.id.tv_rose_percent, 15);
        sViewsWithIds.put(R.id.tv_rose_flag1, 16);
        sViewsWithIds.put(R.id.tv_rose_day_unit, 17);
        sViewsWithIds.put(R.id.tv_rose_day, 18);
        sViewsWithIds.put(R.id.tv_rose_day_percent, 19);
        sViewsWithIds.put(R.id.tv_rose_day_desc, 20);
        sViewsWithIds.put(2131299003, 21);
        sViewsWithIds.put(2131299006, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(2131297587, 24);
        sViewsWithIds.put(2131298862, 25);
        sViewsWithIds.put(2131298243, 26);
        sViewsWithIds.put(2131298751, 27);
        sViewsWithIds.put(2131298863, 28);
        sViewsWithIds.put(R.id.tv_run_days_desc, 29);
        sViewsWithIds.put(R.id.tv_run_days, 30);
        // shareButton, slot 31, is typed only as View in the superclass call.
        sViewsWithIds.put(com.talroren.lbf.R.id.shareButton, 31);
        sViewsWithIds.put(2131298414, 32);
        sViewsWithIds.put(2131297550, 33);
        sViewsWithIds.put(2131297569, 34);
        sViewsWithIds.put(2131297565, 35);
        sViewsWithIds.put(2131298938, 36);
        sViewsWithIds.put(2131297456, 37);
        sViewsWithIds.put(2131297012, 38);
        sViewsWithIds.put(2131298939, 39);
        // tv_left at slot 40 and tv_right at slot 44 are cast to CustomizationTextView.
        // tv_right_lab, at slot 43, stays a plain TextView.
        sViewsWithIds.put(R.id.tv_left, 40);
        // adjustButton, slot 41, is handed on as a LinearLayout.
        sViewsWithIds.put(com.talroren.lbf.R.id.adjustButton, 41);
        sViewsWithIds.put(2131296943, 42);
        sViewsWithIds.put(R.id.tv_right_lab, 43);
        sViewsWithIds.put(R.id.tv_right, 44);
        sViewsWithIds.put(2131297368, 45);
        sViewsWithIds.put(2131296547, 46);
        sViewsWithIds.put(R.id.tv_empty, 47);
        sViewsWithIds.put(2131297510, 48);
        // Slot 49 is cast to RadioGroup, and slots 50 to 54 are cast to RadioButton. The
        // superclass takes the buttons in the order 52, 50, 53, 51, then 54 after the group.
        sViewsWithIds.put(2131298091, 49);
        sViewsWithIds.put(2131298108, 50);
        sViewsWithIds.put(2131298110, 51);
        sViewsWithIds.put(2131298107, 52);
        sViewsWithIds.put(2131298109, 53);
        sViewsWithIds.put(2131298111, 54);
        sViewsWithIds.put(2131297853, 55);
        // view_histogram, slot 56, is cast to HistogramView from the com.talroren.widgets package.
        sViewsWithIds.put(R.id.view_histogram, 56);
        sViewsWithIds.put(2131298652, 57);
        sViewsWithIds.put(2131297851, 58);
        sViewsWithIds.put(2131298888, 59);
        // Slots 59 to 61 become the three CountView parameters.
        sViewsWithIds.put(2131298889, 60);
        sViewsWithIds.put(2131298890, 61);
        // view_chart_pad_income, slot 62, is cast to ChartPadIncome.
        sViewsWithIds.put(R.id.view_chart_pad_income, 62);
        sViewsWithIds.put(2131298874, 63);
        sViewsWithIds.put(2131297531, 64);
        sViewsWithIds.put(2131298412, 65);
        sViewsWithIds.put(R.id.tvlab1, 66);
        sViewsWithIds.put(R.id.tvlab2, 67);
        sViewsWithIds.put(R.id.tvlab3, 68);
        sViewsWithIds.put(2131297775, 69);
        sViewsWithIds.put(2131297770, 70);
        // card_invest_preference, slot 71, is handed on as a LinearLayout.
        sViewsWithIds.put(com.talroren.lbf.R.id.card_invest_preference, 71);
        sViewsWithIds.put(2131298967, 72);
        sViewsWithIds.put(R.id.value_2, 73);
        sViewsWithIds.put(R.id.value_3, 74);
        sViewsWithIds.put(R.id.value_4, 75);
        sViewsWithIds.put(2131297379, 76);
        sViewsWithIds.put(2131297514, 77);
        sViewsWithIds.put(2131297020, 78);
        sViewsWithIds.put(R.id.tv1, 79);
        sViewsWithIds.put(R.id.tv2, 80);
        sViewsWithIds.put(2131298538, 81);
        sViewsWithIds.put(2131298540, 82);
        sViewsWithIds.put(2131298541, 83);
        sViewsWithIds.put(2131298542, 84);
        sViewsWithIds.put(2131298786, 85);
        sViewsWithIds.put(2131297577, 86);
        sViewsWithIds.put(2131297893, 87);
        // view_pie, slot 88, is cast to the MPAndroidChart PieChart.
        sViewsWithIds.put(R.id.view_pie, 88);
        sViewsWithIds.put(2131297308, 89);
        // view_time, slot 90, is a TextView despite its name.
        sViewsWithIds.put(R.id.view_time, 90);
        sViewsWithIds.put(2131298227, 91);
        sViewsWithIds.put(2131299109, 92);
        sViewsWithIds.put(2131299110, 93);
        sViewsWithIds.put(2131299111, 94);
        // view_nine_button, slot 95, is cast to NineButtonView.
        sViewsWithIds.put(R.id.view_nine_button, 95);
        sViewsWithIds.put(2131297441, 96);
        // make_ensure_layout, slot 97, is typed only as View.
        sViewsWithIds.put(com.talroren.lbf.R.id.make_ensure_layout, 97);
        sViewsWithIds.put(com.talroren.lbf.R.id.titleBackButton, 98);
        sViewsWithIds.put(2131297841, 99);
        // iv_description, slot 100, is cast to FrameLayout rather than an image view.
        sViewsWithIds.put(com.talroren.lbf.R.id.iv_description, 100);
        sViewsWithIds.put(2131296543, 101);
        sViewsWithIds.put(2131296378, 102);
        sViewsWithIds.put(2131296382, 103);
        sViewsWithIds.put(2131296376, 104);
        sViewsWithIds.put(com.talroren.lbf.R.id.headerLayout, 105);
        sViewsWithIds.put(R.id.view_buy_str, 106);
        // 107 is the highest slot, so the array passed to mapBindings needs length 108.
        sViewsWithIds.put(2131298980, 107);
    }

    public FundGroupDetailActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 108 covers slots 0 to 107. A new id entry with a higher slot would need this length
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }

    private FundGroupDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Arguments follow the superclass parameter order, which jumps around the
        // slot numbers, for example 104, 102, 103, 105 at the start. Every cast must therefore
        // match the widget actually mapped into that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[104]
                , (android.widget.ImageView) bindings[102]
                , (android.widget.TextView) bindings[103]
                , (android.widget.LinearLayout) bindings[105]
                , (android.widget.FrameLayout) bindings[100]
                , (android.widget.LinearLayout) bindings[101]
                , (com.talroren.lbf.view.CharPad) bindings[46]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[38]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[96]
                , (android.widget.LinearLayout) bindings[37]
                , (com.talroren.lbf.view.NoScrollListView) bindings[89]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[10]
                , (android.support.design.widget.TabLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[86]
                , (android.widget.LinearLayout) bindings[24]
                , (com.talroren.lbf.view.NoScrollListView) bindings[70]
                , (com.talroren.lbf.view.NoScrollListView) bindings[69]
                , (android.widget.LinearLayout) bindings[99]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[50]
                , (android.widget.RadioButton) bindings[53]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioGroup) bindings[49]
                , (android.widget.RadioButton) bindings[54]
                , (android.widget.RelativeLayout) bindings[91]
                , (android.widget.RelativeLayout) bindings[98]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.support.design.widget.TabLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[63]
                , (com.talroren.lbf.view.CountView) bindings[59]
                , (com.talroren.lbf.view.CountView) bindings[60]
                , (com.talroren.lbf.view.CountView) bindings[61]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[40]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[94]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[31]
                , (android.widget.TextView) bindings[106]
                , (com.talroren.lbf.view.ChartPadIncome) bindings[62]
                , (com.talroren.widgets.leadhistogramview.HistogramView) bindings[56]
                , (android.view.View) bindings[97]
                , (com.talroren.widgets.leadninebuttonview.NineButtonView) bindings[95]
                , (com.github.mikephil.charting.charts.PieChart) bindings[88]
                , (android.widget.TextView) bindings[90]
                );
        // Kept here because the superclass call does not take slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that a flag write from another thread cannot interleave with the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Rebinding is scheduled rather than run here; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due, so this returns true only between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 3 is accepted, as the activity. Other ids return false.
            if (3 == variableId) {
                setActivity((FundGroupDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable FundGroupDetailActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to act on.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing to 0 is the only effect of a binding pass, since no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
