/*
 * Hosts the screen for writing, editing or preview-writing a review, turning the launch Intent's
 * LaunchType into a WriteType that parameterises the ViewModel. onCreate has to finish setting
 * reviewSource before the lazily built ViewModel is first touched, then sets up binding, observers
 * and the initial load, in that order. The content fragment is attached only after write info
 * first arrives. Leaving goes through handleBackRequest: it either finishes right away or saves a
 * draft and asks via a bottom sheet. Success is reported to the caller through the activity
 * result.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.widget.Toast
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewWritingRenewalActivityBinding
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewWriteLaterBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleInfoBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showSheet
import com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReviewWritingRenewalActivity : ZigZagBaseActivity() {

    companion object {
        const val extraActionLink = "EXTRA_ACTION_LINK"
        private const val extraLaunchType = "EXTRA_LAUNCH_TYPE"
        private const val bestReviewValue = "best_review"
        private const val contentFragmentTag = "ReviewWritingRenewalContentFragment"
        private const val postDelayMillis = 250L

        /**
         * Opens the screen through the given launcher when there is one, so the caller gets the
         * result, and otherwise through a plain startActivity.
         */
        fun start(
            context: Context,
            launchType: LaunchType,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            val intent = createIntent(context, launchType, transitionType)
            // launch returns Unit, so the elvis branch runs only when launcher is null, never as a
            // fallback after a launch.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }

        /**
         * Builds the Intent alone, for callers that launch it themselves, and is shared with
         * start.
         */
        fun createIntent(
            context: Context,
            launchType: LaunchType,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) = Intent(context, ReviewWritingRenewalActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(extraLaunchType, launchType)
        }

        /**
         * Picks which of the three flows the screen runs, and is carried as a Parcelable extra.
         */
        sealed class LaunchType : Parcelable {
            @Parcelize
            data class Write(
                val reviewId: String?,
                val orderItemNumber: String,
                val productName: String? = null
            ) : LaunchType()

            @Parcelize
            data class Edit(val review: UxReview) : LaunchType()

            @Parcelize
            data class PreviewWrite(
                val previewRoomId: String,
                val productId: String,
                val productItemId: String,
                val contents: String? = null
            ) : LaunchType()
        }
    }

    /**
     * Assigned in initBinding, so it must not be read before onCreate reaches that call.
     */
    private lateinit var binding: ReviewWritingRenewalActivityBinding
    private var reviewId: String? = null
    private var editMode: Boolean = false
    private var productName: String = ""
    private var orderItemNumber: String = ""
    /**
     * Left as the default Write("", null) when no LaunchType can be read from the Intent.
     */
    private var reviewSource: WriteType = WriteType.Write("", null)

    /**
     * Koin resolves this lazily on first access, so whatever reviewSource holds at that moment is
     * what the ViewModel receives. A ViewModel kept across recreation keeps the parameters it was
     * first built with.
     */
    private val viewModel: ReviewWritingRenewalViewModel by viewModel { parametersOf(reviewSource) }

    /**
     * Always carries the product id, adds the best-review event type once creation has succeeded,
     * and adds the draft status only on the write page. For example, an unfinished new review
     * sends REVIEWER_DRAFT_STATUS as the lowercased completion state.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.CATALOG_PRODUCT_ID to viewModel.getProductId()).apply {
        if (viewModel.isCreateReviewSuccess()) {
            this[LogParam.EVENT_TYPE] = bestReviewValue
        }
        if (navigationName == PageName.REVIEW_WRITE) {
            this[LogParam.REVIEWER_DRAFT_STATUS] = viewModel.getCompletionState().toString().lowercase()
        }
    }

    /**
     * Edit mode wins over a successful creation, so an edit screen always reports REVIEW_EDIT.
     */
    override fun getNavigationName(): NavigationName2 = when {
        editMode -> {
            PageName.REVIEW_EDIT
        }

        viewModel.isCreateReviewSuccess() -> {
            PageName.REVIEW_WRITE_COMPLETED
        }

        else -> {
            PageName.REVIEW_WRITE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and up the typed lookup is used, and runCatching turns any failure into null,
        // which drops to the empty else branch with the defaults kept.
        val launchType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(extraLaunchType, LaunchType::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<LaunchType>(extraLaunchType)
        }

        // No property here touches viewModel before this block, so reviewSource is already final
        // when it is first built, including for the setReviewForEdit call below.
        when (launchType) {
            is LaunchType.Write -> {
                editMode = false
                reviewId = launchType.reviewId
                orderItemNumber = launchType.orderItemNumber
                productName = launchType.productName ?: ""
                reviewSource = WriteType.Write(orderItemNumber, reviewId)
            }

            is LaunchType.Edit -> {
                editMode = true
                reviewId = launchType.review.id
                orderItemNumber = launchType.review.orderItemNumber
                productName = launchType.review.productInfo.name
                // Edit also uses WriteType.Write; what sets it apart is the review passed to
                // setReviewForEdit afterwards.
                reviewSource = WriteType.Write(orderItemNumber, reviewId)

                viewModel.setReviewForEdit(true, launchType.review)
            }

            is LaunchType.PreviewWrite -> {
                // Preview writing leaves reviewId, orderItemNumber and productName at their
                // defaults, because only the WriteType carries its ids.
                editMode = false
                reviewSource = WriteType.PreviewWrite(
                    previewRoomId = launchType.previewRoomId,
                    productId = launchType.productId,
                    productItemId = launchType.productItemId,
                    contents = launchType.contents
                )
            }

            else -> {}
        }

        // The binding must exist before observers run, because showErrorView reads
        // binding.emptyView.
        initBinding()

        observeViewModel()

        requestInitialLoad()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar close icon takes the same path as system back.
        return if (item.itemId == android.R.id.home) {
            handleBackRequest()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A draft is kept when the activity may be killed, unless the review was already created.
        if (!viewModel.isCreateReviewSuccess()) {
            viewModel.saveAsTemporary()
        }
    }

    override fun onScreenResumed() {
        // 작성 정보가 초기화되기 전에는 skip
        if (viewModel.getWriteInfoLive().value == null) return

        super.onScreenResumed()
    }

    /**
     * A touch that starts outside the focused EditText clears its focus and hides the keyboard.
     * The event is always passed on, so the tapped view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusedEditText = currentFocus as? EditText

            focusedEditText?.let {
                val outRect = Rect()
                it.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
                    it.clearFocus()
                    it.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun observeViewModel() {
        // Routes every system back press through handleBackRequest instead of finishing straight
        // away.
        onBackPressedDispatcher.addCallback { handleBackRequest() }
        viewModel.errorMessage.observe(this) { message ->
            SingleToast.showToast(message, Toast.LENGTH_LONG)
        }
        viewModel.getAlert().observe(this) { alert ->
            showDialogForMessage(alert)
        }
        viewModel.throwable.observe(this) { t ->
            showErrorView(t)
        }
        // Write info can emit more than once, for example after a reload. The tag lookup keeps the
        // fragment from being replaced, including the one the fragment manager restores after
        // recreation.
        viewModel.getWriteInfoLive().observe(this) {
            if (supportFragmentManager.findFragmentByTag(contentFragmentTag) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.contentLayout,
                        ReviewWritingRenewalContentFragment.newInstance(),
                        contentFragmentTag
                    )
                    .commit()
            }
        }
    }

    private fun showErrorView(t: Throwable) {
        // The retry action reloads write info, and a later emission then attaches the content
        // fragment if it is still missing.
        binding.emptyView.setErrorState(t.cause) {
            viewModel.reloadWriteInfo()
        }
    }

    private fun requestInitialLoad() {
        viewModel.loadWriteInfo()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.review_writing_renewal_activity)
        binding.lifecycleOwner = this
        binding.reviewState = viewModel

        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.review_writing_title)
        }
    }

    /**
     * Focus is cleared first so the keyboard is not left open under the dialog.
     */
    private fun handleBackRequest() {
        hideKeyboard()
        currentFocus?.clearFocus()

        // A created review or update mode needs no confirmation. Every other case first saves a
        // draft, then shows the close dialog 250 ms later, skipped if the activity finished or was
        // destroyed in the meantime.
        if (viewModel.isCreateReviewSuccess() || viewModel.isUpdateMode) {
            finishWithResult()
        } else {
            viewModel.saveAsTemporary()
            window.decorView.postDelayed({
                if (!isFinishing && !isDestroyed) {
                    showCloseDialog()
                }
            }, postDelayMillis)
        }
    }

    /**
     * Only WARNING triggers a further ViewModel call, checkUserAccountWarning, made right after
     * the sheet is shown.
     */
    private fun showDialogForMessage(alert: ReviewWritingRenewalViewModel.ReviewAlertInfo) {
        when (alert.type) {
            ReviewWritingRenewalViewModel.ReviewAlertType.RESTRICTION -> showRestrictionDialog(alert.title, alert.description)
            ReviewWritingRenewalViewModel.ReviewAlertType.WARNING -> {
                showWarningDialog(alert.title, alert.description)
                viewModel.checkUserAccountWarning()
            }
            ReviewWritingRenewalViewModel.ReviewAlertType.INFO -> showInfoDialog(alert.title, alert.description)
        }
    }

    /**
     * Every way out of this sheet finishes the activity: confirm, cancel, or opening the
     * restricted-review list. So a restricted user cannot keep writing.
     */
    private fun showRestrictionDialog(title: String, message: String) {
        val bottomSheet = ZSimpleBottomSheet(this)
        bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
        bottomSheet.setSecondaryMessage(title)
        bottomSheet.setMessage(message)
        bottomSheet.setButtonOrientation(1)
        bottomSheet.addEmphasisButton(R.string.confirm) {
            finish()
        }
        bottomSheet.setOnCancelListener {
            finish()
        }
        bottomSheet.addNormalButton(R.string.review_restriction_view) {
            ReviewDisplayLimitedListActivity.start(this@ReviewWritingRenewalActivity)
            finish()
        }
        bottomSheet.showSheet()
    }

    /**
     * Unlike the restriction sheet, nothing here finishes the activity. Confirm gets no handler,
     * and the list opens on top of this screen.
     */
    private fun showWarningDialog(title: String, message: String) {
        val bottomSheet = ZSimpleBottomSheet(this)
        bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
        bottomSheet.setSecondaryMessage(title)
        bottomSheet.setMessage(message)
        bottomSheet.setButtonOrientation(1)
        bottomSheet.addEmphasisButton(R.string.confirm)
        bottomSheet.addNormalButton(R.string.review_restriction_view) {
            ReviewDisplayLimitedListActivity.start(this@ReviewWritingRenewalActivity)
        }
        bottomSheet.showSheet()
    }

    /**
     * When the ViewModel supplies write-later content, that server-provided sheet replaces the
     * generic close sheet and the method returns early.
     */
    private fun showCloseDialog() {
        viewModel.getWriteReviewLater()?.let { writeReviewLater ->
            showWriteLaterDialog(writeReviewLater)
            return
        }

        val logNavigation = LogNavigation(PageName.REVIEW_WRITE_NOTIFICATION_DIALOG)
        val bottomSheet = ZBottomSheet(this)
        bottomSheet.setDrawerHandle(true)
        bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
        bottomSheet.setSecondaryMessageRes(R.string.review_writing_close_alert_title)
        bottomSheet.setMessage(R.string.review_writing_close_alert_message)
        // Write-later is logged as DONE and ends the screen, and the draft was already saved in
        // handleBackRequest.
        bottomSheet.addNormalButton(R.string.review_writing_close_notification_writing_later) {
            logCloseAction(logNavigation, ButtonAction.DONE)
            finishWithResult()
        }
        // Continue writing is logged as BACK and only closes the sheet, leaving the user on the
        // form.
        bottomSheet.addEmphasisButton(R.string.review_writing_close_notification_writing_continue) {
            logCloseAction(logNavigation, ButtonAction.BACK)
        }
        bottomSheet.showSheet()
    }

    /**
     * Same two choices as the generic close sheet, but the title and description come from the
     * ViewModel, and the navigation is logged once the sheet is shown.
     */
    private fun showWriteLaterDialog(writeReviewLater: UxReviewWriteLaterBottomSheet) {
        val logNavigation = LogNavigation(PageName.REVIEW_WRITE_NOTIFICATION_DIALOG)
        val bottomSheet = ZSimpleBottomSheet(this)
        bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
        bottomSheet.setSecondaryMessage(writeReviewLater.title.text)
        bottomSheet.setMessage(writeReviewLater.description.text)
        bottomSheet.addNormalButton(R.string.review_writing_close_notification_writing_later) {
            logWriteNotificationAction(logNavigation, ButtonAction.DONE)
            finishWithResult()
        }
        bottomSheet.addEmphasisButton(R.string.review_writing_close_notification_writing_continue) {
            logWriteNotificationAction(logNavigation, ButtonAction.BACK)
        }
        bottomSheet.showSheet()

        AnalyticsLogger.logNavigation(logNavigation)
    }

    /**
     * Sends the product id under PRODUCT_ID, unlike the write-notification log, which uses
     * CATALOG_PRODUCT_ID.
     */
    private fun logCloseAction(logNavigation: LogNavigation, buttonAction: ButtonAction) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = logNavigation,
            logObject = LogObject.buildEvent(LogObject.Button2(buttonAction)),
            data = createParamMap(LogParam.PRODUCT_ID to viewModel.getProductId())
        )
    }

    private fun logWriteNotificationAction(logNavigation: LogNavigation, buttonAction: ButtonAction) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = logNavigation,
            logObject = LogObject.buildEvent(LogObject.Button2(buttonAction)),
            data = createParamMap(LogParam.CATALOG_PRODUCT_ID to viewModel.getProductId()).apply {
                // The review id is added only when the ViewModel has one, so a draft without an id
                // is logged without it.
                viewModel.getReviewId()?.let { this[LogParam.REVIEW_ID] = it }
            }
        )
    }

    private fun finishWithResult() {
        // RESULT_OK is returned only after a successful creation. Every other exit, including
        // edits and drafts, reports RESULT_CANCELED.
        setResult(if (viewModel.isCreateReviewSuccess()) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * An info alert only informs: it has no buttons or callbacks, and the screen stays open.
     */
    private fun showInfoDialog(title: String, message: String) {
        val bottomSheet = ZSimpleInfoBottomSheet(this)
        bottomSheet.setTitle(title)
        bottomSheet.setMessage(message)
        bottomSheet.showSheet()
    }
}
