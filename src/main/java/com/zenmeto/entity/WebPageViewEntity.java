/*
 * Parcelable pair of strings for an Intent, built directly or from a Parcel by CREATOR.
 */
package com.zenmeto.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开H5所需的接入方编号与服务地址（Intent参数 url_web_page_entity_key）
 */
public class WebPageViewEntity implements Parcelable {
    private String client_id;
    private String baseUrl;

    public WebPageViewEntity(String client_id, String baseUrl) {
        this.client_id = client_id;
        this.baseUrl = baseUrl;
    }

    protected WebPageViewEntity(Parcel in) {
        // The read order mirrors writeToParcel: client_id first, then baseUrl. Both sides must
        // change together.
        client_id = in.readString();
        baseUrl = in.readString();
    }

    public String getClient_id() {
        return client_id;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(client_id);
        dest.writeString(baseUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebPageViewEntity> CREATOR = new Creator<WebPageViewEntity>() {
        @Override
        public WebPageViewEntity createFromParcel(Parcel in) {
            return new WebPageViewEntity(in);
        }

        @Override
        public WebPageViewEntity[] newArray(int size) {
            return new WebPageViewEntity[size];
        }
    };
}
