/*
 * Base class for error screens: a FrameLayout that subclasses fill and that hide() removes from
 * layout.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

abstract class BaseErrorView(context: Context) : FrameLayout(context)
{
    fun hide()
    {
        visibility = View.GONE
    }
}
