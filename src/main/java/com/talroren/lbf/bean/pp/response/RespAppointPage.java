/*
 * Holds one page of appointment transactions together with the fund they belong to: list carries
 * the page's PPAppointTransactionBean entries, total is an int count kept apart from the list, and
 * data is a wrapper whose only field is a FundInfo. The fund details are reached as
 * getData().getFundInfo(), and unset reference fields stay null, so a caller must check each level
 * before reading. Values are set and read only through plain accessors, and nothing here computes
 * one value from another or checks them against each other.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.PPAppointTransactionBean;

import java.util.List;

public class RespAppointPage extends BaseResponse {

    private AppointPageData data;

    private List<PPAppointTransactionBean> list;

    /**
     * Not derived from list: it defaults to 0 when never set, and nothing here keeps it equal to
     * list.size().
     */
    private int total;

    public AppointPageData getData() {
        return data;
    }

    public List<PPAppointTransactionBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setData(AppointPageData data) {
        this.data = data;
    }

    public void setList(List<PPAppointTransactionBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing RespAppointPage, as in page.new
     * AppointPageData().
     */
    public class AppointPageData extends BaseDataBean{
        private FundInfo fundInfo;

        public FundInfo getFundInfo() {
            return fundInfo;
        }

        public void setFundInfo(FundInfo fundInfo) {
            this.fundInfo = fundInfo;
        }
    }

    /**
     * Also a non-static inner class; it is distinct from RespOrderDetail.FundInfo, which has other
     * fields. All five values are plain strings held as given, with no checking of fundState or
     * fundType.
     */
    public class FundInfo extends BaseDataBean{
        private String fundCode;

        private String fundName;

        private String fundState;

        private String fundType;

        private String profilePath;

        public String getFundCode() {
            return fundCode;
        }

        public String getFundName() {
            return fundName;
        }

        public String getFundState() {
            return fundState;
        }

        public String getFundType() {
            return fundType;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public void setFundState(String fundState) {
            this.fundState = fundState;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }
    }
}
