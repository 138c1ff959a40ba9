/*
 * Drives an on-screen KeyboardView that types into one EditText. Construction loads the keyboard
 * layout, attaches it to the view and registers itself as the listener, so key presses arrive at
 * onKey, which edits the text at the cursor; showKeyboard only makes a hidden view visible.
 */
package com.talroren.lbf.activity.ldb.detail

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.talroren.lbf.R

class KeyboardHelper(context: Context, private val keyboardView: KeyboardView, private val editText: EditText) : KeyboardView.OnKeyboardActionListener{
    fun showKeyboard() {
        val visibility = keyboardView.visibility
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.visibility = View.VISIBLE
        }
    }

    /**
     * Declared before the init block, so property initialization order builds the keyboard before
     * init assigns it to the view.
     */
    private val keyboard = Keyboard(context, R.xml.keyboard)

    init {
        keyboardView.keyboard = keyboard
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(this)
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val editable = editText.text
        val start = editText.selectionStart
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Removes the character just before the cursor, e.g. "123" with the cursor at 3
            // becomes "12"; nothing happens at position 0 or on empty text.
            if (null != editable && editable.isNotEmpty() && start > 0) {
                editable.delete(start - 1, start)
            }
        } else if (primaryCode == -10) {
            editable.insert(start, "00")
        } else {
            // Any other code is inserted as the single character with that code.
            editable.insert(start, Character.toString(primaryCode.toChar()))
        }
    }

    override fun onPress(primaryCode: Int) {

    }

    override fun onRelease(primaryCode: Int) {

    }

    override fun onText(text: CharSequence?) {

    }

    override fun swipeLeft() {

    }

    override fun swipeRight() {

    }

    override fun swipeDown() {

    }

    override fun swipeUp() {

    }

}
