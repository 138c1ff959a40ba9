/*
 * Carries return-rate rows for the detail screen, one ProductRoseBean per period type. Each row
 * gives the product's cumulative rate and a benchmark's, both as raw strings and as absolute-value
 * display strings.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

/** @描述: 产品详情界面产品收益率数据 */
public class RespProductRoseList extends BaseResponse {

    /** 收益率数据集合 */
    private List<ProductRoseBean> list;

    /**
     * Returns the stored row list itself, not a copy; null until setList is called.
     */
    public List<ProductRoseBean> getList() {
        return list;
    }

    public void setList(List<ProductRoseBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing RespProductRoseList and
     * is built as outer.new ProductRoseBean().
     */
    public class ProductRoseBean extends BaseDataBean {
        /** 累计收益率 */
        private String cumuRose;
        /** 累计收益率(绝对值内容) */
        private String cumuRoseFormat;
        /** 收益率日期类型 */
        private String roseDateType;
        /** 收益率日期类型名称 */
        private String roseDateTypeName;
        /** 基准累计收益率 */
        private String standCumuRose;
        /** 基准累计收益率(绝对值内容) */
        private String standCumuRoseFormat;

        /**
         * Raw cumulative rate string; cumuRoseFormat holds its absolute-value text and is set
         * separately.
         */
        public String getCumuRose() {
            return cumuRose;
        }

        public String getCumuRoseFormat() {
            return cumuRoseFormat;
        }

        /**
         * roseDateType is the period code and roseDateTypeName its label; they are set separately
         * and not checked against each other.
         */
        public String getRoseDateType() {
            return roseDateType;
        }

        public String getRoseDateTypeName() {
            return roseDateTypeName;
        }

        /**
         * Benchmark counterpart of cumuRose in the same row; standCumuRoseFormat holds its
         * absolute-value text, set independently.
         */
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

        public void setRoseDateType(String roseDateType) {
            this.roseDateType = roseDateType;
        }

        public void setRoseDateTypeName(String roseDateTypeName) {
            this.roseDateTypeName = roseDateTypeName;
        }

        public void setStandCumuRose(String standCumuRose) {
            this.standCumuRose = standCumuRose;
        }

        public void setStandCumuRoseFormat(String standCumuRoseFormat) {
            this.standCumuRoseFormat = standCumuRoseFormat;
        }
    }
}
