package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.Parcelize

/**
 * PDP shipping group for fulfilment-centre shipping: the shared shipping content, description
 * texts, an optional delivery location and one detail per arrival option.
 */
@ClassRetainedMarker
@Parcelize
data class PDPZigzinShippingGroup(
    override val type: PDPComponentType,
    override val id: String,
    val shippingTitle: TextElement,
    val content: PDPShippingContent,
    val descriptionTextList: List<TextElement>,
    val location: PDPDeliveryLocation?,
    val detailList: List<PDPZigzinShippingDetail>,
    val ubl: UxUbl? = null,
) : PDPComponent {

    @Parcelize
    data class PDPDeliveryLocation(
        val title: TextElement,
        val registerButton: ButtonElement?,
    ) : Parcelable

    /**
     * One arrival option. orderCutoffTimestamp (epoch millis) is null when the option has no
     * order cutoff. orderCutoffConditionText is the option's own cutoff condition (as
     * PDPShippingContent has for the main option); null when the response has none.
     */
    @Parcelize
    data class PDPZigzinShippingDetail(
        val arrivalDateText: TextElement,
        val orderCutoffTimeText: TextElement?,
        val orderCutoffTimestamp: Long?,
        val fee: TextElement?,
        val badge: ImageFoundation?,
        val additionalBadge: ImageFoundation?,
        val backgroundColor: ColorFoundation?,
        val noticeText: TextElement?,
        val orderCutoffConditionText: TextElement? = null,
    ) : Parcelable
}
