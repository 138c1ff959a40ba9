/*
 * Device payload: adds five String fields to the shared base fields, all null until set and stored
 * unchanged by plain setters, so one object carries both the common identity fields and the client
 * version, platform, ratio, carrier and channel.
 */
package com.talroren.library.statistics;

/**
 * 应用启动时上报的设备信息
 */
public class StatisticsDeviceInfo extends StatisticsBaseInfo {
    /**
     * Filled only through setClientVersion; nothing here reads AppInfo.getClientVersion.
     */
    private String clientVersion = null;
    private String platform = null;
    private String ratio = null;
    private String carrier = null;
    private String channelId = null;

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
