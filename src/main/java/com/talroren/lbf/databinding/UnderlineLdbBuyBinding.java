/*
 * Binding for the underline-ldb buy screen, whose layout includes a child layout bound by
 * SingleTextBaseBinding as headerView. mapBindings builds 20 slots and places the included binding
 * at index 2, inside the LinearLayout at index 1. The constructor passes the typed views to
 * BaseUnderlineLdbBuyBinding. onFieldChange treats local field 0 as the header and sets dirty bit
 * 1 when it reports a change. executeBindings, hasPendingBindings and invalidateAll each also act
 * on the header, so the two bindings refresh together. setVariable routes id 3 to setActivity, and
 * executeBindings writes none of this screen's own views.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.underlineldb.buyldb.UnderlineLdbBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class UnderlineLdbBuyBinding extends BaseUnderlineLdbBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a pass is pending from the start.
     */
    private long dirtyFlags = ((long) -1);
    @NonNull
    private final LinearLayout mboundView1;


    public UnderlineLdbBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots. One is the included header binding, and the rest are views found by
        // id or by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UnderlineLdbBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the one observed slot that onFieldChange maps to the
        // header. bindings[0] is the ScrollView root and bindings[2] is the included
        // SingleTextBaseBinding, not a View.
        super(bindingComponent, root, 1
                , (TextView) bindings[18]
                , (ViewButtonRedSolid) bindings[19]
                , (AdiEditText) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[17]
                , (SingleTextBaseBinding) bindings[2]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[15]
                , (ScrollView) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
        );

        // The LinearLayout that holds the include sits at slot 1 and is kept here. Its tag and the
        // scroll view's tag are cleared once captured.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Throws ClassCastException if the value is not an UnderlineLdbBuyActivity. Any other id
        // returns false.
        if (3 == variableId) {
            setActivity((UnderlineLdbBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@android.support.annotation.Nullable UnderlineLdbBuyActivity Activity) {

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // This binding's own flags are cleared first, then the header's pending bindings run in
        // the same pass, so the header is never left out of date after this call.
        ViewDataBinding.executeBindingsOn(headerView);
    }
    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock. The header keeps its own state and is asked
        // outside that lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header alone is enough to report true. For example, a
        // header change with local flags at 0 still returns true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full invalidation here. The header is invalidated as well, so the next
            // executeBindings refreshes both.
            dirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 is handled, and its object is cast to the header binding type. Any other
        // slot returns false.
        return onChangeHeaderView((SingleTextBaseBinding) object, fieldId);
    }

    private boolean onChangeHeaderView(SingleTextBaseBinding headerView, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind. Other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        // The table is sized to the 20 slots. setIncludes(1, ...) declares that the LinearLayout
        // at index 1 holds an include named buy_underline_ldb_top, whose binding goes into slot 2
        // and is inflated from that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                1
                , new String[] {"buy_underline_ldb_top"}
                , new int[] {2}
                , new int[] {R.layout.buy_underline_ldb_top});
        // Maps ids to slots 3 through 19. Slots 0 to 2 are the root, the container and the include
        // declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299002, 3);
        sViewsWithIds.put(2131297352, 4);
        sViewsWithIds.put(2131297452, 5);
        sViewsWithIds.put(2131297344, 6);
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(2131296937, 8);
        sViewsWithIds.put(2131298690, 9);
        sViewsWithIds.put(2131298692, 10);
        sViewsWithIds.put(2131298921, 11);
        sViewsWithIds.put(2131297353, 12);
        sViewsWithIds.put(2131298986, 13);
        sViewsWithIds.put(2131296660, 14);
        sViewsWithIds.put(2131297825, 15);
        sViewsWithIds.put(R.id.imgAgreeLeft, 16);
        sViewsWithIds.put(2131297203, 17);
        sViewsWithIds.put(R.id.argeeTxt, 18);
        sViewsWithIds.put(R.id.submitButton, 19);
    }

}
