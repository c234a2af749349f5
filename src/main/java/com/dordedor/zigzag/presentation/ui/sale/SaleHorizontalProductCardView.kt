/*
 * Shows a horizontal product card with a remaining-time label laid over its thumbnail.
 * setViewModel stores the view model and binds it. While the deal deadline is at least a whole day
 * away, the label shows the day count. Otherwise a CountDownTimer rewrites the label each second
 * as hh:mm:ss, then shows the deal's end title. The timer is cancelled on every bind and on
 * detach, and restarted on attach when under a day remains. Clicks on the card and on the like
 * button are sent to the view model's action.
 */
package com.dordedor.zigzag.presentation.ui.sale

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.SaleHorizontalProductCardViewBinding
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal
import java.util.concurrent.TimeUnit

class SaleHorizontalProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = SaleHorizontalProductCardViewBinding.inflateLayout(
        LayoutInflater.from(context), this, true
    )
    private var viewModel: SaleHorizontalProductCardViewModel? = null

    /**
     * Created in code and added into the thumbnail, so it gets a generated id for the constraint
     * set.
     */
    private val remainingDaysView = SaleTimerTextView(context)

    private var timer: CountDownTimer? = null

    private var renderedListener: ResultCallback? = null

    val productCard: ZProductCardHorizontal = binding.productCard

    init {
        setupViews()
    }

    private fun setupViews() {
        remainingDaysView.apply {
            id = View.generateViewId()

            if (layoutParams == null) {
                // A width of 0 lets the start and end constraints decide the width.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            }

            // Stays hidden until a bound view model carries a time deal.
            visibility = View.GONE
        }

        setupThumbnailConstraints()
    }

    private fun setupThumbnailConstraints() {
        productCard.thumbnailView.addCustomView(remainingDaysView) {
            applyThumbnailConstraints(this@SaleHorizontalProductCardView, this)
        }
    }

    // Pins the remaining-time label to the start of the thumbnail and to the end and bottom of the product image.
    private fun applyThumbnailConstraints(
        view: SaleHorizontalProductCardView,
        constraints: ConstraintSet,
    ) {
        constraints.apply {
            connect(
                view.remainingDaysView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
            )

            connect(
                view.remainingDaysView.id,
                ConstraintSet.END,
                view.productCard.getProductImageView().id,
                ConstraintSet.END,
            )

            connect(
                view.remainingDaysView.id,
                ConstraintSet.BOTTOM,
                view.productCard.getProductImageView().id,
                ConstraintSet.BOTTOM,
            )
        }
    }

    private fun bindViewModel(viewModel: SaleHorizontalProductCardViewModel) {
        remainingDaysView.apply {
            // This view can be rebound to another product, so a timer left from the previous bind
            // is stopped first.
            cancelTimer()
            visibility = if (viewModel.productCard.timeDeal == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // toDays truncates. A deadline 2.5 days away gives 2, which shows the day string. A
            // deadline 20 hours away gives 0, which starts the per-second timer. A deadline
            // already passed gives 0 or less, so the timer starts with a non-positive length and
            // finishes at once with the end title.
            viewModel.productCard.timeDeal?.let { timeDealRemainDays ->
                val remainDays = TimeUnit.MILLISECONDS.toDays(
                    timeDealRemainDays.dateDeadline - MetadataService.currentTimeMillis()
                )

                if (remainDays > 0L) {
                    text = String.format(
                        context.getString(R.string.sale_time_deal_remain_days),
                        remainDays
                    )
                } else {
                    // startTimer reads this.viewModel, not the parameter. It works here because
                    // setViewModel assigns the field before calling bindViewModel.
                    startTimer()
                }
            }
        }

        binding.likeButton.setOnClickListener {
            viewModel.action.attach(
                viewModel.toCardModel()
            )
        }

        binding.productCard.also {
            it.setProductCard(viewModel.productModel)

            // The listener is read when the image renders, so a listener set after binding still
            // receives this view model.
            it.setImageRenderedListener {
                renderedListener?.onResult(viewModel)
            }
        }

        setOnClickListener {
            viewModel.action.attach(
                viewModel.toGoodsCardItem()
            )
        }
    }

    private fun startTimer() {
        // If there is no time deal, createCountDownTimer returns null and timer stays null.
        timer = createCountDownTimer()?.start()
    }

    /**
     * Example: 3,723,000 ms gives 01:02:03. The modulo drops any day count, and the timer only
     * runs when less than one whole day remains.
     */
    private fun formatRemainingTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun createCountDownTimer(): CountDownTimer? {

        viewModel?.productCard?.timeDeal?.let { timeDeal ->
            return object : CountDownTimer(
                timeDeal.dateDeadline - MetadataService.currentTimeMillis(),
                1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingDaysView.text = formatRemainingTime(millisUntilFinished)
                }

                override fun onFinish() {
                    remainingDaysView.text = timeDeal.endTitle
                }
            }
        } ?: run {
            return null
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Detach cancels the timer, so attaching again restarts it. Only the under-a-day case
        // needs a timer, because the day text is set once in bindViewModel.
        cancelTimer()
        viewModel?.productCard?.timeDeal?.let { timeDeal ->
            if (TimeUnit.MILLISECONDS.toDays(timeDeal.dateDeadline - MetadataService.currentTimeMillis()) <= 0L) {
                startTimer()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelTimer()
    }

    fun setIsSaved(isSaved: Boolean) {
        // The like click only dispatches an action. The selected state changes only when the
        // caller sets it here.
        binding.likeButton.isSelected = isSaved
    }

    fun setRenderedListener(listener: ResultCallback?) {
        renderedListener = listener
    }

    fun setViewModel(viewModel: SaleHorizontalProductCardViewModel) {
        this.viewModel = viewModel
        bindViewModel(viewModel)
    }
}
