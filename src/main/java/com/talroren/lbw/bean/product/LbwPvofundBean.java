/*
 * Internet fund entry for the product list. getText1 shows the name, getText4 the rate formatted
 * as a percent and getText5 the rate note, while the other slots return null. The comma-separated
 * mark string is turned into label beans by getTags the first time it yields any tags, and that
 * list is then cached in mTags.
 */
package com.talroren.lbw.bean.product;

import android.text.TextUtils;

import app.util.AppUtils;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.bean.index.LbwGolfActLabelBean;
import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 互联网基金实体类 (普通产品首页list数据)
 */
public class LbwPvofundBean extends BaseBean implements LbwListItem {
    //产品代码
    private String fundCode;
    //产品名称
    private String fundName;
    //基金图标
    private String imageUrl;
    //标签，以逗号分隔
    private String mark;
    //经理名字
    private String personnelName;
    /**
     * No list slot reads proReviews; it is reached only through its getter and setter.
     */
    private String proReviews;
    //预期收益率
    private String rate;
    //预期收益率备注
    private String rateType;

    /**
     * Cache filled from mark by getTags; setMark does not clear it.
     */
    private List<LbwGolfActLabelBean> mTags;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMark() {
        return mark;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public String getProReviews() {
        return proReviews;
    }

    public String getRate() {
        return rate;
    }

    public String getRateType() {
        return rateType;
    }

    public List<LbwGolfActLabelBean> getTags() {
        // Created on demand, so getTags never returns null.
        if(this.mTags==null){
            this.mTags = new ArrayList<>();
        }

        // Once any tags exist they are returned as they are, so a later setMark has no effect on
        // this result; an empty mark leaves the list empty, and the split is tried again on the
        // next call.
        if(this.mTags.size()>0){
            return this.mTags;
        }


        if (!TextUtils.isEmpty(mark)) {
            // String.split keeps inner empty pieces and drops trailing ones, with no trimming:
            // "a,,b" yields labels "a", "" and "b", "a,b," yields "a" and "b", and "a, b" yields
            // "a" and " b".
            String[] allTag = mark.split(",");
            for (int i = 0; i < allTag.length; i++) {
                LbwGolfActLabelBean actLabelBean = new LbwGolfActLabelBean();
                actLabelBean.setActLabel(allTag[i]);
                mTags.add(actLabelBean);
            }
        }
        return this.mTags;
    }

    @Override
    public String getText1() {
        return fundName;
    }

    @Override
    public String getText2() {
        return null;
    }

    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {

        // The formatted value is stored back into rate, so getRate returns the formatted text
        // after this call, and a null or empty rate becomes "".
        if (!AppUtils.isEmpty((Object) rate)) {
            rate = AppUtils.formatPercent(rate);
        } else {
            rate = "";
        }
        return rate;
    }

    @Override
    public String getText5() {
        // rateType is returned as stored and may be null.
        return rateType;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public void setProReviews(String proReviews) {
        this.proReviews = proReviews;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }
}
