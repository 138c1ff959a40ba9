/*
 * Picks a fee tier from a list by each tier's starting amount.
 */
package com.talroren.lbf.util.calc;

import com.talroren.lbf.bean.publics.DiscountBean;

import java.util.List;

/**
 * 按金额取费率档：起点金额不超过 amount 的档中起点最高的一档；都高于 amount 时取第一档；没有档时为 null
 */
public class DiscountUtils {

    public static DiscountBean matchDiscount(Double amount, List<DiscountBean> discounts) {
        if (discounts == null || discounts.isEmpty()) {
            return null;
        }
        double value = amount == null ? 0d : amount;
        DiscountBean match = null;
        for (DiscountBean bean : discounts) {
            double start = bean.getAmount() == null ? 0d : bean.getAmount();
            // The strict > keeps the earliest of several tiers with equal starts, and null starts
            // and a null amount count as 0. Example: starts 0, 1000 and 5000 with amount 3000 pick
            // 1000. Starts 1000 and 5000 with amount 500 match none and fall back to the first
            // tier.
            if (start <= value && (match == null || start > (match.getAmount() == null ? 0d : match.getAmount()))) {
                match = bean;
            }
        }
        return match == null ? discounts.get(0) : match;
    }
}
