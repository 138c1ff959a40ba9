/*
 * Turns a stored push payload into one navigation action, and then opens the splash advert link if
 * it has not been followed yet. handlePushExtras reads the JSON saved under JPUSH_EXTRAS_VALUE and
 * takes type from the outer object. It takes title, url and id from the nested para JSON and
 * branches on type to open a web page, start a detail or recharge page, or switch the bottom tab.
 * The payload is cleared in finally, so each stored push is acted on at most once even when
 * parsing throws. handleLoadingAdClick follows the same once-only pattern through the isClick flag
 * on the stored advert record.
 */
package com.talroren.lbf.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FuckBeanResult;
import com.talroren.lbf.bean.net.RespQueryAdveInstOne;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.MyRadioGroup;

import org.codehaus.jackson.type.TypeReference;

/**
 * 跳转处理
 */
public class PushNavigator {
    public static void handlePushExtras(Context context, MyRadioGroup tabBottom) {
        // A null tab bar returns before anything else runs, so the payload is not cleared and the
        // advert click is not handled.
        if (tabBottom == null) return;
        try {
            String pushExtrasValue = ZApplication.getPreferenceHelper().getString("JPUSH_EXTRAS_VALUE");
            // An empty payload or "{}" skips the push branch, but the finally block and the advert
            // check still run.
            if (!CommonUtils.isEmpty(pushExtrasValue) && !CommonUtils.toTrimmedString(pushExtrasValue).equals("{}")) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                FuckBeanResult r = AppUtil.parseJson(pushExtrasValue, new TypeReference<FuckBeanResult>() {
                });
                String para = r.getPara();
                String type = CommonUtils.toTrimmedString(r.getType());
                // Navigation needs a non-empty para other than "{}". Otherwise type alone does
                // nothing.
                if (!CommonUtils.isEmpty(para) && !para.equals("{}")) {
                    FuckBeanResult r2 = AppUtil.parseJson(para, new TypeReference<FuckBeanResult>() {
                    });
                    String title = CommonUtils.toTrimmedString(r2.getTitle());
                    String url = CommonUtils.toTrimmedString(r2.getUrl());
                    String id = CommonUtils.toTrimmedString(r2.getId());
                    // The push source is recorded before the type is checked, so it is saved even
                    // for type 5 and unknown types.
                    ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", "推送");
                    if ("1".equals(type)) {
                        //网页跳转
                        UrlOpener.open(context, url);
                    } else if ("2".equals(type)) {
                        //基金跳转
                        if (!CommonUtils.isEmpty(id)) {
                            bundle.putString("proId", id);
                            PageRouter.startPageWithArgs(context, "funddetail.FundDetailActivity", bundle);
                        }
                    } else if ("3".equals(type)) {
                        //理财
                        if (!CommonUtils.isEmpty(id)) {
                            bundle.putString("productName", title);
                            bundle.putString("productId", id);
                            PageRouter.startPageWithArgs(context, "detail.ProfitDetailActivity", bundle);
                        }
                    } else if (("5").equals(type)) {
                        //不做跳转
                    } else if (("4").equals(type)) {
                        // The Intent was just created with no extras, so getIntExtra always
                        // returns its default. Type 4 selects tab 1, type 6 tab 3, and every
                        // unlisted type tab 0.
                        tabBottom.checkById(intent.getIntExtra("index", 1));
                    } else if (("6").equals(type)) {
                        //tab当日热点
                        ZApplication.getPreferenceHelper().put("TO_DAY_HOTS", "0");
                        tabBottom.checkById(intent.getIntExtra("index", 3));
                    } else if (("7").equals(type)) {
                        if (!CommonUtils.isEmpty(id)) {
                            bundle.putString("persFinaProCode", id);
                            PageRouter.startPageWithArgs(context, "CurProDetailActivity", bundle);
                        }
                    } else if (("8").equals(type)) {
                        //充值
                        if (!CommonUtils.isEmpty(id)) {
                            bundle.putString("productCode", id);
                            PageRouter.startPageWithArgs(context, RechargeActivity.class.getName(), bundle);
                        }
                    } else {
                        // Any type outside "1" to "8" falls here and selects tab 0.
                        tabBottom.checkById(intent.getIntExtra("index", 0));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the payload here makes it run once, even after a parse exception.
            ZApplication.getPreferenceHelper().put("JPUSH_EXTRAS_VALUE", "");
        }

        //处理开屏广告的点击跳转
        handleLoadingAdClick(context);
    }

    /**
     * The URL is opened only when the stored record has isClick "0" and a non-empty URL. The flag
     * is then set to "1" in all cases, so the link opens at most once per stored record.
     */
    static void handleLoadingAdClick(Context context) {
        RespQueryAdveInstOne lastInfo = (RespQueryAdveInstOne) ZApplication.getPreferenceHelper().getObject(
                "APP_LOADING_IMG_INFO");
        if (lastInfo != null && CommonUtils.toTrimmedString(lastInfo.getIsClick()).equals("0")
                && !CommonUtils.isEmpty(lastInfo.getUrl()))
            UrlOpener.open(context, lastInfo.getUrl());
        // With no stored record, lastInfo is null and the exception is printed, so nothing is
        // saved.
        try {// 点击时，设置标志位。下次进来的时候不启动跳转
            lastInfo.setIsClick("1");
            ZApplication.getPreferenceHelper().put("APP_LOADING_IMG_INFO", lastInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
