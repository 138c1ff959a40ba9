/*
 * Share option that holds a display name, an int logo id and an optional ShareChannel. It
 * implements UmengShare by returning the logo as getIconId and the name as getText.
 */
package com.talroren.lbf.bean.umeng;

import com.talroren.lbf.common.umeng.ShareChannel;
import com.talroren.library.bean.base.BaseBean;

/**
 * 描述：umeng自定义分享bean
 */
public class ShareBean extends BaseBean implements UmengShare {
    private String name=null;
    /**
     * Defaults to 0 when the no-arg constructor is used and setLogo is never called.
     */
    private int logo =0;

    private ShareChannel shareChannel = null;

    public ShareBean(){}
    /**
     * Leaves shareChannel null; use the three-argument constructor or setShareChannel to set one.
     */
    public ShareBean(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public ShareBean(String name, int logo,ShareChannel channel) {
        this.name = name;
        this.logo = logo;
        this.shareChannel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    @Override
    public int getIconId() {
        // Returns the logo id unchanged.
        return getLogo();
    }

    @Override
    public String getText() {
        // Returns the name unchanged, or null if it was never set.
        return getName();
    }

    public ShareChannel getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
    }
}
