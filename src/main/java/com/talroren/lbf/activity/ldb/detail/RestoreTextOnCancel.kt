/*
 * On dialog cancel, puts the given text back into the field and moves the cursor to its end.
 */
package com.talroren.lbf.activity.ldb.detail

import android.content.DialogInterface
import android.widget.EditText

internal class RestoreTextOnCancel(private val editText: EditText, private val originalText: String) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        editText.setText(originalText)
        editText.setSelection(originalText.length)
    }

}
