/*
 * Holds a response whose only payload is a list of IconItem entries, each holding a name, a
 * picture URL and a target URL string; the list starts null and is filled through setDataList.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQryRecommendIcon extends BaseResponse {
    private ArrayList<IconItem> dataList = null;

    public RespQryRecommendIcon(String code, String desc) {
        super(code, desc);
    }

    public ArrayList<IconItem> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<IconItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * A non-static inner class, so each IconItem keeps a reference to an enclosing
     * RespQryRecommendIcon and can only be built through one, as outer.new IconItem().
     */
    public class IconItem {
        private String iconName = null;
        private String iconPicUrl = null;
        private String iconUrl = null;

        public String getIconName() {
            return iconName;
        }

        public String getIconPicUrl() {
            return iconPicUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setIconPicUrl(String iconPicUrl) {
            this.iconPicUrl = iconPicUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

    }
}
