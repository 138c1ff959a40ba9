/*
 * Holds a flat snapshot of device, system, network, hardware, storage and session attributes,
 * every one stored as a String. The class has no logic: each field has a plain getter and setter,
 * and a caller fills an instance field by field through the setters. Most fields start null. idfa,
 * vendorId and custTime start as empty strings, and terminal and terminalType start with fixed
 * text, so readers see those defaults until a setter replaces them.
 */
package com.example.leadstatistics.bean;

public class EventDeviceInfo {

    /**
     * With no initializer, subtype reads null just like the fields explicitly set to null below;
     * those explicit nulls change nothing.
     */
    private String subtype;

    /**
     * A fresh instance reports terminal as "app" and terminalType as "android" until setTerminal
     * or setTerminalType runs; EventInfo and ClientSysLog use the same two defaults.
     */
    private String terminal = "app";

    private String terminalType = "android";

    private String firstInstallId = null;

    private String sessionId = null;

    /**
     * Identifier fields start null, while idfa and vendorId start as the empty string, so code
     * reading them has to treat null and empty as the unset value depending on the field.
     */
    private String equipId = null;
    private String imei = null;
    private String mac = null;
    private String series = null;
    private String idfa = "";

    private String vendorId = "";
    private String clientVersion = null;
    private String platform = null;
    /**
     * 分辨率
     */
    private String ratio = null;
    /**
     * 运营商
     */
    private String carrier = null;
    /**
     * 渠道id
     */
    private String channelId = null;
    /**
     * custId starts null here, whereas EventInfo starts its custId as the empty string, so the two
     * classes report an unset custId differently.
     */
    private String custId = null;
    private String type = null;
    /**
     * custTime is the one time value that starts empty rather than null; it is kept as text, so
     * its format is whatever the caller sets.
     */
    private String custTime = "";
    /**
     * networkType and networkSubType are separate fields; setting one never updates the other.
     */
    private String networkType = null;
    private String networkSubType = null;
    private String sysVersion = null;
    /**
     * sdk版本
     */
    private String sdkVersion = null;
    /**
     * countryCode, androidNumber, ip and deviceLanguage are stored unchanged, and with no format
     * check both an empty string and null are possible values.
     */
    private String countryCode = null;
    private String androidNumber = null;
    private String ip = null;
    /**
     * isRoot, like isCallPhone and isNotification further down, is a String rather than a boolean:
     * any text is accepted, and null means it was never set.
     */
    private String isRoot = null;
    private String deviceLanguage = null;

    /**
     * Latitude and longitude are text with no numeric parsing or range check, so a value outside
     * -90..90 or -180..180 is stored as given.
     */
    private String latitude = null;

    private String longitude = null;

    private String radioVersion = null;
    private String ssid = null;

    private String blueName = null;

    private String tags = null;

    private String codeName = null;
    private String incremental = null;

    private String cpuAbi = null;

    private String cpuAbi2 = null;

    private String cpuName = null;

    private String board = null;
    private String deviceType = null;
    private String deviceName = null;
    private String display = null;

    private String hardware = null;

    private String host = null;

    private String manufacturer = null;

    /**
     * simType and simState are text as well, holding whatever the caller passes; nothing maps them
     * to constants.
     */
    private String simType = null;

    private String simState = null;
    private String upid = null;

    /**
     * 编译时间
     */
    private String buildTime = null;
    /**
     * 总容量
     */
    private String totalBlocks = null;
    /**
     * 可用容量
     */
    private String availableBlocksSdCard = null;

    private String isCallPhone = null;
    private String isNotification = null;
    /**
     * These five fields lack the private modifier, so other classes in this package can read or
     * assign them directly and bypass the setters, which do nothing extra anyway.
     */
    String brand = null;
    String deviceuuid = null;
    String device = null;
    String devicemodel = null;
    String imsi = null;

    /**
     * Every accessor below is a direct read or write of one field with no validation, conversion
     * or side effect; String is immutable, so a returned value cannot alter the instance.
     */
    public String getAndroidNumber() {
        return androidNumber;
    }

    public String getAvailableBlocksSdCard() {
        return availableBlocksSdCard;
    }

    public String getBlueName() {
        return blueName;
    }

    public String getBoard() {
        return board;
    }

    public String getBrand() {
        return brand;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCpuAbi() {
        return cpuAbi;
    }

    public String getCpuAbi2() {
        return cpuAbi2;
    }

    public String getCpuName() {
        return cpuName;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustTime() {
        return custTime;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * The getter and setter names keep the field spelling, with devicemodel and deviceuuid written
     * with a lower-case second word.
     */
    public String getDevicemodel() {
        return devicemodel;
    }

    public String getDeviceuuid() {
        return deviceuuid;
    }

    public String getDisplay() {
        return display;
    }

    public String getEquipId() {
        return equipId;
    }

    public String getFirstInstallId() {
        return firstInstallId;
    }

    public String getHardware() {
        return hardware;
    }

    public String getHost() {
        return host;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIncremental() {
        return incremental;
    }

    public String getIp() {
        return ip;
    }

    public String getIsCallPhone() {
        return isCallPhone;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getIsRoot() {
        return isRoot;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMac() {
        return mac;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getNetworkSubType() {
        return networkSubType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRadioVersion() {
        return radioVersion;
    }

    public String getRatio() {
        return ratio;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSeries() {
        return series;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSimState() {
        return simState;
    }

    public String getSimType() {
        return simType;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getTags() {
        return tags;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTotalBlocks() {
        return totalBlocks;
    }

    public String getType() {
        return type;
    }

    public String getUpid() {
        return upid;
    }

    public String getVendorId() {
        return vendorId;
    }

    /**
     * Setters accept null, so a setter can turn an empty-string default such as idfa or vendorId
     * into null.
     */
    public void setAndroidNumber(String androidNumber) {
        this.androidNumber = androidNumber;
    }

    public void setAvailableBlocksSdCard(String availableBlocksSdCard) {
        this.availableBlocksSdCard = availableBlocksSdCard;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    public void setCpuAbi2(String cpuAbi2) {
        this.cpuAbi2 = cpuAbi2;
    }

    public void setCpuName(String cpuName) {
        this.cpuName = cpuName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Passing null here replaces the empty-string default, so custTime can be null after this
     * call.
     */
    public void setCustTime(String custTime) {
        this.custTime = custTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public void setDeviceuuid(String deviceuuid) {
        this.deviceuuid = deviceuuid;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setFirstInstallId(String firstInstallId) {
        this.firstInstallId = firstInstallId;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsCallPhone(String isCallPhone) {
        this.isCallPhone = isCallPhone;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNetworkSubType(String networkSubType) {
        this.networkSubType = networkSubType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRadioVersion(String radioVersion) {
        this.radioVersion = radioVersion;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSimState(String simState) {
        this.simState = simState;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Replaces the "app" default; getTerminal then returns the new value as is, including null.
     */
    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTotalBlocks(String totalBlocks) {
        this.totalBlocks = totalBlocks;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    /**
     * Like every other setter, it stores the argument unchanged, so an empty string stays empty
     * and never falls back to a default.
     */
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
