/*
 * Carries the base data for one fund portfolio in a reply: identity, creator, follow count,
 * minimum purchase, net value, rise rates, position-change details and several date and
 * description pairs. The constructor passes the return code and message to BaseResponse;
 * everything else is filled afterwards through setters and read back through getters, field for
 * field, with no conversion or checks. Four list fields hold entries of other bean types for
 * details, net value history, income and types, stored and returned as the same list objects.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 组合基本参数
 */
public class RtnPortflBaseInfoBean extends BaseResponse {
    /***
     * 调仓交易ID
     */
    private String changePositionId;
    /**
     * 调仓原因
     */
    private String changePositionReason;
    /**
     * 调仓日期
     */
    private String changePositionsDate;
    /***
     * 调仓状态
     */
    private String changeStatus;
    /**
     * 组合收益确认日期
     */
    private String confirmDate;
    /**
     * 组合收益确认时间描述
     */
    private String confirmDateDesc;
    /**
     * 创建人头像
     */
    private String createAvatar;
    /**
     * 创建日期
     */
    private String createDate;
    /**
     * 创建人昵称
     */
    private String createNickname;
    /**
     * 当前系统日期
     */
    private String currDate;
    /**
     * 当前系统时间描述
     */
    private String currDateDesc;
    /**
     * 关注数
     */
    private String followNumbers;
    /**
     * 当前用户是否关注标识
     */
    private String isFollowed;
    /**
     * 起购金额
     */
    private String minInvestAmt;
    /**
     * 组合最新净值
     */
    private String nav;
    /**
     * 组合最新净值日期
     */
    private String navDate;
    /**
     * 组合代码
     */
    private String portflCode;
    /**
     * 组合明细列表
     */
    private List<PortflDetailBean> portflDeatilList;
    /**
     * 组合描述
     */
    private String portflDesc;
    /**
     * 历史净值
     */
    private List<PortfolioHistoryNavBean> portflHistoryNavBeanList;
    /**
     * 历史收益信息
     */
    private List<PortflIncInfoBean> portflIncInfoBeanList;
    /**
     * 组合名称
     */
    private String portflName;
    /**
     * 组合QA链接
     */
    private String portflQaUrl;
    /**
     * 组合涨跌率
     */
    private String portflRose;
    /**
     * 组合涨跌率描述
     */
    private String portflRoseDesc;
    /**
     * 组合板块
     */
    private String portflSector;
    /**
     * 组合来源
     */
    private String portflSource;
    /**
     * 组合状态
     */
    private String portflStatus;
    /**
     * 组合类型
     */
    private String portflType;
    /**
     * 所属组合类型
     */
    private List<PortflItemBean> portflTypeList;
    /**
     * 组合投资观点
     */
    private String portflView;
    /**
     * 收益确认日期
     */
    private String profitDate;
    /**
     * 收益确认时间描述
     */
    private String profitDateDesc;
    /**
     * 涨跌率
     */
    private String rose;
    /**
     * 运行的天数
     */
    private String runtimeDays;
    /**
     * 累计涨跌率
     */
    private String totalRose;
    /**
     * 调仓完成时间
     */
    private String transferPositionsDate;
    /**
     * 调仓描述
     */
    private String transferPositionsDesc;
    /**
     * 年涨跌率
     */
    private String yearRose;

    /**
     * Only the return code and message are set here; every portfolio field starts null, including
     * the four lists, so callers should check before iterating.
     */
    public RtnPortflBaseInfoBean(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    /**
     * changePositionId, changePositionReason, changePositionsDate and changeStatus describe one
     * position change, yet each is set on its own, so nothing here keeps them consistent.
     */
    public String getChangePositionId() {
        return changePositionId;
    }

    public String getChangePositionReason() {
        return changePositionReason;
    }

    public String getChangePositionsDate() {
        return changePositionsDate;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    /**
     * Dates come paired with separate description fields, such as confirmDate with
     * confirmDateDesc; the two are stored independently and neither is derived from the other.
     */
    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmDateDesc() {
        return confirmDateDesc;
    }

    public String getCreateAvatar() {
        return createAvatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Creator nickname and avatar are plain strings with no link to any user object in this class.
     */
    public String getCreateNickname() {
        return createNickname;
    }

    /**
     * currDate is whatever the sender supplied; this class never reads the local clock.
     */
    public String getCurrDate() {
        return currDate;
    }

    public String getCurrDateDesc() {
        return currDateDesc;
    }

    /**
     * The follow count is held as text, not a number, so adding to it needs parsing by the caller.
     */
    public String getFollowNumbers() {
        return followNumbers;
    }

    /**
     * isFollowed is a string flag and its allowed values are not checked here.
     */
    public String getIsFollowed() {
        return isFollowed;
    }

    /**
     * The minimum purchase amount is text, so checking an order against it means parsing both
     * values first.
     */
    public String getMinInvestAmt() {
        return minInvestAmt;
    }

    /**
     * nav and navDate are set separately; nothing here ties the net value to its date.
     */
    public String getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getPortflCode() {
        return portflCode;
    }

    /**
     * Returns the stored detail list itself, not a copy.
     */
    public List<PortflDetailBean> getPortflDeatilList() {
        return portflDeatilList;
    }

    public String getPortflDesc() {
        return portflDesc;
    }

    /**
     * Returns the same history list object last given to its setter.
     */
    public List<PortfolioHistoryNavBean> getPortflHistoryNavBeanList() {
        return portflHistoryNavBeanList;
    }

    public List<PortflIncInfoBean> getPortflIncInfoBeanList() {
        return portflIncInfoBeanList;
    }

    public String getPortflName() {
        return portflName;
    }

    public String getPortflQaUrl() {
        return portflQaUrl;
    }

    /**
     * portflRose, rose, totalRose and yearRose are four separate rise-rate strings; none is
     * computed from another in this class.
     */
    public String getPortflRose() {
        return portflRose;
    }

    /**
     * portflRoseDesc is stored beside portflRose without being built from it.
     */
    public String getPortflRoseDesc() {
        return portflRoseDesc;
    }

    public String getPortflSector() {
        return portflSector;
    }

    public String getPortflSource() {
        return portflSource;
    }

    public String getPortflStatus() {
        return portflStatus;
    }

    public String getPortflType() {
        return portflType;
    }

    /**
     * portflTypeList holds PortflItemBean entries next to the single portflType string; the two
     * are never cross-checked.
     */
    public List<PortflItemBean> getPortflTypeList() {
        return portflTypeList;
    }

    public String getPortflView() {
        return portflView;
    }

    public String getProfitDate() {
        return profitDate;
    }

    public String getProfitDateDesc() {
        return profitDateDesc;
    }

    public String getRose() {
        return rose;
    }

    /**
     * runtimeDays is text, and nothing here derives it from createDate and currDate.
     */
    public String getRuntimeDays() {
        return runtimeDays;
    }

    public String getTotalRose() {
        return totalRose;
    }

    /**
     * transferPositionsDate and transferPositionsDesc are held apart from the changePosition
     * fields above and are not matched against them.
     */
    public String getTransferPositionsDate() {
        return transferPositionsDate;
    }

    public String getTransferPositionsDesc() {
        return transferPositionsDesc;
    }

    public String getYearRose() {
        return yearRose;
    }

    /**
     * Every setter below simply overwrites its field; passing null clears it, and no value is
     * checked.
     */
    public void setChangePositionId(String changePositionId) {
        this.changePositionId = changePositionId;
    }

    public void setChangePositionReason(String changePositionReason) {
        this.changePositionReason = changePositionReason;
    }

    public void setChangePositionsDate(String changePositionsDate) {
        this.changePositionsDate = changePositionsDate;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmDateDesc(String confirmDateDesc) {
        this.confirmDateDesc = confirmDateDesc;
    }

    public void setCreateAvatar(String createAvatar) {
        this.createAvatar = createAvatar;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateNickname(String createNickname) {
        this.createNickname = createNickname;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setCurrDateDesc(String currDateDesc) {
        this.currDateDesc = currDateDesc;
    }

    public void setFollowNumbers(String followNumbers) {
        this.followNumbers = followNumbers;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setMinInvestAmt(String minInvestAmt) {
        this.minInvestAmt = minInvestAmt;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through the getter.
     */
    public void setPortflDeatilList(List<PortflDetailBean> portflDeatilList) {
        this.portflDeatilList = portflDeatilList;
    }

    public void setPortflDesc(String portflDesc) {
        this.portflDesc = portflDesc;
    }

    /**
     * Like the other list setters, keeps the given list rather than a copy.
     */
    public void setPortflHistoryNavBeanList(List<PortfolioHistoryNavBean> portflHistoryNavBeanList) {
        this.portflHistoryNavBeanList = portflHistoryNavBeanList;
    }

    public void setPortflIncInfoBeanList(List<PortflIncInfoBean> portflIncInfoBeanList) {
        this.portflIncInfoBeanList = portflIncInfoBeanList;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }

    public void setPortflQaUrl(String portflQaUrl) {
        this.portflQaUrl = portflQaUrl;
    }

    public void setPortflRose(String portflRose) {
        this.portflRose = portflRose;
    }

    public void setPortflRoseDesc(String portflRoseDesc) {
        this.portflRoseDesc = portflRoseDesc;
    }

    public void setPortflSector(String portflSector) {
        this.portflSector = portflSector;
    }

    public void setPortflSource(String portflSource) {
        this.portflSource = portflSource;
    }

    public void setPortflStatus(String portflStatus) {
        this.portflStatus = portflStatus;
    }

    public void setPortflType(String portflType) {
        this.portflType = portflType;
    }

    /**
     * The type list and portflType may be set in either order; neither setter touches the other
     * field.
     */
    public void setPortflTypeList(List<PortflItemBean> portflTypeList) {
        this.portflTypeList = portflTypeList;
    }

    public void setPortflView(String portflView) {
        this.portflView = portflView;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setProfitDateDesc(String profitDateDesc) {
        this.profitDateDesc = profitDateDesc;
    }

    /**
     * rose is set independently of the other rate fields.
     */
    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setRuntimeDays(String runtimeDays) {
        this.runtimeDays = runtimeDays;
    }

    public void setTotalRose(String totalRose) {
        this.totalRose = totalRose;
    }

    public void setTransferPositionsDate(String transferPositionsDate) {
        this.transferPositionsDate = transferPositionsDate;
    }

    public void setTransferPositionsDesc(String transferPositionsDesc) {
        this.transferPositionsDesc = transferPositionsDesc;
    }

    /**
     * As with each setter here, the value is kept as given, so a percentage sign or decimal format
     * chosen by the sender passes through unchanged.
     */
    public void setYearRose(String yearRose) {
        this.yearRose = yearRose;
    }
}
