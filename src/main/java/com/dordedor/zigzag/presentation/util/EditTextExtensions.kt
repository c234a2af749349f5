/*
 * Input validation and error styling for EditText. The validator rechecks the whole text after
 * every change. The styling switches between a fixed error look and caller-given or default normal
 * values.
 */
package com.dordedor.zigzag.presentation.util

import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import com.dordedor.zigzag.R

fun EditText.addDigitLengthValidator(
    length: Int,
    onValid: () -> Unit,
    onInvalid: () -> Unit
) {
    addTextChangedListener(
        afterTextChanged = {
            if (it != null && it.matches(Regex("^\\d{$length}$"))) {
                onValid()
            } else {
                onInvalid()
            }
        }
    )
}

fun EditText.applyErrorStyle(
    isError: Boolean,
    @ColorInt color: Int?,
    background: Drawable?
) {
    if (isError) {
        val colorInt = ResourcesCompat.getColor(resources, R.color.red_200, null)

        setTextColor(colorInt)
        setBackgroundResource(R.drawable.edit_text_error_bg)
        return
    }

    // Passing null for color or background restores the default resource.
    setTextColor(color ?: ResourcesCompat.getColor(resources, R.color.edit_text_text, null))
    setBackground(background ?: ResourcesCompat.getDrawable(resources, R.drawable.edit_text_bg, null))
}
