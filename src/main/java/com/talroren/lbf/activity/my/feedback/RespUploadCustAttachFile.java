/*
 * Empty response type extending BaseResponse, with no fields or methods of its own.
 */
package com.talroren.lbf.activity.my.feedback;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespUploadCustAttachFile extends BaseResponse {
}
