/*
 * Wraps a resource-pack reply whose only payload is a list of pack entries. The list stays null
 * until setList is called.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQueryResourcePack extends BaseResponse {
    private ArrayList<RespQueryResourcePackItem> list = null;

    public RespQueryResourcePack(String code, String message) {
        super(code, message);
    }

    public ArrayList<RespQueryResourcePackItem> getList() {
        return list;
    }

    public void setList(ArrayList<RespQueryResourcePackItem> list) {
        this.list = list;
    }
}
