/*
 * Passes the amount and the list unchanged to DiscountUtils.matchDiscount, so null or empty input
 * behaves exactly as it does there.
 */
package com.talroren.lbf.common.amount;

import com.talroren.lbf.bean.publics.DiscountBean;
import com.talroren.lbf.util.calc.DiscountUtils;

import java.util.List;

/**
 * 按金额取费率档（见 DiscountUtils.matchDiscount）
 */
public class DiscountSelector {

    public static DiscountBean select(Double amount, List<DiscountBean> discounts) {
        return DiscountUtils.matchDiscount(amount, discounts);
    }
}
