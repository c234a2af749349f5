/*
 * A tab layout on AutoTabLayout, with segmentedTabStyle as its default style, whose tabs each use
 * a SegmentedTabItemView as their custom view.
 */
package design.tab

import android.content.Context
import android.util.AttributeSet
import app.tabs.AutoTabLayout
import com.pelribex.design.R

open class SegmentedTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.segmentedTabStyle,
) : AutoTabLayout(context, attrs, defStyleAttr) {

    fun addTabItem(tabItem: SegmentedTabItemView) {
        addTab(
            newTab().setCustomView(tabItem)
        )
    }

    /**
     * There is one addTab call per item, in list order, so an empty list adds nothing.
     */
    fun addTabItems(tabItems: List<SegmentedTabItemView>) {
        for (item in tabItems) {
            addTab(
                newTab().setCustomView(item)
            )
        }
    }
}
