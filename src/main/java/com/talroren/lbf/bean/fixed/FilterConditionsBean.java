/*
 * Wraps a list of text/value pairs on top of BaseResponse: the outer bean holds the list, and each
 * inner ProductTypeBean holds one pair of strings.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class FilterConditionsBean extends BaseResponse{

    private ArrayList<ProductTypeBean> list;

    public ArrayList<ProductTypeBean> getList() {
        return list;
    }

    public void setList(ArrayList<ProductTypeBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so every instance is bound to an enclosing
     * FilterConditionsBean, and code outside it must write outer.new ProductTypeBean().
     */
    public class ProductTypeBean {
        String inputText;
        String inputValue;

        public String getInputText() {
            return inputText;
        }

        public String getInputValue() {
            return inputValue;
        }

        public void setInputText(String inputText) {
            this.inputText = inputText;
        }

        public void setInputValue(String inputValue) {
            this.inputValue = inputValue;
        }
    }
}
