/*
 * Shows the review tab of a product detail screen. A view model supplies the list rows, and this
 * fragment routes each tap on a row to analytics logging, to another review screen, or to a view
 * model action. observeData links the view model's async item state to the loading indicator and
 * appends either data rows or error rows; page info decides whether photo reviews are shown. Many
 * navigation helpers return Unit? so that they yield null when the fragment has no activity, and
 * most log a click through logEvent before starting the next screen. The body-input bottom sheet
 * and the fragment result listener share one request key, and a saved result triggers a review
 * refetch.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.UxExternalReview
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.pdp.PDPFooter
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.HeaderUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import com.dordedor.zigzag.presentation.model.ReviewUIModel
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailActivity
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListActivity
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputBottomSheet
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.sendUbl
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogObject as LogEvent
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction as ButtonName
import app.analytics.ComponentType
import app.analytics.StringId as CustomButtonName
import app.analytics.ObjectSection as LogComponent
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.PageName
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

/**
 * Review tab fragment whose product id, view model and item listener are supplied to the
 * PDPTabInfoFragment2 base through overrides.
 */
class PDPReviewFragment : PDPTabInfoFragment2() {
    companion object {
        /**
         * Threshold for the number of photo reviews. checkReviewCountThreshold compares against it
         * with >=, so exactly 5 photo reviews is enough to show the photo review section.
         */
        private const val MIN_REVIEW_COUNT = 5

        /**
         * Sets the arguments before the fragment is attached. catalogProductId and the view
         * model's last parameter both read the product id back from these arguments.
         */
        fun newInstance(catalogProductId: String, tabInfo: PDPTabInfo?, pdpFooter: PDPFooter?): PDPReviewFragment {
            return PDPReviewFragment().apply {
                arguments = createArguments(catalogProductId, tabInfo, pdpFooter)
            }
        }
    }

    /**
     * Resolved once, on first access. It falls back to an empty string when there are no arguments
     * or the key is absent, and later changes to the arguments are not seen.
     */
    override val catalogProductId: String by lazy { arguments?.getString("EXTRA_CATALOG_PRODUCT_ID") ?: "" }

    /**
     * Injected through Koin and read only by requestLoginIfNeeded to decide whether abuse
     * reporting needs a login first.
     */
    private val authService: AccountManager by inject()

    /**
     * Built once on first use and then reused. getString needs the fragment to be attached at that
     * moment.
     */
    private val summaryInfoTooltip by lazy {
        TooltipPopup()
            .setAnchorCentered(false)
            .setText(getString(R.string.review_list_summary_info_tooltip))
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
    }

    /**
     * Built lazily like summaryInfoTooltip. Its vertical offset is applied at show time in
     * showBestReviewTooltip rather than here.
     */
    private val bestReviewTooltip by lazy {
        TooltipPopup()
            .setAnchorCentered(false)
            .setText(resources.getString(R.string.best_review_info_tooltip_message))
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
    }

    /**
     * Assigned during construction. The anonymous listener captures this fragment, so each handler
     * resolves the activity at tap time rather than when the listener is built.
     */
    override var itemListener: PdpTopTabFragment.ItemListener? = createItemListener()

    /**
     * Koin runs this parameter block on the first access to viewModel, so pdpViewModel and the
     * activity must be available by then. When the host is not a PDPActivity, renderedListener and
     * trackingIdDelegate are passed as null. The product id is passed twice, once through
     * catalogProductId and once read directly from arguments, and both use the same empty
     * fallback.
     */
    override val viewModel by viewModel<PDPReviewViewModel> {
        val pdpActivity = activity as? PDPActivity
        parametersOf(
            commonComponents,
            true,
            PdpUiModelMapper.Parameters(
                productId = catalogProductId,
                action = actionDispatcher,
                renderedListener = pdpActivity?.atfExposureHandler,
                trackingIdDelegate = pdpActivity?.atfTracker,
                extraInfo = pdpViewModel.extraInfo,
            ),
            pdpViewModel.refetchedComponentStateHolder,
            arguments?.getString("EXTRA_CATALOG_PRODUCT_ID") ?: ""
        )
    }

    /**
     * All click logging in this fragment goes through here, tagged with the current navigation.
     * extra is optional, and reportReviewAbuse omits it.
     */
    private fun logEvent(event: LogEvent, extra: HashMap<LogExtraKey, Any>? = null) {
        AnalyticsLogger.logObjectClickWithData(navigation, event, extra)
    }

    /**
     * Logs the tap with the review id, then asks the view model to flip the expanded state of that
     * review.
     */
    private fun onReviewSeeMore(review: UxReview) {
        logEvent(
            LogTarget.Button(ButtonName.SEE_MORE).toLogData(ComponentType.CONTENTS),
            createParamMap(LogParam.PRODUCT_REVIEW_ID to review.id)
        )
        viewModel.toggleReadMore(review.id)
    }

    /**
     * Same flow as onReviewSeeMore. External and regular reviews share toggleReadMore, which is
     * keyed only by id.
     */
    private fun onExternalReviewSeeMore(externalReview: UxExternalReview) {
        logEvent(
            LogTarget.Button(ButtonName.SEE_MORE).toLogData(ComponentType.CONTENTS),
            createParamMap(LogParam.PRODUCT_REVIEW_ID to externalReview.id)
        )
        viewModel.toggleReadMore(externalReview.id)
    }

    private fun showSummaryInfoTooltip(anchor: View) {
        // The negative y shifts the popup up by the anchor's bottom padding.
        summaryInfoTooltip.show(anchor, y = -anchor.paddingBottom)
    }

    override fun observeData() {
        // The base observers are registered first. The observers below use viewLifecycleOwner, so
        // they stop when the view is destroyed and are registered again on the next observeData
        // call.
        super.observeData()
        viewModel.items.observe(viewLifecycleOwner) { viewData ->
            when (viewData) {
                is AsyncState.Success -> {
                    // Successful rows go to the view model through appendComponents, and the
                    // loading indicator is then hidden.
                    viewModel.appendComponents(viewData.value)
                    setLoadingVisible(false)
                }
                is AsyncState.Failure -> {
                    // On error, error rows are appended through the same path as data, so the
                    // error state appears in the list rather than replacing it. Any state other
                    // than Success or Failure shows the loading indicator.
                    viewModel.appendComponents(viewModel.buildErrorItems(viewData.throwable))
                    setLoadingVisible(false)
                }
                else -> setLoadingVisible(true)
            }
        }
        // A null page info is ignored. Each non-null value re-runs the photo review threshold
        // check.
        viewModel.pageInfo.observe(viewLifecycleOwner) { viewData ->
            viewData?.let { checkReviewCountThreshold(it) }
        }
        // The key must match the requestKey in openBodyInputDialog. A missing RESULT_IS_SAVED
        // reads as false, so a dismissed sheet triggers nothing.
        setFragmentResultListener("REQUEST_REVIEW_LIST_BODY_INPUT_ACTIVITY") { _, bundle ->
            val isBodyInputSaved = bundle.getBoolean("RESULT_IS_SAVED")
            if (isBodyInputSaved) {
                // Reviews are refetched first, and the view model is then told that the body input
                // was saved.
                requestReviewData()
                viewModel.onBodyInputSaved()
            }
        }
    }

    /**
     * Builds presence flags from the prediction summary. For example, a summary with a rating but
     * a null satisfactionRate gives REVIEW_PREDICT_SUMMARY true, RATING true and SATISFACTION
     * false. A null summary gives false for all three. ORDER comes from the current sort order's
     * logParam.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val orderType = viewModel.order.logParam
        val predictSummary = viewModel.predictSummary
        val hasRating = predictSummary?.rating != null
        val hasSatisfaction = predictSummary?.satisfactionRate != null
        return createParamMap(
            LogParam.CATALOG_PRODUCT_ID to catalogProductId,
            LogParam.ORDER to orderType,
            LogParam.REVIEW_PREDICT_SUMMARY to (predictSummary != null),
            LogParam.RATING to hasRating,
            LogParam.SATISFACTION to hasSatisfaction
        )
    }

    /**
     * Logs a review subtab click on every resume, including a return from a screen this fragment
     * opened.
     */
    override fun onResume() {
        super.onResume()
        val logObject = LogTarget.Button(ButtonName.SUBTAB_REVIEW).toLogData(ComponentType.SUBTAB)
        val predictSummary = viewModel.predictSummary
        val hasRating = predictSummary?.rating != null
        val hasSatisfaction = predictSummary?.satisfactionRate != null
        // Unlike getLogExtraData, this map has no ORDER entry.
        val extraData = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to catalogProductId,
            LogParam.REVIEW_PREDICT_SUMMARY to (predictSummary != null),
            LogParam.RATING to hasRating,
            LogParam.SATISFACTION to hasSatisfaction
        )
        val pdpActivity = activity as? PDPActivity
        // The activity's extra data is merged last, so any of its keys that match keys above
        // overwrite them.
        pdpActivity?.getLogExtraData()?.let {
            extraData.putAll(it)
        }
        logEvent(logObject, extraData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reviews are refetched each time the view is created, including when the view is
        // recreated from the back stack.
        viewModel.refetchReviews()
    }

    override fun getNavigationName() = PageName.PRODUCT_DETAIL

    /**
     * Returns null without logging when the fragment is detached. Otherwise it logs the given
     * button under BEST_REVIEW and opens the best review list for this product.
     * openSeeAllBestReviews and openSeeMoreBestReviews differ only in the button name.
     */
    private fun openBestReviewList(buttonName: ButtonName): Unit? {
        val activity = activity ?: return null
        logEvent(
            LogTarget.Button(buttonName).toLogData(ComponentType.BEST_REVIEW),
            createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId),
        )
        BestReviewListActivity.start(activity, catalogProductId)
        return Unit
    }

    /**
     * The filter string is used both as the logged review target and as the start argument,
     * together with position. It is reached with a best review photo's reviewId.
     */
    private fun openBestReviewListFiltered(filter: String, position: Int): Unit? {
        val activity = activity ?: return null
        logEvent(
            LogTarget.Review(filter).toLogData(ComponentType.BEST_REVIEW, position),
            createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId)
        )
        BestReviewListActivity.start(activity, catalogProductId, filter, position)
        return Unit
    }

    /**
     * Logs the review id with the model's index as the position, then opens the best review list
     * at that review.
     */
    private fun openBestReviewListFromItem(bestReview: ReviewUIModel.BestReviewUIModel): Unit? {
        val activity = activity ?: return null
        logEvent(
            LogTarget.Review(bestReview.review.id).toLogData(ComponentType.BEST_REVIEW, bestReview.index),
            createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId)
        )
        BestReviewListActivity.start(activity, catalogProductId, bestReview.review.id)
        return Unit
    }

    private fun showBestReviewTooltip(anchor: View) {
        // Shifts the popup up by spacing_14 in pixels. When the context is gone, the offset is 0.
        bestReviewTooltip.show(anchor, y = -(context?.resources?.getDimensionPixelSize(R.dimen.spacing_14) ?: 0))
    }

    private fun handleFeedbackTooltipClick() {
        // The close is logged before the view model dismisses the tooltip.
        logFeedbackTooltipClose()
        viewModel.dismissFeedbackTooltip()
    }

    private fun logFeedbackTooltipClose() {
        // The logged TEXT is the tooltip's string resource, read at call time.
        logEvent(
            LogTarget.Button(ButtonName.FEEDBACK_TOOLTIP_CLOSE).toLogData(),
            createParamMap(LogParam.TEXT to getString(R.string.review_list_feedback_ranking_tooltip))
        )
    }

    /**
     * No click is logged here. External attachments open a detail viewer, while all other
     * attachments open the photo review list.
     */
    private fun openReviewAttachment(attachment: ReviewAttachmentItemUiModel): Unit? {
        val activity = activity ?: return null
        when (attachment.isExternalReview) {
            true -> {
                // The full external review is looked up by id. If the view model has no review
                // with that id, nothing opens, but the function still returns Unit.
                val externalReview = viewModel.getProductExternalReview(attachment.reviewId)
                if (externalReview != null) {
                    // Each attachment is converted with toCommonModel. selectedIndex comes from
                    // the tapped attachment's position.
                    val attachmentList = externalReview.attachmentList.map { it.toCommonModel() }
                    ReviewAttachmentDetailActivity.start(
                        context = activity,
                        parameters = ReviewAttachmentDetailActivity.Parameters(
                            attachmentList = attachmentList,
                            selectedIndex = attachment.position,
                            reviewId = externalReview.id,
                            isExternalReview = true
                        )
                    )
                }
            }
            else -> {
                // Uses the REVIEW_LIST entry source, while openPhotoReviewList uses DEFAULT.
                PhotoReviewListActivity.start(
                    context = activity,
                    options = PhotoReviewListActivity.Companion.Parameters(
                        productId = catalogProductId,
                        reviewId = attachment.reviewId,
                        attachmentPosition = attachment.position,
                        entrySource = PhotoReviewListActivity.Companion.EntrySource.REVIEW_LIST
                    )
                )
            }
        }

        return Unit
    }

    private fun openReviewerProfile(item: ReviewListItem.ReviewItem): Unit? {
        val activity = (activity ?: return null)

        // The click is logged before the reviewer id check. A review without a reviewer id is
        // still logged, but no profile opens and the function returns null.
        logEvent(
            LogTarget.Button(ButtonName.REVIEWER_PROFILE).toLogData(ComponentType.SUBTAB_REVIEW),
            item.logExtraData
        )
        val reviewerId = item.review.reviewer.reviewerId ?: return null
        ReviewProfileActivity.startActivity(activity, reviewerId)
        return Unit
    }

    private fun openReviewReply(review: UxReview): Unit? {
        val activity = (activity ?: return null)

        val logObject = LogTarget.Button(ButtonName.REVIEW_REPLY)
            .toLogData(ComponentType.SUBTAB_REVIEW)
        // A null reviewer id is logged as an empty string.
        val reviewerId = review.reviewer.reviewerId.orEmpty()
        val logParam = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to review.productId,
            LogParam.PRODUCT_REVIEW_ID to review.id,
            LogParam.REVIEWER_ID to reviewerId
        ).apply {
            // The ranker flag and badge text are added after the map is created, so they are
            // logged alongside the three ids.
            this[LogParam.IS_RANKER] = review.reviewer.profile.isRanker
            this[LogParam.RANKING_BADGE] = review.reviewer.profile.badgeText
        }
        logEvent(logObject, logParam)
        // Opens the same detail screen as openReviewDetail, but with scrollToReply set.
        ReviewDetailActivity.startActivity(activity, review.id, catalogProductId, scrollToReply = true)
        return Unit
    }

    /**
     * Logs the same ids as openReviewReply but without the ranker fields, and opens the detail
     * without scrolling.
     */
    private fun openReviewDetail(review: UxReview): Unit? {
        val activity = activity ?: return null
        val logObject = LogTarget.Button(ButtonName.REVIEW_DETAIL).toLogData(ComponentType.SUBTAB_REVIEW)
        logEvent(
            logObject,
            createParamMap(
                LogParam.CATALOG_PRODUCT_ID to review.productId,
                LogParam.PRODUCT_REVIEW_ID to review.id,
                LogParam.REVIEWER_ID to review.reviewer.reviewerId.orEmpty()
            )
        )
        ReviewDetailActivity.startActivity(activity, review.id, catalogProductId)
        return Unit
    }

    private fun openSeeAllBestReviews(): Unit? = openBestReviewList(ButtonName.SEE_ALL)

    /**
     * The landing URL and the UBL are handled independently. Either one may be null, and the UBL
     * is still sent when there is no URL.
     */
    private fun handleEventBanner(eventBanner: ReviewSellerEventSimpleBanner) {
        eventBanner.landingUrl?.let { url ->
            activity?.openUrlWithNavigation(navigation, url)
        }
        eventBanner.ubl?.let { ubl ->
            ubl.sendUbl(navigation)
        }
    }

    /**
     * Reached from a tap on the prediction summary preview state.
     */
    private fun refreshPhotoReviews() {
        viewModel.refreshPhotoReviewList()
    }

    /**
     * Returns null without opening anything when the fragment is detached.
     */
    private fun openPhotoGallery(): Unit? {
        val activity = activity ?: return null
        PhotoReviewGalleryActivity.start(activity, catalogProductId)
        return Unit
    }

    private fun openSeeMoreBestReviews(): Unit? = openBestReviewList(ButtonName.SEE_MORE)

    /**
     * Navigation happens before logging, and only callers that pass trackingParams produce a log.
     * ReviewSeeMoreUIModel passes none. requireContext means this must run while the fragment
     * is attached.
     */
    private fun openReviewList(trackingParams: LogComponent? = null) {
        ReviewListActivity.start(requireContext(), catalogProductId)
        // The extra data comes from getLogExtraData, so the review-all log carries the sort order
        // and the summary flags.
        trackingParams?.let { params ->
            logEvent(
                LogTarget.Button(ButtonName.REVIEW_ALL).toLogData(params),
                extra = getLogExtraData()
            )
        }
    }

    /**
     * The abuse click is logged with the product and review ids before the login check, so it is
     * recorded even when the user is sent to login instead.
     */
    private fun reportExternalReviewAbuse(externalReview: UxExternalReview): Unit? {
        val activity = activity ?: return null
        logEvent(
            LogTarget.Button(ButtonName.ABUSE_REPORT).toLogData(ComponentType.CONTENTS),
            createParamMap(
                LogParam.CATALOG_PRODUCT_ID to catalogProductId,
                LogParam.PRODUCT_REVIEW_ID to externalReview.id
            )
        )
        // The report screen opens only for a logged-in user and is marked as an external review.
        if (!requestLoginIfNeeded(activity)) {
            ReviewReportAbuseActivity.start(activity, externalReview.id, ReviewReportAbuseActivity.ReportType.REVIEW, isExternalReview = true)
        }
        return Unit
    }

    private fun reportReviewAbuse(review: UxReview): Unit? {
        val activity = activity ?: return null
        // Unlike the external variant, this log has no component type and no extra parameters.
        logEvent(LogTarget.Button(ButtonName.ABUSE_REPORT).toLogData())
        if (!requestLoginIfNeeded(activity)) {
            ReviewReportAbuseActivity.start(activity, review.id, ReviewReportAbuseActivity.ReportType.REVIEW)
        }
        return Unit
    }

    private fun openBodyInputDialog() {
        // Shown in parentFragmentManager, the same manager that the fragment-level
        // setFragmentResultListener in observeData registers with, so the sheet's result reaches
        // that listener.
        UserBodyInputBottomSheet.showIn(
            fragmentManager = parentFragmentManager,
            requestKey = "REQUEST_REVIEW_LIST_BODY_INPUT_ACTIVITY",
            productId = catalogProductId,
        )
    }

    /**
     * Shared by the empty-state action and the saved body-input result.
     */
    private fun requestReviewData() {
        viewModel.refetchReviews()
    }

    private fun openPhotoReviewList(reviewId: String, position: Int, ubl: UxUbl?): Unit? {
        val activity = activity ?: return null
        // The intent is built explicitly so that the slide-left transition can be set.
        val intent = PhotoReviewListActivity.createIntent(
            activity, PhotoReviewListActivity.Companion.Parameters(
                productId = catalogProductId,
                reviewId = reviewId,
                attachmentPosition = position,
                transitionType = ScreenTransition.EnterSlideLeftExitSlideLeft,
                entrySource = PhotoReviewListActivity.Companion.EntrySource.DEFAULT
            )
        )
        // The start is skipped when the activity is destroyed. A failed start is sent to
        // CrashLogger with the finishing and destroyed flags and is not rethrown.
        if (!activity.isDestroyed) {
            try {
                activity.startActivity(intent)
            } catch (t: Throwable) {
                CrashLogger.logError(
                    "Failed to start photo review. isFinishing:${activity.isFinishing} isDestroyed:${activity.isDestroyed}",
                    t
                )
            }
        }
        // The UBL is sent whether or not the screen started. The result is null when there is no
        // UBL, even after a successful start.
        return ubl?.let {
            it.sendUbl(navigation)
        }
    }

    private fun openSimilarReviewList(predictionSummary: ReviewPredictionSummaryItem) {
        // The prediction topic's key serves as the logged button name. REVIEW_PREDICT_SUMMARY is
        // true only when the summary's description is non-empty.
        logEvent(
            LogTarget.Button(CustomButtonName(predictionSummary.topic.key)).toLogData(ComponentType.SUBTAB_REVIEW),
            extra = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to catalogProductId,
                LogParam.REVIEW_PREDICT_SUMMARY to predictionSummary.description.isNotEmpty()
            )
        )
        // requireContext requires that the fragment is still attached when this runs.
        SimilarReviewListActivity.start(requireContext(), predictionSummary.topic.key, catalogProductId)
    }

    // Returns true when the user is not logged in and was sent to the login screen.
    private fun requestLoginIfNeeded(activity: Activity): Boolean {
        // When logged out, the login screen is started and a toast is shown. Both abuse report
        // callers then skip opening the report screen.
        if (!authService.isLoggedIn) {
            ZigZagAccountLoginActivity.start(activity)
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
            return true
        }

        return false
    }

    /**
     * Called for every non-null page info. It only ever turns photo review visibility on and never
     * turns it off.
     */
    private fun checkReviewCountThreshold(pageInfo: ProductReviewListPageInfo) {
        val photoReviewCount = pageInfo.photoReviewList.totalCount

        // Only photo reviews are counted, so 12 reviews of which 4 have photos stay below
        // MIN_REVIEW_COUNT of 5.
        val shouldShowPhotoReview = photoReviewCount >= MIN_REVIEW_COUNT
        if (shouldShowPhotoReview) {
            viewModel.setPhotoReviewVisible(true)
        }

        val shouldShowAttachmentReview = photoReviewCount >= MIN_REVIEW_COUNT
        if (shouldShowAttachmentReview) {
            viewModel.setPhotoReviewVisible(true)
        }
    }

    /**
     * Dispatches each tapped item by its runtime type. The when branches are tried in order, so
     * the first matching type wins. Item types not listed are ignored, and the Unit? results of
     * the handlers are discarded.
     */
    private fun createItemListener(): PdpTopTabFragment.ItemListener {
        return object : PdpTopTabFragment.ItemListener {
            override fun onItemClick(view: View, item: Any) {
                when (item) {
                    is ReviewListItem.ReviewItem.ReviewEvent.ProfileTapEvent -> openReviewerProfile(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReportAbuseTapEvent -> reportReviewAbuse(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReplyTapEvent -> openReviewReply(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ContentTapEvent -> openReviewDetail(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent -> handleFeedbackTooltipClick()
                    is ReviewListItem.ReviewItem.ReviewEvent.ToggleReadMoreTapEvent -> onReviewSeeMore(item.data)
                    is ReviewAttachmentItemUiModel -> openReviewAttachment(item)
                    is ReviewPhotoListItem.ReviewPhotoListMoreUIModel.ReviewPhotoMoreTap -> {
                        openPhotoGallery()
                        // The UBL is sent even when openPhotoGallery returned null because the
                        // fragment was detached.
                        item.ubl?.let {
                            it.sendUbl(navigation)
                        }
                    }
                    is ReviewPhotoListItem.ReviewPhotoListUIModel.ReviewPhotoTarget.ReviewPhotoTargetData -> openPhotoReviewList(item.reviewId, item.attachmentPosition, item.ubl)
                    is ReviewPhotoListItem.BestReviewPhotoListUIModel.BestReviewPhotoTarget.BestReviewPhotoTargetData -> openBestReviewListFiltered(item.reviewId, item.itemPosition)
                    is ReviewListItem.SeeAllReviewItem -> openReviewList(ComponentType.SUBTAB_REVIEW_BOTTOM)
                    is ReviewPredictionSummaryItem -> openSimilarReviewList(item)
                    is ReviewListItem.ReviewPredictionSummary.PreviewState -> refreshPhotoReviews()
                    is HeaderUIModel.Default.SubtitleClick -> openSeeAllBestReviews()
                    is HeaderUIModel.Default.TitleClick -> showBestReviewTooltip(view)
                    is ReviewUIModel.BestReviewUIModel -> openBestReviewListFromItem(item)
                    is ReviewUIModel.MoreUIModel -> openSeeMoreBestReviews()
                    is ReviewSellerEventSimpleBanner -> handleEventBanner(item)
                    is ReviewSellerEventBanner -> openReviewList(ComponentType.REVIEW_EVENT)
                    is ReviewListItem.ReviewSummary.ReviewSummaryEmptyState -> showSummaryInfoTooltip(view)
                    is ReviewListItem.ReviewSeeMoreUIModel -> openReviewList()
                    is ReviewListItem.EmptyItem.Action -> requestReviewData()
                    is ReviewListItem.ExternalReviewItem.ReviewAction.ReportAbuseTap -> reportExternalReviewAbuse(item.data)
                    is ReviewListItem.ExternalReviewItem.ReviewAction.ToggleReadMoreTap -> onExternalReviewSeeMore(item.data)
                    is ReviewListItem.ReviewBodyTypeBannerUIModel -> openBodyInputDialog()
                    is ReviewPhotoGridView.SeeAllReviewPhotoTap -> {
                        // Same handling as ReviewPhotoMoreTap: the gallery opens, then the
                        // optional UBL is sent.
                        openPhotoGallery()
                        item.ubl?.let {
                            it.sendUbl(navigation)
                        }
                    }
                }
            }

            /**
             * Long clicks are never handled and always report false.
             */
            override fun onItemLongClick(view: View, item: Any) = false
        }
    }
}
