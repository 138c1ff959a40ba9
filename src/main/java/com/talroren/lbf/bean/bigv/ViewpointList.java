/*
 * One post in the viewpoint feed, holding its content fields (summary, cover, title, note, link),
 * its author (avatar, name, ids) and per-viewer state such as follow and like flags. Every value
 * is a String exactly as received, and the plain accessors do no parsing or checking.
 */
package com.talroren.lbf.bean.bigv;

/**
 * 
 * 观点信息
 *
 */
public class ViewpointList {
    private String abs;//	摘要
    private String avatar;//	头像
    /**
     * cid and mid are both noted as member numbers. ReqPraiseOper takes cid and eid to name the
     * post being liked.
     */
    private String cid;//	成员编号
    private String coverMap;//	封面图
    /**
     * Kept as raw text, so any ordering or formatting depends on the string the server sends.
     */
    private String date;//上传日期
    private String eid;//	观点编号
    /**
     * Codes kept as text, without mapping to an enum.
     */
    private String essayType;//	内容类型	1:原创 2:转载 3:短文
    private String heading;//	标题
    /**
     * Reflects the viewer's state when the feed was fetched; a later follow or like changes it
     * only if the caller updates this object.
     */
    private String isFollow;//	是否关注
    private String isPraise;//	是否点赞
    /**
     * isSetTop, isShare and isV use Y or N strings and are compared as text.
     */
    private String isSetTop;//	是否置顶	Y 是，N 否
    private String isShare;//	是否可转发	Y 可以，N 不可以
    private String isV;//	是否为大V	Y 是，N 不是
    private String mid;//	成员编号
    private String name;//	姓名
    private String note;//	原文note
    /**
     * A count kept as text; callers must parse it before incrementing it after a like.
     */
    private String praises;//	点赞数
    /**
     * Address of the full post.
     */
    private String viewpointUrl;//	观点链接

    public String getAbs() {
        return abs;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCid() {
        return cid;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public String getDate() {
        return date;
    }

    public String getEid() {
        return eid;
    }

    public String getEssayType() {
        return essayType;
    }

    public String getHeading() {
        return heading;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsSetTop() {
        return isSetTop;
    }

    public String getIsShare() {
        return isShare;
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

    public String getNote() {
        return note;
    }

    public String getPraises() {
        return praises;
    }

    public String getViewpointUrl() {
        return viewpointUrl;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCoverMap(String coverMap) {
        this.coverMap = coverMap;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEssayType(String essayType) {
        this.essayType = essayType;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsSetTop(String isSetTop) {
        this.isSetTop = isSetTop;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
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

    public void setNote(String note) {
        this.note = note;
    }

    public void setPraises(String praises) {
        this.praises = praises;
    }

    public void setViewpointUrl(String viewpointUrl) {
        this.viewpointUrl = viewpointUrl;
    }


}
