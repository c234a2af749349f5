/*
 * Holds the price and benefit summary shown as one product detail component, as nested immutable
 * Parcelable data classes that are serialized with Gson field names and passed across Android
 * components via Parcelize. The root holds two optional sections: an estimated lowest price
 * breakdown built from checkable benefit rows, and a maximum reward list built from titled
 * contents with sub-lines. Server type codes are kept as raw private strings and turned into enums
 * only when read, so unrecognized codes fall back to null or an UNKNOWN constant rather than
 * failing.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either section may be null independently, so callers must handle a summary that has only one
 * section or neither.
 */
@Parcelize
@ClassRetainedMarker
data class PDPPriceBenefitSummary(
    override val type: PDPComponentType,
    override val id: String,
    val estimatedLowestPrice: PDPEstimatedLowestPrice?,
    val maxRewardBenefit: PDPMaxRewardBenefit?,
) : PDPComponent {
    /**
     * The same benefit row type is used both in benefitList and in the payment section's
     * contentList, so the two lists can be handled by the same code.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPrice(
        val basedPrice: PDPEstimatedLowestPriceBasedPrice,
        val itemTitle: TextElement,
        val descriptionBadge: PDPCommonTextBadge?,
        val infoButton: ButtonElement?,
        val discountRateColor: ColorFoundation,
        val discountPriceColor: ColorFoundation,
        val benefitList: List<PDPEstimatedLowestPriceBenefit>,
        val paymentBenefit: PDPEstimatedLowestPricePaymentBenefit?,
        val ubl: UxUbl?,
    ) : Parcelable

    /**
     * The price is a whole-number amount, with the currency kept as separate text and a flag for
     * whether that text goes before the number.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBasedPrice(
        val displayOriginalPrice: Int,
        val displayCurrency: String,
        val isCurrencyPrefix: Boolean,
    ) : Parcelable

    /**
     * The isChecked and isEnabled flags are separate, so a row can be checked but disabled.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBenefit(
        val isChecked: Boolean,
        val isEnabled: Boolean,
        val content: PDPEstimatedLowestPriceBenefitContent,
        val notificationContent: PDPEstimatedLowestPriceBenefitNotification?,
        val ubl: UxUbl?
    ) : Parcelable

    /**
     * A null dependencyIdList and an empty one are distinct values; the list holds id strings of
     * the same kind as this content's own id.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBenefitContent(
        val id: String,
        val dependencyIdList: List<String>?,
        val itemTitle: TextElement,
        val amount: Int,
        val conditionalPrice: Int?,
        val orderedType: PDPPriceBenefitOrderedType,
        val paymentMethod: String?,
        val subContentList: List<PDPEstimatedLowestPriceBenefitSubContent>,
    ) : Parcelable

    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBenefitSubContent(
        val content: TextElement,
        val button: PDPEstimatedLowestPriceBenefitSubContentButton?,
        val dependencyBadge: PDPCommonTextBadge?
    ) : Parcelable

    /**
     * Gson fills typeRaw and registrationTypeRaw through the "type" and "registration_type" names.
     * The typed properties below have no backing field, so they are recomputed on each read and
     * only the raw strings are parcelled.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBenefitSubContentButton(
        @SerializedName("type") private val typeRaw: String,
        val isCouponIssuable: Boolean?,
        @SerializedName("registration_type") private val registrationTypeRaw: String?,
        val couponPolicyId: String?,
        val shopId: String,
        val color: ColorFoundation,
        val ubl: UxUbl?
    ) : Parcelable {
        enum class PDPSubContentButtonType {
            JOIN, COUPON;
        }

        // Unknown raw values map to null
        val type: PDPSubContentButtonType?
            get() {
                return try {
                    // valueOf needs an exact, case-sensitive constant name: "COUPON" gives COUPON,
                    // while "coupon" or "GIFT" throws and yields null.
                    PDPSubContentButtonType.valueOf(typeRaw)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

        // Missing or unknown raw values map to UNKNOWN
        val registrationType: PDPCouponRegistrationType
            get() {
                return try {
                    // A null raw value is passed as empty text so that it takes the same fallback
                    // path as an unrecognized code.
                    PDPCouponRegistrationType.valueOf(registrationTypeRaw ?: "")
                } catch (e: IllegalArgumentException) {
                    PDPCouponRegistrationType.UNKNOWN
                }
            }
    }

    /**
     * amountForTrigger is a plain Int with no range check here.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPriceBenefitNotification(
        val amountForTrigger: Int,
        val notificationText: TextElement
    ) : Parcelable

    @Parcelize
    @ClassRetainedMarker
    data class PDPEstimatedLowestPricePaymentBenefit(
        val itemTitle: TextElement,
        val contentList: List<PDPEstimatedLowestPriceBenefit>
    ) : Parcelable

    @Parcelize
    @ClassRetainedMarker
    data class PDPMaxRewardBenefit(
        val itemTitle: TextElement,
        val benefitText: TextElement,
        val contentList: List<PDPMaxRewardBenefitContent>,
        val isExpandable: Boolean,
    ) : Parcelable

    @Parcelize
    @ClassRetainedMarker
    data class PDPMaxRewardBenefitContent(
        val icon: ImageFoundation?,
        val itemTitle: TextElement,
        val benefitText: TextElement,
        val badgeText: PDPCommonTextBadge?,
        val subContentList: List<PDPMaxRewardBenefitSubContent>,
    ) : Parcelable

    @Parcelize
    @ClassRetainedMarker
    data class PDPMaxRewardBenefitSubContent(
        val content: TextElement,
        val infoButton: ButtonElement?,
        val contentPrefix: TextElement?
    ) : Parcelable

    /**
     * UNKNOWN is the fallback that PDPPriceBenefitOrderedType returns for codes it does not
     * recognize.
     */
    enum class PDPPriceBenefitItemType {
        PRODUCT_DISCOUNT,
        MAX_DISCOUNT_COUPON,
        DUPLICATION_DISCOUNT_COUPON,
        POINT,
        MILEAGE,
        PAYMENT,
        UNKNOWN;

        /**
         * Only POINT and MILEAGE count as credit. PAYMENT and UNKNOWN fail all three checks except
         * isPayment for PAYMENT.
         */
        val isCredit: Boolean
            get() = this == POINT || this == MILEAGE

        val isDuplicationDiscountCoupon: Boolean
            get() = this == DUPLICATION_DISCOUNT_COUPON

        val isPayment: Boolean
            get() = this == PAYMENT
    }

    /**
     * Pairs a benefit kind with an integer order, which callers can sort rows by. The order is not
     * validated for duplicates or range.
     */
    @Parcelize
    @ClassRetainedMarker
    data class PDPPriceBenefitOrderedType(
        @SerializedName("type") private val typeRaw: String,
        val order: Int,
    ) : Parcelable {
        // Unknown raw values map to UNKNOWN
        val type: PDPPriceBenefitItemType
            get() {
                return try {
                    // For example, "MILEAGE" gives MILEAGE, which isCredit reports as true, while
                    // "mileage" gives UNKNOWN.
                    PDPPriceBenefitItemType.valueOf(typeRaw)
                } catch (e: IllegalArgumentException) {
                    PDPPriceBenefitItemType.UNKNOWN
                }
            }
    }
}
