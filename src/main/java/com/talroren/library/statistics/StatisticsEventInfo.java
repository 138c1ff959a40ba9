package com.talroren.library.statistics;

import com.talroren.library.bean.base.BaseBean;
import java.util.ArrayList;

/**
 * 批量上传的浏览与事件记录
 */
public class StatisticsEventInfo extends BaseBean {
    private String equipId = null;
    private String imei = null;
    private String mac = null;
    private String series = null;
    private String vendorId = null;
    private String idfa = null;
    private String custId = null;
    private String type = null;
    private ArrayList<StatisticsEventInfoItem> list = null;

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<StatisticsEventInfoItem> getList() {
        return list;
    }

    public void setList(ArrayList<StatisticsEventInfoItem> list) {
        this.list = list;
    }
}
