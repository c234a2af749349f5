/*
 * Shows a header and three images for one look book. Assigning item binds the header, tracks
 * impressions after the first image's next layout, and loads the images. Each image load, whether
 * it succeeds or fails, reports the tracking item at that index to itemClickListener. The close
 * button serves as an error and retry control: it appears when there are fewer than three URLs or
 * when a load fails, and clicking it reloads the images. Listeners are read only when callbacks
 * fire, so setCallbacks must run before those callbacks happen.
 */
package com.dordedor.zigzag.presentation.ui.lookbook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import actions.ActionMediator
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ViewLookBookBinding
import com.dordedor.zigzag.presentation.model.LookBookUIModel
import com.dordedor.zigzag.presentation.util.ImageLoadingUtils
import com.dordedor.zigzag.presentation.util.bindContentHeader
import com.dordedor.zigzag.util.doOnNextLayout

/**
 * [LookBookUIModel] 에 사용되는 컴포넌트로, 3장의 이미지를 보여주는 뷰
 */

class UxLookBookView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLookBookBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Order matters: the view at position i shows list[i] and reports trackingItems[i].
     */
    private val imageViews = arrayListOf<AppCompatImageView>(binding.imageView1, binding.imageView2, binding.imageView3)
    private var itemClickListener: ResultCallback? = null
    private var trackingListener: TrackingStore? = null

    var actionMediator: ActionMediator? = null
        set(value) {
            field = value
            binding.buttonState = value
        }

    var item: LookBookUIModel? = null
        set(value) {
            field = value
            // Every assignment, including null, rebinds the view.
            bindItem()
        }

    fun setCallbacks(trackingListener: TrackingStore?, itemClickListener: ResultCallback?) {
        this.trackingListener = trackingListener
        this.itemClickListener = itemClickListener
    }

    init {
        // Retries from the data-binding copy, which bindItem keeps equal to item.
        binding.closeButton.setOnClickListener {
            binding.lookBook?.imageList?.also { images ->
                loadImages(images)
            }
        }
    }

    private fun loadImages(list: List<String>) {
        // The error view is hidden first so a retry starts clean. With only two URLs for three
        // views, the error view shows and nothing loads; URLs past the third are ignored.
        setVisibleErrorView(false)
        if (list.size < imageViews.size) {
            setVisibleErrorView(true)
            return
        }

        // A missing tracking item at this index skips the report. Each loaded image gets the
        // black_a3 color as a foreground overlay.
        imageViews.forEachIndexed { index, icon ->
            ImageLoadingUtils.loadImageUrl(
                icon,
                list[index],
                isCircleCrop = false,
                loadSucceeded = {
                    item?.trackingItems?.getOrNull(index)?.also { trackingItem ->
                        itemClickListener?.onResult(trackingItem)
                    }
                    icon.foreground = ContextCompat.getDrawable(context, R.color.black_a3)
                    false
                },
                loadFailed = {
                    item?.trackingItems?.getOrNull(index)?.also { trackingItem ->
                        itemClickListener?.onResult(trackingItem)
                    }
                    setVisibleErrorView(true)
                    false
                },
            )
        }
    }

    private fun setVisibleErrorView(visible: Boolean) {
        binding.closeButton.also {
            // Writes visibility only when it actually changes.
            if ((it.visibility == VISIBLE) != visible) {
                it.visibility = if (visible) VISIBLE else GONE
            }
        }
    }

    private fun bindItem() {
        binding.lookBook = item
        binding.viewLookBookHeader.bindContentHeader(
            model = item?.header,
        )

        // Both outcomes record impressions, so they are sent once the first image is laid out or
        // once the wait fails.
        binding.imageView1.doOnNextLayout(
            onSuccess = {
                trackImpressions()
            },
            onFailure = {
                trackImpressions()
            },
        )

        // With no image list, the previous images and the error state are left as they were.
        item?.imageList?.also {
            loadImages(it)
        }
    }

    private fun trackImpressions() {
        item?.apply {
            // Nothing is recorded when no tracking listener is set; the ids are sent in the same
            // order as trackingItems.
            trackingListener?.addAll2(
                groupId,
                trackingItems.map { it.trackingId },
            )
        }
    }
}
