/*
 * A header variant whose only change is a default style attribute, so construction without an
 * explicit defStyleAttr takes its look from the alternate theme attribute.
 */
package design.header

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources

open class LegacyZDisplayHeaderAlternate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.legacyZDisplayHeaderAlternateStyle
): LegacyZDisplayHeader(context, attrs, defStyleAttr)
