/*
 * Extends BaseResponse with a two-level set of code and value choices. Each leftBean entry holds
 * its own list of RightBean options, so the second-level options are reached only through a
 * first-level entry. A default left pair and a default right pair are stored beside that list.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class FixInvestCycelConfigInfo  extends BaseResponse{

    /**
     * The default pairs are stored apart from list, and nothing ties defaultLeftCode to any
     * leftCode in it, so a lookup by that code can find no match.
     */
    private String defaultLeftCode;
    private String defaultLeftValue;
    private String defaultRightCode;
    private String defaultRightValue;
    private List<leftBean> list;

    /**
     * This is the only constructor, so code that builds this object must supply a return code and
     * a message for BaseResponse, and every other field starts null.
     */
    public FixInvestCycelConfigInfo(String returnCode, String message) {
        super(returnCode, message);
    }

    public String getDefaultLeftCode() {
        return defaultLeftCode;
    }

    public String getDefaultLeftValue() {
        return defaultLeftValue;
    }

    public String getDefaultRightCode() {
        return defaultRightCode;
    }

    public String getDefaultRightValue() {
        return defaultRightValue;
    }

    public List<leftBean> getList() {
        return list;
    }

    public void setDefaultLeftCode(String defaultLeftCode) {
        this.defaultLeftCode = defaultLeftCode;
    }

    public void setDefaultLeftValue(String defaultLeftValue) {
        this.defaultLeftValue = defaultLeftValue;
    }

    public void setDefaultRightCode(String defaultRightCode) {
        this.defaultRightCode = defaultRightCode;
    }

    public void setDefaultRightValue(String defaultRightValue) {
        this.defaultRightValue = defaultRightValue;
    }

    public void setList(List<leftBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class with a lowercase name, so creating one with new needs an
     * existing FixInvestCycelConfigInfo instance.
     */
    public class leftBean {
        private String leftCode;
        private String leftValue;
        private List<RightBean> rightList;

        public String getLeftCode() {
            return leftCode;
        }

        public String getLeftValue() {
            return leftValue;
        }

        public List<RightBean> getRightList() {
            return rightList;
        }

        public void setLeftCode(String leftCode) {
            this.leftCode = leftCode;
        }

        public void setLeftValue(String leftValue) {
            this.leftValue = leftValue;
        }

        public void setRightList(List<RightBean> rightList) {
            this.rightList = rightList;
        }
    }

    /**
     * RightBean is an inner class of the outer response, not of leftBean, even though leftBean
     * holds the lists of it, so it too needs an outer instance to be created with new.
     */
    public class RightBean {
        private String rightCode;
        private String rightValue;

        public String getRightCode() {
            return rightCode;
        }

        public String getRightValue() {
            return rightValue;
        }

        public void setRightCode(String rightCode) {
            this.rightCode = rightCode;
        }

        public void setRightValue(String rightValue) {
            this.rightValue = rightValue;
        }
    }


}
