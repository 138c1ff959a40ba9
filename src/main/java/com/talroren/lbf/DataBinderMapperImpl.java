/*
 * Picks the data-binding class for an inflated layout. A static table turns each known layout
 * resource id into an index from 1 to 160. getDataBinder uses that index to choose one of four
 * helper switches: three cover fifty indices each and the last covers ten. Each helper compares
 * the root view's tag with one exact string for the index, then either builds that index's binding
 * from the component and view or throws IllegalArgumentException. Unknown layout ids give null.
 * The table is filled once when the class is initialized and is only read afterward.
 */
package com.talroren.lbf;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.databinding.AccountActivityBinding;
import com.talroren.lbf.databinding.ActivityAdvisoryMainBindingImpl;
import com.talroren.lbf.databinding.ActivityBindBankoBindingImpl;
import com.talroren.lbf.databinding.ActivityCompanyDetailBinding2;
import com.talroren.lbf.databinding.ActivityFundGroupAdjustOneBinding;
import com.talroren.lbf.databinding.ActivityFundManagerBinding2;
import com.talroren.lbf.databinding.ActivityInvestmentPreferenceBinding2;
import com.talroren.lbf.databinding.ActivityPositionDetailHopeBankBindingImpl;
import com.talroren.lbf.databinding.ActivityRedeemFundBinding;
import com.talroren.lbf.databinding.AddressAddOrModifyBinding2;
import com.talroren.lbf.databinding.AddressListBinding2;
import com.talroren.lbf.databinding.AllTradingFundGroupBindingImpl;
import com.talroren.lbf.databinding.AllTradingJjBinding2;
import com.talroren.lbf.databinding.AllTradingListBindingImpl;
import com.talroren.lbf.databinding.AssetsFundGroupBindingImpl;
import com.talroren.lbf.databinding.AssetsListHopeBankBindingImpl;
import com.talroren.lbf.databinding.AssetsMainBinding;
import com.talroren.lbf.databinding.AssetsPlacementBinding2;
import com.talroren.lbf.databinding.BankCardFormBinding;
import com.talroren.lbf.databinding.BasicDataBindingImpl;
import com.talroren.lbf.databinding.BindBankBinding2;
import com.talroren.lbf.databinding.BindResultBinding;
import com.talroren.lbf.databinding.ButtonBarBinding2;
import com.talroren.lbf.databinding.BuyFundBindingImpl;
import com.talroren.lbf.databinding.BuyGuActivityBinding;
import com.talroren.lbf.databinding.BuySchemeItemBinding;
import com.talroren.lbf.databinding.BuySchemeItemBindingImpl;
import com.talroren.lbf.databinding.BuySecuritiesTraderBindingImpl;
import com.talroren.lbf.databinding.CompaignBinding;
import com.talroren.lbf.databinding.ConFirmBuyBinding;
import com.talroren.lbf.databinding.ConFirmGuActivityBinding;
import com.talroren.lbf.databinding.CorlTextBindingImpl;
import com.talroren.lbf.databinding.CorlTextLayoutBinding;
import com.talroren.lbf.databinding.CreditReportBindingImpl;
import com.talroren.lbf.databinding.CurRedeemBinding2;
import com.talroren.lbf.databinding.CurrencyBuyBinding2;
import com.talroren.lbf.databinding.CurrencyRechargeBinding2;
import com.talroren.lbf.databinding.DayGainBinding2;
import com.talroren.lbf.databinding.DealRulesBinding;
import com.talroren.lbf.databinding.DueOnDemandMainBindingImpl;
import com.talroren.lbf.databinding.EquityDetailBinding2;
import com.talroren.lbf.databinding.ExpandableFundBinding;
import com.talroren.lbf.databinding.FixedIncomeMainBinding;
import com.talroren.lbf.databinding.FixedTimeDepositActivityBinding;
import com.talroren.lbf.databinding.FixedTimeDepositBinding;
import com.talroren.lbf.databinding.FixedTimeDepositDetailBinding;
import com.talroren.lbf.databinding.FixedTimeDepositResultBindingImpl;
import com.talroren.lbf.databinding.ForgetMsgTradBindingImpl;
import com.talroren.lbf.databinding.ForgetPassBinding;
import com.talroren.lbf.databinding.ForgetPassBindingImpl;
import com.talroren.lbf.databinding.FragmentFundDetailBinding;
import com.talroren.lbf.databinding.FrameContainerBinding;
import com.talroren.lbf.databinding.FrameContainerBinding2;
import com.talroren.lbf.databinding.FundChannelBinding;
import com.talroren.lbf.databinding.FundDetailBinding2;
import com.talroren.lbf.databinding.FundDetailBinding4;
import com.talroren.lbf.databinding.FundGroupAdjustBinding;
import com.talroren.lbf.databinding.FundGroupBinding;
import com.talroren.lbf.databinding.FundGroupBuyBinding2;
import com.talroren.lbf.databinding.FundGroupBuySchemeBinding2;
import com.talroren.lbf.databinding.FundGroupCreateFiveBindingImpl;
import com.talroren.lbf.databinding.FundGroupCreateFourBinding2;
import com.talroren.lbf.databinding.FundGroupCreateThreeBindingImpl;
import com.talroren.lbf.databinding.FundGroupCreateTwoBinding2;
import com.talroren.lbf.databinding.FundGroupDetailActivityBinding;
import com.talroren.lbf.databinding.FundGroupDetailBinding;
import com.talroren.lbf.databinding.FundGroupIncomeListBinding2;
import com.talroren.lbf.databinding.FundGroupItemBinding;
import com.talroren.lbf.databinding.FundGroupNetValueBinding;
import com.talroren.lbf.databinding.FundGroupPositionDetailBinding;
import com.talroren.lbf.databinding.FundGroupResultBinding;
import com.talroren.lbf.databinding.FundGroupSearchBindingImpl;
import com.talroren.lbf.databinding.FundGroupSellBindingImpl;
import com.talroren.lbf.databinding.FundGroupTradingListBinding2;
import com.talroren.lbf.databinding.FundGroupTransactionDetailBinding2;
import com.talroren.lbf.databinding.FundListBindingImpl;
import com.talroren.lbf.databinding.FundListNbBindingImpl;
import com.talroren.lbf.databinding.FundPositionDetailBinding2;
import com.talroren.lbf.databinding.FundPositionDetailBinding4;
import com.talroren.lbf.databinding.FundPositionModifyBinding;
import com.talroren.lbf.databinding.FundPositionModifyHistoryBinding;
import com.talroren.lbf.databinding.FundRateBinding;
import com.talroren.lbf.databinding.FundSearchItemBinding;
import com.talroren.lbf.databinding.FundT0RedeemBinding2;
import com.talroren.lbf.databinding.GoodsReportBinding2;
import com.talroren.lbf.databinding.GroupCreateOneBinding2;
import com.talroren.lbf.databinding.GroupCreateOneBinding3;
import com.talroren.lbf.databinding.GroupCreateOneItemBinding;
import com.talroren.lbf.databinding.GroupCreateOneItemBindingImpl;
import com.talroren.lbf.databinding.GushouPositionDetailBindingImpl;
import com.talroren.lbf.databinding.HighEndTradeBinding;
import com.talroren.lbf.databinding.IncomeConfirmBinding;
import com.talroren.lbf.databinding.IncomeVoucherBuyBindingImpl;
import com.talroren.lbf.databinding.InvestmentSchemeBinding2;
import com.talroren.lbf.databinding.LayoutDetailBindingImpl;
import com.talroren.lbf.databinding.LayoutFormBindingImpl;
import com.talroren.lbf.databinding.LbwListItemBinding;
import com.talroren.lbf.databinding.LdbTradingParticularsBinding;
import com.talroren.lbf.databinding.LiangHuaFiltrateBinding;
import com.talroren.lbf.databinding.ListViewLabelBinding2;
import com.talroren.lbf.databinding.LoginBinding;
import com.talroren.lbf.databinding.LoginBinding2;
import com.talroren.lbf.databinding.ManagerFixedTimeDepositBindingImpl;
import com.talroren.lbf.databinding.MaterialActivityBinding;
import com.talroren.lbf.databinding.MemberCenterBinding2;
import com.talroren.lbf.databinding.MyFragmentBinding2;
import com.talroren.lbf.databinding.MyFundGroupModifyBinding;
import com.talroren.lbf.databinding.MyItemBinding;
import com.talroren.lbf.databinding.MyOptionalBinding;
import com.talroren.lbf.databinding.NormalSettingBinding2;
import com.talroren.lbf.databinding.OpenAccountResultBinding;
import com.talroren.lbf.databinding.OpenBinding;
import com.talroren.lbf.databinding.OpenBindBankBinding;
import com.talroren.lbf.databinding.OpenBindBankoBinding2;
import com.talroren.lbf.databinding.OpenBindResultBindingImpl;
import com.talroren.lbf.databinding.OpenNextBinding2;
import com.talroren.lbf.databinding.PdfViewBinding2;
import com.talroren.lbf.databinding.PhotoViewBindingImpl;
import com.talroren.lbf.databinding.PlacementItemBinding;
import com.talroren.lbf.databinding.PositionDetailBindingImpl;
import com.talroren.lbf.databinding.ProductInfoBinding;
import com.talroren.lbf.databinding.PullRefreshListBinding;
import com.talroren.lbf.databinding.QszgPositionDetailBinding2;
import com.talroren.lbf.databinding.RechargeBinding;
import com.talroren.lbf.databinding.RedButtonsBindingImpl;
import com.talroren.lbf.databinding.RedeemLdbBinding;
import com.talroren.lbf.databinding.RedeemQszgBinding2;
import com.talroren.lbf.databinding.RegisterBinding;
import com.talroren.lbf.databinding.SecuritiesTraderDetailBinding;
import com.talroren.lbf.databinding.SecuritiesTradeRateBindingImpl;
import com.talroren.lbf.databinding.SellGroupItemBinding;
import com.talroren.lbf.databinding.SetLoginPwdBinding;
import com.talroren.lbf.databinding.ShareDetailBinding;
import com.talroren.lbf.databinding.ShortTermMainBinding;
import com.talroren.lbf.databinding.SingleTextBinding;
import com.talroren.lbf.databinding.SingleTextItemBinding;
import com.talroren.lbf.databinding.SubmitButtonBinding;
import com.talroren.lbf.databinding.ThemeFundActivityBinding;
import com.talroren.lbf.databinding.ThemeFundBinding;
import com.talroren.lbf.databinding.TradDetailBinding2;
import com.talroren.lbf.databinding.TradingListHopeBankBinding2;
import com.talroren.lbf.databinding.TradingListItemBinding2;
import com.talroren.lbf.databinding.TransactionDetailBindingImpl;
import com.talroren.lbf.databinding.TransactionDetailBinding3;
import com.talroren.lbf.databinding.TransactionDetailBinding5;
import com.talroren.lbf.databinding.TransactionDetailItemBinding;
import com.talroren.lbf.databinding.TransactionRulesBinding;
import com.talroren.lbf.databinding.UnderlineFundBuyBinding;
import com.talroren.lbf.databinding.UnderlineFundGroupBuyBinding2;
import com.talroren.lbf.databinding.UnderlineLdbBuyBinding;
import com.talroren.lbf.databinding.UnderlineLdbConfirmbuyBinding2;
import com.talroren.lbf.databinding.VerifyAccountBinding;
import com.talroren.lbf.databinding.VipBuyBinding;
import com.talroren.lbf.databinding.VipConfirmBinding;
import com.talroren.lbf.databinding.VipMainBindingImpl;
import com.talroren.lbf.databinding.VipMainItemBinding;
import com.talroren.lbf.databinding.VipResultBinding2;
import com.talroren.lbf.databinding.VipTradeListBinding2;
import com.talroren.lbf.databinding.VipTradeListItemBinding;
import com.talroren.lbf.databinding.WealthReportItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers binding requests by layout id. Its only state
 * is the static index table, so every instance behaves the same, and creating extra instances
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to indices 1 through 160. Index 0 is never stored, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value that is not
   * above 0 as an unknown layout.
   */
  private static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 160 equals the number of put calls below, so filling the table never
    // grows the array. Adding a layout takes three changes: one more put here, one more case in
    // the helper whose range covers the new index, and a larger capacity to keep the two counts
    // equal.
    layoutIdToIndex = new SparseIntArray(160);
    // Indices start at 1 because 0 means absent. Each index must appear in exactly one case of the
    // helper chosen by (index - 1) / 50; for this entry that is (1 - 1) / 50 = 0, the first
    // helper. The order of the put calls does not affect lookups.
    layoutIdToIndex.put(R.layout.account_layout_v3, 1);
    // Reusing an index for a second layout id would send both ids to the same case and tag string.
    // Views of the second layout would then fail the tag check and throw, so every index here
    // stays distinct.
    layoutIdToIndex.put(R.layout.activitiy_member_center_layout, 2);
    layoutIdToIndex.put(R.layout.activity_addormodify_address_layout, 3);
    layoutIdToIndex.put(R.layout.activity_addresslist_layout, 4);
    layoutIdToIndex.put(R.layout.assets_fund_group, 5);
    layoutIdToIndex.put(R.layout.assets_placement, 6);
    layoutIdToIndex.put(R.layout.activity_basic_data, 7);
    layoutIdToIndex.put(R.layout.buy_securities_trader, 8);
    layoutIdToIndex.put(R.layout.activity_compaign, 9);
    layoutIdToIndex.put(R.layout.activity_company_detail, 10);
    layoutIdToIndex.put(R.layout.activity_confirm_buy, 11);
    layoutIdToIndex.put(R.layout.activity_credit_report, 12);
    layoutIdToIndex.put(R.layout.activity_day_gain, 13);
    layoutIdToIndex.put(R.layout.activity_due_on_demand, 14);
    layoutIdToIndex.put(R.layout.activity_fixed_income_main_new, 15);
    layoutIdToIndex.put(R.layout.activity_fixed_time_deposit_detail, 16);
    layoutIdToIndex.put(R.layout.activity_fixed_time_deposit_order, 17);
    // SparseIntArray.put replaces the value of a key that is already present. If two R.layout
    // fields here resolved to the same id, only the later index would survive and the earlier case
    // would become unreachable.
    layoutIdToIndex.put(R.layout.fixed_time_deposit_result, 18);
    layoutIdToIndex.put(R.layout.activity_password, 19);
    layoutIdToIndex.put(R.layout.activity_form, 20);
    layoutIdToIndex.put(R.layout.layout_code_form, 21);
    layoutIdToIndex.put(R.layout.activity_fund_channel, 22);
    layoutIdToIndex.put(R.layout.activity_fund_group_adjust_one, 23);
    layoutIdToIndex.put(R.layout.activity_fund_group_adjust_three, 24);
    layoutIdToIndex.put(R.layout.activity_fund_group_create_five, 25);
    layoutIdToIndex.put(R.layout.activity_fund_group_create_four, 26);
    layoutIdToIndex.put(R.layout.activity_fund_group_create_three, 27);
    layoutIdToIndex.put(R.layout.activity_fund_group_detail, 28);
    layoutIdToIndex.put(R.layout.activity_fund_group_establish_step_2, 29);
    layoutIdToIndex.put(R.layout.activity_fund_group_net_value, 30);
    layoutIdToIndex.put(R.layout.activity_fund_group_position_detail, 31);
    layoutIdToIndex.put(R.layout.activity_fund_group_position_modify, 32);
    layoutIdToIndex.put(R.layout.activity_fund_group_search, 33);
    layoutIdToIndex.put(R.layout.activity_fund_list, 34);
    layoutIdToIndex.put(R.layout.fund_list_nb, 35);
    layoutIdToIndex.put(R.layout.activity_fund_manager, 36);
    layoutIdToIndex.put(R.layout.activity_fund_portfolio_buy_money, 37);
    layoutIdToIndex.put(R.layout.activity_fund_portfolio_buy_result, 38);
    layoutIdToIndex.put(R.layout.activity_fund_portfolio_buy_scheme, 39);
    layoutIdToIndex.put(R.layout.fund_group_sell, 40);
    layoutIdToIndex.put(R.layout.activity_fund_portfolio_transaction_detail, 41);
    layoutIdToIndex.put(R.layout.activity_fund_position_detail, 42);
    layoutIdToIndex.put(R.layout.activity_fund_position_detail_header, 43);
    layoutIdToIndex.put(R.layout.activity_fund_position_modify_history, 44);
    layoutIdToIndex.put(R.layout.activity_fund_t0_redeem, 45);
    layoutIdToIndex.put(R.layout.activity_gushouposition_detail, 46);
    layoutIdToIndex.put(R.layout.activity_hopebank_assets, 47);
    layoutIdToIndex.put(R.layout.activity_income_confirmorder, 48);
    layoutIdToIndex.put(R.layout.activity_investment_preference, 49);
    // Index 50 is the last index of the first group: (50 - 1) / 50 = 0. The next index gives (51 -
    // 1) / 50 = 1.
    layoutIdToIndex.put(R.layout.activity_investment_scheme, 50);
    // Index 51 opens the second group, so its case belongs in bindSecondLayoutGroup. An index that
    // moves across a multiple of 50 needs its case moved to the neighbouring helper, or dispatch
    // will reach a switch that has no label for it.
    layoutIdToIndex.put(R.layout.base_transaction_particulars, 51);
    layoutIdToIndex.put(R.layout.liang_hua_filtrate_base, 52);
    layoutIdToIndex.put(R.layout.tab_layout, 53);
    layoutIdToIndex.put(R.layout.material_activity, 54);
    layoutIdToIndex.put(R.layout.activity_my_fund_group_modify, 55);
    layoutIdToIndex.put(R.layout.activity_my_option, 56);
    layoutIdToIndex.put(R.layout.activity_normal_setting, 57);
    layoutIdToIndex.put(R.layout.activity_open_account_result, 58);
    layoutIdToIndex.put(R.layout.photo_view, 59);
    layoutIdToIndex.put(R.layout.activity_position_detail, 60);
    layoutIdToIndex.put(R.layout.activity_position_detail_header, 61);
    layoutIdToIndex.put(R.layout.activity_positiondetail_hopebank, 62);
    layoutIdToIndex.put(R.layout.activity_qszg_position_detail, 63);
    layoutIdToIndex.put(R.layout.activity_qszg_position_detail_header, 64);
    layoutIdToIndex.put(R.layout.activity_securities_trader, 65);
    layoutIdToIndex.put(R.layout.activity_securitiestrade_rate, 66);
    layoutIdToIndex.put(R.layout.view_fixed_deposit, 67);
    layoutIdToIndex.put(R.layout.activity_short_term_main, 68);
    layoutIdToIndex.put(R.layout.activity_tab_home, 69);
    layoutIdToIndex.put(R.layout.activity_tab_home_test, 70);
    layoutIdToIndex.put(R.layout.activity_traddetail, 71);
    layoutIdToIndex.put(R.layout.activity_traddetail_one, 72);
    layoutIdToIndex.put(R.layout.activity_traddetail_three, 73);
    layoutIdToIndex.put(R.layout.activity_traddetail_two, 74);
    layoutIdToIndex.put(R.layout.activity_transaction_rules, 75);
    layoutIdToIndex.put(R.layout.activity_verify_account, 76);
    layoutIdToIndex.put(R.layout.activity_vip_buy, 77);
    layoutIdToIndex.put(R.layout.activity_vip_confirm, 78);
    layoutIdToIndex.put(R.layout.activity_vip_main, 79);
    layoutIdToIndex.put(R.layout.activity_vip_result, 80);
    layoutIdToIndex.put(R.layout.vip_trade_list, 81);
    layoutIdToIndex.put(R.layout.activity_wealth_assetlist, 82);
    layoutIdToIndex.put(R.layout.adapter_alltrading_item, 83);
    layoutIdToIndex.put(R.layout.adapter_assetlist, 84);
    layoutIdToIndex.put(R.layout.adapter_credit_report_item, 85);
    layoutIdToIndex.put(R.layout.adapter_fund_group_adjust_category, 86);
    layoutIdToIndex.put(R.layout.adapter_fund_group_adjust_head, 87);
    layoutIdToIndex.put(R.layout.adapter_fund_group_adjust_item, 88);
    layoutIdToIndex.put(R.layout.adapter_fund_group_adjust_line, 89);
    layoutIdToIndex.put(R.layout.adapter_fund_group_create_two_item, 90);
    layoutIdToIndex.put(R.layout.adapter_fund_group_search_item, 91);
    layoutIdToIndex.put(R.layout.adapter_group_transaction_pro_change_item, 92);
    layoutIdToIndex.put(R.layout.adapter_group_transaction_pro_chenge_map_item, 93);
    layoutIdToIndex.put(R.layout.adapter_group_transaction_pro_default_item, 94);
    layoutIdToIndex.put(R.layout.adapter_group_transaction_pro_default_map_item, 95);
    layoutIdToIndex.put(R.layout.adapter_high_trade_item, 96);
    layoutIdToIndex.put(R.layout.adapter_my_server_item, 97);
    layoutIdToIndex.put(R.layout.adapter_portfolio_buy_scheme_product_item, 98);
    layoutIdToIndex.put(R.layout.adapter_portfolio_buy_scheme_product_name_item, 99);
    // Index 100 is still in the second group, since (100 - 1) / 50 = 1, so it sits at the end of
    // bindSecondLayoutGroup.
    layoutIdToIndex.put(R.layout.adapter_portfolio_sell_scheme_product_item, 100);
    // Index 101 moves to the third group: (101 - 1) / 50 = 2.
    layoutIdToIndex.put(R.layout.adapter_record_wealth, 101);
    layoutIdToIndex.put(R.layout.adapter_report_wealth, 102);
    layoutIdToIndex.put(R.layout.adapter_vip_main_item, 103);
    layoutIdToIndex.put(R.layout.adapter_vip_trade_item, 104);
    layoutIdToIndex.put(R.layout.all_trading_fund_group_layout, 105);
    layoutIdToIndex.put(R.layout.all_trading_hopebank_layout, 106);
    layoutIdToIndex.put(R.layout.all_trading_jj_layout_v3, 107);
    layoutIdToIndex.put(R.layout.assets_layout_v3, 108);
    layoutIdToIndex.put(R.layout.bind_bank_v3, 109);
    layoutIdToIndex.put(R.layout.bind_result, 110);
    layoutIdToIndex.put(R.layout.bind_banko, 111);
    layoutIdToIndex.put(R.layout.buy_gu_v3, 112);
    layoutIdToIndex.put(R.layout.buy_one_v3, 113);
    layoutIdToIndex.put(R.layout.buy_underline_fund, 114);
    layoutIdToIndex.put(R.layout.buy_underline_fundgroup, 115);
    layoutIdToIndex.put(R.layout.base_underline_ldb_buy, 116);
    layoutIdToIndex.put(R.layout.buy_underline_ldb_top, 117);
    layoutIdToIndex.put(R.layout.confirm_gu_v3, 118);
    layoutIdToIndex.put(R.layout.confirm_underline_ldb, 119);
    layoutIdToIndex.put(R.layout.content_securities_trader, 120);
    layoutIdToIndex.put(R.layout.cur_redeem, 121);
    layoutIdToIndex.put(R.layout.currency_buy_v4, 122);
    layoutIdToIndex.put(R.layout.currency_first_detail, 123);
    layoutIdToIndex.put(R.layout.fragment_advisory, 124);
    layoutIdToIndex.put(R.layout.my_fragment, 125);
    layoutIdToIndex.put(R.layout.fund_group_rate_layout, 126);
    layoutIdToIndex.put(R.layout.activity_fund_rate, 127);
    layoutIdToIndex.put(R.layout.funddetail_layout, 128);
    layoutIdToIndex.put(R.layout.layout_actionbar_funddetail, 129);
    layoutIdToIndex.put(R.layout.layout_datacompletion_two_view, 130);
    layoutIdToIndex.put(R.layout.layout_datacompletion_view, 131);
    layoutIdToIndex.put(R.layout.activity_equity_detail, 132);
    layoutIdToIndex.put(R.layout.layout_fundgroup_incomelist, 133);
    layoutIdToIndex.put(R.layout.layout_fundgroup_tradinglist, 134);
    layoutIdToIndex.put(R.layout.layout_lbw_tradinglist, 135);
    layoutIdToIndex.put(R.layout.layout_redbutton_view, 136);
    layoutIdToIndex.put(R.layout.layout_redeem_view, 137);
    layoutIdToIndex.put(R.layout.lbf_layout_report, 138);
    layoutIdToIndex.put(R.layout.lbw_activity_highend, 139);
    layoutIdToIndex.put(R.layout.lbw_activity_pe, 140);
    layoutIdToIndex.put(R.layout.lhb_again_recharge, 141);
    layoutIdToIndex.put(R.layout.login_pwd_v5, 142);
    layoutIdToIndex.put(R.layout.login_sms_v5, 143);
    layoutIdToIndex.put(R.layout.menu_lianghua_advanced, 144);
    layoutIdToIndex.put(R.layout.open_acc_v3, 145);
    layoutIdToIndex.put(R.layout.open_acct_v3, 146);
    layoutIdToIndex.put(R.layout.open_bind_bank_v3, 147);
    layoutIdToIndex.put(R.layout.open_bind_result, 148);
    layoutIdToIndex.put(R.layout.open_bind_banko, 149);
    // Index 150 closes the third group, since (150 - 1) / 50 = 2.
    layoutIdToIndex.put(R.layout.open_nodatacompletion_view, 150);
    // Index 151 starts the fourth and last group: (151 - 1) / 50 = 3.
    layoutIdToIndex.put(R.layout.pdf_layout_v3, 151);
    layoutIdToIndex.put(R.layout.redeem_fund, 152);
    layoutIdToIndex.put(R.layout.redeem_ldb_layout, 153);
    layoutIdToIndex.put(R.layout.redeem_qszg_layout, 154);
    layoutIdToIndex.put(R.layout.register_v3, 155);
    layoutIdToIndex.put(R.layout.set_login_pwd_base, 156);
    layoutIdToIndex.put(R.layout.themefund_main_layout, 157);
    layoutIdToIndex.put(R.layout.themefund_tab_layout, 158);
    layoutIdToIndex.put(R.layout.top_open_one, 159);
    // 160 is the highest index, and (160 - 1) / 50 = 3. The fourth helper therefore handles 151 to
    // 160. New indices up to 200 would still dispatch to it, but each needs a matching case there.
    layoutIdToIndex.put(R.layout.view_income_voucher_buy, 160);
  }

  /**
   * Handles indices 1 to 50. For each index it compares the view's tag with one fixed string. On a
   * match it returns a new instance of that index's binding class, built from the component and
   * the view. On a mismatch it throws IllegalArgumentException naming the layout and the received
   * tag. An index with no case here reaches default and gives null.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch argument is an index already checked to be positive and to fall in this group.
    // From here the tag alone decides whether a binding is returned or an exception is thrown.
    switch (localizedLayoutId) {
      // Putting default first does not change matching: Java tries every case label before
      // default. getDataBinder only sends indices 1 to 50 here, and each has a case, so this null
      // is not returned through that path.
      default: {
        return null;
      }
      // Worked example: a layout id stored with index 1 arrives here because (1 - 1) / 50 = 0. A
      // root view tagged exactly "layout/account_layout_v3_0" gets an AccountActivityBinding. Any
      // other non-null tag throws.
      case  1: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // just fails the comparison and leads to the exception below rather than a
        // ClassCastException. A null tag never gets this far, because getDataBinder rejects it
        // first.
        if ("layout/account_layout_v3_0".equals(tag)) {
          // A new binding object is built on each successful call. Nothing in this class caches
          // bindings, so two requests for the same view return two separate objects.
          return new AccountActivityBinding(component, view);
        }
        // Reaching this throw means the layout id was known but the view carried a different tag.
        // The message appends the received tag through string concatenation, so the exception
        // shows the value that was actually present.
        throw new IllegalArgumentException("The tag for account_layout_v3 is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activitiy_member_center_layout_0".equals(tag)) {
          return new MemberCenterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activitiy_member_center_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_addormodify_address_layout_0".equals(tag)) {
          return new AddressAddOrModifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addormodify_address_layout is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_addresslist_layout_0".equals(tag)) {
          return new AddressListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addresslist_layout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_all_trading_fund_group_0".equals(tag)) {
          return new AssetsFundGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_trading_fund_group is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_assets_placement_0".equals(tag)) {
          return new AssetsPlacementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_placement is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_basic_data_0".equals(tag)) {
          return new BasicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_data is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_buysecurities_0".equals(tag)) {
          return new BuySecuritiesTraderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buysecurities is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_compaign_0".equals(tag)) {
          return new CompaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compaign is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          return new ActivityCompanyDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_confirm_buy_0".equals(tag)) {
          return new ConFirmBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_buy is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_credit_report_0".equals(tag)) {
          return new CreditReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_report is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_day_gain_0".equals(tag)) {
          return new DayGainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_gain is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_due_on_demand_0".equals(tag)) {
          return new DueOnDemandMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_on_demand is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_fixed_income_main_new_0".equals(tag)) {
          return new FixedIncomeMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_income_main_new is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_fixed_time_deposit_detail_0".equals(tag)) {
          return new FixedTimeDepositDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_time_deposit_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_fixed_time_deposit_order_0".equals(tag)) {
          return new FixedTimeDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_time_deposit_order is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_fixed_time_deposit_result_0".equals(tag)) {
          return new FixedTimeDepositResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_time_deposit_result is invalid. Received: " + tag);
      }
      // Index 19 builds ForgetPassBinding, while index 21 builds ForgetPassBindingImpl. The two
      // names are imported separately, and each case returns only the class it constructs, so the
      // layout id alone decides which one a caller gets.
      case  19: {
        if ("layout/activity_forgetconfirm_0".equals(tag)) {
          return new ForgetPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetconfirm is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_forgetmsgtrad_0".equals(tag)) {
          return new ForgetMsgTradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetmsgtrad is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_forgetpass_0".equals(tag)) {
          return new ForgetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpass is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_fund_channel_0".equals(tag)) {
          return new FundChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_channel is invalid. Received: " + tag);
      }
      // Index 23 yields ActivityFundGroupAdjustOneBinding and index 24 yields
      // FundGroupAdjustBinding. A caller that casts the returned ViewDataBinding has to expect the
      // class of the case its layout id maps to.
      case  23: {
        if ("layout/activity_fund_group_adjust_one_0".equals(tag)) {
          return new ActivityFundGroupAdjustOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_adjust_one is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_fund_group_adjust_three_0".equals(tag)) {
          return new FundGroupAdjustBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_adjust_three is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_fund_group_create_five_0".equals(tag)) {
          return new FundGroupCreateFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_create_five is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_fund_group_create_four_0".equals(tag)) {
          return new FundGroupCreateFourBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_create_four is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_fund_group_create_three_0".equals(tag)) {
          return new FundGroupCreateThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_create_three is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_fund_group_detail_0".equals(tag)) {
          return new FundGroupDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_detail is invalid. Received: " + tag);
      }
      // Worked example: index 29 gives (29 - 1) / 50 = 0, so it is handled here. Its tag must
      // equal "layout/activity_fund_group_establish_step_2_0" exactly; the comparison is
      // case-sensitive and allows no prefix or suffix variation.
      case  29: {
        if ("layout/activity_fund_group_establish_step_2_0".equals(tag)) {
          return new FundGroupCreateTwoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_establish_step_2 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_fund_group_net_value_0".equals(tag)) {
          return new FundGroupNetValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_net_value is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_fund_group_position_detail_0".equals(tag)) {
          return new FundGroupPositionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_position_detail is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_fund_group_position_modify_0".equals(tag)) {
          return new FundPositionModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_position_modify is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_fund_group_search_0".equals(tag)) {
          return new FundGroupSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_group_search is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_fund_list_0".equals(tag)) {
          return new FundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_fund_list_nb_0".equals(tag)) {
          return new FundListNbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_list_nb is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_fund_manager_0".equals(tag)) {
          return new ActivityFundManagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_manager is invalid. Received: " + tag);
      }
      // Index 37 returns FundGroupBuyBinding2 and the next case returns FundGroupResultBinding.
      // Neighbouring indices share nothing but the dispatch path; each case pairs its own tag
      // string with its own constructor.
      case  37: {
        if ("layout/activity_fund_portfolio_buy_money_0".equals(tag)) {
          return new FundGroupBuyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_portfolio_buy_money is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_fund_portfolio_buy_result_0".equals(tag)) {
          return new FundGroupResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_portfolio_buy_result is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_fund_portfolio_buy_scheme_0".equals(tag)) {
          return new FundGroupBuySchemeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_portfolio_buy_scheme is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_fund_portfolio_sell_0".equals(tag)) {
          return new FundGroupSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_portfolio_sell is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_fund_portfolio_transaction_detail_0".equals(tag)) {
          return new FundGroupTransactionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_portfolio_transaction_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_fund_position_detail_0".equals(tag)) {
          return new FundPositionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_position_detail is invalid. Received: " + tag);
      }
      // Indices 42 and 43 map to FundPositionDetailBinding2 and FundPositionDetailBinding4. Each
      // checks a different tag, so a view inflated from one layout cannot be bound through the
      // other's layout id.
      case  43: {
        if ("layout/activity_fund_position_detail_header_0".equals(tag)) {
          return new FundPositionDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_position_detail_header is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_fund_position_modify_history_0".equals(tag)) {
          return new FundPositionModifyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_position_modify_history is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_fund_t0_redeem_0".equals(tag)) {
          return new FundT0RedeemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_t0_redeem is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_gushouposition_detail_0".equals(tag)) {
          return new GushouPositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gushouposition_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_hopebank_assets_0".equals(tag)) {
          return new AssetsListHopeBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hopebank_assets is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_income_confirm_0".equals(tag)) {
          return new IncomeConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_confirm is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_investment_preference_0".equals(tag)) {
          return new ActivityInvestmentPreferenceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_preference is invalid. Received: " + tag);
      }
      // Index 50 is the last case this helper holds. A case for 51 placed here would never run,
      // because dispatch sends 51 to bindSecondLayoutGroup.
      case  50: {
        if ("layout/activity_investment_scheme_0".equals(tag)) {
          return new InvestmentSchemeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_scheme is invalid. Received: " + tag);
      }
    }
  }

  /**
   * Follows the same contract as bindFirstLayoutGroup for indices 51 to 100: an exact tag match
   * returns a new binding, a mismatch throws IllegalArgumentException, and an index with no case
   * gives null. getDataBinder chooses this helper when (index - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Worked example: index 100 gives (100 - 1) / 50 = 1 and arrives here, while 101 gives 2 and
    // goes to the third helper.
    switch (localizedLayoutId) {
      // Every index from 51 to 100 has a case below, so getDataBinder's routing never produces
      // this null. It is reached only when the method is given an index outside its range.
      default: {
        return null;
      }
      // Index 51 is the first case of this group: (51 - 1) / 50 = 1. A view tagged
      // "layout/activity_ldb_offline_trading_particulars_0" becomes an
      // LdbTradingParticularsBinding; any other tag throws.
      case  51: {
        if ("layout/activity_ldb_offline_trading_particulars_0".equals(tag)) {
          return new LdbTradingParticularsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ldb_offline_trading_particulars is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_lianghua_filtrate_0".equals(tag)) {
          return new LiangHuaFiltrateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lianghua_filtrate is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_manager_fixed_time_deposit_0".equals(tag)) {
          return new ManagerFixedTimeDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_fixed_time_deposit is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_material_0".equals(tag)) {
          return new MaterialActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_my_fund_group_modify_0".equals(tag)) {
          return new MyFundGroupModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fund_group_modify is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_my_option_0".equals(tag)) {
          return new MyOptionalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_option is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_normal_setting_0".equals(tag)) {
          return new NormalSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_setting is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_open_account_result_0".equals(tag)) {
          return new OpenAccountResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_account_result is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new PhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_position_detail_0".equals(tag)) {
          return new PositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_position_detail_header_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_detail_header is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_positiondetail_hopebank_0".equals(tag)) {
          return new ActivityPositionDetailHopeBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_positiondetail_hopebank is invalid. Received: " + tag);
      }
      // Index 63 builds QszgPositionDetailBinding2, and index 64 builds CorlTextLayoutBinding for
      // its own tag. Adjacent indices can return unrelated classes, so the class a caller receives
      // follows only from the case reached.
      case  63: {
        if ("layout/activity_qszg_position_detail_0".equals(tag)) {
          return new QszgPositionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qszg_position_detail is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_qszg_position_detail_header_0".equals(tag)) {
          return new CorlTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qszg_position_detail_header is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_securities_trader_0".equals(tag)) {
          return new SecuritiesTraderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securities_trader is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_securitiestrade_rate_0".equals(tag)) {
          return new SecuritiesTradeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securitiestrade_rate is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_set_fixedtimedeposit_0".equals(tag)) {
          return new FixedTimeDepositActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_fixedtimedeposit is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_short_term_main_0".equals(tag)) {
          return new ShortTermMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_term_main is invalid. Received: " + tag);
      }
      // Indices 69 and 70 use different tag strings and different classes, FrameContainerBinding
      // and FrameContainerBinding2. A view inflated from one of these layouts but passed with the
      // other's layout id fails the tag check and throws.
      case  69: {
        if ("layout/activity_tab_home_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_home is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_tab_home_test_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_home_test is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_traddetail_0".equals(tag)) {
          return new TradDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traddetail is invalid. Received: " + tag);
      }
      // Index 72 returns CorlTextBindingImpl, while index 64 returns CorlTextLayoutBinding.
      // Similar class names do not mean the indices share a case or a tag.
      case  72: {
        if ("layout/activity_traddetail_one_0".equals(tag)) {
          return new CorlTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traddetail_one is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_traddetail_three_0".equals(tag)) {
          return new RedButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traddetail_three is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_traddetail_two_0".equals(tag)) {
          return new FundGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traddetail_two is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_transaction_rules_0".equals(tag)) {
          return new TransactionRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_rules is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_verify_account_0".equals(tag)) {
          return new VerifyAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_vip_buy_0".equals(tag)) {
          return new VipBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_vip_confirm_0".equals(tag)) {
          return new VipConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_confirm is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_vip_main_0".equals(tag)) {
          return new VipMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_main is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_vip_result_0".equals(tag)) {
          return new VipResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_result is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_vip_trade_list_0".equals(tag)) {
          return new VipTradeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_trade_list is invalid. Received: " + tag);
      }
      // Worked example: index 82 gives (82 - 1) / 50 = 1 and lands here. A view tagged
      // "layout/activity_wealth_assetlist_0" becomes a PullRefreshListBinding.
      case  82: {
        if ("layout/activity_wealth_assetlist_0".equals(tag)) {
          return new PullRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_assetlist is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/adapter_alltrading_item_0".equals(tag)) {
          return new TradingListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_alltrading_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/adapter_assetlist_0".equals(tag)) {
          return new LbwListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_assetlist is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/adapter_credit_report_item_0".equals(tag)) {
          return new WealthReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_credit_report_item is invalid. Received: " + tag);
      }
      // Indices 86 to 89 map to four different classes: GroupCreateOneItemBinding,
      // GroupCreateOneItemBindingImpl, GroupCreateOneBinding2 and GroupCreateOneBinding3. No class
      // is shared among them, so each tag check leads to exactly one constructor.
      case  86: {
        if ("layout/adapter_fund_group_adjust_category_0".equals(tag)) {
          return new GroupCreateOneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_adjust_category is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/adapter_fund_group_adjust_head_0".equals(tag)) {
          return new GroupCreateOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_adjust_head is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/adapter_fund_group_adjust_item_0".equals(tag)) {
          return new GroupCreateOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_adjust_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/adapter_fund_group_adjust_line_0".equals(tag)) {
          return new GroupCreateOneBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_adjust_line is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/adapter_fund_group_create_two_item_0".equals(tag)) {
          return new FundGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_create_two_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/adapter_fund_group_search_item_0".equals(tag)) {
          return new FundSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fund_group_search_item is invalid. Received: " + tag);
      }
      // Indices 92 to 95 return TransactionDetailBindingImpl, TransactionDetailBinding3,
      // TransactionDetailBinding5 and TransactionDetailItemBinding. Each case still tests its own
      // tag first, so two views of these layouts cannot be swapped.
      case  92: {
        if ("layout/adapter_group_transaction_pro_change_item_0".equals(tag)) {
          return new TransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_transaction_pro_change_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/adapter_group_transaction_pro_chenge_map_item_0".equals(tag)) {
          return new TransactionDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_transaction_pro_chenge_map_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/adapter_group_transaction_pro_default_item_0".equals(tag)) {
          return new TransactionDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_transaction_pro_default_item is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/adapter_group_transaction_pro_default_map_item_0".equals(tag)) {
          return new TransactionDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_transaction_pro_default_map_item is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/adapter_high_trade_item_0".equals(tag)) {
          return new PlacementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_high_trade_item is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/adapter_my_server_item_0".equals(tag)) {
          return new MyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_server_item is invalid. Received: " + tag);
      }
      // Index 98 builds BuySchemeItemBindingImpl and index 99 builds BuySchemeItemBinding. Each is
      // reached only through its own layout id and tag.
      case  98: {
        if ("layout/adapter_portfolio_buy_scheme_product_item_0".equals(tag)) {
          return new BuySchemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portfolio_buy_scheme_product_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/adapter_portfolio_buy_scheme_product_name_item_0".equals(tag)) {
          return new BuySchemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portfolio_buy_scheme_product_name_item is invalid. Received: " + tag);
      }
      // Index 100 is the last case of this helper. Index 101, which comes next in the table, is
      // handled by bindThirdLayoutGroup.
      case  100: {
        if ("layout/adapter_portfolio_sell_scheme_product_item_0".equals(tag)) {
          return new SellGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portfolio_sell_scheme_product_item is invalid. Received: " + tag);
      }
    }
  }

  /**
   * Handles indices 101 to 150 under the same rules as the other helpers: an exact tag match
   * returns a new binding, a mismatched tag throws IllegalArgumentException, and an index without
   * a case gives null. getDataBinder calls it when (index - 1) / 50 equals 2.
   */
  private final ViewDataBinding bindThirdLayoutGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Worked example: index 150 gives (150 - 1) / 50 = 2, so the upper end of this range still
    // dispatches here.
    switch (localizedLayoutId) {
      // Each index from 101 to 150 has a case below, so routing from getDataBinder does not reach
      // this null.
      default: {
        return null;
      }
      // Index 101 opens this group: (101 - 1) / 50 = 2. A view tagged
      // "layout/adapter_record_wealth_0" becomes a HighEndTradeBinding.
      case  101: {
        if ("layout/adapter_record_wealth_0".equals(tag)) {
          return new HighEndTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_record_wealth is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/adapter_report_wealth_0".equals(tag)) {
          return new GoodsReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_wealth is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/adapter_vip_main_item_0".equals(tag)) {
          return new VipMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_main_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/adapter_vip_trade_item_0".equals(tag)) {
          return new VipTradeListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_trade_item is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/all_trading_fund_group_layout_0".equals(tag)) {
          return new AllTradingFundGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_trading_fund_group_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/all_trading_hopebank_layout_0".equals(tag)) {
          return new TradingListHopeBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for all_trading_hopebank_layout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/all_trading_jj_layout_v3_0".equals(tag)) {
          return new AllTradingJjBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for all_trading_jj_layout_v3 is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/assets_layout_v3_0".equals(tag)) {
          return new AssetsMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_layout_v3 is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/bind_bank_v3_0".equals(tag)) {
          return new BindBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_bank_v3 is invalid. Received: " + tag);
      }
      // Worked example: index 110 gives (110 - 1) / 50 = 2. The view's tag must equal
      // "layout/bind_result_0", and a match yields a BindResultBinding.
      case  110: {
        if ("layout/bind_result_0".equals(tag)) {
          return new BindResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_result is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/bindo_v3_0".equals(tag)) {
          return new ActivityBindBankoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindo_v3 is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/buy_gu_v3_0".equals(tag)) {
          return new BuyGuActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_gu_v3 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/buy_one_v3_0".equals(tag)) {
          return new BuyFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_one_v3 is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/buy_underline_fund_0".equals(tag)) {
          return new UnderlineFundBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_underline_fund is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/buy_underline_fundgroup_0".equals(tag)) {
          return new UnderlineFundGroupBuyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_underline_fundgroup is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/buy_underline_ldb_0".equals(tag)) {
          return new UnderlineLdbBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_underline_ldb is invalid. Received: " + tag);
      }
      // Index 117 builds SingleTextItemBinding, and index 136 builds SingleTextBinding. The two
      // sit in this same helper but test different tag strings.
      case  117: {
        if ("layout/buy_underline_ldb_top_0".equals(tag)) {
          return new SingleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_underline_ldb_top is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/confirm_gu_v3_0".equals(tag)) {
          return new ConFirmGuActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_gu_v3 is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/confirm_underline_ldb_0".equals(tag)) {
          return new UnderlineLdbConfirmbuyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_underline_ldb is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/content_securities_trader_0".equals(tag)) {
          return new FundDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_securities_trader is invalid. Received: " + tag);
      }
      // Index 121 compares against "layout/cur_redeem_layout_v4_0" and names the same layout in
      // its message. The string tested is the only input that decides success here.
      case  121: {
        if ("layout/cur_redeem_layout_v4_0".equals(tag)) {
          return new CurRedeemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cur_redeem_layout_v4 is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/currency_buy_v4_0".equals(tag)) {
          return new CurrencyBuyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_buy_v4 is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/currency_first_detail_0".equals(tag)) {
          return new RechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_first_detail is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_advisory_0".equals(tag)) {
          return new ActivityAdvisoryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_my_layout_0".equals(tag)) {
          return new MyFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fund_group_rate_layout_0".equals(tag)) {
          return new DealRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fund_group_rate_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fund_rate_layout_0".equals(tag)) {
          return new FundRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fund_rate_layout is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/funddetail_layout_0".equals(tag)) {
          return new FundDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for funddetail_layout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/layout_actionbar_funddetail_0".equals(tag)) {
          return new ShareDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actionbar_funddetail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/layout_datacompletion_two_view_0".equals(tag)) {
          return new BankCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_datacompletion_two_view is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/layout_datacompletion_view_0".equals(tag)) {
          return new SubmitButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_datacompletion_view is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/layout_equity_detail_0".equals(tag)) {
          return new EquityDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equity_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/layout_fundgroup_incomelist_0".equals(tag)) {
          return new FundGroupIncomeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fundgroup_incomelist is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/layout_fundgroup_tradinglist_0".equals(tag)) {
          return new FundGroupTradingListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fundgroup_tradinglist is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/layout_lbw_tradinglist_0".equals(tag)) {
          return new AllTradingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lbw_tradinglist is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/layout_redbutton_view_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_redbutton_view is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/layout_redeem_view_0".equals(tag)) {
          return new LayoutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_redeem_view is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/lbf_layout_report_0".equals(tag)) {
          return new ListViewLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbf_layout_report is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/lbw_activity_highend_0".equals(tag)) {
          return new FragmentFundDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbw_activity_highend is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/lbw_activity_pe_0".equals(tag)) {
          return new FundGroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbw_activity_pe is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/lhb_again_recharge_0".equals(tag)) {
          return new CurrencyRechargeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lhb_again_recharge is invalid. Received: " + tag);
      }
      // Indices 142 and 143 map to LoginBinding and LoginBinding2. Because their tag strings
      // differ, each layout id accepts only a view carrying its own tag.
      case  142: {
        if ("layout/login_pwd_v5_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pwd_v5 is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/login_sms_v5_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sms_v5 is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/menu_lianghua_advanced_0".equals(tag)) {
          return new ExpandableFundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_lianghua_advanced is invalid. Received: " + tag);
      }
      // Indices 145 and 146 have tags that differ by a single letter, "open_acc_v3" and
      // "open_acct_v3". The equals check is exact, so a view tagged for one fails the other.
      case  145: {
        if ("layout/open_acc_v3_0".equals(tag)) {
          return new OpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for open_acc_v3 is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/open_acct_v3_0".equals(tag)) {
          return new OpenNextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for open_acct_v3 is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/open_bind_bank_v3_0".equals(tag)) {
          return new OpenBindBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for open_bind_bank_v3 is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/open_bind_result_0".equals(tag)) {
          return new OpenBindResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_bind_result is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/open_bindo_v3_0".equals(tag)) {
          return new OpenBindBankoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for open_bindo_v3 is invalid. Received: " + tag);
      }
      // Index 150 is the last case of this helper. Index 151 goes to bindFourthLayoutGroup.
      case  150: {
        if ("layout/open_nodatacompletion_view_0".equals(tag)) {
          return new LayoutFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_nodatacompletion_view is invalid. Received: " + tag);
      }
    }
  }

  /**
   * Handles indices 151 to 160 under the same tag-check rules as the other helpers. Its range
   * could hold fifty indices, but only ten cases exist. Any index from 161 to 200 would reach
   * default and give null.
   */
  private final ViewDataBinding bindFourthLayoutGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Worked example: index 151 gives (151 - 1) / 50 = 3, and index 160 gives (160 - 1) / 50 = 3,
    // so both ends of the table's last stretch arrive here.
    switch (localizedLayoutId) {
      // Indices 151 to 160 each have a case below. This null comes back only for an index above
      // 160 that still divides to 3.
      default: {
        return null;
      }
      // A view tagged "layout/pdf_layout_v3_0" becomes a PdfViewBinding2; any other non-null tag
      // throws IllegalArgumentException.
      case  151: {
        if ("layout/pdf_layout_v3_0".equals(tag)) {
          return new PdfViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_layout_v3 is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/redeem_fund_layout_0".equals(tag)) {
          return new ActivityRedeemFundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_fund_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/redeem_ldb_layout_0".equals(tag)) {
          return new RedeemLdbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_ldb_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/redeem_qszg_layout_0".equals(tag)) {
          return new RedeemQszgBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_qszg_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/register_v3_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_v3 is invalid. Received: " + tag);
      }
      // Index 156 checks the tag "layout/set_login_pwd_0" and builds SetLoginPwdBinding. The
      // exception message names the same layout as the tag string.
      case  156: {
        if ("layout/set_login_pwd_0".equals(tag)) {
          return new SetLoginPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for set_login_pwd is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/themefund_main_layout_0".equals(tag)) {
          return new ThemeFundActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for themefund_main_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/themefund_tab_layout_0".equals(tag)) {
          return new ThemeFundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for themefund_tab_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/top_open_one_0".equals(tag)) {
          return new ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for top_open_one is invalid. Received: " + tag);
      }
      // Index 160, the last entry in the table, builds IncomeVoucherBuyBindingImpl when the tag
      // matches.
      case  160: {
        if ("layout/view_income_voucher_buy_0".equals(tag)) {
          return new IncomeVoucherBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_income_voucher_buy is invalid. Received: " + tag);
      }
    }
  }

  /**
   * Resolves a single root view in three steps: look up the layout id's index, require a tag on
   * the view, then hand off to the helper for the index's group of fifty. It returns that helper's
   * binding, returns null for an unknown layout id, or throws when the layout is known but the tag
   * is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent. That is why indices start at 1: any
    // layout id not in the table reads as 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // An unknown layout id skips every tag check and falls through to null. Views of layouts
    // missing from the table are therefore never inspected.
    if(localizedLayoutId > 0) {
      // getTag reads the view's tag set through setTag(Object). The helpers compare this value
      // against their fixed strings.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here, before dispatch. As a result, the
      // helpers only ever receive a non-null tag.
      if(tag == null) {
        // This RuntimeException is separate from the helpers' IllegalArgumentException. A missing
        // tag and a wrong tag therefore surface as different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: index 37 gives (37 - 1) / 50 = 0. Subtracting 1 first keeps index 50 in
        // this group, because 50 / 50 would give 1 and send it to the second helper.
        case 0: {
            return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 reach this branch; for example, (82 - 1) / 50 = 1.
        case 1: {
            return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 reach this branch; for example, (110 - 1) / 50 = 2 selects the third
        // helper, which checks for "layout/bind_result_0".
        case 2: {
            return bindThirdLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 160 reach this branch, since (160 - 1) / 50 = 3. There is no case 4, so
        // an index above 200 would fall out of this switch and reach the final return.
        case 3: {
            return bindFourthLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a known index whose quotient has no case in the
    // switch. A known layout with a bad tag throws before getting here, and each helper's result
    // is returned directly.
    return null;
  }

  /**
   * Takes several views for one layout id but only validates them. It throws when the array is
   * non-null and non-empty, the layout id is in the table, and the first view has no tag. Every
   * other input returns null, including a tagged first view, so this overload never produces a
   * binding for any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The checks run left to right and stop early. A null array or an array of length 0 stops
    // evaluation before view[0] is read, and only the first element's tag is examined.
    if(view != null && view.length != 0 && layoutIdToIndex.get(layoutId) > 0 && view[0].getTag() == null) {
      // Uses the same message as the single-view overload, so a missing tag on the first root is
      // reported the same way whichever overload was called.
      throw new RuntimeException("view must have a tag");
    }
    // Null is the result both for layout ids outside the table and for known ids whose first view
    // carries a tag.
    return null;
  }

  /**
   * Lists further mappers for the caller to consult alongside this one. This class never calls
   * them itself; it only returns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below. A new list is built on each call, so a
    // caller that modifies the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base adapters mapper comes first in the list. A new instance is created on
    // every call rather than shared.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another package of the program, created fresh on each call.
    result.add(new com.syreno.login.DataBinderMapperImpl());
    // A third mapper, from yet another package, also created on each call.
    result.add(new com.talroren.lbwealth.DataBinderMapperImpl());
    // Returns the mutable ArrayList under its List type, in the order the mappers were added.
    return result;
  }
}
