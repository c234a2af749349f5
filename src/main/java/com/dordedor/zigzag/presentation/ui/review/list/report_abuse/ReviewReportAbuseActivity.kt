/*
 * Builds the screen for submitting an abuse report on a review. The review id, external flag and
 * ReportType come from intent extras, are read lazily, and are handed to the Koin view model as
 * parameters. The layout is data-bound to that view model, and the activity observes three of its
 * LiveData values. A finished submit shows a toast and closes the screen, a chosen reason category
 * moves focus to the text field, and agreement forces the ETC category. Touch and key overrides
 * keep keyboard focus and nested scrolling in step with the form.
 */
package com.dordedor.zigzag.presentation.ui.review.list.report_abuse

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewReportAbuseBinding
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.presentation.util.reportError
import com.dordedor.zigzag.presentation.util.showToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import java.util.HashMap

class ReviewReportAbuseActivity : ZigZagBaseActivity() {
    /**
     * The view model is created on first access, which is the binding assignment in onCreate. The
     * parametersOf block therefore evaluates the lazy extras only once the intent is available.
     */
    private val viewModel: ReviewReportAbuseViewModel by viewModel {
        parametersOf(reviewId, isExternalReview, reportType)
    }
    private lateinit var binding: ReviewReportAbuseBinding

    /**
     * A missing extra becomes an empty string, so the view model and the log params always receive
     * a non-null String.
     */
    private val reviewId: String by lazy {
        intent?.getStringExtra(REVIEW_ID_EXTRA) ?: ""
    }

    private val isExternalReview: Boolean by lazy {
        intent?.getBooleanExtra(IS_EXTERNAL_REVIEW_EXTRA, false) ?: false
    }

    /**
     * On API 34 and above, the typed lookup is wrapped in runCatching, so a thrown exception
     * becomes null. Both branches fall back to REVIEW when nothing is found.
     */
    private val reportType: ReportType by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { it.getParcelableExtra(REPORT_TYPE_EXTRA, ReportType::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<ReportType>(REPORT_TYPE_EXTRA)
            }
        } ?: ReportType.REVIEW
    }

    /**
     * Parceled by constant name: writeToParcel writes name and the creator rebuilds it with
     * valueOf. Renaming a constant makes valueOf throw when it reads a name written before the
     * rename.
     */
    enum class ReportType : Parcelable {
        REVIEW, USER;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        private class ReportTypeCreator : Parcelable.Creator<ReportType> {
            override fun createFromParcel(source: Parcel): ReportType = ReportType.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ReportType?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReportType> = ReportTypeCreator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setupViews and observeViewModel
        // touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.review_report_abuse_activity)
        binding.lifecycleOwner = this
        binding.reportAbuse = viewModel
        setupViews()
        observeViewModel()
    }

    /**
     * Runs on every category emission. Only ETC focuses the field and opens the keyboard, and the
     * isFocused check avoids re-requesting focus while the user is already typing. Any other
     * value, including null, clears focus.
     */
    private fun focusReasonInput(reason: ProductReviewAbuseReportReasonCategory?) {
        if (reason == ProductReviewAbuseReportReasonCategory.ETC) {
            if (!binding.contentEditText.isFocused) {
                binding.contentEditText.apply {
                    requestFocus()
                    showKeyboard()
                }
            }
        } else {
            binding.contentEditText.clearFocus()
        }
    }

    private fun checkEtcCategory() {
        // If another reason is checked, for example the first radio, the check switches it to ETC;
        // if ETC is already checked, nothing changes.
        if (binding.radioGroup.checkedRadioButtonId != R.id.review_abuse_category_etc) {
            binding.radioGroup.check(R.id.review_abuse_category_etc)
        }
        // post defers the scroll until after layout, so reasonRadio2.top holds its laid-out
        // position rather than a stale one.
        binding.reasonRadio2.post {
            binding.scrollView.smoothScrollTo(0, binding.reasonRadio2.top)
        }
    }

    private fun handleUiEvent(actionState: AsyncState<*>) {
        // Success picks the toast by isExternalReview and then finishes. Failure passes the
        // throwable to reportError and keeps the screen open. Any other state is ignored.
        when (actionState) {
            is AsyncState.Success -> {
                if (isExternalReview) {
                    showToast(R.string.review_report_external_abuse_complete_message)
                } else {
                    showToast(R.string.review_report_abuse_complete_message)
                }
                finish()
            }
            is AsyncState.Failure -> {
                reportError(actionState.throwable)
            }
            else -> {}
        }
    }

    private fun observeViewModel() {
        viewModel.actionStateResult.observe(this) { handleUiEvent(it!!) }
        viewModel.selectedReasonCategory.observe(this) { focusReasonInput(it) }
        // Only a true value acts. Setting it back to false leaves the ETC selection in place.
        viewModel.agreedState.observe(this) { isAgree ->
            if (isAgree) {
                checkEtcCategory()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        title = getString(if (isExternalReview) R.string.review_report_external_abuse_title else R.string.review_report_abuse_title)

        // Returning false lets the key event keep propagating. On back release the field first
        // loses focus, which through the category observer logic keeps the keyboard hidden.
        binding.contentEditText.setListener { keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                binding.contentEditText.clearFocus()
            }
            false
        }

        // Keeps the parent from intercepting touches while the input itself can scroll
        binding.contentEditText.setOnTouchListener { v, event ->
            if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returns false so the EditText still handles the touch itself for cursor placement
            // and its own scrolling.
            false
        }

        binding.submitButton.setOnClickListener {
            submitReport()
        }
    }

    private fun submitReport() {
        // The tap is logged before the view model submits, so it is recorded even when the submit
        // later fails.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(ButtonAction.ABUSE_REPORT_DONE).createEvent(),
            data = createParamMap(LogParam.PRODUCT_REVIEW_ID to reviewId)
        )
        viewModel.submitReport()
    }

    // Clears focus and hides the keyboard when touching outside the focused input
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field and leaves it keeps
        // focus. super is always called afterwards, so the touch still reaches its target.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus as? EditText
            if (v != null) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    v.clearFocus()
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Attaches the same review id to this page's log data that submitReport sends with its button
     * event.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(LogParam.PRODUCT_REVIEW_ID to reviewId)
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.REVIEW_REPORT_ABUSE_DETAIL
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val REVIEW_ID_EXTRA = "EXTRA_REVIEW_ID"
        private const val IS_EXTERNAL_REVIEW_EXTRA = "EXTRA_IS_EXTERNAL_REVIEW"
        private const val REPORT_TYPE_EXTRA = "EXTRA_REPORT_TYPE"

        /**
         * Builds the launch intent. Callers must pass a ReportType explicitly, while
         * isExternalReview defaults to false and the transition defaults to a slide-left pair.
         */
        fun newIntent(
            context: Context,
            reviewId: String,
            reportType: ReportType,
            isExternalReview: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            return Intent(context, ReviewReportAbuseActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(REVIEW_ID_EXTRA, reviewId)
                putExtra(IS_EXTERNAL_REVIEW_EXTRA, isExternalReview)
                // ReportType is both Parcelable and Serializable as an enum, so the cast picks the
                // Parcelable overload of putExtra. That matches the getParcelableExtra read above.
                putExtra(REPORT_TYPE_EXTRA, reportType as Parcelable)
            }
        }

        @JvmOverloads
        fun start(
            context: Context,
            reviewId: String,
            reportType: ReportType,
            isExternalReview: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) {
            context.startActivity(newIntent(context, reviewId, reportType, isExternalReview, transitionType))
        }
    }
}
