/*
 * Base class for network error screens: subclasses wire a retry control to OnRetryListener, and
 * hide() takes the view out of layout.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

abstract class BaseNetworkErrorView(context: Context) : FrameLayout(context)
{
    interface OnRetryListener
    {
        fun onRetry()
    }

    fun hide()
    {
        visibility = View.GONE
    }

    abstract fun setOnRetryListener(onRetryListener: OnRetryListener)
}
