/*
 * Defines the review data contract as Kotlin suspend functions seen from Java: each call takes a
 * Continuation that receives the result, and the returned Object is either that result or the
 * coroutine-suspended marker. It covers review lists and their page info, writing, editing and
 * reporting reviews and replies, presigned upload URLs, and boolean UI flags exposed as Flows.
 * Four static helpers fill Kotlin-style default arguments from a bit mask before calling the real
 * method. The nested ReviewRepositoryDefaults class exposes those helpers under $default names.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.component.domain.model.UxItem;
import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.data.model.UxReviewPaginationInput;
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListInput;
import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput;
import com.dordedor.zigzag.domain.model.CreateProductReviewInput;
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply;
import com.dordedor.zigzag.domain.model.CreatedPreviewReview;
import com.dordedor.zigzag.domain.model.CreatedProductReview;
import com.dordedor.zigzag.domain.model.CreatedQuickProductReview;
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput;
import com.dordedor.zigzag.domain.model.GenerateAiReviewResult;
import com.dordedor.zigzag.domain.model.MyReviewPageInfo;
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList;
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory;
import com.dordedor.zigzag.domain.model.ProductReviewGuideInfo;
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton;
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo;
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo;
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo;
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory;
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput;
import com.dordedor.zigzag.domain.model.ReviewCreateInfo;
import com.dordedor.zigzag.domain.model.ReviewDetailInfo;
import com.dordedor.zigzag.domain.model.ReviewFetchTarget;
import com.dordedor.zigzag.domain.model.ReviewFilterOption;
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet;
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput;
import com.dordedor.zigzag.domain.model.ToggleReviewLikeButtonResult;
import com.dordedor.zigzag.domain.model.UpdateReviewInput;
import com.dordedor.zigzag.domain.model.UpdateReviewResult;
import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo;
import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo;
import com.dordedor.zigzag.domain.model.UserReviewListParameter;
import com.dordedor.zigzag.domain.model.UxExternalReviewList;
import com.dordedor.zigzag.domain.model.UxMyReviewList;
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo;
import com.dordedor.zigzag.domain.model.UxReviewDisplayLimitedList;
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo;
import com.dordedor.zigzag.domain.model.UxReviewGroupSummaryItemList;
import com.dordedor.zigzag.domain.model.UxReviewList;
import com.dordedor.zigzag.domain.model.UxReviewListOrderType;
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail;
import com.dordedor.zigzag.domain.model.UxReviewOptionInput;
import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar;
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary;
import com.dordedor.zigzag.domain.model.UxReviewSearchList;
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList;
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo;
import com.dordedor.zigzag.domain.model.UxReviewUserReplyList;
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo;
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem;
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList;
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList;
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput;
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet;
import com.dordedor.zigzag.domain.model.UxUserBodyInputInfo;
import com.dordedor.zigzag.domain.model.UxUserBodyInputPageInfo;
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewRepository {

    // Default-argument helpers: a set bit in defaultMask means the matching parameter takes its default (null).
    static Object getProductReviewListPageInfoWithDefaults(
            ReviewRepository repository,
            String productId,
            int type,
            int limit,
            ReviewFilterOption reviewFilterOption,
            ReviewFetchTarget target,
            boolean hideActiveReview,
            String reviewGroupCode,
            Boolean filterMyskinReview,
            boolean excludeAdReview,
            Continuation continuation,
            int defaultMask,
            Object superCallMarker
    ) {
        // The marker check runs before anything else, so a non-null superCallMarker throws
        // UnsupportedOperationException even when defaultMask is zero. Only a call with a null
        // marker reaches the repository.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductReviewListPageInfo");
        }
        // Bit 64 (1 << 6) lines up with reviewGroupCode, the seventh argument after repository,
        // and bit 128 lines up with filterMyskinReview. No other bit is checked, so the remaining
        // arguments pass through as given. For example, defaultMask 192 sends both values as null,
        // while defaultMask 64 keeps the caller's filterMyskinReview. The returned Object is
        // whatever getProductReviewListPageInfo returns: a result or the suspension marker.
        return repository.getProductReviewListPageInfo(productId, type, limit, reviewFilterOption, target, hideActiveReview, (defaultMask & 64) != 0 ? null : reviewGroupCode, (defaultMask & 128) != 0 ? null : filterMyskinReview, excludeAdReview, continuation);
    }

    /**
     * Same pattern for getBestReviewList: bit 8 (1 << 3) stands for orderType, the fourth
     * argument. The caller may already pass limit as a null Integer, but no bit replaces it here.
     */
    static Object getBestReviewListWithDefaults(
            ReviewRepository repository,
            String productId,
            int page,
            Integer limit,
            UxReviewListOrderType orderType,
            Continuation continuation,
            int defaultMask,
            Object superCallMarker
    ) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBestReviewList");
        }
        // A defaultMask of 8 turns orderType into null. Any mask without bit 8, such as 0 or 4,
        // forwards the caller's orderType unchanged.
        return repository.getBestReviewList(productId, page, limit, (defaultMask & 8) != 0 ? null : orderType, continuation);
    }

    /**
     * For getPhotoReviewList, bit 8 also means the fourth argument, which here is limit.
     * filterOption has no bit and is passed exactly as given, null included.
     */
    static Object getPhotoReviewListWithDefaults(
            ReviewRepository repository,
            String productId,
            ReviewFilterOption filterOption,
            int page,
            Integer limit,
            Continuation continuation,
            int defaultMask,
            Object superCallMarker
    ) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPhotoReviewList");
        }
        // Worked case: page 2, limit 30 and defaultMask 8 call getPhotoReviewList with page 2 and
        // limit null.
        return repository.getPhotoReviewList(productId, filterOption, page, (defaultMask & 8) != 0 ? null : limit, continuation);
    }

    /**
     * For getUxReviewSearchListCount, bit 64 marks filterMyskinReview and bit 128 marks
     * excludeReviewTypes, the seventh and eighth arguments. reviewTypes and externalReviewIds are
     * nullable in the interface, yet no bit replaces them.
     */
    static Object getUxReviewSearchListCountWithDefaults(
            ReviewRepository repository,
            String productId,
            boolean hideActiveReview,
            boolean isFilterCountApplied,
            List options,
            List optionDetails,
            List externalReviewIds,
            Boolean filterMyskinReview,
            List excludeReviewTypes,
            List reviewTypes,
            Continuation continuation,
            int defaultMask,
            Object superCallMarker
    ) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUxReviewSearchListCount");
        }
        // optionDetails feeds the parameter that the interface names getUxReviewOptionDetail. With
        // defaultMask 128 only excludeReviewTypes becomes null; with 0 every argument is forwarded
        // unchanged.
        return repository.getUxReviewSearchListCount(productId, hideActiveReview, isFilterCountApplied, options, optionDetails, externalReviewIds, (defaultMask & 64) != 0 ? null : filterMyskinReview, (defaultMask & 128) != 0 ? null : excludeReviewTypes, reviewTypes, continuation);
    }

    /**
     * Resumes with a ReviewCreateInfo for the given product. getReviewWriteInfo further down takes
     * the same productId but yields a UxReviewWriteInfo.
     */
    Object getReviewCreateInfo(
        @NotNull String productId,
        @NotNull Continuation<? super ReviewCreateInfo> $completion
    );

    /**
     * Takes a review id rather than a product id, yet resumes with the same UxReviewWriteInfo type
     * that getReviewWriteInfo and getPreviewReviewWriteInfo produce.
     */
    Object getReviewEditInfo(
        @NotNull String reviewId,
        @NotNull Continuation<? super UxReviewWriteInfo> $completion
    );

    /**
     * A plain call that hands back a Flow without a Continuation, so the value is read by
     * collecting it. The setter of the same name is a suspend call that takes the new boolean.
     */
    @NotNull
    Flow<Boolean> getShouldPlayPhotoReviewAnimation();

    /**
     * Resumes with Unit once done; no value comes back.
     */
    Object setShouldPlayPhotoReviewAnimation(
        boolean newValue,
        @NotNull Continuation<? super Unit> $completion
    );

    Object getMyReviewPageInfo(
        @NotNull Continuation<? super MyReviewPageInfo> $completion
    );

    /**
     * This overload takes no key, while the overload below takes a key of the same kind used by
     * pushPhotoReviewListCache and peekPhotoReviewListCache. Both resume with Unit.
     */
    Object clearPhotoReviewListCache(
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Both key and reviewList must be non-null.
     */
    Object pushPhotoReviewListCache(
        @NotNull String key,
        @NotNull UxReviewList reviewList,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Reads using the same kind of String key that pushPhotoReviewListCache takes, and resumes
     * with a UxReviewList.
     */
    Object peekPhotoReviewListCache(
        @NotNull String key,
        @NotNull Continuation<? super UxReviewList> $completion
    );

    Object clearPhotoReviewListCache(
        @NotNull String key,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * page is a primitive int, so it is always given. limit and orderType are nullable, and
     * getBestReviewListWithDefaults can set orderType to null through bit 8.
     */
    Object getBestReviewList(
        @NotNull String productId,
        int page,
        @Nullable Integer limit,
        @Nullable UxReviewListOrderType orderType,
        @NotNull Continuation<? super UxReviewList> $completion
    );

    /**
     * Same argument shape as getBestReviewList, except that filterOption replaces orderType and
     * comes second. getPhotoReviewListWithDefaults can set limit to null through bit 8.
     */
    Object getPhotoReviewList(
        @NotNull String productId,
        @Nullable ReviewFilterOption filterOption,
        int page,
        @Nullable Integer limit,
        @NotNull Continuation<? super UxReviewList> $completion
    );

    Object deleteProductReviewUserReply(
        @NotNull String replyId,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Both replyId and content must be non-null; the call resumes with Unit.
     */
    Object updateProductReviewUserReply(
        @NotNull String replyId,
        @NotNull String content,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * reportReasonCategory and description may both be null here, whereas reportProductReviewAbuse
     * requires a reason. The isExternal flag comes first.
     */
    Object reportProductReviewUserReply(
        boolean isExternal,
        @NotNull String replyId,
        @Nullable ProductReviewReplyAbuseReportReasonCategory reportReasonCategory,
        @Nullable String description,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Pages by a cursor string that may be null. getUxReviewDisplayLimitedList instead pages by
     * two int counts, skip and first.
     */
    Object getMyReviewUserReplyList(
        @Nullable String cursor,
        @NotNull Continuation<? super MyReviewUserReplyList> $completion
    );

    /**
     * reviewId is required and externalReviewId optional. The completion resumes with a String
     * rather than Unit.
     */
    Object createProductReviewUserReply(
        @NotNull String reviewId,
        @Nullable String externalReviewId,
        @NotNull String replyText,
        @NotNull Continuation<? super String> $completion
    );

    /**
     * The only member of this interface with a throws ServerException clause, so Java callers must
     * catch or declare it. The outcome arrives as a Boolean.
     */
    Object checkProductReviewUserAccountWarning(
        @NotNull Continuation<? super Boolean> $completion
    ) throws ServerException;

    Object getProductReviewListHeaderInfo(
        @NotNull String productId,
        @NotNull Continuation<? super ProductReviewListHeaderInfo> $completion
    );

    Object getProductReviewLikeButtonList(
        @NotNull Continuation<? super List<ProductReviewLikeButton>> $completion
    );

    /**
     * The wildcard List<? extends UxItem> lets an implementation resume with a list of any UxItem
     * subtype. Callers can read the elements as UxItem but cannot add to the list through this
     * type.
     */
    Object getAdReviewRecommendGroup(
        @NotNull String productId,
        @NotNull Continuation<? super List<? extends UxItem>> $completion
    );

    Object createPreviewReview(
        @NotNull CreatePreviewReviewInput input,
        @NotNull Continuation<? super CreatedPreviewReview> $completion
    );

    /**
     * paginationInput may be null here, but getReviewProfilePageInfo requires the same
     * UxReviewPaginationInput type.
     */
    Object getUxExternalReviewList(
        @NotNull String productId,
        @Nullable UxReviewPaginationInput paginationInput,
        @NotNull Continuation<? super UxExternalReviewList> $completion
    );

    /**
     * Resumes with Unit, so the only outcomes are plain completion or an exception.
     */
    Object confirmOrderItemListAndIssueRepurchaseCouponList(
        @NotNull ConfirmOrderItemListAndIssueRepurchaseCouponListInput input,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Needs both a reviewId and a single fileName, and yields one VideoUploadPresignedUrlInfo per
     * call. getReviewUploadPresignedUrlList instead takes a list of filenames and yields a list.
     */
    Object createReviewVideoUploadPresignedUrl(
        @NotNull String reviewId,
        @NotNull String fileName,
        @NotNull Continuation<? super VideoUploadPresignedUrlInfo> $completion
    );

    Object getUxUserBodyAgreementBottomSheet(
        @NotNull Continuation<? super UxUserBodyAgreementBottomSheet> $completion
    );

    /**
     * skip and first are primitive ints, and the interface states no range for them. They page by
     * offset and count rather than by cursor.
     */
    Object getUxReviewDisplayLimitedList(
        int skip,
        int first,
        @NotNull Continuation<? super UxReviewDisplayLimitedList> $completion
    );

    /**
     * Resumes with an UpdateReviewResult, unlike updateProductReview further down, whose
     * completion carries Unit.
     */
    Object updateReview(
        @NotNull UpdateReviewInput input,
        @NotNull Continuation<? super UpdateReviewResult> $completion
    );

    /**
     * This method and geUxReviewSimilarProductReviewList below take the same productId, reviewId
     * and nullable cursor. They differ only in result type: page info here, a list below.
     */
    Object geUxReviewSimilarProductReviewPageInfo(
        @NotNull String productId,
        @NotNull String reviewId,
        @Nullable String cursor,
        @NotNull Continuation<? super UxReviewSimilarProductReviewPageInfo> $completion
    );

    Object geUxReviewSimilarProductReviewList(
        @NotNull String productId,
        @NotNull String reviewId,
        @Nullable String cursor,
        @NotNull Continuation<? super UxReviewSimilarProductReviewList> $completion
    );

    /**
     * Takes productId, two ints, two required objects, three booleans and two nullable values.
     * getProductReviewListPageInfoWithDefaults can replace the nullable reviewGroupCode and
     * filterMyskinReview with null, but it always passes excludeAdReview as given.
     */
    Object getProductReviewListPageInfo(
        @NotNull String productId,
        int type,
        int limit,
        @NotNull ReviewFilterOption reviewFilterOption,
        @NotNull ReviewFetchTarget target,
        boolean hideActiveReview,
        @Nullable String reviewGroupCode,
        @Nullable Boolean filterMyskinReview,
        boolean excludeAdReview,
        @NotNull Continuation<? super ProductReviewListPageInfo> $completion
    );

    /**
     * createProductReview and renewQuickProductReview both resume with CreatedProductReview.
     * createQuickProductReview resumes with CreatedQuickProductReview instead.
     */
    Object createProductReview(
        @NotNull CreateProductReviewInput input,
        @NotNull Continuation<? super CreatedProductReview> $completion
    );

    /**
     * Unlike createProductReviewUserReply, this takes no review id, only the isExternal flag and
     * the text. It resumes with a CreateUxReviewUserReply instead of a String.
     */
    Object createUxReviewUserReply(
        boolean isExternal,
        @NotNull String replyText,
        @NotNull Continuation<? super CreateUxReviewUserReply> $completion
    );

    /**
     * rating is a primitive int, and the interface gives no range for it.
     */
    Object createQuickProductReview(
        @NotNull String productId,
        int rating,
        @NotNull Continuation<? super CreatedQuickProductReview> $completion
    );

    /**
     * This internal report and the external one below share the required reason and the optional
     * description. Only the id parameter differs: reviewId here, externalReviewId below.
     */
    Object reportProductReviewAbuse(
        @NotNull String reviewId,
        @NotNull ProductReviewAbuseReportReasonCategory reason,
        @Nullable String description,
        @NotNull Continuation<? super Unit> $completion
    );

    Object reportExternalProductReviewAbuse(
        @NotNull String externalReviewId,
        @NotNull ProductReviewAbuseReportReasonCategory reason,
        @Nullable String description,
        @NotNull Continuation<? super Unit> $completion
    );

    Object renewQuickProductReview(
        @NotNull RenewQuickProductReviewInput input,
        @NotNull Continuation<? super CreatedProductReview> $completion
    );

    Object getProductReviewGuideInfo(
        @NotNull Continuation<? super ProductReviewGuideInfo> $completion
    );

    Object getUserAccountReviewInfo(
        @NotNull Continuation<? super UserAccountProductReviewInfo> $completion
    );

    /**
     * Both memberId and paginationInput are required here.
     */
    Object getReviewProfilePageInfo(
        @NotNull String memberId,
        @NotNull UxReviewPaginationInput paginationInput,
        @NotNull Continuation<? super ProductReviewProfilePageInfo> $completion
    );


    Object generateAiReview(
            @NotNull GenerateAiReviewInput input,
            @NotNull Continuation<? super GenerateAiReviewResult> $completion
    );

    Object getReviewWebViewBottomSheet(@NotNull Continuation<? super ReviewWebViewBottomSheet> $completion);

    Object getReviewDetail(@NotNull String reviewId, @NotNull Continuation<? super ReviewDetailInfo> $completion);

    /**
     * All list criteria arrive in one UserReviewListParameter rather than as separate arguments.
     * The call resumes with a UxReviewList.
     */
    Object getUserReviewList(
        @NotNull UserReviewListParameter param,
        @NotNull Continuation<? super UxReviewList> continuation);

    Object setUserAccountBody(
        @NotNull SetUserAccountBodyInput input,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * The input carries what is toggled, and the result reports the outcome as a
     * ToggleReviewLikeButtonResult.
     */
    Object toggleReviewLike(
        @NotNull UxToggleReviewLikeButtonInput input,
        @NotNull Continuation<? super ToggleReviewLikeButtonResult> $completion
    );

    /**
     * Resumes with a boxed Integer count. options and the list named getUxReviewOptionDetail are
     * required, while the four lists and flags after them may be null.
     */
    Object getUxReviewSearchListCount(
        @NotNull String productId,
        boolean hideActiveReview,
        boolean isFilterCountApplied,
        @NotNull List<UxReviewOptionInput> options,
        @NotNull List<UxReviewOptionDetail> getUxReviewOptionDetail,
        @Nullable List<String> externalReviewIds,
        @Nullable Boolean filterMyskinReview,
        @Nullable List<String> excludeReviewTypes,
        @Nullable List<String> reviewTypes,
        @NotNull Continuation<? super Integer> $completion
    );

    /**
     * Takes filterMyskinReview before reviewGroupCode, the reverse of
     * getProductReviewListPageInfo, so positional Java callers must mind the order.
     * reviewSearchBucket is a plain int.
     */
    Object getUxReviewSearchList(
        @NotNull String productId,
        int reviewSearchBucket,
        @NotNull ReviewFilterOption reviewFilterOption,
        boolean hideActiveReview,
        @Nullable Boolean filterMyskinReview,
        @Nullable String reviewGroupCode,
        @NotNull Continuation<? super UxReviewSearchList> $completion
    );

    /**
     * Shares productId, type, limit and reviewFilterOption with getProductReviewListPageInfo but
     * has none of its flags. It resumes with a UxReviewList.
     */
    Object getUxReviewList(
        @NotNull String productId,
        int type,
        int limit,
        @NotNull ReviewFilterOption reviewFilterOption,
        @NotNull Continuation<? super UxReviewList> $completion
    );

    /**
     * options and getUxReviewOptionInput are both required lists of UxReviewOptionInput. Because
     * the types match, swapping them still compiles, so argument order must be checked by hand.
     */
    Object getUxReviewCustomFilterInfo(
        @NotNull String productId,
        boolean hideActiveReview,
        @NotNull List<UxReviewOptionInput> options,
        @NotNull List<UxReviewOptionInput> getUxReviewOptionInput,
        @NotNull Continuation<? super UxReviewFilterInfo> $completion
    );

    Object getUxReviewGroupSummaryItemList(
            @NotNull String productId,
            @NotNull Continuation<? super UxReviewGroupSummaryItemList> $completion
    );

    Object getUxReviewPredictionSummary(
        @NotNull String productId,
        @NotNull Continuation<? super UxReviewPredictSummary> $completion
    );

    /**
     * Three write-info lookups are keyed by productId. This one and getPreviewReviewWriteInfo,
     * which adds a previewId, yield UxReviewWriteInfo. getQuickReviewWriteInfo yields the separate
     * UxQuickReviewWriteInfo type.
     */
    Object getReviewWriteInfo(
        @NotNull String productId,
        @NotNull Continuation<? super UxReviewWriteInfo> $completion
    );

    Object getPreviewReviewWriteInfo(
        @NotNull String productId,
        @NotNull String previewId,
        @NotNull Continuation<? super UxReviewWriteInfo> $completion
    );

    Object getQuickReviewWriteInfo(
        @NotNull String productId,
        @NotNull Continuation<? super UxQuickReviewWriteInfo> $completion
    );

    Object getUxReviewPdpBottomBar(
        @NotNull String productId,
        @NotNull Continuation<? super UxReviewPDPBottomBar> $completion
    );

    /**
     * reviewId is required, while externalReviewId and nextCursor may be null.
     */
    Object getUxReviewUserReplyList(
        @NotNull String reviewId,
        @Nullable String externalReviewId,
        @Nullable String nextCursor,
        @NotNull Continuation<? super UxReviewUserReplyList> $completion
    );

    /**
     * The three isShown members are suspend calls that resume with a Flow. A caller first awaits
     * the flow and then collects it, unlike the two plain Flow getters, which return theirs
     * directly.
     */
    Object isShownRankingBottomSheetGuide(@NotNull Continuation<? super Flow<Boolean>> $completion);

    Object isShownBlurBottomSheetGuide(@NotNull Continuation<? super Flow<Boolean>> $completion);

    Object isShownAiRegenerationBottomSheet(@NotNull Continuation<? super Flow<Boolean>> $completion);

    /**
     * Each save call takes the boolean to store and resumes with Unit.
     */
    Object saveShownRankingBottomSheetGuide(
        boolean isShown,
        @NotNull Continuation<? super Unit> $completion
    );

    Object saveShownBlurBottomSheetGuide(
        boolean isShown,
        @NotNull Continuation<? super Unit> $completion
    );

    Object saveShownAiRegenerationBottomSheet(
        boolean isShown,
        @NotNull Continuation<? super Unit> $completion
    );

    Object getUxReviewerProfileRankingBenefitBoostList(
        @NotNull Continuation<? super UxReviewerProfileRankingBenefitBoostList> $completion
    );

    /**
     * A plain Flow getter like getShouldPlayPhotoReviewAnimation. The setter below is a suspend
     * call.
     */
    @NotNull
    Flow<Boolean> getIsShownPhotoReviewZoomGuideBanner();

    Object setIsShownPhotoReviewZoomGuideBanner(
        boolean newValue,
        @NotNull Continuation<? super Unit> $completion
    );

    /**
     * nextCursor may be null.
     */
    Object getUxMyReviewList(
        @Nullable String nextCursor,
        @NotNull Continuation<? super UxMyReviewList> $completion
    );

    Object getReviewableOrderItemList(@NotNull Continuation<? super UxReviewableOrderItemList> $completion);

    /**
     * Keyed by orderItemId, whereas getReviewOrderItem further down takes an orderItemNumber.
     */
    Object getReviewWritingOrderItem(
        @NotNull String orderItemId,
        @NotNull Continuation<? super UxReviewableOrderItem> $completion
    );

    /**
     * Takes several filenames in one non-null list and resumes with a List of
     * UploadPresignedUrlInfo.
     */
    Object getReviewUploadPresignedUrlList(
        @NotNull List<String> filenames,
        @NotNull Continuation<? super List<UploadPresignedUrlInfo>> $completion
    );

    /**
     * orderItemId is required here, but getUxUserBodyInputPageInfo below accepts it as null.
     */
    Object getReviewWritingBodyInputInfo(
            @NotNull String orderItemId,
            @NotNull Continuation<? super UxUserBodyInputInfo> $completion
    );

    Object getUxUserBodyInputPageInfo(
            @Nullable String orderItemId,
            @NotNull Continuation<? super UxUserBodyInputPageInfo> $completion
    );

    /**
     * The default images a reviewer can take as a profile image.
     */
    Object getProductReviewProfileImageList(
            @NotNull Continuation<? super List<com.dordedor.zigzag.domain.model.ProductReviewProfileImage>> $completion
    );

    /**
     * Changes the signed-in reviewer's profile: the fields the input leaves null stay as they are.
     * A refusal comes back as ServerException.
     */
    Object updateProductReviewProfile(
            @NotNull com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput input,
            @NotNull Continuation<? super Unit> $completion
    );

    /**
     * The order item to review, with what writing a review for it needs (limits, notification,
     * the user's body info, a review already written).
     */
    Object getReviewOrderItem(
            @NotNull String orderItemNumber,
            @NotNull Continuation<? super com.dordedor.zigzag.domain.model.OrderItem> $completion
    );

    /**
     * Saves the edit of a written review. A refusal comes back as ServerException.
     */
    Object updateProductReview(
            @NotNull com.dordedor.zigzag.domain.model.UpdateProductReviewInput input,
            @NotNull Continuation<? super Unit> $completion
    );

    /**
     * Holds public static entry points named in Kotlin's $default style. Each forwards its whole
     * argument list, unchanged and in order, to the matching WithDefaults helper on
     * ReviewRepository. As a class nested in an interface, it is implicitly public and static. No
     * logic lives here, so mask handling must be changed in those helpers.
     */
    final class ReviewRepositoryDefaults {

        public static Object getUxReviewSearchListCount$default(
                ReviewRepository repository,
                String productId,
                boolean hideActiveReview,
                boolean isFilterCountApplied,
                List options,
                List optionDetails,
                List externalReviewIds,
                Boolean filterMyskinReview,
                List excludeReviewTypes,
                List reviewTypes,
                Continuation continuation,
                int defaultMask,
                Object superCallMarker
        ) {
            // Example: a mask of 64 here sends filterMyskinReview to the repository as null. A
            // non-null superCallMarker throws from the helper before the repository is reached.
            return ReviewRepository.getUxReviewSearchListCountWithDefaults(repository, productId, hideActiveReview, isFilterCountApplied, options, optionDetails, externalReviewIds, filterMyskinReview, excludeReviewTypes, reviewTypes, continuation, defaultMask, superCallMarker);
        }

        public static Object getProductReviewListPageInfo$default(
                ReviewRepository repository,
                String productId,
                int type,
                int limit,
                ReviewFilterOption reviewFilterOption,
                ReviewFetchTarget target,
                boolean hideActiveReview,
                String reviewGroupCode,
                Boolean filterMyskinReview,
                boolean excludeAdReview,
                Continuation continuation,
                int defaultMask,
                Object superCallMarker
        ) {
            // Passing defaultMask 0 and a null marker makes this the same as calling
            // getProductReviewListPageInfo directly.
            return ReviewRepository.getProductReviewListPageInfoWithDefaults(repository, productId, type, limit, reviewFilterOption, target, hideActiveReview, reviewGroupCode, filterMyskinReview, excludeAdReview, continuation, defaultMask, superCallMarker);
        }

        public static Object getPhotoReviewList$default(
                ReviewRepository repository,
                String productId,
                ReviewFilterOption filterOption,
                int page,
                Integer limit,
                Continuation continuation,
                int defaultMask,
                Object superCallMarker
        ) {
            // With defaultMask 8 the repository receives limit as null, whatever limit was passed.
            return ReviewRepository.getPhotoReviewListWithDefaults(repository, productId, filterOption, page, limit, continuation, defaultMask, superCallMarker);
        }

        public static Object getBestReviewList$default(
                ReviewRepository repository,
                String productId,
                int page,
                Integer limit,
                UxReviewListOrderType orderType,
                Continuation continuation,
                int defaultMask,
                Object superCallMarker
        ) {
            // Any exception from the helper, such as the UnsupportedOperationException for a
            // non-null marker, propagates unchanged.
            return ReviewRepository.getBestReviewListWithDefaults(repository, productId, page, limit, orderType, continuation, defaultMask, superCallMarker);
        }
    }
}
