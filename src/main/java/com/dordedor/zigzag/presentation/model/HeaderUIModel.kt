package com.dordedor.zigzag.presentation.model

import androidx.annotation.DrawableRes
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * The header of a review list section (e.g. the best review carousel).
 */
sealed interface HeaderUIModel {
    val element: HeaderElement

    /**
     * A header element with an optional icon next to its title; a tap on the title or the
     * subtitle sends TitleClick or SubtitleClick carrying the style object of the part tapped.
     */
    data class Default(
        override val element: HeaderElement,
        @DrawableRes val iconResId: Int? = null,
    ) : HeaderUIModel {

        data class TitleClick(val style: Any)

        data class SubtitleClick(val style: Any)
    }
}
