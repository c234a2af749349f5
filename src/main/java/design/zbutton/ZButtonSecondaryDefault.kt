package design.zbutton

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R
import kotlin.jvm.JvmOverloads

/**
 * [ZButtonSecondary] using its default style attribute.
 */
class ZButtonSecondaryDefault @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chip_divider
) : ZButtonSecondary(context, attrs, defStyleAttr)
