/*
 * Holds the resource kind, type and version as Strings, all null until set, for a resource pack
 * query. The constructor forwards the service id and version to BaseRequest, and the accessors do
 * no checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询资源包Bean*/
public class ReqQueryResourcePack extends BaseRequest {
    private String resKind = null;
    private String resType = null;
    /**
     * resVersion is text, so any version comparison happens elsewhere. It is returned exactly as
     * set.
     */
    private String resVersion = null;

    public ReqQueryResourcePack(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getResKind() {
        return this.resKind;
    }

    public String getResType() {
        return this.resType;
    }

    public String getResVersion() {
        return this.resVersion;
    }

    public void setResKind(String resKind) {
        this.resKind = resKind;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setResVersion(String resVersion) {
        this.resVersion = resVersion;
    }
}
