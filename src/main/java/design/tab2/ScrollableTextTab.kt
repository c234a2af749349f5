/*
 * Configures a scrollable text tab with a fixed text appearance built from two design chip styles,
 * and a top margin read in pixels from a design dimension resource.
 */
package design.tab2

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollable

class ScrollableTextTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTextTabScrollable(context, attrs) {
    override val textAppearance: ZTextTab.TabTextAppearance = ZTextTab.TabTextAppearance(
        DesignResources.ChipStyle.Ur,
        DesignResources.ChipStyle.Vr,
    )
    override val textTopMargin: Int = resources.getDimensionPixelSize(DesignResources.Dimen.In)
}
