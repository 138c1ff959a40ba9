/*
 * Latitude and longitude returned to H5, kept as strings. The class extends no base class and is
 * not Serializable.
 */
package com.talroren.lbf.bean.location;

/**
 * 回传给 H5 的定位经纬度
 */
public class XwAddressBean {
    /**
     * The coordinates are not range-checked here.
     */
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
