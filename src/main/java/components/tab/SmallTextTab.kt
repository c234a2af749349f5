/*
 * Overrides ZTextTab's text appearance pair and text top margin for the small text tab.
 */
package components.tab

import android.util.AttributeSet
import android.content.Context
import com.pelribex.design.R
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * Small 텍스트 탭
 */
class SmallTextTab @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    BaseTextTab(context, set) {

    /**
     * The first style is a heading text style, not a TextTab one.
     */
    override val textAppearance =
        ZTextTab.TabTextAppearance(R.style.TextStyle_Heading_XS, R.style.TextTab_Small_Secondary)

    override val textTopMargin = resources.getDimensionPixelSize(R.dimen.text_tab_small_text_top_margin)
}
