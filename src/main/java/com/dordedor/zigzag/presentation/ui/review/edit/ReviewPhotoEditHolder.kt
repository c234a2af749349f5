/*
 * Binds one picked item to an edit card. Images show their final Uri with a face-blur toggle,
 * videos are handed to ReviewEditVideoView, and every card gets a remove button. Taps are sent
 * through the ActionMediator as PhotoEditAction values instead of being handled here.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.HolderReviewPhotoEditBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.photo_picker.util.ImageLoader2

class ReviewPhotoEditHolder(
    private val binding: HolderReviewPhotoEditBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PhotoPickerResult, actionMediator: ActionMediator): HolderReviewPhotoEditBinding {
        return binding.apply {
            when (item) {
                is PhotoPickerResult.Image -> {
                    val finalUri = item.finalUri

                    with(binding) {
                        videoView.isVisible = false
                        photoView.isVisible = true

                        ImageLoader2.loadImage(photoView, finalUri)
                        // A null faceBlurInfo counts as neither applied nor detected, so the
                        // checkbox is unchecked and disabled and its layout hidden.
                        checkBox.isChecked = item.faceBlurInfo?.isBlurApplied == true
                        checkBox.isEnabled = item.faceBlurInfo?.isFaceDetected == true

                        layout.isVisible = item.faceBlurInfo?.isFaceDetected == true

                        // The listener captures this item, so Blur carries the state from the last
                        // bind.
                        layout.setOnClickListener {
                            actionMediator.send(
                                binding.layout,
                                PhotoEditAction.Blur(item)
                            )
                        }
                    }
                }
                is PhotoPickerResult.Video -> {
                    binding.videoView.isVisible = true
                    binding.photoView.isVisible = false
                    binding.layout.isVisible = false
                    // A recycled holder may still carry an image's blur listener, so it is cleared
                    // for videos.
                    binding.layout.setOnClickListener(null)
                    binding.videoView.setPhotoPickerImage(item)
                }
            }

            removeView.setOnClickListener {
                // The position is read at tap time, so it stays correct after items move; it can
                // be NO_POSITION once the holder is detached.
                actionMediator.send(binding.removeView, PhotoEditAction.Delete(absoluteAdapterPosition))
            }
        }
    }
}
