/*
 * Describes one bank card offered for redemption withdrawal. It joins card identity and display
 * fields with usage flags and a nested ProductShareBean that holds the card's redemption figures.
 * Only field storage and return happen here. The nested bean is stored by reference, so changes
 * made through getProductShare() show up in this object too.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

/** 资产赎回提现银行信息Bean */
public class RedeemCardInfo extends BaseBean {
    /** 银行账号 */
    private String bankAccountFormat;
    /** 银行卡ID */
    private String bankCardId;
    /** 银行名称 */
    private String bankName;
    /** icon */
    private String icon;
    /** img */
    private String img;
    /** 是否上次使用 */
    private boolean lastUsed;
    /** 赎回信息 */
    private ProductShareBean productShare;
    /** 交易帐号 */
    private String tradeAccount;
    /** 是否可代销宝 */
    private boolean treasure;
    /** 是否可用 */
    private boolean valid;

    public String getBankAccountFormat() {
        return bankAccountFormat;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the same nested instance that was set, or null if none was set; callers must check
     * before reading its limits.
     */
    public ProductShareBean getProductShare() {
        return productShare;
    }

    /**
     * tradeAccount also exists on the nested ProductShareBean. The two copies are set separately,
     * and nothing here keeps them equal.
     */
    public String getTradeAccount() {
        return tradeAccount;
    }

    /**
     * lastUsed, treasure and valid are primitive booleans, so each reads false until its setter is
     * called.
     */
    public boolean isLastUsed() {
        return lastUsed;
    }

    public boolean isTreasure() {
        return treasure;
    }

    public boolean isValid() {
        return valid;
    }

    public void setBankAccountFormat(String bankAccountFormat) {
        this.bankAccountFormat = bankAccountFormat;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLastUsed(boolean lastUsed) {
        this.lastUsed = lastUsed;
    }

    public void setProductShare(ProductShareBean productShare) {
        this.productShare = productShare;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTreasure(boolean treasure) {
        this.treasure = treasure;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
