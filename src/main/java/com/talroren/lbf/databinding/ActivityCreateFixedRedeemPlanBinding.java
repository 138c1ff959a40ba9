/*
 * Finds every view of activity_create_fixed_redeem_plan by id once, in the constructor, and
 * exposes them as public final fields. A page inflates the layout through inflate and then reads
 * or fills those fields directly. The activity is stored only through setActivity and read back
 * through getActivity. setVariable does not accept it, and executeBindings binds nothing, so
 * setting the activity changes no view. The ViewDataBinding hooks all report no pending work and
 * no observed fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedredeem.CreateFixedRedeemPlanActivity;
import com.talroren.lbf.view.edit.PenRadioGroup;

/**
 * activity_create_fixed_redeem_plan 的数据绑定：按 id 取视图，变量 activity
 */
public class ActivityCreateFixedRedeemPlanBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not as one of the custom button types.
     */
    public final TextView btnOk;
    public final EditText etPrice;
    public final ImageView imgCheckStartDate;
    public final ImageView imgIconBank;
    public final ImageView imgSelectBankRight;
    /**
     * The only CheckBox here. Its checked state is read or set by the page, since no binding
     * expression touches it.
     */
    public final CheckBox ivCheck;
    public final LinearLayout llMoreShare;
    public final LinearLayout llPlanName;
    public final LinearLayout llRedeemEndType;
    public final LinearLayout llRedeemEndType2;
    public final LinearLayout llRedeemEndType3;
    public final LinearLayout llRedeemEndType4;
    public final LinearLayout llRiskCheck;
    public final LinearLayout llSelectBank;
    public final LinearLayout llShowFund;
    public final LinearLayout llShowLocalTreasure;
    public final LinearLayout llShowNoShare;
    public final LinearLayout llShowStartDate;
    public final LinearLayout llStartDateCheck;
    /**
     * The first of three PenRadioGroup fields. Selection logic lives wherever these fields are
     * used.
     */
    public final PenRadioGroup radioGroupRedeemShare;
    public final PenRadioGroup radioGroupRedeemTimes;
    public final PenRadioGroup radioGroupValidity;
    public final RecyclerView recycleShare;
    public final RelativeLayout rlFixTime;
    public final RelativeLayout rlUpdateName;
    public final TextView tvAgreeTxt;
    public final TextView tvBankName;
    public final TextView tvDeductionDate;
    public final TextView tvFirstRedeemDate;
    public final TextView tvFirstRedeemDateTitle;
    public final TextView tvFixTime;
    public final TextView tvFundNav;
    public final TextView tvHoldAmount;
    public final TextView tvHoldShare;
    public final TextView tvInputShareError;
    public final TextView tvLocalTreasureHoldAmount;
    public final TextView tvNavDate;
    public final TextView tvProductName;
    public final TextView tvRedeemEndType1;
    public final TextView tvRedeemPlanName;
    public final TextView tvRedeemSharePoint;
    public final TextView tvRedeemSharePointError;
    public final TextView tvRedeemTimesPoint;
    public final TextView tvRedeemTimesPointError;
    public final TextView tvRedeemValidityPoint;
    public final TextView tvSelectRedeemEndType;
    public final TextView tvStartDate;
    /**
     * Private and written only by setActivity. It is null until that call.
     */
    private CreateFixedRedeemPlanActivity activity;

    /**
     * Each findViewById call infers its return type from the field, so a view of another class
     * under that id throws ClassCastException at the assignment. A missing id leaves the field
     * null.
     */
    public ActivityCreateFixedRedeemPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up by a numeric literal rather than an R.id name. The result is null if no view
        // in this tree carries that number.
        this.btnOk = root.findViewById(2131361956);
        this.etPrice = root.findViewById(R.id.et_price);
        this.imgCheckStartDate = root.findViewById(R.id.img_check_start_date);
        this.imgIconBank = root.findViewById(R.id.img_icon_bank);
        this.imgSelectBankRight = root.findViewById(R.id.img_select_bank_right);
        // Also a numeric literal, assigned to a CheckBox, so a view of another type under this id
        // throws ClassCastException here.
        this.ivCheck = root.findViewById(2131362759);
        this.llMoreShare = root.findViewById(R.id.ll_more_share);
        this.llPlanName = root.findViewById(2131363276);
        this.llRedeemEndType = root.findViewById(2131363374);
        this.llRedeemEndType2 = root.findViewById(R.id.ll_redeem_end_type2);
        this.llRedeemEndType3 = root.findViewById(R.id.ll_redeem_end_type3);
        this.llRedeemEndType4 = root.findViewById(R.id.ll_redeem_end_type4);
        this.llRiskCheck = root.findViewById(2131363429);
        this.llSelectBank = root.findViewById(2131363431);
        this.llShowFund = root.findViewById(R.id.ll_show_fund);
        this.llShowLocalTreasure = root.findViewById(R.id.ll_show_local_treasure);
        this.llShowNoShare = root.findViewById(R.id.ll_show_no_share);
        this.llShowStartDate = root.findViewById(2131363396);
        this.llStartDateCheck = root.findViewById(2131363398);
        this.radioGroupRedeemShare = root.findViewById(R.id.radio_group_redeem_share);
        this.radioGroupRedeemTimes = root.findViewById(R.id.radio_group_redeem_times);
        this.radioGroupValidity = root.findViewById(R.id.radio_group_validity);
        this.recycleShare = root.findViewById(R.id.recycle_share);
        this.rlFixTime = root.findViewById(2131363874);
        this.rlUpdateName = root.findViewById(R.id.rl_update_name);
        this.tvAgreeTxt = root.findViewById(R.id.tv_agree_txt);
        this.tvBankName = root.findViewById(R.id.tv_bank_name);
        this.tvDeductionDate = root.findViewById(R.id.tv_deduction_date);
        this.tvFirstRedeemDate = root.findViewById(R.id.tv_first_redeem_date);
        this.tvFirstRedeemDateTitle = root.findViewById(R.id.tv_first_redeem_date_title);
        this.tvFixTime = root.findViewById(R.id.tv_fix_time);
        this.tvFundNav = root.findViewById(R.id.tv_fund_nav);
        this.tvHoldAmount = root.findViewById(R.id.tv_hold_amount);
        this.tvHoldShare = root.findViewById(R.id.tv_hold_share);
        this.tvInputShareError = root.findViewById(R.id.tv_input_share_error);
        this.tvLocalTreasureHoldAmount = root.findViewById(R.id.tv_local_treasure_hold_amount);
        this.tvNavDate = root.findViewById(R.id.tv_nav_date);
        this.tvProductName = root.findViewById(R.id.tv_product_name);
        this.tvRedeemEndType1 = root.findViewById(R.id.tv_redeem_end_type1);
        this.tvRedeemPlanName = root.findViewById(R.id.tv_redeem_plan_name);
        this.tvRedeemSharePoint = root.findViewById(R.id.tv_redeem_share_point);
        this.tvRedeemSharePointError = root.findViewById(R.id.tv_redeem_share_point_error);
        this.tvRedeemTimesPoint = root.findViewById(R.id.tv_redeem_times_point);
        this.tvRedeemTimesPointError = root.findViewById(R.id.tv_redeem_times_point_error);
        this.tvRedeemValidityPoint = root.findViewById(R.id.tv_redeem_validity_point);
        this.tvSelectRedeemEndType = root.findViewById(R.id.tv_select_redeem_end_type);
        this.tvStartDate = root.findViewById(R.id.tv_start_date);
        // Clears the root's tag and then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    public void setActivity(CreateFixedRedeemPlanActivity activity) {
        // Stores the reference only. No rebind is requested, and no view reads it.
        this.activity = activity;
    }

    public CreateFixedRedeemPlanActivity getActivity() {
        // Returns null until setActivity has been called.
        return activity;
    }

    public static ActivityCreateFixedRedeemPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout root, not parent, comes back. It is
        // added to parent below only when asked.
        View root = inflater.inflate(R.layout.activity_create_fixed_redeem_plan, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // Passes a null DataBindingComponent, since no binding adapters are used.
        return new ActivityCreateFixedRedeemPlanBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no change is ever observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, including the activity's. The activity must be set through
        // setActivity.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a pending-bindings check never triggers work.
        return false;
    }
}
