package emptyview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What an empty view shows: an icon, a title, a message and the label of its action button
 * (-1: the default retry label).
 */
interface EmptyViewStatus {
    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val titleRes: Int

    @get:StringRes
    val messageRes: Int

    @get:StringRes
    val actionRes: Int
}
