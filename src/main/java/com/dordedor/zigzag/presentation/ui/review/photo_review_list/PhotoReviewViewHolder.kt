package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.HolderPhotoReviewBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.setBadgeElementList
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
        tvReviewerName.runIfVisible(item.hasRankerBadgeValue) {
            setOnClickListener { actionMediator.acceptsItem(it, item.editAction) }
            text = item.review.reviewer.name
        }
        ratingsLayout.setRating(item.review.rating)
        tvBestReview.setBadgeElementList(item.bestReviewBadgeElement)

        tvShare.runIfVisible(item.isNotMine) {
            setOnClickListener { actionMediator.acceptsItem(it, item.shareAction) }
        }
        dvDate.isVisible = item.isNotMine
        tvDate.text = item.review.createDateFormatted

        tvSiteIdDescription.runIfVisible(item.hasSiteIdDescription) {
            text = item.review.siteIdDescription
        }

        layoutReviewInfo.apply {
            root.isVisible = item.hasAnyInfo
            reviewValue = item
            optionList = item.optionValueItems
        }

        tvContents.runIfVisible(item.hasContents) {
            text = item.review.contents
        }

        tvAdditionalDescription.runIfVisible(item.review.isShowAdditionalDescription) {
            text = item.review.additionalDescription
        }

        layoutLike.apply {
            handler = actionMediator
            likeState = item.likeItemState
            root.isEnabled = item.isNotMine
            root.isVisible = item.isLikeVisible
        }

        clReply.runIfVisible(item.isHighlightedValue) {
            replyCountText.text = item.replyCountText
            setOnClickListener {
                actionMediator.acceptsItem(it, item.photoAction)
            }
        }

        // If currentPhotoPosition is outside attachments or the attachment has no value, neither
        // media view is touched. They keep whatever a previous bind left on this recycled holder.
        item.attachmentItemList.getOrNull(item.currentPhotoPosition)?.attachment?.let { attachment ->
            if (attachment.isVideo) {
                vvVideoView.isVisible = true
                vvVideoView.setUri(Uri.parse(attachment.originalUrl))
                // INVISIBLE rather than gone, so photoView keeps its place in the layout while the
                // video is shown.
                photoView.visibility = View.INVISIBLE
            } else {
                vvVideoView.isVisible = false
                photoView.run {
                    isVisible = true
                    loadImage(attachment.originalUrl)
                    // Any zoom or pan on the photo is reported through photoViewScaleChanged. The
                    // holder keeps no scale state of its own.
                    setOnScaleChangeListener { _, _, _ ->
                        photoViewScaleChanged()
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        // Posted so the scroll runs after pending layout of newly bound content, which could
        // otherwise undo an immediate scrollTo.
        binding.scrollContainer.post {
            binding.scrollContainer.scrollTo(0, 0)
        }
    }

    fun resetPhotoScale() {
        // 1f is the unzoomed scale.
        binding.photoView.setScale(1f)
    }

    fun pauseVideo() {
        // Only a visible video view is paused. When the current attachment is a photo, the hidden
        // video view is left untouched.
        if (binding.vvVideoView.isVisible) {
            binding.vvVideoView.pause()
        }
    }

    fun releaseVideo() {
        if (binding.vvVideoView.isVisible) {
            binding.vvVideoView.release()
        }
    }
}
