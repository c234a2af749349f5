/*
 * The same header with the default theme style attribute supplied, so the shorter @JvmOverloads
 * constructors used by XML inflation resolve its style.
 */
package design.header

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources

open class LegacyZDisplayHeaderDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.legacyZDisplayHeaderDefaultStyle
): LegacyZDisplayHeader(context, attrs, defStyleAttr)
