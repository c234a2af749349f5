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
            // Both branches set the visibility of the photo and the video view, because a recycled
            // holder may have shown the other kind.
            when (item) {
                is PhotoPickerResult.Image -> {
                    val finalUri = item.finalUri

                    with(binding) {
                        reviewEditVideoView.isVisible = false
                        ivPhoto.isVisible = true

                        ImageLoader2.loadImage(ivPhoto, finalUri)
                        // A null faceBlurInfo leaves the box unchecked and disabled and hides the
                        // blur row. Blurring can only be toggled once a face was found.
                        checkBox.isChecked = item.faceBlurInfo?.blurred == true
                        checkBox.isEnabled = item.faceBlurInfo?.isFaceFound == true

                        clBlur.isVisible = item.faceBlurInfo?.isFaceFound == true

                        clBlur.setOnClickListener {
                            actionMediator.send(
                                binding.clBlur,
                                PhotoEditAction.Blur(item)
                            )
                        }
                    }
                }
                is PhotoPickerResult.Video -> {
                    binding.reviewEditVideoView.isVisible = true
                    binding.ivPhoto.isVisible = false
                    binding.reviewEditVideoView.setPhotoPickerImage(item)
                }
            }

            // The position is read at click time, so it follows later moves. It is NO_POSITION
            // (-1) if the holder is no longer bound.
            ivPhotoDelete.setOnClickListener {
                actionMediator.send(binding.ivPhotoDelete, PhotoEditAction.Delete(absoluteAdapterPosition))
            }
        }
    }
}
