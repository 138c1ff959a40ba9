/*
 * Response for the after-login step, with a fund code, supplement data and a confirm dialog.
 */
package com.talroren.lbf.bean.login

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.publics.dialog.ConfirmDialogBean

class RespLoginAccountAfter : BaseResponse() {
    var treasureFundCode: String = ""

    /**
     * Nullable, so null stays distinct from false.
     */
    var supplement: Boolean? = null
    var supplementValue: String = ""

    var confirmDialogShow: Boolean = false
    var confirmDialog: ConfirmDialogBean? = null
}
