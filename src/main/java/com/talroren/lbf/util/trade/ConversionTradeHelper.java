/*
 * Decides from a trade record's fields whether it is a conversion trade.
 */
package com.talroren.lbf.util.trade;

import com.talroren.lbf.bean.publics.TransactionTradeBean;

/**
 * 交易记录中的申赎转换交易：带转换标题（"A 转 B"）的记录
 */
public class ConversionTradeHelper {

    /** 业务辅助类型 524：申赎转换 */
    private static final String ASSIST_TYPE_CONVERSION = "524";

    public static boolean hasTitle(TransactionTradeBean bean) {
        return bean != null && bean.getTitleFormat() != null && bean.getTitleFormat().length() > 0;
    }

    /**
     * True when the title format is non-empty or the assist type matches the constant; a null bean
     * is false in both checks.
     */
    public static boolean isConversionTrade(TransactionTradeBean bean) {
        return hasTitle(bean) || isSpecial(bean);
    }

    public static boolean isSpecial(TransactionTradeBean bean) {
        // Calling equals on the constant keeps a null assist type from throwing.
        return bean != null && ASSIST_TYPE_CONVERSION.equals(bean.getBusinessAssistType());
    }
}
