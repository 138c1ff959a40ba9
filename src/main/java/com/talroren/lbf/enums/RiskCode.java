/*
 * Serializable levels R1 to R4, declared in order, so each ordinal equals the level number minus
 * one.
 */
package com.talroren.lbf.enums;

import java.io.Serializable;

public enum RiskCode implements Serializable {
    /**
     * 保守型
     */
    R1,
    /**
     * 稳健型
     */
    R2,
    /**
     * 平衡型
     */
    R3,
    /**
     * 进取型
     */
    R4;
}
