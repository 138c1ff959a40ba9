/*
 * Declares one call that records a customer operation, typed by operation and event enums, for a
 * given product id and name.
 */
package com.talroren.lbf.contract.record;

import com.talroren.lbf.enums.OpertionEventTypeEnum;
import com.talroren.lbf.enums.OpertionTypeEnum;

/**
 * 保存客户操作记录
 */
public interface SaveOpertionRecordPresenter {
    void saveCustOpertionRecord(OpertionTypeEnum operationType, OpertionEventTypeEnum eventType, String productId, String productName);
}
