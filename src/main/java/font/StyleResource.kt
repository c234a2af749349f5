package font

import androidx.annotation.StyleRes

/**
 * A value that names one text appearance style resource.
 */
interface StyleResource {
    @get:StyleRes
    val styleRes: Int
}
