/*
 * Reformats an editable's content as a dash-separated phone number after every edit, keeping only
 * digits and reporting the formatted text and bare digits to an optional listener.
 */
package com.dordedor.zigzag.util

import android.text.Editable

import listeners.TextWatcherAdapter

class PhoneNumberTextFormatter(
    private val listener: OnPhoneNumberChangedListener? = null
): TextWatcherAdapter() {
    fun interface OnPhoneNumberChangedListener {
        fun onPhoneNumberChanged(phoneNumber: String, digits: String)
    }

    /**
     * Set while this watcher rewrites the text, so the afterTextChanged triggered by its own
     * replace returns early instead of recursing.
     */
    private var isFormatting = false

    override fun afterTextChanged(editable: Editable?) {
        if (editable.isNullOrEmpty() || isFormatting) return

        isFormatting = true
        val digits = buildString {
            for (i in 0 until editable.length) {
                val character = editable[i]
                if (character.isDigit()) append(character)
            }
        }

        val formattedPhoneNumber = buildString {
            // Up to 10 digits split 3-3-4, so 0212345678 becomes 021-234-5678; longer input splits
            // 3-4-rest, so 01012345678 becomes 010-1234-5678.
            if (digits.length in 1..10) {
                for (i in digits.indices) {
                    append(digits[i])
                    if ((i == AREA_CODE_END && digits.length > 3) or (i == PREFIX_END && digits.length > 6)) {
                        append("-")
                    }
                }
            } else {
                for (i in digits.indices) {
                    append(digits[i])
                    if (i == AREA_CODE_END || i == SHORT_PREFIX_END) {
                        append("-")
                    }
                }
            }
        }

        // Replacing only on change avoids an edit when the text is already formatted.
        if (formattedPhoneNumber != editable.toString()) {
            editable.replace(0, editable.length, formattedPhoneNumber)
        }
        listener?.onPhoneNumberChanged(formattedPhoneNumber, digits)
        isFormatting = false
    }

    companion object {
        private const val AREA_CODE_END = 2
        private const val PREFIX_END = 5
        private const val SHORT_PREFIX_END = 6
    }
}
