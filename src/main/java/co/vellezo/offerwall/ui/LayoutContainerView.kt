/*
 * Inflates layout_container_view straight into itself with attachToRoot true, so the layout's root
 * is added as a child with its XML layout params kept.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.vellezo.offerwall.Resources2

internal class LayoutContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
{
    init
    {
        LayoutInflater.from(context).inflate(Resources2.Layout.layout_container_view, this, true)
    }
}
