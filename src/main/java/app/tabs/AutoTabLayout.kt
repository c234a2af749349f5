/*
 * Turns views added as children into tabs: every addView overload passes the child to a helper
 * that wraps it as the custom view of a new tab appended at the end.
 */
package app.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.DesignResources

public open class AutoTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.autoTabLayoutStyle
) : TabLayout(context, attrs, defStyleAttr) {
    // Child views are not added as children; each one becomes the custom view of a new tab.
    private fun addTabView(view: View?) {
        newTab().apply {
            customView = view
        }.also {
            addTab(it)
        }
    }

    override fun addView(child: View?) {
        addTabView(child)
    }

    /**
     * The index and layout params are ignored, so the new tab always goes last, whatever position
     * the caller asks for.
     */
    override fun addView(child: View?, index: Int) {
        addTabView(child)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        addTabView(child)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        addTabView(child)
    }
}
