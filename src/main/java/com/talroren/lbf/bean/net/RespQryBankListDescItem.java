/*
 * Describes one bank entry for display: the image name, bank name, limit texts and group name,
 * plus two transient fields for the view type and divider. Through the BankInfo interface it
 * exposes these as generic slots. Text1 is the image name, text2 the bank name, text3 the amount
 * description, getType the view type and getDivider the divider text, so a list built on BankInfo
 * can read them without knowing this class.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.my.bankcard.BankInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.bean.base.BaseBean;

public class RespQryBankListDescItem extends BaseBean implements BankInfo {

    /**
     * 配置文件图片名
     */
    private String bankImg = null;
    /**
     * 银行名称
     */
    private String bankName = null;
    /**
     * 交易限额描述信息
     */
    private String transAmt = null;
    /**
     * 当日限额信息
     */
    private String dateAmt = null;
    /**
     * 充值限额描述信息
     */
    private String amtDesc = null;
    /**
     * 支付方产品额度规则判定
     */
    private String propLimitDesc;
    /**
     * 分组名称
     */
    private String groupName;
    /**
     * Being transient keeps viewType and dividerLine out of Java serialization. viewType starts at
     * 0 and dividerLine at null until setViewType or setDividerLine is called.
     */
    private transient int viewType = 0;
    private transient String dividerLine = null;

    public String getAmtDesc() {
        return amtDesc;
    }

    public String getBankImg() {
        return bankImg;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDateAmt() {
        return dateAmt;
    }

    @Override
    public String getDivider() {
        // getDivider and getType delegate to the plain getters, so a subclass that overrides
        // getDividerLine or getViewType changes what BankInfo readers see.
        return getDividerLine();
    }

    public String getDividerLine() {
        return dividerLine;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPropLimitDesc() {
        return propLimitDesc;
    }

    @Override
    public String getText1() {
        return getBankImg();
    }

    @Override
    public String getText2() {
        return getBankName();
    }

    @Override
    public String getText3() {
        // Unlike the other slots, this one passes amtDesc through CommonUtils.toTrimmedString. The
        // cast to Object fixes which signature of that method the compiler picks.
        return CommonUtils.toTrimmedString((Object) getAmtDesc());
    }

    public String getTransAmt() {
        return transAmt;
    }

    @Override
    public int getType() {
        return getViewType();
    }

    public int getViewType() {
        return viewType;
    }

    public void setAmtDesc(String amtDesc) {
        this.amtDesc = amtDesc;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDateAmt(String dateAmt) {
        this.dateAmt = dateAmt;
    }

    public void setDividerLine(String dividerLine) {
        this.dividerLine = dividerLine;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPropLimitDesc(String propLimitDesc) {
        this.propLimitDesc = propLimitDesc;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
