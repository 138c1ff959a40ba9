/*
 * Parcelable pair of strings, created only by CREATOR from a Parcel.
 */
package com.zenmeto.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面发起录制时给的参数：服务地址与录制结束后回调的JS方法名（Intent参数 url_web_entity_key）
 */
public class WebFromEntity implements Parcelable {
    private String baseUrl;
    private String callBackMethodName;

    protected WebFromEntity(Parcel in) {
        // Fields must be read in the order writeToParcel writes them. Swapping either side would
        // mix up the two strings.
        baseUrl = in.readString();
        callBackMethodName = in.readString();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * baseUrl is the only field that can change after unparceling.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCallBackMethodName() {
        return callBackMethodName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseUrl);
        dest.writeString(callBackMethodName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebFromEntity> CREATOR = new Creator<WebFromEntity>() {
        @Override
        public WebFromEntity createFromParcel(Parcel in) {
            return new WebFromEntity(in);
        }

        @Override
        public WebFromEntity[] newArray(int size) {
            return new WebFromEntity[size];
        }
    };
}
