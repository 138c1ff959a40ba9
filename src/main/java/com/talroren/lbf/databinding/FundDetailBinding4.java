/*
 * Binds a fund detail layout: mapBindings resolves 131 slots (the root at 0, the included
 * layout_actionbar_funddetail at 1, and 129 views found by id at 2 to 130), and the constructor
 * passes them, cast to their widget types, to FundDetailBinding3. The included layout's binding is
 * the one watched local field, so its changes reach onFieldChange, which sets bit 0x1 of
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * own flags and then on the nested binding includedTimer, keeping the two in step. setVariable
 * accepts only id 3 and routes it to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;

public class FundDetailBinding4 extends FundDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            131);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers one include under slot 0, the root: layout_actionbar_funddetail becomes slot
        // 1, and mapBindings stores its nested binding there instead of a plain view, which is why
        // the constructor casts bindings[1] to BaseImageLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_funddetail"},
                new int[]{1}, new int[]{R.layout.layout_actionbar_funddetail});
        // Slots 2 to 130 follow; each key is matched against a view's getId() while the tree is
        // walked, whether it is written as an R.id constant or as a literal int.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id refreshLayout fills slot 2, and bindings[2] reaches the
        // superclass as a PullAndRefreshLayout.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(2131298406, 3);
        sViewsWithIds.put(2131297333, 4);
        sViewsWithIds.put(2131297562, 5);
        sViewsWithIds.put(2131298516, 6);
        sViewsWithIds.put(2131297568, 7);
        sViewsWithIds.put(2131298509, 8);
        sViewsWithIds.put(2131296909, 9);
        sViewsWithIds.put(2131298577, 10);
        sViewsWithIds.put(2131298576, 11);
        sViewsWithIds.put(2131297479, 12);
        sViewsWithIds.put(2131299002, 13);
        sViewsWithIds.put(2131297535, 14);
        // tv_typename fills slot 15, passed on as a TextView.
        sViewsWithIds.put(R.id.tv_typename, 15);
        sViewsWithIds.put(2131298850, 16);
        sViewsWithIds.put(2131297530, 17);
        sViewsWithIds.put(R.id.tv_rose_fh1, 18);
        // tv_rose_fh1, tv_rose, tv_rose_fh2 and tv_rose_l take slots 18 to 21, but the superclass
        // receives them in the order 19, 18, 20, 21, so the argument list, not the slot number,
        // decides which field each view lands in.
        sViewsWithIds.put(R.id.tv_rose, 19);
        sViewsWithIds.put(R.id.tv_rose_fh2, 20);
        sViewsWithIds.put(R.id.tv_rose_l, 21);
        sViewsWithIds.put(2131299003, 22);
        sViewsWithIds.put(2131298610, 23);
        sViewsWithIds.put(2131297396, 24);
        sViewsWithIds.put(2131298824, 25);
        sViewsWithIds.put(2131296705, 26);
        sViewsWithIds.put(2131297582, 27);
        sViewsWithIds.put(R.id.tv_xf_name, 28);
        sViewsWithIds.put(R.id.tv_xf_ic, 29);
        sViewsWithIds.put(R.id.tv_xf_typename, 30);
        sViewsWithIds.put(R.id.tv_xf_fundsector, 31);
        sViewsWithIds.put(2131297557, 32);
        sViewsWithIds.put(2131298985, 33);
        sViewsWithIds.put(2131297412, 34);
        sViewsWithIds.put(2131298059, 35);
        sViewsWithIds.put(2131298060, 36);
        sViewsWithIds.put(2131298061, 37);
        sViewsWithIds.put(2131298062, 38);
        sViewsWithIds.put(2131298063, 39);
        sViewsWithIds.put(2131298065, 40);
        sViewsWithIds.put(2131298066, 41);
        sViewsWithIds.put(2131298067, 42);
        sViewsWithIds.put(2131298068, 43);
        // view_process fills slot 44, the last constructor argument, cast to TextView.
        sViewsWithIds.put(R.id.view_process, 44);
        sViewsWithIds.put(2131298069, 45);
        sViewsWithIds.put(2131298070, 46);
        sViewsWithIds.put(2131298071, 47);
        sViewsWithIds.put(2131297569, 48);
        sViewsWithIds.put(2131298413, 49);
        sViewsWithIds.put(2131297458, 50);
        sViewsWithIds.put(2131297566, 51);
        sViewsWithIds.put(2131298747, 52);
        sViewsWithIds.put(2131297370, 53);
        sViewsWithIds.put(2131297013, 54);
        sViewsWithIds.put(2131298940, 55);
        sViewsWithIds.put(2131298937, 56);
        sViewsWithIds.put(2131297373, 57);
        sViewsWithIds.put(2131296944, 58);
        // The Left and right pairs take slots 59/60 and 79/80; slots 59 and 79 are passed as
        // TextView while 60 and 80 are cast to CustomizationTextView.
        sViewsWithIds.put(R.id.tv_right_lab_Left, 59);
        sViewsWithIds.put(R.id.tv_right_Left, 60);
        sViewsWithIds.put(2131297369, 61);
        sViewsWithIds.put(2131296592, 62);
        sViewsWithIds.put(2131296590, 63);
        sViewsWithIds.put(2131297511, 64);
        sViewsWithIds.put(2131298092, 65);
        sViewsWithIds.put(2131298099, 66);
        sViewsWithIds.put(2131298102, 67);
        sViewsWithIds.put(2131298095, 68);
        sViewsWithIds.put(2131298105, 69);
        sViewsWithIds.put(2131297525, 70);
        sViewsWithIds.put(2131297567, 71);
        sViewsWithIds.put(2131298748, 72);
        sViewsWithIds.put(2131297371, 73);
        sViewsWithIds.put(2131297015, 74);
        sViewsWithIds.put(2131298941, 75);
        sViewsWithIds.put(2131298943, 76);
        sViewsWithIds.put(2131297374, 77);
        sViewsWithIds.put(2131296945, 78);
        sViewsWithIds.put(R.id.tv_right_lab_right, 79);
        sViewsWithIds.put(R.id.tv_right_right, 80);
        sViewsWithIds.put(2131297372, 81);
        sViewsWithIds.put(2131296589, 82);
        sViewsWithIds.put(2131296591, 83);
        sViewsWithIds.put(2131297512, 84);
        sViewsWithIds.put(2131298093, 85);
        sViewsWithIds.put(2131298100, 86);
        sViewsWithIds.put(2131298103, 87);
        sViewsWithIds.put(2131298096, 88);
        sViewsWithIds.put(2131298106, 89);
        sViewsWithIds.put(2131297531, 90);
        sViewsWithIds.put(2131298412, 91);
        sViewsWithIds.put(R.id.tvlab1, 92);
        sViewsWithIds.put(R.id.tvlab2, 93);
        sViewsWithIds.put(R.id.tvlab3, 94);
        sViewsWithIds.put(R.id.tvlab4, 95);
        sViewsWithIds.put(2131297775, 96);
        sViewsWithIds.put(2131297770, 97);
        sViewsWithIds.put(2131297468, 98);
        sViewsWithIds.put(2131297411, 99);
        sViewsWithIds.put(2131297514, 100);
        sViewsWithIds.put(2131297020, 101);
        // tv1 and tv2 fill slots 102 and 103, both passed as TextView.
        sViewsWithIds.put(R.id.tv1, 102);
        sViewsWithIds.put(R.id.tv2, 103);
        sViewsWithIds.put(2131298538, 104);
        sViewsWithIds.put(2131298540, 105);
        sViewsWithIds.put(2131298541, 106);
        sViewsWithIds.put(2131298542, 107);
        sViewsWithIds.put(2131298677, 108);
        sViewsWithIds.put(2131297549, 109);
        sViewsWithIds.put(2131297023, 110);
        sViewsWithIds.put(2131296951, 111);
        sViewsWithIds.put(2131298739, 112);
        sViewsWithIds.put(2131297026, 113);
        sViewsWithIds.put(2131297464, 114);
        sViewsWithIds.put(2131297024, 115);
        sViewsWithIds.put(2131297765, 116);
        sViewsWithIds.put(2131297354, 117);
        sViewsWithIds.put(2131298723, 118);
        sViewsWithIds.put(2131298725, 119);
        sViewsWithIds.put(2131298724, 120);
        // layout_bottom fills slot 121, passed on as a RelativeLayout.
        sViewsWithIds.put(R.id.layout_bottom, 121);
        sViewsWithIds.put(2131297485, 122);
        sViewsWithIds.put(2131296999, 123);
        sViewsWithIds.put(2131299035, 124);
        sViewsWithIds.put(2131297363, 125);
        sViewsWithIds.put(2131296949, 126);
        sViewsWithIds.put(2131297406, 127);
        sViewsWithIds.put(2131296971, 128);
        sViewsWithIds.put(2131296427, 129);
        // btn_next fills slot 130, the highest index, so the array needs 131 slots; it is the
        // second constructor argument, cast to TextView.
        sViewsWithIds.put(R.id.btn_next, 130);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // bindings
    private long mDirtyFlags = -1L;
    public FundDetailBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 131-slot array; a mapped id that is absent from
        // the inflated tree leaves its slot null, and the casts below pass that null on unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 131, sIncludes, sViewsWithIds));
    }
    private FundDetailBinding4(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watched field 0 for the included binding, which
        // onFieldChange relies on; arguments follow the superclass parameter order, not slot
        // order, e.g. bindings[129] comes first and bindings[130] second.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[130], (com.talroren.lbf.view.CharPadValuation) bindings[82]
                , (com.talroren.lbf.view.CharPad) bindings[63], (com.talroren.lbf.view.CharPadQW) bindings[83]
                , (com.talroren.lbf.view.CharPad) bindings[62], (com.talroren.widgets.leadexpandabletextview.ExpandableTextView) bindings[26]
                , (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[78]
                , (android.widget.ImageView) bindings[126], (android.widget.ImageView) bindings[111]
                , (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[128]
                , (android.widget.ImageView) bindings[123], (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[74], (android.widget.ImageView) bindings[101]
                , (android.widget.ImageView) bindings[110], (android.widget.ImageView) bindings[115]
                , (android.widget.ImageView) bindings[113], (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[121], (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[125], (android.widget.RelativeLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[53], (android.widget.LinearLayout) bindings[73]
                , (android.widget.RelativeLayout) bindings[81], (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[77], (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[127], (android.widget.LinearLayout) bindings[99]
                , (android.widget.LinearLayout) bindings[34], (android.widget.RelativeLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[114], (android.widget.LinearLayout) bindings[98]
                , (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[122]
                , (android.widget.RelativeLayout) bindings[64], (android.widget.RelativeLayout) bindings[84]
                , (android.widget.RelativeLayout) bindings[100], (android.widget.RelativeLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[90]
                , (android.widget.LinearLayout) bindings[14], (android.widget.RelativeLayout) bindings[109]
                , (com.talroren.lbf.view.textviewtime.TimerLayout) bindings[32], (BaseImageLayoutBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[5], (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[71], (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[48], (android.widget.LinearLayout) bindings[27]
                , (com.talroren.lbf.view.NoScrollListView) bindings[116], (com.talroren.lbf.view.NoScrollListView) bindings[97]
                , (com.talroren.lbf.view.NoScrollListView) bindings[96], (android.widget.RelativeLayout) bindings[35]
                , (android.widget.ImageView) bindings[36], (android.widget.TextView) bindings[37]
                , (android.widget.RelativeLayout) bindings[38], (android.widget.ImageView) bindings[39]
                , (android.widget.TextView) bindings[40], (android.widget.RelativeLayout) bindings[41]
                , (android.widget.ImageView) bindings[42], (android.widget.TextView) bindings[43]
                , (android.widget.RelativeLayout) bindings[45], (android.widget.ImageView) bindings[46]
                , (android.widget.TextView) bindings[47], (android.widget.RadioGroup) bindings[65]
                , (android.widget.RadioGroup) bindings[85], (android.widget.RadioButton) bindings[68]
                , (android.widget.RadioButton) bindings[88], (android.widget.RadioButton) bindings[66]
                , (android.widget.RadioButton) bindings[86], (android.widget.RadioButton) bindings[67]
                , (android.widget.RadioButton) bindings[87], (android.widget.RadioButton) bindings[69]
                , (android.widget.RadioButton) bindings[89], (com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout) bindings[2]
                , (android.support.v4.widget.NestedScrollView) bindings[3], (android.support.design.widget.TabLayout) bindings[91]
                , (android.support.design.widget.TabLayout) bindings[49], (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[6], (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[103], (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[105], (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[107], (android.widget.TextView) bindings[108]
                , (android.widget.TextView) bindings[118], (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[119], (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[75]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[56]
                , (android.widget.TextView) bindings[76], (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[124]
                , (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[79]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[60]
                , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[80]
                , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[93], (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[95], (android.widget.TextView) bindings[44]
        );
        // Slot 0 holds the root-level RelativeLayout, which is not among the superclass arguments,
        // so it is kept here.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mRootLayout.setTag(null);
        // Registers this binding on root so the view can be mapped back to it.
        setRootTag(root);
        // Sets the flags to 4, invalidates the nested binding, and queues the first binding pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets this binding's flags before the nested pass; none of the flag bits are read,
            // and this method writes no views of its own.
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so its views update together
        // with this layout.
        ViewDataBinding.executeBindingsOn(includedTimer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; e.g. 5, after a nested change on top of the initial 4,
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included layout also counts, so this stays true until both
        // levels are settled.
        if (includedTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, apart from the 0x1 that onChangeIncludedTimer sets; assigning
            // rather than OR-ing drops any bits set earlier.
            mDirtyFlags = 4;
        }
        // Invalidating the nested binding here means the coming executeBindingsOn call rebinds it
        // too rather than finding nothing pending.
        includedTimer.invalidateAll();
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // Watched field 0 is the included binding, so the object is cast to
                // BaseImageLayoutBinding; a different type here would throw ClassCastException.
                return onChangeIncludedTimer((BaseImageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTimer(BaseImageLayoutBinding includedTimer, int fieldId) {
        switch (fieldId) {
            // fieldId 0, the library's id for all properties, marks this binding dirty, e.g. flags
            // 0 become 1, and returning true lets the library schedule a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Other property ids of the nested binding are ignored and leave the flags as they are.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of the bound activity variable
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.fund.funddetail.FundDetailActivity
                    ) variable);
        }
        else {
            // Any id other than 3 returns false, so the caller learns the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.fund.funddetail.FundDetailActivity Activity) {
    }
}
