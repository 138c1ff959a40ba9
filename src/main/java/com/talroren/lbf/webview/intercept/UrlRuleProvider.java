package com.talroren.lbf.webview.intercept;

/**
 * web网关规则
 *
 */
public interface UrlRuleProvider {
    /**
     * 匹配url规则
     *
     * @param url 地址
     * @return 匹配结果
     */
    String matchRule(String url);
}
