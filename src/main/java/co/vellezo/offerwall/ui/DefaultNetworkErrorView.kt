/*
 * Default network error view that inflates its layout, replaces the retry button's image when an
 * initialized SDK supplies one, and forwards retry clicks to the listener.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.Resources2

class DefaultNetworkErrorView(context: Context) : BaseNetworkErrorView(context)
{
    private val rootView = LayoutInflater.from(context).inflate(Resources2.Layout.default_network_error_view, null)

    /**
     * The lookup searches this view's tree, so it finds the button only after init has added
     * rootView.
     */
    private val retryButton by lazy {
        findViewById<ImageButton>(Resources2.Id.btn_retry)
    }

    init
    {
        // If the SDK is not initialized or no resource is set, the image from the layout stays.
        VellezoInternal.getInstanceIfInitialized()?.pubAppModule?.layoutResId?.let {
            rootView.findViewById<ImageButton>(Resources2.Id.btn_retry).setImageResource(it)
        }
        addView(rootView)
    }

    override fun setOnRetryListener(onRetryListener: OnRetryListener)
    {
        retryButton?.setOnClickListener {
            onRetryListener.onRetry()
        }
    }
}
