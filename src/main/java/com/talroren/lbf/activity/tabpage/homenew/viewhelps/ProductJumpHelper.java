/*
 * Routes a tap on a product to the right screen. A Y flag, or a type not matched by any branch,
 * opens the given link through UrlOpener. Each known product type navigates to its detail screen,
 * with the id stored under that screen's own bundle key.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Bundle;

import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.link.UrlOpener;

public class ProductJumpHelper {
    /**
     * Opens the link from the fragment's host activity.
     */
    public static void openLink(BaseFragment fragment, String link) {
        UrlOpener.openUrl(fragment.getActivity(), link);
    }

    public static void openProduct(BaseFragment baseFragment, String productType, String productId, String productFlag, String links) {
        // A new bundle is made on each call, and it is filled only on the branch that navigates.
        Bundle bundle = new Bundle();

        // The Y flag wins over every product type. Example: type FUND with flag Y opens the link
        // rather than the fund detail.
        if (("Y").equals(productFlag)) {
            openLink(baseFragment, links);
        } else if (("FUND").equals(productType)) {
            bundle.putString("proId", productId);
            baseFragment.navigateTo("funddetail.FundDetailActivity", bundle);
        } else if (("LDB").equals(productType)) {
            bundle.putString("productId", productId);
            baseFragment.navigateTo("detail.ProfitDetailActivity", bundle);
        } else if (("CUR").equals(productType)) {
            // CUR ids are trimmed to a string before they are passed on.
            bundle.putString("persFinaProCode", CommonUtils.toTrimmedString((Object) productId));
            baseFragment.navigateTo("CurProDetailActivity", bundle);
        } else if (("BROKER").equals(productType)) {
            bundle.putString("proId", productId);
            baseFragment.navigateTo(SecuritiesTraderActivity.class.getName(), bundle);
        } else if (("LHB").equals(productType)) {
            bundle.putString("productCode", productId);
            baseFragment.navigateTo(RechargeActivity.class.getName(), bundle);
        } else if (("SYPZ").equals(productType)) {
            bundle.putString("productCode", productId);
            baseFragment.navigateTo(InComeDetailActivity.class.getName(), bundle);
        } else if (("LMG").equals(productType)) {
            bundle.putString("FUND_GROUP_CODE", productId);
            bundle.putString("FUND_GROUP_SOURCE", "detail");
            baseFragment.navigateTo(FundGroupDetailActivity.class.getName(), bundle);
        } else if (("INSURE").equals(productType)) {

        } else if (("000000").equals(productType)) {
            // The 000000 type and every type not matched above open the link; INSURE alone matches
            // and opens nothing.
            openLink(baseFragment, links);
        } else {
            openLink(baseFragment, links);
        }
    }
}
