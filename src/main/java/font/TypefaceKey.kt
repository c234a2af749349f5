package font

import com.dordedor.zigzag.paris.element.FontWeight as FontWeight2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.Log
import androidx.core.content.res.ResourcesCompat

/**
 * An object representing the key to a typeface
 */
data class TypefaceKey(
    private val fontFamily: FontFamily,
    private val fontWeight: FontWeight2,
) {
    /**
     * Loads the typeface for this family and weight.
     *
     * The returned Typeface may be null if it can't be loaded.
     */
    fun loadTypeface(context: Context): Typeface? {
        // The weight always resolves to an ID, falling back to the family default.
        val fontResource = fontFamily.getResourceId(fontWeight)
        // Only a missing resource is caught. Other exceptions reach the caller.
        return try {
            // getFont can itself return null when the font fails to load.
            ResourcesCompat.getFont(context, fontResource)
        } catch (e: Resources.NotFoundException) {
            Log.e("Typeface", "Font resource ID #$fontResource could not be retrieved", e)
            null
        }
    }

    override fun toString(): String {
        return "Typeface(fontFamily=$fontFamily, fontWeight=$fontWeight)"
    }
}
