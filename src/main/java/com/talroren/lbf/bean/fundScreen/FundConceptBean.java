/*
 * Describes one concept sector returned by the server. It carries a name, an id and a rise figure
 * as strings, on top of the response code and description passed to the constructor.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金概念类
 */
public class FundConceptBean extends BaseResponse {
    /**
     * 概念板块名称
     */
    private String specialName;
    /**
     * 概念板块id
     */
    private String specialId;
    /**涨幅*/
    private String rose;


    public FundConceptBean(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    /**
     * The name is read and written through getSoecialName and setSoecialName, and rose through
     * getWeekRose and setWeekRose, so callers such as FundScreenDataUtil must use these accessor
     * names.
     */
    public String getSoecialName() {
        return specialName;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getWeekRose(){return rose;}

    public void setSoecialName(String soecialName) {
        this.specialName = soecialName;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setWeekRose(String rose){this.rose = rose;}
}
