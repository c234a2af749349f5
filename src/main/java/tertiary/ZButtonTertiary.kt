package tertiary

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.z_components.button.normal.ZButton

/**
 * Base of the tertiary buttons; the size variants differ only in the default style attribute they
 * pass.
 */
open class ZButtonTertiary @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int,
) : ZButton(context, attrs, defStyleAttr)
