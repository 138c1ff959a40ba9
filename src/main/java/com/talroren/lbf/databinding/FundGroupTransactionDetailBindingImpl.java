/*
 * Binds a screen whose eleven text views show the strings of a GroupTranDetailVO held in the
 * activity's observable groupTranDetail field, and nests one included button binding. Setting the
 * activity, or a change in that field, sets dirty bits. executeBindings reads and clears them,
 * re-registers on the field, refills all eleven texts in order, then lets the include run.
 * invalidateAll, hasPendingBindings and executeBindings also reach the include, so the two refresh
 * together.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.button.ViewButtonRedStrokeMiddle;

/**
 * Binding of activity_fund_portfolio_transaction_detail (the portfolio trade detail page's own layout): as
 * FundGroupTransactionDetailBinding2, but the views the page listens on carry the R.id names its click switch compares
 * (the fold arrow toggle_bottom, the customer-service row imageView0, the all-trades arrow lookAtTrading_fundGroup, the
 * voucher detail link imS, the event banner lookHead_fundGroup, the floating event image share_icon, the fingerprint tip
 * changedTheRiskLevel_fundGroup), and its buttons come from fund_group_trade_buttons (FundGroupTradeButtonsBindingImpl).
 */
public class FundGroupTransactionDetailBindingImpl extends FundGroupTransactionDetailBinding {
    /**
     * 41 must be one more than the highest slot, 40; slot 13 holds the include's binding, and
     * slots 14 to 40 come from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the view at slot 1, and its binding lands in slot 13, which the
        // constructor casts to LayoutButtonsBinding and passes up.
        sIncludes.setIncludes(1, new String[]{"fund_group_trade_buttons"}, new int[]{13}, new int[]{R.layout.fund_group_trade_buttons});
        sViewsWithIds.put(R.id.sc, 14);
        sViewsWithIds.put(2131297346, 15);
        sViewsWithIds.put(R.id.toggle_bottom, 16);
        sViewsWithIds.put(2131297392, 17);
        sViewsWithIds.put(R.id.lookHead_fundGroup, 18);
        sViewsWithIds.put(R.id.changedTheRiskLevel_fundGroup, 19);
        sViewsWithIds.put(2131297573, 20);
        sViewsWithIds.put(2131298082, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(2131298083, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(2131297749, 26);
        sViewsWithIds.put(2131298084, 27);
        sViewsWithIds.put(2131297358, 28);
        sViewsWithIds.put(2131296421, 29);
        sViewsWithIds.put(2131297554, 30);
        sViewsWithIds.put(2131296998, 31);
        sViewsWithIds.put(2131298590, 32);
        sViewsWithIds.put(R.id.imageView0, 33);
        sViewsWithIds.put(R.id.imS, 34);
        sViewsWithIds.put(2131297887, 35);
        sViewsWithIds.put(2131297400, 36);
        sViewsWithIds.put(R.id.lookAtTrading_fundGroup, 37);
        sViewsWithIds.put(2131297768, 38);
        sViewsWithIds.put(2131297778, 39);
        sViewsWithIds.put(R.id.share_icon, 40);
    }

    /** The views the detail's texts fill, in the order of text1 to text11 (GroupTranDetailVO). */
    private final TextView[] texts;
    /**
     * Starts at -1, so every bit reads as set until invalidateAll replaces it with 0x8. The bits
     * are 0x1 for a groupTranDetail change, 0x2 for a change on local field 1, 0x4 for a new
     * activity and 0x8 for a full refresh.
     */
    private long mDirtyFlags = -1;

    public FundGroupTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FundGroupTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 lets two observables be tracked: field 0 is groupTranDetail,
        // registered in executeBindings, and field 1 maps to bit 0x2 in onFieldChange.
        super(bindingComponent, root, 2, (ViewButtonRedStrokeMiddle) bindings[29], (ImageView) bindings[40], (ImageView) bindings[16],
                (ImageView) bindings[31], (ImageView) bindings[37], (LinearLayout) bindings[15], (LayoutButtonsBinding) bindings[13],
                (LinearLayout) bindings[28], (RelativeLayout) bindings[17], (LinearLayout) bindings[36], (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[18], (RelativeLayout) bindings[30], (RelativeLayout) bindings[20], (ImageView) bindings[22],
                (ImageView) bindings[23], (ImageView) bindings[25], (ImageView) bindings[26], (LinearLayout) bindings[38],
                (RecyclerView) bindings[39], (NoScrollListView) bindings[35], (ImageView) bindings[21], (ImageView) bindings[24],
                (ImageView) bindings[27], (NestedScrollView) bindings[14], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[19],
                (TextView) bindings[12], (TextView) bindings[32], (TextView) bindings[11], (TextView) bindings[34]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Built after super returns, because amountText through costText are parent fields that
        // super has just assigned; the length must stay 11 to match the values array in
        // executeBindings.
        texts = new TextView[]{(TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], amountText, dateText, nameText,
                codeText, statusText, typeText, valueText, costText};
        for (TextView text : texts) {
            text.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are set to exactly 0x8 rather than added to, since that bit alone passes the 0xd
     * test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        fundGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return fundGroupInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setActivity((FundGroupTransactionDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable FundGroupTransactionDetailActivity activity) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new activity.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 1 changed, the same id setVariable accepts, then
        // asks for a rebind. A null activity is allowed and leads to every text being set to null.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) on local fields 0 and 1 count. For example,
        // localFieldId 1 with fieldId 0 sets 0x2, while fieldId 3 returns false and triggers
        // nothing.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    /** As FundGroupTransactionDetailBinding2: the texts from the page's groupTranDetail, then the buttons' binding. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers 0x1, 0x4 and 0x8 but not 0x2. After setActivity, 0x4 & 0xd is 4 and the texts
        // are refilled; a change only on local field 1 (0x2 & 0xd = 0) skips straight to the
        // include.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<GroupTranDetailVO> field = mActivity != null ? mActivity.groupTranDetail : null;
            // Registering on every pass moves the listener to whichever field the current activity
            // holds; with no activity, field is null and the earlier listener is dropped.
            updateRegistration(0, field);
            GroupTranDetailVO d = field != null ? field.get() : null;
            // A null detail yields an array of nulls as long as texts, so every view is set to
            // null rather than keeping its old string.
            String[] values = d == null ? new String[texts.length] : new String[]{d.getText1(), d.getText2(), d.getText3(), d.getText4(),
                    d.getText5(), d.getText6(), d.getText7(), d.getText8(), d.getText9(), d.getText10(), d.getText11()};
            for (int i = 0; i < texts.length; i++) {
                TextViewBindingAdapter.setText(texts[i], values[i]);
            }
        }
        // The include runs last, after this binding's own views are set.
        executeBindingsOn(fundGroupInclude);
    }
}
