/*
 * Implements ReviewRepository purely by delegation: every override hands its arguments to the
 * ReviewRepositoryImpl held in repositoryImpl and returns that result unchanged. The class keeps
 * no state and no logic of its own beyond that one wrapped instance. Data and control run from the
 * caller through this wrapper into repositoryImpl, and anything thrown there propagates out
 * untouched because nothing here catches it. Caching, persistence and call-ordering rules all live
 * in the wrapped implementation. The only place arguments are not passed straight through is
 * getProductReviewListPageInfo, which binds each interface parameter by name to a differently
 * named implementation parameter.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListInput
import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput
import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply
import com.dordedor.zigzag.domain.model.CreatedPreviewReview
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.ProductReviewGuideInfo
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput
import com.dordedor.zigzag.domain.model.ReviewCreateInfo
import com.dordedor.zigzag.domain.model.ReviewDetailInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.ToggleReviewLikeButtonResult
import com.dordedor.zigzag.domain.model.UpdateReviewInput
import com.dordedor.zigzag.domain.model.UpdateReviewResult
import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo
import com.dordedor.zigzag.domain.model.UserReviewListParameter
import com.dordedor.zigzag.domain.model.UxExternalReviewList
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewDisplayLimitedList
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewGroupSummaryItemList
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.model.UxUserBodyInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodyInputPageInfo
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow

/**
 * repositoryImpl is a public val, so holders of this object can reach the implementation directly
 * and bypass the interface. Because the class is not abstract, any abstract member added to
 * ReviewRepository needs a matching forward here before this compiles.
 */
class ReviewRepositoryStub(
    val repositoryImpl: ReviewRepositoryImpl,
) : ReviewRepository {
    /**
     * The Flow from repositoryImpl is returned without being collected. When it emits, and whether
     * it replays a value, is therefore decided by the implementation and the collector, not here.
     */
    override fun getShouldPlayPhotoReviewAnimation(): Flow<Boolean> =
        repositoryImpl.getShouldPlayPhotoReviewAnimation()

    /**
     * No return type is declared, so it is inferred from repositoryImpl's call and must still
     * match the interface's declaration for the override to compile.
     */
    override suspend fun setShouldPlayPhotoReviewAnimation(shouldPlay: Boolean) =
        repositoryImpl.setShouldPlayPhotoReviewAnimation(shouldPlay)

    override fun getIsShownPhotoReviewZoomGuideBanner(): Flow<Boolean> =
        repositoryImpl.getIsShownPhotoReviewZoomGuideBanner()

    override suspend fun setIsShownPhotoReviewZoomGuideBanner(isShown: Boolean) =
        repositoryImpl.setIsShownPhotoReviewZoomGuideBanner(isShown)

    /**
     * This is declared suspend and also returns a Flow. A caller therefore needs a coroutine both
     * to obtain the flow and to collect it.
     */
    override suspend fun isShownBlurBottomSheetGuide(): Flow<Boolean> =
        repositoryImpl.isShownBlurBottomSheetGuide()

    /**
     * This is the write half of the pair above and forwards the flag as given. Persisting it and
     * re-emitting on the flow are left to repositoryImpl.
     */
    override suspend fun saveShownBlurBottomSheetGuide(isShown: Boolean) =
        repositoryImpl.saveShownBlurBottomSheetGuide(isShown)

    /**
     * This follows the same get-as-Flow and save-as-suspend pattern as the blur guide pair, only
     * for the ranking guide.
     */
    override suspend fun isShownRankingBottomSheetGuide(): Flow<Boolean> =
        repositoryImpl.isShownRankingBottomSheetGuide()

    override suspend fun saveShownRankingBottomSheetGuide(isShown: Boolean) =
        repositoryImpl.saveShownRankingBottomSheetGuide(isShown)

    /**
     * This is the same Flow and save pattern again, for the AI regeneration sheet flag.
     */
    override suspend fun isShownAiRegenerationBottomSheet(): Flow<Boolean> =
        repositoryImpl.isShownAiRegenerationBottomSheet()

    override suspend fun saveShownAiRegenerationBottomSheet(isShown: Boolean) =
        repositoryImpl.saveShownAiRegenerationBottomSheet(isShown)

    /**
     * The arguments are forwarded positionally in the same order. A null cursor or type reaches
     * repositoryImpl unchanged, so what null means is decided there.
     */
    override suspend fun getBestReviewList(
        productId: String,
        page: Int,
        cursor: Int?,
        type: UxReviewListOrderType?,
    ): UxReviewList = repositoryImpl.getBestReviewList(productId, page, cursor, type)

    /**
     * Here option comes before page, unlike getUxReviewList below, and the forward follows this
     * method's own order. size is nullable and passes through as null.
     */
    override suspend fun getPhotoReviewList(
        productId: String,
        option: ReviewFilterOption?,
        page: Int,
        size: Int?,
    ): UxReviewList = repositoryImpl.getPhotoReviewList(productId, option, page, size)

    /**
     * page and size are both Int and are passed by position. Swapping them on either side would
     * still compile, so a call like (id, 1, 20, opt) would silently request page 20 of size 1.
     */
    override suspend fun getUxReviewList(
        productId: String,
        page: Int,
        size: Int,
        option: ReviewFilterOption,
    ): UxReviewList = repositoryImpl.getUxReviewList(productId, page, size, option)

    /**
     * A null input is forwarded as is, so any default pagination is chosen by repositoryImpl.
     */
    override suspend fun getUxExternalReviewList(productId: String, input: UxReviewPaginationInput?): UxExternalReviewList =
        repositoryImpl.getUxExternalReviewList(productId, input)

    override suspend fun createPreviewReview(input: CreatePreviewReviewInput): CreatedPreviewReview =
        repositoryImpl.createPreviewReview(input)

    /**
     * The return type is inferred from the implementation, so whatever createQuickProductReview
     * returns there becomes this override's result type.
     */
    override suspend fun createQuickProductReview(productId: String, score: Int) =
        repositoryImpl.createQuickProductReview(productId, score)

    override suspend fun getQuickReviewWriteInfo(productId: String): UxQuickReviewWriteInfo =
        repositoryImpl.getQuickReviewWriteInfo(productId)

    override suspend fun getPreviewReviewWriteInfo(productId: String, previewId: String): UxReviewWriteInfo =
        repositoryImpl.getPreviewReviewWriteInfo(productId, previewId)

    override suspend fun getReviewWritingOrderItem(orderItemId: String): UxReviewableOrderItem =
        repositoryImpl.getReviewWritingOrderItem(orderItemId)

    /**
     * The confirm-and-issue work happens entirely in repositoryImpl, and this forward adds no
     * ordering or retry around it.
     */
    override suspend fun confirmOrderItemListAndIssueRepurchaseCouponList(input: ConfirmOrderItemListAndIssueRepurchaseCouponListInput) =
        repositoryImpl.confirmOrderItemListAndIssueRepurchaseCouponList(input)

    override suspend fun getReviewCreateInfo(productId: String): ReviewCreateInfo =
        repositoryImpl.getReviewCreateInfo(productId)

    override suspend fun getProductReviewGuideInfo(): ProductReviewGuideInfo =
        repositoryImpl.getProductReviewGuideInfo()

    override suspend fun getUxReviewPredictionSummary(productId: String): UxReviewPredictSummary =
        repositoryImpl.getUxReviewPredictionSummary(productId)

    /**
     * The file name list is passed through whole. Nothing here checks that the returned list
     * matches its length or order.
     */
    override suspend fun getReviewUploadPresignedUrlList(fileNames: List<String>): List<UploadPresignedUrlInfo> =
        repositoryImpl.getReviewUploadPresignedUrlList(fileNames)

    /**
     * isFIlled is forwarded under its own name. optionList and detailList share the type
     * List<UxReviewOptionInput>, so exchanging them by position would compile unnoticed.
     */
    override suspend fun getUxReviewCustomFilterInfo(
        productId: String,
        isFIlled: Boolean,
        optionList: List<UxReviewOptionInput>,
        detailList: List<UxReviewOptionInput>,
    ): UxReviewFilterInfo = repositoryImpl.getUxReviewCustomFilterInfo(productId, isFIlled, optionList, detailList)

    /**
     * All six arguments go through positionally. hasMore and cursor may be null, and their
     * handling happens in repositoryImpl.
     */
    override suspend fun getUxReviewSearchList(
        keyword: String,
        page: Int,
        option: ReviewFilterOption,
        withImage: Boolean,
        hasMore: Boolean?,
        cursor: String?,
    ): UxReviewSearchList =
        repositoryImpl.getUxReviewSearchList(keyword, page, option, withImage, hasMore, cursor)

    /**
     * Unlike getUxReviewCustomFilterInfo, detailList here holds UxReviewOptionDetail. The Int
     * count is computed wholly by repositoryImpl from these nine arguments, passed in declaration
     * order.
     */
    override suspend fun getUxReviewSearchListCount(
        keyword: String,
        isFIlled: Boolean,
        withImage: Boolean,
        optionList: List<UxReviewOptionInput>,
        detailList: List<UxReviewOptionDetail>,
        detailInputList: List<String>?,
        hasMore: Boolean?,
        productTypeList: List<String>?,
        recommendedConditionList: List<String>?,
    ): Int = repositoryImpl.getUxReviewSearchListCount(
        keyword,
        isFIlled,
        withImage,
        optionList,
        detailList,
        detailInputList,
        hasMore,
        productTypeList,
        recommendedConditionList,
    )


    /**
     * input is non-null here, unlike getUxExternalReviewList, so callers must always supply
     * pagination.
     */
    override suspend fun getReviewProfilePageInfo(reviewerId: String, input: UxReviewPaginationInput): ProductReviewProfilePageInfo =
        repositoryImpl.getReviewProfilePageInfo(reviewerId, input)

    /**
     * The result type is inferred from the implementation. content may be null and is forwarded as
     * such.
     */
    override suspend fun reportProductReviewAbuse(
        reviewId: String,
        category: ProductReviewAbuseReportReasonCategory,
        content: String?,
    ) = repositoryImpl.reportProductReviewAbuse(reviewId, category, content)

    /**
     * This has the same shape as reportProductReviewAbuse and differs only in the implementation
     * method it targets.
     */
    override suspend fun reportExternalProductReviewAbuse(
        reviewId: String,
        category: ProductReviewAbuseReportReasonCategory,
        content: String?,
    ) = repositoryImpl.reportExternalProductReviewAbuse(reviewId, category, content)

    @Throws(ServerException::class)
    override suspend fun checkProductReviewUserAccountWarning() =
        repositoryImpl.checkProductReviewUserAccountWarning()

    /**
     * This and the next few forwards declare no return type, so each inherits the implementation's
     * type, which must match the interface.
     */
    override suspend fun getUserAccountReviewInfo() =
        repositoryImpl.getUserAccountReviewInfo()

    override suspend fun setUserAccountBody(input: SetUserAccountBodyInput) =
        repositoryImpl.setUserAccountBody(input)

    override suspend fun getMyReviewPageInfo() =
        repositoryImpl.getMyReviewPageInfo()

    override suspend fun getUxMyReviewList(cursor: String?) =
        repositoryImpl.getUxMyReviewList(cursor)

    override suspend fun getReviewWebViewBottomSheet(): ReviewWebViewBottomSheet =
        repositoryImpl.getReviewWebViewBottomSheet()

    /**
     * parentId may be null. Both that case and cursor paging are resolved by repositoryImpl.
     */
    override suspend fun getUxReviewUserReplyList(reviewId: String, cursor: String?, parentId: String?) =
        repositoryImpl.getUxReviewUserReplyList(reviewId, cursor, parentId)

    /**
     * The named argument binds productId by name, so reordering the implementation's parameters
     * cannot misroute it.
     */
    override suspend fun getReviewWritingBodyInputInfo(productId: String): UxUserBodyInputInfo =
        repositoryImpl.getReviewWritingBodyInputInfo(productId = productId)
    /**
     * Unlike the method above, productId is nullable here, and a null goes through unchanged.
     */
    override suspend fun getUxUserBodyInputPageInfo(productId: String?): UxUserBodyInputPageInfo =
        repositoryImpl.getUxUserBodyInputPageInfo(productId)

    /**
     * isExternal selects nothing in this class. The flag and a possibly null reason are forwarded
     * for repositoryImpl to act on.
     */
    override suspend fun reportProductReviewUserReply(
        isExternal: Boolean,
        userReplyId: String,
        reason: ProductReviewReplyAbuseReportReasonCategory?,
        reportContent: String?,
    ) = repositoryImpl.reportProductReviewUserReply(isExternal, userReplyId, reason, reportContent)

    override suspend fun toggleReviewLike(input: UxToggleReviewLikeButtonInput): ToggleReviewLikeButtonResult =
        repositoryImpl.toggleReviewLike(input)

    override suspend fun getUxUserBodyAgreementBottomSheet(): UxUserBodyAgreementBottomSheet =
        repositoryImpl.getUxUserBodyAgreementBottomSheet()

    override suspend fun getMyReviewUserReplyList(cursor: String?): MyReviewUserReplyList =
        repositoryImpl.getMyReviewUserReplyList(cursor)

    /**
     * The parameter is named reviewId and is passed through as given. This forward neither changes
     * nor checks which identifier the caller supplies.
     */
    override suspend fun updateProductReviewUserReply(reviewId: String, content: String) =
        repositoryImpl.updateProductReviewUserReply(reviewId, content)

    override suspend fun deleteProductReviewUserReply(reviewId: String) =
        repositoryImpl.deleteProductReviewUserReply(reviewId)

    /**
     * reviewId and content are both Strings around a nullable parentId, and all three are passed
     * positionally.
     */
    override suspend fun createProductReviewUserReply(reviewId: String, parentId: String?, content: String) =
        repositoryImpl.createProductReviewUserReply(reviewId, parentId, content)

    override suspend fun getUxReviewPdpBottomBar(productId: String): UxReviewPDPBottomBar =
        repositoryImpl.getUxReviewPdpBottomBar(productId)

    override suspend fun getUxReviewerProfileRankingBenefitBoostList(): UxReviewerProfileRankingBenefitBoostList =
        repositoryImpl.getUxReviewerProfileRankingBenefitBoostList()

    /**
     * page and size are both Int and are forwarded by position.
     */
    override suspend fun getUxReviewDisplayLimitedList(
        page: Int,
        size: Int
    ): UxReviewDisplayLimitedList =
        repositoryImpl.getUxReviewDisplayLimitedList(page, size)

    /**
     * The name is used as declared by the interface. productId and reviewId are both Strings, so
     * swapping them by position would compile.
     */
    override suspend fun geUxReviewSimilarProductReviewList(
        productId: String,
        reviewId: String,
        cursor: String?,
    ): UxReviewSimilarProductReviewList = repositoryImpl.geUxReviewSimilarProductReviewList(productId, reviewId, cursor)

    /**
     * This mirrors the list method above with the same three arguments in the same order, but
     * returns page info.
     */
    override suspend fun geUxReviewSimilarProductReviewPageInfo(
        productId: String,
        reviewId: String,
        cursor: String?,
    ): UxReviewSimilarProductReviewPageInfo = repositoryImpl.geUxReviewSimilarProductReviewPageInfo(productId, reviewId, cursor)

    override suspend fun getReviewableOrderItemList() =
        repositoryImpl.getReviewableOrderItemList()

    /**
     * fileName and fileExtension are both Strings and are forwarded positionally.
     */
    override suspend fun createReviewVideoUploadPresignedUrl(
        fileName: String,
        fileExtension: String,
    ): VideoUploadPresignedUrlInfo = repositoryImpl.createReviewVideoUploadPresignedUrl(fileName, fileExtension)

    override suspend fun updateReview(input: UpdateReviewInput): UpdateReviewResult =
        repositoryImpl.updateReview(input)

    override suspend fun getReviewEditInfo(reviewId: String): UxReviewWriteInfo =
        repositoryImpl.getReviewEditInfo(reviewId)

    override suspend fun getUserReviewList(parameter: UserReviewListParameter): UxReviewList =
        repositoryImpl.getUserReviewList(parameter)

    override suspend fun getReviewDetail(reviewId: String): ReviewDetailInfo =
        repositoryImpl.getReviewDetail(reviewId)

    /**
     * The boolean comes first and is forwarded unchanged alongside the review id.
     */
    override suspend fun createUxReviewUserReply(
        isEnable: Boolean,
        productReviewId: String
    ): CreateUxReviewUserReply = repositoryImpl.createUxReviewUserReply(isEnable, productReviewId)

    /**
     * A named argument rebinds productId to the implementation's catalogProductId parameter.
     */
    override suspend fun getAdReviewRecommendGroup(productId: String): List<UxItem> =
        repositoryImpl.getAdReviewRecommendGroup(catalogProductId = productId)

    /**
     * This returns null when repositoryImpl holds nothing for cacheKey. Callers must handle that
     * case before falling back to getPhotoReviewList.
     */
    override suspend fun peekPhotoReviewListCache(cacheKey: String): UxReviewList? =
        repositoryImpl.peekPhotoReviewListCache(cacheKey)

    /**
     * The data is stored under cacheKey by repositoryImpl. A later peek with the same key is what
     * reads it back.
     */
    override suspend fun pushPhotoReviewListCache(
        cacheKey: String,
        cacheData: UxReviewList
    ) = repositoryImpl.pushPhotoReviewListCache(cacheKey, cacheData)

    /**
     * This overload takes a key and so clears a single entry. The no-argument overload below is
     * picked by arity.
     */
    override suspend fun clearPhotoReviewListCache(cacheKey: String) =
        repositoryImpl.clearPhotoReviewListCache(cacheKey)

    /**
     * This is the no-argument overload. What it removes is decided by repositoryImpl's matching
     * method.
     */
    override suspend fun clearPhotoReviewListCache() =
        repositoryImpl.clearPhotoReviewListCache()

    override suspend fun getUxReviewGroupSummaryItemList(
        productId: String,
    ): UxReviewGroupSummaryItemList =
        repositoryImpl.getUxReviewGroupSummaryItemList(productId = productId)

    /**
     * This keeps the interface's parameter names but passes every one by name to a differently
     * named implementation parameter, as the call below shows.
     */
    override suspend fun getProductReviewListPageInfo(
        productId: String,
        page: Int,
        size: Int,
        option: ReviewFilterOption,
        target: ReviewFetchTarget,
        includeSummary: Boolean,
        cursor: String?,
        hasMore: Boolean?,
        blurMyInfoReview: Boolean,
    ): ProductReviewListPageInfo {
        // Each value is bound by name, not position. page goes to limitCount and size to
        // bestReviewLimitCount, so page=20, size=5 sends limitCount=20, bestReviewLimitCount=5.
        // includeSummary goes to similarBodyFilterChecked and cursor to filterInfoProductId.
        // hasMore goes to filterInfoIsTotalProduct and blurMyInfoReview to isLoggedIn. Editing
        // either signature means re-checking every pairing here.
        return repositoryImpl.getProductReviewListPageInfo(
            productId = productId,
            limitCount = page,
            bestReviewLimitCount = size,
            filterOption = option,
            fetchTarget = target,
            similarBodyFilterChecked = includeSummary,
            filterInfoProductId = cursor,
            filterInfoIsTotalProduct = hasMore,
            isLoggedIn = blurMyInfoReview,
        )
    }

    /**
     * The block body with an explicit return behaves the same as the expression-bodied forwards
     * elsewhere.
     */
    override suspend fun getProductReviewListHeaderInfo(
        productId: String,
    ): ProductReviewListHeaderInfo {
        return repositoryImpl.getProductReviewListHeaderInfo(
            productId = productId,
        )
    }

    /**
     * The list comes back exactly as repositoryImpl builds it.
     */
    override suspend fun getProductReviewLikeButtonList():
        List<ProductReviewLikeButton> = repositoryImpl.getProductReviewLikeButtonList()

    /**
     * The result type is inferred from the implementation's generateAiReview.
     */
    override suspend fun generateAiReview(input: GenerateAiReviewInput) = repositoryImpl.generateAiReview(input)

    override suspend fun getReviewWriteInfo(productId: String): UxReviewWriteInfo =
        repositoryImpl.getReviewWriteInfo(productId)

    override suspend fun createProductReview(input: CreateProductReviewInput): CreatedProductReview =
        repositoryImpl.createProductReview(input)

    /**
     * This returns the same CreatedProductReview type as createProductReview, through a separate
     * implementation method.
     */
    override suspend fun renewQuickProductReview(input: RenewQuickProductReviewInput): CreatedProductReview =
        repositoryImpl.renewQuickProductReview(input)

    /**
     * The fully qualified type names here mean the same as imports would; they only avoid adding
     * import lines.
     */
    override suspend fun getProductReviewProfileImageList(): List<com.dordedor.zigzag.domain.model.ProductReviewProfileImage> =
        repositoryImpl.getProductReviewProfileImageList()

    override suspend fun updateProductReviewProfile(input: com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput) =
        repositoryImpl.updateProductReviewProfile(input)

    /**
     * orderItemNumber is forwarded as given and is distinct from the orderItemId taken by
     * getReviewWritingOrderItem.
     */
    override suspend fun getReviewOrderItem(orderItemNumber: String): com.dordedor.zigzag.domain.model.OrderItem =
        repositoryImpl.getReviewOrderItem(orderItemNumber)

    /**
     * The return type is inferred from the implementation, like the other forwards without a
     * declared type.
     */
    override suspend fun updateProductReview(input: com.dordedor.zigzag.domain.model.UpdateProductReviewInput) =
        repositoryImpl.updateProductReview(input)
}
