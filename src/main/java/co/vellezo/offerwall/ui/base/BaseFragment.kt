package co.vellezo.offerwall.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.utils.Logger

/**
 * The base of the offerwall's screens (list pager, list, detail and web fragments): the content
 * view and a loading indicator laid over it, plus the screen operations the list, pager and detail
 * contracts share. Each default is the plain form; the screens override what they show otherwise.
 */
abstract class BaseFragment : Fragment() {
    private var loadingView: View? = null

    /** The fragment's view; only valid between onCreateView and onDestroyView. */
    protected val contentView: View
        get() = requireView()

    /**
     * Shows or hides the configured loading view (OfferwallConfig.loadingViewClass) over the
     * content.
     */
    open fun showLoading(show: Boolean) {
        val parent = view as? ViewGroup ?: return
        if (show) {
            if (loadingView != null) return
            loadingView = try {
                VellezoInternal.userSession.loadingViewClass
                    .getDeclaredConstructor(Context::class.java)
                    .newInstance(parent.context)
            } catch (e: Exception) {
                null
            }
            loadingView?.let { parent.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        } else {
            loadingView?.let { parent.removeView(it) }
            loadingView = null
        }
    }

    fun hideLoading() {
        showLoading(false)
    }

    /** An error ends any load in progress; the screens add their own message on top. */
    open fun showError(error: VellezoError) {
        showLoading(false)
        Logger.e(error.message)
    }

    open fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    open fun setActionBarTitle(title: String) {
        activity?.title = title
    }

    /** Nothing to lay over here; the list screens show their configured error view. */
    open fun showErrorView() {
    }

    open fun removeOverlay() {
    }

    open fun hideError() {
    }

    open fun clear() {
    }

    open fun loadAds() {
    }

    open fun onRetry() {
    }

    open fun release() {
    }

    /** Opens [url] through the offerwall's deep links, else with any app that views it. */
    open fun showUrl(url: String) {
        val context = context ?: return
        val uri = Uri.parse(url)
        UriRouter.startIntent(context, UriRouter.resolveIntent(context, uri) ?: Intent(Intent.ACTION_VIEW, uri))
    }

    /** Opens the store: a store URL as is, a package name at its market page. */
    open fun openStore(packageName: String) {
        val context = context ?: return
        if (packageName.isBlank()) return
        if (packageName.contains("://")) {
            UriRouter.startIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(packageName)))
        } else {
            UriRouter.openPlayStoreMarket(context, packageName)
        }
    }

    override fun onDestroyView() {
        loadingView = null
        super.onDestroyView()
    }
}
