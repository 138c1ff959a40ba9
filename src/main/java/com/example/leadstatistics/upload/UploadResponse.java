/*
 * Gson target for the upload reply; only its item is read.
 */
package com.example.leadstatistics.upload;

import com.talroren.library.bean.base.BaseBean;

public class UploadResponse extends BaseBean {

    private UploadResponseItem item = null;

    public UploadResponseItem getItem(){
        return item;
    }
}
