/*
 * Request object that passes location and IP address up to BaseRequest and holds a list of
 * BookBean entries through getList and setList.
 */
package com.talroren.lbf.bean.location;

import com.talroren.lbf.bean.base.BaseRequest;

import java.util.List;

/**
 * 预约列表
 */
public class BookListBean extends BaseRequest {

    private List<BookBean> bookList;

    public List<BookBean> getList() {
        return bookList;
    }

    public void setList(List<BookBean> list) {
        this.bookList = list;
    }

    public BookListBean(String location, String ipAddress) {
        super(location, ipAddress);
    }
}
