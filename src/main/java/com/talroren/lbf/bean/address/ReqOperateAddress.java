/*
 * Address maintenance request on BaseRequest: one operateCode field plus seven Strings that carry
 * the address itself.
 */
package com.talroren.lbf.bean.address;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 地址维护请求：operateCode S查询 I新增 U修改 D删除
 */
public class ReqOperateAddress extends BaseRequest {
    /**
     * This is the only constructor, so every instance needs reqId and reqUrl; all eight fields
     * start null.
     */
    public ReqOperateAddress(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    /**
     * Nothing links operateCode to the other fields, so a delete or query still carries whatever
     * address fields were set.
     */
    private String operateCode;
    private String addressId;
    private String contactPerson;
    private String phone;
    /**
     * Only names are carried for province and city, with no area or region codes. Copying an
     * AddressBean into this request therefore drops those values.
     */
    private String province;
    private String city;
    private String detailAddress;
    private String isDefault;

    public String getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

}
