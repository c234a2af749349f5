/*
 * Sets the large text tab's look by overriding ZTextTab's text appearance pair and text top
 * margin.
 */
package components.tab

import android.util.AttributeSet
import android.content.Context
import com.pelribex.design.R
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * Large 텍스트 탭
 */
class LargeTextTab @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    BaseTextTab(context, set) {

    override val textAppearance =
        ZTextTab.TabTextAppearance(R.style.TextTab_Large_Primary, R.style.TextTab_Large_Secondary)

    /**
     * Resolved from resources at construction, in pixels.
     */
    override val textTopMargin = resources.getDimensionPixelSize(R.dimen.text_tab_large_text_top_margin)
}
