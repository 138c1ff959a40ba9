/*
 * A callback that receives a chosen piece of text as a string.
 */
package com.talroren.lbf.activity.ldb.detail

interface TextCallback {
    fun onTextSelected(text: String)
}
