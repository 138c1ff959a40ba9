/*
 * Response object holding five status strings that can cross Android component boundaries as a
 * Parcelable. writeToParcel writes totalStatus, the three per-kind statuses and equityIsOpen in a
 * fixed order, and CREATOR rebuilds an object by handing the parcel to the protected constructor.
 * Only these five strings are written, and no state inherited from BaseResponse goes into the
 * parcel.
 */
package com.talroren.lbf.bean.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.talroren.lbf.bean.base.BaseResponse;

public class MessagesTagBean extends BaseResponse implements Parcelable {

    String totalStatus;
    String tradeMessageStatus;
    String discountMessageStatus;
    String noticeMessageStatus;
    /**
     * Written to and read from the parcel after the four status strings.
     */
    String equityIsOpen;//0未开通  1已开通

    /**
     * The explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the default one.
     */
    public MessagesTagBean() {}

    public String getDiscountMessageStatus() {
        return discountMessageStatus;
    }

    public String getEquityIsOpen() {
        return equityIsOpen;
    }

    public String getNoticeMessageStatus() {
        return noticeMessageStatus;
    }

    public String getTotalStatus() {
        return totalStatus;
    }

    public String getTradeMessageStatus() {
        return tradeMessageStatus;
    }

    public void setDiscountMessageStatus(String discountMessageStatus) {
        this.discountMessageStatus = discountMessageStatus;
    }

    public void setEquityIsOpen(String equityIsOpen) {
        this.equityIsOpen = equityIsOpen;
    }

    public void setNoticeMessageStatus(String noticeMessageStatus) {
        this.noticeMessageStatus = noticeMessageStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
    }

    public void setTradeMessageStatus(String tradeMessageStatus) {
        this.tradeMessageStatus = tradeMessageStatus;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields
        // survive the round trip as null.
        dest.writeString(this.totalStatus);
        dest.writeString(this.tradeMessageStatus);
        dest.writeString(this.discountMessageStatus);
        dest.writeString(this.noticeMessageStatus);
        dest.writeString(this.equityIsOpen);
    }

    /**
     * Reads the four status strings and the equity flag in the same order writeToParcel wrote them; changing one side
     * alone scrambles the fields.
     */
    protected MessagesTagBean(Parcel in) {
        this.totalStatus = in.readString();
        this.tradeMessageStatus = in.readString();
        this.discountMessageStatus = in.readString();
        this.noticeMessageStatus = in.readString();
        this.equityIsOpen = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class, so it
     * must keep that exact name.
     */
    public static final Creator<MessagesTagBean> CREATOR = new Creator<MessagesTagBean>() {
        @Override
        public MessagesTagBean createFromParcel(Parcel source) {
            return new MessagesTagBean(source);
        }

        @Override
        public MessagesTagBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects.
            return new MessagesTagBean[size];
        }
    };
}
