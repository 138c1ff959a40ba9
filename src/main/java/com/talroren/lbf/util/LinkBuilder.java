/*
 * Builds the fund detail link; a null code leaves proId empty rather than writing "null".
 */
package com.talroren.lbf.util;

/**
 * 应用内链接：页面名，参数跟在 "?" 后（FundLinkNavigator.open 解析）
 */
public class LinkBuilder {

    public static String fundDetail(String fundCode) {
        return "funddetail.FundDetailActivity?proId=" + (fundCode == null ? "" : fundCode);
    }
}
