/*
 * Groups the chosen funds of one category for the add-fund list: category code and name, a running
 * total percent with a '%' suffix, and a list of PortflDetailBean entries. The FundSearchBean
 * constructor starts a group from its first fund. update folds in each further fund by adding its
 * percent to the total and appending a detail entry. Callers must pick the right group themselves,
 * because neither method checks the item's category.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加基金时候分类的基金列表数据
 **/
public class PortflItemBean extends BaseBean {
    /**
     * "fundTypeName":"基金大类名称",
     * "fundTypeCode":"基金大类代码",
     * "fundTypePercent":"百分比",
     * portflDeatilBeanList:[{
     * "percent":"占比",
     * "fundType":"基金大类代码",
     * "fundCode":"基金代码.",
     * "fundName":"基金名称"
     * }]
     **/

    private String fundTypeName;
    private String fundTypeCode;
    private String fundTypePercent;
    /**
     * Starts as an empty list so that the constructor and update can append at once. Setting it to
     * null makes later update calls fail.
     */
    private List<PortflDetailBean> portflDeatilBeanList = new ArrayList<>();

    public String getFundTypeCode() {
        return fundTypeCode;
    }

    public void setFundTypeCode(String fundTypeCode) {
        this.fundTypeCode = fundTypeCode;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public String getFundTypePercent() {
        return fundTypePercent;
    }

    public void setFundTypePercent(String fundTypePercent) {
        this.fundTypePercent = fundTypePercent;
    }

    public List<PortflDetailBean> getPortflDeatilBeanList() {
        return portflDeatilBeanList;
    }

    public void setPortflDeatilBeanList(List<PortflDetailBean> portflDeatilBeanList) {
        this.portflDeatilBeanList = portflDeatilBeanList;
    }

    public PortflItemBean() {
    }

    /**
     * Strips '%' from both the total and the item's percent, adds them with NumberFormatUtils.add
     * and appends '%' again. A total of "30%" plus an item of "20" gives 50 followed by '%', in
     * add's number format. Unlike the constructor, this path does not pass the sum through format.
     */
    public void update(FundSearchBean item) {
        String toPer = getFundTypePercent();
        toPer = CommonUtils.valueOf(toPer);
        toPer = toPer.replace("%", "");
        String fromPer = CommonUtils.valueOf(item.getPercent());
        fromPer = fromPer.replace("%", "");
        toPer = NumberFormatUtils.add(toPer, fromPer);
        this.setFundTypePercent(toPer + "%");

        this.portflDeatilBeanList.add(new PortflDetailBean(item));
    }

    public PortflItemBean(FundSearchBean item) {
        this.setFundTypeName(item.getCategoryName());
        this.setFundTypeCode(item.getCategoryCode());
        // Removes any '%' before formatting, so that both "100.00%" and "25" reach
        // NumberFormatUtils.format as bare numbers.
        String perent = CommonUtils.valueOf(item.getPercent());
        perent = perent.replace("%", "");
        perent = NumberFormatUtils.format(perent);

        this.setFundTypePercent(perent + "%");
        this.portflDeatilBeanList.add(new PortflDetailBean(item));
    }


}
