/*
 * Turns four kinds of fund-portfolio transaction results (trade detail, buy, redeem, modify) into
 * one list row whose getText1 to getText11 expose display strings. Each constructor copies the
 * strings its source offers. It then reduces the source's string status to unifiedStatus 0, 1 or 2
 * and fixes businessType at 0, 1 or 2. Only the trade-detail path also sets flag, schedule and
 * hasTradeDetails, through applyTradeDetail. A null source leaves every field at its declared
 * default: -1 for the three codes, 1 for schedule, false for hasTradeDetails and null strings.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo;

import com.talroren.lbf.bean.FundGroup.RtnMyFundGroupModifyResultBean;
import com.talroren.lbf.bean.FundGroup.net.RespPortflBuy;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.bean.base.BaseBean;

public class GroupTranDetailVO extends BaseBean implements ListItem {
    // 不同的接口，会有业务区分
    private int unifiedStatus = -1;//接口返回的状态
    /**
     * 0 comes from the RespPortflBuy constructor or trade codes 022/122, 1 from RespPortflRedeem
     * or 024/124, and 2 from the modify result or 036/071; it stays -1 when no trade code matches.
     */
    private int businessType = -1;//组合业务类型
    private String retDes;//文本
    /**
     * Becomes 1 only when a trade-detail source carries flag "S"; every other path leaves -1.
     */
    private int flag = -1;

    /**
     * Only the trade-detail path changes this, through CommonUtils.toIntOrDefault with 1 passed as
     * the default.
     */
    private int schedule = 1;
    private String transTime;//申请时间
    private String transAmt;//金额
    private String scheduleDesc1;//交易描述
    private String acceptanceDate;//受理时间
    private String scheduleDesc2;//确认描述
    private String confirmDate;//预计确认份额时间
    private String scheduleDesc3;
    private String profitDate;//派息日期
    private String transStatusDes;
    private String retMessage;
    private String transTypeCode;

    /**
     * True only when the trade-detail source has a non-null, non-empty trade list.
     */
    private boolean hasTradeDetails = false;//有具体的交易项

    /**
     * Copies every display string before calling applyTradeDetail, because that step may overwrite
     * retDes and decides businessType, which the amount formatting below depends on.
     */
    public GroupTranDetailVO(RespPortflTradeDetail bean) {
        if (null == bean) {
            return;
        }
        setTransAmt(bean.getTransAmt());
        setRetMessage(bean.getRetMessage());
        setTransTime(bean.getTransTime());
        setScheduleDesc1(bean.getScheduleDesc1());
        setAcceptanceDate(bean.getAcceptanceDate());
        setScheduleDesc2(bean.getScheduleDesc2());
        setConfirmDate(bean.getConfirmDate());
        setScheduleDesc3(bean.getScheduleDesc3());
        setProfitDate(bean.getProfitDate());
        setTransStatusDes(bean.getTransStatusDes());
        setRetDes(bean.getRetDes());
        setTransTypeCode(bean.getTransTypeCode());
        applyTradeDetail(bean);
        // Example: trade code 024 with amount 30 gives businessType 1 and a shown amount of 30%;
        // an amount CommonUtils.isEmpty reports as empty becomes an empty string rather than a
        // bare %.
        if (1 == getBusinessType()) {

            setTransAmt(CommonUtils.isEmpty((Object) bean.getTransAmt()) ? "" : (bean.getTransAmt() + "%"));
        } else if (2 == getBusinessType()) {
            // Trade codes 036/071 show no amount at all, so getText3 returns an empty string for
            // them.
            setTransAmt("");
        }
    }

    public String getRetDes() {
        return retDes;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public void setScheduleDesc1(String scheduleDesc1) {
        this.scheduleDesc1 = scheduleDesc1;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setScheduleDesc2(String scheduleDesc2) {
        this.scheduleDesc2 = scheduleDesc2;
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    /**
     * The getText slots map onto fields; slot 3 returns the amount after the percent or blanking
     * rules in the trade-detail constructor.
     */
    @Override
    public String getText1() {
        return getRetMessage();
    }

    @Override
    public String getText2() {
        return getTransTime();
    }

    @Override
    public String getText3() {
        return getTransAmt();
    }

    @Override
    public String getText4() {
        return getScheduleDesc1();
    }

    @Override
    public String getText5() {
        return getAcceptanceDate();
    }

    @Override
    public String getText6() {
        return getScheduleDesc2();
    }

    @Override
    public String getText7() {
        return getConfirmDate();
    }

    public String getText8() {
        return getScheduleDesc3();
    }

    public String getText9() {
        return getProfitDate();
    }

    public String getText10() {
        return getTransStatusDes();
    }

    public String getText11() {
        return getRetDes();
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public String getScheduleDesc1() {
        return scheduleDesc1;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public String getScheduleDesc3() {
        return scheduleDesc3;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public boolean hasTradeDetails() {
        return hasTradeDetails;
    }

    public void setTransTypeCode(String transTypeCode) {
        this.transTypeCode = transTypeCode;
    }

    public void setRetDes(String retDes) {
        this.retDes = retDes;
    }

    public void setTransStatusDes(String transStatusDes) {
        this.transStatusDes = transStatusDes;
    }

    public void setUnifiedStatus(int unifiedStatus) {
        this.unifiedStatus = unifiedStatus;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getUnifiedStatus() {
        return unifiedStatus;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setScheduleDesc3(String scheduleDesc3) {
        this.scheduleDesc3 = scheduleDesc3;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getScheduleDesc2() {
        return scheduleDesc2;
    }

    public String getProfitDate() {
        return profitDate;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public int getFlag() {
        return flag;
    }

    public int getSchedule() {
        return schedule;
    }

    /**
     * 组合详情交易处理
     */
    private void applyTradeDetail(RespPortflTradeDetail bean) {
        // Starting from -1 means any code not matched below reads as -1.
        setUnifiedStatus(-1);
        setBusinessType(-1);
        setFlag(-1);

        // Status 00 maps to 0, 01 and 02 both map to 1, and 03 maps to 2; calling equals on the
        // literal keeps a null status from throwing.
        if ("00".equals(bean.getUnifiedStatus())) {
            setUnifiedStatus(0);
        } else if ("02".equals(bean.getUnifiedStatus()) || "01".equals(bean.getUnifiedStatus())) {
            setUnifiedStatus(1);

        } else if ("03".equals(bean.getUnifiedStatus())) {
            setUnifiedStatus(2);
            // Status 03 also replaces the retDes copied from the source with a fixed waiting
            // notice, which getText11 then returns.
            setRetDes("待确认时间可能较长，超过20分钟。");
        }

        // Each business type accepts two trade codes; for example 122 gives 0 and 071 gives 2.
        if ("022".equals(bean.getTransTypeCode()) || "122".equals(bean.getTransTypeCode())) {
            setBusinessType(0);
        } else if ("024".equals(bean.getTransTypeCode()) || "124".equals(bean.getTransTypeCode())) {
            setBusinessType(1);
        } else if ("036".equals(bean.getTransTypeCode()) || "071".equals(bean.getTransTypeCode())) {
            setBusinessType(2);
        }

        if ("S".equals(bean.getFlag())) {
            setFlag(1);
        }
        setSchedule(CommonUtils.toIntOrDefault((Object) bean.getSchedule(), 1));

        // A null list and an empty list both count as having no trade details.
        if (null != bean.getTradeDetailList() && bean.getTradeDetailList().size() > 0) {
            setHasTradeDetails(true);
        } else {
            setHasTradeDetails(false);
        }

    }


    public void setHasTradeDetails(boolean hasTradeDetails) {
        this.hasTradeDetails = hasTradeDetails;
    }

    /**
     * Buy results reuse slots: retDes fills both the acceptance slot (getText5) and retDes, and
     * profitDate fills the confirm slot (getText7). Amount, time and message stay null.
     */
    public GroupTranDetailVO(RespPortflBuy bean) {
        if (null == bean) {
            return;
        }
        setScheduleDesc1(bean.getScheduleDesc1());
        setAcceptanceDate(bean.getRetDes());
        setScheduleDesc2(bean.getScheduleDesc2());
        setConfirmDate(bean.getProfitDate());
        setTransStatusDes(bean.getTransStatusDes());
        setRetDes(bean.getRetDes());

        // txnStatus 0, 1 and 2 map to the same unifiedStatus; any other value, null included,
        // leaves -1.
        setUnifiedStatus(-1);
        if ("0".equals(bean.getTxnStatus())) {
            setUnifiedStatus(0);
        } else if ("1".equals(bean.getTxnStatus())) {
            setUnifiedStatus(1);
        } else if ("2".equals(bean.getTxnStatus())) {
            setUnifiedStatus(2);
        }
        setBusinessType(0);
    }

    /**
     * Redeem results put retMessage into the acceptance slot and retDes, and put scheduleDesc1
     * into both the first description and the status text.
     */
    public GroupTranDetailVO(RespPortflRedeem bean) {
        if (null == bean) {
            return;
        }
        setScheduleDesc1(bean.getScheduleDesc1());
        setAcceptanceDate(bean.getRetMessage());
        setScheduleDesc2(bean.getScheduleDesc2());
        setConfirmDate(bean.getConfirmDate());
        setTransStatusDes(bean.getScheduleDesc1());
        setRetDes(bean.getRetMessage());

        setUnifiedStatus(-1);
        if ("0".equals(bean.getTxnStatus())) {
            setUnifiedStatus(0);
        } else if ("1".equals(bean.getTxnStatus())) {
            setUnifiedStatus(1);
        } else if ("2".equals(bean.getTxnStatus())) {
            setUnifiedStatus(2);
        }
        setBusinessType(1);
    }

   //修改
    public GroupTranDetailVO(RtnMyFundGroupModifyResultBean bean) {
        if (null == bean) {
            return;
        }
        setTransStatusDes(bean.getScheduleDesc1());
        setRetDes(bean.getRetMessage());

        // Modification results fill only the status text and retDes; txnStatus 0 gives 0, and
        // every other value, null included, gives 1, so this path never yields -1 or 2.
        if ("0".equals(bean.getTxnStatus())) {
            setUnifiedStatus(0);
        } else {
            setUnifiedStatus(1);
        }
        setBusinessType(2);
    }
}
