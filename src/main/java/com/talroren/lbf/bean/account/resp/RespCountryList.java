/*
 * Holds two country lists of LabelBean entries, one English and one Chinese.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

public class RespCountryList extends BaseResponse{
    /**
     * Nothing links this list with the Chinese list; each is set on its own and may differ in
     * length or order.
     */
    private List<LabelBean> countryListEn;
    private List<LabelBean> countryListZh;

    public List<LabelBean> getCountryListEn() {
        return countryListEn;
    }

    public List<LabelBean> getCountryListZh() {
        return countryListZh;
    }

    public void setCountryListEn(List<LabelBean> countryListEn) {
        this.countryListEn = countryListEn;
    }

    public void setCountryListZh(List<LabelBean> countryListZh) {
        this.countryListZh = countryListZh;
    }
}
