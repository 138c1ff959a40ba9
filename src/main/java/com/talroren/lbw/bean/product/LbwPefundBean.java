/*
 * Holds one private-fund record and maps it onto the LbwListItem text slots so that a generic list
 * row can show it. getText1 gives the fund name, getText2 the institution, and getText3 the term,
 * but the term only appears when the local user is both logged in and authenticated; otherwise it
 * is a prompt string read from resources. getText4 shows the investment field, or "--" when that
 * is missing. Slots 5 to 7 return null. None of the slot getters changes a field.
 */
package com.talroren.lbw.bean.product;

import app.util.AppUtils;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;
import com.talroren.library.bean.base.BaseBean;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 私募基金实体类
 */
public class LbwPefundBean extends BaseBean implements LbwListItem {

    /**
     * 基金期限
     */
    private String duration;
    /**
     * 期限长度单位
     */
    private String durationUnit;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 基金类型
     */
    private String fundType;
    /**
     * 基金图片
     */
    private String imageUrl;
    /**
     * 投资领域
     */
    private String investfield;
    /**
     * 私募机构名称
     */
    private String peInstitution;

    /**
     * 期限
     *
     * @return duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     *  期限长度单位
     *
     * @return durationUnit
     */
    public String getDurationUnit() {
        return durationUnit;
    }

    /**
     *
     * @return 基金代码
     */
    public String getFundCode() {
        return fundCode;
    }

    /**
     *
     * @return 基金名称
     */
    public String getFundName() {
        return fundName;
    }

    /**
     *
     * @return 基金类型
     */
    public String getFundType() {
        return fundType;
    }

    /**
     *
     * @return 基金图片
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     *
     * @return 投资领域
     */
    public String getInvestfield() {
        return investfield;
    }

    /**
     *
     * @return 私募机构名称
     */
    public String getPeInstitution() {
        return peInstitution;
    }

    @Override
    public String getText1() {
        return fundName;
    }

    @Override
    public String getText2() {
        return peInstitution;
    }

    @Override
    public String getText3() {
        // Login is checked before authentication, so a user who is neither logged in nor
        // authenticated sees only the logout tip, never the authentication tip.
        String text = "";// 期限，未登录或未认证时显示提示
        if (!LbwLocalUserInfo.getISLoginWithUserStatus()) {
            text = ResourceUtils.getString(R.string.lbw_tv_logout_tip);
        } else if (!LbwLocalUserInfo.isAuth()) {
            text = ResourceUtils.getString(R.string.lbw_tv_authentication_tip);
        } else if (LbwLocalUserInfo.isAuth()) {
            text = duration;
            // A null or empty duration becomes "" so the row gets no null here; only the local
            // variable changes, not the duration field.
            if (AppUtils.isEmpty((Object) text)) {
                text = "";
            }
        }
        return text;
    }

    @Override
    public String getText4() {
        // Works on a local copy, so a missing value shows "--" while investfield itself stays null
        // or empty for the plain getter.
        String text = this.investfield;// 投资领域
        if (AppUtils.isEmpty((Object) text)) {
            text = "--";
        }
        return text;
    }

    @Override
    public String getText5() {
        // Slots 5 to 7 are unused by this item and return null, so the list code must accept null
        // for them.
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvestfield(String investfield) {
        this.investfield = investfield;
    }

    public void setPeInstitution(String peInstitution) {
        this.peInstitution = peInstitution;
    }
}
