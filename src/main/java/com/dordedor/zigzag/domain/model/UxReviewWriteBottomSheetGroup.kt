/*
 * Gathers the optional bottom sheets for writing a review into one immutable value; every sheet
 * may be null except recommendedPhotoVideo, which callers must always supply.
 */
package com.dordedor.zigzag.domain.model

/**
 * Warning and restriction share one penalty sheet type, so only the field that holds a sheet tells
 * them apart.
 */
data class UxReviewWriteBottomSheetGroup(
    val aiNotice: UxReviewDescriptionInfo?,
    val aiRegeneration: UxReviewDescriptionInfo?,
    val aiKeywordSelection: UxAiReviewKeywordBottomSheet?,
    val mediaAttachment: UxReviewWriteMediaAttachmentBottomSheet?,
    val purchaseConfirmation: UxReviewWritePurchaseConfirmationBottomSheet?,
    val bodyProfileAgreement: UxUserBodyAgreementBottomSheet?,
    val recommendedPhotoVideo: UxReviewWriteRecommendedPhotoVideoBottomSheet,
    val warning: UxReviewWritePenaltyBottomSheet?,
    val restriction: UxReviewWritePenaltyBottomSheet?,
    val writeReviewLater: UxReviewWriteLaterBottomSheet?,
)
