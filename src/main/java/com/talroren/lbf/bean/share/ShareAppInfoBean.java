/*
 * Holds a title, description, icon URL and SignatureData object for sharing, and extends BaseBean
 * rather than the BaseDataBean used by the trade beans.
 */
package com.talroren.lbf.bean.share;

import com.talroren.lbf.bean.net.resp.pub.SignatureData;
import com.talroren.library.bean.base.BaseBean;

public class ShareAppInfoBean extends BaseBean {

    private String title;  //小程序标题
    private String description;//小程序描述
    private String iconUrl;//小程序图标url
    /**
     * Stored and returned as the same object reference. It stays null until setSignatureData is
     * called, since the class defines no constructor and relies on the default one.
     */
    private SignatureData signatureData;


    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public SignatureData getSignatureData() {
        return signatureData;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSignatureData(SignatureData signatureData) {
        this.signatureData = signatureData;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
