/*
 * Declares a response type that adds no fields to b_2.
 */
package com.talroren.lbf.bean.base

import com.vise.xsnow.http.mode.b_2

class ResponseZeroParametersK : b_2()
