package app.image2

import android.graphics.drawable.Drawable

/**
 * An image that may be absent: Empty shows nothing, Image2 shows its drawable.
 */
sealed class ImageState {
    object Empty : ImageState()

    data class Image2(val icon: Drawable?) : ImageState()
}
