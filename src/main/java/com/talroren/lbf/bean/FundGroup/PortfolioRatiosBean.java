/*
 * Holds one fund code and its ratio; ReqFundGroupHistoryChartData keeps a list of these in
 * portflRatios. The class is an Android Parcelable so that it can be written to and read from a
 * Parcel. The constructor takes the ratio from a FundSearchBean, stripping '%' and dividing by
 * 100. The percent and ratio accessors both read and write the same ratio field.
 */
package com.talroren.lbf.bean.FundGroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 图表数据提交的json结构bean
 */
public class PortfolioRatiosBean extends BaseBean implements Parcelable {
    /**
     * 占比
     * */
    private String ratio;
    /**
     * 基金code
     * */
    private String fundCode;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getPercent() {
        return ratio;
    }

    public void setPercent(String percent) {
        this.ratio = percent;
    }
    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
    /**
     * Example: "40%" becomes "40" and then 0.4, in the text form NumberFormatUtils.divide
     * produces.
     */
    public PortfolioRatiosBean(FundSearchBean fundSearchBean){
        this.setFundCode(fundSearchBean.getFundcode());
        String percent = fundSearchBean.getPercent();
        percent = CommonUtils.valueOf(percent);
        percent = percent.replace("%", "");
        percent = NumberFormatUtils.divide(percent, "100");
        this.setPercent(percent);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ratio and then fundCode. The Parcel constructor must read them in this same order, or
     * the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ratio);
        dest.writeString(fundCode);
    }
    protected PortfolioRatiosBean(Parcel in) {
        ratio = in.readString();
        fundCode = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel; each instance goes through
     * the protected Parcel constructor.
     */
    public static final Creator<PortfolioRatiosBean> CREATOR = new Creator<PortfolioRatiosBean>() {
        @Override
        public PortfolioRatiosBean createFromParcel(Parcel source) {
            return new PortfolioRatiosBean(source);
        }

        @Override
        public PortfolioRatiosBean[] newArray(int size) {
            return new PortfolioRatiosBean[size];
        }
    };
}
