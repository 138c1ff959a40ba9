/*
 * Holds the reply code; EventUploadTask treats "0" as success.
 */
package com.example.leadstatistics.upload;

import com.talroren.library.bean.base.BaseBean;

public class UploadResponseItem extends BaseBean {

    private String code = null;

    public String getCode(){
        return code;
    }
}
