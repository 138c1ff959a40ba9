/*
 * Plain mutable holder for one location result: a latitude and longitude pair, a second real
 * latitude and longitude pair, the address text and its parts, plus device name, task id and
 * generation time. Every field has a getter and setter; nothing is computed or checked.
 */
package com.framework.location;

/**
 * 一次定位结果：坐标、地址、来源设备、任务号与时间。
 */
public class MyLocation {

    private double latitude;
    private double longitude;
    /**
     * Kept separately from latitude and longitude; nothing here copies one pair into the other.
     */
    private double realLatitude;
    private double realLongitude;
    private String realAddress;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNo;
    private String deviceName;
    private int taskId;
    /**
     * Stored exactly as given; no unit or clock is applied here.
     */
    private long generateTime;

    /**
     * Leaves all numbers at 0 and all strings null, to be filled through the setters.
     */
    public MyLocation() {
    }

    /**
     * Sets only the first coordinate pair and the address; the real pair stays 0 and the other
     * fields stay unset.
     */
    public MyLocation(double latitude, double longitude, String realAddress) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.realAddress = realAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRealLatitude() {
        return realLatitude;
    }

    public void setRealLatitude(double realLatitude) {
        this.realLatitude = realLatitude;
    }

    public double getRealLongitude() {
        return realLongitude;
    }

    public void setRealLongitude(double realLongitude) {
        this.realLongitude = realLongitude;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public void setRealAddress(String realAddress) {
        this.realAddress = realAddress;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNo() {
        return streetNo;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    @Override
    public String toString() {
        // Prints only the first coordinate pair and the address, so two objects that differ in any
        // other field print the same.
        return "MyLocation[" + latitude + "," + longitude + "," + realAddress + "]";
    }
}
