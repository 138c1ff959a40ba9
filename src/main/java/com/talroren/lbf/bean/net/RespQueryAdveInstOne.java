/*
 * Holds a single response entry: identifiers, a theme and type, two image paths, a URL, a sort
 * number and several flag strings, all kept as text. The constructor passes the response code and
 * description to BaseResponse. Each other field starts null and is written and read only through
 * its own setter and getter. No two fields are linked, and nothing here interprets the flags.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryAdveInstOne extends BaseResponse {
    /**
     * Every field is a String, including sortNumber and the is-prefixed flags, so ordering by
     * sortNumber needs parsing first: compared as strings, "10" sorts before "9". imageAppmUrl and
     * imgePath are separate fields, and setting one leaves the other unchanged.
     */
    private String adveContId, adveContTheme, adveInstType, essayId, id, imageAppmUrl, imgePath, isClick, isForbidden,
            isShare, shareId, sortNumber, specialId, url;

    /**
     * The only constructor, so an instance cannot be made without a code and description.
     */
    public RespQueryAdveInstOne(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getAdveContId() {
        return adveContId;
    }

    public String getAdveContTheme() {
        return adveContTheme;
    }

    public String getAdveInstType() {
        return adveInstType;
    }

    public String getEssayId() {
        return essayId;
    }

    public String getId() {
        return id;
    }

    public String getImageAppmUrl() {
        return imageAppmUrl;
    }

    public String getImgePath() {
        return imgePath;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getIsForbidden() {
        return isForbidden;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getShareId() {
        return shareId;
    }

    public String getSortNumber() {
        return sortNumber;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getUrl() {
        return url;
    }

    public void setAdveContId(String adveContId) {
        this.adveContId = adveContId;
    }

    public void setAdveContTheme(String adveContTheme) {
        this.adveContTheme = adveContTheme;
    }

    public void setAdveInstType(String adveInstType) {
        this.adveInstType = adveInstType;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageAppmUrl(String imageAppmUrl) {
        this.imageAppmUrl = imageAppmUrl;
    }

    public void setImgePath(String imgePath) {
        this.imgePath = imgePath;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public void setIsForbidden(String isForbidden) {
        this.isForbidden = isForbidden;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
