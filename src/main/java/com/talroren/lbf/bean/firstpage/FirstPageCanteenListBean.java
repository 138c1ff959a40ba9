/*
 * Response that adds a list of canteen entries to BaseResponse. Each entry carries a number, name,
 * description, picture address, state and link as strings. The list is typed as ArrayList rather
 * than List, so a setter caller must supply that class or a subclass.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class FirstPageCanteenListBean extends BaseResponse {

    /**
     * The getter returns the stored list itself, so changes made through it show up in this
     * object. It is null until the setter runs.
     */
    private ArrayList<CanteenBean> canteenRecommendList;

    public ArrayList<CanteenBean> getCanteenRecommendList() {
        return canteenRecommendList;
    }

    public void setCanteenRecommendList(ArrayList<CanteenBean> canteenRecommendList) {
        this.canteenRecommendList = canteenRecommendList;
    }


    /**
     * A non-static inner class, so each CanteenBean holds a reference to an enclosing
     * FirstPageCanteenListBean and needs one to be built.
     */
    public class CanteenBean {
        private String canteenDesc;

        private String canteenName;

        private String canteenNo;

        private String canteenPicUrl;

        /**
         * Text with no checked values; FirstPageCanteenStateBean carries its own field of the same
         * name.
         */
        private String canteenState;

        private String canteenUrl;

        public String getCanteenDesc() {
            return canteenDesc;
        }

        public String getCanteenName() {
            return canteenName;
        }

        public String getCanteenNo() {
            return canteenNo;
        }

        public String getCanteenPicUrl() {
            return canteenPicUrl;
        }

        public String getCanteenState() {
            return canteenState;
        }

        public String getCanteenUrl() {
            return canteenUrl;
        }

        public void setCanteenDesc(String canteenDesc) {
            this.canteenDesc = canteenDesc;
        }

        public void setCanteenName(String canteenName) {
            this.canteenName = canteenName;
        }

        public void setCanteenNo(String canteenNo) {
            this.canteenNo = canteenNo;
        }

        public void setCanteenPicUrl(String canteenPicUrl) {
            this.canteenPicUrl = canteenPicUrl;
        }

        public void setCanteenState(String canteenState) {
            this.canteenState = canteenState;
        }

        public void setCanteenUrl(String canteenUrl) {
            this.canteenUrl = canteenUrl;
        }
    }
}
