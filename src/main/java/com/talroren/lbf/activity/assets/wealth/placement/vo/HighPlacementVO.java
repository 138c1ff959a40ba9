/*
 * Flattens a private fund asset detail reply into display values. Three flags decide which
 * sections show, and each text field is copied from the reply through CommonUtils.valueOrDefault
 * with "--" as the default. The constructor does all the work, and the setters just store values.
 */
package com.talroren.lbf.activity.assets.wealth.placement.vo;

import com.talroren.lbf.bean.wealth.net.RespPfundAssetDetail;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.bean.base.BaseBean;

public class HighPlacementVO extends BaseBean {
    private boolean hasStrokes = false;

    private boolean hasReports = false;

    /**
     * 是否是可用的
     */
    private boolean reportAvailable = false;

    /**
     * Text fields start as empty strings, and a VO built from a null reply keeps them that way.
     */
    private String invAmt = "";
    private String passageAmt = "";
    private String strokeCount = "";
    private String newNavDay = "";
    private String newNav = "";
    private String positionUnits = "";
    private String dayGain = "";
    private String sumGain = "";
    private String projectName = "";

    public HighPlacementVO(RespPfundAssetDetail fund) {
        // With no reply, every flag stays false and every text field stays empty instead of
        // showing "--".
        if (fund == null) return;
        // CommonUtils.toInt turns the stroke count string into a number: "2" gives 2 and sets
        // hasStrokes, while "0" leaves it false.
        setHasStrokes(CommonUtils.toInt(fund.getStrokeCount()) > 0);
        setHasReports((fund.getGoodsReportBeanList() != null && fund.getGoodsReportBeanList().size() > 0));
        // Only the exact, case-sensitive value "Y" marks reports as available, so "N", "y" or null
        // all give false.
        setReportAvailable("Y".equals(fund.getGoodsReportState()));
        setInvAmt(CommonUtils.valueOrDefault(fund.getInvAmt(), "--"));
        // The unit 元 is appended before the default check, so the string handed to valueOrDefault
        // always contains it. An amount of "500" becomes "500元".
        setPassageAmt(CommonUtils.valueOrDefault(fund.getPassageAmt() + "元", "--"));
        setStrokeCount(CommonUtils.valueOrDefault(fund.getStrokeCount(), "--"));
        setNewNavDay(CommonUtils.valueOrDefault(fund.getNewNavDay(), "--"));
        setNewNav(CommonUtils.valueOrDefault(fund.getNewNav(), "--"));
        setPositionUnits(CommonUtils.valueOrDefault(fund.getPositionUnits(), "--"));
        setDayGain(CommonUtils.valueOrDefault(fund.getDayGain(), "--"));
        setSumGain(CommonUtils.valueOrDefault(fund.getSumGain(), "--"));
        // The project name goes through toTrimmedString and gets no "--" default, unlike the
        // fields above.
        setProjectName(CommonUtils.toTrimmedString(fund.getProjectName()));
    }

    public boolean getHasReports() {
        return hasReports;
    }

    public boolean getHasStrokes() {
        return hasStrokes;
    }

    public boolean getReportAvailable() {
        return reportAvailable;
    }

    public String getDayGain() {
        return dayGain;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getNewNav() {
        return newNav;
    }

    public String getNewNavDay() {
        return newNavDay;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStrokeCount() {
        return strokeCount;
    }

    public String getSumGain() {
        return sumGain;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setNewNav(String newNav) {
        this.newNav = newNav;
    }

    public void setNewNavDay(String newNavDay) {
        this.newNavDay = newNavDay;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setHasReports(boolean hasReports) {
        this.hasReports = hasReports;
    }

    public void setHasStrokes(boolean hasStrokes) {
        this.hasStrokes = hasStrokes;
    }

    public void setReportAvailable(boolean reportAvailable) {
        this.reportAvailable = reportAvailable;
    }
}
