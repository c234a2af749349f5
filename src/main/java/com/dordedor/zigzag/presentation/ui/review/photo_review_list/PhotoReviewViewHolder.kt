/*
 * Fills one photo review page from a review item and controls its media. bind sets texts,
 * visibility and click listeners from the item's flags and sends taps to the shared handler with
 * the matching action. It then shows either a video or a zoomable photo for the attachment at the
 * item's current photo position. Each video method acts only while the video view is visible.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.HolderPhotoReviewBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.setBadgeElement
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.util.runIfVisible

class PhotoReviewViewHolder(
    private val binding: HolderPhotoReviewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ReviewListItem.ReviewItem,
        photoViewScaleChanged: () -> Unit,
        actionMediator: DefaultItemBinding,
    ) = binding.apply {
        // The name is shown and clickable only when the item reports a ranker badge, and tapping
        // it sends the edit action.
        userNameText.runIfVisible(item.hasRankerBadgeValue) {
            setOnClickListener { actionMediator.acceptsItem(it, item.editAction) }
            text = item.review.reviewer.name
        }
        ratingView.setRating(item.review.rating.toFloat())
        badge.setBadgeElement(item.bestReviewBadgeElement)

        // Share and its divider appear only for reviews that are not the user's own.
        tvShare.runIfVisible(item.isNotMine) {
            setOnClickListener { actionMediator.acceptsItem(it, item.shareAction) }
        }
        divider.isVisible = item.isNotMine
        dateText.text = item.review.createDateFormatted

        tvSiteIdDescription.runIfVisible(item.hasSiteIdDescription) {
            text = item.review.siteIdDescription
        }

        header.apply {
            root.isVisible = item.hasAnyInfo
            reviewOption = item
            options = item.optionValueItems
        }

        bodyText.runIfVisible(item.hasContents) {
            text = item.review.contents
        }

        tvAdditionalDescription.runIfVisible(item.review.isShowAdditionalDescription) {
            text = item.review.additionalDescription
        }

        footer.apply {
            handler = actionMediator
            likeItem = item.likeItemState
            // On the user's own review the like footer is disabled, yet it still shows whenever
            // isLikeVisible is true.
            root.isEnabled = item.isNotMine
            root.isVisible = item.isLikeVisible
        }

        clReply.runIfVisible(item.isHighlightedValue) {
            replyCountText.text = item.replyCountText
            setOnClickListener {
                actionMediator.acceptsItem(it, item.photoAction)
            }
        }

        // A photo position past the end of the attachment list yields null, so both media views
        // keep their previous state.
        item.attachmentItemList.getOrNull(item.currentPhotoPosition)?.attachment?.let { attachment ->
            if (attachment.isVideo) {
                videoView.isVisible = true
                videoView.setUri(Uri.parse(attachment.originalUrl))
                // INVISIBLE rather than GONE keeps the photo view's layout space while the video
                // is shown.
                photoView.visibility = View.INVISIBLE
            } else {
                videoView.isVisible = false
                photoView.run {
                    isVisible = true
                    loadImage(attachment.originalUrl)
                    setOnScaleChangeListener { _, _, _ ->
                        photoViewScaleChanged()
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        // Posting defers the scroll until the pending layout pass, so it applies to the newly
        // bound content.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    fun resetPhotoScale() {
        binding.photoView.setScale(1f)
    }

    fun pauseVideo() {
        if (binding.videoView.isVisible) {
            binding.videoView.pause()
        }
    }

    fun resumeVideo() {
        if (binding.videoView.isVisible) {
            binding.videoView.playWhenReady()
        }
    }

    fun releaseVideo() {
        if (binding.videoView.isVisible) {
            binding.videoView.releasePlayer()
        }
    }
}
