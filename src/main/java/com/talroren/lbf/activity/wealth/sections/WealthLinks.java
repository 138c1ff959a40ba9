/*
 * Gives the wealth sections one static way to open a URL through UrlUtils.UrlOpener.open, plus the
 * UrlGate check used before opening details.
 */
package com.talroren.lbf.activity.wealth.sections;

import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.util.UrlUtils;

/** 理财页链接打开工具 */
public class WealthLinks {

    public static void openUrl(WealthActivity activity, String url) {
        UrlUtils.UrlOpener.open(activity, url);
    }
    // 判断当前是否可以打开产品详情
    public interface UrlGate {

        boolean canOpenDetail();

    }

}
