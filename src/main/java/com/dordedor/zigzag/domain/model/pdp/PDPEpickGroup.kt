/*
 * A Parcelable component that pairs a main title with a list of epick items and supplies
 * PDPComponent's type and id.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPEpickGroup(
    override val type: PDPComponentType,
    override val id: String,
    val mainTitle: TextElement,
    val epickList: List<PDPEpickItem>
) : PDPComponent {

    /**
     * Items are Parcelable so the list can be parcelled with the group; ubl and imageRatio may be
     * null.
     */
    @Parcelize
    data class PDPEpickItem(
        val id: String,
        val imageUrl: String,
        val landingUrl: String,
        val nickname: String,
        val ubl: UxUbl?,
        val imageRatio: Float?
    ) : Parcelable
}
