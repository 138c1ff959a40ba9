/*
 * Carries thirteen optional String identifiers and share details that EventInfoItemBrowse and
 * EventInfoItemEvent attach as their comment. It implements Android's Parcelable: writeToParcel
 * writes every field in one fixed order, the protected Parcel constructor reads them back in that
 * same order, and CREATOR is what the platform calls to rebuild instances or arrays. Apart from
 * parceling, it is plain getters and setters.
 */
package com.example.leadstatistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventBrowseComment implements Parcelable {
    private String bannerId;
    private String productId;
    private String managerId;
    private String reportId;
    private String companyId;
    private String articleId;
    private String productType;
    private String orderId;
    private String channelCode;
    private String channelNum;
    private String shareId;
    private String shareTitle;
    private String shareType;

    /**
     * Leaves every field null so callers can fill it through setters; the Parcel constructor below
     * is the separate path used when unparceling.
     */
    public EventBrowseComment() {
    }

    public String getArticleId() {
        return articleId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getReportId() {
        return reportId;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, bannerId is written first and read first; if productId were written first
        // instead, the rebuilt object would hold the product id in bannerId. Null fields are fine,
        // since Parcel.writeString accepts null and readString returns it.
        dest.writeString(this.bannerId);
        dest.writeString(this.productId);
        dest.writeString(this.managerId);
        dest.writeString(this.reportId);
        dest.writeString(this.companyId);
        dest.writeString(this.articleId);
        dest.writeString(this.productType);
        dest.writeString(this.orderId);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelNum);
        dest.writeString(this.shareId);
        dest.writeString(this.shareTitle);
        // Adding a field means appending a write here and a matching read at the same position in
        // the constructor.
        dest.writeString(this.shareType);
    }

    /**
     * Reads the thirteen strings in the order writeToParcel wrote them; being protected, code
     * outside this package reaches it only through CREATOR or a subclass.
     */
    protected EventBrowseComment(Parcel in) {
        this.bannerId = in.readString();
        this.productId = in.readString();
        this.managerId = in.readString();
        this.reportId = in.readString();
        this.companyId = in.readString();
        this.articleId = in.readString();
        this.productType = in.readString();
        this.orderId = in.readString();
        this.channelCode = in.readString();
        this.channelNum = in.readString();
        this.shareId = in.readString();
        this.shareTitle = in.readString();
        this.shareType = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<EventBrowseComment> CREATOR = new Creator<EventBrowseComment>() {
        @Override
        public EventBrowseComment createFromParcel(Parcel source) {
            return new EventBrowseComment(source);
        }

        @Override
        public EventBrowseComment[] newArray(int size) {
            return new EventBrowseComment[size];
        }
    };
}
