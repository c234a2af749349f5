/*
 * Extension and binding-adapter helpers for TextView input and display. The listener adapters
 * clear the current listener when bound to null. The filter and the indent work on the text
 * itself, and text color falls back to a default when none is given.
 */
package com.dordedor.zigzag.presentation.util

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText

fun TextView.installWhitespaceFilter() {
    // Appends to the existing filters rather than replacing them, so calling this twice adds a
    // second filter. The returned text replaces the inserted range, so pasting "a b" inserts "ab".
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val output = StringBuilder()
        source.subSequence(start, end).forEach {
            if (!it.isWhitespace()) output.append(it)
        }
        output
    }
}

fun TextView.applyTextColorState(
    isError: Boolean,
    @ColorInt color: Int?
) {
    if (isError) {
        setTextColor(ResourcesCompat.getColor(resources, R.color.red_200, null))
        return
    }

    setTextColor(
        color ?: ResourcesCompat.getColor(resources, R.color.gray_900, null)
    )
}

@BindingAdapter("onAutofill")
fun AutofillEditText.setOnAutofill(listener: AutofillEditText.OnAutofillListener?) {
    setAutofillListener(listener)
}

@BindingAdapter("onSimpleEditorAction")
fun TextView.setOnSimpleEditorAction(listener: TextBinder?) {
    if (listener == null) {
        setOnEditorActionListener(null)
        return
    }
    setOnEditorActionListener { view, _, _ ->
        listener.bind(view!!)
        // Returning true marks every editor action as handled, whatever its action id.
        true
    }
}

@BindingAdapter("onSimpleFocusChange")
fun TextView.setOnSimpleFocusChange(listener: BooleanCallback?) {
    if (listener == null) {
        onFocusChangeListener = null
        return
    }
    setOnFocusChangeListener { _, hasFocus ->
        listener.accept(hasFocus)
    }
}

@BindingAdapter(value = ["firstIndent", "restIndent"], requireAll = false)
fun TextView.setIndent(firstIndent: Float = 0f, restIndent: Float = 0f) {
    // 기존 SpannableStringBuilder 가 있으면 재사용
    val builder = (text as? SpannableStringBuilder) ?: SpannableStringBuilder(text)
    // The span covers the text from 0 to its current length. Both values are truncated to whole
    // pixels, so 12.7f becomes 12.
    builder.setSpan(
        LeadingMarginSpan.Standard(firstIndent.toInt(), restIndent.toInt()),
        0,
        length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = builder
}
