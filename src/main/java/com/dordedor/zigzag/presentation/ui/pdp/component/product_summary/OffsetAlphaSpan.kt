package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A per-character span that shifts its text vertically by [offset] pixels (negative is up) and
 * draws it with [alpha] (0..255). PDPTooltipView animates both and sets the text again to redraw.
 * It starts transparent, so a character shows only once its animation begins.
 */
class OffsetAlphaSpan(
    var offset: Float,
    var alpha: Int = 0,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += offset.toInt()
        // Scaled against the paint's own alpha so the text colour's transparency is kept.
        tp.alpha = tp.alpha * alpha.coerceIn(0, 255) / 255
    }
}
