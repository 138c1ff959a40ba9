/*
 * Generic result holding a map called result, a list of entries and a map called sys.
 */
package com.talroren.lbf.bean.result;

import java.util.List;
import java.util.Map;

public class CommonBeanResult<T> {
    private Map result;
    private List<T> list;

    private Map sys;

    /**
     * The getter and setter use raw List and raw Map types, so the element type T is not checked
     * here and callers must cast entries themselves.
     */
    public List getList() {
        return this.list;
    }

    public Map getResult() {
        return this.result;
    }

    public Map getSys() {
        return this.sys;
    }

    public void setList(List list) {
        this.list = list;
    }

    public void setResult(Map result) {
        this.result = result;
    }

    public void setSys(Map sys) {
        this.sys = sys;
    }

}
