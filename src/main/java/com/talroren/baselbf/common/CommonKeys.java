/*
 * Holds shared business-type codes, as an array and as a list over it.
 */
package com.talroren.baselbf.common;

import java.util.Arrays;
import java.util.List;

/**
 * 公用常量
 */
public class CommonKeys {

    /** 没有交易详情页的业务类型：143 红利发放，129 修改分红方式 */
    public static final String[] NO_DETAIL_BUSINESS_TYPES = {"143", "129"};

    /**
     * A fixed-size view over the array, so both show the same codes, and add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> businessType_noDetail = Arrays.asList(NO_DETAIL_BUSINESS_TYPES);
}
