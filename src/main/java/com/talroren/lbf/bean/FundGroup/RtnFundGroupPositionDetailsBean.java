/*
 * Holds the position details of one fund portfolio for its detail page: daily, previous-day,
 * cumulative and current gains, market value, net value and its date, status strings, fund lists
 * and a grouping by fund type. It can be written to a Parcel, but only sixteen string fields
 * travel that way. writeToParcel and the Parcel constructor handle those fields in the same order.
 * The lists and positionRate are not written, so they come back null in a copy rebuilt from a
 * Parcel.
 */
package com.talroren.lbf.bean.FundGroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.position.ConfirmDetailBean;

import java.util.ArrayList;
import java.util.List;

/** 基金组合持仓详情页面 */
public class RtnFundGroupPositionDetailsBean extends BaseResponse implements Parcelable {
  /**
   * fundType->基金类型 fundTypeCode->基金类型编码 fundTypeName->基金类型名称
   * fundTypePercent->基金类型比例 percent->基金比例，小数位为百分比的值 portflDetailList->基金组合中基金详情
   */
  public class PortflPositionsPercentBean {
    /**
     * One fund-type group within the portfolio; because this is a non-static inner class, each
     * instance needs an enclosing RtnFundGroupPositionDetailsBean.
     */
    private String fundType;
    private String fundTypeCode;
    private String fundTypeName;
    private String fundTypePercent;
    /**
     * No conversion of percent happens here; it is stored and returned as the same string.
     */
    private String percent;
    /**
     * Holds ReqFundDetailBean entries, the per-fund details of this group.
     */
    private List<ReqFundDetailBean> portflDetailList;

    public String getFundType() {
      return fundType;
    }

    public String getFundTypeCode() {
      return fundTypeCode;
    }

    public String getFundTypeName() {
      return fundTypeName;
    }

    public String getFundTypePercent() {
      return fundTypePercent;
    }

    public String getPercent() {
      return percent;
    }

    public List<ReqFundDetailBean> getPortflDetailList() {
      return portflDetailList;
    }

    public void setFundType(String fundType) {
      this.fundType = fundType;
    }

    public void setFundTypeCode(String fundTypeCode) {
      this.fundTypeCode = fundTypeCode;
    }

    public void setFundTypeName(String fundTypeName) {
      this.fundTypeName = fundTypeName;
    }

    public void setFundTypePercent(String fundTypePercent) {
      this.fundTypePercent = fundTypePercent;
    }

    public void setPercent(String percent) {
      this.percent = percent;
    }

    public void setPortflDetailList(List<ReqFundDetailBean> portflDetailList) {
      this.portflDetailList = portflDetailList;
    }
  }

  /**
   * Declared as ArrayList rather than List, so the setter only accepts that concrete type.
   */
  private ArrayList<ConfirmDetailBean> confirmDetailList;

  /**
   * This list and fundTypeList are filled only through setters and are not carried through a
   * Parcel.
   */
  private List<PortflDetailBean> portflDeatilList;
  private List<PortflPositionsPercentBean> fundTypeList;
  /**
   * positionRate is another field that writeToParcel does not write, so a copy rebuilt from a
   * Parcel has it null.
   */
  private String positionRate;
  private String transferDesc;
  private String portflSource;
  private String portflStatus;
  private String portflName;
  private String redeemStatus;
  /**
   * prodPackTemUrl is stored as given; no URL check is done.
   */
  private String prodPackTemUrl;

  public String getProdPackTemUrl() {
    return prodPackTemUrl;
  }

  public void setProdPackTemUrl(String prodPackTemUrl) {
    this.prodPackTemUrl = prodPackTemUrl;
  }

  /**
   * Passes the user id and token to BaseResponse; the Parcel constructor below instead relies on
   * the implicit no-argument super constructor.
   */
  public RtnFundGroupPositionDetailsBean(String userId, String token) {
    super(userId, token);
  }

  /** 按日收益 */
  private String incomeDay;
  /** 昨日收益 */
  private String dayGain;
  /** 持仓市值 */
  private String positionMarketVal;
  /** 累计收益 */
  private String sumGain;
  /** 净值 */
  private String nav;
  /** 净值日期 */
  private String navDate;
  /** 当期收益 */
  private String currentGain;
  /** 渠道名称 */
  private String passageAme;
  /** 日涨幅 */
  private String rose;
  /**
   * transferStatus has no doc note, but it is carried through the Parcel like the other gain and
   * status strings.
   */
  private String transferStatus;

  /**
   * Rebuilds an instance by reading sixteen strings in exactly the order writeToParcel writes
   * them, so moving or adding a read without the matching write shifts every later field. For
   * example, swapping the nav and navDate reads would put the date into nav.
   */
  protected RtnFundGroupPositionDetailsBean(Parcel in) {
    incomeDay = in.readString();
    dayGain = in.readString();
    positionMarketVal = in.readString();
    sumGain = in.readString();
    currentGain = in.readString();
    passageAme = in.readString();
    rose = in.readString();
    nav = in.readString();
    navDate = in.readString();
    // The status, description, name, URL and source strings follow the value fields; this tail
    // must stay in step with the same tail in writeToParcel.
    transferStatus = in.readString();
    portflStatus = in.readString();
    redeemStatus = in.readString();
    transferDesc = in.readString();
    portflName = in.readString();
    prodPackTemUrl = in.readString();
    portflSource = in.readString();
  }

  /**
   * Lets Android rebuild instances from a Parcel: createFromParcel uses the protected constructor,
   * and newArray returns a typed array of the requested size filled with nulls.
   */
  public static final Creator<RtnFundGroupPositionDetailsBean> CREATOR =
      new Creator<RtnFundGroupPositionDetailsBean>() {
        @Override
        public RtnFundGroupPositionDetailsBean createFromParcel(Parcel in) {
          return new RtnFundGroupPositionDetailsBean(in);
        }

        @Override
        public RtnFundGroupPositionDetailsBean[] newArray(int size) {
          return new RtnFundGroupPositionDetailsBean[size];
        }
      };

  /**
   * Returns the list as held, or null when the object came from a Parcel or no setter has run.
   */
  public ArrayList<ConfirmDetailBean> getConfirmDetailList() {
    return confirmDetailList;
  }

  public String getCurrentGain() {
    return currentGain;
  }

  public String getDayGain() {
    return dayGain;
  }

  public List<PortflPositionsPercentBean> getFundTypeList() {
    return fundTypeList;
  }

  public String getIncomeDay() {
    return incomeDay;
  }

  public String getNav() {
    return nav;
  }

  public String getNavDate() {
    return navDate;
  }

  public String getPassageAme() {
    return passageAme;
  }

  public List<PortflDetailBean> getPortflDeatilList() {
    return portflDeatilList;
  }

  public String getPortflName() {
    return portflName;
  }

  public String getPortflSource() {
    return portflSource;
  }

  public String getPortflStatus() {
    return portflStatus;
  }

  public String getPositionMarketVal() {
    return positionMarketVal;
  }

  /**
   * positionRate is text; it is not derived here from the market value or any other field.
   */
  public String getPositionRate() {
    return positionRate;
  }

  public String getRedeemStatus() {
    return redeemStatus;
  }

  public String getRose() {
    return rose;
  }

  public String getSumGain() {
    return sumGain;
  }

  public String getTransferDesc() {
    return transferDesc;
  }

  public String getTransferStatus() {
    return transferStatus;
  }

  public void setConfirmDetailList(ArrayList<ConfirmDetailBean> confirmDetailList) {
    this.confirmDetailList = confirmDetailList;
  }

  public void setCurrentGain(String currentGain) {
    this.currentGain = currentGain;
  }

  public void setDayGain(String dayGain) {
    this.dayGain = dayGain;
  }

  public void setFundTypeList(
      List<PortflPositionsPercentBean> fundTypeList) {
    this.fundTypeList = fundTypeList;
  }

  public void setIncomeDay(String incomeDay) {
    this.incomeDay = incomeDay;
  }

  public void setNav(String nav) {
    this.nav = nav;
  }

  public void setNavDate(String navDate) {
    this.navDate = navDate;
  }

  public void setPassageAme(String passageAme) {
    this.passageAme = passageAme;
  }

  public void setPortflDeatilList(List<PortflDetailBean> portflDeatilList) {
    this.portflDeatilList = portflDeatilList;
  }

  public void setPortflName(String portflName) {
    this.portflName = portflName;
  }

  public void setPortflSource(String portflSource) {
    this.portflSource = portflSource;
  }

  public void setPortflStatus(String portflStatus) {
    this.portflStatus = portflStatus;
  }

  public void setPositionMarketVal(String positionMarketVal) {
    this.positionMarketVal = positionMarketVal;
  }

  public void setPositionRate(String positionRate) {
    this.positionRate = positionRate;
  }

  public void setRedeemStatus(String redeemStatus) {
    this.redeemStatus = redeemStatus;
  }

  public void setRose(String rose) {
    this.rose = rose;
  }

  public void setSumGain(String sumGain) {
    this.sumGain = sumGain;
  }

  public void setTransferDesc(String transferDesc) {
    this.transferDesc = transferDesc;
  }

  public void setTransferStatus(String transferStatus) {
    this.transferStatus = transferStatus;
  }

  /**
   * Returns 0 because the written data holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes sixteen strings and ignores flags; writeString accepts null, so an unset field is
   * written as null and reads back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(incomeDay);
    dest.writeString(dayGain);
    dest.writeString(positionMarketVal);
    dest.writeString(sumGain);
    dest.writeString(currentGain);
    dest.writeString(passageAme);
    dest.writeString(rose);
    dest.writeString(nav);
    dest.writeString(navDate);
    // transferStatus is written before portflStatus and redeemStatus, and the constructor reads
    // them in the same positions.
    dest.writeString(transferStatus);
    dest.writeString(portflStatus);
    dest.writeString(redeemStatus);
    dest.writeString(transferDesc);
    dest.writeString(portflName);
    dest.writeString(prodPackTemUrl);
    // portflSource goes last, after prodPackTemUrl, matching the final read in the Parcel
    // constructor.
    dest.writeString(portflSource);
  }
}
