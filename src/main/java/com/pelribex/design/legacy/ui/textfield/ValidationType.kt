/*
 * Chooses which events trigger text field validation, and the three flags decode each constant.
 * NONE enables none of them and ALWAYS enables all three.
 */
package com.pelribex.design.legacy.ui.textfield

@Deprecated("This class is deprecated.")
enum class ValidationType(val value: Int) {
    NONE(0),
    TEXT_CHANGED(1),
    FOCUS_LOST(2),
    SUBMITTED(3),
    SUBMITTED_AND_FOCUS_LOST(4),
    ALWAYS(5),
    ;

    val shouldValidateOnSubmit: Boolean
        get() {
            return this == SUBMITTED || this == SUBMITTED_AND_FOCUS_LOST || this == ALWAYS
        }

    val shouldValidateOnFocusLost: Boolean
        get() {
            return this == FOCUS_LOST || this == SUBMITTED_AND_FOCUS_LOST || this == ALWAYS
        }

    val shouldValidateOnTextChanged: Boolean
        get() {
            return this == TEXT_CHANGED || this == ALWAYS
        }

    companion object {
        /**
         * Looks up a constant by its value field, not by position. An unknown value such as 9
         * falls back to SUBMITTED_AND_FOCUS_LOST, whose value is 4.
         */
        fun fromValue(index: Int): ValidationType {
            return values().find { it.value == index }
                ?: default
        }

        val default: ValidationType
            get() = SUBMITTED_AND_FOCUS_LOST
    }
}
