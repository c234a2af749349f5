/*
 * Defines the closed set of widget states the reducer emits: a guide, a countdown timer and a
 * completed message. Only Timer takes isEnabled from its constructor, while Guide and Completed
 * keep the base default of true.
 */
package com.dordedor.zigzag.service.scrollmision.widget

import androidx.compose.runtime.Immutable

sealed class DalmeLinWidgetState(open val isEnabled: Boolean = true) {

    @Immutable
    data class Guide(
        val delayMillis: Long = 1000L,
        val guideMessage: String
    ) : DalmeLinWidgetState()

    @Immutable
    data class Timer(
        override val isEnabled: Boolean,
        val isScrolling: Boolean = false,
        private val remainCount: Int,
        private val remainStrFormat: String,
    ) : DalmeLinWidgetState(isEnabled) {

        /**
         * Fills the format with the count in the default locale. For example, the format "%d left"
         * with remainCount 5 gives "5 left".
         */
        fun formatRemainText() = String.format(remainStrFormat, remainCount)
    }

    @Immutable
    data class Completed(
        val message: String
    ) : DalmeLinWidgetState()
}
