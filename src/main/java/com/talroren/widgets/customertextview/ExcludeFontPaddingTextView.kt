/*
 * Cuts the blank space above and below the text by turning off font padding and by wrapping every
 * text given to setText in a LineHeightSpan. The span pulls the line's ascent and descent in
 * toward the measured glyph bounds while keeping the line at least textSize tall.
 */
package com.talroren.widgets.customertextview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

/** 文字和上下的位置比例控制 */
class ExcludeFontPaddingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    private fun buildSpannable(sequence: CharSequence?): SpannableStringBuilder? {
        return if (null==sequence) null else {
            SpannableStringBuilder(sequence).apply {
                setSpan(object : LineHeightSpan {
                    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
                        val fontMetricsInt = fm
                        val fontRect = Rect()
                        // The bounds cover the whole text, not just start to end, so every line
                        // gets the same box.
                        paint.getTextBounds(text.toString(), 0, text.length, fontRect)
                        val originRectHeight = fontRect.bottom - fontRect.top
                        val originDrawHeight = Math.max(textSize.toInt(), originRectHeight)
                        val originAscent = Math.abs(fontMetricsInt.ascent - fontRect.top)
                        val originDescent = fontMetricsInt.descent - fontRect.bottom
                        val minOrigin = Math.min(originAscent, originDescent)
                        // Example: glyph top -30, bottom 10 and textSize 40 give a draw height of
                        // 40. With ascent -38 and descent 12, the gaps are 8 and 2 and addHeight
                        // is 5, so the else branch runs and the line becomes -30 to 10.
                        val addHeight = (fontMetricsInt.descent - fontMetricsInt.ascent - originDrawHeight) / 2
                        // Trims both sides equally only when that stays inside both gaps.
                        // Otherwise it pins the side with the smaller gap to the glyph edge and
                        // measures the draw height from there.
                        if (addHeight < minOrigin) {
                            fontMetricsInt.ascent += addHeight
                            fontMetricsInt.descent -= addHeight
                        } else if (originAscent < originDescent) {
                            fontMetricsInt.ascent = fontRect.top
                            fontMetricsInt.descent = fontMetricsInt.ascent + originDrawHeight
                        } else {
                            fontMetricsInt.descent = fontRect.bottom
                            fontMetricsInt.ascent = fontMetricsInt.descent - originDrawHeight
                        }
                    }
                }, 0, sequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null stays null, so clearing the text still works.
        let { super.setText(buildSpannable(text), type) }
    }
}
