/*
 * Shows a look book as three images and reports them for tracking. Setting item binds the model to
 * the layout, reports the group after imageView1's next layout, and loads one URL per image view.
 * Each image load passes the matching tracking item to the render listener. A failure, or fewer
 * URLs than image views, shows the close button, and clicking it reloads the images from the bound
 * look book.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.LookBookUIModel
import com.dordedor.zigzag.databinding.ViewLookBookBinding as UxLookBookViewBinding
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.presentation.util.ImageLoadingUtils
import com.dordedor.zigzag.util.doOnNextLayout

class UxLookBookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = UxLookBookViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var trackingCollector: GroupCollector? = null
    private var renderListener: CardListener? = null

    var presenter: ItemClickListener? = null
        set(value) {
            field = value
            // The presenter is stored in the binding's buttonState variable.
            binding.buttonState = value
        }

    var item: LookBookUIModel? = null
        set(value) {
            field = value
            refreshFirstImage()
        }

    /**
     * Order sets the index mapping: imageViews[i] shows imageList[i] and reports trackingItems[i].
     */
    private val imageViews = arrayListOf<AppCompatImageView>(binding.imageView1, binding.imageView2, binding.imageView3)

    init {
        binding.closeButton.setOnClickListener {
            // Retry reads binding.lookBook, which refreshFirstImage keeps equal to item.
            binding.lookBook?.imageList?.let(::bindImages)
        }
    }

    /**
     * Sends the groupId with every tracking id in trackingItems order, and does nothing without an
     * item or a collector.
     */
    private fun reportGroupCollecting() {
        val item = item ?: return
        trackingCollector?.apply {
            val cg = item.groupId
            val trackingList = item.trackingItems.map {
                it.trackingId
            }

            addAll2(cg, trackingList)
        }
    }

    /**
     * The error view is hidden first. With 2 URLs it is shown and nothing loads; URLs after the
     * third are ignored.
     */
    private fun bindImages(imageList: List<String>) {
        setVisibleErrorView(false)
        if (imageList.size < imageViews.size) {
            setVisibleErrorView(true)
            return
        }

        imageViews.forEachIndexed { index, view ->
            ImageLoadingUtils.loadImageUrl(
                view,
                imageList[index],
                false,
                {
                    // getOrNull skips the render report when there are fewer tracking items than
                    // images.
                    item?.trackingItems?.getOrNull(index)?.let {
                        renderListener?.onResult(it)
                    }

                    // A foreground drawable from R.color.black_a3 is drawn over each successfully
                    // loaded image.
                    view.foreground = ContextCompat.getDrawable(context, R.color.black_a3)

                    false
                },
                {
                    item?.trackingItems?.getOrNull(index)?.let {
                        renderListener?.onResult(it)
                    }
                    // One failed image shows the error view while the other images stay as loaded.
                    setVisibleErrorView(true)
                    false
                }
            )
        }
    }

    private fun refreshFirstImage() {
        val item = item
        binding.lookBook = item

        // Either callback reports, so the group is reported after imageView1 next lays out.
        binding.imageView1.doOnNextLayout(
            { reportGroupCollecting() },
            { reportGroupCollecting() }
        )

        item?.imageList?.let(::bindImages)
    }

    private fun setVisibleErrorView(visible: Boolean) {
        // Visibility is written only when it differs from the requested state, and GONE removes
        // the button from the layout.
        if ((binding.closeButton.visibility == View.VISIBLE) != visible) {
            binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Call this before item is set so the first load's render and group reports reach these
     * objects.
     */
    fun initialize(
        trackingCollector: GroupCollector?,
        renderListener: CardListener?
    ) {
        this.trackingCollector = trackingCollector
        this.renderListener = renderListener
    }
}
