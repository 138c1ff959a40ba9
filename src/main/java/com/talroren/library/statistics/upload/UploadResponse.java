/*
 * Holds the parsed upload reply; StatisticsUpload treats a null response item as a failed upload.
 */
package com.talroren.library.statistics.upload;

import com.talroren.library.bean.base.BaseBean;

public class UploadResponse extends BaseBean {
    private UploadResponseItem response = null;

    public UploadResponseItem getResponse() {
        return response;
    }

    public void setResponse(UploadResponseItem response) {
        this.response = response;
    }
}
