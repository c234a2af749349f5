/*
 * Hosts the screen for writing or editing a product review. onCreate reads a parcelable LaunchType
 * from the intent, fills the id and name fields, builds the views, registers observers and asks
 * the ViewModel to fetch. When the order item arrives, the screen either shows the write fragment
 * or first opens a body-info browser page, whose return shows the fragment. Toolbar close and
 * system back both go through handleClose, which may save a draft and ask for confirmation.
 * Page-view logging waits until the order item is loaded, and the logged page name depends on edit
 * mode and whether a review was created.
 */
package com.dordedor.zigzag.presentation.ui.review.writing

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.AppConfig as BrowserUrls

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OrderItem
import com.dordedor.zigzag.domain.model.ProductReviewCreateNotification
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ButtonAction as SelfCertificationAction

import com.dordedor.zigzag.util.ActivityResultLaunchers.createActivityResultLauncher
import com.dordedor.zigzag.presentation.util.showText

import com.dordedor.zigzag.databinding.ReviewWritingActivityBinding as ReviewWritingBinding

import dialog.AlertDialogBuilder
import dialog.MessageDialogBuilder

import kotlinx.parcelize.Parcelize

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogNavigation as NavigationSession
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.logClick

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import reviewwrite.ReviewWriteFragment

import app.analytics.PageName as AppNavigationName

import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setErrorState as setError

class ReviewWritingActivity : BaseActivity() {
    /**
     * Koin creates the ViewModel lazily on first access, so orderItemNumber and reviewId must
     * already be set from the launch type; onCreate sets both before the first access in either
     * branch.
     */
    private val viewModel: ReviewWritingViewModel by viewModel { parametersOf(orderItemNumber, reviewId) }

    private lateinit var binding: ReviewWritingBinding

    /**
     * These four fields are filled only in onCreate from the launch type; without a launch type
     * they keep these defaults.
     */
    private var reviewId: String? = null
    private var productName: String = ""
    private var orderItemNumber: String = ""
    private var editMode: Boolean = false

    /**
     * Registered as a field initializer; its callback ignores the returned data and only calls
     * onResultReceived, which shows the write fragment.
     */
    private val resultLauncher = createActivityResultLauncher(this) {
        onResultReceived()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is missing or cannot be read; the else branch then leaves every
        // field at its default, and the screen still loads with an empty order item number.
        val launchType = getLaunchType()
        when (launchType) {
            is Companion.LaunchType.Write -> {
                editMode = false
                reviewId = launchType.reviewId
                orderItemNumber = launchType.orderItemNumber
                productName = launchType.productName.orEmpty()
            }

            is Companion.LaunchType.Edit -> {
                editMode = true
                reviewId = launchType.review.id
                orderItemNumber = launchType.review.orderItemNumber
                productName = launchType.review.productInfo.name

                // The activity's editMode flag drives the page name and fragment choice, while
                // handleClose checks the ViewModel's own flag, which is set here.
                viewModel.setEditMode(true, launchType.review)
            }

            else -> {
                // Do nothing
            }
        }

        // initViews must run before the observers can fire, because showError uses binding, and
        // the observers are registered before fetch is started.
        initViews()
        bindViewModel()
        loadData()
    }

    @Suppress("DEPRECATION")
    private fun getLaunchType(): Companion.LaunchType? {
        // On API 34 and above, the typed overload is used and runCatching turns any exception into
        // null; older versions use the untyped overload, whose deprecation warning is suppressed
        // above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            kotlin.runCatching {
                intent.getParcelableExtra("EXTRA_LAUNCH_TYPE", Companion.LaunchType::class.java)
            }.getOrNull()
        } else {
            intent.getParcelableExtra("EXTRA_LAUNCH_TYPE")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar close icon acts like back, so it follows the same draft-saving path.
            android.R.id.home -> {
                handleClose()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A draft is saved whenever the activity saves state, unless the review is already
        // completed.
        if (!viewModel.isCompleted) {
            viewModel.saveState()
        }
    }

    override fun sendPageView() {
        // Page views are suppressed until the order item is loaded; onOrderItemLoaded sends the
        // first one.
        viewModel.orderItem.value ?: return
        super.sendPageView()
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return logExtraDataOf(
            LogKey.CATALOG_PRODUCT_ID to viewModel.catalogProductId,
        ).apply {
            // The event type is added only after a review was created; a null type adds nothing.
            if (viewModel.isCreated) {
                val eventType = viewModel.reviewResultEventType?.toString()?.lowercase()
                eventType?.let { put(LogKey.EVENT_TYPE, it) }
            }

            // Draft status is logged only for the plain write page. For example, with editMode
            // false and isCreated true, the name is REVIEW_WRITE_COMPLETED, so no draft status is
            // added.
            if (getNavigationName() == AppNavigationName.REVIEW_WRITE) {
                put(LogKey.REVIEWER_DRAFT_STATUS, viewModel.getDraftStatus().toString().lowercase())
            }
        }
    }

    override fun getNavigationName(): NavigationName2 {
        // editMode is checked first, so an edit session reports REVIEW_EDIT even after isCreated
        // becomes true.
        return when {
            editMode -> AppNavigationName.REVIEW_EDIT
            viewModel.isCreated -> AppNavigationName.REVIEW_WRITE_COMPLETED
            else -> AppNavigationName.REVIEW_WRITE
        }
    }

    private fun loadData() {
        viewModel.fetch()
    }

    private fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.review_writing_activity)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.review_writing_title)
        }
    }

    private fun bindViewModel() {
        // This callback is always enabled, so system back never finishes the activity directly; it
        // always goes through handleClose.
        onBackPressedDispatcher.addCallback {
            handleClose()
        }

        viewModel.toastMessage.observe(this) {
            showText(it, 1)
        }
        viewModel.alertMessage.observe(this) {
            showAlert(it)
        }
        viewModel.orderItem.observe(this) {
            onOrderItemLoaded(it)
        }
        viewModel.orderItemError.observe(this) {
            showError(it)
        }
    }

    private fun showAlert(alert: ReviewWritingViewModel.AlertMessage) {
        when (alert.type) {
            ReviewWritingViewModel.AlertType.RESTRICTION -> {
                showRestrictionDialog(alert.title, alert.message)
            }

            ReviewWritingViewModel.AlertType.WARNING -> {
                showWarningDialog(alert.title, alert.message)
                // The account warning check runs right after the dialog is shown, not after it is
                // dismissed.
                viewModel.checkUserAccountWarning()
            }

            ReviewWritingViewModel.AlertType.INFO -> {
                showInfoDialog(alert.title, alert.message)
            }

            else -> Unit
        }
    }

    private fun onOrderItemLoaded(orderItem: OrderItem) {
        // A product name passed at launch is kept; the loaded name is used only when none was
        // given.
        if (productName.isEmpty()) {
            productName = orderItem.productInfo.name
        }

        // Edit mode always opens the form directly; write mode may first show the body-info intro,
        // and the form then appears when the browser returns.
        if (editMode) {
            showWriteFragment()
        } else {
            if (viewModel.isShouldShowBodyInfoIntro) {
                openBodyInfoIntro()
            } else {
                showWriteFragment()
            }
        }

        // By now orderItem has a value, so the guard in sendPageView passes; the flag keeps later
        // emissions from logging again.
        if (!isPageViewLogSent) {
            sendPageView()
        }
    }

    private fun showError(e: Throwable) {
        // The error view receives the cause of the error, not the error itself; retry calls
        // reload.
        binding.errorView.setError(e.cause) {
            viewModel.reload()
        }
    }

    private fun openBodyInfoIntro() {
        FullScreenSimpleBrowserActivity.launchForResult(
            resultLauncher,
            this,
            BrowserUrls.MY_BODY_INFO_URL,
        )
        // The skip is recorded right after launching, not when the browser returns.
        viewModel.skipBodyInfoIntro()
    }

    private fun showWriteFragment() {
        // replace swaps out any existing fragment in contentLayout, so calls from both
        // onOrderItemLoaded and onResultReceived leave a single fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, ReviewWriteFragment.newInstance())
            .commit()
    }

    private fun showCloseNotification(notification: ProductReviewCreateNotification) {
        // The dialog has its own navigation session, so its page view (logged after show) and
        // button clicks are reported under the dialog page name.
        val navigation = NavigationSession(AppNavigationName.REVIEW_WRITE_NOTIFICATION_DIALOG)

        AlertDialogBuilder(this).apply {
            setIcon(R.drawable.image_common_b_type_warning)
            setTitle(notification.title)
            setMessage(notification.message)
            // "Later" logs DONE and closes the screen; "continue" logs BACK and leaves the user on
            // the form.
            addNormalButton(R.string.review_writing_close_notification_writing_later) {
                logNavigationClick(navigation, SelfCertificationAction.DONE)
                finishWithResult()
            }
            addEmphasisButton(R.string.review_writing_close_notification_writing_continue) {
                logNavigationClick(navigation, SelfCertificationAction.BACK)
            }
        }.show()
        AnalyticsLogger.logPageView(navigation)
    }

    private fun logNavigationClick(navigation: NavigationSession, action: SelfCertificationAction) {
        val logObject = LogObjectFactory.Button(action).createEvent()
        val extraData = logExtraDataOf(
            LogKey.CATALOG_PRODUCT_ID to viewModel.catalogProductId,
        ).apply {
            // The review id is added only when the ViewModel has one.
            viewModel.reviewId?.let { put(LogKey.REVIEW_ID, it) }
        }
        navigation.logClick(logObject, extraData)
    }

    private fun showInfoDialog(title: String, message: String) {
        MessageDialogBuilder(this).apply {
            setTitle(title)
            setMessage(message)
        }.show()
    }

    private fun showRestrictionDialog(title: String, message: String) {
        AlertDialogBuilder(this).apply {
            setIcon(R.drawable.image_common_b_type_warning)
            setTitle(title)
            setMessage(message)
            setButtonsOrientation(LinearLayout.VERTICAL)
            // Every path out of this dialog closes the screen: confirm, cancel, and viewing the
            // restricted list, which opens that list first.
            addEmphasisButton(R.string.confirm) {
                finish()
            }
            setOnCancelListener {
                finish()
            }
            addNormalButton(R.string.review_restriction_view) {
                ReviewDisplayLimitedListActivity.start(this@ReviewWritingActivity)
                finish()
            }
        }.show()
    }

    private fun showWarningDialog(title: String, message: String) {
        AlertDialogBuilder(this).apply {
            setIcon(R.drawable.image_common_b_type_warning)
            setTitle(title)
            setMessage(message)
            setButtonsOrientation(LinearLayout.VERTICAL)
            // Unlike the restriction dialog, neither button here finishes, so the user can keep
            // writing.
            addEmphasisButton(R.string.confirm)
            addNormalButton(R.string.review_restriction_view) {
                ReviewDisplayLimitedListActivity.start(this@ReviewWritingActivity)
            }
        }.show()
    }

    private fun handleClose() {
        hideKeyboard()

        // For example, an unfinished new review saves a draft and prompts; a completed review, or
        // any edit, finishes at once.
        if (!viewModel.isCompleted && !viewModel.isEditMode) {
            viewModel.saveState()
            val notification = viewModel.notification
            // A notification from the ViewModel replaces the generic close alert.
            if (notification != null) {
                showCloseNotification(notification)
                return
            }

            AlertDialogBuilder(this).apply {
                setIcon(R.drawable.image_common_b_type_warning)
                setTitle(R.string.review_writing_close_alert_title)
                setMessage(R.string.review_writing_close_alert_message)
                addNormalButton(R.string.review_writing_close_notification_writing_later) {
                    finishWithResult()
                }
                addEmphasisButton(R.string.review_writing_close_notification_writing_continue)
            }.show()
        } else {
            finishWithResult()
        }
    }

    private fun onResultReceived() {
        showWriteFragment()
    }

    private fun finishWithResult() {
        // Callers that launched this screen for a result get RESULT_OK only when the review was
        // completed.
        if (viewModel.isCompleted) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Clears focus and hides the keyboard when touching outside the focused text field
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.run {
                // The focused field's visible bounds are compared with the touch point; the touch
                // is still passed on below either way.
                val rect = Rect()
                getGlobalVisibleRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    clearFocus()
                    hideKeyboard()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Both extras use fixed keys; the launch-type key must match the one read in
         * getLaunchType.
         */
        fun newIntent(
            context: Context,
            launchType: LaunchType, transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(
                context,
                ReviewWritingActivity::class.java,
            ).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra("EXTRA_LAUNCH_TYPE", launchType)
            }
        }

        fun start(
            context: Context,
            launchType: LaunchType, resultLauncher: ActivityResultLauncher<Intent>? = null,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut,
        ) {
            val intent = newIntent(context, launchType, transitionType)
            // With a launcher, the caller receives the result set in finishWithResult; without
            // one, the screen is started with no result.
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Two variants are defined: Write carries ids for a new review, and Edit carries the
         * existing review, from which onCreate takes the id, order item number and name.
         */
        sealed class LaunchType : Parcelable {
            @Parcelize
            data class Write(
                val reviewId: String?,
                val orderItemNumber: String,
                val productName: String? = null,
            ) : LaunchType()

            @Parcelize
            data class Edit(
                val review: UxReview,
            ) : LaunchType()
        }
    }
}
