package na

import androidx.annotation.DrawableRes
import com.dordedor.zigzag.domain.model.PhotoFilteringType
import com.dordedor.zigzag.domain.model.PhotoPickerImage

/**
 * An entry of the photo picker's grid.
 */
sealed class PhotoPickerItem {

    /**
     * One gallery image.
     *
     * @property isPreviewing Whether the image is the one shown in the preview.
     * @property selectedIndex Zero-based position in the selection, or null when not selected.
     * @property filteringType Why the image is filtered out (for example a screenshot), or null.
     * @property isCheckable Whether the selection check is shown: multiple mode and not filtered.
     * @property selectedMask Drawable laid over the image while it is selected.
     */
    data class Image(
        val data: PhotoPickerImage,
        val isPreviewing: Boolean,
        val selectedIndex: Int?,
        val filteringType: PhotoFilteringType?,
        val isCheckable: Boolean,
        @DrawableRes val selectedMask: Int,
    ) : PhotoPickerItem() {
        val isSelected: Boolean
            get() = selectedIndex != null
    }
}
