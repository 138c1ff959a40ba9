/*
 * Resolves a binding object for an inflated layout by reading the root view's tag, not the layout
 * id. The static BINDINGS table is turned once into CLASS_BY_TAG when the class loads.
 * getDataBinder then looks the tag up, loads the named class by reflection and calls its
 * (component, View) constructor. Classes assignable to the AndroidX ViewDataBinding get the
 * AndroidX default component instead of the one passed in. The multi-view, layout-id and BR-name
 * lookups are left empty and always answer null or 0.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * 按 id 取视图的绑定类（无绑定表达式）的映射：布局根视图的 tag "layout/<布局名>_0" 对应绑定类；
 * 页面要 AndroidX 绑定类而旧映射给出另一类的布局，也在这里先交给 AndroidX 的映射
 */
public class ViewBindingsMapper extends DataBinderMapper {
    /**
     * Each row is {layout name, fully qualified binding class}, where the layout name is the tag
     * without the "layout/" prefix and the "_0" suffix. Class names are only strings here, so a
     * typo shows up at run time as a null binding, not as a compile error. Several layouts map to
     * a class whose name differs from the layout, e.g. "login_pwd_v5" to BaseLoginBindingImpl.
     */
    private static final String[][] BINDINGS = {
        {"activity_conversion_trade_detail", "com.talroren.lbf.databinding.ActivityConversionTradeDetailBinding"},
        {"activity_distribution_fund_position", "com.talroren.lbf.databinding.ActivityDistributionFundPositionBinding"},
        {"activity_finger_print_device", "com.talroren.lbf.databinding.ActivityFingerPrintDeviceBinding"},
        {"activity_fixed_detail", "com.talroren.lbf.databinding.ActivityFixedDetailBinding"},
        {"activity_fixed_plan_detail", "com.talroren.lbf.databinding.ActivityFixedPlanDetailBinding"},
        {"activity_fixed_redeem_trans_result", "com.talroren.lbf.databinding.ActivityFixedRedeemTransResultBinding"},
        {"activity_fund_trad_detail", "com.talroren.lbf.databinding.ActivityFundTradDetailBinding"},
        {"activity_high_end_exclusive", "com.talroren.lbf.databinding.ActivityHighEndExclusiveBinding"},
        {"activity_my_fixed_list", "com.talroren.lbf.databinding.ActivityMyFixedListBinding"},
        {"activity_recharge_trade_detail", "com.talroren.lbf.databinding.ActivityRechargeTradeDetailBinding"},
        {"activity_redeem_conversion_fund", "com.talroren.lbf.databinding.ActivityRedeemConversionFundBinding"},
        {"activity_select_fixed_redeem_fund", "com.talroren.lbf.databinding.ActivitySelectFixedRedeemFundBinding"},
        {"activity_select_redeem_fund", "com.talroren.lbf.databinding.ActivitySelectRedeemFundBinding"},
        {"activity_update_plan_name", "com.talroren.lbf.databinding.ActivityUpdatePlanNameBinding"},
        {"activity_create_fixed_redeem_plan", "com.talroren.lbf.databinding.ActivityCreateFixedRedeemPlanBinding"},
        {"activity_trade_result", "com.talroren.lbf.databinding.ActivityTradeResultBinding"},
        {"activity_conversion_trade_result", "com.talroren.lbf.databinding.ActivityConversionTradeResultBinding"},
        {"activity_improve_personal_information", "com.talroren.lbf.databinding.ActivityImprovePersonalInformationBinding"},
        {"activity_update_password", "com.talroren.lbf.databinding.ActivityUpdatePasswordBinding"},
        {"activity_distribution_assets", "com.talroren.lbf.databinding.ActivityDistributionAssetsBinding"},
        {"activity_invest_position_detail", "com.talroren.lbf.databinding.ActivityInvestPositionDetailBinding"},
        {"activity_invest_buy", "com.talroren.lbf.databinding.ActivityInvestBuyBinding"},
        {"activity_lizhi_sell", "com.talroren.lbf.databinding.InvestSellBindingImpl"},
        {"lhb_again_recharge", "com.talroren.lbf.databinding.LhbHoldingBindingImpl"},
        {"activity_private_placement_position_detail", "com.talroren.lbf.databinding.ActivityPrivatePlacementPositionDetailBindingImpl"},
        {"fragment_pp_nav_trend", "com.talroren.lbf.databinding.FragmentPpNavTrendBindingImpl"},
        {"fragment_pp_performance_trend", "com.talroren.lbf.databinding.FragmentPpPerformanceTrendBindingImpl"},
        {"fragment_tab_information", "com.talroren.lbf.databinding.FragmentTabInformationBindingImpl"},
        {"fragment_tab_strict", "com.talroren.lbf.databinding.FragmentTabStrictBindingImpl"},
        {"fragment_conversion", "com.talroren.lbf.databinding.FragmentConversionBinding"},
        {"activity_group_trade_detail", "com.talroren.lbf.databinding.ActivityGroupTradeDetailBinding"},
        {"activity_fund_appoint_trad_detail", "com.talroren.lbf.databinding.ActivityFundAppointTradDetailBinding"},
        {"activity_fund_trad_result", "com.talroren.lbf.databinding.ActivityFundTradResultBinding"},
        {"activity_fund_appoint_trad_result", "com.talroren.lbf.databinding.ActivityFundAppointTradResultBinding"},
        {"layout_fundgroup_tradinglist", "com.talroren.lbf.databinding.LayoutFundgroupTradinglistBindingImpl"},
        {"activity_lizhi_strategy_detail", "com.talroren.lbf.databinding.ActivityLizhiStrategyDetailBinding"},
        {"activity_fund_position_detail", "com.talroren.lbf.databinding.ActivityFundPositionDetailBinding"},
        {"buy_fund", "com.talroren.lbf.databinding.BuyFundBindingImpl"},
        {"buy_underline_fund", "com.talroren.lbf.databinding.BuyUnderlineFundBindingImpl"},
        {"activity_vip_buy", "com.talroren.lbf.databinding.ActivityVipBuyBindingImpl"},
        {"activity_vip_confirm", "com.talroren.lbf.databinding.ActivityVipConfirmBindingImpl"},
        {"activity_query_register_success", "com.talroren.lbf.databinding.ActivityQueryRegisterSuccessBindingImpl"},
        {"activity_base_register", "com.talroren.lbf.databinding.ActivityBaseRegisterBindingImpl"},
        {"login_sms_v5", "com.talroren.lbf.databinding.LoginBaseBindingImpl"},
        {"login_pwd_v5", "com.talroren.lbf.databinding.BaseLoginBindingImpl"},
        {"set_login_pwd_base", "com.talroren.lbf.databinding.SetLoginPwdBaseBindingImpl"},
        {"scroll_content", "com.talroren.lbf.databinding.ScrollContentBindingImpl"},
        {"open_id_form", "com.talroren.lbf.databinding.OpenIdFormBindingImpl"},
        {"open_ocr_images", "com.talroren.lbf.databinding.OpenOcrImagesBindingImpl"},
        {"open_ocr_confirm", "com.talroren.lbf.databinding.OpenOcrConfirmBindingImpl"},
        {"open_next", "com.talroren.lbf.databinding.OpenNextBindingImpl"},
        {"confirm_form", "com.talroren.lbf.databinding.ConfirmFormBindingImpl"},
        {"open_bind_banko", "com.talroren.lbf.databinding.OpenBindBankoBindingImpl"},
        {"bind_banko", "com.talroren.lbf.databinding.BindBankoBindingImpl"},
        {"activity_bindbank2", "com.talroren.lbf.databinding.ActivityBindbank2BindingImpl"},
        {"activity_addresslist_layout", "com.talroren.lbf.databinding.AddressListBaseBindingImpl"},
        {"activity_addormodify_address_layout", "com.talroren.lbf.databinding.AddressAddOrModifyBindingImpl"},
        {"activity_verify_account", "com.talroren.lbf.databinding.VerifyAccountCodeBindingImpl"},
        {"funddetail_layout", "com.talroren.lbf.databinding.FundDetailBinding3Impl"},
        {"layout_equity_detail", "com.talroren.lbf.databinding.EquityDetailBindingImpl"},
        {"themefund_main_layout", "com.talroren.lbf.databinding.ThemeFundActivityBindingImpl"},
        {"activity_company_detail", "com.talroren.lbf.databinding.CompanyDetailBindingImpl"},
        {"list_item", "com.talroren.lbf.databinding.ListItemBindingImpl"},
        {"activity_sunlight_income", "com.talroren.lbf.databinding.SunlightIncomeReportBindingImpl"},
        {"assets_placement", "com.talroren.lbf.databinding.AssetsPlacementBindingImpl"},
        {"confirm_underline_ldb", "com.talroren.lbf.databinding.ConfirmUnderlineLdbBindingImpl"},
        {"base_transaction_particulars", "com.talroren.lbf.databinding.BaseTransactionParticularsBindingImpl"},
        {"layout_redeem_view", "com.talroren.lbf.databinding.LayoutRedeemViewBindingImpl"},
        {"funddetail_actionbar", "com.talroren.lbf.databinding.FunddetailActionbarBindingImpl"},
        {"menu_lianghua_advanced", "com.talroren.lbf.databinding.AdvanceScreenMenuBindingImpl"},
        {"activity_day_gain", "com.talroren.lbf.databinding.DayGainBindingImpl"},
        {"activity_traddetail", "com.talroren.lbf.databinding.TradDetailBindingImpl"},
        {"base_fund_group_result", "com.talroren.lbf.databinding.BaseFundGroupResultBindingImpl"},
        {"activity_fund_portfolio_transaction_detail", "com.talroren.lbf.databinding.FundGroupTransactionDetailBindingImpl"},
        {"fund_group_trade_buttons", "com.talroren.lbf.databinding.FundGroupTradeButtonsBindingImpl"},
        {"fund_order_base", "com.talroren.lbf.databinding.FundOrderBaseBindingImpl"},
        {"lbw_activity_highend", "com.talroren.lbf.databinding.HighendBindingImpl"},
        {"lbw_activity_pe", "com.talroren.lbf.databinding.PEBindingImpl"},
    };
    /**
     * Filled only by the static block below and only read afterwards, so any thread sees the
     * finished map once class initialisation is done.
     */
    private static final Map<String, String> CLASS_BY_TAG = new HashMap<>();

    static {
        for (String[] binding : BINDINGS) {
            // Builds the key in the form the tag is read back: "activity_invest_buy" becomes
            // "layout/activity_invest_buy_0". A later row with the same layout name would
            // overwrite an earlier one.
            CLASS_BY_TAG.put("layout/" + binding[0] + "_0", binding[1]);
        }
    }

    /**
     * The layoutId argument is never read; the result depends only on the root view's tag and, for
     * non-AndroidX classes, on bindingComponent.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // String.valueOf turns a missing tag into "null", which is never a key, so untagged views
        // fall through to the null return. A tag for a layout not in BINDINGS gets the same null.
        String className = CLASS_BY_TAG.get(String.valueOf(view.getTag()));
        if (className == null) {
            return null;
        }
        try {
            // Loads with this class's loader and runs the binding class's static initialisers on
            // first use.
            Class<?> type = Class.forName(className);
            // This check must come first: such classes take an
            // androidx.databinding.DataBindingComponent, so the passed-in component is dropped and
            // DataBindingUtil's default component is used.
            if (androidx.databinding.ViewDataBinding.class.isAssignableFrom(type)) {
                // AndroidX 绑定类：用 AndroidX 的默认组件创建
                return (ViewDataBinding) type.getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                        .newInstance(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
            }
            // Other classes must declare a public (DataBindingComponent, View) constructor.
            // getConstructor finds only public ones, and any other case ends in the
            // IllegalStateException below.
            return (ViewDataBinding) type
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            // A listed class that is not on the classpath is treated like an unknown tag rather
            // than as an error.
            return null;
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the binding constructor are unwrapped. A RuntimeException
            // is rethrown as is, so callers see its original type, while checked exceptions and
            // Errors are wrapped in a RuntimeException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // The remaining reflection failures (no matching public constructor, abstract class,
            // access denied) carry the class name as the message. This catch must stay after the
            // two narrower ones, because Java rejects a subclass catch placed after its
            // superclass.
            throw new IllegalStateException(className, e);
        }
    }

    /**
     * Layouts bound from several root views are not supported; every call returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tag-to-id lookup always answers 0, whatever the tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No BR ids are named here; every id maps to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
