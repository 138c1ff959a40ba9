/*
 * Binds the second group-creation screen. It differs from a plain view holder because it keeps a
 * RecyclerView in step with the items list of the attached activity. setActivity records the
 * activity and sets bit 0x2. A change reported by the observed list sets bit 0x1, and
 * invalidateAll sets bit 0x4. executeBindings consumes these bits under the object lock,
 * re-registers slot 0 on the activity's current list, and passes that list to
 * RecyclerViewSetup.setupList. The other 42 mapped views are only handed to the superclass.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.view.CharPadGroupIncome;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.widgets.leadhistogramview.HistogramView;
import com.talroren.widgets.leadninebuttonview.NineButtonView;
import com.talroren.widgets.leadspiderwebscoreview.CircularLayout;
import com.talroren.widgets.leadspiderwebscoreview.SpiderWebScoreView;

public class FundGroupCreateTwoBinding2 extends FundGroupCreateTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Held here rather than in the superclass because it is the only view that executeBindings
     * updates.
     */
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Bit meanings: 0x1 means the items list reported a change, 0x2 means the activity was set,
     * and 0x4 means a full refresh. The initial -1L counts as pending for every bit.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // The table starts at 2 because slot 0 is the root and slot 1, the RecyclerView, is not
        // listed here; mapBindings finds that view by its tag instead.
        sViewsWithIds.put(2131297768, 2);sViewsWithIds.put(2131297569, 3);sViewsWithIds.put(2131297565, 4);
        sViewsWithIds.put(2131297012, 5);sViewsWithIds.put(2131298939, 6);sViewsWithIds.put(R.id.tv_left, 7);
        sViewsWithIds.put(2131297431, 8);sViewsWithIds.put(2131296943, 9);sViewsWithIds.put(R.id.tv_right_lab, 10);
        sViewsWithIds.put(R.id.tv_right, 11);sViewsWithIds.put(2131297368, 12);sViewsWithIds.put(2131296547, 13);
        sViewsWithIds.put(2131298873, 14);sViewsWithIds.put(2131297510, 15);sViewsWithIds.put(2131298091, 16);
        sViewsWithIds.put(2131298108, 17);sViewsWithIds.put(2131298110, 18);sViewsWithIds.put(2131298107, 19);
        sViewsWithIds.put(2131298109, 20);sViewsWithIds.put(2131298111, 21);sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(2131298670, 23);sViewsWithIds.put(2131298971, 24);sViewsWithIds.put(2131298704, 25);
        sViewsWithIds.put(R.id.tv_shape_rate, 26);sViewsWithIds.put(R.id.view_histogram, 27);sViewsWithIds.put(2131298652, 28);
        sViewsWithIds.put(2131298888, 29);sViewsWithIds.put(2131298889, 30);sViewsWithIds.put(2131298890, 31);
        sViewsWithIds.put(R.id.view_chart_pad_income, 32);sViewsWithIds.put(2131298874, 33);sViewsWithIds.put(2131298823, 34);
        sViewsWithIds.put(R.id.view_nine_button, 35);sViewsWithIds.put(2131299109, 36);sViewsWithIds.put(2131299110, 37);
        sViewsWithIds.put(2131299111, 38);sViewsWithIds.put(R.id.view_spider_web, 39);sViewsWithIds.put(R.id.view_layout_circular, 40);
        sViewsWithIds.put(2131298675, 41);sViewsWithIds.put(2131296398, 42);
        // The highest slot is 43, which is why 44 slots are requested below.
        sViewsWithIds.put(com.talroren.lbf.R.id.submit_button, 43);
    }

    public FundGroupCreateTwoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers slots 0 through 43: the root, the RecyclerView found by tag, and the 42 ids
        // from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 matches the notifyPropertyChanged(3) call in setActivity. Any other id is reported
        // as not set.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the rebind sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        ObservableList<ViewTypeItem> activityItems = null;
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity activity = this.activity;
        // rebind the list when the activity, its items or everything changed
        long activityDirty = dirtyFlags & 7;
        // The mask 7 covers all three bits. For example, after setActivity the flags are 2, and 2
        // & 7 = 2, so the list is re-read.
        if (activityDirty != 0) {
            if (activity != null) {
                // If the activity is null the list stays null, and that null is both registered
                // and passed to setupList.
                activityItems = activity.items;
            }
            // Registering slot 0 on whichever list the activity currently holds is how later list
            // changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, activityItems);
        }
        if (activityDirty != 0) {
            // These constant arguments differ from the ones the trade-list binding passes. Change
            // them only together with the list setup they control.
            RecyclerViewSetup.setupList(this.recyclerView, activityItems, 0, true, false, 0.0F, 0, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 4 sets the full-refresh bit, which the mask 7 in executeBindings picks
                // up.
                pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, matching the local field count of 1 given to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityItems((ObservableList<ViewTypeItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityItems(ObservableList<ViewTypeItem> activityItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private FundGroupCreateTwoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observer slot 0 for the items list. The
        // casts must stay in the superclass parameter order; for example, slot 42 comes first and
        // slot 43 second.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[42], (ViewButtonRedSolid) bindings[43], (CharPadGroupIncome) bindings[13], (TextView) bindings[9], (TextView) bindings[5], (RelativeLayout) bindings[12], (LinearLayout) bindings[8], (RelativeLayout) bindings[15], (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (LinearLayout) bindings[2], (RadioButton) bindings[19], (RadioButton) bindings[17], (RadioButton) bindings[20], (RadioButton) bindings[18], (RadioGroup) bindings[16], (RadioButton) bindings[21], (TextView) bindings[28], (TextView) bindings[23], (TextView) bindings[41], (TextView) bindings[25], (TextView) bindings[34], (TextView) bindings[14], (TextView) bindings[33], (CountView) bindings[29], (CountView) bindings[30], (CountView) bindings[31], (CountView) bindings[7], (TextView) bindings[6], (TextView) bindings[24], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (CountView) bindings[11], (TextView) bindings[10], (TextView) bindings[26], (View) bindings[22], (ChartPadIncome) bindings[32], (HistogramView) bindings[27], (CircularLayout) bindings[40], (NineButtonView) bindings[35], (SpiderWebScoreView) bindings[39])
            ;
    // Slots 0 and 1 were located by tag, so their tags are cleared once the views are held.
    this.rootLayout = (RelativeLayout) bindings[0];this.rootLayout.setTag(null);this.recyclerView = (RecyclerView) bindings[1];this.recyclerView.setTag(null);
        setRootTag(root);invalidateAll();
    }
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity activity) {
        // The activity field is inherited, and executeBindings reads it.
        this.activity = activity;

        synchronized (this) {
                // OR-ing keeps any pending list-change bit. Afterwards the flags hold at least 2,
                // so the next pass re-reads the items.
                pendingFlags |= 0x2L;
        }
        // The property id 3 is the same one accepted by setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
