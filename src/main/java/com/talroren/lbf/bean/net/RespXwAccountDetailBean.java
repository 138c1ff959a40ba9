/*
 * Response with account holder details (name, id card, reserve phone), a list of bound cards and a
 * list of FilesBean protocol entries. A non-static inner class models one bound card. The card
 * list, however, is declared as a raw List, so nothing ties its elements to that class at compile
 * time.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespXwAccountDetailBean extends BaseResponse {
    private String name;
    private String idCard;
    private String reservePhone;//预留手机号
    /**
     * Raw List, so elements come back as Object and callers must cast them. A ClassCastException
     * follows if the runtime type differs.
     */
    private List cardBingList;//已绑定银行卡
    /**
     * Non-static, so creating an instance requires an enclosing RespXwAccountDetailBean. Its
     * reservePhone belongs to one card and is separate from the outer field of the same name.
     */
    class innerClass{
        private String bankId;//	银行编码
        private String bankName;//	银行卡名称
        private String bankLogoUrl;//	银行卡图标
        private String reservePhone;//	银行卡预留手机号
        private String tailNum;//	尾号

        public String getBankId() {
            return bankId;
        }

        public String getBankLogoUrl() {
            return bankLogoUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public String getTailNum() {
            return tailNum;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankLogoUrl(String bankLogoUrl) {
            this.bankLogoUrl = bankLogoUrl;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public void setTailNum(String tailNum) {
            this.tailNum = tailNum;
        }
    }
    /**
     * Typed list, unlike cardBingList, so its elements need no cast.
     */
    private List<FilesBean> protocolList;//	电子合同列表

    public RespXwAccountDetailBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List getCardBingList() {
        return cardBingList;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public List<FilesBean> getProtocolList() {
        return protocolList;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setCardBingList(List cardBingList) {
        this.cardBingList = cardBingList;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtocolList(List<FilesBean> protocolList) {
        this.protocolList = protocolList;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }
}
