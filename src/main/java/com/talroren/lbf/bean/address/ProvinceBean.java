/*
 * Holds a three-level region tree as public fields with an id and name at each level: a province
 * lists its cities, and each city lists its areas.
 */
package com.talroren.lbf.bean.address;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

public class ProvinceBean extends BaseDataBean {

    public String id;
    public String name;
    public List<CityBean> children;

    /**
     * Non-static inner class, so each instance is bound to an enclosing ProvinceBean object.
     */
    public class CityBean extends BaseDataBean {
        public String id;
        public String name;
        public List<AreaBean> children;
    }

    public class AreaBean extends BaseDataBean {
        public String id;
        public String name;
    }

}
