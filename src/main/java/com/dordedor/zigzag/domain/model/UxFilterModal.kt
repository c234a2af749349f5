/*
 * A parcelable modal with a title, a subtitle and the filters it shows.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxFilterModal(
    val title: TextElement,
    val subTitle: TextElement,
    val filterList: List<Filter>
) : Parcelable {
    /**
     * Gives the first filter marked selected, or null if none is selected or the list is empty.
     */
    fun selectedFilter() = filterList.firstOrNull { it.selected }
}
