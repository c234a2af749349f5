/*
 * A card that previews one picked video. When the video has an optimizedUri, that Uri is loaded
 * into the player; at its first READY state the player replaces the image and playback pauses.
 * Without an optimizedUri, the original uri is shown as a still image. setPhotoPickerImage is the
 * single entry point, and selectedVideo and initFrameLoaded keep state between calls so that a
 * repeat of the same Uri is not reloaded.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import annotations.ViewConstructor
import com.dordedor.zigzag.databinding.ReviewVideoEditBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.photo_picker.util.ImageLoader2
import com.google.android.exoplayer2.Player
import com.google.android.material.card.MaterialCardView

class ReviewEditVideoView @ViewConstructor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val binding = ReviewVideoEditBinding.inflate(LayoutInflater.from(context), this, true)

    private var selectedVideo: PhotoPickerResult.Video? = null
    /**
     * Guards the listener so only the first READY after a load swaps the image for the player and
     * pauses; it is reset to false on every new load.
     */
    private var initFrameLoaded = false

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (!initFrameLoaded && playbackState == Player.STATE_READY) {
                binding.videoView.setPlayerVisible(true)

                with(binding.imageView) {
                    isVisible = false
                }

                initFrameLoaded = true
                // Pausing at this first READY keeps the loaded frame on screen.
                binding.videoView.pause()
            }
        }
    }

    fun setPhotoPickerImage(photoPickerMedia: PhotoPickerResult.Video?) {
        with(binding.videoView) {
            // The same video arriving again is not reloaded. Besides storing it, the only change
            // applied is a pause when it goes from selected to unselected.
            if (photoPickerMedia != null && photoPickerMedia.isSameUri(selectedVideo)) {
                // Same Uri
                if (selectedVideo?.isSelected == true && !photoPickerMedia.isSelected) {
                    pause()
                }
                selectedVideo = photoPickerMedia
                return@with
            }

            // Reached for a new Uri or null: the old content is cleared and the first-frame guard
            // reset before anything new is loaded.
            clear()
            initFrameLoaded = false

            when {
                photoPickerMedia == null -> {
                    releasePlayer()
                    exoPlayer?.removeListener(playerListener)

                    setPlayerVisible(false)
                }
                // Only optimizedUri goes to the player; with none, the else branch hides the
                // player and loads the original uri as a still image.
                photoPickerMedia.optimizedUri != null -> {
                    setUri(photoPickerMedia.optimizedUri)
                    exoPlayer?.addListener(playerListener)
                }
                else -> {
                    with(binding.imageView) {
                        isVisible = true
                    }
                    setPlayerVisible(false)

                    ImageLoader2.loadImage(binding.imageView, photoPickerMedia.uri)
                }
            }

            selectedVideo = photoPickerMedia
        }
    }
}
