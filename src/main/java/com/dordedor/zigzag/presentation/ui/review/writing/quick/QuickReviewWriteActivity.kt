/*
 * Runs a quick review screen for one order item. The order item number from the launching intent
 * is passed to a Koin-provided view model, and the layout is data-bound to that view model. A
 * change in star rating sends a UBL log when product info is loaded, then passes the rating to the
 * view model. When the view model emits a created review id, the screen opens the full writing
 * screen and closes. A failed info load also closes it, and error messages show as a long toast.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.quick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.QuickReviewWriteActivityBinding
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.UblLogging
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuickReviewWriteActivity : ZigZagBaseActivity() {
    /**
     * A missing extra becomes an empty string, so the view model always gets a non-null number.
     */
    private val orderItemNumber by lazy { intent.getStringExtra(ORDER_ITEM_NUMBER_EXTRA).orEmpty() }
    private val viewModel by viewModel<QuickReviewWriteViewModel> {
        parametersOf(orderItemNumber)
    }
    /**
     * Assigned inside initBinding and read by observeViewModel, so initBinding must run first.
     */
    private lateinit var binding: QuickReviewWriteActivityBinding

    override fun getNavigationName(): NavigationName2 = PageName.QUICK_REVIEW_WRITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before observers attach, because observeViewModel reads
        // binding.ratingView.
        initBinding()
        observeViewModel()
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

    private fun initBinding() {
        DataBindingUtil.setContentView<QuickReviewWriteActivityBinding>(
            this,
            R.layout.quick_review_write_activity
        ).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }.apply {
            binding = this

            root.applyEdgeToEdgeInsets()

            // Making the toolbar the action bar lets its up arrow send android.R.id.home, which
            // onOptionsItemSelected handles by finishing.
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
                setDisplayHomeAsUpEnabled(true)
                setTitle(getString(R.string.review_writing_title))
            }
        }
    }

    private fun observeViewModel() {
        binding.ratingView.setOnReviewRatingChangeListener { _, rating ->
            val ubl = viewModel.productInfo.value?.ubl
            // If product info has not loaded yet, no log is sent, but the rating is still passed
            // to the view model.
            if (ubl != null) {
                UblLogging.sendUbl(ubl, navigation)
            }
            viewModel.selectRating(rating.toInt())
        }
        // The screen finishes after launching the writing screen, so going back from there skips
        // this screen.
        viewModel.reviewCreatedId.observe(this) {
            ReviewWritingRenewalActivity.start(
                context = this,
                launchType = ReviewWritingRenewalActivity.Companion.LaunchType.Write(it, orderItemNumber)
            )
            finish()
        }
        viewModel.errorMessage.observe(this) {
            SingleToast.showToast(it, Toast.LENGTH_LONG)
        }
        // The emitted value is ignored, and any emission closes the screen.
        viewModel.infoFailed.observe(this) {
            finish()
        }
    }

    companion object {
        private const val ORDER_ITEM_NUMBER_EXTRA = "EXTRA_ORDER_ITEM_NUMBER"

        fun start(
            context: Context,
            orderItemNumber: String,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = createIntent(context = context, orderItemNumber = orderItemNumber)
            // With a launcher, the caller's registered result callback receives the outcome.
            // Without one, a plain startActivity returns no result.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        fun createIntent(context: Context, orderItemNumber: String): Intent {
            return Intent(context, QuickReviewWriteActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut
                )
                putExtra(ORDER_ITEM_NUMBER_EXTRA, orderItemNumber)
            }
        }
    }
}
