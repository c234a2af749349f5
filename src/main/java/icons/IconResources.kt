/*
 * Maps each IconSet entry to a Material icon vector; the Default entry draws the filled Add icon.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector
import iconsets.IconSet

/**
 * Vector images of the [IconSet] entries.
 */
object IconResources {

    fun vectorResource(iconSet: IconSet): ImageVector =
        when (iconSet) {
            IconSet.Default -> Icons.Filled.Add
        }
}
