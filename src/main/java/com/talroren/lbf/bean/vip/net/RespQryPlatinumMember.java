/*
 * Response for the member-level page: the user's avatar, nickname, current level, points and
 * description, a list of MemberLevelBean entries each with its own benefits, member rights,
 * pictures, and links to the points mall and a static page. Lists are held by reference and
 * returned as they are, and every scalar is a String, so level and points must be parsed before
 * comparing.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.VipMemberRightsBean;

import java.util.ArrayList;

/**
 * 会员页面响应参数
 */
public class RespQryPlatinumMember extends BaseResponse {
    private String avatar; //客户头像
    /**
     * To find the current level's entry in memberLevelBeanList, compare the strings with equals;
     * no index or map links the two here.
     */
    private String currMemberLevel; //当前会员等级
    private String integralMallUrl;
    private String isPlatinumMember; //当前是否白金或钻石 Y 是，N否
    private String memberDes; //会员描述
    private String memberIntegral; //会员积分
    /**
     * Null until set; nothing here orders the entries or makes sure that one of them matches
     * currMemberLevel.
     */
    private ArrayList<MemberLevelBean> memberLevelBeanList;
    private ArrayList<VipMemberRightsBean> memberRights; //成长值描述
    private String nickName;
    /**
     * PictureBean is used without an import, so it resolves to a class in this same package.
     */
    private ArrayList<PictureBean> pictureBeanList;
    private String staticPageUrl;

    public String getAvatar() {
        return avatar;
    }

    public String getCurrMemberLevel() {
        return currMemberLevel;
    }

    public String getIntegralMallUrl() {
        return integralMallUrl;
    }

    public String getIsPlatinumMember() {
        return isPlatinumMember;
    }

    public String getMemberDes() {
        return memberDes;
    }

    public String getMemberIntegral() {
        return memberIntegral;
    }

    public ArrayList<MemberLevelBean> getMemberLevelBeanList() {
        return memberLevelBeanList;
    }

    public ArrayList<VipMemberRightsBean> getMemberRights() {
        return memberRights;
    }

    public String getNickName() {
        return nickName;
    }

    public ArrayList<PictureBean> getPictureBeanList() {
        return pictureBeanList;
    }

    public String getStaticPageUrl() {
        return staticPageUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrMemberLevel(String currMemberLevel) {
        this.currMemberLevel = currMemberLevel;
    }

    public void setIntegralMallUrl(String integralMallUrl) {
        this.integralMallUrl = integralMallUrl;
    }

    public void setIsPlatinumMember(String isPlatinumMember) {
        this.isPlatinumMember = isPlatinumMember;
    }

    public void setMemberDes(String memberDes) {
        this.memberDes = memberDes;
    }

    public void setMemberIntegral(String memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public void setMemberLevelBeanList(ArrayList<MemberLevelBean> memberLevelBeanList) {
        this.memberLevelBeanList = memberLevelBeanList;
    }

    public void setMemberRights(ArrayList<VipMemberRightsBean> memberRights) {
        this.memberRights = memberRights;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPictureBeanList(ArrayList<PictureBean> pictureBeanList) {
        this.pictureBeanList = pictureBeanList;
    }

    public void setStaticPageUrl(String staticPageUrl) {
        this.staticPageUrl = staticPageUrl;
    }
}
