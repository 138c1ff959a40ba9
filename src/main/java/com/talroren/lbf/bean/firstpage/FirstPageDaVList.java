/*
 * Response that adds a section code, icon, link, name and subtitle, plus a list of InnerBean
 * entries, to BaseResponse. It repeats several field names from FirstPageBaseBean but does not
 * extend it, so code written against FirstPageBaseBean cannot take an instance of this class. Each
 * entry describes one item by author, cover, date, heading and counters, all stored as strings.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class FirstPageDaVList extends BaseResponse {
    /**
     * Declared here rather than inherited from FirstPageBaseBean, because this class extends
     * BaseResponse.
     */
    private String code;

    /**
     * Stored and returned as the same ArrayList reference, so edits to the returned list change
     * this object; null until set.
     */
    private ArrayList<InnerBean> recommend_dav;

    private String storeyIcon;

    private String storeyLink;

    private String storeyName;

    private String storeySubTitle;

    public String getCode() {
        return code;
    }

    public ArrayList<InnerBean> getRecommend_dav() {
        return recommend_dav;
    }

    public String getStoreyIcon() {
        return storeyIcon;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public String getStoreyName() {
        return storeyName;
    }

    public String getStoreySubTitle() {
        return storeySubTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRecommend_dav(ArrayList<InnerBean> recommend_dav) {
        this.recommend_dav = recommend_dav;
    }

    public void setStoreyIcon(String storeyIcon) {
        this.storeyIcon = storeyIcon;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public void setStoreyName(String storeyName) {
        this.storeyName = storeyName;
    }

    public void setStoreySubTitle(String storeySubTitle) {
        this.storeySubTitle = storeySubTitle;
    }

    /**
     * A non-static inner class, so every InnerBean is tied to an enclosing FirstPageDaVList
     * instance. It shares its simple name with FirstPageFuLiSheBean.InnerBean but is an unrelated
     * type.
     */
    public class InnerBean {
        private String avatar;
        private String coverMap;
        private String date;
        private String essayType;
        private String heading;
        /**
         * isPraise, isShare and isV are strings rather than booleans, so no true or false form is
         * enforced, and their getters return null when unset.
         */
        private String isPraise;
        private String isShare;
        private String isV;
        private String name;
        /**
         * A count held as text, so any arithmetic needs parsing by the caller, which fails on null
         * or non-numeric input.
         */
        private String praises;
        private String viewpointUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getCoverMap() {
            return coverMap;
        }

        public String getDate() {
            return date;
        }

        public String getEssayType() {
            return essayType;
        }

        public String getHeading() {
            return heading;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public String getIsShare() {
            return isShare;
        }

        public String getIsV() {
            return isV;
        }

        public String getName() {
            return name;
        }

        public String getPraises() {
            return praises;
        }

        public String getViewpointUrl() {
            return viewpointUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEssayType(String essayType) {
            this.essayType = essayType;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public void setIsV(String isV) {
            this.isV = isV;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPraises(String praises) {
            this.praises = praises;
        }

        public void setViewpointUrl(String viewpointUrl) {
            this.viewpointUrl = viewpointUrl;
        }
    }
}
