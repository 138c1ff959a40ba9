/*
 * Binds the personal information form layout by looking up its fifteen views by id once in the
 * constructor and exposing them as public final fields. inflate builds the tree and the binding
 * together. Many field names differ from their ids, so the id on each line, not the field name,
 * tells which view is held. There are no expressions, variables or observed fields, so callers
 * fill and read the form through these fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;

/**
 * activity_improve_personal_information 的数据绑定：按 id 取视图（可点击的视图用页面点击处理比较的 id）
 */
public class ActivityImprovePersonalInformationBinding extends ViewDataBinding {
    /**
     * Declared types must match the views at these ids. The generic result of findViewById is cast
     * on assignment, so a mismatch throws ClassCastException when the binding is built.
     */
    public final TextView btnOk;
    public final EditText edAddress;
    public final TextView elAddress;
    public final TextView elAnnualIncome;
    public final TextView elBeneficiary;
    public final TextView elVocation;
    public final EmptyJudgeEditText etAnnualIncome;
    public final LinearLayout firstLinearLayout;
    public final ImageView imgCreditRecordsNo;
    public final ImageView imgCreditRecordsYes;
    public final LinearLayout llLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout secondLinearLayout;
    public final TextView tvTaxType;
    public final View viewShowAnnualIncome;

    public ActivityImprovePersonalInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // btnOk takes submit_button. elAddress, elAnnualIncome, elBeneficiary and elVocation below
        // likewise take ids unrelated to their names and are held as plain TextViews.
        this.btnOk = root.findViewById(R.id.submit_button);
        this.edAddress = root.findViewById(R.id.ed_address);
        this.elAddress = root.findViewById(R.id.scl_address);
        this.elAnnualIncome = root.findViewById(R.id.any_second_linear_layout);
        this.elBeneficiary = root.findViewById(R.id.dbr_linear_layout);
        this.elVocation = root.findViewById(R.id.any_fourth_select_layout);
        this.etAnnualIncome = root.findViewById(R.id.et_annual_income);
        // firstLinearLayout, relativeLayout and secondLinearLayout also use ids that do not follow
        // their field names.
        this.firstLinearLayout = root.findViewById(R.id.any_first_linear_layout);
        this.imgCreditRecordsNo = root.findViewById(R.id.img_credit_records_no);
        this.imgCreditRecordsYes = root.findViewById(R.id.img_credit_records_yes);
        this.llLayout = root.findViewById(R.id.ll_layout);
        this.relativeLayout = root.findViewById(R.id.stop_linear_layout);
        this.secondLinearLayout = root.findViewById(R.id.any_print_linear_layout);
        this.tvTaxType = root.findViewById(R.id.tv_tax_type);
        this.viewShowAnnualIncome = root.findViewById(R.id.view_show_annual_income);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityImprovePersonalInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout parameters. The root is added by
        // hand only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_improve_personal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityImprovePersonalInformationBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        return false;
    }
}
