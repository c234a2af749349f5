/*
 * Inquiry result holding an optional reply, with its text and landing URL, plus a flag for a new
 * one-on-one.
 */
package com.dordedor.zigzag.domain.model

data class InquiryResponse(
    val inquiryReplyResponse: InquiryReplyResponse?,
    val hasNewOneOnOne: Boolean
) {
    data class InquiryReplyResponse(
        val text: String,
        val landingUrl: String
    )
}
