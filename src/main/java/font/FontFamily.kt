package font

import com.dordedor.zigzag.paris.element.FontWeight as FontWeight2
import androidx.annotation.FontRes
import com.pelribex.design.DesignResources

/**
 * A class containing the various fonts associated with a typeface family
 */
data class FontFamily(
    /** The default font for this family */
    @FontRes val defaultFontRes: Int,
    private val fontWeightMap: Map<FontWeight2, Int> = emptyMap(),
) {

    /**
     * @return the font for this weight, or the default font if there is none
     */
    @FontRes
    fun getResourceId(fontWeight: FontWeight2) = fontWeightMap[fontWeight] ?: defaultFontRes

    override fun toString(): String {
        return "FontFamily(font=$defaultFontRes, fontWeightMap=$fontWeightMap)"
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val DEFAULT = FontFamily(
            DesignResources.TypefaceResources.defaultFont,
            mapOf(
                FontWeight2.REGULAR to DesignResources.TypefaceResources.regular,
                FontWeight2.MEDIUM to DesignResources.TypefaceResources.medium,
                FontWeight2.SEMI_BOLD to DesignResources.TypefaceResources.semiBold,
                FontWeight2.BOLD to DesignResources.TypefaceResources.bold
            )
        )
    }
}
