/*
 * Holds the UI models for the shipping section of a product detail page. There are two groups: a
 * normal group and a Zigzin group, which adds an optional delivery location and a list of
 * per-shipment details. Both groups share a title, a ShippingContent and optional description
 * texts. ShippingContent carries the badges, texts, order cutoff time, highlight settings and
 * click callbacks. The Zigzin details and the descriptions implement ItemDiffCallback.DiffItem so
 * they can be compared item by item.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingGroup
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.pelribex.design.z_components.product.model.ProductCardImage

/**
 * The base class declares the three shared fields. Each subclass overrides them as data-class
 * properties and passes the same values up, so code holding a plain ShippingGroup can read them
 * without checking the subtype.
 */
sealed class ShippingGroup(
    open val title: TextElement,
    open val shippingContent: ShippingContent,
    open val descriptionTextList: List<ShippingDescription>?,
) {
    // 일반 배송 UI 모델
    data class NormalShippingGroup(
        override val title: TextElement,
        override val shippingContent: ShippingContent,
        override val descriptionTextList: List<ShippingDescription>?,
    ) : ShippingGroup(
        title = title,
        shippingContent = shippingContent,
        descriptionTextList = descriptionTextList,
    ) {
        /**
         * This is recomputed on every read. Both a null list and an empty list give false, and
         * only a list with at least one entry gives true.
         */
        val hasDescriptionTexts: Boolean
            get() = descriptionTextList?.isNotEmpty() == true
    }

    // Zigzin 배송 UI 모델
    data class ZigzinShippingGroup(
        override val title: TextElement,
        override val shippingContent: ShippingContent,
        override val descriptionTextList: List<ShippingDescription>?,
        val location: DeliveryLocation?,
        val shippingDetailList: List<ZigzinShippingDetail>,
    ) : ShippingGroup(
        title = title,
        shippingContent = shippingContent,
        descriptionTextList = descriptionTextList,
    ) {
        /**
         * Unlike hasDescriptionTexts, this is evaluated once at construction and then stored.
         */
        val hasShippingDetails: Boolean = shippingDetailList.isNotEmpty()

        // 배송 디테일 모델
        data class ZigzinShippingDetail(
            val shippingDetail: PDPZigzinShippingGroup.PDPZigzinShippingDetail,
            val highlightColor: ColorFoundation?,
            val highlightThresholdMillis: Long,
            val isRefreshingState: Boolean = false,
            val onOrderCutoffExpired: (() -> Unit)? = null,
        ) : ItemDiffCallback.DiffItem {

            // Identity rests only on the arrival date text and the cutoff time text. Two details
            // that share those texts but differ in color or refreshing state count as the same
            // item with changed contents.
            override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
                return other is ZigzinShippingDetail &&
                    shippingDetail.arrivalDateText == other.shippingDetail.arrivalDateText &&
                    shippingDetail.orderCutoffTimeText == other.shippingDetail.orderCutoffTimeText
            }

            // The callback onOrderCutoffExpired is left out of the comparison. A data-class equals
            // would include it, so a freshly created lambda alone would make otherwise identical
            // contents differ.
            override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
                return other is ZigzinShippingDetail &&
                    shippingDetail == other.shippingDetail &&
                    highlightColor == other.highlightColor &&
                    highlightThresholdMillis == other.highlightThresholdMillis &&
                    isRefreshingState == other.isRefreshingState
            }
        }

        // 배송지 모델
        data class DeliveryLocation(
            val title: TextElement,
            val registerButton: ButtonElement?,
            val onButtonClick: () -> Unit,
        )
    }

    // 배송컨텐츠 모델
    data class ShippingContent(
        val badgeList: List<ProductCardImage>,
        val priceText: TextElement?,
        val infoButton: ButtonElement?,
        val shippingDateText: TextElement?,
        val orderCutoffTime: Long?,
        val descriptionBadge: ImageFoundation?,
        val noticeText: TextElement?,
        val highlightColor: ColorFoundation?,
        val highlightThresholdMillis: Long = CutoffTimeKt.defaultHighlightThresholdMillis(),
        val onButtonClick: () -> Unit,
        val onOrderCutoffExpired: (() -> Unit)? = null,
    ) {
        /**
         * This reads the image from infoButton and is null whenever infoButton is null.
         */
        val infoButtonImage: ImageFoundation?
            get() = infoButton?.image
    }

    // 배송설명 모델
    data class ShippingDescription(
        val text: TextElement,
    ) : ItemDiffCallback.DiffItem
}
