/*
 * Gives the androidx data-binding runtime a merged mapper whose first member resolves bindings
 * from a fixed name table and whose second member is the library module's own mapper. The table
 * becomes a tag-keyed map once, when AppMapper is first initialized, and is only read afterwards,
 * so all instances share it. A lookup ignores the requested layout id, reads the root view's tag
 * and builds the named class through its public (DataBindingComponent, View) constructor. Unknown
 * tags and absent classes answer null so later members get their turn, while an exception thrown
 * inside a binding's constructor reaches the caller. Multi-root views, tag-to-id lookups and BR
 * names other than id 0 are left to the other member.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's mapper for the androidx bindings, which DataBindingUtil creates. The androidx layouts
 * are reached both through R.layout names and through the layout ids that their callers hold
 * (kept in res/menu), so a layout's binding is picked by its root tag "layout/<name>_0"; a view
 * without such a tag has no binding here, and the library module's mapper is asked next. The
 * binding classes are looked up by name, so a layout whose binding class is not in the build
 * simply has no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Takes no arguments and only registers members, so several instances form identical chains
     * over the same static table.
     */
    DataBinderMapperImpl() {
        // A fresh AppMapper for each instance; it holds no instance state of its own, so all of
        // them answer alike.
        addMapper(new AppMapper());
        // Unlike the binding classes in the table, the library module's mapper is referenced
        // directly rather than by name, so this file compiles only when that class is on the
        // classpath.
        addMapper(new com.talroren.library.DataBinderMapperImpl());
    }

    /**
     * Only this file can create it. Only the single-view getDataBinder does real work; the other
     * overrides decline, so the merged mapper moves on to the next member.
     */
    private static final class AppMapper extends DataBinderMapper {
        /** Layout name and binding class of every androidx binding of the app. */
        private static final String[][] BINDINGS = {
            {"account_layout_v3", "com.talroren.lbf.databinding.AccountLayoutV3BindingImpl"},
            {"activitiy_member_center_layout", "com.talroren.lbf.databinding.ActivitiyMemberCenterLayoutBindingImpl"},
            {"activity_account_upgrade", "com.talroren.lbf.databinding.ActivityAccountUpgradeBindingImpl"},
            {"activity_account_upgrade_result", "com.talroren.lbf.databinding.ActivityAccountUpgradeResultBindingImpl"},
            {"activity_addormodify_address_layout", "com.talroren.lbf.databinding.ActivityAddormodifyAddressLayoutBindingImpl"},
            {"activity_addresslist_layout", "com.talroren.lbf.databinding.ActivityAddresslistLayoutBindingImpl"},
            {"activity_all_fund_transaction", "com.talroren.lbf.databinding.ActivityAllFundTransactionBindingImpl"},
            {"activity_all_trading_fund_group", "com.talroren.lbf.databinding.ActivityAllTradingFundGroupBindingImpl"},
            {"activity_asset_fund", "com.talroren.lbf.databinding.ActivityAssetFundBindingImpl"},
            {"activity_basic_data", "com.talroren.lbf.databinding.ActivityBasicDataBindingImpl"},
            {"activity_buy_fund", "com.talroren.lbf.databinding.ActivityBuyFundBindingImpl"},
            {"activity_buy_underline", "com.talroren.lbf.databinding.ActivityBuyUnderlineBindingImpl"},
            {"activity_buysecurities", "com.talroren.lbf.databinding.ActivityBuysecuritiesBindingImpl"},
            {"activity_compaign", "com.talroren.lbf.databinding.ActivityCompaignBindingImpl"},
            {"activity_confirm_account_upgrade", "com.talroren.lbf.databinding.ActivityConfirmAccountUpgradeBindingImpl"},
            {"activity_confirm_buy", "com.talroren.lbf.databinding.ActivityConfirmBuyBindingImpl"},
            {"activity_fixed_time_deposit_detail", "com.talroren.lbf.databinding.ActivityFixedTimeDepositDetailBindingImpl"},
            {"activity_fixed_time_deposit_order", "com.talroren.lbf.databinding.ActivityFixedTimeDepositOrderBindingImpl"},
            {"activity_fund_channel", "com.talroren.lbf.databinding.ActivityFundChannelBindingImpl"},
            {"activity_fund_group_create_three", "com.talroren.lbf.databinding.ActivityFundGroupCreateThreeBindingImpl"},
            {"activity_fund_group_detail", "com.talroren.lbf.databinding.ActivityFundGroupDetailBindingImpl"},
            {"activity_fund_group_position_detail", "com.talroren.lbf.databinding.ActivityFundGroupPositionDetailBindingImpl"},
            {"activity_fund_large_trading_particulars", "com.talroren.lbf.databinding.ActivityFundLargeTradingParticularsBindingImpl"},
            {"activity_fund_portfolio_buy_result", "com.talroren.lbf.databinding.ActivityFundPortfolioBuyResultBindingImpl"},
            {"activity_gushouposition_detail", "com.talroren.lbf.databinding.ActivityGushoupositionDetailBindingImpl"},
            {"activity_ldb_offline_trading_particulars", "com.talroren.lbf.databinding.ActivityLdbOfflineTradingParticularsBindingImpl"},
            {"activity_lhb_all_transaction", "com.talroren.lbf.databinding.ActivityLhbAllTransactionBindingImpl"},
            {"activity_lianghua_filtrate", "com.talroren.lbf.databinding.ActivityLianghuaFiltrateBindingImpl"},
            {"activity_list", "com.talroren.lbf.databinding.ActivityListBindingImpl"},
            {"activity_list_fixed", "com.talroren.lbf.databinding.ActivityListFixedBindingImpl"},
            {"activity_lizhi_sell", "com.talroren.lbf.databinding.ActivityLizhiSellBindingImpl"},
            {"activity_manager_fixed_time_deposit", "com.talroren.lbf.databinding.ActivityManagerFixedTimeDepositBindingImpl"},
            {"activity_material", "com.talroren.lbf.databinding.ActivityMaterialBindingImpl"},
            {"activity_pp_appoint_list", "com.talroren.lbf.databinding.ActivityPpAppointListBindingImpl"},
            {"activity_pp_appoint_redeem", "com.talroren.lbf.databinding.ActivityPpAppointRedeemBindingImpl"},
            {"activity_pp_appoint_transaction", "com.talroren.lbf.databinding.ActivityPpAppointTransactionBindingImpl"},
            {"activity_pp_asset_fund", "com.talroren.lbf.databinding.ActivityPpAssetFundBindingImpl"},
            {"activity_pp_asset_income_list", "com.talroren.lbf.databinding.ActivityPpAssetIncomeListBindingImpl"},
            {"activity_pp_buy", "com.talroren.lbf.databinding.ActivityPpBuyBindingImpl"},
            {"activity_pp_change_share_out_way", "com.talroren.lbf.databinding.ActivityPpChangeShareOutWayBindingImpl"},
            {"activity_pp_cleared_products", "com.talroren.lbf.databinding.ActivityPpClearedProductsBindingImpl"},
            {"activity_pp_fund_transaction", "com.talroren.lbf.databinding.ActivityPpFundTransactionBindingImpl"},
            {"activity_pp_large_trading_particulars", "com.talroren.lbf.databinding.ActivityPpLargeTradingParticularsBindingImpl"},
            {"activity_pp_sell", "com.talroren.lbf.databinding.ActivityPpSellBindingImpl"},
            {"activity_private_placement_all_transaction", "com.talroren.lbf.databinding.ActivityPrivatePlacementAllTransactionBindingImpl"},
            {"activity_product_find", "com.talroren.lbf.databinding.ActivityProductFindBindingImpl"},
            {"activity_protol_details", "com.talroren.lbf.databinding.ActivityProtolDetailsBindingImpl"},
            {"activity_redeem_fund_appointment_result", "com.talroren.lbf.databinding.ActivityRedeemFundAppointmentResultBindingImpl"},
            {"activity_redeem_fund_new", "com.talroren.lbf.databinding.ActivityRedeemFundNewBindingImpl"},
            {"activity_set_address", "com.talroren.lbf.databinding.ActivitySetAddressBindingImpl"},
            {"activity_set_fixedtimedeposit", "com.talroren.lbf.databinding.ActivitySetFixedtimedepositBindingImpl"},
            {"activity_short_term_main", "com.talroren.lbf.databinding.ActivityShortTermMainBindingImpl"},
            {"activity_sunlight_income", "com.talroren.lbf.databinding.ActivitySunlightIncomeBindingImpl"},
            {"activity_tab_home", "com.talroren.lbf.databinding.ActivityTabHomeBindingImpl"},
            {"activity_traddetail", "com.talroren.lbf.databinding.ActivityTraddetailBindingImpl"},
            {"activity_traddetail_one", "com.talroren.lbf.databinding.ActivityTraddetailOneBindingImpl"},
            {"activity_traddetail_three", "com.talroren.lbf.databinding.ActivityTraddetailThreeBindingImpl"},
            {"activity_traddetail_two", "com.talroren.lbf.databinding.ActivityTraddetailTwoBindingImpl"},
            {"activity_verify_account", "com.talroren.lbf.databinding.ActivityVerifyAccountBindingImpl"},
            {"activity_vip_buy", "com.talroren.lbf.databinding.ActivityVipBuyBindingImpl"},
            {"activity_vip_confirm", "com.talroren.lbf.databinding.ActivityVipConfirmBindingImpl"},
            {"activity_vip_main", "com.talroren.lbf.databinding.ActivityVipMainBindingImpl"},
            {"activity_vip_result", "com.talroren.lbf.databinding.ActivityVipResultBindingImpl"},
            {"activity_vip_trade_list", "com.talroren.lbf.databinding.ActivityVipTradeListBindingImpl"},
            {"activity_wealth_assetlist", "com.talroren.lbf.databinding.ActivityWealthAssetlistBindingImpl"},
            {"adapter_fund_group_adjust_item", "com.talroren.lbf.databinding.AdapterFundGroupAdjustItemBindingImpl"},
            {"adapter_fund_group_adjust_line", "com.talroren.lbf.databinding.AdapterFundGroupAdjustLineBindingImpl"},
            {"adapter_fund_group_create_two_item", "com.talroren.lbf.databinding.AdapterFundGroupCreateTwoItemBindingImpl"},
            {"adapter_fund_group_search_item", "com.talroren.lbf.databinding.AdapterFundGroupSearchItemBindingImpl"},
            {"adapter_group_transaction_pro_change_item", "com.talroren.lbf.databinding.AdapterGroupTransactionProChangeItemBindingImpl"},
            {"adapter_group_transaction_pro_chenge_map_item", "com.talroren.lbf.databinding.AdapterGroupTransactionProChengeMapItemBindingImpl"},
            {"adapter_group_transaction_pro_default_item", "com.talroren.lbf.databinding.AdapterGroupTransactionProDefaultItemBindingImpl"},
            {"adapter_group_transaction_pro_default_map_item", "com.talroren.lbf.databinding.AdapterGroupTransactionProDefaultMapItemBindingImpl"},
            {"adapter_high_trade_item", "com.talroren.lbf.databinding.AdapterHighTradeItemBindingImpl"},
            {"adapter_my_common_func_item", "com.talroren.lbf.databinding.AdapterMyCommonFuncItemBindingImpl"},
            {"adapter_my_server_item", "com.talroren.lbf.databinding.AdapterMyServerItemBindingImpl"},
            {"adapter_portfolio_buy_scheme_product_item", "com.talroren.lbf.databinding.AdapterPortfolioBuySchemeProductItemBindingImpl"},
            {"adapter_portfolio_buy_scheme_product_name_item", "com.talroren.lbf.databinding.AdapterPortfolioBuySchemeProductNameItemBindingImpl"},
            {"adapter_portfolio_sell_scheme_product_item", "com.talroren.lbf.databinding.AdapterPortfolioSellSchemeProductItemBindingImpl"},
            {"adapter_record_wealth", "com.talroren.lbf.databinding.AdapterRecordWealthBindingImpl"},
            {"adapter_report_wealth", "com.talroren.lbf.databinding.AdapterReportWealthBindingImpl"},
            {"all_trading_fund_group_layout", "com.talroren.lbf.databinding.AllTradingFundGroupLayoutBindingImpl"},
            {"assets_layout_v3", "com.talroren.lbf.databinding.AssetsLayoutV3BindingImpl"},
            {"bind_bank_v3", "com.talroren.lbf.databinding.BindBankV3BindingImpl"},
            {"buy_gu_v3", "com.talroren.lbf.databinding.BuyGuV3BindingImpl"},
            {"buy_one_v3", "com.talroren.lbf.databinding.BuyOneV3BindingImpl"},
            {"buy_pp_underline_fund", "com.talroren.lbf.databinding.BuyPpUnderlineFundBindingImpl"},
            {"buy_underline_fund", "com.talroren.lbf.databinding.BuyUnderlineFundBindingImpl"},
            {"buy_underline_ldb_top", "com.talroren.lbf.databinding.BuyUnderlineLdbTopBindingImpl"},
            {"content_securities_trader", "com.talroren.lbf.databinding.ContentSecuritiesTraderBindingImpl"},
            {"currency_buy_v4", "com.talroren.lbf.databinding.CurrencyBuyV4BindingImpl"},
            {"currency_first_detail", "com.talroren.lbf.databinding.CurrencyFirstDetailBindingImpl"},
            {"dialog_pay_method", "com.talroren.lbf.databinding.DialogPayMethodBindingImpl"},
            {"fragment_fd_position", "com.talroren.lbf.databinding.FragmentFdPositionBinding"},
            {"fragment_fd_self_select", "com.talroren.lbf.databinding.FragmentFdSelfSelectBinding"},
            {"fragment_fund_chart_four", "com.talroren.lbf.databinding.FragmentFundChartFourBindingImpl"},
            {"fragment_fund_cumulative_gain", "com.talroren.lbf.databinding.FragmentFundCumulativeGainBindingImpl"},
            {"fragment_fund_performance_trend", "com.talroren.lbf.databinding.FragmentFundPerformanceTrendBindingImpl"},
            {"fragment_lead_main", "com.talroren.lbf.databinding.FragmentLeadMainBindingImpl"},
            {"fragment_lhb_update", "com.talroren.lbf.databinding.FragmentLhbUpdateBindingImpl"},
            {"fragment_login_finger_print", "com.talroren.lbf.databinding.FragmentLoginFingerPrintBindingImpl"},
            {"fragment_my_layout", "com.talroren.lbf.databinding.FragmentMyLayoutBindingImpl"},
            {"fragment_performance_trend", "com.talroren.lbf.databinding.FragmentPerformanceTrendBindingImpl"},
            {"fragment_recharge_position", "com.talroren.lbf.databinding.FragmentRechargePositionBindingImpl"},
            {"fragment_redeem", "com.talroren.lbf.databinding.FragmentRedeemBindingImpl"},
            {"fragment_webview_carefully", "com.talroren.lbf.databinding.FragmentWebviewCarefullyBindingImpl"},
            {"fragment_webview_invest", "com.talroren.lbf.databinding.FragmentWebviewInvestBindingImpl"},
            {"fragment_webview_jsbridge", "com.talroren.lbf.databinding.FragmentWebviewJsbridgeBindingImpl"},
            {"fund_rate_layout", "com.talroren.lbf.databinding.FundRateLayoutBindingImpl"},
            {"layout_actionbar_webview_js", "com.talroren.lbf.databinding.LayoutActionbarWebviewJsBindingImpl"},
            {"layout_fundgroup_incomelist", "com.talroren.lbf.databinding.LayoutFundgroupIncomelistBindingImpl"},
            {"layout_open_one_view", "com.talroren.lbf.databinding.LayoutOpenOneViewBindingImpl"},
            {"layout_open_two_view", "com.talroren.lbf.databinding.LayoutOpenTwoViewBindingImpl"},
            {"layout_title", "com.talroren.lbf.databinding.LayoutTitleBindingImpl"},
            {"lbw_activity_appointment", "com.talroren.lbwealth.databinding.LbwActivityAppointmentBindingImpl"},
            {"lbw_activity_appointment_add", "com.talroren.lbwealth.databinding.LbwActivityAppointmentAddBindingImpl"},
            {"lbw_activity_appointment_result", "com.talroren.lbwealth.databinding.LbwActivityAppointmentResultBindingImpl"},
            {"lhb_again_recharge", "com.talroren.lbf.databinding.LhbAgainRechargeBindingImpl"},
            {"login_pwd_v5", "com.talroren.lbf.databinding.LoginPwdV5BindingImpl"},
            {"login_sms_v5", "com.talroren.lbf.databinding.LoginSmsV5BindingImpl"},
            {"menu_lianghua_advanced", "com.talroren.lbf.databinding.MenuLianghuaAdvancedBindingImpl"},
            {"my_bankcarddetail_layout_v3", "com.talroren.lbf.databinding.MyBankcarddetailLayoutV3BindingImpl"},
            {"open_acc_v3", "com.talroren.lbf.databinding.OpenAccV3BindingImpl"},
            {"open_acct_v3", "com.talroren.lbf.databinding.OpenAcctV3BindingImpl"},
            {"open_bind_bank_v3", "com.talroren.lbf.databinding.OpenBindBankV3BindingImpl"},
            {"pdf_layout_v3", "com.talroren.lbf.databinding.PdfLayoutV3BindingImpl"},
            {"register_v3", "com.talroren.lbf.databinding.RegisterV3BindingImpl"},
            {"top_open_one", "com.talroren.lbf.databinding.TopOpenOneBindingImpl"},
            {"top_open_two", "com.talroren.lbf.databinding.TopOpenTwoBindingImpl"},
            {"view_nodata_img", "com.talroren.lbf.databinding.ViewNodataImgBindingImpl"},
            {"view_two_wheel_picker", "com.talroren.lbf.databinding.ViewTwoWheelPickerBindingImpl"},
        };
        /**
         * Static and filled only in the static block, then only read, so every
         * DataBinderMapperImpl instance shares one copy. Three rows name classes in a different
         * package from the rest; the lookup treats all rows alike.
         */
        private static final Map<String, String> CLASS_BY_TAG = new HashMap<>();

        static {
            // Runs once at class initialization, before any lookup. If a layout name appeared
            // twice, its last row would win, because put overwrites.
            for (String[] binding : BINDINGS) {
                // The key must equal the root tag text exactly: "layout/activity_list_0" matches,
                // while "layout/activity_list_1" and "layout/activity_list" do not.
                CLASS_BY_TAG.put("layout/" + binding[0] + "_0", binding[1]);
            }
        }

        /**
         * Returns a new binding object on every call and caches nothing, so binding the same view
         * twice constructs its binding class twice.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // String.valueOf turns a null tag into "null" and any other object into its toString
            // text, and neither matches a key unless that text is exactly such a tag. The layoutId
            // argument plays no part: a root tagged "layout/buy_one_v3_0" gets BuyOneV3BindingImpl
            // whatever id the caller passes.
            String className = CLASS_BY_TAG.get(String.valueOf(view.getTag()));
            if (className == null) {
                // No tag match means this mapper has no binding for the view; null lets the merged
                // mapper ask the next member.
                return null;
            }
            // Each reflective step below can fail. The three catches separate an absent class, a
            // constructor that threw, and every other reflective problem.
            try {
                // Loads the class by name on every call and needs a public constructor taking
                // exactly (DataBindingComponent, View). Any ViewDataBinding class works, including
                // the two rows whose class names end in Binding rather than BindingImpl.
                return (ViewDataBinding) Class.forName(className)
                        .getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(bindingComponent, view);
            } catch (ClassNotFoundException e) {
                // An absent class counts as no match rather than an error, so later members still
                // see the view.
                return null;
            } catch (InvocationTargetException e) {
                // A binding constructor's own failure is unwrapped, so callers see the original
                // RuntimeException. A checked exception or an Error thrown by the constructor is
                // wrapped in a new RuntimeException, with the original as its cause.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                // Reached for a matching constructor that is absent or not public, for an abstract
                // class or for denied access; the exception message is the class name. This catch
                // must follow the two narrower ones, because Java rejects a subclass catch placed
                // after its superclass.
                throw new IllegalStateException(className, e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            // Bindings whose layout has several root views are never resolved here; null passes
            // the request on.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // 0 means this mapper turns no tag into a layout id, whatever the tag text, so that
            // lookup is left to the other member.
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            // Only id 0 is named, as "_all"; every other id returns null so another member can
            // name it. For example, 0 gives "_all" and 5 gives null.
            return id == 0 ? "_all" : null;
        }
    }
}
