/*
 * Turns a JSON review UI component into the concrete ReviewUxComponentResponse subclass named by
 * its "type" string. The string is first matched to a ReviewUxComponentType constant. Eight of
 * those constants each pick one response class, which Gson's context then fills from the same
 * object. Input that is not an object, lacks a usable type, has no context or names a constant
 * without a branch yields null.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.data.response.model.ReviewUxComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewBodyTypeBannerResponse
import com.dordedor.zigzag.data.response.model.UxReviewEventBannerComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewListItemResponse
import com.dordedor.zigzag.data.response.model.UxReviewWithMarginComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteContentComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteGuidelineComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteMyBodyProfileComponentResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteOrderProductComponentResponse
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ReviewUxComponentDeserializer : JsonDeserializer<ReviewUxComponentResponse> {

    companion object {
        /**
         * Discriminator key; its value must equal a ReviewUxComponentType constant name exactly,
         * case included.
         */
        private const val TYPE_KEY = "type"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReviewUxComponentResponse? {
        return if (json != null && json.isJsonObject) {
            // Stays null unless a when branch assigns it, so every failed step in the chain below
            // ends in a null return.
            var result: ReviewUxComponentResponse? = null
            json.asJsonObject[TYPE_KEY]?.asString?.let {
                try {
                    // valueOf is case-sensitive: "REVIEW_GUIDELINES" maps to a constant, while
                    // "review_guidelines" throws and becomes null.
                    ReviewUxComponentType.valueOf(it)
                } catch (ignored: IllegalArgumentException) {
                    // An unrecognised name gives null here instead of aborting the whole Gson
                    // parse.
                    null
                }
            }?.let { type ->
                context?.let {
                    // Constants with no branch here fall to the empty else and leave result null.
                    when (type) {
                        // Each branch re-reads the whole object, type key included, as the listed
                        // class.
                        ReviewUxComponentType.REVIEW_SEARCH_ITEM -> result = context.deserialize(json.asJsonObject, UxReviewListItemResponse::class.java)
                        ReviewUxComponentType.REVIEW_SEARCH_BANNER -> result = context.deserialize(json.asJsonObject, UxReviewBodyTypeBannerResponse::class.java)
                        ReviewUxComponentType.REVIEW_WRITE_ORDER_PRODUCT_ITEM -> result = context.deserialize(json.asJsonObject, UxReviewWriteOrderProductComponentResponse::class.java)
                        ReviewUxComponentType.REVIEW_WRITE_PROMOTION_BANNER -> result = context.deserialize(json.asJsonObject, UxReviewEventBannerComponentResponse::class.java)
                        ReviewUxComponentType.REVIEW_WRITE_CONTENT -> result = context.deserialize(json.asJsonObject, UxReviewWriteContentComponentResponse::class.java)
                        ReviewUxComponentType.REVIEW_WRITE_MY_BODY_PROFILE -> result = context.deserialize(json.asJsonObject, UxReviewWriteMyBodyProfileComponentResponse::class.java)
                        ReviewUxComponentType.REVIEW_GUIDELINES -> result = context.deserialize(json.asJsonObject, UxReviewWriteGuidelineComponentResponse::class.java)
                        ReviewUxComponentType.REVIEW_LINE_WITH_MARGIN -> result = context.deserialize(json.asJsonObject, UxReviewWithMarginComponentResponse::class.java)
                        else -> {}
                    }
                }
            }
            result
        } else null
    }
}
