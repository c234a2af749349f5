package tabs

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * ZTextTabFixed
 *
 * A fixed tab component; sizes such as [com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge]
 * subclass it and set their own text appearance and top margin.
 */
open class ZTextTabFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTextTab(context, attrs)
