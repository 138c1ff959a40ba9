/*
 * Extends BaseResponse with a list of banner entries, a list of FixInvestPlanBean items and a size
 * count. All three are set separately, so size is not computed from the plan list.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class FixedTimeDepositList  extends BaseResponse{

    /**
     * banner图片实体集合
     */
    private List<BannerInfoBean> bannerPicList;
    /*定投记录列表*/
    private List<FixInvestPlanBean> list;
    //条目数
    private String size;

    public FixedTimeDepositList(String returnCode, String message) {
        super(returnCode, message);
    }

    public List<BannerInfoBean> getBannerPicList() {
        return bannerPicList;
    }

    public List<FixInvestPlanBean> getList() {
        return list;
    }

    public String getSize() {
        return size;
    }

    public void setBannerPicList(List<BannerInfoBean> bannerPicList) {
        this.bannerPicList = bannerPicList;
    }

    public void setList(List<FixInvestPlanBean> list) {
        this.list = list;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * FixedTimeDepositList instance. Each entry holds two link strings.
     */
    public class BannerInfoBean {
        //图片url
        private String bannerPicUrl;
        //返回地址
        private String bannerUrl;

        public String getBannerPicUrl() {
            return bannerPicUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerPicUrl(String bannerPicUrl) {
            this.bannerPicUrl = bannerPicUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
