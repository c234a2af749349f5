/*
 * Makes each covered line extraHeight pixels taller by pushing both descent and bottom down in the
 * metrics chooseHeight receives.
 */
package com.dordedor.zigzag.util

import android.graphics.Paint
import android.text.style.LineHeightSpan

class ExtraLineHeightSpan(private val extraHeight: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt,
    ) {
        fm.bottom += extraHeight
        fm.descent += extraHeight
    }
}
