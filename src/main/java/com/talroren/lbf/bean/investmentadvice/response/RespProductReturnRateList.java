/*
 * Carries a product's return trend for the detail screen. It holds a list of ProductReturnRateBean
 * points plus cumulative-return strings for the product and for a comparison series, each with a
 * display form.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.ProductReturnRateBean;

import java.util.List;

/** @描述: 产品详情界面产品收益走势 */
public class RespProductReturnRateList extends BaseResponse {

    private String cumuRose;

    private String cumuRoseFormat;

    private List<ProductReturnRateBean> dataList;

    /** 是否展示 */
    private String showChart;

    private String standCumuRose;

    private String standCumuRoseFormat;

    /**
     * cumuRose and cumuRoseFormat are separate strings, as are standCumuRose and
     * standCumuRoseFormat; nothing here derives one from the other.
     */
    public String getCumuRose() {
        return cumuRose;
    }

    public String getCumuRoseFormat() {
        return cumuRoseFormat;
    }

    /**
     * Returns the stored point list itself, null until setDataList is called.
     */
    public List<ProductReturnRateBean> getDataList() {
        return dataList;
    }

    public String getStandCumuRose() {
        return standCumuRose;
    }

    public String getStandCumuRoseFormat() {
        return standCumuRoseFormat;
    }

    public void setCumuRose(String cumuRose) {
        this.cumuRose = cumuRose;
    }

    public void setCumuRoseFormat(String cumuRoseFormat) {
        this.cumuRoseFormat = cumuRoseFormat;
    }

    public void setDataList(List<ProductReturnRateBean> dataList) {
        this.dataList = dataList;
    }

    public void setStandCumuRose(String standCumuRose) {
        this.standCumuRose = standCumuRose;
    }

    public void setStandCumuRoseFormat(String standCumuRoseFormat) {
        this.standCumuRoseFormat = standCumuRoseFormat;
    }
}
