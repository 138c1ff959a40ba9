/*
 * One recommended account in a recommendation list, holding its member id, display name, avatar,
 * follower count and follow and featured flags. Every value is kept as a String exactly as
 * received, with no parsing or checks.
 */
package com.talroren.lbf.bean.bigv;

/**
 * 
 * 大V推荐
 *
 */
public class BigVRecommendList {
    private String  mid;//成员编号
    private String  name;//姓名
    private String  avatar;//头像
    /**
     * A count kept as text; callers must parse it before doing arithmetic.
     */
    private String  followSum;//关注数
    /**
     * Compared as text, with no check that the value is only Y or N.
     */
    private String  isV;//是否大V	Y 是大V，N 普通客户
    private String  vUrl;//V头像
    private String  isFollow;//是否已关注

    public String getAvatar() {
        return avatar;
    }

    public String getFollowSum() {
        return followSum;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsV() {
        return isV;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    /**
     * Named getvUrl with a lowercase v so that bean introspection maps it to the property vUrl,
     * matching the field.
     */
    public String getvUrl() {
        return vUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowSum(String followSum) {
        this.followSum = followSum;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }

}
