package com.talroren.lbf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.lbf.activity.fund.FundPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Exploration only, not committed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FundTour {
    @Rule
    public final StandIn standIn = new StandIn();

    private void show(Intent intent) {
        String name = intent.getComponent().getClassName();
        System.out.println("== tour open " + name + " " + intent.getExtras());
        try {
            Activity a = FundPages.open(intent);
            for (int i = 0; i < 3; i++) FundPages.settle();
            System.out.println("== tour OK " + name + " texts=" + FundPages.texts(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            StackTraceElement at = root.getStackTrace().length > 0 ? root.getStackTrace()[0] : null;
            for (StackTraceElement f : root.getStackTrace()) {
                if (f.getClassName().startsWith("com.talroren")) { at = f; break; }
            }
            System.out.println("== tour CRASH " + name + " : " + root + " at " + at);
            for (int k = 0; k < Math.min(25, root.getStackTrace().length); k++) System.out.println("   tour at " + root.getStackTrace()[k]);
        }
    }

    private Intent page(String cls, String... kv) {
        Intent i = new Intent();
        i.setClassName(RuntimeEnvironment.getApplication(), cls);
        Bundle b = new Bundle();
        for (int k = 0; k + 1 < kv.length; k += 2) b.putString(kv[k], kv[k + 1]);
        i.putExtras(b);
        return i;
    }

    @Test
    public void tour() throws Exception {
        String only = System.getProperty("tour.only", "");
        if (Boolean.getBoolean("tour.login")) standIn.login("13800000001", "Test1234");
        Intent[] pages = {
            FundPages.h5("talroren://app/product.fund.channel"),
            FundPages.h5("talroren://app/product.topic.fund"),
            page("com.talroren.lbf.activity.kotlin.fund.themes.SeriesOfFundActivity", "code", "001073"),
            FundPages.h5("talroren://app/common.filtrate.fund.tool"),
            page("com.talroren.lbf.activity.fund.search.SearchActivity"),
            page("com.talroren.lbf.activity.kotlin.fund.baseinfo.FundBaseInfoActivity", "proid", "000001"),
            page("com.talroren.lbf.activity.fund.detail.NoticeActivity", "proId", "000001", "proid", "000001"),
            page("com.talroren.lbf.activity.fund.material.MaterialActivity", "proid", "000001"),
            page("com.talroren.lbf.activity.fund.rate.FundRateActivity", "proid", "000001"),
            page("com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity", "proid", "000001"),
            page("com.talroren.lbf.activity.fund.companylist.CompanyListActivity"),
            page("com.talroren.lbf.activity.fund.company.CompanyDetailActivity", "companyId", "CO01"),
            page("com.talroren.lbf.activity.fund.list.FundListActivity", "companyId", "CO01", "type", "HB", "size", "6", "name", "示例一号"),
            page("com.talroren.lbf.activity.fund.list.nb.FundListNBActivity", "companyId", "CO01", "type", "NB", "size", "7", "name", "示例一号"),
            page("com.talroren.lbf.activity.fund.manager.FundManagerActivity", "fundCode", "000001"),
            page("com.talroren.lbf.activity.fund.manager.FundManagerActivity", "managerId", "MG01"),
            page("com.talroren.lbf.activity.fund.rose.RoseActivity", "proid", "000001"),
            page("com.talroren.lbf.activity.fund.daygain.DayGainActivity", "productType", "02", "productId", "000001"),
            page("com.talroren.lbf.activity.fund.theme.QryMyFundActivity"),
            page("com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity", "MY_OPTIONAL_TABLE", "1"),
        };
        for (Intent i : pages) {
            if (i == null) { System.out.println("== tour no intent"); continue; }
            if (only.isEmpty() || i.getComponent().getClassName().matches(only)) show(i);
        }
    }
}
