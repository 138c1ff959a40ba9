/*
 * Binds the conversion fragment's layout by looking up each view once with findViewById and
 * keeping the results in public final fields. inflate is the entry point: it inflates
 * fragment_conversion unattached, adds it to the parent if asked, and then wraps it. The binding
 * has no variables or observable fields. setVariable therefore rejects every id, invalidateAll and
 * executeBindings do nothing, and hasPendingBindings is always false, so screen code works with
 * the views directly through the fields.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v4.view.ViewPager;
import com.talroren.lbf.R;
import com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator;

/**
 * fragment_conversion 的数据绑定：按 id 取视图
 */
public class FragmentConversionBinding extends ViewDataBinding {
    public final TextView btnNext;
    public final EditText edtRedeemCount;
    public final ImageView icDeleteMoney;
    public final ImageView ivAgreement;
    public final ImageView ivBankIcon;
    public final ImageView ivCloseAd;
    public final ImageView ivFeeDetail;
    public final LinearLayout llChangeAd;
    public final LinearLayout llChangeFromBank;
    public final LinearLayout llContent;
    public final LinearLayout llConversionInputFail;
    public final LinearLayout llConversionRate;
    public final LinearLayout llSelectFund;
    public final LinearLayout llUnselectFund;
    public final LinearLayout llcheck;
    public final RelativeLayout rlAd;
    public final RelativeLayout rlAdFund;
    public final ScrollView scrollView;
    public final View viewBottom;
    public final ViewPager customViewpager;
    public final RectangleLoopCuteIndicator indicator;
    public final TextView tvAdFundName;
    public final TextView tvAdFundType;
    public final TextView tvAdRate;
    public final TextView tvAdRateName;
    public final TextView tvAdTitle;
    public final TextView tvArgeetxt;
    public final TextView tvConversionDate;
    public final TextView tvConversionFail;
    public final TextView tvConversionInAmount;
    public final TextView tvConversionInFee;
    public final TextView tvConversionRate;
    public final TextView tvFromBankName;
    public final TextView tvFromFundName;
    public final TextView tvFromShare;
    public final TextView tvRatioAll;
    public final TextView tvRatioFourFifths;
    public final TextView tvRatioHalf;
    public final TextView tvRatioQuarter;
    public final TextView tvRatioThird;
    public final TextView tvToFundName;
    public final TextView tvTradeRule;
    public final TextView tvUseAdFund;

    /**
     * findViewById searches the whole tree under root and returns null when no view carries the
     * id, so a field is null if the layout lacks that id. Each assignment casts to the field's
     * type, so a view of a different class under an id fails here with ClassCastException rather
     * than at first use.
     */
    public FragmentConversionBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.next);
        this.edtRedeemCount = root.findViewById(R.id.edt_redeem_count);
        this.icDeleteMoney = root.findViewById(R.id.to_convert);
        this.ivAgreement = root.findViewById(R.id.ll_protocol);
        this.ivBankIcon = root.findViewById(R.id.iv_bank_icon);
        this.ivCloseAd = root.findViewById(R.id.close_advert);
        this.ivFeeDetail = root.findViewById(R.id.fee_layout);
        this.llChangeAd = root.findViewById(R.id.next_advert);
        this.llChangeFromBank = root.findViewById(R.id.ll_change_from_bank);
        this.llContent = root.findViewById(R.id.ll_content);
        this.llConversionInputFail = root.findViewById(R.id.ll_conversion_input_fail);
        this.llConversionRate = root.findViewById(R.id.ll_conversion_rate);
        this.llSelectFund = root.findViewById(R.id.select_fund);
        this.llUnselectFund = root.findViewById(R.id.code_layout);
        this.llcheck = root.findViewById(R.id.llcheck);
        this.rlAd = root.findViewById(R.id.rl_ad);
        this.rlAdFund = root.findViewById(R.id.rl_ad_fund);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.viewBottom = root.findViewById(R.id.view_bottom);
        this.customViewpager = root.findViewById(R.id.custom_viewpager);
        this.indicator = root.findViewById(R.id.indicator);
        this.tvAdFundName = root.findViewById(R.id.tv_ad_fund_name);
        this.tvAdFundType = root.findViewById(R.id.tv_ad_fund_type);
        this.tvAdRate = root.findViewById(R.id.tv_ad_rate);
        this.tvAdRateName = root.findViewById(R.id.tv_ad_rate_name);
        this.tvAdTitle = root.findViewById(R.id.tv_ad_title);
        this.tvArgeetxt = root.findViewById(R.id.tv_argeetxt);
        this.tvConversionDate = root.findViewById(R.id.tv_conversion_date);
        this.tvConversionFail = root.findViewById(R.id.tv_conversion_fail);
        this.tvConversionInAmount = root.findViewById(R.id.tv_conversion_in_amount);
        this.tvConversionInFee = root.findViewById(R.id.tv_conversion_in_fee);
        this.tvConversionRate = root.findViewById(R.id.tv_conversion_rate);
        this.tvFromBankName = root.findViewById(R.id.tv_from_bank_name);
        this.tvFromFundName = root.findViewById(R.id.tv_from_fund_name);
        this.tvFromShare = root.findViewById(R.id.tv_from_share);
        this.tvRatioAll = root.findViewById(R.id.full_ratio_btn);
        this.tvRatioFourFifths = root.findViewById(R.id.four_fifths_ratio_btn);
        this.tvRatioHalf = root.findViewById(R.id.half_ratio_btn);
        this.tvRatioQuarter = root.findViewById(R.id.allin_ratio_btn);
        this.tvRatioThird = root.findViewById(R.id.one_third_ratio_btn);
        this.tvToFundName = root.findViewById(R.id.tv_to_fund_name);
        this.tvTradeRule = root.findViewById(R.id.tv_trade_rule);
        this.tvUseAdFund = root.findViewById(R.id.use_adv_code);
        // Clears the root's plain tag. setRootTag then records this binding on the root so the
        // data binding library can find it from that view.
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentConversionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // params without adding it. Adding happens only below, when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_conversion, parent, false);
        // parent may be null only when attachToParent is false, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // No DataBindingComponent is used, so null is passed.
        return new FragmentConversionBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variables are declared, so callers are told a value was not consumed.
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
        // Nothing is ever pending, which matches the empty executeBindings: executePendingBindings
        // has no work to run.
        return false;
    }
}
