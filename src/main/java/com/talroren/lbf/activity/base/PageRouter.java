/*
 * Maps page keys to activity class names and launches those pages by key. A static block fills a
 * name table and a list of keys that need a signed-in user, and it runs before any launch method
 * does. Each launch method looks its key up, and when no name comes back it writes a log line and
 * returns. Otherwise it builds an explicit intent that carries the caller's Bundle as extras and
 * starts it with that method's own flags: startPageWithArgs alone applies the login redirect and
 * the new-task flag, the clear-top variant sets only FLAG_ACTIVITY_CLEAR_TOP, and
 * startPageForResult starts from an Activity that expects a result. Failures inside a launch are
 * printed and swallowed, so no caller sees an exception, and hasPage lets a caller test a key
 * before launching.
 */
package com.talroren.lbf.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.EmptyBrowserActivity;
import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.activity.assets.alltradinglhb.AllTradingLHBActivity;
import com.talroren.lbf.activity.assets.alltradingqszg.AllTradingQSZGActivity;
import com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist.AssetFundIncomeListActivity;
import com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist.AssetFundRecordListActivity;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.activity.assets.hopebank.positiondetail.PositionDetailHopeBankActivity;
import com.talroren.lbf.activity.assets.hopebank.tradinglist.TradingListHopeBankActivity;
import com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayActivity;
import com.talroren.lbf.activity.assets.qszgpositiondetail.QszgPositionDetailActivity;
import com.talroren.lbf.activity.assets.redeemldb.RedeemLdbActivity;
import com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.assets.wealth.highend.HighendActivity;
import com.talroren.lbf.activity.assets.wealth.list.AssetListActivity;
import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity;
import com.talroren.lbf.activity.assets.wealth.privateequity.PEActivity;
import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;
import com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity;
import com.talroren.lbf.activity.bankfinancing.electronicaccounts.ElectronicAccountsActivity;
import com.talroren.lbf.activity.bankfinancing.openaccountresult.OpenAccountResult;
import com.talroren.lbf.activity.bankfinancing.uploadidentitycard.UploadIdentityCardActivity;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity;
import com.talroren.lbf.activity.dueondemand.DueOnDemandMainActivity;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.fixedtimedepositorders.FixedTimeDepositOrderActivity;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.activity.fund.list.FundListActivity;
import com.talroren.lbf.activity.fund.list.nb.FundListNBActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;
import com.talroren.lbf.activity.fund.rate.FundRateActivity;
import com.talroren.lbf.activity.fund.rose.RoseActivity;
import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupnetvalues.FundGroupNetValueActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupphaseincrease.FundGroupPhaseIncreaseActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodify.FundPositionModifyActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory.FundPositionModifyHistoryActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive.FundGroupCreateFiveActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour.FundGroupCreateFourActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity;
import com.talroren.lbf.activity.fundgroups.preference.investmentPreference.InvestmentPreferenceActivity;
import com.talroren.lbf.activity.fundgroups.preference.investmentScheme.InvestmentSchemeActivity;
import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity;
import com.talroren.lbf.activity.fundmain.FundMainActivity;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomeprooforderlists.InComeProoforderActivity;
import com.talroren.lbf.activity.incomevouchers.incomeschicang.InComeChiCangActivity;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm.InComeConfirmActivity;
import com.talroren.lbf.activity.incomevouchers.incomeszichang.InComeZiChanActivity;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.activity.information.photo.PhotoViewActivity;
import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;
import com.talroren.lbf.activity.kotlin.earnings.EarningsListActivity;
import com.talroren.lbf.activity.kotlin.fund.baseinfo.FundBaseInfoActivity;
import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.activity.kotlin.fund.themes.SeriesOfFundActivity;
import com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity;
import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.kotlin.productusecard.ProductUseCardActivity;
import com.talroren.lbf.activity.kotlin.setting.NormalSettingActivity;
import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;
import com.talroren.lbf.activity.ldb.detail.LDBProudctInfoActivity;
import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;
import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.activity.ldb.underlineldb.buyldb.UnderlineLdbBuyActivity;
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.DataComletionResultActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletiontwo.DataCompletionTwoActivity;
import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;
import com.talroren.lbf.activity.my.equityremind.EquityRemindActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.activity.my.setpwd.SetLoginPwdActivity;
import com.talroren.lbf.activity.my.tradingassistant.TradingAssistantActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.securitiestrader.profit.BrokerHistoryActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderate.SecuritiesTradeRateActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.activity.tabpage.financial.FinancialActivity;
import com.talroren.lbf.activity.tabpage.financial.InsuranceActivity;
import com.talroren.lbf.activity.test.CompaignActivity;
import com.talroren.lbf.activity.test.TestModuleActivity;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.activity.vip.main.VipMainActivity;
import com.talroren.lbf.activity.vip.result.VipResultActivity;
import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;
import com.talroren.lbw.activity.product.lbwproductspecial.LbwProductSpecialActivity;
import com.talroren.lbw.activity.product.lideying.LbwLiDeYingDetailActivity;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.activity.product.placement.detail.net.LbwPlacementDetailNetActivity;
import com.talroren.lbw.activity.product.placement.detail.notice.LbwPlacementDetailNoticeActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All members are static and the class holds no instance state. A key is any string a caller
 * passes as pageName, and it is matched exactly and case-sensitively. There is no fallback that
 * treats an unknown key as a class name, so a full class name that was never put in the table
 * opens nothing.
 */
public class PageRouter {

    /**
     * 所有页面类名统一管理
     */
    private static HashMap<String, String> pageClassNames = new HashMap();

    /**
     * 需要登录后才能打开的页面
     */
    private static ArrayList<String> loginRequiredPages = new ArrayList();

    static {
        // Runs once, when the class is initialized and before any of its static methods can run,
        // so every lookup sees the complete table. Two key styles are mixed. Short strings such as
        // "login.LoginActivity" have a dotted prefix that is part of the key text only and need
        // not match the class's package; for example, "about.AboutAsActivity" maps into the
        // activity.my package. The other style uses full class names from getName(), each mapped
        // to itself. A repeated key would silently replace the earlier value, because HashMap.put
        // overwrites.
        pageClassNames.put("HomeActivity", "com.talroren.lbf.activity.HomeActivity");
        pageClassNames.put("EasyWebviewActivity", "com.talroren.lbf.activity.EasyWebviewActivity");
        pageClassNames.put("LogoActivity", "com.talroren.lbf.activity.LogoActivity");
        pageClassNames.put("buyfund.BuyFundNewActivity", "com.talroren.lbf.activity.fund.buyfund.BuyFundNewActivity");
        pageClassNames.put("PdfViewReaderActivity", "com.talroren.lbf.activity.PdfViewReaderActivity");
        pageClassNames.put("my.picture.PictureActivity", "com.talroren.lbf.activity.my.picture.PictureActivity");
        // The same activity is also put later under its full class name. Both keys yield the same
        // value, so a caller may use either.
        pageClassNames.put("webview.WebviewCommonActivity", "com.talroren.lbf.activity.webview.WebviewCommonActivity");
        // The key is short text but the value comes from the imported class. Moving or renaming
        // OpenNextActivity therefore updates the value at compile time, while callers keep passing
        // the same key.
        pageClassNames.put("OpenNextActivity", OpenNextActivity.class.getName());
        pageClassNames.put("register.RegisterActivity", "com.talroren.lbf.activity.my.register.RegisterActivity");
        pageClassNames.put("RegisterSuccessActivity", "com.talroren.lbf.activity.my.RegisterSuccessActivity");
        pageClassNames.put("ShareActivity", "com.talroren.lbf.v3.ShareActivity");
        pageClassNames.put("SuggestionFeedbackActivity", "com.talroren.lbf.activity.my.SuggestionFeedbackActivity");
        pageClassNames.put("loginpwd.UpdateLoginPwdActivity", "com.talroren.lbf.activity.my.loginpwd.UpdateLoginPwdActivity");
        pageClassNames.put("loginpwd.UpdateLoginPwdNextActivity", "com.talroren.lbf.activity.my.loginpwd.UpdateLoginPwdNextActivity");
        pageClassNames.put("nickname.UpdateNicknameActivity", "com.talroren.lbf.activity.my.nickname.UpdateNicknameActivity");
        pageClassNames.put("phone.UpdatePhoneActivity", "com.talroren.lbf.activity.my.phone.UpdatePhoneActivity");
        pageClassNames.put("phone.UpdatePhoneNextActivity", "com.talroren.lbf.activity.my.phone.UpdatePhoneNextActivity");
        pageClassNames.put("tradepwd.UpdateTradingPwdActivity", "com.talroren.lbf.activity.my.tradepwd.UpdateTradingPwdActivity");
        pageClassNames.put("tradepwd.UpdateTradingPwdNextActivity", "com.talroren.lbf.activity.my.tradepwd.UpdateTradingPwdNextActivity");
        pageClassNames.put("OpenBindResultNoAnimaActivity", "com.talroren.lbf.activity.my.OpenBindResultNoAnimaActivity");
        pageClassNames.put("openbindbanko.OpenBindBankoActivity", "com.talroren.lbf.activity.my.openbindbanko.OpenBindBankoActivity");
        pageClassNames.put("openbindbank.OpenBindBankActivity", "com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity");
        pageClassNames.put("open.OpenActivity", "com.talroren.lbf.activity.my.open.OpenActivity");
        // The "about." prefix is not the value's package. Only the exact key text matters to the
        // lookup.
        pageClassNames.put("about.AboutAsActivity", "com.talroren.lbf.activity.my.AboutAsActivity");
        pageClassNames.put("account.AccountActivity", "com.talroren.lbf.activity.my.account.AccountActivity");
        pageClassNames.put("bankdetail.BankCardDetailActivity", "com.talroren.lbf.activity.my.bankdetail.BankCardDetailActivity");
        pageClassNames.put("bindbank.BindBankActivity", "com.talroren.lbf.activity.my.bindbank.BindBankActivity");
        pageClassNames.put("bindbanko.BindBankoActivity", "com.talroren.lbf.activity.my.bindbanko.BindBankoActivity");
        pageClassNames.put("bindresult.BindResultNoAnimaActivity", "com.talroren.lbf.activity.my.bindresult.BindResultNoAnimaActivity");
        pageClassNames.put("forgetconfirm.ForgetConfirmActivity", "com.talroren.lbf.activity.my.forgetconfirm.ForgetConfirmActivity");
        pageClassNames.put("forgetconfirmtrad.ForgetConfirmTradActivity", "com.talroren.lbf.activity.my.forgetconfirmtrad.ForgetConfirmTradActivity");
        pageClassNames.put("forgetmsgtrad.ForgetMsgTradActivity", "com.talroren.lbf.activity.my.forgetmsgtrad.ForgetMsgTradActivity");
        pageClassNames.put("forgetpassword.ForgetPassActivity", "com.talroren.lbf.activity.my.forgetpassword.ForgetPassActivity");
        pageClassNames.put("forgetpasstrad.ForgetPassTradActivity", "com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity");
        pageClassNames.put("message.MyMessageActivity", "com.talroren.lbf.activity.my.message.MyMessageActivity");
        pageClassNames.put("InfoDetailActivity", "com.talroren.lbf.activity.my.InfoDetailActivity");
        // This is also the key startPageWithArgs substitutes when a login-gated page is requested
        // with no signed-in user. If this entry is removed or renamed, those requests fall into
        // the empty-path log branch instead of opening the login page.
        pageClassNames.put("login.LoginActivity", "com.talroren.lbf.activity.login.LoginActivity");
        pageClassNames.put("MoreActivity", "com.talroren.lbf.activity.my.MoreActivity");
        pageClassNames.put("MyBankCardActivity", "com.talroren.lbf.activity.my.MyBankCardActivity");
        pageClassNames.put("equity.MyEquityActivity", "com.talroren.lbf.activity.my.equity.MyEquityActivity");
        pageClassNames.put("equity.MyEquityHisActivity", "com.talroren.lbf.activity.my.equity.MyEquityHisActivity");
        pageClassNames.put("MyInfoActivity", "com.talroren.lbf.v3.MyInfoActivity");
        pageClassNames.put("recommend.MyRrecommenderActivity", "com.talroren.lbf.activity.my.recommend.MyRrecommenderActivity");
        pageClassNames.put("NineActivity", "com.talroren.lbf.activity.my.NineActivity");
        pageClassNames.put("NineSetActivity", "com.talroren.lbf.activity.my.NineSetActivity");
        pageClassNames.put("workequity.WorkEquityActivity", "com.talroren.lbf.activity.my.workequity.WorkEquityActivity");
        pageClassNames.put("basicdata.BasicDataActivity", "com.talroren.lbf.activity.my.basicdata.BasicDataActivity");
        pageClassNames.put("basicdata.UpdateBeneficiaryManActivity", "com.talroren.lbf.activity.my.basicdata.UpdateBeneficiaryManActivity");
        // Filed under the "basicdata." prefix although the class lives in the my.account package.
        // A caller must pass exactly this key.
        pageClassNames.put("basicdata.PromptRiskWarningActivity", "com.talroren.lbf.activity.my.account.PromptRiskWarningActivity");
        pageClassNames.put("taxrelated.SelectTaxStatusActivity", "com.talroren.lbf.activity.my.taxrelated.SelectTaxStatusActivity");
        pageClassNames.put("account.ConfirmAccountUpgradeActivity", "com.talroren.lbf.activity.my.account.ConfirmAccountUpgradeActivity");
        pageClassNames.put("account.AccountUpgradeLoadingActivity", "com.talroren.lbf.activity.my.account.AccountUpgradeLoadingActivity");
        pageClassNames.put("account.AccountUpgradeResultActivity", "com.talroren.lbf.activity.my.account.AccountUpgradeResultActivity");
        pageClassNames.put("buyfund.BuyFundActivity", "com.talroren.lbf.activity.fund.buyfund.BuyFundActivity");
        pageClassNames.put("BuyJjResultActivity", "com.talroren.lbf.v3.BuyJjResultActivity");
        pageClassNames.put("BuyJjResultFailActivity", "com.talroren.lbf.v3.BuyJjResultFailActivity");
        pageClassNames.put("BuyJjResultingActivity", "com.talroren.lbf.v3.BuyJjResultingActivity");
        // This short key resolves to the fund package's ConFirmBuyActivity. The fundgroups package
        // has its own ConFirmBuyActivity, which is reachable only through its full-name key
        // further down.
        pageClassNames.put("confirmbuy.ConFirmBuyActivity", "com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity");
        pageClassNames.put("DQActivity", "com.talroren.lbf.v3.DQActivity");
        pageClassNames.put("FeilvActivity", "com.talroren.lbf.v3.FeilvActivity");
        pageClassNames.put("funddetail.FundDetailActivity", "com.talroren.lbf.activity.fund.funddetail.FundDetailActivity");
        // This key opens a class in the activity.fund package. The full-name key added later for
        // the imported FundMainActivity opens a class in the activity.fundmain package, so the two
        // keys launch different activities.
        pageClassNames.put("FundMainActivity", "com.talroren.lbf.activity.fund.FundMainActivity");
        pageClassNames.put("material.MaterialActivity", "com.talroren.lbf.activity.fund.material.MaterialActivity");
        pageClassNames.put("detail.NoticeActivity", "com.talroren.lbf.activity.fund.detail.NoticeActivity");
        pageClassNames.put("theme.PerformanceRankingActivity", "com.talroren.lbf.activity.fund.theme.PerformanceRankingActivity");
        pageClassNames.put("search.SearchActivity", "com.talroren.lbf.activity.search.SearchActivity");
        // Same value as the full-name key added later for the imported MyOptionalActivity, so both
        // keys reach one class.
        pageClassNames.put("myoptional.MyOptionalActivity", "com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity");
        pageClassNames.put("companylist.CompanyListActivity", "com.talroren.lbf.activity.fund.companylist.CompanyListActivity");
        pageClassNames.put("allfile.AllFileActivity", "com.talroren.lbf.activity.ldb.allfile.AllFileActivity");
        pageClassNames.put("BuyGsResultActivity", "com.talroren.lbf.v3.BuyGsResultActivity");
        pageClassNames.put("BuyGsResultFailActivity", "com.talroren.lbf.v3.BuyGsResultFailActivity");
        // The key text is not the simple name of the class in the value. A lookup must use the key
        // exactly as written here, not a name derived from the class.
        pageClassNames.put("BuyGsResultignActivity", "com.talroren.lbf.v3.BuyGsResultingActivity");
        pageClassNames.put("buyldb.BuyGuActivity", "com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity");
        pageClassNames.put("confirmbuy.ConFirmGuActivity", "com.talroren.lbf.activity.ldb.confirmbuy.ConFirmGuActivity");
        pageClassNames.put("detail.ProfitDetailActivity", "com.talroren.lbf.activity.ldb.detail.ProfitDetailActivity");
        pageClassNames.put("gushoupositiondetail.GushouPositonDetailActivity", "com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity");
        pageClassNames.put("record.RecordActivity", "com.talroren.lbf.activity.ldb.record.RecordActivity");
        pageClassNames.put("alltradingcur.AllTradingCURActivity", "com.talroren.lbf.activity.assets.alltradingcur.AllTradingCURActivity");
        pageClassNames.put("alltradingldb.AllTradingLDBActivity", "com.talroren.lbf.activity.assets.alltradingldb.AllTradingLDBActivity");
        pageClassNames.put("alltradingfund.AllTradingJjActivity", "com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjActivity");
        pageClassNames.put("AssetsActivity", "com.talroren.lbf.v3.AssetsActivity");
        pageClassNames.put("assetscur.AssetsCurActivity", "com.talroren.lbf.activity.assets.assetscur.AssetsCurActivity");
        pageClassNames.put("BusinessDetailCurActivity", "com.talroren.lbf.activity.assets.BusinessDetailCurActivity");
        pageClassNames.put("BusinessDetailGsActivity", "com.talroren.lbf.v3.BusinessDetailGsActivity");
        pageClassNames.put("BusinessDetailJjActivity", "com.talroren.lbf.v3.BusinessDetailJjActivity");
        pageClassNames.put("fixedincome.FixedIncomeActivity", "com.talroren.lbf.activity.assets.fixedincome.FixedIncomeActivity");
        pageClassNames.put("assetsfund.AssetsFundActivity", "com.talroren.lbf.activity.assets.assetsfund.AssetsFundActivity");
        pageClassNames.put("FundNextActivity", "com.talroren.lbf.v3.FundNextActivity");
        pageClassNames.put("positiondetail.PositionDetailActivity", "com.talroren.lbf.activity.assets.positiondetail.PositionDetailActivity");
        pageClassNames.put("redeemfund.RedeemFundActivity", "com.talroren.lbf.activity.assets.redeemfund.RedeemFundActivity");
        pageClassNames.put("redeemconfirm.TranscationActivity", "com.talroren.lbf.activity.assets.redeemconfirm.TranscationActivity");
        // From here on most entries use getName() for both key and value. For these, the caller
        // passes the fully qualified name, for example TradDetailActivity.class.getName().
        pageClassNames.put(TradDetailActivity.class.getName(), TradDetailActivity.class.getName());
        pageClassNames.put("BusinessDetailCurRedeemActivity", "com.talroren.lbf.activity.cur.BusinessDetailCurRedeemActivity");
        pageClassNames.put("BuyCurResultFailActivity", "com.talroren.lbf.activity.cur.BuyCurResultFailActivity");
        pageClassNames.put("CurMainActivity", "com.talroren.lbf.activity.cur.CurMainActivity");
        pageClassNames.put("curbuy.CurProBuyActivity", "com.talroren.lbf.activity.cur.curbuy.CurProBuyActivity");
        pageClassNames.put("CurProDetailActivity", "com.talroren.lbf.activity.cur.CurProDetailActivity");
        pageClassNames.put("CurProDetailInfoActivity", "com.talroren.lbf.activity.cur.CurProDetailInfoActivity");
        pageClassNames.put("curredeem.CurRedeemActivity", "com.talroren.lbf.activity.cur.curredeem.CurRedeemActivity");
        pageClassNames.put("buy.CurrencyBuyActivity", "com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity");
        pageClassNames.put(FundT0RedeemActivity.class.getName(), FundT0RedeemActivity.class.getName());
        pageClassNames.put(FixedIncomeMainActivityNew.class.getName(), FixedIncomeMainActivityNew.class.getName());
        // Second key for WebviewCommonActivity, alongside the short "webview." key above.
        pageClassNames.put(WebviewCommonActivity.class.getName(), WebviewCommonActivity.class.getName());
        pageClassNames.put(CompaignActivity.class.getName(), CompaignActivity.class.getName());
        pageClassNames.put(DayGainActivity.class.getName(), DayGainActivity.class.getName());
        pageClassNames.put(CompanyDetailActivity.class.getName(), CompanyDetailActivity.class.getName());
        pageClassNames.put(FundManagerActivity.class.getName(), FundManagerActivity.class.getName());
        pageClassNames.put(FundListActivity.class.getName(), FundListActivity.class.getName());
        pageClassNames.put(FundListNBActivity.class.getName(), FundListNBActivity.class.getName());
        pageClassNames.put(SetLoginPwdActivity.class.getName(), SetLoginPwdActivity.class.getName());
        pageClassNames.put(RoseActivity.class.getName(), RoseActivity.class.getName());
        pageClassNames.put(BankLimitActivity.class.getName(), BankLimitActivity.class.getName());
        pageClassNames.put(RechargeActivity.class.getName(), RechargeActivity.class.getName());
        pageClassNames.put(AllTradingLHBActivity.class.getName(), AllTradingLHBActivity.class.getName());
        pageClassNames.put(PhotoViewActivity.class.getName(), PhotoViewActivity.class.getName());
        pageClassNames.put(AssetsQszgActivity.class.getName(), AssetsQszgActivity.class.getName());
        pageClassNames.put(QszgPositionDetailActivity.class.getName(), QszgPositionDetailActivity.class.getName());
        pageClassNames.put(AllTradingQSZGActivity.class.getName(), AllTradingQSZGActivity.class.getName());
        pageClassNames.put(FundRateActivity.class.getName(), FundRateActivity.class.getName());
        pageClassNames.put(RedeemQszgActivity.class.getName(), RedeemQszgActivity.class.getName());
        pageClassNames.put(MyMainActivity.class.getName(), MyMainActivity.class.getName());
        // Short key with a class-derived value, the reverse of the self-mapped entries around it.
        // The full name of BuySecuritiesTraderActivity is not itself a key, so passing that name
        // finds nothing.
        pageClassNames.put("buysecuritiestrader.BuySecuritiesTraderActivity", BuySecuritiesTraderActivity.class.getName());
        pageClassNames.put(SecuritiesTraderActivity.class.getName(), SecuritiesTraderActivity.class.getName());
        pageClassNames.put(SecuritiesTradeRateActivity.class.getName(), SecuritiesTradeRateActivity.class.getName());
        // The broker products confirm through the fund package's ConFirmBuyActivity. Its full class
        // name is the key, so it can't collide with the short key "confirmbuy.ConFirmBuyActivity".
        pageClassNames.put(ConFirmBuyActivity.class.getName(), ConFirmBuyActivity.class.getName());
        pageClassNames.put(BrokerHistoryActivity.class.getName(), BrokerHistoryActivity.class.getName());
        pageClassNames.put(DueOnDemandMainActivity.class.getName(), DueOnDemandMainActivity.class.getName());
        pageClassNames.put(EmptyBrowserActivity.class.getName(), EmptyBrowserActivity.class.getName());
        pageClassNames.put(EquityDetailActivity.class.getName(), EquityDetailActivity.class.getName());
        pageClassNames.put(EquityRemindActivity.class.getName(), EquityRemindActivity.class.getName());
        pageClassNames.put(TradingAssistantActivity.class.getName(), TradingAssistantActivity.class.getName());
        pageClassNames.put(MessagesListActivity.class.getName(), MessagesListActivity.class.getName());
        pageClassNames.put(LiangHuaFiltrateActivity.class.getName(), LiangHuaFiltrateActivity.class.getName());

        pageClassNames.put(FixedTimeDepositResultActivity.class.getName(), FixedTimeDepositResultActivity.class.getName());
        pageClassNames.put(FixedTimeDepositActivity.class.getName(), FixedTimeDepositActivity.class.getName());
        pageClassNames.put(ManagerFixedTimeDepositActivity.class.getName(), ManagerFixedTimeDepositActivity.class.getName());
        pageClassNames.put(InComeDetailActivity.class.getName(), InComeDetailActivity.class.getName());
        pageClassNames.put(InComeChiCangActivity.class.getName(), InComeChiCangActivity.class.getName());
        pageClassNames.put(InComeVoucherBuyActivity.class.getName(), InComeVoucherBuyActivity.class.getName());
        pageClassNames.put(InComeProoforderActivity.class.getName(), InComeProoforderActivity.class.getName());
        pageClassNames.put(InComeConfirmActivity.class.getName(), InComeConfirmActivity.class.getName());
        pageClassNames.put(InComeZiChanActivity.class.getName(), InComeZiChanActivity.class.getName());
        pageClassNames.put(InComeVoucherActivity.class.getName(), InComeVoucherActivity.class.getName());
        pageClassNames.put(FixedTimeDepositDetailActivity.class.getName(), FixedTimeDepositDetailActivity.class.getName());
        pageClassNames.put(FixedTimeDepositOrderActivity.class.getName(), FixedTimeDepositOrderActivity.class.getName());
        pageClassNames.put(InvestmentPreferenceActivity.class.getName(), InvestmentPreferenceActivity.class.getName());
        pageClassNames.put(InvestmentSchemeActivity.class.getName(), InvestmentSchemeActivity.class.getName());
        pageClassNames.put(FundGroupBuySchemeActivity.class.getName(), FundGroupBuySchemeActivity.class.getName());
        pageClassNames.put(AssetsFundGroupActivity.class.getName(), AssetsFundGroupActivity.class.getName());
        pageClassNames.put(FundGroupBuyActivity.class.getName(), FundGroupBuyActivity.class.getName());
        pageClassNames.put(FundGroupResultActivity.class.getName(), FundGroupResultActivity.class.getName());
        pageClassNames.put(FundGroupSellActivity.class.getName(), FundGroupSellActivity.class.getName());
        pageClassNames.put(FundGroupPositionDetailActivity.class.getName(), FundGroupPositionDetailActivity.class.getName());
        pageClassNames.put(FundGroupTransactionDetailActivity.class.getName(), FundGroupTransactionDetailActivity.class.getName());

        pageClassNames.put(FundGroupCreateOneActivity.class.getName(), FundGroupCreateOneActivity.class.getName());
        pageClassNames.put(FundGroupDetailActivity.class.getName(), FundGroupDetailActivity.class.getName());
        pageClassNames.put(FundGroupNetValueActivity.class.getName(), FundGroupNetValueActivity.class.getName());
        pageClassNames.put(FundGroupPhaseIncreaseActivity.class.getName(), FundGroupPhaseIncreaseActivity.class.getName());
        pageClassNames.put(FundGroupDealRulesActivity.class.getName(), FundGroupDealRulesActivity.class.getName());
        pageClassNames.put(FundGroupSearchActivity.class.getName(), FundGroupSearchActivity.class.getName());
        pageClassNames.put(FundGroupCreateTwoActivity.class.getName(), FundGroupCreateTwoActivity.class.getName());
        pageClassNames.put(FundGroupCreateThreeActivity.class.getName(), FundGroupCreateThreeActivity.class.getName());
        pageClassNames.put(FundGroupCreateFourActivity.class.getName(), FundGroupCreateFourActivity.class.getName());
        pageClassNames.put(FundGroupCreateFiveActivity.class.getName(), FundGroupCreateFiveActivity.class.getName());
        pageClassNames.put(MyOptionalActivity.class.getName(), MyOptionalActivity.class.getName());

        pageClassNames.put(FundGroupAdjustThreeActivity.class.getName(), FundGroupAdjustThreeActivity.class.getName());
        pageClassNames.put(FundPositionModifyActivity.class.getName(), FundPositionModifyActivity.class.getName());
        pageClassNames.put(FundPositionModifyHistoryActivity.class.getName(), FundPositionModifyHistoryActivity.class.getName());
        pageClassNames.put(MyFundGroupModifyActivity.class.getName(), MyFundGroupModifyActivity.class.getName());

        pageClassNames.put(InsuranceActivity.class.getName(), InsuranceActivity.class.getName());

        pageClassNames.put(AllTradingFundGroupActivity.class.getName(), AllTradingFundGroupActivity.class.getName());

        pageClassNames.put(LbwPlacementActivity.class.getName(), LbwPlacementActivity.class.getName());
        pageClassNames.put(LbwSolidActivity.class.getName(), LbwSolidActivity.class.getName());
        pageClassNames.put(LbwStockActivity.class.getName(), LbwStockActivity.class.getName());
        pageClassNames.put(LbwCurrentActivity.class.getName(), LbwCurrentActivity.class.getName());
        pageClassNames.put(LbwProductSpecialActivity.class.getName(), LbwProductSpecialActivity.class.getName());
        pageClassNames.put(LbwAppointmentActivity.class.getName(), LbwAppointmentActivity.class.getName());
        pageClassNames.put(LbwLiDeYingDetailActivity.class.getName(), LbwLiDeYingDetailActivity.class.getName());
        pageClassNames.put(LbwPlacementDetailActivity.class.getName(), LbwPlacementDetailActivity.class.getName());
        pageClassNames.put(LbwPlacementDetailNetActivity.class.getName(), LbwPlacementDetailNetActivity.class.getName());
        pageClassNames.put(LbwPlacementDetailNoticeActivity.class.getName(), LbwPlacementDetailNoticeActivity.class.getName());
        pageClassNames.put(LbwStockDetailActivity.class.getName(), LbwStockDetailActivity.class.getName());
        pageClassNames.put(LbwSolidDetailActivity.class.getName(), LbwSolidDetailActivity.class.getName());
        pageClassNames.put(FundMainActivity.class.getName(), FundMainActivity.class.getName());
        pageClassNames.put(FinancialActivity.class.getName(), FinancialActivity.class.getName());

        //VIP页面
        pageClassNames.put(VipMainActivity.class.getName(), VipMainActivity.class.getName());
        // VipMainActivity, put just above, is the only key added to loginRequiredPages. The other
        // VIP pages here open through startPageWithArgs without any login check.
        pageClassNames.put(VipBuyActivity.class.getName(), VipBuyActivity.class.getName());
        pageClassNames.put(VipConfirmActivity.class.getName(), VipConfirmActivity.class.getName());
        pageClassNames.put(VipResultActivity.class.getName(), VipResultActivity.class.getName());
        pageClassNames.put(VipTradeListActivity.class.getName(), VipTradeListActivity.class.getName());

        pageClassNames.put(PEActivity.class.getName(), PEActivity.class.getName());
        pageClassNames.put(HighendActivity.class.getName(), HighendActivity.class.getName());
        pageClassNames.put(AssetListActivity.class.getName(), AssetListActivity.class.getName());
        pageClassNames.put(AssetsPlacementActivity.class.getName(), AssetsPlacementActivity.class.getName());
        pageClassNames.put(CreditReportActivity.class.getName(), CreditReportActivity.class.getName());
        pageClassNames.put(PdfViewStreamActivity.class.getName(), PdfViewStreamActivity.class.getName());
        pageClassNames.put(LbwAllTradingListActivity.class.getName(), LbwAllTradingListActivity.class.getName());
        pageClassNames.put(WealthActivity.class.getName(), WealthActivity.class.getName());

        //开户流程
        pageClassNames.put(UploadIdentityCardActivity.class.getName(), UploadIdentityCardActivity.class.getName());
        pageClassNames.put(ElectronicAccountsActivity.class.getName(), ElectronicAccountsActivity.class.getName());
        pageClassNames.put(OpenAccountResult.class.getName(), OpenAccountResult.class.getName());
        pageClassNames.put(VerifyAccountActivity.class.getName(), VerifyAccountActivity.class.getName());

        pageClassNames.put(AssetsListHopeBankActivity.class.getName(), AssetsListHopeBankActivity.class.getName());
        pageClassNames.put(PositionDetailHopeBankActivity.class.getName(), PositionDetailHopeBankActivity.class.getName());
        pageClassNames.put(TradingListHopeBankActivity.class.getName(), TradingListHopeBankActivity.class.getName());

        //资料完善
        pageClassNames.put(DataCompletionOneActivity.class.getName(), DataCompletionOneActivity.class.getName());
        pageClassNames.put(DataCompletionTwoActivity.class.getName(), DataCompletionTwoActivity.class.getName());
        pageClassNames.put(DataComletionResultActivity.class.getName(), DataComletionResultActivity.class.getName());

        pageClassNames.put(LDBProudctInfoActivity.class.getName(), LDBProudctInfoActivity.class.getName());
        pageClassNames.put(RedeemLdbActivity.class.getName(), RedeemLdbActivity.class.getName());
        pageClassNames.put(UnderlineLdbBuyActivity.class.getName(), UnderlineLdbBuyActivity.class.getName());
        pageClassNames.put(UnderlineLdbConfirmbuyActivity.class.getName(), UnderlineLdbConfirmbuyActivity.class.getName());

        //我的成交页面
        pageClassNames.put(LdbTradingParticularsActivity.class.getName(), LdbTradingParticularsActivity.class.getCanonicalName());

        // Written fully qualified because the fund package's ConFirmBuyActivity already holds that
        // simple name in the imports, and Java allows only one import per simple name. The value
        // uses the same getName/getCanonicalName pairing as the entry above.
        pageClassNames.put(com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity.class.getName(), com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity.class.getCanonicalName());
        pageClassNames.put(ProductUseCardActivity.class.getName(), ProductUseCardActivity.class.getName());
        pageClassNames.put(OCRFirstPageActivity.class.getName(), OCRFirstPageActivity.class.getName());
        pageClassNames.put(UnderlineFundBuyActivity.class.getName(), UnderlineFundBuyActivity.class.getName());
        pageClassNames.put(UnderlineFundGroupBuyActivity.class.getName(), UnderlineFundGroupBuyActivity.class.getName());

        pageClassNames.put(EarningsListActivity.class.getName(), EarningsListActivity.class.getName());
        pageClassNames.put(SeriesOfFundActivity.class.getName(), SeriesOfFundActivity.class.getName());
        pageClassNames.put(ThemeFundActivity.class.getName(), ThemeFundActivity.class.getName());
        pageClassNames.put(TransactionRulesActivity.class.getName(), TransactionRulesActivity.class.getName());
        pageClassNames.put(FundBaseInfoActivity.class.getName(), FundBaseInfoActivity.class.getName());
        pageClassNames.put(AssetFundIncomeListActivity.class.getName(), AssetFundIncomeListActivity.class.getName());
        pageClassNames.put(AssetFundRecordListActivity.class.getName(), AssetFundRecordListActivity.class.getName());
        pageClassNames.put(ChangeShareOutBonusWayActivity.class.getName(), ChangeShareOutBonusWayActivity.class.getName());
        pageClassNames.put(FundPositionDetailActivity.class.getName(), FundPositionDetailActivity.class.getName());
        pageClassNames.put(AddressAddOrModifyActivity.class.getName(), AddressAddOrModifyActivity.class.getName());
        pageClassNames.put(AddressListActivity.class.getName(), AddressListActivity.class.getName());
        pageClassNames.put(MemberCenterActivity.class.getName(), MemberCenterActivity.class.getName());

        pageClassNames.put(FundChannelActivity.class.getName(), FundChannelActivity.class.getName());
        pageClassNames.put(FundGroupTradingListActivity.class.getName(), FundGroupTradingListActivity.class.getName());
        pageClassNames.put(FundGroupIncomeListActivity.class.getName(), FundGroupIncomeListActivity.class.getName());
        //设置页
        pageClassNames.put(NormalSettingActivity.class.getName(), NormalSettingActivity.class.getName());

        pageClassNames.put(ShortTermMainActivity.class.getName(), ShortTermMainActivity.class.getName());

        pageClassNames.put(TestModuleActivity.class.getName(), TestModuleActivity.class.getName());

        // The only login-gated key. The list is compared with the raw pageName, so the check fires
        // only when a caller passes VipMainActivity's full class name. Only startPageWithArgs
        // reads the list, along with startPage and navigate, which delegate to it. The clear-top
        // and for-result launches open the page without consulting it.
        loginRequiredPages.add(VipMainActivity.class.getName());

    }

    /**
     * Launch with no extras. The login check, the flags and the error handling are those of
     * startPageWithArgs.
     */
    public static void startPage(Context context, String pageName) {
        startPageWithArgs(context, pageName, (Bundle) null);
    }

    /**
     * Clear-top launch with no extras. See startPageClearTopWithArgs for its single flag and its
     * lack of a login check.
     */
    public static void startPageClearTop(Context context, String pageName) {
        startPageClearTopWithArgs(context, pageName, (Bundle) null);
    }

    /**
     * Same behaviour as startPageWithArgs, including the login redirect and the new-task flag,
     * under another name.
     */
    public static void navigate(Context context, String pageName, Bundle bundle) {
        startPageWithArgs(context, pageName, bundle);
    }

    /**
     * Resolves pageName, applies the login redirect and starts the page from any Context. Worked
     * case: pageName is VipMainActivity.class.getName() and no user is signed in. path becomes
     * "login.LoginActivity", the table turns that into the login activity's class name, and the
     * login page opens with the caller's bundle as extras; the VIP page is not opened.
     */
    public static void startPageWithArgs(Context context, String pageName, Bundle bundle) {
        String path;
        try {
            // path starts as the requested key and changes only through the login redirect. At the
            // table lookup it switches from a key to a class name.
            path = pageName;

            // A null pageName does not fail here. ArrayList.contains(null) returns false and
            // HashMap.get(null) returns null, so the call ends in the log branch.
            if (loginRequiredPages.contains(pageName)) {
                //判断用户是否登录
                boolean isLogin = UserSession.isLogin();
                // isLogin is called on every launch rather than stored in this class. The redirect
                // therefore follows whatever it reports at the moment of the call.
                if (!isLogin) {
                    // Only the key changes. The caller's bundle is still attached below, so the
                    // login page receives the extras meant for the gated page, and nothing here
                    // records which page was originally requested.
                    path = "login.LoginActivity";
                }
            }

            // HashMap.get returns null for a key that is not in the table. That null passes
            // through CommonUtils.toTrimmedString like any found value, and CommonUtils.isEmpty
            // then decides whether to launch.
            path = CommonUtils.toTrimmedString((Object) pageClassNames.get(path));
            // An unknown key only writes a log line whose tag is built from this class's name. The
            // method still returns normally, so a caller cannot tell from the call that nothing
            // opened; hasPage can be checked beforehand.
            if (CommonUtils.isEmpty((Object) path)) {
                Logger.log(PageRouter.class.getName() + "=start=>", "jump page path is null");
            } else {
                // An explicit intent: the target component comes from the stored class name, so no
                // intent filter is consulted. A null bundle simply leaves the intent without
                // extras.
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }

                // setClassName(Context, String) takes the package from context.getPackageName(),
                // so the stored name must be an activity of this application declared in its
                // manifest. Otherwise startActivity throws ActivityNotFoundException, which ends
                // in the catch below. FLAG_ACTIVITY_NO_USER_ACTION keeps onUserLeaveHint from
                // being called on the activity that is paused by this launch.
                intent.setClassName(context, path);
                // setFlags replaces every flag set
                // earlier, so it must come before addFlags; in the other order, the new-task flag
                // would be lost.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                // The new-task flag lets a non-Activity Context, such
                // as the application context, start the page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity returns once the launch is requested. The new page is created
                // afterwards, not before this call returns.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Every failure in the block, from the lookup to startActivity, ends here. The stack
            // trace is printed and the method returns without rethrowing.
            e.printStackTrace();
        }

    }

    /**
     * Unlike startPageWithArgs, this does not consult the login list, does not add
     * FLAG_ACTIVITY_NEW_TASK and does not set FLAG_ACTIVITY_NO_USER_ACTION. Android requires the
     * new-task flag when an activity is started from a Context that is not an Activity, so callers
     * pass an Activity here.
     */
    public static void startPageClearTopWithArgs(Context context, String pageName, Bundle bundle) {
        try {
            // Same lookup and emptiness check as startPageWithArgs, but with pageName used exactly
            // as given.
            String path = CommonUtils.toTrimmedString((Object) pageClassNames.get(pageName));
            if (CommonUtils.isEmpty((Object) path)) {
                // An unknown key is logged and ignored, with the method returning normally as in
                // startPageWithArgs.
                Logger.log(PageRouter.class.getName() + "=start=>", "The page Jump path is empty \n path is null");
            } else {
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }

                // If the page is already in the task,
                // the activities above it are finished and it comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The order relative to setFlags does not matter here, because setClassName does
                // not touch the flags.
                intent.setClassName(context, path);
                // With CLEAR_TOP alone and no FLAG_ACTIVITY_SINGLE_TOP, a target with the standard
                // launch mode that is already in the task is itself finished and recreated with
                // this intent. It does not receive the intent in onNewIntent.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Lookup, intent and launch failures all end here. They are printed and not rethrown.
            e.printStackTrace();
        }

    }


    /**
     * 首页跳转
     */
    public static void openHomeTab(Context context, int index) {
        // Opens the home page, then broadcasts which tab to show. The "index" extra is read by
        // whoever listens for the action "com.talroren.lbf.TableControl".
        try {
            // "HomeActivity" is a short key in the table, not a full class name, and it is not in
            // the login list.
            String path = "HomeActivity";
            // startPage catches its own failures, so the broadcast below is still sent when the
            // home page could not be started. The launch is also only requested at this point, not
            // completed.
            startPage(context, path);
            // A broadcast addressed by action only, with no package or component set. It reaches
            // whatever receivers are registered for this action and allowed to receive it.
            Intent intent = new Intent("com.talroren.lbf.TableControl");
            // No range check happens here; any int is sent as it is.
            intent.putExtra("index", index);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // Reached only by failures in building or sending the broadcast, since startPage
            // already handles its own.
            e.printStackTrace();
        }
    }

    /**
     * 用于跳转到含有回传数据的页面
     */
    public static void startPageForResult(Activity activity, String pageName, Bundle bundle, int requestCode) {
        // Needs an Activity because the result returns to that activity's onActivityResult with
        // the same requestCode. No login check and no flags are applied here. A negative
        // requestCode makes startActivityForResult act as a plain start that returns no result.
        try {
            // Same exact-key lookup as the other launch methods. A missing key is only logged, and
            // no result will arrive.
            String path = CommonUtils.toTrimmedString((Object) pageClassNames.get(pageName));
            if (CommonUtils.isEmpty((Object) path)) {
                Logger.log(PageRouter.class.getName() + "=start=>", "The page Jump path is empty \n path is null");
            } else {
                Intent intent = new Intent();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // The activity supplies the package name, so the same manifest rule as in
                // startPageWithArgs applies.
                intent.setClassName(activity, path);
                // Returns at once. The result, if any, arrives later through the calling
                // activity's onActivityResult.
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            // Failures are printed and swallowed. The calling activity then gets no
            // onActivityResult call for this requestCode from this launch.
            e.printStackTrace();
        }

    }


    /** pageName 是否为已登记的页面名 */
    public static boolean hasPage(String pageName) {
        // True for any key put in the static block, in either key style. It checks only the table:
        // it does not confirm that the named class exists, and for the login-gated key it does not
        // say whether the page will open or redirect to login.
        return pageClassNames.containsKey(pageName);
    }
}
